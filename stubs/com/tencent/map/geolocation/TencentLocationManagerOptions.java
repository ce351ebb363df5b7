// Stand-in for Tencent LBS (TencentLocationSdk), whose engine is a native library the JVM cannot
// load: whether the SDK loads that library itself. The stand-in loads none either way.
package com.tencent.map.geolocation;

public final class TencentLocationManagerOptions {
    private static boolean loadLibraryEnabled = true;

    private TencentLocationManagerOptions() {
    }

    public static void setLoadLibraryEnabled(boolean enabled) {
        loadLibraryEnabled = enabled;
    }
}
