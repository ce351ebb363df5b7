// Stand-in for the watermark helper of the maker's camera-record library (not part of the build):
// the watermark of recorded and clipped videos is the app icon in the top-left corner.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FilterHelper {
    private static final float X = 0.04f;
    private static final float Y = 0.88f;
    private static final float WIDTH = 0.12f;

    private FilterHelper() {
    }

    /**
     * The watermark drawn while recording.
     */
    public static ClipCallback getFilterPaths(Context context) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        return new ClipCallback(icon, null, X, Y, WIDTH);
    }

    /**
     * The watermark for clipping an existing video.
     */
    public static ClipCallback createFilter(Context context) {
        return getFilterPaths(context);
    }
}
