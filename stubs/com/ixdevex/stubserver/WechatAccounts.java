// Local stand-in for the app's backend (see StubServer) and for WeChat's web sign-in API
// (api.weixin.qq.com /sns/oauth2/access_token, which WeixinSdk calls): a one-time code from the
// WeChat SDK stand-in ("wxuser-<user>.<nonce>") becomes that WeChat user's openid (per app) and
// unionid; the withdraw bind keeps the WeChat account a user binds for withdrawals.
package com.ixdevex.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class WechatAccounts {
    /** uid to the openid of the WeChat account he bound for withdrawals. */
    static final Map<Long, String> BOUND = new ConcurrentHashMap<>();
    /** Codes already turned into ids (a code serves once). */
    private static final Set<String> USED_CODES = ConcurrentHashMap.newKeySet();

    private WechatAccounts() {
    }

    static void register(StubServer s) {
        s.onOpen("/sns/oauth2/access_token", null, c -> {
            String appId = c.query.getOrDefault("appid", "");
            String code = c.query.getOrDefault("code", "");
            if (appId.isEmpty() || !code.matches("wxuser-[^.]+\\.\\w+") || !USED_CODES.add(code)) {
                return Web.json(200, "{\"errcode\":40029,\"errmsg\":\"invalid code\"}");
            }
            String user = code.substring("wxuser-".length(), code.indexOf('.'));
            return Web.json(200, "{\"access_token\":\"" + Store.randomHex(16) + "\",\"expires_in\":7200,\"openid\":\"o"
                    + digest(appId + ":" + user) + "\",\"unionid\":\"u" + digest(user) + "\",\"scope\":\"snsapi_userinfo\"}");
        });

        // The WeChat account (openid and unionid from WeChat's sign-in) the user withdraws to.
        s.on("/mall/mall/withdraw/bind", "MallWithdrawBind", c -> {
            if (!s(c.req, "openid").startsWith("o") || !s(c.req, "unionId").startsWith("u")) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "not a WeChat account");
            }
            BOUND.put(c.uid(), s(c.req, "openid"));
            return new StubServer.Reply(Code.SC_SUCCESS_VALUE, "bound", null);
        });
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 24);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
