/*
 * Records a clip on a private Looper thread. startRecording starts that thread, waits under lock
 * until its handler exists, then posts a start message. Frames, shared-context changes, stop and
 * quit all arrive as messages and run in order on that thread, which alone touches the EGL
 * objects, the drawer and the encoder. Audio skips the queue and goes straight to the MovieEncoder
 * from the caller's thread, so that reference is published and cleared under lock. Overlays and
 * the texture matrix are shared with callers through their own monitors. A RuntimeException in any
 * handler ends the loop, releases everything and is reported with the elapsed time.
 */
package unnamed;

import android.opengl.EGLContext;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixdevex.uplive.live.capture.gles.Texture2dProgram;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the short-video clip: on its own Looper thread, with an EGL context shared with the
 * preview, each filtered 2D texture handed to frameAvailable is drawn (with the overlays) into a
 * MovieEncoder surface; PCM from encodeAudioFrame goes to the same file. Frame times are
 * stretched by the record speed. Results go to the RecordCallback set as error listener.
 */
public class TextureMovieEncoder2 implements Runnable {
    private static final String TAG = "TextureMovieEncoder2";

    private static final int MSG_START_RECORDING = 0;
    private static final int MSG_STOP_RECORDING = 1;
    private static final int MSG_FRAME_AVAILABLE = 2;
    private static final int MSG_UPDATE_SHARED_CONTEXT = 3;
    private static final int MSG_QUIT = 4;

    /**
     * Guards ready, running, handler and movieEncoder across the caller and encoder threads, and
     * is the monitor startRecording waits on.
     */
    private final Object lock = new Object();
    private volatile EncoderHandler handler;
    /**
     * True once the encoder thread has created its handler. Every public sender checks it, so
     * nothing is posted before the thread exists or after it ends.
     */
    private boolean ready;
    /**
     * True from startRecording until run() finishes, so a second start in that window is ignored.
     */
    private boolean running;

    /**
     * Despite its name, this callback receives progress and file-saved results as well as errors.
     */
    private RecordCallback errorListener;
    /**
     * These overlays are drawn over every frame. releaseEncoder releases and clears them, so each
     * recording needs them added again.
     */
    private final List<OverlayRenderer> drawables = new ArrayList<>();
    /**
     * Texture transform built by setOrientation; it stays identity until that is called.
     */
    private final float[] texMatrix = new float[16];

    private EglCore eglCore;
    private SurfaceOutput inputSurface;
    private TextureDrawer2 drawer;
    private MovieEncoder movieEncoder;
    private EncoderConfig config;
    /**
     * Timestamp of the first frame in nanoseconds. -1 means none has been seen yet, so the next
     * frame becomes time zero.
     */
    private long firstFrameTime = -1;
    /**
     * Wall-clock start time, used only for the duration passed to onError when the loop dies.
     */
    private long startTimeMs;

    public TextureMovieEncoder2() {
        Matrix.setIdentityM(texMatrix, 0);
    }

    /**
     * Settings for one recording, fixed at build time and passed to the encoder thread inside the
     * start message.
     */
    public static class EncoderConfig {
        final File outputFile;
        final EGLContext sharedContext;
        final int width;
        final int height;
        final int bitRate;
        final int audioSampleRate;
        final int audioChannels;
        final float recordSpeed;

        EncoderConfig(EncoderConfigBuilder builder) {
            this.outputFile = builder.outputFile;
            this.sharedContext = builder.sharedContext;
            this.width = builder.width;
            this.height = builder.height;
            this.bitRate = builder.bitRate;
            this.audioSampleRate = builder.audioSampleRate;
            this.audioChannels = builder.audioChannels;
            this.recordSpeed = builder.recordSpeed;
        }

        @Override
        public String toString() {
            return "EncoderConfig: " + width + "x" + height + " @" + bitRate + " speed " + recordSpeed
                    + " to '" + outputFile + "' ctxt=" + sharedContext;
        }

