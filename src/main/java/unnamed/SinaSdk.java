package unnamed;

import android.content.Context;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * Weibo: shares text and link through the Weibo app (no Weibo SDK in the build, so no Weibo
 * sign-in). The app key is kept for the share callback activity.
 */
public class SinaSdk extends IntentShareHandler {

    private static SinaSdk instance;
    private static String appKey;

    public static synchronized SinaSdk getInstance() {
        if (instance == null) {
            instance = new SinaSdk();
        }
        return instance;
    }

    private SinaSdk() {
    }

    public static void init(Context context, String key) {
        appKey = key;
        WeiboConstants.APP_KEY = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    @Override
    protected String getAppPackage() {
        return "com.sina.weibo";
    }

    @Override
    protected PP_SHARE_CHANNEL getChannel() {
        return PP_SHARE_CHANNEL.SINA;
    }
}
