/*
 * Holds one process-wide mode value, created lazily on the first getInstance call and starting at
 * MODE_SELECTED, read and replaced through its accessors.
 */
package unnamed;

public class ModeManager {
	public static final int MODE_NONE			= 0;
	public static final int MODE_SELECTED		= 1;

	private static ModeManager instance			= null;

	public int mode								= MODE_SELECTED;

	private ModeManager() {
	}

	public static ModeManager getInstance() {
		if (instance == null)
			instance = new ModeManager();
		return instance;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
