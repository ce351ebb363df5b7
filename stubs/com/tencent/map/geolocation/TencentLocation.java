// Stand-in for Tencent LBS (TencentLocationSdk): its location engine is a native library
// (libtencentloc.so, Android builds only) that cannot run on the JVM. One position fix, here taken
// from Android's LocationManager; the address fields stay empty as at the geo request level.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();

    String getTown();

    String getVillage();

    String getStreet();

    String getStreetNo();

    long getTime();
}
