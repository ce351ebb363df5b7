// Local stand-in for the app's backend (see StubServer): the TCP framing its IM and room services
// share with the app: each frame is a varint32 byte length followed by one protobuf message.
package com.ixdevex.stubserver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

final class Frames {
    private Frames() {
    }

    /** Reads one frame's bytes, or null at end of stream. */
    static byte[] read(InputStream in) throws IOException {
        int first = in.read();
        if (first < 0) {
            return null;
        }
        int len = CodedInputStream.readRawVarint32(first, in);
        if (len < 0 || len > 16 * 1024 * 1024) {
            throw new IOException("bad frame length " + len);
        }
        byte[] b = new byte[len];
        try {
            new DataInputStream(in).readFully(b);
        } catch (EOFException e) {
            return null;
        }
        return b;
    }

    static byte[] encode(MessageLite m) throws IOException {
        byte[] body = m.toByteArray();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(body.length + 5);
        CodedOutputStream cos = CodedOutputStream.newInstance(bos);
        cos.writeUInt32NoTag(body.length);
        cos.flush();
        bos.write(body);
        return bos.toByteArray();
    }

    /** One client connection; writes are serialised. */
    static class Conn {
        final Socket socket;
        private final OutputStream out;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.socket.setTcpNoDelay(true);
            this.out = socket.getOutputStream();
        }

        boolean send(MessageLite m) {
            try {
                byte[] b = encode(m);
                synchronized (out) {
                    out.write(b);
                    out.flush();
                }
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
