/*
 * Provides a static front for third-party login, sharing and Facebook app-event logging. Each
 * channel SDK is set up by its initX call. A PP_SHARE_CHANNEL value is then resolved to its
 * handler in getChannelHandler, which backs login, availability checks and content creation.
 * onActivityResult routes results back to the first handler that claims the request code. On the
 * Instagram channel, shareContent first turns remote image or video URLs into local files before
 * calling doShare. Static state persists across calls: storageReady gates QQ, and one
 * AppEventsLogger serves every event method.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.agent.VdsAgent;

import java.io.File;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public class ShareManager {

    /**
     * Consulted first by getChannelHandler and created there on first use, so it stays null until
     * the first lookup.
     */
    private static Map<PP_SHARE_CHANNEL, ShareHandler> map;

    public static void setDebugMode(boolean isDebug) {
        ShareHandler.setSharing(isDebug);
    }
    
    public static void initChannel(Context ctx, String appId) {
        try {
            // storageReady also records whether QQ setup succeeded: an exception from QqSdk.init
            // clears it, and isChannelAvailable then reports QQ as unavailable.
            QqSdk.init(ctx, appId);
            storageReady = true;
        } catch (Exception e) {
            Logger.logException(e);
            storageReady = false;
        }
    }
    
    /**
     * Gates the QQ channel. initChannel and checkStorage set it, and isChannelAvailable reads it.
     * Because it is static, a result computed with one Context holds for the whole process.
     */
    public static boolean storageReady = false;
    
    public static void checkStorage(Context ctx) {
        try {
            // Once an earlier run has stored QQ support, storage is not rechecked. The flag is set
            // and QQ is initialised directly, and the return skips persisting the flag again.
            if(UserPrefs.isSupportQQ()){
                storageReady = true;
                initChannel(ctx, ctx.getString(R.string.qq_app_id));
                
                return;
            }
            
            String status = Environment.getExternalStorageState();
            // Storage counts as ready when it is mounted read-write or read-only. Any other state,
            // such as removed or unmounted, leaves QQ unavailable.
            if (!Environment.MEDIA_MOUNTED.equals(status) && !"mounted_ro".equals(status)) {
                storageReady = false;
            } else {
                // If constructing StatFs on the storage root throws, the catch below marks storage
                // as not ready.
                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                long blockSize = stat.getBlockSize();
                long blockCount = stat.getBlockCount();
                long blocksAvailable = stat.getAvailableBlocks();
                
                storageReady = true;
            }
        } catch (Exception e) {
            Logger.logException(e);
            storageReady = false;
        }
        
        // The outcome is persisted so that a later call can take the early path above when QQ was
        // supported.
        UserPrefs.setSupportQQ(storageReady);
        
        if (storageReady){
            initChannel(ctx, ctx.getString(R.string.qq_app_id));
        }
    }

    public static void initWeixin(String weixinAppId, String weixinAppSecret) {
        WeixinSdk.init(weixinAppId, weixinAppSecret);
    }

    public static void initSina(Context ctx, String SinaKey) {
        SinaSdk.init(ctx, SinaKey);
    }
    
    public static void initLine(Context ctx, String lineChannelId) {
        LineSdk.init(ctx, lineChannelId);
    }
    
    public static void initFacebook(Context ctx) {
        FacebookChannel.init(ctx);
    }

    public static void initGooglePlus(String googlePlusKey) {
        GoogleSignInChannel.setAppId(googlePlusKey);
    }

    public static void initTwitter(Context ctx, String twitterkey, String twittersecret) {
        TwitterShare.init(ctx, twitterkey, twittersecret);
    }

    /**
     * 全局转发登录使用
     *
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static void  onActivityResult(Activity activity, int requestCode, int
            resultCode, Intent
                    data) {
       
        // Results with request code 0, or without any extras, are ignored, so a handler only sees
        // results that carry data.
        if (requestCode == 0 || data == null || data.getExtras() == null || data.getExtras().size()==0) {
            return;
        }

       
        // Only the first channel whose isChannelSupported accepts the request code receives the
        // result. The order of this chain therefore decides which handler wins if two claim the
        // same code.
        if(QqSdk.getInstance().isChannelSupported(requestCode)) {
            QqSdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        }
        else if (WeixinSdk.getInstance(activity.getApplicationContext()).isChannelSupported(requestCode)) {
            WeixinSdk.getInstance(activity.getApplicationContext()).onActivityResult(activity, requestCode, resultCode, data);
        } else if (SinaSdk.getInstance().isChannelSupported(requestCode)) {
            SinaSdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        } else if (FacebookChannel.getInstance().isChannelSupported(requestCode)) {
            FacebookChannel.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        } else if (LineSdk.getInstance().isChannelSupported(requestCode)) {
            LineSdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        } else if (GoogleSignInChannel.getInstance().isChannelSupported(requestCode)) {
            GoogleSignInChannel.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        } else if (TwitterShare.getInstance().isChannelSupported(requestCode)) {
            TwitterShare.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public static void share(Activity activity, PP_SHARE_CHANNEL channel, ThirdPartyLoginListener loginListener) {
        ShareHandler mShareHandler = getChannelHandler(activity, channel);
        if (mShareHandler != null) {
            // A channel with no handler makes this call do nothing, and the listener is never
            // invoked.
            mShareHandler.login(activity, loginListener);
        }
    }

    public static void shareWithCallback(Activity activity, PP_SHARE_CHANNEL channel, ThirdPartyLoginListener listener) {
        ShareHandler mShareHandler = getChannelHandler(activity, channel);
        if (mShareHandler != null) {
            // Same lookup as share, but the handler is asked for user info through getUserInfo
            // instead of login.
            mShareHandler.getUserInfo(activity, listener);
        }
    }

    public static boolean isChannelAvailable(Activity activity, PP_SHARE_CHANNEL shareChannel) {

        if (shareChannel == PP_SHARE_CHANNEL.MESSENGER) {
            try {
                // Messenger has no handler here. It counts as available when its app package is
                // installed, and getPackageInfo throws for a missing package, which gives false.
                PackageInfo info = activity.getApplicationContext().getPackageManager().getPackageInfo("com.facebook.orca", 0);
                return info != null;
            } catch (Exception e) {
                return false;
            }

        }
        // Resolving the handler first matters: for QQ and QZONE, getChannelHandler reruns
        // checkStorage, so the storageReady value read below reflects current storage.
        ShareHandler mShareHandler = getChannelHandler(activity, shareChannel);
        
        if (shareChannel == PP_SHARE_CHANNEL.QQ) {
            if (!storageReady) {
                return false;
            }
        }

        if (mShareHandler != null) {
            return mShareHandler.isAppInstalled(activity);
        }
        return false;
    }

    public static ShareContent createShareRequest(Activity activity, PP_SHARE_CHANNEL shareChannel) {
        if (shareChannel == PP_SHARE_CHANNEL.TWITTER) {
            // Twitter, Instagram and Messenger build their requests straight from their SDKs, the
            // first two with the app's file provider authority, and these requests skip the
            // handler lookup and withChannel.
            return TwitterShare.getInstance().createBuilder(activity, "com.ixdevex.uplive.morroco.fileprovider");
        } else if (shareChannel == PP_SHARE_CHANNEL.INS) {
            return InstagramSdk.getInstance().createShareWithAuthority(activity, "com.ixdevex.uplive.morroco.fileprovider");
        } else if (shareChannel == PP_SHARE_CHANNEL.MESSENGER) {
            return FacebookChannel.getInstance().createMessengerHelper(activity,
                    activity.getResources().getString(R.string
                            .app_share_content));
        }
        ShareHandler mShareHandler = getChannelHandler(activity, shareChannel);

        // Channels that getChannelHandler does not map give null here, so callers must check the
        // result before passing it to shareContent.
        if (mShareHandler == null) return null;

        ShareContent mShareContent = mShareHandler.createShareContent(activity);
        return mShareContent.withChannel(shareChannel);
    }

    public static void shareContent(ShareContent mShareContent, boolean showDialog) {

        // On the Instagram channel, a remote URL is first turned into a local file before sharing.
        // A video URL takes priority over an image URL, and content with neither sends a share
        // type error to the listener. Every other channel shares at once.
        if (mShareContent.getChannel2() == PP_SHARE_CHANNEL.INS) {
            if (!TextUtils.isEmpty(mShareContent.getVideoUrl())) {
                downloadAndShareVideo(mShareContent, showDialog);
            } else if (!TextUtils.isEmpty(mShareContent.getImageUrl())) {
                  downloadAndShareImage(mShareContent, showDialog);
            } else {
                if (mShareContent.getListener()!=null) {
                    mShareContent.getListener().onError(mShareContent.getChannel2(), new Throwable("share type error"));
                }
            }
        } else {
            mShareContent.doShare();
        }
    }

    private static boolean copyCachedImage(ShareContent mShareContent) throws Exception {
        // 定位到磁盘图片位置
        ImageRequest imageRequest = ImageRequest.fromUri(mShareContent.getImageUrl());
        // Looks the URL up in the main disk cache by its encoded cache key. No entry returns
        // false, and the caller must then fetch the image.
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, mShareContent.getImageUrl());
        BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
        if (resource == null) {
            return false;
        } else {
            // The cast expects a file-backed cache resource; if it fails, the exception reaches
            // the caller's catch.
            File file = ((FileBinaryResource) resource).getFile();
            if (file != null && file.exists() && file.length() > 0) {


                File tempFile = new File(AppConfig.imagesDir);
                if (!tempFile.exists()) {
                    tempFile.mkdirs();
                }

                // Every share copies to the same fixed file name, so each share overwrites the
                // previous copy. The content is then pointed at the copy's absolute path before
                // doShare.
                File temFile = new File(tempFile, "image_share_ins.jpeg");
                FileUtils.copyFile(file, temFile);
                mShareContent.withImageUrl(temFile.getAbsolutePath()).doShare();
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * down image and share
     */
    private static void  downloadAndShareImage(final ShareContent mShareContent, final boolean
            showDialog) {
        // Only http or https URLs go through the cache and the download. Anything else is taken as
        // already local and shared as is.
        if (mShareContent.getImageUrl().startsWith("http") || mShareContent.getImageUrl().startsWith("https")) {
             /*
             先找一下看有没有本地的文件
             */
            try {
                // A cache hit shares at once and skips the dialog and the fetch. A cache error is
                // reported to the listener, and the fetch below then runs as it would on a miss.
                boolean found = copyCachedImage(mShareContent);
                if (found) return;
            } catch (Exception e) {
                if (mShareContent.getListener()!=null) {
                    mShareContent.getListener().onError(mShareContent.getChannel2(), new Throwable("get image error"));
                }
            }
            // The dialog is created on every fetch, but it is only shown and dismissed when
            // showDialog is true.
            final Dialog loadingDialog = new DialogHelper(mShareContent.getActivity()).createLoadingDialog();

            if (showDialog) {
                if (!(loadingDialog instanceof Dialog)) {
                    loadingDialog.show();
                } else {
                    VdsAgent.showDialog(loadingDialog);
                }
            }
            // Fetching the decoded image makes the pipeline download it. The result handler then
            // shares by calling copyCachedImage again, which expects the downloaded bytes to be in
            // the main disk cache by then.
            DataSource<CloseableReference<CloseableImage>>
                    dataSource = Fresco.getImagePipeline().fetchDecodedImage
                    (ImageRequestBuilder.newBuilderWithSource(Uri.parse(mShareContent.getImageUrl())).build(), mShareContent.getActivity());
            // CallerThreadExecutor runs these callbacks on whatever thread delivers the result,
            // without switching to the main thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    try {
                        if (showDialog) {
                            loadingDialog.dismiss();
                        }
                        if (bitmap != null) {
                            Logger.log("bitmap: ", bitmap.getWidth() + "---" + bitmap
                                    .getHeight());
                            copyCachedImage(mShareContent);
                        } else {
                            if (mShareContent.getListener()!=null) {
                                mShareContent.getListener().onError(mShareContent.getChannel2(), new Throwable("bitmap cannot be null"));
                            }
                        }
                    } catch (Exception e) {
                        if (mShareContent.getListener()!=null) {
                            mShareContent.getListener().onError(mShareContent.getChannel2(), new Throwable("get image error"));
                        }
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        if (mShareContent.getListener()!=null) {
                            mShareContent.getListener().onError(mShareContent.getChannel2(), new Throwable("download image error"));
                        }
                        if (showDialog) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {

                    }
                }
            }, CallerThreadExecutor.getInstance());
        } else {
            mShareContent.doShare();
        }

    }

    /**
     * down video and share
     */
    private static void downloadAndShareVideo(final ShareContent mShareContent, final boolean
            showDialog) {
        // A remote video URL is resolved to the file CacheManager keeps for that URL. If the file
        // already exists the share uses it at once; otherwise a download is queued first.
        if (mShareContent.getVideoUrl().startsWith("https") || mShareContent.getVideoUrl().startsWith("http")) {
            if (!CacheManager.getCacheFile(mShareContent.getVideoUrl()).exists()) {

                final Dialog loadingDialog = new DialogHelper(mShareContent.getActivity()).createLoadingDialog();

                if (showDialog) {
                    if (!(loadingDialog instanceof Dialog)) {
                        loadingDialog.show();
                    } else {
                        VdsAgent.showDialog(loadingDialog);
                    }
                }
                DownloadRequest request = new DownloadRequest().setUrl(mShareContent.getVideoUrl()).setCallback(new ProgressCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            if (showDialog) {
                                loadingDialog.dismiss();
                            }
                            // On success the cache file is checked again, so a download that
                            // leaves no file shares nothing. Exceptions here are passed to the
                            // listener.
                            if (CacheManager.getCacheFile(mShareContent.getVideoUrl()).exists()) {
                                mShareContent.withVideoUrl(CacheManager.getCacheFile(mShareContent.getVideoUrl()).getPath()).doShare();
                            }

                        } catch (Exception e) {
                            if (mShareContent.getListener()!=null) {
                                mShareContent.getListener().onError(mShareContent.getChannel2(), e);
                            }
                        }
                    }

                    @Override
                    public void onProgress(float progress, long downloaded, long total) {


                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        try {
                            if (mShareContent.getListener()!=null) {
                                mShareContent.getListener().onError(mShareContent.getChannel2(), throwable);
                            }
                            if (showDialog) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
                // The request runs only once it is enqueued. The callbacks above then dismiss the
                // dialog and either share or report the error.
                CacheManager.enqueue(request);
            } else {
                mShareContent.withVideoUrl(CacheManager.getCacheFile(mShareContent.getVideoUrl()).getPath()).doShare();

            }
        } else {
            mShareContent.doShare();
        }
    }

    private static ShareHandler getChannelHandler(Activity activity, PP_SHARE_CHANNEL channel) {
        ShareHandler mPPShare = null;
        if (map == null) {
            map = new HashMap<>();
        }

        if (map.containsKey(channel)) {
            mPPShare = map.get(channel);
        }
        if (mPPShare != null) {
            // QQ and QZONE recheck storage on every lookup, including lookups that find an
            // existing handler, because storageReady can change between calls.
            if (channel == PP_SHARE_CHANNEL.QQ || channel == PP_SHARE_CHANNEL.QZONE) {
                checkStorage(activity.getApplicationContext());   // 检测下存储
            }
            return mPPShare;
        }

        // Each channel maps to one SDK singleton. QQ and QZONE share one handler, as do WEIXIN and
        // WEIXIN_CIRCLE. A channel that matches none of these checks, such as MESSENGER, returns
        // null.
        if (channel == PP_SHARE_CHANNEL.QQ || channel == PP_SHARE_CHANNEL.QZONE) {
            mPPShare = QqSdk.getInstance();
            checkStorage(activity.getApplicationContext());
        }

        if (channel == PP_SHARE_CHANNEL.WEIXIN || channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
            mPPShare = WeixinSdk.getInstance(activity.getApplicationContext());
        }

        if (channel == PP_SHARE_CHANNEL.SINA) {
            mPPShare = SinaSdk.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
            mPPShare = GoogleSignInChannel.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.LINE) {
            mPPShare = LineSdk.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.WHATSAPP) {
            mPPShare = WhatsAppChannel.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
            mPPShare = FacebookChannel.getInstance();
            // Facebook also gets a fixed tag set on FacebookChannel each time its handler is
            // resolved here.
            FacebookChannel.setTag("ai_uplive");
        }

        if (channel == PP_SHARE_CHANNEL.TWITTER) {
            mPPShare = TwitterShare.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.INS) {
            mPPShare = InstagramSdk.getInstance();
        }

        return mPPShare;

    }

    /**
     * One logger serves all four event methods. It is built from the first Context passed in and
     * reused after that, even when later calls pass another Context.
     */
    private static AppEventsLogger eventLogger;

    /**
     * 统计事件(Facebook)
     *
     * @param ctx       上下文
     * @param eventName 事件名称
     * @param params    事件内容(key-value)
     */
    public static void logEventWithBundle(Context ctx, String eventName, Bundle params) {
        try {
            if (eventLogger == null) {
                eventLogger = AppEventsLogger.newLogger(ctx);
            }
            eventLogger.logEvent(eventName, params);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 统计事件(Facebook)
     *
     * @param ctx       上下文
     * @param eventName 事件名称
     */
    public static void logEvent(Context ctx, String eventName) {
        try {
            if (eventLogger == null) {
                eventLogger = AppEventsLogger.newLogger(ctx);
            }
            eventLogger.logEvent(eventName);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 统计购买(Facebook)
     *
     * @param ctx      上下文
     * @param amount   金额
     * @param currency 货币类型
     * @param params
     */
    public static void logPurchaseWithBundle(Context ctx, double amount, String currency, Bundle params) {
        try {
            if (eventLogger == null) {
                eventLogger = AppEventsLogger.newLogger(ctx);
            }
            // BigDecimal.valueOf goes through Double.toString, so 0.99 becomes exactly 0.99 rather
            // than a long binary expansion. An unknown ISO 4217 currency code makes
            // Currency.getInstance throw, which is logged and records no purchase.
            eventLogger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currency),
                    params);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 统计购买(Facebook)
     *
     * @param ctx      上下文
     * @param amount   金额
     * @param currency 货币类型
     */
    public static void logPurchase(Context ctx, double amount, String currency) {
        try {
            if (eventLogger == null) {
                eventLogger = AppEventsLogger.newLogger(ctx);
            }
            eventLogger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currency));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 是否支持打开WebView
     *
     * @param ctx
     */
    public static void checkWebView(Context ctx) {
        boolean allow = true;
        try {
            // Creating a WebView is the probe itself: if construction throws, WebViews are marked
            // as not allowed. A failure in destroy() is only logged and still counts as allowed.
            WebView wv = new WebView(ctx);
            try {
                wv.destroy();
            } catch (Exception e) {
                Logger.logException(e);
            }
        } catch (Exception e) {
            allow = false;
            Logger.logException(e);
        }
        // The result is persisted through UserPrefs for later checks instead of being returned.
        UserPrefs.setAllowOpenWebView(allow);
    }
}
