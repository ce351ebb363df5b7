// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): one-time set-up of the SDK.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    private static Context appContext;

    private StreamingEnv() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static synchronized boolean isInitialized() {
        return appContext != null;
    }
}
