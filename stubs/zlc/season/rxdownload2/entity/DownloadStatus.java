// Stand-in for RxDownload2 (not served by Maven Central): progress of one download.
package zlc.season.rxdownload2.entity;

public class DownloadStatus {
    private final long downloadSize;
    private final long totalSize;

    public DownloadStatus(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    /** -1 while the server has not given a length. */
    public long getTotalSize() {
        return totalSize;
    }

    /** Percent done, 0 to 100; 0 while the total is unknown. */
    public float getPercentNumber() {
        if (totalSize <= 0) {
            return 0f;
        }
        return downloadSize * 100f / totalSize;
    }
}
