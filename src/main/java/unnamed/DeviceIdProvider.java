package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's device fingerprint id ("smd/" in the user agent, lastAccount): made once for the
 * given organization and channel, then kept in the "smid" preferences.
 */
public class DeviceIdProvider {

    public static String getDeviceId(Context context, String organization, String channel) {
        SharedPreferences prefs = context.getSharedPreferences("smid", Context.MODE_PRIVATE);
        String key = organization + ":" + channel;
        String id = prefs.getString(key, null);
        if (id == null) {
            id = Md5Util.md5Lower(key + ":" + UUID.randomUUID());
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
