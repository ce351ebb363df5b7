/*
 * Requests location fixes for a page, stores each fix as a small lat/lng JSON string in user
 * preferences, and can push that string to the user profile. startLocation records which page
 * started the request, and stopLocation stops the locator only for that same page;
 * getCachedLocation reads back the last stored string.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ProfileSet;
import com.google.gson.JsonObject;

public class LocationHelper {

    /**
     * Holds the toString of the page that last called startLocation; a later start by another page
     * replaces it, so the first page's stopLocation no longer stops updates.
     */
    private static String ownerKey;

    /***
     * 开始定位：缓存定位结果，正式环境下按定位结果设置域名，可选地把位置上报到服务器
     */
    public static void startLocation(final BasePage basePage, int interval, final boolean autoUpdateProfile) {
        if (basePage != null) {
            ownerKey = basePage.toString();
            LocationOptions options = new LocationOptions();
            options.setInterval(interval);
            final Context context = basePage.getActivity().getApplicationContext();
            TencentLocator.getInstance(context).requestLocation(options, new LocationCallback() {
                @Override
                public void onLocationReceived(LocationInfo locationInfo) {
                    try {
                        Logger.d("lbs", locationInfo.toString());
                        if (APIConfigs.environment == APIConfigs.Environment.PRODUCT) {
                            APIConfigs.initDomainsByNation(locationInfo);
                        }
                        // Stored as e.g. {"lat":1.5,"lng":2.5}; getCachedLocation returns this
                        // string, or an empty string before the first fix.
                        JsonObject json = new JsonObject();
                        json.addProperty("lat", locationInfo.getLat());
                        json.addProperty("lng", locationInfo.getLongitude());
                        UserPrefs.getPreferences(UserPrefs.prefsName).edit().putString("lbs", json.toString()).apply();
                        if (autoUpdateProfile) {
                            UserRelationApi userRelationApi = new UserRelationApi(context);
                            // On success a non-null response's location text is posted as a
                            // LocationEvent; no failure callback is given.
                            userRelationApi.setProfile(ProfileSet.Request.newBuilder()
                                            .setLocation(json.toString()).build(),
                                    new RequestCallbacks.SuccessCallback<LocationResponse>() {
                                        @Override
                                        public void onSuccess(LocationResponse response) {
                                            if (response != null) {
                                                LocationEvent locationEvent = new LocationEvent(response.getLocationInfo());
                                                EventBusHelper.post(locationEvent);
                                            }
                                        }
                                    }, null);
                        }
                    } catch (Exception e) {
                        // Any exception while handling a fix is logged and dropped; location
                        // failures are ignored too.
                        Logger.exception(e);
                    }
                }

                @Override
                public void onLocationFailed(String s) {
                }
            });
        }
    }

    /***
     * 获取缓存的地理位置信息
     */
    public static String getCachedLocation() {
        return UserPrefs.getPreferences(UserPrefs.prefsName).getString("lbs", "");
    }

    /***
     * 用于通过所在页面实例来停止地理位置监听
     */
    public static void stopLocation(BasePage basePage) {
        if (basePage != null) {
            String key = basePage.toString();
            if (ownerKey != null && ownerKey.equals(key)) {
                TencentLocator tencentLocator = TencentLocator.getInstance(basePage.getActivity().getApplicationContext());
                tencentLocator.stopLocation();
            }
        }
    }
}
