// Stand-in for Tencent LBS (TencentLocationSdk), whose engine is a native library the JVM cannot
// load: the callback that receives fixes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
