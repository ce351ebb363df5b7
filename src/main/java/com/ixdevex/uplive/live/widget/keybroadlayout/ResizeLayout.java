/*
 * Detects the soft keyboard opening or closing from changes in this LinearLayout's height and
 * reports each change once to a listener. setActivity switches the window to adjust-resize so the
 * keyboard shrinks the layout. onSizeChanged compares the old and new heights against a quarter of
 * the screen height. It then flips a two-value state field, so repeated changes in the same
 * direction do not report again.
 */
package com.ixdevex.uplive.live.widget.keybroadlayout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * Layout that tells its listener when the soft keyboard opens or closes, seen as the layout
 * shrinking or growing back by more than a quarter of the screen (the window must resize for the
 * keyboard: setActivity sets that).
 */
public class ResizeLayout extends LinearLayout {

    public static final int KEYBOARD_HIDDEN = 0;
    public static final int KEYBOARD_SHOWN = 1;

    public interface OnResizeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);

        void onKeyboardStateChanged(int state);
    }

    private OnResizeListener listener;
    /**
     * Starts as hidden, so the first large growth in height never reports the keyboard as hidden.
     */
    private int state = KEYBOARD_HIDDEN;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh is 0 on the first size pass, when there is no earlier height to compare. Without a
        // listener there is nothing to report, and state stays unchanged.
        if (oldh == 0 || listener == null) {
            return;
        }
        // Example: on a display 2000 pixels tall the threshold is 500. A drop from 1800 to 1100
        // gives diff 700, which counts as shown with a keyboard height of 700.
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        int diff = oldh - h;
        // A change of exactly the threshold counts as neither case, and smaller resizes are
        // ignored.
        if (diff > threshold && state != KEYBOARD_SHOWN) {
            state = KEYBOARD_SHOWN;
            listener.onKeyboardShown(diff);
            listener.onKeyboardStateChanged(state);
        } else if (-diff > threshold && state != KEYBOARD_HIDDEN) {
            state = KEYBOARD_HIDDEN;
            listener.onKeyboardHidden(-diff);
            listener.onKeyboardStateChanged(state);
        }
    }
}
