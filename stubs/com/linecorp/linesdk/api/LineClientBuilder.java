// Stand-in for the LINE SDK (not served by Maven Central): builds a LineClient.
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineClientBuilder {
    private final Context context;
    private final String channelId;

    public LineClientBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public LineClient build() {
        return new LineClient(context, channelId);
    }
}
