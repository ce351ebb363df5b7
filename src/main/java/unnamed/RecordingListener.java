/*
 * Callbacks for a recording's failure, elapsed-time progress and finished output files.
 */
package unnamed;

public interface RecordingListener {
	void onError(Throwable e, long duration);
	void onProgress(long duration);
	void onComplete(String videoPath, String thumbPath, long duration);
}
