/*
 * Runs a video encoder on its own looper thread, fed by the screen's virtual display. On the GPU
 * path the display draws into a SurfaceTexture, and each frame is latched on the encoder thread,
 * drawn with crops onto the codec's input surface and stamped with System.nanoTime. Otherwise the
 * codec's input surface goes to the display directly, and a 16 ms tick only drains output.
 * startRecording starts the thread and waits for its handler, later work is sent as messages to
 * that handler, and stopRecording queues stop and then quit; lock guards ready, mRunning, the
 * handler and the movie encoder across threads.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.ixdevex.uplive.live.capture.gles.Texture2dProgram;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class TextureMovieEncoder implements SurfaceTexture.OnFrameAvailableListener, Runnable, Thread.UncaughtExceptionHandler {
	private static final String TAG = "TextureMovieEncoder";
	private static final boolean VERBOSE = false;
	/**
	 * False means no EGL work: the display writes into the codec input surface itself.
	 */
	private final boolean useGpuPath;

	private RecordingListener recordingListener;
	private ErrorListener errorListener;
	private int mVideoWidth;
	private int mVideoHeight;
	private int frameCount;
	private Surface mSurface;
	private SurfaceTexture mSurfaceTexture;
	private float[] transformMatrix;

	/**
	 * Message codes handled by EncoderHandler; frame timestamps travel split across arg1 and arg2.
	 */
	private static final int MSG_START_RECORDING = 0;
	private static final int MSG_STOP_RECORDING = 1;
	private static final int MSG_FRAME_AVAILABLE = 2;
	private static final int MSG_SET_TEXTURE_ID = 3;
	private static final int MSG_UPDATE_SHARED_CONTEXT = 4;
	private static final int MSG_DRAIN = 5;
	private static final int MSG_QUIT = 6;

	/**
	 * ready is true only while the looper thread's handler exists; mRunning is set before that
	 * thread starts, so it also covers startup.
	 */
	private boolean ready;
	private boolean mRunning;
	private SurfaceOutput windowSurface;
	private TextureDrawer textureDrawer;
	private EglCore eglCore;
	/**
	 * Created on the encoder thread and cleared when it exits; volatile so posting threads see the
	 * current value.
	 */
	private volatile EncoderHandler handler;
	private final Object lock = new Object();
	private MovieEncoder movieEncoder;
	private int textureId;
	private Handler frameHandler;

	public TextureMovieEncoder(boolean useGpuPath) {
		this.useGpuPath = useGpuPath;
	}

	public SurfaceListener getSurfaceListener() {
		return surfaceListener;
	}

	public void setSurfaceListener(SurfaceListener surfaceListener) {
		this.surfaceListener = surfaceListener;
	}

	/**
	 * Told which surface the display should draw into, once prepareEncoder has built it on the
	 * encoder thread.
	 */
	private SurfaceListener surfaceListener;
	private HandlerThread handlerThread;
	private float cropTop;
	private float cropBottom;

	/**
	 * On the GPU path this latches the newest frame into the texture on the encoder thread, which
	 * owns the EGL context, and then queues it. Otherwise it queues a frame tick and reschedules
	 * itself every 16 ms.
	 */
	private Runnable frameUpdater = new Runnable() {
		@Override
		public void run() {
			if (useGpuPath) {
				if (mSurfaceTexture != null) {
					// updateTexImage needs the EGL context that setupGpuPipeline made current on
					// this thread.
					mSurfaceTexture.updateTexImage();
					sendFrame();
				}
			} else {
				sendFrame();
				handler.postDelayed(frameUpdater, 16);
			}
		}
	};

	public interface SurfaceListener {
		void onSurfaceReady(Surface surface);
	}

	/**
	 * Settings for one recording, passed as the start message's obj.
	 */
	public static class EncoderConfig {
		final File outputFile;
		final int mWidth;
		final int mHeight;
		final int bitRate;
		final EGLContext sharedContext;
		final int sampleRate;
		final int audioChannels;
		final float cropTop;
		final float cropBottom;

		public EncoderConfig(File outputFile, int width, int height, float cropTop, float cropBottom, int bitRate, int sampleRate, int audioChannels, EGLContext sharedEglContext) {
			this.outputFile = outputFile;
			this.mWidth = width;
			this.mHeight = height;
			this.cropTop = cropTop;
			this.cropBottom = cropBottom;
			this.bitRate = bitRate;
			this.sharedContext = sharedEglContext;
			this.sampleRate = sampleRate;
			this.audioChannels = audioChannels;
		}

		@Override
		public String toString() {
			return "EncoderConfig: " + mWidth + "x" + mHeight + ", Crop with: " + cropTop + " and " + cropBottom + "@" + bitRate +
					", " + sampleRate + " channels: " + audioChannels +
					" to '" + outputFile.toString() + "' ctxt=" + sharedContext;
		}
	}

	/**
	 * A second call while the thread runs is ignored. Otherwise it blocks until run() publishes
	 * the handler, retrying if interrupted, and then queues the start so setup happens on the
	 * encoder thread.
	 */
	public void startRecording(EncoderConfig config) {
		Logger.debug(TAG, "Encoder: startRecording()");
		synchronized (lock) {
			if (mRunning) {
				Log.w(TAG, "Encoder thread already running");
				return;
			}
			mRunning = true;
			Thread t = new Thread(this, "TextureMovieEncoder");
			t.setUncaughtExceptionHandler(this);
			t.start();

			while (!ready) {
				try {
					lock.wait();
				} catch (InterruptedException ie) {
				}
			}
		}
		handler.sendMessage(handler.obtainMessage(MSG_START_RECORDING, config));
	}

	/**
	 * Does nothing before the thread is ready. Removing frameUpdater ends the 16 ms tick; stop is
	 * queued before quit so the final drain and release run before the looper exits.
	 */
	public void stopRecording() {
		synchronized (lock) {
			if (!ready) {
				return;
			}
		}
		handler.removeCallbacks(frameUpdater);
		handler.sendMessage(handler.obtainMessage(MSG_STOP_RECORDING));
		handler.sendMessage(handler.obtainMessage(MSG_QUIT));
	}

	public boolean isRecording() {
		synchronized (lock) {
			return mRunning;
		}
	}

	/**
	 * Call only while the thread is ready, since it posts straight to the handler.
	 */
	public void updateSharedContext(EGLContext sharedContext) {
		handler.sendMessage(handler.obtainMessage(MSG_UPDATE_SHARED_CONTEXT, sharedContext));
	}

	public void sendFrame() {
		synchronized (lock) {
			if (!ready) {
				return;
			}
		}

		long timestamp;
		if (useGpuPath) {
			long textureTimestamp = mSurfaceTexture.getTimestamp();
			if (transformMatrix == null) {
				transformMatrix = new float[16];
			}
			mSurfaceTexture.getTransformMatrix(transformMatrix);
			// Frames with a zero texture timestamp are dropped; the time that is sent comes from
			// System.nanoTime, not from the texture.
			if (textureTimestamp == 0) {
				Log.w(TAG, "HEY: got SurfaceTexture with timestamp of zero");
				return;
			}
			timestamp = System.nanoTime();
		} else {
			timestamp = System.nanoTime();
		}
		// The 64-bit time is split: arg1 takes the high 32 bits and arg2 the low 32.
		handler.sendMessage(handler.obtainMessage(MSG_FRAME_AVAILABLE,
				(int) (timestamp >> 32), (int) timestamp));
	}

	/**
	 * The reference is copied under lock; once releaseEncoder has cleared it, later calls do
	 * nothing.
	 */
	public void writeAudio(ByteBuffer buffer, int size, long pts, int sampleRate, boolean flush) {
		MovieEncoder encoder;
		synchronized (lock) {
			if (!ready)
				return;
			encoder = movieEncoder;
		}
		if (encoder != null) {
			encoder.writeAudio(buffer, size, pts, sampleRate, flush);
		}
	}

	/**
	 * The id is used by handleFrame's draw; ignored before the thread is ready.
	 */
	public void setTextureId(int textureId) {
		synchronized (lock) {
			if (!ready) {
				return;
			}
		}
		handler.sendMessage(handler.obtainMessage(MSG_SET_TEXTURE_ID, textureId, 0, null));
	}

	/**
	 * Publishes the handler under lock and wakes startRecording, then loops until MSG_QUIT. The
	 * flags are reset on exit so a later start creates a new thread.
	 */
	@Override
	public void run() {
		// Looper.prepare must come before the handler is created, because the handler binds to
		// this thread's looper.
		Looper.prepare();
		synchronized (lock) {
			handler = new EncoderHandler(this);
			ready = true;
			lock.notify();
		}
		Looper.loop();
		Logger.debug(TAG, "Encoder thread exiting");
		synchronized (lock) {
			mRunning = false;
			ready = false;
			handler = null;
		}
	}

	public RecordingListener getRecordingListener() {
		return recordingListener;
	}

	public void setRecordingListener(RecordingListener recordingListener) {
		this.recordingListener = recordingListener;
	}

	public ErrorListener getErrorListener() {
		return errorListener;
	}

	public void setErrorListener(ErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	interface ErrorListener {
		void onError(Thread t, Throwable e);
	}

	/**
	 * Runs on the dying encoder thread: the movie encoder and the error listener hear of it first,
	 * then the flags are reset so a later start makes a new thread, and resources are released
	 * here because no stop message will be handled.
	 */
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		if (movieEncoder != null) {
			movieEncoder.uncaughtException(t, e);
		}
		if (errorListener != null) {
			errorListener.onError(t, e);
		}
		Logger.debug(TAG, "Encoder thread exiting");
		synchronized (lock) {
			mRunning = false;
			ready = false;
			handler = null;
		}
		releaseEncoder();
	}

	/**
	 * Holds the encoder weakly and drops messages once it has been collected; an unknown code
	 * throws on the encoder thread.
	 */
	static class EncoderHandler extends Handler {
		private WeakReference<TextureMovieEncoder> encoderRef;

		public EncoderHandler(TextureMovieEncoder encoder) {
			encoderRef = new WeakReference<TextureMovieEncoder>(encoder);
		}

		@Override
		public void handleMessage(Message inputMessage) {
			int what = inputMessage.what;
			Object obj = inputMessage.obj;

			TextureMovieEncoder encoder = encoderRef.get();
			if (encoder == null) {
				Log.w(TAG, "EncoderHandler.handleMessage: encoder is null");
				return;
			}

			switch (what) {
				case MSG_START_RECORDING:
					encoder.handleStartRecording((EncoderConfig) obj);
					break;
				case MSG_STOP_RECORDING:
					encoder.handleStopRecording();
					break;
				case MSG_FRAME_AVAILABLE:
					// The low word is masked so its sign bit does not spill into the high word:
					// arg2 = -1 becomes 0xffffffff, not 64 one bits.
					long timestamp = (((long) inputMessage.arg1) << 32) | (((long) inputMessage.arg2) & 0xffffffffL);
					encoder.handleFrame(timestamp);
					break;
				case MSG_SET_TEXTURE_ID:
					encoder.handleSetTextureId(inputMessage.arg1);
					break;
				case MSG_UPDATE_SHARED_CONTEXT:
					encoder.handleUpdatedSharedContext((EGLContext) inputMessage.obj);
					break;
				case MSG_DRAIN:
					encoder.handleDrain(inputMessage.arg1 == 1);
					break;
				case MSG_QUIT:
					Logger.debug(TAG, "Exit encoder loop");
					// Ends Looper.loop in run(), which then clears the flags.
					Looper.myLooper().quit();
					break;
				default:
					throw new RuntimeException("Unhandled msg what=" + what);
			}
		}
	}

	private void handleStartRecording(EncoderConfig config) {
		Logger.debug(TAG, "handleStartRecording " + config);
		frameCount = 0;
		prepareEncoder(config);
	}

	/**
	 * Drains pending output before each frame; only the GPU path draws, stamps and swaps, since
	 * otherwise the display fills the input surface itself.
	 */
	private void handleFrame(long timestampNanos) {
		if (movieEncoder != null) {
			movieEncoder.drainEncoder(false);
			if (useGpuPath) {
				textureDrawer.draw(textureId, transformMatrix);
				windowSurface.setPresentationTime(timestampNanos);
				windowSurface.swapBuffers();
			}
		}
	}

	private void handleStopRecording() {
		Logger.debug(TAG, "handleStopRecording");
		// Drains with the end-of-stream flag before releasing everything.
		movieEncoder.drainEncoder(true);
		releaseEncoder();
	}

	private void handleSetTextureId(int id) {
		Logger.debug(TAG, "handleSetTexture " + id);
		textureId = id;
	}

	/**
	 * Rebuilds the EGL core and the drawer on the new shared context while keeping the window
	 * surface; the old program is dropped without GL cleanup because its context is released right
	 * after.
	 */
	private void handleUpdatedSharedContext(EGLContext newSharedContext) {
		if (useGpuPath) {
			Logger.debug(TAG, "handleUpdatedSharedContext " + newSharedContext);
			windowSurface.releaseEglSurface();
			textureDrawer.release(false);
			eglCore.release();
			eglCore = new EglCore(newSharedContext, 1);
			windowSurface.setEglCore(eglCore);
			windowSurface.makeCurrent();
			textureDrawer = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
			textureDrawer.setCropTop(cropTop);
			textureDrawer.setCropBottom(cropBottom);
		}
	}

	private void handleDrain(boolean endOfStream) {
		movieEncoder.drain(endOfStream);
	}

	/**
	 * The GPU path encodes only the uncropped height, rounded up to a multiple of 4: 854 * (1 -
	 * 0.05 - 0.1) = 725.9, cast to 725, becomes 728. The direct path keeps the full height.
	 */
	private void prepareEncoder(EncoderConfig config) {
		cropTop = config.cropTop;
		cropBottom = config.cropBottom;
		if (useGpuPath) {
			mVideoHeight = (int) (config.mHeight * (1 - cropTop - cropBottom));
		} else {
			mVideoHeight = config.mHeight;
		}
		if (mVideoHeight % 4 != 0) {
			mVideoHeight += (4 - (mVideoHeight % 4));
		}
		mVideoWidth = config.mWidth;
		try {
			movieEncoder = new MovieEncoder(mVideoWidth, mVideoHeight, config.bitRate,
					config.sampleRate, config.audioChannels, config.outputFile);
			movieEncoder.setRecordingListener(recordingListener);
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
		if (useGpuPath) {
			setupGpuPipeline(config);
		} else {
			createInputSurface();
			// Starts the 16 ms drain tick for the direct path.
			handler.post(frameUpdater);
		}

		// mSurface is the SurfaceTexture's surface on the GPU path and the codec input surface
		// otherwise.
		if (surfaceListener != null) {
			surfaceListener.onSurfaceReady(mSurface);
		}
	}

	private void createInputSurface() {
		mSurface = movieEncoder.getInputSurface();
	}

	/**
	 * The window surface wraps the codec input and is made current before the texture is created,
	 * since creating it needs a current context.
	 */
	private void setupGpuPipeline(EncoderConfig config) {
		eglCore = new EglCore(config.sharedContext, 1);
		windowSurface = new SurfaceOutput(eglCore, movieEncoder.getInputSurface(), true);
		windowSurface.makeCurrent();

		textureDrawer = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
		textureDrawer.setCropTop(config.cropTop);
		textureDrawer.setCropBottom(config.cropBottom);
		textureId = textureDrawer.getTextureId();
		Logger.debug(TAG, "Texture created id: " + textureId);

		// Frame callbacks arrive on this separate thread, which only forwards them to the encoder
		// thread.
		handlerThread = new HandlerThread("SurfaceFrameSender");
		handlerThread.start();
		frameHandler = new Handler(handlerThread.getLooper());
		// 将TextureId交给SurfaceTexture作为数据源
		mSurfaceTexture = new SurfaceTexture(textureId);
		mSurfaceTexture.setOnFrameAvailableListener(this, frameHandler); // 收到OpenGL数据之后回调
		// The buffer keeps the full display size; cropping happens when drawing.
		mSurfaceTexture.setDefaultBufferSize(config.mWidth, config.mHeight);
		mSurface = new Surface(mSurfaceTexture);
	}


	@Override
	public void onFrameAvailable(SurfaceTexture surfaceTexture) {
		synchronized (lock) {
			if (!ready) {
				return;
			}
		}
		// The texture latch runs on the encoder thread, which then queues the frame message.
		handler.post(frameUpdater);
	}

	/**
	 * Takes movieEncoder under lock so audio writers stop seeing it, then releases the codec,
	 * surfaces, EGL objects and the frame thread; each field is null-checked, so a second call
	 * does nothing.
	 */
	private void releaseEncoder() {
		MovieEncoder encoder;
		synchronized (lock) {
			encoder = movieEncoder;
			movieEncoder = null;
		}
		if (encoder != null) {
			encoder.release();
		}
		if (mSurface != null) {
			mSurface.release();
			mSurface = null;
		}
		if (mSurfaceTexture != null) {
			mSurfaceTexture.release();
			mSurfaceTexture = null;
		}
		if (windowSurface != null) {
			windowSurface.release();
			windowSurface = null;
		}
		if (textureDrawer != null) {
			textureDrawer.release(false);
			textureDrawer = null;
		}
		if (eglCore != null) {
			eglCore.release();
			eglCore = null;
		}
		if (frameHandler != null) {
			frameHandler = null;
		}
		if (handlerThread != null) {
			handlerThread.quit();
			handlerThread = null;
		}
	}

	private void clearScissorBlock(int frameNo) {
		if (useGpuPath) {
			int boost = 4;
			int offset = 50;
			int distance = (frameNo * boost) % (windowSurface.getWidth() - offset);
			GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
			GLES20.glScissor(distance, 0, 100, 100);
			GLES20.glClearColor(1.0f, 0.0f, 1.0f, 1.0f);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
		}
	}
}
