package unnamed;

import android.view.animation.Interpolator;

// Rises quickly to 1, holds, then falls back to 0 over the last third.
class PeakInterpolator implements Interpolator
{

	@Override
	public float getInterpolation(float t)
	{
        // Worked values: t=1/18 gives 0.5, t=1/9 and t=2/3 both give 1, and t=1 gives 0. The curve
        // is continuous at both joins.
        return t < 1f / 9 ? t * 900 / 100 : t > 2f / 3 ? (900 - t * 900) / 300 : 1;
	}

}
