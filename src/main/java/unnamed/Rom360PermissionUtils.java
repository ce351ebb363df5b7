package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Floating-window permission on 360 ROMs below API 23: read through the app-ops check, granted in
 * the ROM's app settings page.
 */
public class Rom360PermissionUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return MiuiPermissionUtils.checkOp(context, 24);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.Settings$OverlaySettingsActivity");
        MiuiPermissionUtils.startSettings(context, intent);
    }
}
