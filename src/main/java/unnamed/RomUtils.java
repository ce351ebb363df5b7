/*
 * Static checks on Build fields and one system property that tell which vendor ROM the device
 * runs.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

/**
 * Recognises vendor ROMs whose floating-window permission works differently.
 */
public class RomUtils {

    private RomUtils() {
    }

    public static boolean isMiui() {
        // MIUI is detected by a non-empty ro.miui.ui.version.name property rather than by the
        // manufacturer.
        return !TextUtils.isEmpty(SystemPropertyReader.getInstance().getProperty("ro.miui.ui.version.name"));
    }

    public static boolean isMeizu() {
        String display = Build.DISPLAY;
        // && binds tighter than ||, so a Meizu manufacturer matches even when DISPLAY is null.
        return display != null && display.toLowerCase().contains("flyme")
                || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean is360() {
        String manufacturer = Build.MANUFACTURER;
        // This match is case-sensitive, unlike the Meizu and Huawei checks.
        return manufacturer != null && (manufacturer.contains("QiKU") || manufacturer.contains("360"));
    }
}
