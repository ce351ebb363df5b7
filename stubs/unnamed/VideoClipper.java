// Stand-in for the clipper of the maker's camera-record library (not part of the build): cuts the
// range [startUs, endUs) of a video into a new MP4 by copying the samples (MediaExtractor to
// MediaMuxer), on a background thread. The stand-in does not re-encode, so the watermark passed
// in is not drawn.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class VideoClipper {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private String inputPath;
    private String outputPath;

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public Future clip(final long startUs, final long endUs, ClipCallback watermark,
                       final VideoProcessor.ProgressListener listener) throws IOException {
        if (inputPath == null || !new File(inputPath).isFile()) {
            throw new IOException("no input video: " + inputPath);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        return EXECUTOR.submit(new Callable<Void>() {
            @Override
            public Void call() {
                try {
                    copyRange(startUs, endUs, listener, main);
                    if (Thread.currentThread().isInterrupted()) {
                        new File(outputPath).delete();
                        post(main, listener, 1, null);
                    } else {
                        post(main, listener, 0, null);
                    }
                } catch (Exception e) {
                    post(main, listener, 2, e);
                }
                return null;
            }
        });
    }

    private void copyRange(long startUs, long endUs, VideoProcessor.ProgressListener listener, Handler main) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(inputPath);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] trackMap = new int[trackCount];
            int maxSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                trackMap[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxSize = Math.max(maxSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(maxSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long span = Math.max(1, endUs - startUs);
            while (!Thread.currentThread().isInterrupted()) {
                int size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                if (size < 0 || time >= endUs) {
                    break;
                }
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = Math.max(0, time - startUs);
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(trackMap[extractor.getSampleTrackIndex()], buffer, info);
                final double progress = Math.min(1.0, (double) (time - startUs) / span);
                if (listener != null) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTranscodeProgress(progress);
                        }
                    });
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    private static void post(Handler main, final VideoProcessor.ProgressListener listener, final int result, final Exception e) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (result == 0) {
                    listener.onTranscodeCompleted();
                } else if (result == 1) {
                    listener.onTranscodeCanceled();
                } else {
                    listener.onTranscodeFailed(e);
                }
            }
        });
    }
}
