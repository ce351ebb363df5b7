package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Floating-window permission on EMUI below API 23: read through the app-ops check, granted in the
 * system manager's add-view list.
 */
public class HuaweiPermissionUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return MiuiPermissionUtils.checkOp(context, 24);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
        MiuiPermissionUtils.startSettings(context, intent);
    }
}
