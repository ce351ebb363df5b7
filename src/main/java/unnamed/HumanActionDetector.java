/*
 * Runs a SenseTime human action detector, loaded from a model asset, on raw frame bytes, using an
 * orientation derived from the accelerometer. When mirroring is on, orientations 1 and 3 swap and
 * non-null results are mirrored across the frame width. release destroys the native instance
 * created in the constructor.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pplive.sensetime.Accelerometer;
import com.sensetime.stmobile.STMobileHumanActionNative;
import com.sensetime.stmobile.model.STHumanAction;

public class HumanActionDetector {
    private final String TAG = "HumanActionDelegate";
    private STMobileHumanActionNative humanActionNative = new STMobileHumanActionNative();
    private int actionConfig = 131184;
    private int detectConfig = 1;
    private boolean mirror;

    public HumanActionDetector(Context context) {
        humanActionNative.createInstanceFromAssetFile("action_5.0.0.model", actionConfig, context.getAssets());
    }

    public void setDetectMode(int mode) {
        // Bit 0 always stays set, e.g. mode 4 gives 5 and mode 0 gives 1.
        detectConfig = mode | 1;
    }

    public STHumanAction detect(byte[] data, int width, int height) {
        return detectAction(data, width, height, 3);
    }

    public STHumanAction detectAction(byte[] data, int width, int height, int format) {
        STHumanAction humanAction = humanActionNative.humanActionDetect(data, format, detectConfig, getOrientation(), width, height);
        return humanAction == null || !mirror ?
                humanAction : STHumanAction.humanActionMirror(width, humanAction);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        Logger.logWithTag(TAG, "mirror set to" + (mirror ? "true" : "false"));
    }

    private int getOrientation() {
        int direction = getDeviceDirection();
        if (mirror) {
            // Only directions 1 and 3 swap when mirrored; 0 and 2 pass through unchanged.
            if (direction == 1) {
                return 3;
            } else if (direction == 3) {
                return 1;
            }
        }
        return direction;
    }

    private int getDeviceDirection() {
        int direction = Accelerometer.getDirection();
        // Shifts the accelerometer direction down by one and wraps negatives with XOR 3, e.g. 0
        // gives -1 and so becomes 0^3 = 3, while 2 becomes 1.
        int rotated = direction - 1;
        return rotated >= 0 ? rotated : direction ^ 3;
    }

    public void release() {
        humanActionNative.destroyInstance();
    }
}
