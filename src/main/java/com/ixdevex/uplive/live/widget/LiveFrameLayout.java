/*
 * Watches touches passing through a container for a horizontal swipe and reports it to a
 * SwipeListener as left or right. On down it records position and time. On each move and up it
 * first lets the listener claim the event, then tests distance, drift and speed, and it intercepts
 * the gesture when the test passes. Up events also reach onTouchEnd, either from the intercept
 * path or from onTouchEvent.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.DensityUtils;

/**
 * 处理Live页面整体左右滑动
 */

public class LiveFrameLayout extends FrameLayout {

    /**
     * 移动的最小距离
     */
    private static int swipeMinDistance;
    /**
     * 开始移动的最小X方向的速度
     */
    private static int swipeMinVelocity;

    /**
     * Static, so every instance shares these, and each constructor rewrites all five from its own
     * context.
     */
    private static int swipeFastVelocity;

    private static int swipeShortDistance;

    private static int swipeMaxOffset;

    /**
     * Down position and time, read by the later moves and ups of the same gesture.
     */
    private float x;

    private float y;

    private long downTime;

    SwipeListener listener;

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    public LiveFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public LiveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface SwipeListener {
        void onSwipeLeft();

        void onSwipeRight();

        boolean onTapAt(float x, float y);

        boolean onTouchHandled(MotionEvent event);

        void onTouchEnd(MotionEvent event);
    }

    private void init(Context context) {
        swipeMinDistance = DensityUtils.dpToPx(context, 150);
        swipeShortDistance = DensityUtils.dpToPx(context, 50);
        swipeMaxOffset = DensityUtils.dpToPx(context, 100);
        swipeMinVelocity = DensityUtils.dpToPx(context, 150);
        swipeFastVelocity = DensityUtils.dpToPx(context, 300);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                x = event.getX();
                y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    boolean handled = listener.onTouchHandled(event);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        listener.onTouchEnd(event);
                    }

                    // Speed in pixels per second, from the horizontal travel since the down and
                    // the elapsed milliseconds. An elapsed time of zero gives Infinity, or NaN
                    // with no travel, and NaN fails every comparison.
                    float speed = Math.abs((x - event.getX()) * 1000 / (System.currentTimeMillis() - downTime));
                    // A swipe needs the listener not to handle the event, vertical drift under
                    // swipeMaxOffset, more horizontal than vertical travel, and either long travel
                    // at moderate speed or short travel at high speed. With thresholds of 150, 50,
                    // 100, 150 and 300 px, a move of dx 80 and dy 20 over 200 ms gives 400 px/s
                    // and passes through the short, fast branch.
                    if (!handled && Math.abs(y - event.getY()) < swipeMaxOffset && (Math.abs(x - event.getX()) > Math.abs(y - event.getY()) && (Math.abs(x - event.getX()) > swipeMinDistance && speed > swipeMinVelocity || (Math.abs(x - event.getX()) > swipeShortDistance && speed > swipeFastVelocity)))) {
                        if (x > event.getX()) {
                            listener.onSwipeLeft();
                        } else {
                            listener.onSwipeRight();
                        }
                        // Returning true takes the gesture away from the children, and its later
                        // events go to onTouchEvent.
                        return true;
                    }
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After a swipe is intercepted, the up of that gesture arrives here instead.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onTouchEnd(event);
        }
        return super.onTouchEvent(event);
    }
}
