/*
 * Records the screen through a media projection into an MP4, and also writes a thumbnail on the
 * MediaRecorder path. The flow is requestScreenCapture, then startProjection with the permission
 * result, which creates a virtual display with no surface. Next, attachRecorder points that
 * display at an encoder surface, and detachRecorder or stopProjection finishes. Recording normally
 * goes through TextureMovieEncoder; if its thread dies, onError switches the same session to a
 * MediaRecorder that takes frames straight from the display. The running and recording flags
 * decide which calls do anything, and attach, detach and onError change them under this object's
 * monitor.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;
import android.support.annotation.NonNull;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecorder implements TextureMovieEncoder.ErrorListener {
	private static final String TAG = "ScreenCapture";
	public static final int REQUEST_CODE = 8080;
	/**
	 * Held weakly so the recorder does not keep the activity alive; each use calls get() and may
	 * see null once the activity is gone.
	 */
	private final WeakReference<Activity> activityRef;

	private TextureMovieEncoder encoder;
	private MediaProjectionManager projectionManager;
	private MediaProjection mediaProjection;

	private RecordingListener recordingListener;
	private VirtualDisplay virtualDisplay;
	/**
	 * True from a successful startProjection until stopProjection.
	 */
	private boolean running;
	/**
	 * True while an encoder or a MediaRecorder is attached to the virtual display.
	 */
	private boolean recording;

	private int width;
	private int height;
	private final int densityDpi;
	/**
	 * Becomes true on the first fallback and is never set back, so every later attachRecorder on
	 * this instance goes straight to MediaRecorder.
	 */
	private boolean usingMediaRecorder;

	private int bitRate = 1024 * 1024;
	/**
	 * Stays -1 until writeAudio or setSampleRate supplies a rate; the value at attach time goes
	 * into the encoder config.
	 */
	private int sampleRate = -1;
	private int audioChannels = 1;

	private File videoFile;
	private File thumbnailFile;
	/**
	 * Start of the fallback recording in ms, used for progress and duration reports.
	 */
	private long startTime;

	private MediaRecorder mediaRecorder;
	private Timer timer;
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private TimerTask timerTask;
	private FileOutputStream rawOutput;

	private ProjectionListener projectionListener;

	public interface ProjectionListener {
		void onProjectionReady(final MediaProjection mediaProjection);
	}

	public ScreenRecorder(Activity activity) {
		this.activityRef = new WeakReference<>(activity);
		Context context = activity.getApplicationContext();
		this.projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		densityDpi = metrics.densityDpi;
		// The GPU path is turned off for two manufacturers; the encoder then lets the display
		// write into its codec input surface directly.
		this.encoder = new TextureMovieEncoder(!"meizu".equalsIgnoreCase(Build.MANUFACTURER) && !"huawei".equalsIgnoreCase(Build.MANUFACTURER));
		encoder.setErrorListener(this);
		float _w = AppUtils.getScreenWidth(context);
		float _h = Screens.getRealScreenHeight(context);
		// Width is fixed at 480 and height follows the screen aspect, rounded up to even: a
		// 1080x1920 screen gives 1920/1080*480 = 853.3, cast to 853, then 854.
		width = 480;
		height = (int) (_h / _w * width);
		if (height % 2 != 0) {
			height += 1;
		}
	}

	public RecordingListener getRecordingListener() {
		return recordingListener;
	}

	public void setRecordingListener(RecordingListener recordingListener) {
		this.recordingListener = recordingListener;
		// Also handed to the encoder, which passes it on to its movie encoder at each start.
		encoder.setRecordingListener(recordingListener);
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isRecording() {
		return recording;
	}

	public ProjectionListener getProjectionListener() {
		return projectionListener;
	}

	public void setProjectionListener(ProjectionListener projectionListener) {
		this.projectionListener = projectionListener;
	}

	/**
	 * The user's answer arrives in the activity's onActivityResult under REQUEST_CODE, and its
	 * data is what startProjection expects. If starting the activity throws, an unsupported-screen
	 * toast is shown instead.
	 */
	public void requestScreenCapture() {
		Logger.debug(TAG, "Start requestScreenCapture");
		Intent captureIntent = projectionManager.createScreenCaptureIntent();
		try {
			activityRef.get().startActivityForResult(captureIntent, REQUEST_CODE);
		} catch (Exception e) {
			if (activityRef.get() != null) {
				Toast toast = Toast.makeText(activityRef.get().getApplicationContext(), R.string.un_support_screen, Toast.LENGTH_SHORT);
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
			}
		}
	}

	/**
	 * Assumes the caller got RESULT_OK, since that code is passed as is. The projection listener
	 * hears of the projection before the virtual display exists.
	 */
	public boolean startProjection(Intent data) {
		Logger.debug(TAG, "Start startProjection");
		this.mediaProjection = projectionManager.getMediaProjection(Activity.RESULT_OK, data);
		if (mediaProjection == null) {
			return false;
		}
		if (projectionListener != null) {
			projectionListener.onProjectionReady(mediaProjection);
		}
		createVirtualDisplay();
		running = true;
		return true;
	}

	/**
	 * Returns true only when a recorder was attached by this call. Without a projection it only
	 * requests permission and returns false; while already recording it also returns false.
	 */
	public synchronized boolean attachRecorder() {
		Logger.debug(TAG, "Start attachRecorder");
		if (!running) {
			requestScreenCapture();
		} else if (!recording) {
			if (!usingMediaRecorder) {
				// Whatever EGL context is current on the calling thread becomes the encoder's
				// shared context.
				EGLContext currentContext = EGL14.eglGetCurrentContext();
				File file = getFile();
				// Crops are fractions of the real screen height: a 72 px status bar on a 2340 px
				// screen gives a top crop of about 0.031, and the bottom crop adds 5 dp to the
				// navigation bar height.
				float cropTop = (float) Screens.getStatusBarHeight(activityRef.get()) / Screens.getRealScreenHeight(activityRef.get());
				float cropBottom = (Screens.getNavigationBarHeight(activityRef.get()) + DensityUtils.dpToPx(activityRef.get(), 5.0F)) / Screens.getRealScreenHeight(activityRef.get());
				encoder.startRecording(new TextureMovieEncoder.EncoderConfig(file, width, height, cropTop, cropBottom, bitRate, sampleRate, audioChannels, currentContext));
				// The display is rebound once the encoder thread has built its input surface; the
				// usingMediaRecorder check keeps this callback from taking the display back after
				// a fallback.
				encoder.setSurfaceListener(new TextureMovieEncoder.SurfaceListener() {
					@Override
					public void onSurfaceReady(Surface surface) {
						if (virtualDisplay != null && !usingMediaRecorder) {
							virtualDisplay.setSurface(surface);
						}
					}
				});
				usingMediaRecorder = false;
			} else {
				// recording is set before the fallback starts so that its failure path,
				// detachRecorder, finds a recording to tear down.
				recording = true;
				startFallbackRecording();
				return recording;
			}
			recording = true;
			return true;
		}
		return false;
	}

	/**
	 * Returns false unless a projection is running and a recorder is attached. The encoder path
	 * stops asynchronously and reports through the listener given to the encoder; the
	 * MediaRecorder path finishes and reports here.
	 */
	public synchronized boolean detachRecorder() {
		Logger.debug(TAG, "Start detachRecorder");
		if (running && recording) {
			recording = false;
			if (!usingMediaRecorder) {
				encoder.stopRecording();
				virtualDisplay.setSurface(null);
			} else {
				try {
					mediaRecorder.stop();
					virtualDisplay.setSurface(null);
					// A JPEG thumbnail at quality 90 is made from the finished file; onComplete
					// names the thumbnail path whether or not one was written.
					Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
					if (bitmap != null) {
						try {
							BufferedOutputStream bo = new BufferedOutputStream(new FileOutputStream(thumbnailFile));
							bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bo);
							bo.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (recordingListener != null) {
						// Duration is wall time in ms since startFallbackRecording.
						recordingListener.onComplete(videoFile.getAbsolutePath(), thumbnailFile.getAbsolutePath(), System.currentTimeMillis() - startTime);
					}
				} catch (Exception e) {
					// Any failure while stopping or reporting is passed to onError with the
					// elapsed time.
					Logger.error(e);
					if (recordingListener != null) {
						recordingListener.onError(e, System.currentTimeMillis() - startTime);
					}
				}
				// The recorder is reset and released on both outcomes, then the progress timer is
				// cancelled.
				mediaRecorder.reset();
				mediaRecorder.release();
				if (timer != null) {
					timerTask.cancel();
					timer.cancel();
					timerTask = null;
					timer = null;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Detaches first so the output is finished while the display still exists, then releases the
	 * display before stopping the projection.
	 */
	public boolean stopProjection() {
		Logger.debug(TAG, "Start stopProjection");
		if (running) {
			if (recording) {
				detachRecorder();
			}
			running = false;
			if (virtualDisplay != null) {
				virtualDisplay.release();
				virtualDisplay = null;
			}
			if (mediaProjection != null) {
				mediaProjection.stop();
				mediaProjection = null;
			}
			return true;
		}
		return false;
	}

	/**
	 * The rate is kept for the next encoder config. Audio goes on only while the encoder thread
	 * runs and a surface listener is set; a fallback clears that listener and the MediaRecorder
	 * sets only a video source, so fallback recordings carry no audio.
	 */
	public void writeAudio(ByteBuffer buffer, int size, long pts, int sampleRate, boolean flush) {
		this.sampleRate = sampleRate;
		if (encoder.isRecording() && encoder.getSurfaceListener() != null) {
			encoder.writeAudio(buffer, size, pts, sampleRate, flush);
			if (rawOutput != null) {
			}
		}
	}

	/**
	 * Called on the failing encoder thread; under this monitor, a recording in progress switches
	 * to MediaRecorder on the same virtual display.
	 */
	@Override
	public void onError(Thread t, Throwable e) {
		Log.e(TAG, "onUncaughtException", e);
		synchronized (this) {
			if (recording) {
				startFallbackRecording();
			}
		}
	}

	public void setSampleRate(int sampleRate) {
		if (this.sampleRate != sampleRate) {
			this.sampleRate = sampleRate;
		}
	}

	public void setAudioChannels(int audioChannels) {
		if (this.audioChannels != audioChannels) {
			this.audioChannels = audioChannels;
		}
	}

	/**
	 * Callers hold this object's monitor and have recording set. The encoder's surface listener is
	 * cleared so it cannot rebind the display.
	 */
	private void startFallbackRecording() {
		if (encoder != null) {
			encoder.setSurfaceListener(null);
		}
		usingMediaRecorder = true;
		startTime = System.currentTimeMillis();
		// Every 16 ms the timer posts elapsed ms to the main thread as onProgress.
		timerTask = new TimerTask() {
			@Override
			public void run() {
				mMainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (recordingListener != null)
							recordingListener.onProgress(System.currentTimeMillis() - startTime);
					}
				});
			}
		};
		timer = new Timer();
		timer.schedule(timerTask, 0, 16);
		// If prepare fails, detachRecorder runs the MediaRecorder teardown, which reports onError
		// and stops the timer.
		if (prepareMediaRecorder()) {
			virtualDisplay.setSurface(mediaRecorder.getSurface());
			mediaRecorder.start();
		} else {
			detachRecorder();
		}
	}

	boolean isAttachedTo(Activity activity) {
		return this.activityRef.get() == activity;
	}

	/**
	 * The display starts without a surface and auto-mirrors at the scaled size and screen density;
	 * attachRecorder supplies the surface later.
	 */
	private void createVirtualDisplay() {
		virtualDisplay = mediaProjection.createVirtualDisplay("LiveScreen",
				width, height, densityDpi,
				DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
				null /*Surface*/, null, null);
	}

	@NonNull
	private File getFile() {
		// The file is named by the current time in ms; a missing directory is created, and an
		// existing one is cleared first.
		File file = new File(AppConfig.cacheRecordDir, System.currentTimeMillis() + ".mp4");
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		} else {
			FileUtils.clearDirectory(file.getParentFile());
		}
		return file;
	}

	private FileOutputStream openRawFile() {
		String full = AppConfig.cacheRecordDir + System.currentTimeMillis() + "_record_temp.raw";
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(full);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return fos;
	}

	/**
	 * H.264 video only, at 15 fps, the shared bit rate and the scaled size, taken from a surface
	 * the virtual display draws into. Logs and returns false if prepare throws.
	 */
	private boolean prepareMediaRecorder() {
		mediaRecorder = new MediaRecorder();
		mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
		videoFile = getFile();
		thumbnailFile = MovieEncoder.thumbnailFileFor(videoFile);
		mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		mediaRecorder.setVideoSize(width, height);
		mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
		mediaRecorder.setVideoFrameRate(15);
		mediaRecorder.setVideoEncodingBitRate(bitRate);
		try {
			mediaRecorder.prepare();
			return true;
		} catch (Exception e) {
			Logger.error(e);
		}
		return false;
	}
}
