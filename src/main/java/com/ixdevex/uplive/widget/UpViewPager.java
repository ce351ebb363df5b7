/*
 * Keeps a horizontally paging ViewPager usable inside a vertically scrolling ancestor, and sizes
 * it to its tallest page. On each touch it compares horizontal and vertical travel since the
 * press. Horizontal drags keep the nearest scrolling ancestor from intercepting; vertical drags
 * hand the gesture back to it. Measurement makes the pager as tall as its tallest child instead of
 * filling the height it was offered.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;

import unnamed.Logger;
import unnamed.ScrollableParent;

public class UpViewPager extends ViewPager {
    /**
     * Press position from the last ACTION_DOWN; each move is compared against it.
     */
    private float mDownX;
    private float mDownY;
    public UpViewPager(Context context) {
        super(context);
    }

    public UpViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Claim the gesture at the press so the ancestor cannot take it before the drag
                // direction is known.
                getScrollParent(true);
                break;
            }
            // No break, so ACTION_UP falls through and runs the same release steps as
            // ACTION_CANCEL.
            case MotionEvent.ACTION_UP: {
            }

            case MotionEvent.ACTION_CANCEL: {
                getScrollParent(false);
                requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Horizontal travel must strictly exceed vertical travel; for example dx=30, dy=10
                // counts as a page swipe, while dx=10, dy=10 counts as vertical.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    //左右滑动，父容器不拦截
                    getScrollParent(true);
                } else {
                    //上下滑动 父容器拦截所有手势
                    getScrollParent(false);
                    // Also clears the flag on this pager's own ancestor chain, so a vertical
                    // scroller above it can intercept.
                    requestDisallowInterceptTouchEvent(false);
                }

                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs the normal pass first so getMeasuredWidth() is valid for the final call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            //指定自己测量高
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > maxHeight)
                maxHeight = h;
        }

        // With no children, or only zero-height ones, the height from the normal pass is kept.
        if (maxHeight > 0)
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
    }


    /***
     *  为了解决viewPager 和 父容器手势冲突
     *  设置一直父容器手势拦截
     * @param isEnable  true 不拦截触摸事件
     */
    private void getScrollParent(boolean isEnable) {
        try {
            ViewParent parent = getParent();
            if (parent == null) return;
            // Walks up the parents and stops at the first AbsListView, ScrollableParent or
            // ScrollView; only that one ancestor gets the flag, and nothing happens if none is
            // found.
            do {
                if (parent instanceof AbsListView
                        || parent instanceof ScrollableParent//自定义容器
                        || parent instanceof ScrollView) {
                    parent.requestDisallowInterceptTouchEvent(isEnable);
                    return;
                }
            }
            while ((parent = parent.getParent()) != null);
        } catch (Exception e) {
            // Errors during the walk are logged and the touch goes on unchanged.
            Logger.logException(e);
        }
    }
}
