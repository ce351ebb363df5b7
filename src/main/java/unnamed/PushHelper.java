/*
 * Chooses and starts a push provider, and keeps the chosen type and callback in static fields
 * shared by the whole process. init picks FCM when Google Play services report success and
 * otherwise GETUI, because isLegacyPushEnabled always returns false. initWithType records both
 * values, then either starts the GETUI SDK with its service classes or, for FCM, reports a token
 * that is already available. getPushId maps the current type to an int id.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pppush.GetuiIntentService;
import com.ixdevex.pppush.GetuiPushService;
import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import com.igexin.sdk.PushManager;

public class PushHelper {
    /**
     * Stays GETUI until initWithType runs, so getPushId returns 5 before any init.
     */
    private static PP_PUSH_TYPE pushType = PP_PUSH_TYPE.GETUI;
    public static final int PUSH_ID_1 = 1;
    public static final int PUSH_ID_2 = 2;
    public static final int PUSH_ID_4 = 4;
    public static final int PUSH_ID_5 = 5;
    public static final int PUSH_ID_6 = 6;
    public static final int PUSH_ID_7 = 7;
    public static final int PUSH_ID_8 = 8;
    public static final int PUSH_ID_9 = 9;
    public static final int PUSH_ID_10 = 10;

    public static PushCallback callback;

    public static PP_PUSH_TYPE getPushType() {
        return pushType;
    }

    public static void initWithType(Context context, PP_PUSH_TYPE pushType, PushCallback callback) {
        PushHelper.pushType = pushType;
        PushHelper.callback = callback;
        if (PushHelper.pushType == PP_PUSH_TYPE.GETUI) {
            PushManager.getInstance().initialize(context.getApplicationContext(), GetuiPushService.class);
            PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), GetuiIntentService.class);
        } else if (PushHelper.pushType == PP_PUSH_TYPE.FCM) {
            if (isGooglePlayAvailable(context)) {
                // The token can still be null if none has been generated yet; in that case no
                // callback is made here.
                String token = FirebaseInstanceId.getInstance().getToken();
                if (token != null) {
                    // Invoked synchronously on the caller's thread with the callback argument. A
                    // null callback throws here once a token exists.
                    callback.onTokenReceived(context, PP_PUSH_TYPE.FCM, token);
                }
            }
        }
    }

    public static void init(Context context, PushCallback callback) {
        if (isGooglePlayAvailable(context)) {
            pushType = PP_PUSH_TYPE.FCM;
            initWithType(context, PP_PUSH_TYPE.FCM, callback);
        } else {
            if (!isLegacyPushEnabled()) {
                initWithType(context, PP_PUSH_TYPE.GETUI, callback);
            }
        }
        Logger.logMessage("PushType: " + pushType.toString());
    }

    public static boolean isLegacyPushEnabled() {
        return false;
    }

    public static boolean isGooglePlayAvailable(Context context) {
        int available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // Only SUCCESS counts; any other status, such as an update being required, is treated as
        // unavailable.
        return available == ConnectionResult.SUCCESS;
    }

    /**
     * XIAOMI gives 4, FCM gives 10, GCM gives 6, and GETUI or any other type keeps 5.
     */
    public static int getPushId() {
        int pushId = PUSH_ID_5;
        if (pushType == PP_PUSH_TYPE.XIAOMI) {
            pushId = PUSH_ID_4;
        } else if (pushType == PP_PUSH_TYPE.FCM) {
            pushId = PUSH_ID_10;
        } else if (pushType == PP_PUSH_TYPE.GCM) {
            pushId = PUSH_ID_6;
        } else if (pushType == PP_PUSH_TYPE.GETUI) {
            // 个推使用默认值
        }
        return pushId;
    }

    public static void log(String msg) {
        Logger.log("PPPushUtils", msg);
    }

}
