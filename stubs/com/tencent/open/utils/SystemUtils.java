// Stand-in for the QQ open SDK (not served by Maven Central).
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class SystemUtils {

    private SystemUtils() {
    }

    /** The app's label, or null when it cannot be read. */
    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label != null ? label.toString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
