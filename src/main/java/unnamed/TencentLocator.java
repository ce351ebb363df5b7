/*
 * Wraps the Tencent location SDK as a lazily created singleton that gets one fix per tick of a
 * repeating main-thread timer. The constructor stops the SDK from loading its native library
 * itself. It then loads the library with System.loadLibrary, and if that fails it copies the
 * library from the app's assets into private files and loads that copy. requestLocation checks its
 * preconditions, stores the options and starts the handler loop. Each loop tick registers for
 * updates, reposts itself after the request interval, and the first SDK callback converts the
 * result and unregisters. onPause, onResume and stopLocation cancel or restart that loop.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.growingio.android.sdk.agent.VdsAgent;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationManagerOptions;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class TencentLocator implements TencentLocationListener {
    /**
     * Once set, getInstance returns this object for any context, including null.
     */
    private static TencentLocator instance;

    private TencentLocationRequest tencentRequest;
    private LocationCallback callback;
    /**
     * Set by requestLocation and cleared by stopLocation. While it is non-null, the handler keeps
     * rescheduling itself.
     */
    private LocationOptions request;
    private TencentLocationManager locationManager;
    private Context context;
    private boolean debugEnabled = false;
    /**
     * Becomes true only after System.loadLibrary or System.load returns normally. requestLocation
     * refuses to run while it is false.
     */
    private boolean soLoaded = false;
    /**
     * handleMessage reposts with the literal 1, so this value must stay 1 for removeMessages to
     * cancel the pending repeats.
     */
    private final int locationMessage = 1;
    private static final String permissionError = "permission error";

    /**
     * Runs on the main looper. Each message makes one SDK registration, then queues the next one
     * after request.getInterval(), used as milliseconds.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(android.os.Message msg) {
            requestLocationUpdates();
            if (request != null) {
                handler.sendEmptyMessageDelayed(1, request.getInterval());
            }
        }
    };

    /**
     * Returns null only when no instance exists yet and the context or its application context is
     * null. The context is stored as passed, not its application context.
     */
    public static TencentLocator getInstance(Context context) {
        if ((context == null || context.getApplicationContext() == null) && instance == null) {
            return null;
        }

        if (instance != null) {
            return instance;
        }

        if (context != null) {
            instance = new TencentLocator(context);
        }

        return instance;
    }

    /**
     * 获取定位SDK版本号
     *
     * @return 版本号字符串
     */
    public String getSdkVersion() {
        return locationManager.getVersion();
    }

    public boolean isGpsEnabled() {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Any exception, for example a missing location service, falls through and returns
            // false.
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        return false;
    }

    private void loadNativeLibrary() {
        try {
            try {
                System.loadLibrary("tencentloc");
                soLoaded = true;
            } catch (UnsatisfiedLinkError e) {
                log("install error,load so by self");
                e.printStackTrace();
            }

            if (!soLoaded) {
                String soPath = context.getFilesDir().getAbsolutePath() + "/libtencentloc.so";
                File soFile = new File(soPath);
                InputStream inputStream = context.getAssets().open("libtencentloc.so");
                // Uses available() as the asset's size. The copy is rewritten when it is missing
                // or its length differs.
                if (!soFile.exists() || soFile.length() != inputStream.available()) {
                    FileOutputStream fos = context.openFileOutput(soFile.getName(), Context.MODE_PRIVATE);
                    // The whole asset is read with a single read call into a buffer sized by
                    // available().
                    byte[] soBuffer = new byte[inputStream.available()];
                    inputStream.read(soBuffer, 0, soBuffer.length);
                    fos.write(soBuffer, 0, soBuffer.length);
                    fos.close();
                }
                inputStream.close();
                System.load(soFile.getAbsolutePath());
                log("cantFind.tencentloc.copy.by.sampleapp");

                soLoaded = true;
            }

            // Reached only if no exception occurred above. Otherwise locationManager stays null,
            // and later calls that use it go through a null reference.
            locationManager = TencentLocationManager.getInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TencentLocator(Context context) {
        this.context = context;
        // Disables the SDK's own library loading before loadNativeLibrary runs, so this class
        // handles the loading.
        TencentLocationManagerOptions.setLoadLibraryEnabled(false);
        loadNativeLibrary();
    }

    /**
     * Checks three things in order: that the library is loaded, that the options are non-null and
     * that a key is present. At the first failure it reports the text through the callback, if one
     * is given, and returns without changing any stored state. A missing package makes getKey
     * return "", which passes this check.
     */
    public void requestLocation(LocationOptions request, final LocationCallback callback) {
        if (!soLoaded) {
            log("so error,request cancel");
            if (callback != null) {
                callback.onLocationFailed("so error,request cancel");
            }
            return;
        }
        if (request == null) {
            log("request null, cancel");
            if (callback != null) {
                callback.onLocationFailed("request null, cancel");
            }
            return;
        }

        if (getKey() == null) {
            log("key null, cancel");
            if (callback != null) {
                callback.onLocationFailed("key null, cancel");
            }
            return;
        }

        // Replaces any earlier callback and options. A loop that is already running picks up the
        // new values on its next tick.
        this.callback = callback;
        this.request = request;

        tencentRequest = TencentLocationRequest.create();
        // The served SDK (TencentLocationSdk 7.2.8) has no setAllowCache: it decides on cached fixes itself.
        // Interval 0 because repetition is driven by the handler, not by the SDK.
        tencentRequest.setInterval(0);
        // The accuracy level comes from the caller's options.
        tencentRequest.setRequestLevel(this.request.getLevel());
        // Sends the first tick immediately; the handler schedules each later tick.
        handler.sendEmptyMessage(locationMessage);
    }

    private void requestLocationUpdates() {
        // Stops ticks that are still queued after stopLocation has cleared both fields.
        if (request == null || tencentRequest == null) {
            return;
        }
        int loc = locationManager.requestLocationUpdates(tencentRequest, this);
        log("requestLocation.resultCode=" + loc);
    }

    public void onResume() {
        if (request == null || tencentRequest == null) {
            return;
        }
        // Removing first keeps only one chain of ticks running when onResume is called while the
        // loop is already active.
        handler.removeMessages(locationMessage);
        handler.sendEmptyMessage(locationMessage);
    }

    public void onPause() {
        // Keeps request and tencentRequest, so onResume can restart the loop.
        handler.removeMessages(locationMessage);
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        VdsAgent.onLocationChanged(this, location, error, reason);
        log("onLocationChanged.location=" + location + ", error=" + error + ", reason=" + reason);

        // A null location or a non-zero error code counts as a failure. Code 2 is reported as
        // permissionError, which isPermissionError recognises; other codes pass on the SDK's
        // reason text.
        if (location == null || error != 0) {
            if (callback != null) {
                callback.onLocationFailed(error == 2 ? permissionError : reason);
            }
        } else {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            long time = location.getTime();

            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setLat(lat);
            locationInfo.setLongitude(lng);
            locationInfo.setState(0);
            locationInfo.setTime(time);
            locationInfo.setAccuracy(location.getAccuracy());
            locationInfo.setProvider(location.getProvider());
            locationInfo.setNation(location.getNation());
            locationInfo.setProvince(location.getProvince());
            locationInfo.setCity(location.getCity());
            locationInfo.setDistrict(location.getDistrict());
            locationInfo.setTown(location.getTown());
            locationInfo.setVillage(location.getVillage());
            locationInfo.setStreet(location.getStreet());
            locationInfo.setStreetNo(location.getStreetNo());

            if (callback != null) {
                callback.onLocationReceived(locationInfo);

            }
        }
        // Runs after both success and failure, so updates stop after each callback. The next fix
        // comes from the handler's next tick.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    public void stopLocation() {
        try {
            handler.removeMessages(locationMessage);
            request = null;
            tencentRequest = null;
            // Any exception from this call or the steps above is printed, not thrown.
            locationManager.removeUpdates(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "TencentMapSDK" entry from the application's manifest meta-data. It returns null
     * when there is no meta-data or no such entry, and "" when the package lookup fails.
     */
    private String getKey() {
        String key = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle != null) {
                key = bundle.getString("TencentMapSDK");
            }
        } catch (PackageManager.NameNotFoundException e) {
            key = "";
        }
        return key;
    }

    private String toString(int coordinateType) {
        // Code 1 and code 0 get their own labels; any other value gets the third label.
        return coordinateType == 1 ?
                "国测局坐标(火星坐标)" :
                coordinateType == 0 ?
                        "WGS84坐标(GPS坐标, 地球坐标)" :
                        "非法坐标";
    }

    public boolean isPermissionError(String message) {
        // Matches only the exact permissionError text; a null message gives false.
        return permissionError.equals(message);
    }

    /**
     * Earth radius in kilometres, so distance returns kilometres.
     */
    private static double earthRadius = 6378.137;

    private static double toRadians(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Haversine formula on degree inputs. For example, (0,0) to (1,0) gives a = 0.0174533 and b =
     * 0, so s = 2·asin(sin(0.0087266)) = 0.0174533, which times the radius gives about 111.32 km.
     */
    public static Double distance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double radLng1 = toRadians(lng1);
        double radLng2 = toRadians(lng2);
        double a = radLat1 - radLat2;
        double b = radLng1 - radLng2;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * earthRadius;
        return s;
    }

    private void log(String log) {
        // Writes to logcat under the tag "PPlbsUtils" only while debugEnabled is true.
        if (debugEnabled) {
            Log.d("PPlbsUtils", log);
        }
    }
}
