package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView around a RecyclerView whose own scrolling can be switched off, so that the list
 * inside gets the gestures.
 */
public class ScrollViewWithRecycleView extends ScrollView {

    private boolean scrollingEnabled = true;

    public ScrollViewWithRecycleView(Context context) {
        super(context);
    }

    public ScrollViewWithRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
