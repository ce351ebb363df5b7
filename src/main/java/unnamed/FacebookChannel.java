/*
 * Connects the host app to Facebook login and sharing through one lazily created FacebookChannel.
 * login and getUserInfo both clear any current token, register a fresh callback and start the SDK
 * login with the configured permissions. The SDK result returns through onActivityResult, which
 * hands login and share request codes to the pending CallbackManager and then discards it. A
 * successful login becomes a ThirdPartyUserInfo in one of three ways, chosen by getUserInfo and
 * the static tag: the plain token and user id, a business id looked up through
 * BusinessProfileFetcher, or a full profile from the SDK's current Profile or the Graph me
 * request. The inner helpers share a link through ShareDialog, which reuses the same
 * callbackManager field, or start a messenger share URI.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.ppthird.NotInstallException;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.LoginAuthorizationType;
import com.facebook.internal.Utility;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FacebookChannel extends ShareHandler {
    private static FacebookChannel instance;

    /**
     * Set by registerLoginCallback or LinkShareHelper.doShare just before an SDK activity starts,
     * and cleared by onActivityResult, so it lives for one pending login or share only.
     */
    private CallbackManager callbackManager;
    /**
     * Holds the SDK LoginManager once a login has begun; before that it is null and logout2 does
     * nothing.
     */
    private LoginManager loginManager;

    /**
     * Selects the LoginManager entry point in logInWithPermissions; only PUBLISH picks the publish
     * path.
     */
    private LoginAuthorizationType authorizationType;
    /**
     * Passed as is to the SDK login; it stays null when the permission factory received no
     * permission names.
     */
    private List<String> permissions;

    /**
     * When non-empty, a successful login looks up a business-scoped id whose app namespace
     * contains this text, ignoring case. When empty, the business lookup is skipped entirely.
     */
    public static String tag = "";

    /**
     * Creates the shared instance on the first call, with read permission public_profile; every
     * later call returns that instance unchanged, whichever factory created it.
     */
    public static FacebookChannel getInstance() {
        if (instance == null) {
            synchronized (FacebookChannel.class) {
                instance = new FacebookChannel();
            }
        }
        return instance;
    }

    /**
     * The type and permissions take effect only when no instance exists yet; once either factory
     * has created one, these arguments are ignored.
     */
    public static FacebookChannel getInstanceWithPermissions(LoginAuthorizationType type, String... permissions) {
        if (instance == null) {
            synchronized (FacebookChannel.class) {
                instance = new FacebookChannel(type, permissions);
            }
        }
        return instance;
    }

    private FacebookChannel() {
        setPermissions(LoginAuthorizationType.READ, "public_profile");
    }

    private FacebookChannel(LoginAuthorizationType type, String... permissions) {
        setPermissions(type, permissions);
    }

    /**
     * Activates app event logging with the application context rather than the passed context,
     * then sets the SDK debug flag from sharing.
     */
    public static void init(Context context) {
        AppEventsLogger.activateApp(context.getApplicationContext());
        FacebookSdk.setIsDebugEnabled(sharing);
    }

    public static void setTag(String tag) {
        FacebookChannel.tag = tag;
    }

    @Override
    public boolean isAppInstalled(Activity activity) {
        // Reports true without checking the device; no installation test is made for this channel.
        return true;
    }

    /**
     * The SDK's login request code; onActivityResult and isChannelSupported accept it together
     * with the share code.
     */
    private int getRequestCode() {
        return CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    }

    private int getShareRequestCode() {
        return CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();
    }

    @Override
    public ShareContent createShareContent(Activity activity) {
        return new LinkShareHelper(activity);
    }

    public MessengerShareHelper createMessengerHelper(Activity activity, String appId) {
        return new MessengerShareHelper(activity, appId);
    }

    @Override
    public void login(Activity activity, ThirdPartyLoginListener listener) {
        loginInternal(activity, listener, false);
    }

    @Override
    public void getUserInfo(Activity activity, ThirdPartyLoginListener listener) {
        loginInternal(activity, listener, true);
    }

    @Override
    public void logout2(Activity activity) {
        if (loginManager != null) loginManager.logOut();
    }

    /**
     * Only login and share codes reach the CallbackManager, which then calls the callback
     * registered in registerLoginCallback or doShare. The field is cleared after every call,
     * including calls with other codes, so each login or share must create a new manager before
     * its result arrives.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == getRequestCode() || requestCode == getShareRequestCode()) {
            if (callbackManager == null)
                throw new NullPointerException("callbackManager cannot be null.");
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        callbackManager = null;
    }

    @Override
    public boolean isChannelSupported(int requestCode) {
        return requestCode == getRequestCode() || requestCode == getShareRequestCode();
    }

    /**
     * registerLoginCallback must run first because it assigns loginManager, which the logOut and
     * login calls below use; on the first login that field is still null before it. Logging out
     * clears the current token, so the login starts without a session.
     */
    private void loginInternal(Activity activity, ThirdPartyLoginListener listener, final boolean getUserInfo) {
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        registerLoginCallback(listener, getUserInfo);
        if (accessToken != null) loginManager.logOut();
        logInWithPermissions(activity);
    }

    /**
     * A PUBLISH type uses the publish entry point; any other type, including null, uses read
     * permissions. A null activity throws NullPointerException before the SDK is called.
     */
    private void logInWithPermissions(Activity activity) {
        if (authorizationType != null && LoginAuthorizationType.PUBLISH.equals(authorizationType)) {
            if (activity != null) loginManager.logInWithPublishPermissions(activity, permissions);
            else throw new NullPointerException("Context cannot be null.");
        } else {
            if (activity != null) loginManager.logInWithReadPermissions(activity, permissions);
            else throw new NullPointerException("Context cannot be null.");
        }
    }

    /**
     * Each call creates a new CallbackManager and registers a new callback with it, so this
     * login's result reaches only this listener and this getUserInfo flag.
     */
    private void registerLoginCallback(final ThirdPartyLoginListener listener, final boolean getUserInfo) {
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();

        loginManager.setDefaultAudience(DefaultAudience.FRIENDS);
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            // A missing or empty token is reported as an error. With a non-empty tag the business
            // lookup runs, and getUserInfo is passed on to it. With an empty tag and getUserInfo
            // set, the profile is resolved with the app-scoped id. With an empty tag and no
            // getUserInfo, the token and user id go straight to the listener.
            public void handleLoginResult(LoginResult result) {
                if (listener != null) {
                    if (result != null && result.getAccessToken() != null && !TextUtils.isEmpty(result.getAccessToken().getToken())) {
                        Logger.log("PPThird.FB.uid=", result.getAccessToken().getUserId());
                        if (getUserInfo || !TextUtils.isEmpty(tag)) {
                            if (!TextUtils.isEmpty(tag)) {
                                fetchBusinessUserInfo(getUserInfo, result.getAccessToken().getUserId(), result.getAccessToken().getToken(), listener);
                            } else
                                resolveProfile(result.getAccessToken().getToken(), listener, result.getAccessToken().getUserId());
                        } else {
                            ThirdPartyUserInfo userInfo;
                            userInfo = new ThirdPartyUserInfo();
                            userInfo.setThirdId(result.getAccessToken().getUserId());
                            userInfo.setThirdToken(result.getAccessToken().getToken());
                            listener.onSuccess(PP_SHARE_CHANNEL.FACEBOOK, userInfo);
                        }
                    } else
                        listener.onError(PP_SHARE_CHANNEL.FACEBOOK, new NullPointerException("AccessToken cannot be null"));
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) listener.onCancel(PP_SHARE_CHANNEL.FACEBOOK);
            }

            @Override
            public void onError(FacebookException e) {
                if (listener != null) listener.onError(PP_SHARE_CHANNEL.FACEBOOK, e);
            }
        });
    }

    /**
     * A null or empty array leaves the list unchanged, which for a new instance means null.
     */
    private void setPermissions(LoginAuthorizationType type, String... permissions) {
        authorizationType = type;
        if (permissions != null && permissions.length > 0) {
            this.permissions = Arrays.asList(permissions);
        }
    }

    /**
     * A failed lookup is never reported as an error: the app-scoped userId takes the place of the
     * business id, so the login still succeeds. The same fallback applies when no namespace
     * matches and bid comes back empty.
     */
    private void fetchBusinessUserInfo(final boolean getUserInfo, final String userId, final String token, final ThirdPartyLoginListener listener) {
        BusinessProfileFetcher.fetchMeWithCache(token, new Utility.GraphMeRequestWithCacheCallback() {
            @Override
            public void onSuccess(JSONObject userInfo) {
                String bid = extractBusinessId(userInfo);
                if (!getUserInfo) {
                    ThirdPartyUserInfo uinfo = new ThirdPartyUserInfo();
                    uinfo.setThirdId(TextUtils.isEmpty(bid) ? userId : bid);
                    uinfo.setThirdToken(token);
                    listener.onSuccess(PP_SHARE_CHANNEL.FACEBOOK, uinfo);
                } else {
                    resolveProfile(token, listener, TextUtils.isEmpty(bid) ? userId : bid);
                }
            }

            @Override
            public void onFailure(FacebookException error) {
                Logger.log("PPThird.FB", error.getMessage());
                if (!getUserInfo) {
                    ThirdPartyUserInfo uinfo = new ThirdPartyUserInfo();
                    uinfo.setThirdId(userId);
                    uinfo.setThirdToken(token);
                    listener.onSuccess(PP_SHARE_CHANNEL.FACEBOOK, uinfo);
                } else {
                    resolveProfile(token, listener, userId);
                }
            }
        });
    }

    /**
     * Walks data from the last element to the first and returns the id of the first element whose
     * app namespace contains tag, ignoring case. For example, with tag "game" and namespaces
     * "MyGame" then "other", the scan checks "other" first, then matches "MyGame" and returns its
     * id. No match, a missing data array or any parse exception gives an empty string.
     */
    private String extractBusinessId(JSONObject array) {
        String bid = "";
        if (array != null && !TextUtils.isEmpty(array.toString())) {
            try {
                JSONArray data = array.getJSONArray("data");
                if (data != null && data.length() > 0)
                    for (int i = data.length() - 1; i >= 0; i--) {
                        JSONObject element = data.optJSONObject(i);
                        if (element != null && !TextUtils.isEmpty(element.toString())) {
                            JSONObject app = element.optJSONObject("app");
                            String namespace = app == null ? "" : app.optString("namespace");
                            if (!TextUtils.isEmpty(namespace) && namespace.toLowerCase().contains(tag.toLowerCase())) {
                                bid = element.optString("id");
                                break;
                            }
                        }
                    }
            } catch (Exception e) {
                Logger.log("PPThird.FB", e.getMessage());
            }
        }
        return bid;
    }

    private void resolveProfile(final String token, final ThirdPartyLoginListener listener, final String userId) {
        //获取Profile失败的话，尝试通过Graph获取
        Profile p = Profile.getCurrentProfile();
        if (p == null) {
            fetchProfileFromGraph(token, listener, userId);
        } else {
            notifyProfile(p, token, listener, userId);
        }
    }

    /**
     * The Graph fields are built into a Profile and set as the SDK's current profile, so a later
     * resolveProfile finds it without a request.
     */
    private void fetchProfileFromGraph(final String token, final ThirdPartyLoginListener listener, final String userId) {
        Utility.getGraphMeRequestWithCacheAsync(token, new Utility.GraphMeRequestWithCacheCallback() {
            @Override
            public void onSuccess(JSONObject userInfo) {
                String id = userInfo.optString("id");
                String link;
                Uri linkUri = null;

                if (id == null) {
                    if (listener != null)
                        listener.onError(PP_SHARE_CHANNEL.FACEBOOK, new NullPointerException("ProfileJSON cannot be null"));
                    return;
                }

                Logger.log("PPThird.FB.userInfo=", userInfo.toString());

                link = userInfo.optString("link");
                if (link != null)
                    linkUri = Uri.parse(link);
                Profile profile = new Profile(id,
                        userInfo.optString("first_name"),
                        userInfo.optString("middle_name"),
                        userInfo.optString("last_name"),
                        userInfo.optString("name"),
                        linkUri);

                Profile.setCurrentProfile(profile);

                notifyProfile(profile, token, listener, userId);
            }

            @Override
            public void onFailure(FacebookException error) {
                listener.onError(PP_SHARE_CHANNEL.FACEBOOK, error);
            }
        });
    }

    /**
     * thirdId is the passed userId, which can be the business id from fetchBusinessUserInfo rather
     * than the profile's own id. The avatars are the SDK picture URIs at 100 by 100 and 720 by
     * 720, and the name falls back to an empty string.
     */
    private void notifyProfile(Profile profile, String token, ThirdPartyLoginListener listener, String userId) {
        ThirdPartyUserInfo userInfo = new ThirdPartyUserInfo();
        userInfo.setName(profile.getName() == null ? "" : profile.getName());
        userInfo.setAvatar(profile.getProfilePictureUri(100, 100).toString());
        userInfo.setAvatarHd(profile.getProfilePictureUri(720, 720).toString());
        userInfo.setGender(0);
        userInfo.setThirdId(userId);
        userInfo.setThirdToken(token);
        listener.onSuccess(PP_SHARE_CHANNEL.FACEBOOK, userInfo);
    }

    /**
     * Shares one link through the SDK ShareDialog, using the title, text, URL and image fields
     * inherited from ShareContent.
     */
    public class LinkShareHelper extends ShareContent {

        public LinkShareHelper(Activity activity) {
            super(activity);
        }

        @Override
        public void doShare() {
            if (mActivity != null) {
                ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                if (!TextUtils.isEmpty(title)) {
                    builder.setContentTitle(title);
                }
                if (!TextUtils.isEmpty(mText)) {
                    builder.setContentDescription(mText);
                }
                // A non-empty videoUrl takes precedence over shareUrl as the content URL; when
                // both are empty, the content has no URL.
                if (!TextUtils.isEmpty(videoUrl)) {
                    builder.setContentUrl(Uri.parse(videoUrl));
                } else if (!TextUtils.isEmpty(shareUrl)) {
                    builder.setContentUrl(Uri.parse(shareUrl));
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    builder.setImageUrl(Uri.parse(imageUrl));
                }

                ShareLinkContent content = builder.build();
                ShareDialog dialog = new ShareDialog(mActivity);
                // The callback manager is created only when the dialog will show, so
                // onActivityResult can route the Share result. Otherwise the listener gets an
                // error and nothing starts.
                if (dialog.canShow(content, ShareDialog.Mode.AUTOMATIC)) {
                    // Writes the outer channel's callbackManager, the field login also uses;
                    // onActivityResult reads it for the share request code and then clears it.
                    callbackManager = CallbackManager.Factory.create();
                    dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            handleShareResult(result);
                        }

                        public void handleShareResult(Sharer.Result result) {
                            if (listener != null) listener.onSuccess(PP_SHARE_CHANNEL.FACEBOOK);
                        }

                        @Override
                        public void onCancel() {
                            if (listener != null) listener.onCancel(PP_SHARE_CHANNEL.FACEBOOK);
                        }

                        @Override
                        public void onError(FacebookException error) {
                            if (listener != null) listener.onError(PP_SHARE_CHANNEL.FACEBOOK, error);
                        }
                    });
                    dialog.show(content, ShareDialog.Mode.AUTOMATIC);
                } else {
                    if (listener != null)
                        listener.onError(PP_SHARE_CHANNEL.FACEBOOK, new NullPointerException("ShareDialog cannot show"));
                }
            }
        }
    }

    /**
     * Starts a share URI for shareUrl with appId attached. Failures go to the listener, but
     * nothing reports success, because the activity is started without waiting for a result.
     */
    public class MessengerShareHelper extends ShareContent {
        private String appId;

        public MessengerShareHelper(Activity activity) {
            super(activity);
        }

        public MessengerShareHelper(Activity activity, String appId) {
            super(activity);
            this.appId = appId;
        }

        /**
         * getPackageInfo throws when the package is absent, and the catch turns that into false.
         */
        private boolean isMessengerInstalled() {
            try {
                PackageInfo info = mActivity.getApplicationContext().getPackageManager().getPackageInfo("com.facebook.orca", 0);
                return info != null;
            } catch (Exception e) {
                // not installed
            }
            return false;
        }

        /**
         * The checks run in order: a live activity, the installed package, then a non-empty
         * shareUrl. Each failed check reports onError with MESSENGER and stops. Any exception,
         * such as no activity handling the URI, is reported the same way.
         */
        @Override
        public void doShare() {
            try {
                if (mActivity == null || mActivity.isFinishing()) {
                    if (listener != null) {
                        Logger.logError("PPThird.MSG", "Activity cannot be null");
                        listener.onError(PP_SHARE_CHANNEL.MESSENGER, new Throwable("Activity cannot be null"));
                    }
                    return;
                }
                if (!isMessengerInstalled()) {
                    if (listener != null) {
                        Logger.logError("PPThird.MSG", "Messenger not install");
                        listener.onError(PP_SHARE_CHANNEL.MESSENGER, new NotInstallException());
                    }
                    return;
                }
                if (TextUtils.isEmpty(shareUrl)) {
                    if (listener != null) {
                        Logger.logError("PPThird.MSG", "mTargetUrl cannot be null");
                        listener.onError(PP_SHARE_CHANNEL.MESSENGER, new Throwable("mTargetUrl cannot be null"));
                    }
                } else {
                    Intent it = new Intent();
                    // shareUrl is URL-encoded, so any ? or & inside it cannot split the outer
                    // query; appId is appended as given.
                    it.setData(Uri.parse("fb-messenger://share/?link=" + URLEncoder.encode(shareUrl) + "&app_id=" + appId));
                    mActivity.startActivity(it);
                }
            } catch (Exception e) {
                if (listener != null)
                    listener.onError(PP_SHARE_CHANNEL.MESSENGER, e);
            }
        }
    }


}
