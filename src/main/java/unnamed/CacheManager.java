/*
 * Downloads files one at a time from a queue of DownloadRequest objects, using a lazily built
 * RxDownload instance. enqueue stores requests in a Hashtable keyed by URL and calls processNext
 * when nothing is running. processNext takes one entry, downloads it into AppConfig.cacheDir,
 * checks it against the expected MD5 when one is given, moves it into the request's directory and
 * reports through the request's ProgressCallback. Each ending of a download calls processNext
 * again, so the chain runs until the map is empty and then clears the downloading flag and
 * currentUrl. clearCache empties the queue and disposes the running subscription.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.UPApplication;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadStatus;
import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** 缓存管理 */
public class CacheManager {
	private static final String TAG = "CacheManager";
	/**
	 * Pending requests keyed by URL, so a URL is queued at most once. Hashtable iteration does not
	 * follow insertion order, so tasks need not run first in, first out.
	 */
	private static Map<String, DownloadRequest> pendingTasks = new Hashtable<>();
	/**
	 * True from the moment processNext picks a task until the queue drains or clearCache runs;
	 * enqueue only starts the chain when it is false.
	 */
	private static boolean downloading = false;
	private static Disposable activeSubscription;
	/**
	 * URL of the download in progress. enqueue ignores requests for it, and it is reset to null
	 * when the queue is empty.
	 */
	private static String currentUrl;
	private static RxDownload downloader;
	
	/**
	 * Built on first use with four threads, one retry, two parallel downloads and
	 * AppConfig.cacheDir as the save path, then reused.
	 */
	private static RxDownload getDownloader() {
		if (downloader == null) {
			downloader = RxDownload.getInstance(UPApplication.getContext())
					.maxThread(4)
					.maxRetryCount(1)
					.maxDownloadNumber(2)
					.defaultSavePath(AppConfig.cacheDir);
		}
		return downloader;
	}
	
	/**
	 * The same name is used for the temporary download in AppConfig.cacheDir and for the final
	 * file, which is how getCacheFile finds finished downloads.
	 */
	private static String urlToFileName(String url) {
		return NetworkUtils.generateCacheKey(url);
	}
	
	/**向下载队列中添加一个下载请求 automatically process queued tasks later */
	public static void enqueue(final DownloadRequest request) {		
		// Empty URLs and the URL now downloading are dropped without calling the request's
		// callback.
		if (TextUtils.isEmpty(request.url) || request.url.equals(currentUrl)) {
			return;
		}
		
		// A second request for a URL already queued is ignored, so its path, md5 and callback are
		// lost and only the first request's callback is notified.
		if (!pendingTasks.containsKey(request.url)) {
			// 如果回调为null, 用一个空的回调函数代替
			if (request.callback == null) {
				request.callback = new ProgressCallback() {
					@Override
					public void onSuccess() {}
					@Override
					public void onProgress(float progress, long current, long total) {}
					@Override
					public void onFailure(Throwable e) {}					
				};				
			}
			pendingTasks.put(request.url, request);
		}

		// If a chain is already running, the new entry is picked up by a later processNext call.
		if (!downloading) {
			processNext();
		}
	}
	
