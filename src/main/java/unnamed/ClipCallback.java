package unnamed;

import android.graphics.Bitmap;

/**
 * Watermark drawn into a recorded clip: the main bitmap placed at (x, y) with a width, all as
 * fractions of the frame, and an optional corner bitmap hanging under its right edge.
 */
public class ClipCallback {
    public Bitmap bitmap;
    public Bitmap cornerBitmap;
    public float x;
    public float y;
    public float width;

    public ClipCallback() {
    }

    public ClipCallback(Bitmap bitmap, Bitmap cornerBitmap, float x, float y, float width) {
        this.bitmap = bitmap;
        this.cornerBitmap = cornerBitmap;
        this.x = x;
        this.y = y;
        this.width = width;
    }
}
