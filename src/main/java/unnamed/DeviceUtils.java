package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The device's image tier from its screen width: 1 up to 480 px, 2 up to 720 px, 3 above
     * (compared with AppConfig.imageSizeMedium and imageSizeSmall to pick gift resources).
     */
    public static int getImageSize(Context context) {
        if (context == null) {
            return AppConfig.imageSizeLarge;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        if (width <= 480) {
            return 1;
        }
        if (width <= 720) {
            return 2;
        }
        return 3;
    }
}
