/*
 * FrameLayout that lays out its children as usual and then passes each onLayout call, with the
 * same changed flag and bounds, to an optional listener. There is one listener field, so setting a
 * new listener replaces the old one, and setting null stops the reports.
 */
package com.ixdevex.uplive.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that reports each of its layout passes to a listener.
 */
public class RootLayout extends FrameLayout {
    private OnRootLayoutListener onRootLayoutListener;

    public interface OnRootLayoutListener {
        void onLayout(boolean changed, int left, int top, int right, int bottom);
    }

    public RootLayout(Context context) {
        super(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnLayoutChangeListener(OnRootLayoutListener listener) {
        this.onRootLayoutListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The children are placed first, so the listener sees the finished layout and final
        // bounds.
        super.onLayout(changed, left, top, right, bottom);
        // With no listener set, the layout pass runs with no report.
        if (onRootLayoutListener != null) {
            onRootLayoutListener.onLayout(changed, left, top, right, bottom);
        }
    }
}
