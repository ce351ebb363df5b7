/*
 * Connects an app to Twitter for login, profile lookup and sharing through one handler object.
 * init must configure the Twitter core first. login and getUserInfo clear any session, run the
 * auth client's authorize flow, and turn the session into a ThirdPartyUserInfo, which getUserInfo
 * enriches with a credentials call. TwitterShareBuilder collects share fields and, on doShare,
 * either sends an intent to an installed app whose package starts with the Twitter package,
 * attaching an image if one is set, or opens TwitterShareActivity. Results come back through
 * onActivityResult, which uses three fixed request codes to route login results to the auth client
 * and send results to the stored share listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.twitter.TwitterShareActivity;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCallback;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterCoreConfig;
import com.twitter.sdk.android.core.TwitterCoreInitializer;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterResult;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import java.io.File;
import java.util.List;

/**
 * @description Twitter分享
 */

public class TwitterShare extends ShareHandler {
    private static final String TAG = "PPThird.Twitter";
    /**
     * Single shared handler returned by getInstance; the constructor is private, so this is the
     * only way to obtain one.
     */
    private static TwitterShare instance = null;
    /**
     * Share callback set by doShare and cleared in onActivityResult once a result has been
     * handled, so it serves one share at a time.
     */
    private ShareListener listener;
    /**
     * Created on first use by getTwitterAuthClient and then kept, so the client that started
     * authorize is the same one that receives the login activity result.
     */
    private TwitterAuthClient twitterAuthClient;

    public static TwitterShare getInstance() {
        if (instance == null) {
            synchronized (TwitterShare.class) {
                instance = new TwitterShare();
            }
        }
        return instance;
    }

    /**
     * Must run before login, getUserInfo or logout2 can do anything. Until TwitterCore is
     * initialized, isTwitterCoreReady reports false and login fails with "TwitterCore init Error".
     * Builds an auth config from the consumer key and secret and hands the combined config to the
     * SDK initializer.
     */
    public static void init(Context context, String consumerKey, String consumerSecret) {
        TwitterAuthConfig twitterAuthConfig = new TwitterAuthConfig(consumerKey, consumerSecret);
        TwitterCoreConfig twitterCoreConfig =
                new TwitterCoreConfig.TwitterCoreConfigBuilderImpl(context)
                        .twitterAuthConfig(twitterAuthConfig)
                        .retryPolicy(new RetryPolicy(3))
                        .debug(sharing)
                        .build();
        TwitterCoreInitializer.initialize(twitterCoreConfig);
    }


    private TwitterShare() {

    }

    /**
     * Reports true without checking the device. The share path itself falls back to
     * TwitterShareActivity when no matching app resolves.
     */
    @Override
    public boolean isAppInstalled(Activity activity) {
        return true;
    }

    /**
     * A builder made here has no FileProvider authority, which shareWithImage passes on for
     * downloaded images and, from Android N on, for local files. createBuilder supplies one.
     */
    @Override
    @Deprecated
    public ShareContent createShareContent(Activity activity) {
        return new TwitterShareBuilder(activity);
    }

    public ShareContent createBuilder(Activity activity, String m_authority) {
        return new TwitterShareBuilder(activity, m_authority);
    }

    @Override
    public void login(Activity activity, final ThirdPartyLoginListener loginListener) {
        // Plain login reports the session data without the extra credentials request.
        login(activity, loginListener, false);
    }

    @Override
    public void getUserInfo(Activity activity, final ThirdPartyLoginListener loginListener) {
        // Same flow as login, but also requests the account so the avatar can be added before
        // success is reported.
        login(activity, loginListener, true);
    }

