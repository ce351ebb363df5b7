// Stand-in for the QQ open SDK (not served by Maven Central): the profile of the signed-in
// openid, made from that openid (no QQ server is asked).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (token == null || !token.isSessionValid()) {
                    listener.onError(new UiError(100030, "not logged in", null));
                    return;
                }
                JSONObject answer = new JSONObject();
                try {
                    String openId = token.getOpenId();
                    answer.put("ret", 0);
                    answer.put("msg", "");
                    answer.put("nickname", "QQ" + openId.substring(0, Math.min(8, openId.length())));
                    // Both avatar fields stay empty here, whereas QQ's get_user_info answer
                    // carries avatar image URLs.
                    answer.put("figureurl_qq_1", "");
                    answer.put("figureurl_qq_2", "");
                } catch (JSONException e) {
                    listener.onError(new UiError(-4, e.getMessage(), null));
                    return;
                }
                listener.onComplete(answer);
            }
        });
    }
}