        /**
         * The output file and shared context are required. Every other value starts at the default
         * below, and each setter returns the builder for chaining.
         */
        public static class EncoderConfigBuilder {
            private final File outputFile;
            private final EGLContext sharedContext;
            /**
             * Defaults when not set: 504×896 pixels, 1,536,000 bit/s, 44100 Hz, one audio channel
             * and speed 1.
             */
            private int width = 504;
            private int height = 896;
            private int bitRate = 1536000;
            private int audioSampleRate = 44100;
            private int audioChannels = 1;
            private float recordSpeed = 1.0f;

            public EncoderConfigBuilder(File outputFile, EGLContext sharedContext) {
                this.outputFile = outputFile;
                this.sharedContext = sharedContext;
            }

            public EncoderConfigBuilder setWidth(int width) {
                this.width = width;
                return this;
            }

            public EncoderConfigBuilder setHeight(int height) {
                this.height = height;
                return this;
            }

            public EncoderConfigBuilder setBitRate(int bitRate) {
                this.bitRate = bitRate;
                return this;
            }

            public EncoderConfigBuilder setAudioSampleRate(int audioSampleRate) {
                this.audioSampleRate = audioSampleRate;
                return this;
            }

            public EncoderConfigBuilder setAudioChannels(int audioChannels) {
                this.audioChannels = audioChannels;
                return this;
            }

            public EncoderConfigBuilder setRecordSpeed(float recordSpeed) {
                this.recordSpeed = recordSpeed;
                return this;
            }

            public EncoderConfig build() {
                return new EncoderConfig(this);
            }
        }
    }

    public void setErrorListener(RecordCallback listener) {
        this.errorListener = listener;
    }

    /**
     * Rotation in degrees and flips applied to every frame drawn into the clip.
     */
    public void setOrientation(int rotation, boolean flipHorizontal, boolean flipVertical) {
        // Locked so that handleFrameAvailable, which clones the matrix under the same monitor,
        // never sees a half-built transform.
        synchronized (texMatrix) {
            Matrix.setIdentityM(texMatrix, 0);
            // Moving to the centre, rotating and flipping, then moving back makes the transform
            // pivot on the texture centre (0.5, 0.5) rather than a corner. For example, a
            // horizontal flip maps u=0.2 to -0.3, then 0.3, then 0.8.
            Matrix.translateM(texMatrix, 0, 0.5f, 0.5f, 0);
            Matrix.rotateM(texMatrix, 0, rotation, 0, 0, 1);
            Matrix.scaleM(texMatrix, 0, flipHorizontal ? -1 : 1, flipVertical ? -1 : 1, 1);
            Matrix.translateM(texMatrix, 0, -0.5f, -0.5f, 0);
        }
    }

    public void addDrawable(OverlayRenderer drawable) {
        // Locked against the encoder thread, which iterates this list while drawing and releasing.
        synchronized (drawables) {
            drawables.add(drawable);
        }
    }

