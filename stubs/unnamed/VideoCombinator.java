// Stand-in for the segment combiner of the maker's camera-record library (not part of the build):
// joins the recorded MP4 segments, in the given order, into one MP4 by copying their samples
// (MediaExtractor to MediaMuxer) with each segment's times shifted after the previous one.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class VideoCombinator {
    private String outputPath;
    private final List<String> inputPaths = new ArrayList<>();

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setInputPaths(List<String> paths) {
        inputPaths.clear();
        if (paths != null) {
            inputPaths.addAll(paths);
        }
    }

    public void combine() throws IOException {
        if (inputPaths.isEmpty()) {
            throw new IOException("no video to combine");
        }
        MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int videoTrack = -1;
        int audioTrack = -1;
        // Track formats are taken from the first segment.
        MediaExtractor first = new MediaExtractor();
        try {
            first.setDataSource(inputPaths.get(0));
            for (int i = 0; i < first.getTrackCount(); i++) {
                MediaFormat format = first.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/") && videoTrack < 0) {
                    videoTrack = muxer.addTrack(format);
                } else if (mime != null && mime.startsWith("audio/") && audioTrack < 0) {
                    audioTrack = muxer.addTrack(format);
                }
            }
        } finally {
            first.release();
        }
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long offsetUs = 0;
        try {
            for (String path : inputPaths) {
                MediaExtractor extractor = new MediaExtractor();
                long segmentEnd = 0;
                try {
                    extractor.setDataSource(path);
                    int[] target = new int[extractor.getTrackCount()];
                    for (int i = 0; i < target.length; i++) {
                        String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                        target[i] = mime != null && mime.startsWith("video/") ? videoTrack
                                : (mime != null && mime.startsWith("audio/") ? audioTrack : -1);
                        if (target[i] >= 0) {
                            extractor.selectTrack(i);
                        }
                    }
                    while (true) {
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            break;
                        }
                        int track = target[extractor.getSampleTrackIndex()];
                        long time = extractor.getSampleTime();
                        info.offset = 0;
                        info.size = size;
                        info.presentationTimeUs = offsetUs + time;
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        if (track >= 0) {
                            muxer.writeSampleData(track, buffer, info);
                        }
                        segmentEnd = Math.max(segmentEnd, time);
                        extractor.advance();
                    }
                } finally {
                    extractor.release();
                }
                // The next segment starts one frame (about 33 ms) after this one's last sample.
                offsetUs += segmentEnd + 33000;
            }
            muxer.stop();
        } finally {
            muxer.release();
        }
    }
}
