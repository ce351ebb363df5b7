/*
 * Wraps the Fresco image pipeline. It sets up Fresco with a disk cache under
 * AppConfig.baseDataDir, loads decoded bitmaps, copies cached images into the camera directory and
 * runs a sequential prefetch queue. The queue is two parallel lists, pendingUrls and
 * pendingCallbacks, changed together under the pendingUrls lock. prefetch and prefetchFirst add to
 * it, and processQueue downloads the head through startPrefetch and calls itself again from the
 * completion callback until the lists are empty. prefetching, currentSource and lastActivityTime
 * are shared static state used to find a stalled prefetch and restart the queue. initialize must
 * run before the methods that call Fresco.
 */
package unnamed;

import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ImageCacheManager {
	/**
	 * Index i of pendingUrls and index i of pendingCallbacks belong to the same request; every add
	 * and remove touches both lists at the same index.
	 */
	private static final List<String> 						pendingUrls = new CopyOnWriteArrayList<String>();
	private static final List<PrefetchCallback> 	pendingCallbacks = new CopyOnWriteArrayList<PrefetchCallback>();

	private static boolean 		prefetching;			// 当前下载状态
	/**
	 * Updated on progress events and on a stall reset; prefetch compares it with the current time
	 * to find a stalled download.
	 */
	private static long 			lastActivityTime;	// 最后下载时间
	/**
	 * Set by startPrefetch. It is closed on reset, on a detected stall and in clearCache.
	 */
	private static DataSource currentSource;

	 /**
	  * Every call resets the prefetch queue and closes any running prefetch, but Fresco is
	  * configured only once per process. The disk cache cap shrinks in steps for low and very low
	  * free space, and decoding uses downsampling with an executor supplier sized by the processor
	  * count.
	  */
	 public static void initialize(Context context) {
	 	final Context appContext = context.getApplicationContext();
			
		synchronized (pendingUrls) {
			pendingUrls.clear();
			pendingCallbacks.clear();
		}			
		prefetching = false;
		if (currentSource != null) {
			currentSource.close();
			currentSource = null;
		}
		lastActivityTime = System.currentTimeMillis();

		
		if (!Fresco.hasBeenInitialized()) {
    	DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(appContext)
        .setBaseDirectoryPath(new File(AppConfig.baseDataDir))
        .setMaxCacheSize(1073741824L)
	      .setMaxCacheSizeOnLowDiskSpace(268435456L)
	      .setMaxCacheSizeOnVeryLowDiskSpace(134217728L)
	      .setBaseDirectoryName(AppConfig.imagesDirName)
        .build();
      
      ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig.newBuilder(appContext)
        .setMainDiskCacheConfig(diskCacheConfig)
        .setExecutorSupplier(new DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors()))
	      .setDownsampleEnabled(true)
        .build();
        
      Fresco.initialize(appContext, imagePipelineConfig);
		}
	}
	
	public static interface ImageCallback {
		void onSuccess(Bitmap bitmap);
		void onFailure();
	}
	
	/**
	 * The callback can receive a null bitmap for each intermediate result before the final one,
	 * and also for a finished result that is not a bitmap, so callers must handle null.
	 */
	public static void loadBitmap(
			@NonNull Context context, 
			@NonNull String url, 
			@NonNull final ImageCallback callback) {
		
		// An empty URL fails at once, on the caller's thread.
		if (TextUtils.isEmpty(url)) {
			callback.onFailure();
		} else {
		    ImageRequest request = ImageRequestBuilder
		        .newBuilderWithSource(Uri.parse(url))
		        .build();
		          
		    ImagePipeline imagePipeline = Fresco.getImagePipeline();
		    final DataSource<CloseableReference<CloseableImage>>
		        dataSource = imagePipeline.fetchDecodedImage(request, context.getApplicationContext());

		    dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
		        @Override
		        protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
		            if (!dataSource.isFinished()) {
		                callback.onSuccess(null);
		                return;
		            } 
		            
		            CloseableReference<CloseableImage> imageReference = null;
		            try {
		                Bitmap bitmap = null;
		                imageReference = dataSource.getResult();
		                if (imageReference != null) {
		                    CloseableImage closeableImage = imageReference.get();
		                    if (closeableImage instanceof CloseableBitmap) 
		                    	bitmap = ((CloseableBitmap) closeableImage).getUnderlyingBitmap();
		                }
		                callback.onSuccess(bitmap);
		            } catch (Exception ex) {
		               ex.printStackTrace();
		            } finally {
		            		// The data source and image reference are closed as soon as onSuccess
		            		// returns, so the bitmap should be used or copied inside the callback.
		            		dataSource.close();
		                CloseableReference.closeSafely(imageReference);
		            }
		        }

		        @Override
		        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
		            if (callback!=null) {
		                callback.onFailure();
		            }
		        }
		    }, CallerThreadExecutor.getInstance());
			}
	}
	
	public static interface FilePathCallback {
		void onSuccess(String path);
		void onFailure();
	}
	
	/**
	 * Copies the image for url into the camera directory and reports the copy's path. It uses
	 * Fresco's disk cache file and fetches the image first when that file is not there yet.
	 */
	public static void loadImagePath(
			@NonNull final BasePage page,
			@NonNull String url,
			@NonNull  final FilePathCallback callback) {
		
		if (TextUtils.isEmpty(url)) {
			callback.onFailure();
			return;
		}

		final String cPath = getCachedFilePath(url);
		if (TextUtils.isEmpty(cPath)) {
		    // Fetching the decoded image also stores the encoded file in the main disk cache,
		    // which is read back in the result handler.
		    ImageRequest request = ImageRequestBuilder
		    		.newBuilderWithSource(Uri.parse(url))
		        .build();
		          
		    ImagePipeline imagePipeline = Fresco.getImagePipeline();
		    final DataSource<CloseableReference<CloseableImage>> 
		    		dataSource = imagePipeline.fetchDecodedImage(request, page.getActivity().getApplicationContext());
		    
		    dataSource.subscribe(new BaseBitmapDataSubscriber() {			
					@Override
					protected void onNewResultImpl(@Nullable Bitmap bitmap) {
				    if (bitmap != null) {
				    	// The cache lookup is repeated because the copy needs the file on disk,
				    	// not the decoded bitmap.
				    	final String path2 = getCachedFilePath(url);
				    	  	
				    	if (!TextUtils.isEmpty(path2)) {
				    		try {
					    		File desFile = saveImageToGallery(page, path2);
				    	   	// If saveImageToGallery returns null, getPath throws, and the catch
				    	   	// shows the error toast and reports failure.
				    	   	callback.onSuccess(desFile.getPath());
				   			} catch (Exception e) {
				   				Logger.error(e);
				   				page.showToastById(R.string.image_save_error);
				   				callback.onFailure();
				   			}		   	   		
		    		  } else {
		    		  	callback.onFailure();
		    		  }
				   } else {
				    	callback.onFailure();
				   }					
				}

				// Fetch failures are reported to the callback.
				@Override
				protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
					callback.onFailure();
				}
		    	
		    }, CallerThreadExecutor.getInstance());
			
		} else if (!TextUtils.isEmpty(cPath)) {
			try {
	    		File desFile = saveImageToGallery(page, cPath);
	    		callback.onSuccess(desFile.getPath());
			} catch (Exception e) {
				Logger.error(e);
				page.showToastById(R.string.image_save_error);
				callback.onFailure();
			}	
		} else {
			callback.onFailure();
		}
	}
	
	/**
	 * Copies src into AppConfig.cameraDir under a time-based name and asks the media scanner to
	 * index the copy. It returns null on an IOException; other exceptions reach the caller.
	 */
	public static File saveImageToGallery(BasePage page, String src) {
		File desFile = null;
		
		try {
			File dir = new File(AppConfig.cameraDir);
			if (!dir.exists()) {
				dir.mkdirs(); 
			}
			
			desFile = new File(dir, ("image_" + System.currentTimeMillis() + ".jpg"));
			// Each retry reads the clock again and appends the counter without an underscore. For
			// example, time 123 and i 0 give image1230.jpg. The loop runs until a free name is
			// found.
			for (int i = 0; desFile.exists(); i++) {
				desFile = new File(dir, ("image" + System.currentTimeMillis() + i + ".jpg"));
			}
			
			final File srcFile = new File(src);
	    FileUtils.copyFile(srcFile, desFile);
	    page.showToastById(R.string.image_save_succ);
			
	    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	    Uri uri = Uri.fromFile(desFile);
	    intent.setData(uri);
			page.getActivity().sendBroadcast(intent);
		} catch (IOException e) {
			e.printStackTrace();
			desFile = null;
		}
		
		return desFile;
	}
	
	/**
	 * Builds the same encoded cache key the pipeline uses and looks up the main disk cache file.
	 * It returns the absolute path only for an existing, non-empty file, and null otherwise. A
	 * null resource from the lookup makes getFile throw, and the catch turns that into null as
	 * well.
	 */
	public static String getCachedFilePath(String url) {
		try {
			ImageRequest imageRequest = ImageRequest.fromUri(url);
			CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, url);
			BinaryResource r = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
		  final File file = ((FileBinaryResource)r).getFile();
		  
		  if (file != null && file.exists() && file.length() > 0) {
		  	return file.getAbsolutePath();
		  }
		} catch (Exception e) {
			Logger.error(e);
		}
				
	  return null;
	}
	
	/**开始下载与指定URL对应的文件至Fresco的cache目录
	 */	 
	
	public interface PrefetchCallback {
		void onSuccess();
		void onFailure(Throwable e);
	}
	
	/**
	 * Queues url at the tail unless it is already there. For a duplicate, the first callback is
	 * kept and the new one is never called. A new URL starts at once only when the queue is idle.
	 */
	@Deprecated
	public static void prefetch(
			@NonNull final Context context, 
			@NonNull final String url, 
			@Nullable final PrefetchCallback callback) {
		
		synchronized (pendingUrls) {
			if (!pendingUrls.contains(url)) {
				pendingUrls.add(url);
				pendingCallbacks.add(callback);
			}			
		}

		if (!prefetching) {
			processQueue(context);
		} else { //检查过期
			// The limit is 120 * 1000 ms. A stall is noticed only when a later prefetch or
			// prefetchFirst call arrives, not by a timer.
			if ((System.currentTimeMillis() - lastActivityTime) > 120 * 1000) {
				//下载超过2分钟无进度，则停止当前下载任务	
				lastActivityTime = System.currentTimeMillis();
				prefetching = false;
				// Closing an unfinished prefetch cancels it, and the cancellation already advances the queue.
				boolean advances = currentSource != null && !currentSource.isFinished() && !currentSource.isClosed();
				if (currentSource != null) {
					DataSource stalled = currentSource;
					currentSource = null;
					stalled.close();
				}
				if (!advances) {
					processQueue(context);
				}
			}
		}
	}
	
	/**插入优先级最高的下载请求*/
	@Deprecated
	public static void prefetchFirst(
			@NonNull final Context context, 
			@NonNull final String url, 
			@Nullable final PrefetchCallback callback) {
		
		// An entry already queued moves to the head with the new callback, and its old callback is
		// dropped without being called. Completion removes entries by indexOf, so a fetch already
		// running stays correct after a head insert; the new head starts when that fetch ends.
		synchronized (pendingUrls) {
			if (!pendingUrls.contains(url)) {
				pendingUrls.add(0, url);//插入列表
				pendingCallbacks.add(0, callback);
			} else {
				//移动至列表首位
				int index = pendingUrls.indexOf(url);
				pendingUrls.remove(index);
				pendingCallbacks.remove(index);
				
				pendingUrls.add(0, url);//插入列表
				pendingCallbacks.add(0, callback);
			}			
		}

		if (!prefetching) { 
			processQueue(context);
		} else { //检查过期
			if ((System.currentTimeMillis() - lastActivityTime) > 120 * 1000) {
				//下载超过2分钟无进度，则停止当前下载任务	
				lastActivityTime = System.currentTimeMillis();
				prefetching = false;
				// Closing an unfinished prefetch cancels it, and the cancellation already advances the queue.
				boolean advances = currentSource != null && !currentSource.isFinished() && !currentSource.isClosed();
				if (currentSource != null) {
					DataSource stalled = currentSource;
					currentSource = null;
					stalled.close();
				}
				if (!advances) {
					processQueue(context);
				}
			}
		}
	}

	/**
	 * The head stays in the lists while it downloads and is removed by value when done. Calls
	 * arrive under the lock from prefetch calls and from completion callbacks, which run on
	 * whatever thread delivers them.
	 */
	private static void processQueue(@NonNull final Context context) {
		synchronized (pendingUrls) {
			if (pendingUrls.size() > 0) {
				prefetching = true;
				// Heads already in the disk cache fail here in a loop rather than by recursion.
				while (pendingUrls.size() > 1 && isInDiskCache(pendingUrls.get(0))) {
					pendingUrls.remove(0);
					PrefetchCallback cached = pendingCallbacks.remove(0);
					if (cached != null) {
						cached.onFailure(new Throwable("File already exist"));
					}
				}
				// The loop above leaves at least one entry, so get(0) is safe. That head may
				// itself be cached, and then startPrefetch fails it synchronously.
				final String url = pendingUrls.get(0);
				final PrefetchCallback callback = pendingCallbacks.get(0);
		
				//下载一个
				startPrefetch(context, url, new PrefetchCallback() {
					@Override
					public void onSuccess() {
						synchronized (pendingUrls) {
							int index = pendingUrls.indexOf(url);
							if (index >= 0) {
								pendingUrls.remove(index);
								pendingCallbacks.remove(index);
							}
						}
						
						if (callback!=null) {
							callback.onSuccess();
						}
						
						// A cached last URL fails synchronously, so this can re-enter while still
						// holding the lock. Monitors are reentrant.
						processQueue(context); //利用递归，顺序下载完成依次所有的文件 
					}
					
					@Override
					public void onFailure(Throwable e) {
						synchronized (pendingUrls) {
							int index = pendingUrls.indexOf(url);
							if (index >= 0) {
								pendingUrls.remove(index);
								pendingCallbacks.remove(index);
							}
						}
						
						if (callback!=null) {
							callback.onFailure(e);
						}
						processQueue(context);//利用递归，顺序下载完成依次所有的文件
						e.printStackTrace();
					}
				});
			} else {
				// Empty queue: marks the queue idle and closes any source still held.
				prefetching = false;
				if (currentSource != null) {
					currentSource.close();		
					currentSource = null;
				}
			}
		}
	}
	
	/**
	 * 把指定URL的图片预取到磁盘缓存，已在磁盘缓存中时直接回调失败
	 */
	private static void startPrefetch(
			@NonNull final Context context, 
			@NonNull final String url, 
			@Nullable final PrefetchCallback callback) {		

		if (!isInDiskCache(url)) {
			ImageRequest request = ImageRequestBuilder
			    .newBuilderWithSource(Uri.parse(url))
			    .setRequestPriority(Priority.LOW)
			    .build();
			     
			ImagePipeline imagePipeline = Fresco.getImagePipeline();
			
			Logger.debug("Fresco start download. Url =" + url);
			currentSource = 
					imagePipeline.prefetchToDiskCache(request, context.getApplicationContext(), Priority.LOW);
			
			// processQueue always passes a callback, so queued prefetches are always subscribed.
			// CallerThreadExecutor runs the handlers on the thread that delivers the result.
			if (callback != null) {
				currentSource.subscribe(new BaseDataSubscriber<Void>() {
			    @Override
			    protected void onNewResultImpl(DataSource<Void> dataSource) {
		      	Logger.debug("Fresco Download Complete. Url = " + url);
		      	callback.onSuccess();
		      	dataSource.close();
			    }

        	@Override
        	protected void onFailureImpl(DataSource<Void> dataSource) {
        		if (dataSource.getFailureCause() != null) {
        			Logger.debug("Fresco Download Failed. Because: " + dataSource.getFailureCause().getMessage() + ". url = " + url);
        			callback.onFailure(dataSource.getFailureCause());
        		} else {
        			callback.onFailure(new Throwable("Fresco Download Failed."));
        		}
        	}
        	
        	@Override
					public void onCancellation(DataSource<Void> dataSource) {
	          Logger.debug("Fresco Download Cancelled. Url = " + url);
	        	callback.onFailure(new Throwable("Fresco Download Cancelled."));
	        	dataSource.close();    
					}
					
			    @Override
			    public void onProgressUpdate(DataSource<Void> dataSource) {
			    	// Progress events refresh lastActivityTime, which keeps the stall check from
			    	// firing while data arrives.
			    	lastActivityTime = System.currentTimeMillis();
			    }
				}, CallerThreadExecutor.getInstance());
			}
		} else { // 现在不cache已存在的文件					
			if (callback != null) {
				callback.onFailure(new Throwable("File already exist"));
			}				
		}                  	
	}
	
	public static boolean isInDiskCache(String url) {
		try {
			// Any exception counts as not cached, so callers then try a download.
			return Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(url));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Besides resetting the queue and closing the running prefetch, this clears Fresco's disk
	 * caches, so files that getCachedFilePath and loadImagePath relied on are removed too.
	 */
	public static void clearCache() {
		synchronized (pendingUrls) {
			pendingUrls.clear();
			pendingCallbacks.clear();
		}
		prefetching = false;
		if (currentSource != null) {
			currentSource.close();		
			currentSource = null;
		}		
		Fresco.getImagePipeline().clearDiskCaches();
	}
}
