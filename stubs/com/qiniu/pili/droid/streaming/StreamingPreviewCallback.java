// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): raw camera frames.
package com.qiniu.pili.droid.streaming;

public interface StreamingPreviewCallback {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long tsInNanoTime);
}
