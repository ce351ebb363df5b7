package unnamed;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

/**
 * Runtime permission requests; the result comes back in the activity's
 * onRequestPermissionsResult with the given request code.
 */
public class PermissionRequester {

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        request(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