    /**
     * Starts the encoder thread and the recording; ignored while a recording runs.
     */
    public void startRecording(EncoderConfig config) {
        synchronized (lock) {
            if (running) {
                return;
            }
            // Set before the thread starts, so a concurrent start returns early instead of
            // spawning a second thread.
            running = true;
            new Thread(this, TAG).start();
            // Waits until run() has made the handler. The loop guards against spurious wakeups,
            // and interrupts are swallowed so the wait continues.
            while (!ready) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        // Sent outside the lock. The handler was assigned before ready became true, so it is set
        // here.
        handler.sendMessage(handler.obtainMessage(MSG_START_RECORDING, config));
    }

    public void stopRecording() {
        synchronized (lock) {
            if (!ready) {
                return;
            }
        }
        // Stop is sent before quit. Because the queue runs in order, queued frames, the final
        // drain and the release all finish before the Looper exits.
        handler.sendMessage(handler.obtainMessage(MSG_STOP_RECORDING));
        handler.sendMessage(handler.obtainMessage(MSG_QUIT));
    }

    public boolean isRecording() {
        synchronized (lock) {
            return running;
        }
    }

    public void updateSharedContext(EGLContext sharedContext) {
        synchronized (lock) {
            if (!ready) {
                return;
            }
        }
        // The encoder thread rebuilds its EGL context on this new shared context.
        handler.sendMessage(handler.obtainMessage(MSG_UPDATE_SHARED_CONTEXT, sharedContext));
    }

    /**
     * A 2D texture of the shared context is ready to be recorded, stamped in nanoseconds.
     */
    public void frameAvailable(int textureId, long timestampNanos) {
        synchronized (lock) {
            if (!ready) {
                return;
            }
            // The texture id goes in arg1, and the long timestamp is boxed into obj because it
            // does not fit an int argument.
            handler.sendMessage(handler.obtainMessage(MSG_FRAME_AVAILABLE, textureId, 0, timestampNanos));
        }
    }

    /**
     * PCM for the clip's sound track.
     */
    public void encodeAudioFrame(ByteBuffer buffer, int size, long ptsUs, int sampleRate, boolean endOfStream) {
        // Audio bypasses the handler queue. The encoder reference is taken under lock, where
        // releaseEncoder clears it, and the write happens outside the lock so it does not block
        // the other threads.
        MovieEncoder encoder;
        synchronized (lock) {
            if (!ready) {
                return;
            }
            encoder = movieEncoder;
        }
        if (encoder != null) {
            encoder.writeAudio(buffer, size, ptsUs, sampleRate, endOfStream);
        }
    }

    @Override
    public void run() {
        // Looper.prepare must come before the handler is created, because the handler binds to
        // this thread's Looper.
        Looper.prepare();
        synchronized (lock) {
            handler = new EncoderHandler(this);
            ready = true;
            // Wakes the startRecording call waiting on the lock.
            lock.notify();
        }
        try {
            // Blocks until MSG_QUIT quits the Looper or a handler throws.
            Looper.loop();
        } catch (RuntimeException e) {
            Logger.error(TAG, e);
            // Releases whatever the failed recording built, then reports the milliseconds since
            // handleStartRecording.
            releaseEncoder();
            if (errorListener != null) {
                errorListener.onError(e, System.currentTimeMillis() - startTimeMs);
            }
        }
        synchronized (lock) {
            // Clearing both flags lets the next startRecording start a fresh thread. Until then,
            // the public senders return early.
            ready = running = false;
            handler = null;
        }
    }

    private static class EncoderHandler extends Handler {
        /**
         * A weak reference, so the messages queued on this handler do not keep the encoder alive.
         * If the encoder has been collected, messages are dropped.
         */
        private final WeakReference<TextureMovieEncoder2> encoderRef;

        EncoderHandler(TextureMovieEncoder2 encoder) {
            encoderRef = new WeakReference<>(encoder);
        }

        @Override
        public void handleMessage(Message msg) {
            TextureMovieEncoder2 encoder = encoderRef.get();
            if (encoder == null) {
                return;
            }
            switch (msg.what) {
                case MSG_START_RECORDING:
                    encoder.handleStartRecording((EncoderConfig) msg.obj);
                    break;
                case MSG_STOP_RECORDING:
                    encoder.handleStopRecording();
                    break;
                case MSG_FRAME_AVAILABLE:
                    encoder.handleFrameAvailable(msg.arg1, (Long) msg.obj);
                    break;
                case MSG_UPDATE_SHARED_CONTEXT:
                    encoder.handleUpdateSharedContext((EGLContext) msg.obj);
                    break;
                case MSG_QUIT:
                    // Ends Looper.loop in run(), which then clears the flags.
                    Looper.myLooper().quit();
                    break;
                default:
                    // The exception escapes to run(), which handles it like any other failure.
                    throw new RuntimeException("Unhandled msg what=" + msg.what);
            }
        }
    }

    private void handleStartRecording(EncoderConfig config) {
        Logger.debug(TAG, "start " + config);
        this.config = config;
        // Reset so that this recording's times start from its own first frame.
        firstFrameTime = -1;
        startTimeMs = System.currentTimeMillis();
        try {
            MovieEncoder encoder = new MovieEncoder(config.width, config.height, config.bitRate,
                    config.audioSampleRate, config.audioChannels, config.outputFile);
            // Published under lock because encodeAudioFrame reads it from another thread.
            synchronized (lock) {
                movieEncoder = encoder;
            }
        } catch (IOException e) {
            // Wrapping the IOException ends the loop through run()'s error path, which releases
            // everything and calls onError.
            throw new RuntimeException(e);
        }
        // Maps encoder events onto the RecordCallback. The thumbnail path from onComplete is not
        // passed on.
        movieEncoder.setRecordingListener(new RecordingListener() {
            @Override
            public void onError(Throwable e, long duration) {
                if (errorListener != null) {
                    errorListener.onError(e, duration);
                }
            }

            @Override
            public void onProgress(long duration) {
                if (errorListener != null) {
                    errorListener.onProgress(duration);
                }
            }

            @Override
            public void onComplete(String videoPath, String thumbPath, long duration) {
                if (errorListener != null) {
                    errorListener.onFileSaved(videoPath, duration);
                }
            }
        });
        // The context is shared with the preview's, so its texture ids are valid here. It is made
        // recordable because it draws into the encoder's input surface.
        eglCore = new EglCore(config.sharedContext, EglCore.FLAG_RECORDABLE);
        inputSurface = new SurfaceOutput(eglCore, movieEncoder.getInputSurface(), true);
        // Made current before the program is built, because GL objects belong to the current
        // context.
        inputSurface.makeCurrent();
        drawer = new TextureDrawer2(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
    }

    private void handleFrameAvailable(int textureId, long timestampNanos) {
        if (movieEncoder == null) {
            return;
        }
        // Pulls out output the encoder already has before this frame is submitted.
        movieEncoder.drainEncoder(false);
        float[] matrix;
        synchronized (texMatrix) {
            // Copied under lock so setOrientation can run on another thread while this frame
            // draws.
            matrix = texMatrix.clone();
        }
        drawer.draw(textureId, matrix);
        synchronized (drawables) {
            // Overlays are drawn after the frame so that they sit on top of it.
            for (OverlayRenderer drawable : drawables) {
                drawable.draw();
            }
        }
        if (firstFrameTime < 0) {
            firstFrameTime = timestampNanos;
        }
        // The stamp is the time since the first frame divided by the speed, and a speed of 0 or
        // below counts as 1. At speed 2, a frame 1,000,000,000 ns after the first is stamped
        // 500,000,000 ns, so the clip plays twice as fast.
        float speed = config.recordSpeed > 0 ? config.recordSpeed : 1f;
        long presentation = (long) ((timestampNanos - firstFrameTime) / speed);
        // The presentation time must be set before swapBuffers, which hands the frame to the
        // encoder.
        inputSurface.setPresentationTime(presentation);
        inputSurface.swapBuffers();
    }

    private void handleStopRecording() {
        if (movieEncoder != null) {
            // A final drain with true, after which everything is released. handleStartRecording
            // must run again before another recording.
            movieEncoder.drainEncoder(true);
        }
        releaseEncoder();
    }

    private void handleUpdateSharedContext(EGLContext sharedContext) {
        // No surface means no recording has started, or it has already been released.
        if (inputSurface == null) {
            return;
        }
        // Only the EGL side is torn down. The inputSurface object, wrapping the encoder's surface,
        // is kept and attached to a new context on the given shared context, and the program is
        // rebuilt there.
        inputSurface.releaseEglSurface();
        drawer.release(false);
        eglCore.release();
        eglCore = new EglCore(sharedContext, EglCore.FLAG_RECORDABLE);
        inputSurface.setEglCore(eglCore);
        inputSurface.makeCurrent();
        drawer = new TextureDrawer2(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
    }

    private void releaseEncoder() {
        // Runs on stop and on failure. Each step checks for null, so it copes with a partly built
        // state.
        MovieEncoder encoder;
        synchronized (lock) {
            encoder = movieEncoder;
            // Cleared under lock first, so encodeAudioFrame stops writing before the encoder is
            // released.
            movieEncoder = null;
        }
        if (encoder != null) {
            encoder.release();
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (drawer != null) {
            drawer.release(true);
            drawer = null;
        }
        synchronized (drawables) {
            for (OverlayRenderer drawable : drawables) {
                drawable.release();
            }
            drawables.clear();
        }
        if (eglCore != null) {
            // The EGL context is released last, after the surface, program and overlays that used
            // it.
            eglCore.release();
            eglCore = null;
        }
    }
}
