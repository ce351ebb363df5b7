// Stand-in for the LINE SDK (not served by Maven Central): login intents and their results. No
// LINE app or server takes part: both intents open LineAuthActivity (a stand-in activity the
// manifest must declare), which answers at once with an identity made from the channel id.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

public class LineApi {
    static final String EXTRA_CHANNEL_ID = "line_standin_channel_id";
    static final String EXTRA_RESPONSE_CODE = "line_standin_response_code";
    static final String EXTRA_USER_ID = "line_standin_user_id";
    static final String EXTRA_DISPLAY_NAME = "line_standin_display_name";
    static final String EXTRA_PICTURE_URL = "line_standin_picture_url";
    static final String EXTRA_ACCESS_TOKEN = "line_standin_access_token";
    static final String EXTRA_EXPIRES_IN = "line_standin_expires_in";

    private LineApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(context, LineAuthActivity.class).putExtra(EXTRA_CHANNEL_ID, channelId);
    }

    public static Intent getWebLoginIntent(Context context, String channelId) {
        return getLoginIntent(context, channelId);
    }

    public static LineLoginResult getLoginResult(Intent data) {
        String code = data.getStringExtra(EXTRA_RESPONSE_CODE);
        if (code == null) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, null);
        }
        LineApiResponseCode responseCode = LineApiResponseCode.valueOf(code);
        if (responseCode != LineApiResponseCode.SUCCESS) {
            return new LineLoginResult(responseCode, null, null);
        }
        String picture = data.getStringExtra(EXTRA_PICTURE_URL);
        LineProfile profile = new LineProfile(data.getStringExtra(EXTRA_USER_ID),
                data.getStringExtra(EXTRA_DISPLAY_NAME), picture != null ? Uri.parse(picture) : null);
        LineCredential credential = new LineCredential(new LineAccessToken(
                data.getStringExtra(EXTRA_ACCESS_TOKEN), data.getLongExtra(EXTRA_EXPIRES_IN, 0)));
        return new LineLoginResult(responseCode, profile, credential);
    }
}
