package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class InterpolatorUtils {
    /**
     * Below are some standard interpolators for you to use
     */
    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public static final Interpolator smoothInterpolator = new EaseOutInterpolator();
    public static final Interpolator bounceInterpolator = new EaseInOutInterpolator();
    public static final Interpolator overshootInterpolator = new OvershootCurveInterpolator();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Linearly interpolates between a and b using the mixing proportion p [0, 1].
     */
    static float lerpFloat(float a, float b, float p) {
        // p is not clamped. With a = 0, b = 10 and p = 1.5, the result is 15.
        return a + (b - a) * p;
    }


    /**
     * Linearly interpolates between integers a and b using the mixing proportion p [0, 1].
     */
    public static int lerpInt(int a, int b, float p) {
        // Only the offset is rounded. lerpInt(0, 10, 0.25f) is 0 + round(2.5) = 3.
        return a + Math.round((b - a) * p);
    }

    /**
     * Package-private, so code outside this package uses only the static members.
     */
    InterpolatorUtils() {
    }
}