    @Override
    public void logout2(Activity activity) {
        // Skips everything when the core was never initialized, so logging out before init does
        // nothing.
        if (isTwitterCoreReady() && TwitterCore.getInstance().getSessionManager() != null) {
            TwitterCore.getInstance().getSessionManager().clearActiveSession();
            endAuthorize();
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Without data neither a login nor a share result is processed, and the listener is left
        // as it is.
        if (data == null) return;
        try {
            if (requestCode == getRequestCode()) {// login
                // Lets the auth client finish the authorize flow started in login, which then
                // calls that flow's TwitterCallback.
                getTwitterAuthClient().onActivityResult(requestCode, resultCode, data);
            }
            // Send results are only read while a share listener is waiting.
            if (requestCode == getSendRequestCode() && listener != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    listener = null;
                    return;
                }
                // A bundle without a result key returns before the listener is cleared, so that
                // listener stays registered.
                if (!bundle.containsKey("result")) return;
                String result = bundle.getString("result");
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("success")) {
                        listener.onSuccess(PP_SHARE_CHANNEL.TWITTER);
                    } else if (result.equals("cancel")) {
                        listener.onCancel(PP_SHARE_CHANNEL.TWITTER);
                    } else if (result.equals("error")) {
                        // An error with a missing or empty error_message is reported as
                        // "unknown_error".
                        listener.onError(PP_SHARE_CHANNEL.TWITTER, new Throwable(TextUtils.isEmpty(bundle.getString("error_message")) ? "unknown_error" : bundle.getString("error_message")));
                    }
                }
            }
            if (requestCode == getTweetRequestCode()) {// 分享到twitter
            }
            // Clearing here ties each listener to a single activity result; the next share must
            // set one again through doShare.
            listener = null;
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public boolean isChannelSupported(int channel) {
        // Accepts only the three request codes this handler uses, 140, 141 and 142.
        return channel == getRequestCode() || channel == getTweetRequestCode() || channel == getSendRequestCode();
    }


    private void login(Activity activity, final ThirdPartyLoginListener loginListener, boolean isGetUserInfo) {
        // Login needs the SDK to be initialized through init. Otherwise the listener gets an error
        // and no authorize starts.
        boolean isTwitterCoreReady = isTwitterCoreReady();
        if (!isTwitterCoreReady) {
            Logger.error(TAG, "TwitterCore init Error");
            if (loginListener != null)
                loginListener.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("TwitterCore init Error"));
            return;
        }

