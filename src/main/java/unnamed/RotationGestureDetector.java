/*
 * Converts touch events into the change in angle, in degrees, of the line from the first pointer
 * to the second between successive move events. onTouchEvent records pointer indices on down
 * events. On each move with two tracked pointers, it computes the delta through calculateAngle and
 * normalizeAngleDelta, which store it in mAngle, then calls the listener, which reads it with
 * getAngle. Previous positions are updated after the listener runs, so each value is relative to
 * the preceding move, not cumulative.
 */
package unnamed;

import android.view.MotionEvent;
import android.support.annotation.NonNull;

public class RotationGestureDetector {

    private static final int INVALID_POINTER_ID = -1;
    /**
     * The values stored on down events are replaced before they feed an angle, because
     * mSkipNextAngle makes the first move after a down report 0 and then record fresh positions.
     */
    private float mPrevFirstX, mPrevFirstY, mPrevSecondX, mPrevSecondY;
    private boolean mSkipNextAngle;

    private int mFirstPointerIndex;
    private int mSecondPointerIndex;

    private float mAngle;
    private RotationListener mListener;

    public interface RotationListener {

        /**
         * Called on each move while two pointers are tracked.
         */
        boolean onRotation(RotationGestureDetector rotationDetector);
    }

    public static class NoOpRotationListener implements RotationListener {

        @Override
        public boolean onRotation(RotationGestureDetector rotationDetector) {
            return false;
        }
    }

    public RotationGestureDetector(RotationListener listener) {
        mListener = listener;
        mFirstPointerIndex = INVALID_POINTER_ID;
        mSecondPointerIndex = INVALID_POINTER_ID;
    }

    public float getAngle() {
        return mAngle;
    }

    /**
     * Always returns true for every action and ignores the listener's return value.
     */
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPrevFirstX = event.getX();
                mPrevFirstY = event.getY();
                mFirstPointerIndex = event.findPointerIndex(event.getPointerId(0));
                mAngle = 0;
                mSkipNextAngle = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mPrevSecondX = event.getX();
                mPrevSecondY = event.getY();
                mSecondPointerIndex = event.findPointerIndex(event.getPointerId(event
                        .getActionIndex()));
                mAngle = 0;
                mSkipNextAngle = true;
                break;
            // Any non-primary pointer lifting stops rotation until the next ACTION_POINTER_DOWN,
            // even when three or more fingers are down.
            case MotionEvent.ACTION_POINTER_UP:
                mSecondPointerIndex = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_UP:
                mFirstPointerIndex = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_MOVE:
                // The pointer-count check keeps mSecondPointerIndex within this event's range
                // before getX reads it.
                if (mFirstPointerIndex != INVALID_POINTER_ID && mSecondPointerIndex != INVALID_POINTER_ID &&
                        event.getPointerCount() > mSecondPointerIndex) {
                    final float x1 = event.getX(mFirstPointerIndex);
                    final float y1 = event.getY(mFirstPointerIndex);
                    final float x2 = event.getX(mSecondPointerIndex);
                    final float y2 = event.getY(mSecondPointerIndex);

                    if (mSkipNextAngle) {
                        mAngle = 0;
                        mSkipNextAngle = false;
                    } else {
                        // The previous positions fill the first four parameters and the current
                        // positions the last four. The return value is unused, because the result
                        // lands in mAngle.
                        calculateAngle(mPrevSecondX, mPrevSecondY, mPrevFirstX, mPrevFirstY, x2, y2, x1, y1);
                    }

                    if (mListener != null) {
                        mListener.onRotation(this);
                    }
                    mPrevSecondX = x2;
                    mPrevSecondY = y2;
                    mPrevFirstX = x1;
                    mPrevFirstY = y1;
                }
                break;
        }

        return true;
    }

    private float calculateAngle(final float firstX, final float firstY, final float secondX, final float secondY,
                                 final float fromFirstX, final float fromFirstY, final float fromSecondX, final float fromSecondY) {

        final float fromDeltaX = fromFirstX - fromSecondX;
        final float fromDeltaY = fromFirstY - fromSecondY;

        final float deltaX = firstX - secondX;
        final float deltaY = firstY - secondY;

        final float fromRadians = (float) Math.atan2(fromDeltaY, fromDeltaX);
        final float radians = (float) Math.atan2(deltaY, deltaX);

        final float newFromAngle = (float) Math.toDegrees(fromRadians);
        final float newAngle = (float) Math.toDegrees(radians);

        // Passes the previous line's angle first and the current one second, so mAngle is current
        // minus previous. In screen coordinates, where y grows downward, a positive value is a
        // clockwise turn.
        return normalizeAngleDelta(newAngle, newFromAngle);
    }

    // Difference secondAngle - firstAngle, wrapped into [-180, 180]
    private float normalizeAngleDelta(final float firstAngle, final float secondAngle) {
        mAngle = (secondAngle % 360) - (firstAngle % 360);
        // atan2 yields angles within [-180, 180], so the modulo leaves them unchanged and the raw
        // difference spans [-360, 360], which one wrap covers. Example: previous 170, current -170
        // gives -340, and adding 360 gives 20.
        if (mAngle < -180.f) {
            mAngle += 360.0f;
        } else if (mAngle > 180.f) {
            mAngle -= 360.0f;
        }
        return mAngle;
    }
}
