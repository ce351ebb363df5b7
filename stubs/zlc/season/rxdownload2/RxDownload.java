// Stand-in for RxDownload2 (not served by Maven Central): downloads a URL into a file over
// HttpURLConnection as an Observable of progress. The file is written under "<name>.download"
// and renamed to <name> when complete; failed attempts are retried up to maxRetryCount times.
package zlc.season.rxdownload2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import zlc.season.rxdownload2.entity.DownloadStatus;

/**
 * Each download here runs over one HttpURLConnection, and maxThread and maxDownloadNumber are only
 * stored, never read; RxDownload2 splits a file across maxThread threads with range requests and
 * caps how many downloads run at once.
 */
public class RxDownload {
    private static final String TEMP_SUFFIX = ".download";
    private static volatile RxDownload instance;

    private final Context context;
    private int maxThread = 3;
    private int maxRetryCount = 3;
    private int maxDownloadNumber = 5;
    private String defaultSavePath;

    private RxDownload(Context context) {
        this.context = context;
    }

    public static RxDownload getInstance(Context context) {
        if (instance == null) {
            synchronized (RxDownload.class) {
                if (instance == null) {
                    instance = new RxDownload(context != null && context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public RxDownload maxThread(int maxThread) {
        this.maxThread = maxThread;
        return this;
    }

    public RxDownload maxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
        return this;
    }

    public RxDownload maxDownloadNumber(int maxDownloadNumber) {
        this.maxDownloadNumber = maxDownloadNumber;
        return this;
    }

    public RxDownload defaultSavePath(String savePath) {
        this.defaultSavePath = savePath;
        return this;
    }

    /** The finished file and its partial download file, in that order. */
    public File[] getRealFiles(String saveName, String savePath) {
        String dir = savePath != null ? savePath : defaultSavePath;
        return new File[]{new File(dir, saveName), new File(dir, saveName + TEMP_SUFFIX)};
    }

    public Observable<DownloadStatus> download(final String url, final String saveName, final String savePath) {
        return Observable.create(new ObservableOnSubscribe<DownloadStatus>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadStatus> emitter) throws Exception {
                File[] files = getRealFiles(saveName, savePath);
                IOException last = null;
                for (int attempt = 0; attempt <= Math.max(0, maxRetryCount) && !emitter.isDisposed(); attempt++) {
                    try {
                        // Every attempt writes the temporary file again from its first byte, so a
                        // retry or a later call fetches the whole file again, unlike RxDownload2,
                        // which resumes from the bytes already saved when the server allows
                        // ranges.
                        fetch(url, files[0], files[1], emitter);
                        emitter.onComplete();
                        return;
                    } catch (IOException e) {
                        last = e;
                    }
                }
                if (!emitter.isDisposed()) {
                    emitter.onError(last != null ? last : new IOException("download cancelled"));
                }
            }
        });
    }

    private static void fetch(String url, File target, File temp, ObservableEmitter<DownloadStatus> emitter) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = conn.getContentLengthLong();
            long done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                emitter.onNext(new DownloadStatus(0, total));
                while ((n = in.read(buffer)) != -1) {
                    if (emitter.isDisposed()) {
                        throw new IOException("download cancelled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    emitter.onNext(new DownloadStatus(done, total));
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
        } finally {
            conn.disconnect();
        }
    }
}
