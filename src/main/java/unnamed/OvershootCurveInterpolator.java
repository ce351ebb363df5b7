package unnamed;

import android.view.animation.Interpolator;

/**
 * Goes past the end value, then settles back on it (tension 2, as Android's OvershootInterpolator).
 */
public class OvershootCurveInterpolator implements Interpolator {
    private static final float TENSION = 2.0f;

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * ((TENSION + 1) * t + TENSION) + 1.0f;
    }
}
