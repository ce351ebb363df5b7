/*
 * Callback contract that reports progress as a rate, count and total, then success or failure.
 */
package unnamed;

public interface ProgressCallback {

    void onProgress(float rate, long count, long total);

    void onSuccess();

    void onFailure(Throwable e);

}