        try {
            // Dropping the stored session and any pending authorize first makes each call go
            // through a fresh authorization instead of reusing an earlier account.
            if (TwitterCore.getInstance().getSessionManager() != null) {
                TwitterCore.getInstance().getSessionManager().clearActiveSession();
                endAuthorize();
            }
            getTwitterAuthClient().authorize(activity, new TwitterCallback<TwitterSession>() {
                @Override
                public void onFailure(TwitterException exc) {
                    Logger.error(TAG, exc.getMessage());
                    if (loginListener != null) loginListener.onError(PP_SHARE_CHANNEL.TWITTER, exc);
                }

                @Override
                public void onSuccess(TwitterResult<TwitterSession> twitterSessionTwitterResult) {
                    try {
                        // A result without a session or token counts as failure, because the user
                        // info is built from the token and secret.
                        if (twitterSessionTwitterResult == null || twitterSessionTwitterResult.data == null  || twitterSessionTwitterResult.data.getAuthToken() == null) {
                            Logger.error(TAG, "TwitterSession cannot be null");
                            if (loginListener != null)
                                loginListener.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("TwitterSession cannot be null"));
                            return;
                        }
                        TwitterSession session = twitterSessionTwitterResult.data;
                        String token = session.getAuthToken().token;
                        String secret = session.getAuthToken().secret;
                        long usid = session.getUserId();
                        String username = session.getUserName();
                        Logger.debug("LoginResult.usid=", String.valueOf(usid));
                        Logger.debug("LoginResult.username=", username);
                        ThirdPartyUserInfo userInfo = new ThirdPartyUserInfo();
                        // The numeric user id becomes the third-party id, so id 12345 gives
                        // "12345". The token secret is carried in the extension field.
                        userInfo.setThirdId(String.valueOf(usid));
                        userInfo.setThirdToken(token);
                        userInfo.setExtension(secret);
                        userInfo.setName(username);

                        // getUserInfo continues to fetchUserInfo, which reports success or failure
                        // itself; plain login reports right away.
                        if (isGetUserInfo) fetchUserInfo(session, loginListener, userInfo);
                        else loginListener.onSuccess(PP_SHARE_CHANNEL.TWITTER, userInfo);
                    } catch (Exception e) {
                        // Any exception while building the result reaches the listener as a
                        // generic "Login error", not as the original exception.
                        Logger.error(TAG, e.getMessage());
                        if (loginListener != null)
                            loginListener.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("Login error"));
                    }
                }
            });
        } catch (Exception e) {
            // Errors thrown while clearing the session or starting authorize reach the listener
            // with the original exception.
            Logger.error(TAG, e.getMessage());
            if (loginListener != null) loginListener.onError(PP_SHARE_CHANNEL.TWITTER, e);
        }
    }

    /**
     * The login result code must differ from the two share codes, because onActivityResult
     * dispatches on it.
     */
    private int getRequestCode() {
        return 140;
    }

    /**
     * Request code for TwitterShareActivity, used only by shareWithTwitterActivity.
     */
    private int getTweetRequestCode() {
        return 141;
    }

    /**
     * Request code for the send intent to an installed app; onActivityResult reads the result
     * bundle only under this code.
     */
    private int getSendRequestCode() {
        return 142;
    }

    private void fetchUserInfo(TwitterSession session, final ThirdPartyLoginListener loginListener, final ThirdPartyUserInfo userInfo) {
        // Calls the account verify-credentials service with the new session and three true flags.
        // The callback finishes getUserInfo asynchronously.
        new TwitterApiClient(session).getAccountService().verifyCredentials(true, true, true).enqueue(new TwitterCallback<User>() {
            @Override
            public void onSuccess(TwitterResult<User> userTwitterResult) {
                if (userTwitterResult == null) {
                    Logger.error(TAG, "UserInfo cannot be null");
                    if (loginListener != null)
                        loginListener.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("UserInfo cannot be null"));
                } else {
                    // Only the avatar is added to the login data, and gender is set to 0 for every
                    // account.
                    userInfo.setAvatar(userTwitterResult.data.profileImageUrl);
                    userInfo.setGender(0);
                    if (loginListener != null)
                        loginListener.onSuccess(PP_SHARE_CHANNEL.TWITTER, userInfo);
                }
            }

            @Override
            public void onFailure(TwitterException exc) {
                // A failed request reports the SDK exception, so the listener gets no user info
                // even though login itself succeeded.
                Logger.error(TAG, exc.getMessage());
                if (loginListener != null) loginListener.onError(PP_SHARE_CHANNEL.TWITTER, exc);
            }
        });
    }

    private TwitterAuthClient getTwitterAuthClient() {
        if (twitterAuthClient == null) {
            synchronized (TwitterShare.class) {
                twitterAuthClient = new TwitterAuthClient();
            }
        }
        return twitterAuthClient;
    }

    /**
     * Treats the IllegalStateException from TwitterCore.getInstance as the sign that init has not
     * run.
     */
    private boolean isTwitterCoreReady() {
        boolean isTwitterCoreReady = true;
        try {
            TwitterCore.getInstance();
        } catch (IllegalStateException e) {
            Logger.error(TAG, e.getMessage());
            isTwitterCoreReady = false;
        }
        return isTwitterCoreReady;
    }

    /**
     * Cancels any pending authorize on the auth client, creating the client if needed. Failures
     * are only logged, so logout and login carry on.
     */
    private void endAuthorize() {
        try {
            if (getTwitterAuthClient() != null) getTwitterAuthClient().cancelAuthorize();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     * Inner class, so doShare can store the callback on the enclosing handler and startShare can
     * use its send request code. The content fields it fills are inherited from ShareContent.
     */
    public class TwitterShareBuilder extends ShareContent {
        private static final String MIME_TEXT = "text/plain";
        private static final String MIME_IMAGE = "image/jpeg";
        private static final String TWITTER_PACKAGE = "com.twitter.android";
        /**
         * FileProvider authority given through createBuilder; used to turn images into content
         * URIs.
         */
        private String authority;

        @Override
        public ShareContent withTitle(String title) {
            // The title argument is stored through setUrl, which writes the title field.
            return setUrl(title);
        }

        @Override
        public ShareContent withText(String text) {
            return setText(text);
        }

        @Override
        public ShareContent withShareUrl(String shareUrl) {
            // The share URL is appended to the tweet text in shareWithTwitterApp and passed as
            // mTargetUrl to TwitterShareActivity.
            return setTargetUrl(shareUrl);
        }

        private TwitterShareBuilder(Activity activity) {
            super(activity);
        }

        private TwitterShareBuilder(Activity activity, String authority) {
            super(activity);
            this.authority = authority;
        }

        /**
         * 设置分享标题
         */
        public TwitterShareBuilder setUrl(String url) {
            this.title = url;
            return this;
        }

        /**
         * 分享内容的描述
         */
        public TwitterShareBuilder setText(String text) {
            this.mText = text;
            return this;
        }

        public TwitterShareBuilder setSubject(String subject) {
            this.videoUrl = subject;
            return this;
        }

        /**
         * 图片存放地址
         */
        public TwitterShareBuilder setImageUrl(String imgUrl) {
            // Either a value starting with "http", which is downloaded, or a local file path;
            // shareWithImage decides which.
            this.imageUrl = imgUrl;
            return this;
        }

        public TwitterShareBuilder setTargetUrl(String targetUrl) {
            this.shareUrl = targetUrl;
            return this;
        }

        public TwitterShareBuilder setBitmap(Bitmap bitmap) {
            this.mBitmap = bitmap;
            return this;
        }

        public TwitterShareBuilder setFlags(int flag) {
            this.shareType = flag;
            return this;
        }

        @Override
        public void doShare() {
            // A missing activity or listener only logs and returns, so the caller gets no callback
            // in either case.
            if (mActivity == null) {
                Logger.debug("PPTwitter.share", "activity cannot be null");
            } else if (listener == null) {
                Logger.debug("PPTwitter.share", "call back listener cannot be null");
            } else {
                // The builder's listener is copied to the handler so that onActivityResult can
                // report the send result.
                TwitterShare.this.listener = listener;
                shareWithTwitterApp();
            }
        }

        /**
         * 第一步，如果本地安装的有twitter app就使用twitter app分享
         */
        void shareWithTwitterApp() {
            // Text and URL are joined with one space. For example, mText "Hello" and shareUrl
            // "abc" give "Hello abc"; with an empty mText the result is just "abc", with no
            // leading space.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            StringBuilder extraTextStringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(mText))
                extraTextStringBuilder.append(mText);
            if (!TextUtils.isEmpty(shareUrl)) {
                if (extraTextStringBuilder.length() > 0)
                    extraTextStringBuilder.append(' ');
                extraTextStringBuilder.append(shareUrl);
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, extraTextStringBuilder.toString());
            shareIntent.setType(MIME_TEXT);
            PackageManager pm = mActivity.getApplicationContext().getPackageManager();
            // Only activities that accept this text/plain send intent as a default are listed. The
            // first whose package name starts with the Twitter package is targeted explicitly, and
            // any later matches are ignored.
            List<ResolveInfo> list = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (final ResolveInfo app : list) {
                if (app.activityInfo.packageName.startsWith(TWITTER_PACKAGE)) {
                    shareIntent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
                    shareWithImage(shareIntent);
                    return;
                }
            }
            // When no app matches, the share falls back to TwitterShareActivity.
            shareWithTwitterActivity();
        }

        void shareWithImage(final Intent shareIntent) {
            try {
                if (!TextUtils.isEmpty(imageUrl)) {
                    Logger.debug("PPTwitter.share", "mImageUrlOrPath=" + imageUrl);
                    // Any value starting with "http", "https" included, is treated as remote and
                    // downloaded asynchronously; the share then starts from the callback.
                    if (imageUrl.startsWith("http")) {
                        ImageUtils.downloadBytes(imageUrl, new ImageUtils.DownloadCallback() {
                            @Override
                            public void onSuccess(byte[] bytes) {
                                Uri uri = ImageUtils.saveBitmapToUri(mActivity.getApplicationContext(), bytes, authority);
                                Logger.debug("PPTwitter.share", "download image success" + uri);
                                startShare(uri, shareIntent);
                            }

                            @Override
                            public void onFailure() {
                                Logger.debug("PPTwitter.share", "download image failure");
                                // A failed download still launches the share, with text only.
                                startShare(null, shareIntent);
                            }
                        });
                    } else {
                        File imageFile = new File(imageUrl);
                        // Local paths become file URIs below Android N and FileProvider URIs from
                        // N on, using the builder's authority.
                        startShare(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(imageFile) : FileProvider.getUriForFile(mActivity.getApplicationContext(), authority, imageFile), shareIntent);
                    }
                } else {
                    startShare(null, shareIntent);
                }
            } catch (Exception e) {
                // A failure here reports an error to the share listener instead of launching the
                // share.
                Logger.logException(e);
                if (listener != null)
                    listener.onError(PP_SHARE_CHANNEL.TWITTER, e);
            }
        }

        void startShare(Uri uri, Intent shareIntent) {
            // With an image, the stream extra is added and the type switches from text/plain to
            // image/jpeg while EXTRA_TEXT stays. The read grant lets the receiving app open a
            // content URI.
            if (uri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType(MIME_IMAGE);
            }
            // Launching with the send request code routes the returned result bundle to
            // onActivityResult.
            mActivity.startActivityForResult(shareIntent, getSendRequestCode());
        }

        /**
         * 第二步，本地没有适用的twitter app，使用TwitterShareActivity分享
         */
        void shareWithTwitterActivity() {
            // A missing URL is sent as an empty string, while mText is passed as it is.
            String url = TextUtils.isEmpty(shareUrl) ? "" : shareUrl;
            Intent intent = new Intent(mActivity, TwitterShareActivity.class);
            intent.putExtra("mText", mText);
            intent.putExtra("mTargetUrl", url);
            // Results under this code fire no share callback, and onActivityResult only clears
            // the listener.
            mActivity.startActivityForResult(intent, getTweetRequestCode());
        }
    }
}
