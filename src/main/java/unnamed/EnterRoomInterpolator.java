package unnamed;

import android.view.animation.Interpolator;

/**
 * Entry banner curve: the banner slides in fast, slows to a near stop across the middle of the
 * screen so it can be read, then leaves fast. Cubic, 0.5 + 4 (t - 0.5)^3.
 */
public class EnterRoomInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        float f = t - 0.5f;
        return 0.5f + 4f * f * f * f;
    }
}
