package unnamed;

import android.view.animation.Interpolator;

/**
 * Cubic ease-in-out: slow at both ends and fastest in the middle.
 */
public class EaseInOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        if (t < 0.5f) {
            return 4f * t * t * t;
        }
        float f = 2f * t - 2f;
        return 0.5f * f * f * f + 1f;
    }
}
