/*
 * A callback that receives touch events at move start, while moving, at move finish along with the
 * pointer count, and on long press.
 */
package com.ixdevex.uplive.widget;

import android.view.MotionEvent;

public interface OnScrollDownListener {
    void onMoveStart(MotionEvent event);

    void onMoving(MotionEvent event);

    void onMoveFinish(MotionEvent event, int pointerCount);

    void onLongPress(MotionEvent event);
}
