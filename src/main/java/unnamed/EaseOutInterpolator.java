package unnamed;

import android.view.animation.Interpolator;

/**
 * Cubic ease-out: starts fast and slows down to the end, 1 - (1 - t)^3.
 */
public class EaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        float inverse = 1f - t;
        return 1f - inverse * inverse * inverse;
    }
}
