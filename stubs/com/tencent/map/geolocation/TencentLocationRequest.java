// Stand-in for Tencent LBS (TencentLocationSdk), whose engine is a native library the JVM cannot
// load: what a location request asks for (interval 0 = one fix).
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private long interval = 10000;
    private int requestLevel = 1;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public final TencentLocationRequest setInterval(long interval) {
        if (interval < 0) {
            throw new IllegalArgumentException("interval should >= 0");
        }
        this.interval = interval;
        return this;
    }

    public final long getInterval() {
        return interval;
    }

    public final TencentLocationRequest setRequestLevel(int level) {
        this.requestLevel = level;
        return this;
    }
}
