/*
 * Queues downloads of gift animation files and mount files through CacheManager and posts EventBus
 * events when a download succeeds. Webp gifts must be GiftResource instances and zip gifts
 * GiftZipResource instances; other GiftInfo3 objects are ignored. The plain downloadWebp and
 * downloadSvga pass false for the flag, so the main file is fetched only for gifts marked for
 * preload or high priority, while a true flag fetches it regardless.
 */
package unnamed;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.ixdevex.uplive.proto.MallMountInfo;

public class GiftResourceDownloader {

    public static void downloadWebp(GiftInfo3 giftInfo) {
        downloadWebpWithFlag(giftInfo, false);
    }

    public static void downloadWebpWithFlag(GiftInfo3 giftInfo, boolean emptyPackages) {
        if (giftInfo instanceof GiftResource) {
            final GiftResource resource = (GiftResource) giftInfo;
            resource.loadResource();
            // Example: flag false with preload and high priority both off skips the webp, but the
            // audio step below still runs.
            if (emptyPackages || giftInfo.isPreloadEnabled() || giftInfo.isHighPriority()) {
                if (!resource.isLoaded()) {
                    // Counts each download attempt; the callback then counts success or failure
                    // separately.
                    AnalyticsTracker.onEvent("webp_dowload");

                    CacheManager.enqueue(new DownloadRequest()
                            .setUrl(resource.getUrl())
                            .setMd5(resource.getMd5())
                            .setCallback(new ProgressCallback() {
                                @Override
                                public void onProgress(float progress, long currentSize, long totalSize) {
                                }

                                @Override
                                public void onSuccess() {
                                    // Listeners are told, by gift id, that the download finished.
                                    GiftEvent2 event = new GiftEvent2();
                                    event.setGiftId(giftInfo.getGiftId());
                                    EventBusHelper.post(event);
                                    AnalyticsEvent analyticsEvent = new AnalyticsEvent(AppConfig.mContext, "webp_dowload_success");
                                    AnalyticsTracker.onEventHappenCount(analyticsEvent);
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    AnalyticsEvent analyticsEvent = new AnalyticsEvent(AppConfig.mContext, "webp_dowload_failed");
                                    AnalyticsTracker.onEventHappenCount(analyticsEvent);
                                }
                            }));
                }
            }
            // Audio is handled apart from the flags: any non-empty audio URL that is not yet
            // cached is queued with its own md5 and no callback.
            if (!TextUtils.isEmpty(resource.getAudioUrl()) && !CacheManager.isCached(resource.getAudioUrl())) {
                CacheManager.enqueue(new DownloadRequest()
                        .setUrl(resource.getAudioUrl())
                        .setMd5(resource.getAudioMd5()));
            }
        }
    }

    public static void downloadSvga(GiftInfo3 giftInfo) {
        downloadSvgaWithFlag(giftInfo, false);
    }

    public static void downloadSvgaWithFlag(final GiftInfo3 giftInfo, boolean emptyPackages) {
        if (giftInfo instanceof GiftZipResource) {
            final GiftZipResource resource = (GiftZipResource) giftInfo;
            resource.verifyZip();
            // An empty zip URL skips the download even when the flag is true.
            if (!TextUtils.isEmpty(resource.getZipUrl()) && (emptyPackages || giftInfo.isPreloadEnabled() || giftInfo.isHighPriority())) {
                // Progress is only logged and failures are ignored; success posts the same
                // GiftEvent2 as the webp path.
                if (!resource.isZipVerified())
                    CacheManager.enqueue(new DownloadRequest()
                            .setUrl(resource.getZipUrl())
                            .setMd5(resource.getMd5())
                            .setCallback(new ProgressCallback() {
                                @Override
                                public void onProgress(float progress, long currentSize, long totalSize) {
                                    Logger.print("currentSize:" + currentSize + " totalSize:" + totalSize);
                                }

                                @Override
                                public void onSuccess() {
                                    GiftEvent2 event = new GiftEvent2();
                                    event.setGiftId(giftInfo.getGiftId());
                                    EventBusHelper.post(event);
                                }

                                @Override
                                public void onFailure(Throwable throwable) {

                                }
                            }));
            }
        }
    }

    public static void downloadMountResources(final MallMountInfo.MountInfo mountInfo) {
        // The resolved pair holds the resource URL first and its md5 second.
        Pair<String, String> pair = MountUtils.resolveResource(mountInfo);
        String url = pair.first, md5 = pair.second;
        // Returning here also skips the icon step below, so the icon is only checked in calls
        // where the main resource still needs downloading.
        if (TextUtils.isEmpty(url) || CacheManager.isCached(url))//对于坐骑svga和webp资源文件,需要根据URL判断本地是否存在
            return;
        CacheManager.enqueue(new DownloadRequest()
                .setUrl(url)
                .setMd5(md5)
                .setCallback(new ProgressCallback() {
                    @Override
                    public void onProgress(float progress, long currentSize, long totalSize) {
                        Logger.print("currentSize:" + currentSize + " totalSize:" + totalSize);
                    }

                    @Override
                    public void onSuccess() {
                        // Success posts the whole mount info rather than an id.
                        MountInfoEvent event = new MountInfoEvent();
                        event.setMountInfo(mountInfo);
                        EventBusHelper.post(event);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                }));
        String iconUrl = MountUtils.getIconUrl(mountInfo); //下载坐骑图标
        if (TextUtils.isEmpty(iconUrl) || CacheManager.isCached(iconUrl))//已下载过就不下载
            return;
        // The icon request has no md5 and no callback, so nothing is posted when it completes.
        DownloadRequest downloadRequest = new DownloadRequest().setUrl(iconUrl);
        CacheManager.enqueue(downloadRequest);
    }
}
