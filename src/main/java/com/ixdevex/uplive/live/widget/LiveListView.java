/*
 * A ListView that detects the same horizontal swipes as LiveFrameLayout and reports them to a
 * LiveFrameLayout.SwipeListener, while sharing vertical drags with outer views. On each move it
 * first stops its ancestors from intercepting. When the list cannot scroll any further in the drag
 * direction, it lets the grandparent intercept again. Ups and moves then run the swipe test, and
 * when it fails the normal ListView interception decides.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

import unnamed.DensityUtils;

/**
 * 处理Live页面列表上下左右滑动
 */

public class LiveListView extends ListView {

    /**
     * 移动的最小距离
     */
    private static int swipeMinDistance;
    /**
     * 开始移动的最小X方向的速度
     */
    private static int swipeMinVelocity;

    /**
     * Static and shared by all instances; each constructor overwrites all five values.
     */
    private static int swipeFastVelocity;

    private static int swipeShortDistance;

    private static int swipeMaxOffset;

    private float x;

    private float y;

    private long downTime;

    GestureDetector.OnGestureListener gestureListener;

    LiveFrameLayout.SwipeListener listener;

    public void setListener(LiveFrameLayout.SwipeListener listener) {
        this.listener = listener;
    }

    public LiveListView(Context context) {
        super(context);
        init(context);
    }

    public LiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        swipeMinDistance = DensityUtils.dpToPx(context, 150);
        swipeShortDistance = DensityUtils.dpToPx(context, 50);
        swipeMaxOffset = DensityUtils.dpToPx(context, 100);
        swipeMinVelocity = DensityUtils.dpToPx(context, 150);
        swipeFastVelocity = DensityUtils.dpToPx(context, 300);


        gestureListener = new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                return false;
            }
        };

    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return super.dispatchGenericMotionEvent(event);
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
                if (handleSwipe(event, false))
                    return true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (handleSwipe(event, true))
                    return true;
                break;
            default:
                break;
        }
        // With no swipe, ListView's own interception keeps vertical scrolling working.
        return super.onInterceptTouchEvent(event);
    }


    /**
     * Returns true when a swipe was reported. The listener must be set before any move or up
     * arrives, and the move path needs the view to have at least two ancestors.
     */
    protected boolean handleSwipe(MotionEvent event, boolean fromMove) {
        // 滑动事件分发处理
        if (fromMove) {
            // Passing true up the chain stops the parent and the views above it from intercepting
            // the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getY() - y != 0) {
                // A finger moving up (Y smaller than at the down) scrolls the content toward its
                // end, so direction 1 is the one checked; e.g. a down at Y 500 and a move to 460
                // give scrollDown true.
                boolean scrollDown = event.getY() - y < 0;
                boolean canScrollUp;
                boolean canScrollDown;

                // canScrollList exists only from API 19; older versions use View's
                // canScrollVertically with the same direction sign.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    canScrollDown = canScrollList(1);
                    canScrollUp = canScrollList(-1);
                } else {
                    canScrollDown = canScrollVertically(1);
                    canScrollUp = canScrollVertically(-1);
                }

                // At the top or bottom edge in the drag direction, the grandparent and the views
                // above it may intercept again, so an outer container can take over the drag.
                if ((scrollDown && !canScrollDown) || (!scrollDown && !canScrollUp)) {
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }


        boolean handled = listener.onTouchHandled(event);

        // Uses the same swipe test as LiveFrameLayout: speed in pixels per second from the
        // horizontal travel, vertical drift under swipeMaxOffset, and either long travel at
        // moderate speed or short travel at high speed.
        float speed = Math.abs((x - event.getX()) * 1000 / (System.currentTimeMillis() - downTime));
        if (!handled && Math.abs(y - event.getY()) < swipeMaxOffset && (Math.abs(x - event.getX()) > Math.abs(y - event.getY()) && (Math.abs(x - event.getX()) > swipeMinDistance && speed > swipeMinVelocity || (Math.abs(x - event.getX()) > swipeShortDistance && speed > swipeFastVelocity)))) {
            if (x > event.getX()) {
                listener.onSwipeLeft();
            } else {
                listener.onSwipeRight();
            }
            return true;
        }
        return false;
    }


    private int state = 0;

    public void setState(int state) {
        this.state = state;
    }

}
