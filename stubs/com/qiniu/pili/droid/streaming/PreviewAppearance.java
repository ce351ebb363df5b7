// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): where the preview sits in its view.
package com.qiniu.pili.droid.streaming;

public class PreviewAppearance {
    public final float x;
    public final float y;
    public final float w;
    public final float h;

    public PreviewAppearance(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
