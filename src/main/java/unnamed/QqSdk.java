/*
 * Wraps the Tencent QQ SDK for login, an optional profile fetch, and share content. init stores
 * the app id and creates one static Tencent instance; createTencent returns that instance from
 * then on, so an app id must be set before anything else works. login and getUserInfo call
 * startLogin, which logs out any valid session, stores the listener, the needUserInfo flag and the
 * context, and then starts app SSO login or server-side login. SDK results arrive directly or
 * through onActivityResult, which the host must forward for the three QQ codes, and reach a
 * QqTokenListener. That listener parses the token, saves it on the Tencent instance, and either
 * reports it or has the profile fetched through createUserInfoListener, fetchUserInfo and
 * createTokenListener. The authListener field is shared state and serves as the fallback target
 * once a weakly held listener has been cleared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class QqSdk extends ShareHandler {

    private static QqSdk instance;

    /**
     * Created at most once by createTencent, using the app id present at that moment; a later init
     * with another id gets back the existing instance.
     */
    private static Tencent tencent = null;
    private static String mAppId;
    /**
     * Set by each startLogin call. onActivityResult and the QqTokenListener fallback read it to
     * decide whether a profile fetch follows, so a second login before the first result changes
     * that choice.
     */
    private boolean needUserInfo;

    /**
     * Fallback callback target used when a QqTokenListener's weak reference has been cleared; it
     * is set to null after a fallback delivers its callback.
     */
    private ThirdPartyLoginListener authListener;
    /**
     * Set in startLogin; onActivityResult passes it to createUserInfoListener, and fetchUserInfo
     * needs it to build UserInfo.
     */
    private Context applicationContext;

    /**
     * Creates the handler on the first call and returns that same object on later calls.
     */
    public static ShareHandler getInstance() {
        if (instance == null) {
            synchronized (QqSdk.class) {
                instance = new QqSdk();
            }
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private QqSdk() {
    }

    /**
     * Returns true only when a Tencent instance exists afterwards. It returns false for an empty
     * app id or a null context, and also when an exception is thrown, which is logged.
     */
    public static boolean init(Context context, String appId) {
        boolean status = false;
        try {
            mAppId = appId;
            tencent = createTencent(context);
            if (tencent == null) {
                Logger.debug("PPThird.QQ", "init error");
            } else {
                status = true;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return status;
    }

    /**
     * Asks the SDK whether SSO login is supported rather than looking up the package. When
     * createTencent returns null, the resulting exception is caught and false is returned.
     */
    @Override
    public boolean isAppInstalled(Activity sharable) {
        boolean isInstalled = false;
        try {
            isInstalled = createTencent(sharable).isSupportSSOLogin(sharable);
        } catch (Exception e) {
            Logger.error("PPThird.QQ", e.getMessage());
        }
        return isInstalled;
    }

    @Override
    public boolean isChannelSupported(int requestCode) {
        // Same three codes that onActivityResult forwards to Tencent; keep both lists in step.
        return requestCode == 11101 || requestCode == 10104 || requestCode == 10103;
    }

    @Override
    public ShareContent createShareContent(Activity sharable) {
        return createQqShare(sharable);
    }

    /**
     * The share object gets the shared Tencent instance, which is null while no app id has been
     * set.
     */
    public QqShare createQqShare(Activity sharable) {
        return new QqShare(sharable).setTencent(createTencent(sharable));
    }

    /**
     * Token only: needUserInfo is false, so the listener receives openid, access token and expiry.
     */
    @Override
    public void login(Activity sharable, ThirdPartyLoginListener listener) {
        startLogin(sharable, listener, false);
    }

    /**
     * Token followed by a profile fetch; the listener receives one ThirdPartyUserInfo with both.
     */
    @Override
    public void getUserInfo(Activity sharable, ThirdPartyLoginListener listener) {
        startLogin(sharable, listener, true);
    }

    @Override
    public void logout2(Activity sharable) {
        logout(sharable);
    }

    /**
     * Builds a new listener from the stored needUserInfo, applicationContext and authListener,
     * because the listener given to the SDK at login time is not kept here.
     */
    @Override
    public void onActivityResult(Activity sharable, int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101 ||
                requestCode == 10104 ||
                requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    needUserInfo ? createUserInfoListener(applicationContext, authListener) : createListener(authListener));
        }
    }

    /**
     * The flag and context are stored before Tencent is checked. A valid session is logged out
     * first so the new login starts clean. authListener is stored before login is called so the
     * fallback path can find it.
     */
    private void startLogin(final Activity sharable, final ThirdPartyLoginListener authListener, boolean needUserInfo) {
        try {
            if (sharable == null) {
                Logger.debug("PPThird.QQ", "qq authorize activity is null");
                authListener.onError(PP_SHARE_CHANNEL.QQ, new Exception("qq authorize activity is null"));
            } else {
                Logger.debug("PPThird.QQ", "oauth login...");
                this.needUserInfo = needUserInfo;
                applicationContext = sharable.getApplicationContext();
                tencent = createTencent(sharable);
                if (tencent == null) {
                    Logger.error("PPThird.QQ", "login error");
                    authListener.onError(PP_SHARE_CHANNEL.QQ, new Exception("login error"));
                } else {
                    if (tencent.isSessionValid()) {
                        logout(sharable);
                    }
                    this.authListener = authListener;
                    if (isAppInstalled(sharable)) { //判断QQ是否安装
                        Logger.debug("PPThird.QQ", "installed qq");
                        tencent.login(sharable, "all",
                                needUserInfo ? createUserInfoListener(sharable.getApplicationContext(), authListener) : createListener(authListener));
                    } else { //如未安装，转为网页登录
                        Logger.debug("PPThird.QQ", "didn't install qq");
                        tencent.loginServerSide(sharable, "all",
                                needUserInfo ? createUserInfoListener(sharable.getApplicationContext(), authListener) : createListener(authListener));
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("PPThird.QQ", e.getMessage());
            if (authListener != null) {
                authListener.onError(PP_SHARE_CHANNEL.QQ, e);
            }
        }
    }

    /**
     * Wraps the caller's listener: onSuccess, which receives the parsed token, starts a profile
     * fetch, while errors and cancels pass straight through. QqTokenListener holds this wrapper
     * only weakly, so if it is collected, the fallback in QqTokenListener uses authListener and
     * needUserInfo to do the same fetch.
     */
    private IUiListener createUserInfoListener(Context applicationContext, final ThirdPartyLoginListener listener) {
        return createListener(new ThirdPartyLoginListener() {
            @Override
            public void onSuccess(PP_SHARE_CHANNEL channel, ThirdPartyUserInfo token) {
                try {
                    fetchUserInfo(applicationContext, listener, token);
                } catch (Exception e) {
                    Logger.error("PPThird.QQ", e.getMessage());
                    if (listener != null) {
                        listener.onError(PP_SHARE_CHANNEL.QQ, e);
                    }
                }
            }

            @Override
            public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
                listener.onError(channel, error);
            }

            @Override
            public void onCancel(PP_SHARE_CHANNEL channel) {
                listener.onCancel(channel);
            }
        });
    }


    /**
     * A null token or context reports an error. Otherwise UserInfo is built from the shared
     * Tencent token, which saveToken filled just before, so the profile request runs as the user
     * who just logged in.
     */
    private void fetchUserInfo(Context applicationContext, final ThirdPartyLoginListener listener, ThirdPartyUserInfo userToken) throws Exception {
        if (userToken == null) {
            Logger.error("PPThird.QQ", "User token cannot be null");
            if (listener != null) {
                listener.onError(PP_SHARE_CHANNEL.QQ, new Throwable("User token cannot be null"));
            }
        } else {
            if (applicationContext == null) {
                Logger.error("PPThird.QQ", "QQ getPlatFormInfo activity is null");
                if (listener != null) {
                    listener.onError(PP_SHARE_CHANNEL.QQ, new Throwable("QQ getPlatFormInfo activity is null"));
                }
            } else {
                UserInfo qqUserInfo = new UserInfo(applicationContext, tencent.getQQToken());
                qqUserInfo.getUserInfo(createTokenListener(listener, userToken));
            }
        }
    }


    /**
     * Merges the profile response into the token object passed in, so the final success callback
     * carries id, token and expiry together with the profile fields.
     */
    private IUiListener createTokenListener(final ThirdPartyLoginListener listener, final ThirdPartyUserInfo userInfo) {
        return new IUiListener() {

            @Override
            public void onCancel() {
                Logger.log("PPThird.QQ.Cancel");
                if (listener != null) {
                    listener.onCancel(PP_SHARE_CHANNEL.QQ);
                }
            }

            @Override
            public void onComplete(Object result) {
                try {
                    Logger.debug("PPThird.QQ", result.toString());
                    JSONObject response = new JSONObject(result.toString());
                    if (userInfo == null) {
                        if (listener != null) {
                            listener.onError(PP_SHARE_CHANNEL.QQ, new Throwable("result cannot be null"));
                        }
                    } else {
                        // optString returns "" for missing keys, so absent avatar URLs and
                        // nickname are stored as empty strings, not null.
                        userInfo.setAvatar(response.optString("figureurl_qq_1"));
                        userInfo.setAvatarHd(response.optString("figureurl_qq_2"));
                        userInfo.setName(response.optString("nickname"));
                        String gender = response.optString("gender");
                        // An empty gender gives 0, the single value compared against gives 2, and
                        // any other non-empty value gives 1.
                        int sex = 0;
                        if (!TextUtils.isEmpty(gender)) {
                            sex = gender.equals("女") ? 2 : 1;
                        }
                        userInfo.setGender(sex);
                        // The raw response text is stored as detail only when shareEnabled is
                        // true.
                        if (shareEnabled) {
                            userInfo.setDetail(result.toString());
                        }
                        if (listener != null) {
                            listener.onSuccess(PP_SHARE_CHANNEL.QQ, userInfo);
                        }
                    }
                } catch (JSONException e) {
                    Logger.error("PPThird.QQ", e.getMessage());
                    if (listener != null) {
                        listener.onError(PP_SHARE_CHANNEL.QQ, e);
                    }
                }
            }

            @Override
            public void onError(UiError error) {
                Logger.error("PPThird.QQ", error.toString());
                if (listener != null) {
                    listener.onError(PP_SHARE_CHANNEL.QQ, new Throwable(error.toString()));
                }
            }
        };
    }

    /**
     * Returns null when the app id is empty or the context is null. Otherwise it creates the
     * instance once from the application context and returns that same static object on later
     * calls, whatever context is passed.
     */
    private static Tencent createTencent(Context context) {
        if (TextUtils.isEmpty(mAppId)) {
            Logger.error("PPThird.QQ", "AppId cannot be null");
        } else if (context == null) {
            Logger.error("PPThird.QQ", "AppId cannot be null");
        } else {

            if (tencent == null) {
                tencent = Tencent.createInstance(mAppId, context.getApplicationContext());
            }
            return tencent;
        }
        return null;
    }

    /**
     * When createTencent returns null, the exception from calling logout is caught and logged.
     */
    private void logout(Context context) {
        try {
            createTencent(context).logout(context.getApplicationContext());
        } catch (Exception e) {
            Logger.error("PPThird.QQ", e.getMessage());
        }
    }

    /**
     * Holds the caller's listener weakly. When the reference has been cleared, each callback falls
     * back to the authListener field and sets it to null after use, so a fallback fires at most
     * once per stored listener.
     */
    class QqTokenListener implements IUiListener {
        private WeakReference<ThirdPartyLoginListener> mReference;

        QqTokenListener(ThirdPartyLoginListener listener) {
            mReference = new WeakReference<>(listener);
        }

        @Override
        public void onCancel() {
            Logger.log("PPThird.QQ.Cancel");
            ThirdPartyLoginListener listener = mReference.get();
            if (listener != null) {
                listener.onCancel(PP_SHARE_CHANNEL.QQ);
            } else {
                if (authListener != null) {
                    authListener.onCancel(PP_SHARE_CHANNEL.QQ);
                    authListener = null;
                }
            }
        }

        @Override
        public void onError(UiError error) {
            if (error != null) {
                Logger.debug("PPThird.QQ", "授权失败! ==> " + "errorCode = " + error.errorCode + ", " + "errorMsg = " + error.errorMessage +
                        ", detail = " + error.errorDetail);
            }
            ThirdPartyLoginListener listener = mReference.get();
            if (listener != null) {
                listener.onError(PP_SHARE_CHANNEL.QQ, new Throwable("授权失败! ==> " + "errorCode = " + error.errorCode + ", " +
                        "errorMsg = " + error.errorMessage + ", detail = " + error.errorDetail));
            } else {
                if (authListener != null) {
                    authListener.onError(PP_SHARE_CHANNEL.QQ, new Throwable("授权失败! ==> " + "errorCode = " + error.errorCode + ", " +
                            "errorMsg = " + error.errorMessage + ", detail = " + error.errorDetail));
                    authListener = null;
                }
            }
        }

        /**
         * Parses the token first; a null token reports "Get user token error". Otherwise saveToken
         * runs before any success callback, so fetchUserInfo sees the new session.
         */
        @Override
        public void onComplete(Object result) {
            ThirdPartyLoginListener listener = mReference.get();
            try {
                ThirdPartyUserInfo userToken = parseToken(result);
                if (userToken == null) {
                    if (listener != null) {
                        Logger.error("PPThird.QQ", "Get user token error");
                        listener.onError(PP_SHARE_CHANNEL.QQ, new Throwable("Get user token error"));
                    } else if (authListener != null) {
                        Logger.error("PPThird.QQ", "Get user token error");
                        authListener.onError(PP_SHARE_CHANNEL.QQ, new Throwable("Get user token error"));
                        authListener = null;
                    }
                } else {

                    saveToken(userToken);
                    if (listener == null) {
                        Logger.error("PPThird.QQ", "call back cannot be null");
                        if (authListener != null) {
                            // Copied to a local before use because authListener is cleared right
                            // after the call.
                            final ThirdPartyLoginListener lastListener = authListener;
                            Logger.error("PPThird.QQ", "get userinfo from  mAuthListener");
                            try {
                                if (needUserInfo) { //Get user info
                                    fetchUserInfo(applicationContext, lastListener, userToken);
                                } else { //Only get authorization information
                                    lastListener.onSuccess(PP_SHARE_CHANNEL.QQ, userToken);
                                }
                                // Cleared only after the fetch starts or onSuccess returns; if
                                // either throws, authListener stays set and receives onError.
                                authListener = null;
                            } catch (Exception e) {
                                Logger.error("PPThird.QQ", e.getMessage());
                                if (authListener != null) {
                                    authListener.onError(PP_SHARE_CHANNEL.QQ, e);
                                }
                            }
                        }
                    } else {
                        listener.onSuccess(PP_SHARE_CHANNEL.QQ, userToken);
                    }
                }
            } catch (Exception e) {
                Logger.error("PPThird.QQ", e.getMessage());
                if (listener != null) {
                    listener.onError(PP_SHARE_CHANNEL.QQ, e);
                } else {
                    if (authListener != null) {
                        authListener.onError(PP_SHARE_CHANNEL.QQ, e);
                        authListener = null;
                    }
                }
            }
        }
    }

    /**
     * Adapts Tencent share callbacks to ShareListener; a null UiError is reported with the text
     * "Error".
     */
    private IUiListener createShareListener(final ShareListener shareListener) {
        return new IUiListener() {
            @Override
            public void onError(UiError error) {
                Logger.error("PPThird.QQ.Share", error != null ? error.errorMessage : "Error");
                shareListener.onError(PP_SHARE_CHANNEL.QQ, new Throwable(error != null ? error.errorMessage : "Error"));
            }

            @Override
            public void onCancel() {
                Logger.log("PPThird.QQ.Share.Cancel");
                shareListener.onCancel(PP_SHARE_CHANNEL.QQ);
            }

            @Override
            public void onComplete(Object response) {
                Logger.log("PPThird.QQ.Share.Success");
                shareListener.onSuccess(PP_SHARE_CHANNEL.QQ);
            }
        };
    }

    /**
     * Trims the input and returns null for null or blank input or invalid JSON; missing keys
     * become "". Example: {"openid":"o1","access_token":"t1","expires_in":"3600"} gives thirdId
     * o1, thirdToken t1 and extension 3600.
     */
    private ThirdPartyUserInfo parseToken(Object object) {
        ThirdPartyUserInfo token = null;
        if (object != null && !TextUtils.isEmpty(object.toString().trim())) {
            try {
                ThirdPartyUserInfo parsed = new ThirdPartyUserInfo();
                JSONObject response = new JSONObject(object.toString().trim());
                parsed.setThirdId(response.optString("openid", ""));
                parsed.setThirdToken(response.optString("access_token", ""));
                parsed.setExtension(response.optString("expires_in", ""));
                token = parsed;
            } catch (JSONException e) {
                Logger.error("PPThird.QQ", e.getMessage());
            }
        }
        return token;
    }

    /**
     * Writes to the session only when token, expiry and openid are all non-empty; otherwise the
     * Tencent session is left unchanged.
     */
    private void saveToken(ThirdPartyUserInfo token) {
        try {
            String accessToken = token.getThirdToken();
            String expire = token.getExtension();
            String openId = token.getThirdId();
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expire) && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(accessToken, expire);
                tencent.setOpenId(openId);
            }
        } catch (Exception e) {
            Logger.error("PPThird.QQ", e.getMessage());
        }
    }

    /**
     * Every SDK login callback is a QqTokenListener, so the weak-reference and fallback rules
     * apply to all of them.
     */
    private IUiListener createListener(ThirdPartyLoginListener listener) {
        return new QqTokenListener(listener);
    }


}
