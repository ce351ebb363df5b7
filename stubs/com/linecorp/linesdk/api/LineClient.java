// Stand-in for the LINE SDK (not served by Maven Central): the API client of one channel.
package com.linecorp.linesdk.api;

import android.content.Context;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineClient {
    private final Context context;
    private final String channelId;

    LineClient(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    /** Nothing is kept on the device by the stand-in, so logging out always succeeds. */
    public LineApiResponseCode logout() {
        return LineApiResponseCode.SUCCESS;
    }
}
