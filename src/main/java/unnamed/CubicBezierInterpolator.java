/*
 * Maps animation progress through a piecewise-linear curve that joins (0,0), two interior points
 * taken from the constructor arguments, and (1,1).
 */
package unnamed;

import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {

    private float controlX1;
    private float controlY1;
    private float controlX2;
    private float controlY2;


    public CubicBezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        // Each argument must lie in [0, 1], otherwise construction fails with a RuntimeException.
        if (controlX1 > 1 || controlX1 < 0
                ||
                controlY1 > 1 || controlY1 < 0
                ||
                controlX2 > 1 || controlX2 < 0
                ||
                controlY2 > 1 || controlY2 < 0
                ) {
            throw new RuntimeException("param error");
        }

        this.controlX1 = controlX1;
        this.controlY1 = controlY1;
        this.controlX2 = controlX2;
        this.controlY2 = controlY2;

    }

    // Three linear segments: (0,0) -> (controlX1, controlX2) -> (controlY1, controlY2) -> (1,1)
    @Override
    public float getInterpolation(float t) {


        // With arguments (0.2, 0.6, 0.4, 0.8), the points are (0.2, 0.4) and (0.6, 0.8). Then
        // t=0.1 gives 0.2, t=0.4 gives 0.4 + 0.2*0.4/0.4 = 0.6, and t=0.8 gives 1 - 0.2*0.2/0.4 =
        // 0.9.
        if (t < controlX1) {
            return controlX2 * t / controlX1;
        } else if (t > controlY1) {
            return 1 - (1-t)*(1-controlY2) / (1-controlY1);
        } else {
            return controlX2 + ((t - controlX1) * (controlY2 - controlX2) / (controlY1 - controlX1));
        }

    }
}
