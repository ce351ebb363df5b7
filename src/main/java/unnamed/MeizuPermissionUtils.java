package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Floating-window permission on Flyme (every API level): read through the app-ops check, granted
 * on Flyme's app security page.
 */
public class MeizuPermissionUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return MiuiPermissionUtils.checkOp(context, 24);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        intent.putExtra("packageName", context.getPackageName());
        MiuiPermissionUtils.startSettings(context, intent);
    }
}