	private static void processNext() {
		if (pendingTasks.size() <= 0) {
			downloading = false;
			Logger.info(TAG, "没有其它任务，下载结束.");
			currentUrl = null;
			return;
		} 
		
		try {
			//开始下载
			downloading = true;			
			//从map中取得下载任务信息
			String url = pendingTasks.keySet().iterator().next();
			currentUrl = url;
			final DownloadRequest en = pendingTasks.get(url);
			final ProgressCallback callback = en.callback;
			
			final String saveDir = en.path;//保存目录
			// Leading zeros are stripped from the expected hash before it is compared with
			// Md5Util's result; for example 00a1 becomes a1. A hash made only of zeros becomes
			// empty and skips the check.
			final String md5 = (en.md5 != null) ? en.md5.replaceFirst("^0*", "") : null;//md5
			pendingTasks.remove(url);
			
			//可能抛出异常.
			Logger.info(TAG, "开始下载 url = " + url);
			// The download always goes to AppConfig.cacheDir, whatever the request path is.
			// Progress and results are delivered on the Android main thread.
			activeSubscription = getDownloader().download(url, urlToFileName(url), AppConfig.cacheDir)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<DownloadStatus>() {
						@Override
						public void accept(@NonNull DownloadStatus status) throws Exception {
							if (callback!=null) {
								callback.onProgress(status.getPercentNumber(), status.getDownloadSize(), status.getTotalSize());
							}
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(@NonNull Throwable throwable) throws Exception {
							if (callback!=null) {
								callback.onFailure(throwable);
							}

							Logger.info(TAG,"Download failed. Because " + throwable.getMessage() + ". Url = " + url);
							
							// Deletes the partial download for this URL under AppConfig.cacheDir.
							for (File file : getDownloader().getRealFiles(urlToFileName(url), AppConfig.cacheDir)) {
								if (file != null && file.exists()) {
									file.delete();
								}
							}

							processNext();
						}
					}, new Action() {
						@Override
						public void run() throws Exception {
							Logger.debug("Download complete. Url = " + url);
							
							// saveDir is joined directly to the file name, so a request path must
							// end with a separator.
							final File file = new File(saveDir + urlToFileName(url));//最终的文件名
							
							try {
								//检查目录是否存在，不存在则创建
								if (!new File(saveDir).exists()) {
									//创建目录
									new File(saveDir).mkdirs();
								}			
								
								// The first entry returned by getRealFiles is taken as the
								// downloaded data file.
								File debFile = getDownloader().getRealFiles(urlToFileName(url), AppConfig.cacheDir)[0];	
								if (debFile == null || !debFile.exists()) {
									if (callback!=null) {
										callback.onFailure(new Throwable("file not exist"));
									}
									Logger.warn(TAG, "下载文件不存在！");
									processNext();
									return;
								}
								
								if (!TextUtils.isEmpty(md5)) {
									try {
										String debMd5 = Md5Util.md5OfFile(debFile.getAbsolutePath());
										Logger.info(TAG, "下载md5 = '" + debMd5 + "'");
										Logger.info(TAG, "预期md5 = '" + md5 + "'");
										
										if (!debMd5.equals(md5)) {
											Logger.warn(TAG, "md5 不一致!");
											debFile.delete();
											if (callback!=null) {
												callback.onFailure(new Throwable("md5 check failed!"));
											}
											processNext();									
											return;							
										} else {
											Logger.info(TAG, "md5 一致");
										}
									} catch (Exception e) {
										Logger.error(e);
										debFile.delete();
										if (callback!=null) {
											callback.onFailure(e);
										}
										processNext();
										return;
									}														
								} 
								
								// If the rename fails, the downloaded file stays in the cache
								// directory.
								if (!debFile.renameTo(file)) {
									Logger.warn(TAG, "文件移动失败！");
									if (callback!=null) {
										callback.onFailure(new Throwable("file move failed!"));
									}
									processNext();
									return;
								} else {
									Logger.info(TAG, "下载文件已移动至" + file.getPath());
									
									if (file.length() == 0) {
										Logger.info(TAG, "警告！下载文件体积为0！Url = " + url);
									}
								}								
							} catch (Exception e) {
								Logger.error(e);
								
								if (callback!=null) {
									callback.onFailure(e);
								}
								
								processNext();
								return;				
							}
							
							//下载成功,回调函数
							if (callback!=null) {
								callback.onSuccess();
								Logger.info(TAG, "文件下载完成。" + "size = " + file.length() + " path = " + file.getAbsolutePath());
							}
							
							//删除小文件信息
							try {
								// This runs after onSuccess, so an error while deleting the
								// downloader's leftover files is only logged and does not turn a
								// success into a failure.
								for (File f : getDownloader().getRealFiles(urlToFileName(url), AppConfig.cacheDir)) {
									if (f != null && f.exists()) {
										f.delete();
									}
								} 
							} catch (Exception e) {
								Logger.error(e);
							}
							
							//处理队列中的下一个请求 process next one
							processNext();
						}
					});
		} catch (Exception ex) {
			// If download() throws synchronously, that task is dropped, since it was already
			// removed from the map, and the chain moves on to the next one.
			Logger.error(ex);
			processNext();
			Logger.info(TAG, "Download failed. Because " + ex.getMessage());
		}
	}
	
	/**查询指定URL的文件是否存在于cache目录中*/
	public static boolean isCached(String url) {
		// Looks in AppConfig.resourcesDir, the default DownloadRequest path. Files saved to
		// another path need isCachedIn.
		return isCachedIn(url, AppConfig.resourcesDir);
	}
	
	public static boolean isCachedIn(String url, String path) {
		if (!TextUtils.isEmpty(url)) {
			File file = getCacheFile(url, path);
			if (file != null && file.exists()) {
				return true;
			}
		} 
		return false;
	}
	
	/**获得指定的缓存文件, 并没有检查该文件是否真实存在 */
	public static File getCacheFile(String url) {
		return getCacheFile(url, AppConfig.resourcesDir);
	}
	
	public static File getCacheFile(String url, String path) {
		// Returns null for an empty URL. The path is joined to the file name without a separator.
		return TextUtils.isEmpty(url) ?  
				null : new File(path + urlToFileName(url));
	}
	
	/** 清除 下载 暂停 */
	public static void clearCache() {
		// Disposing the subscription stops its callbacks, so processNext is not called and the
		// chain ends. The next enqueue starts a new one.
		pendingTasks.clear();
		if (activeSubscription != null) {
			activeSubscription.dispose();
		}
		downloading = false;
		currentUrl = null;
	}
}
