// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): a watermark drawn on the stream (the stand-in draws none).
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class WatermarkSetting {
    private final Context context;

    public WatermarkSetting(Context context) {
        this.context = context;
    }
}
