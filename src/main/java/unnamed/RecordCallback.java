/*
 * Reports recording results: an error with elapsed time, progress, or a saved file with its
 * duration.
 */
package unnamed;

public interface RecordCallback {
    void onError(Throwable t, long totalTime);

    void onProgress(long progress);

    void onFileSaved(String desc, long duration);
}
