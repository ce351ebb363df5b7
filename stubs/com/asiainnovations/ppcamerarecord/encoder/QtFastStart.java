// Stand-in for the app maker's camera-record library (not published): rewrites an MP4 so its
// index ("moov" box) comes before the media data, letting playback start before the whole file is
// read. Returns false (writing nothing) when the index already leads or the file cannot be
// rewritten; the caller then keeps the input file.
package com.asiainnovations.ppcamerarecord.encoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class QtFastStart {

    private QtFastStart() {
    }

    public static boolean fastStart(File in, File out) throws IOException {
        try (RandomAccessFile src = new RandomAccessFile(in, "r")) {
            long length = src.length();
            long pos = 0;
            long moovStart = -1;
            long moovSize = 0;
            boolean mdatSeen = false;
            boolean moovBeforeMdat = false;
            while (pos + 8 <= length) {
                src.seek(pos);
                long size = src.readInt() & 0xffffffffL;
                int type = src.readInt();
                long header = 8;
                if (size == 1) {
                    size = src.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = length - pos;
                }
                if (size < header || pos + size > length) {
                    return false;
                }
                if (type == fourcc("moov")) {
                    moovStart = pos;
                    moovSize = size;
                    moovBeforeMdat = !mdatSeen;
                } else if (type == fourcc("mdat")) {
                    mdatSeen = true;
                }
                pos += size;
            }
            if (moovStart < 0 || moovBeforeMdat || moovSize > Integer.MAX_VALUE) {
                return false;
            }
            byte[] moov = new byte[(int) moovSize];
            src.seek(moovStart);
            src.readFully(moov);
            if (!shiftChunkOffsets(ByteBuffer.wrap(moov), 8, moov.length, moovSize)) {
                return false;
            }
            try (OutputStream dst = new FileOutputStream(out)) {
                // leading ftyp (and anything else before the media) stays first
                pos = 0;
                boolean moovWritten = false;
                while (pos + 8 <= length) {
                    src.seek(pos);
                    long size = src.readInt() & 0xffffffffL;
                    int type = src.readInt();
                    if (size == 1) {
                        size = src.readLong();
                    } else if (size == 0) {
                        size = length - pos;
                    }
                    if (type == fourcc("moov")) {
                        pos += size;
                        continue;
                    }
                    if (!moovWritten && type != fourcc("ftyp")) {
                        dst.write(moov);
                        moovWritten = true;
                    }
                    copy(src, pos, size, dst);
                    pos += size;
                }
                if (!moovWritten) {
                    dst.write(moov);
                }
            }
            return true;
        }
    }

    /** Adds delta to every chunk offset (stco/co64) inside the boxes of buf[start, end). */
    private static boolean shiftChunkOffsets(ByteBuffer buf, int start, int end, long delta) {
        int pos = start;
        while (pos + 8 <= end) {
            long size = buf.getInt(pos) & 0xffffffffL;
            int type = buf.getInt(pos + 4);
            int header = 8;
            if (size == 1) {
                size = buf.getLong(pos + 8);
                header = 16;
            }
            if (size < header || pos + size > end) {
                return false;
            }
            int boxEnd = (int) (pos + size);
            if (type == fourcc("trak") || type == fourcc("mdia") || type == fourcc("minf") || type == fourcc("stbl")) {
                if (!shiftChunkOffsets(buf, pos + header, boxEnd, delta)) {
                    return false;
                }
            } else if (type == fourcc("stco")) {
                int count = buf.getInt(pos + header + 4);
                for (int i = 0, at = pos + header + 8; i < count; i++, at += 4) {
                    long offset = (buf.getInt(at) & 0xffffffffL) + delta;
                    if (offset > 0xffffffffL) {
                        return false;
                    }
                    buf.putInt(at, (int) offset);
                }
            } else if (type == fourcc("co64")) {
                int count = buf.getInt(pos + header + 4);
                for (int i = 0, at = pos + header + 8; i < count; i++, at += 8) {
                    buf.putLong(at, buf.getLong(at) + delta);
                }
            }
            pos = boxEnd;
        }
        return true;
    }

    private static void copy(RandomAccessFile src, long from, long size, OutputStream dst) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        src.seek(from);
        long left = size;
        while (left > 0) {
            int n = src.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (n < 0) {
                throw new IOException("unexpected end of file");
            }
            dst.write(buffer, 0, n);
            left -= n;
        }
    }

    private static int fourcc(String s) {
        return (s.charAt(0) << 24) | (s.charAt(1) << 16) | (s.charAt(2) << 8) | s.charAt(3);
    }
}
