// Stand-in for Tencent LBS (TencentLocationSdk): its location engine is a native library
// (libtencentloc.so, Android builds only) that cannot run on the JVM. Requests are served by
// Android's LocationManager: each enabled provider is asked for updates and every position it
// reports goes to the listener (on the caller's looper) until removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager system;
    private final Map<TencentLocationListener, LocationListener> active = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        system = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** One manager for the application (a new one when the application is another). */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    public final String getVersion() {
        return "7.2.8";
    }

    /** 0 when the request is running, 1 when no provider may be asked (no permission or none enabled). */
    public final int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper();
        return requestLocationUpdates(request, listener, looper == null ? Looper.getMainLooper() : looper);
    }

    public final int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        if (request == null || listener == null || looper == null) {
            throw new NullPointerException("request, listener and looper must not be null");
        }
        removeUpdates(listener);
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new Fix(location), TencentLocation.ERROR_OK, "OK");
            }

            // Provider status and enable or disable changes are dropped, so the listener's
            // onStatusUpdate is never called by this stub, whereas Tencent LBS reports GPS, Wi-Fi
            // and cell status changes through it.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        boolean asked = false;
        for (String provider : system.getProviders(true)) {
            try {
                // Only the interval is read from the request. Its request level is ignored, so no
                // level yields address fields here, unlike Tencent LBS, which fills the address
                // parts according to that level.
                system.requestLocationUpdates(provider, request.getInterval(), 0f, forward, looper);
                asked = true;
            } catch (SecurityException | IllegalArgumentException e) {
                // a provider this app may not use
            }
        }
        if (!asked) {
            return 1;
        }
        synchronized (active) {
            active.put(listener, forward);
        }
        return 0;
    }

    public final void removeUpdates(TencentLocationListener listener) {
        LocationListener forward;
        synchronized (active) {
            forward = active.remove(listener);
        }
        if (forward != null) {
            system.removeUpdates(forward);
        }
    }

    /** One position as Android reported it. */
    private static final class Fix implements TencentLocation {
        private final Location location;

        Fix(Location location) {
            this.location = location;
        }

        @Override
        public String getProvider() {
            return location.getProvider();
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public float getAccuracy() {
            return location.getAccuracy();
        }

        @Override
        public String getNation() {
            return "";
        }

        @Override
        public String getProvince() {
            return "";
        }

        @Override
        public String getCity() {
            return "";
        }

        @Override
        public String getDistrict() {
            return "";
        }

        @Override
        public String getTown() {
            return "";
        }

        @Override
        public String getVillage() {
            return "";
        }

        @Override
        public String getStreet() {
            return "";
        }

        @Override
        public String getStreetNo() {
            return "";
        }

        @Override
        public long getTime() {
            return location.getTime();
        }

        @Override
        public String toString() {
            return "TencentLocation{" + getProvider() + " " + getLatitude() + "," + getLongitude() + "}";
        }
    }
}
