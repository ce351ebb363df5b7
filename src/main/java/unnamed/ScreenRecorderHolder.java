/*
 * Keeps one process-wide ScreenRecorder, created lazily with double-checked locking on a volatile
 * field.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.app.Activity;
import android.os.Build;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecorderHolder {
	private static volatile ScreenRecorder instance;

	/**
	 * The activity is used only on creation; later calls return the recorder tied to the first
	 * activity.
	 */
	public static ScreenRecorder getInstance(Activity activity) {
		ScreenRecorder result = instance;
		if (result == null) {
			synchronized (ScreenRecorderHolder.class) {
				result = instance;
				if (result == null) {
					result = new ScreenRecorder(activity);
					instance = result;
				}
			}
		}
		return result;
	}

	public static synchronized void destroy() {
		if (instance != null) {
			instance.stopProjection();
		}
		instance = null;
	}

}
