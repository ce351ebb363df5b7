package unnamed;

import android.content.Context;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * WeChat: shares text and link through the WeChat app. Sign-in needs the WeChat auth API, which
 * the WeChat SDK in the build does not offer. Answers WeChat sends back to the app's
 * wxapi.WXEntryActivity are handed to onResp.
 */
public class WeixinSdk extends IntentShareHandler {

    private static WeixinSdk instance;
    private static String appId;
    private static String appSecret;

    private Context context;

    public static synchronized WeixinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new WeixinSdk();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    private WeixinSdk() {
    }

    public static void init(String weixinAppId, String weixinAppSecret) {
        appId = weixinAppId;
        appSecret = weixinAppSecret;
    }

    public static String getAppId() {
        return appId;
    }

    @Override
    protected String getAppPackage() {
        return "com.tencent.mm";
    }

    @Override
    protected PP_SHARE_CHANNEL getChannel() {
        return PP_SHARE_CHANNEL.WEIXIN;
    }

    /** An answer from WeChat: logged, with the error code WeChat gives. */
    public void onResp(BaseResp resp) {
        if (resp != null) {
            Logger.d("PPThird.Weixin", "resp type " + resp.getType() + " errCode " + resp.errCode);
        }
    }
}
