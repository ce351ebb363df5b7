// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): pixel formats of raw frames.
package com.qiniu.pili.droid.streaming.av.common;

public class PLFourCC {
    public static final int FOURCC_I420 = 0x30323449;
    public static final int FOURCC_NV21 = 0x3132564E;
    public static final int FOURCC_NV12 = 0x3231564E;
    public static final int FOURCC_ABGR = 0x52474241;

    private PLFourCC() {
    }
}
