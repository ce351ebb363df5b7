package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineClient;
import com.linecorp.linesdk.api.LineClientBuilder;
import com.linecorp.linesdk.auth.LineApi;
import com.linecorp.linesdk.auth.LineLoginResult;

public class LineSdk extends ShareHandler {

    private static LineSdk instance = null;
    /**
     * The login activity is started with this code. isChannelSupported and onActivityResult only
     * accept this code.
     */
    private static int requestCode = 100;

    private Context mContext;
    /**
     * Static and set only by init; both login intents pass it, so init must run before
     * getUserInfo.
     */
    private static String appId;
    /**
     * Built by init; logout2 calls it directly, so logout2 depends on init having run.
     */
    private static LineClient lineClient;

    private ThirdPartyLoginListener authListener;

    /**
     * Creates the handler on the first call and returns that same object on later calls.
     */
    public static LineSdk getInstance() {
        if (instance == null) {
            synchronized (LineSdk.class) {
                instance = new LineSdk();
            }
        }
        return instance;
    }

    /**
     * Passes the application context so the client does not hold on to the calling activity.
     */
    public static void init(Context context, String appId) {
        lineClient = new LineClientBuilder(context.getApplicationContext(), appId).build();
        LineSdk.appId = appId;
    }

    /**
     * Returns true only when the LINE package is installed; startLogin uses this to choose between
     * app login and web login.
     */
    @Override
    public boolean isAppInstalled(Activity sharable) {
        boolean isInstalled = false;
        try {
            PackageInfo info = sharable.getApplicationContext().getPackageManager().getPackageInfo("jp.naver.line.android", 0);
            if (info != null) {
                isInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return isInstalled;
    }

    /**
     * Matches only the static login code, so a host can use this check to route results to this
     * handler.
     */
    @Override
    public boolean isChannelSupported(int requestCode) {
        return requestCode == this.requestCode;
    }


    @Override
    public ShareContent createShareContent(Activity sharable) {
        return new LineShare(sharable);
    }

    /**
     * Empty; a LINE login is started only through getUserInfo.
     */
    @Override
    public void login(Activity sharable, ThirdPartyLoginListener authListener) {
    }

    /**
     * Only starts the login; the profile comes back later through onActivityResult.
     */
    @Override
    public void getUserInfo(Activity sharable, ThirdPartyLoginListener authListener) {
        startLogin(sharable, authListener, true);
    }

    /**
     * Stores the application context and the listener before the activity starts, so the result
     * callback can reach that listener. If startActivityForResult or building the intent throws,
     * the listener gets onError and the exception is logged.
     */
    private void startLogin(Activity sharable, ThirdPartyLoginListener authListener, boolean needUserInfo) {
        try {
            mContext = sharable.getApplicationContext();
            // Kept so onActivityResult can report the outcome; each new login replaces it.
            this.authListener = authListener;
            Intent intent = isAppInstalled(sharable) ? LineApi.getLoginIntent(sharable, appId) :
                    LineApi.getWebLoginIntent(sharable, appId);
            sharable.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            if (authListener != null) {
                authListener.onError(PP_SHARE_CHANNEL.LINE, e);
            }
            Log.e("ERROR", e.toString());
        }
    }


    @Override
    public void logout2(Activity sharable) {
        lineClient.logout();
    }

    /**
     * Ignores other request codes. Null data reports an error and returns before
     * LineApi.getLoginResult is called.
     */
    @Override
    public void onActivityResult(Activity sharable, int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            LineLoginResult result;
            if (data != null) {
                result = LineApi.getLoginResult(data);
            } else {
                if (authListener != null) {
                    authListener.onError(PP_SHARE_CHANNEL.LINE, new Exception("line activity result error"));
                }
                return;
            }
            // Only the five response codes listed below lead to a callback; any other code returns
            // without one.
            switch (result.getResponseCode()) {
                case SUCCESS:
                    // Login successful
                    LineProfile user = result.getLineProfile();
                    // The access token string becomes thirdToken and the LINE user id becomes
                    // thirdId; the avatar is set only when a picture URL exists and is left unset
                    // otherwise.
                    String token = result.getLineCredential().getAccessToken().getAccessToken();
                    Logger.debug("lineAuthResponse", user.toString());

                    ThirdPartyUserInfo userInfo = new ThirdPartyUserInfo();
                    if (user.getPictureUrl() != null) {
                        userInfo.setAvatar(user.getPictureUrl().toString());
                    }
                    userInfo.setName(user.getDisplayName());
                    userInfo.setThirdToken(token);
                    userInfo.setThirdId(user.getUserId());
                    if (authListener != null) {
                        authListener.onSuccess(PP_SHARE_CHANNEL.LINE, userInfo);
                    }
                    break;

                case CANCEL:
                    // Login canceled by user
                    if (authListener != null) {
                        authListener.onCancel(PP_SHARE_CHANNEL.LINE);
                    }
                    break;

                case SERVER_ERROR:
                case INTERNAL_ERROR:
                case AUTHENTICATION_AGENT_ERROR:
                    if (authListener != null) {
                        authListener.onError(PP_SHARE_CHANNEL.LINE, new Exception("line activity result error"));
                    }
                    // Login canceled due to other error
                    break;
            }
        }
    }

    public class LineShare extends ShareContent {
        public LineShare(Activity sharable) {
            super(sharable);
        }

        @Override
        public void doShare() {
            try {
                if (mActivity != null && !mActivity.isFinishing()) {
                    Intent lineShareIntent = new Intent();
                    Uri uri = null;
                    if (!TextUtils.isEmpty(shareUrl)) {
                        uri = Uri.parse("line://msg/text/" + shareUrl);
                    } else if (!TextUtils.isEmpty(imageUrl)) {
                        uri = Uri.parse("line://msg/image/" + imageUrl);
                    }
                    lineShareIntent.setData(uri);
                    mActivity.startActivity(lineShareIntent);
                } else if (listener != null) {
                    listener.onError(PP_SHARE_CHANNEL.LINE, new Throwable("Activity cannot be null"));
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(PP_SHARE_CHANNEL.LINE, e);
                }
            }
        }
    }
}
