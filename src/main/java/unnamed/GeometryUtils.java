package unnamed;

import android.graphics.RectF;

/**
 * Helpers for a rectangle given as its four corners {x0, y0, x1, y1, x2, y2, x3, y3}
 * (top-left, top-right, bottom-right, bottom-left).
 */
public class GeometryUtils {

    private GeometryUtils() {
    }

    /** The corners of rect in the order above. */
    public static float[] getRectPoints(RectF rect) {
        return new float[]{
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom
        };
    }

    /** The width and height of the (possibly rotated) rectangle the corners describe. */
    public static float[] getRectSides(float[] corners) {
        return new float[]{
                (float) Math.hypot(corners[0] - corners[2], corners[1] - corners[3]),
                (float) Math.hypot(corners[2] - corners[4], corners[3] - corners[5])
        };
    }

    /** The smallest axis-aligned rectangle holding all points; rounded to 1/10 px. */
    public static RectF getRectFromPoints(float[] points) {
        RectF r = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;
            r.left = Math.min(x, r.left);
            r.top = Math.min(y, r.top);
            r.right = Math.max(x, r.right);
            r.bottom = Math.max(y, r.bottom);
        }
        r.sort();
        return r;
    }
}
