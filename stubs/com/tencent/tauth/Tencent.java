// Stand-in for the QQ open SDK (not served by Maven Central). No QQ app or server takes part:
// login completes with an identity made from the app id (a stable openid and a fresh token),
// and a share completes at once. Answers are posted to the main thread, as the SDK delivers them.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public class Tencent {
    private static final String TAG = "QQStandIn";
    static final long EXPIRES_IN_SECONDS = 90L * 24 * 3600;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** True when the QQ app is installed, so its single sign-on could be used. */
    public boolean isSupportSSOLogin(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return completeLogin(listener);
    }

    public int loginServerSide(Activity activity, String scope, IUiListener listener) {
        return completeLogin(listener);
    }

    private int completeLogin(final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put("openid", openIdFor(token.getAppId()));
            answer.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            answer.put("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Log.i(TAG, "login answered for app " + token.getAppId());
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(answer);
                }
            }
        });
        return 0;
    }

    public void logout(Context context) {
        token.clear();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        completeShare("QQ", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        completeShare("Qzone", params, listener);
    }

    private void completeShare(String target, Bundle params, final IUiListener listener) {
        Log.i(TAG, "share to " + target + ": " + params);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    JSONObject answer = new JSONObject();
                    try {
                        answer.put("ret", 0);
                    } catch (JSONException ignored) {
                    }
                    listener.onComplete(answer);
                }
            }
        });
    }

    /** Answers come straight back to the listeners, never through an activity result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A stable 32-character openid for one app id. */
    static String openIdFor(String appId) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(("qq:" + appId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
