package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * WeChat: shares text and link through the WeChat app. Sign-in asks WeChat for a one-time code
 * (SendAuth), and WeChat's web API turns the code into the user's openid and unionid. Answers WeChat
 * sends back to the app's wxapi.WXEntryActivity are handed to onResp.
 */
public class WeixinSdk extends IntentShareHandler {

    private static WeixinSdk instance;
    private static String appId;
    private static String appSecret;

    private Context context;
    /** The sign-in waiting for WeChat's answer. */
    private ThirdPartyLoginListener authListener;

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

    /** Asks WeChat to sign the user in; the listener hears the outcome once WeChat answers. */
    @Override
    public void login(Activity activity, ThirdPartyLoginListener listener) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        authListener = listener;
        if (!api.sendReq(req)) {
            authListener = null;
            if (listener != null) {
                listener.onError(PP_SHARE_CHANNEL.WEIXIN, new IllegalStateException("WeChat sign-in could not start"));
            }
        }
    }

    /** An answer from WeChat: logged, with the error code WeChat gives; a sign-in's goes to its listener. */
    public void onResp(BaseResp resp) {
        if (resp != null) {
            Logger.d("PPThird.Weixin", "resp type " + resp.getType() + " errCode " + resp.errCode);
        }
        final ThirdPartyLoginListener listener = authListener;
        if (!(resp instanceof SendAuth.Resp) || listener == null) {
            return;
        }
        authListener = null;
        if (resp.errCode == BaseResp.ERR_USER_CANCEL) {
            listener.onCancel(PP_SHARE_CHANNEL.WEIXIN);
        } else if (resp.errCode != BaseResp.ERR_OK) {
            listener.onError(PP_SHARE_CHANNEL.WEIXIN, new IllegalStateException("WeChat sign-in failed: " + resp.errCode));
        } else {
            fetchUser(((SendAuth.Resp) resp).code, listener);
        }
    }

    /**
     * Turns WeChat's code into the user's ids at WeChat's web API (the openid as extension, the
     * unionid as third id) and hands them to the listener on the main thread. The setting
     * uplive.server points it at this machine's stand-in of that API.
     */
    private void fetchUser(final String code, final ThirdPartyLoginListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String host = System.getProperty("uplive.server", "https://api.weixin.qq.com");
                    URL url = new URL(host + "/sns/oauth2/access_token?appid=" + URLEncoder.encode(appId, "UTF-8")
                            + "&secret=" + URLEncoder.encode(appSecret, "UTF-8") + "&code=" + URLEncoder.encode(code, "UTF-8")
                            + "&grant_type=authorization_code");
                    JsonObject json;
                    try (InputStream in = url.openStream()) {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                        json = new JsonParser().parse(new String(body.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
                    }
                    final ThirdPartyUserInfo info = new ThirdPartyUserInfo();
                    info.setExtension(json.get("openid").getAsString());
                    info.setThirdId(json.get("unionid").getAsString());
                    info.setThirdToken(json.get("access_token").getAsString());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(PP_SHARE_CHANNEL.WEIXIN, info);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(PP_SHARE_CHANNEL.WEIXIN, e);
                        }
                    });
                }
            }
        }).start();
    }
}
