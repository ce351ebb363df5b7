/*
 * Decides for each captured frame whether to drop it, so output nears a desired rate:
 * shouldDropFrame measures the capture rate over windows longer than one second and spreads the
 * drops evenly with a fractional accumulator.
 */
package unnamed;

import android.util.Log;

public final class FpsController {
    private int desiredFps = 30;
    private float frameSkipRatio = -1;
    private float acc = 0;
    private long frameCount = 0;
    private long lastTick = 0;
    private boolean enabled = true;

    // 根据期望帧率和每秒统计的采集帧率决定当前帧是否需要丢弃
    public boolean shouldDropFrame() {
        if (!enabled) {
            return false;
        }

        frameCount++;

        long now = System.currentTimeMillis();
        if (frameCount != 0 &&  now - lastTick > 1000) {
            int fps = Math.round(frameCount * 1000 / (now - lastTick));
            lastTick = now;
            frameCount = 0;
            if (fps <= desiredFps) {
                frameSkipRatio = -1;
            } else {
                // One drop every ratio frames; e.g. 45 fps measured with 30 desired gives 45 / 15
                // = 3, so every third frame is dropped, leaving 30.
                frameSkipRatio = (1.0f * fps) / (fps - desiredFps);
            }
        }

        if (frameSkipRatio < 0) {
            return false;
        } else {
            acc += 1;
            if (acc >= frameSkipRatio) {
                acc -= frameSkipRatio;
                return true;
            }
        }
        return false;
    }

    public void setDesiredFps(int fps) {
        // Values outside 1–29 disable dropping for good, since nothing sets enabled back to true.
        if (fps > 0 && fps < 30) {
            desiredFps = fps;
            Log.i("RTCFPSController", "set desire fps:" + desiredFps);
        } else {
            enabled = false;
        }
    }
}
