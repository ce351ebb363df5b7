// Stand-in for the LINE SDK (not served by Maven Central): the login screen. It answers at once
// with an identity made from the channel id it was given (a stable user id) and a fresh token.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiResponseCode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public class LineAuthActivity extends Activity {
    private static final long EXPIRES_IN_MILLIS = 30L * 24 * 3600 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String channelId = getIntent().getStringExtra(LineApi.EXTRA_CHANNEL_ID);
        Intent data = new Intent();
        if (channelId == null || channelId.isEmpty()) {
            data.putExtra(LineApi.EXTRA_RESPONSE_CODE, LineApiResponseCode.INTERNAL_ERROR.name());
            setResult(RESULT_CANCELED, data);
        } else {
            String userId = userIdFor(channelId);
            data.putExtra(LineApi.EXTRA_RESPONSE_CODE, LineApiResponseCode.SUCCESS.name());
            data.putExtra(LineApi.EXTRA_USER_ID, userId);
            data.putExtra(LineApi.EXTRA_DISPLAY_NAME, "LINE " + userId.substring(1, 9));
            data.putExtra(LineApi.EXTRA_ACCESS_TOKEN, UUID.randomUUID().toString().replace("-", ""));
            data.putExtra(LineApi.EXTRA_EXPIRES_IN, EXPIRES_IN_MILLIS);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /** "U" and 32 hex digits, stable for one channel id. */
    static String userIdFor(String channelId) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(("line:" + channelId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("U");
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
