/*
 * A pull-to-refresh layout that gives up a gesture once it becomes a horizontal drag, so
 * horizontal scrolling children keep receiving it. Each press records its start point. Each move
 * before the decision compares horizontal and vertical travel against the touch slop. Every other
 * case goes to the normal refresh handling.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import unnamed.Logger;

public class VSwipRefreshLayout extends SwipeRefreshLayout {
    /**
     * Platform minimum drag distance in pixels, scaled for screen density.
     */
    private int mTouchSlop;
    public VSwipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    private float mPrevX;
    private float mPrevY;
    /**
     * Set once a gesture is judged horizontal and cleared on the next press, so that decision
     * holds for the rest of the gesture.
     */
    private boolean mIsViewDrag;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mPrevX = event.getX();
                mPrevY = event.getY();
                mIsViewDrag = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mIsViewDrag) {
                    // After a horizontal decision, no later move of this gesture is intercepted.
                    return false;
                }

                final float eventX = event.getX();
                final float xdiff = Math.abs(eventX - mPrevX);

                final float eventY = event.getY();
                final float ydiff = Math.abs(eventY - mPrevY);

                Logger.debug("swipe", "xdiff=" + xdiff + "; mTouchSlop=" + mTouchSlop + "; ydiff=" +ydiff);
                // Needs both more than the slop and more horizontal than vertical travel; with
                // slop 8, xdiff 20 and ydiff 5 the layout lets go. Otherwise the move falls
                // through to the normal refresh check.
                if (xdiff > mTouchSlop && xdiff > ydiff) {
                    mIsViewDrag = true;
                    return false;
                }
            }
        }

        return super.onInterceptTouchEvent(event);
    }
}
