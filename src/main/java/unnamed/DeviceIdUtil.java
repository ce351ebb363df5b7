package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device identity sent with login, guest registration and SMS requests.
 */
public class DeviceIdUtil {

    /**
     * The phone's device id, else the Android id; null when neither can be read.
     */
    public static String getDeviceId2(Context context) {
        String id = Screens.getDeviceId(context);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return TextUtils.isEmpty(id) ? null : id;
    }

    /**
     * Signature of this install for SMS requests: the MD5 of the device id and the package name.
     */
    public static String getUniqueToken(Context context) {
        String deviceId = getDeviceId2(context);
        return Md5Util.md5Lower((deviceId == null ? "" : deviceId) + context.getPackageName());
    }
}
