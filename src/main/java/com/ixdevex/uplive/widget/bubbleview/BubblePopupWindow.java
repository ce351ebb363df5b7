/*
 * Places its bubble content next to an anchor: showArrowTo sets the arrow direction first (which
 * changes the bubble's padding), measures the content unbounded, computes the window position from
 * the anchor's window location, then hands the arrow offset relative to that position back to the
 * bubble before showing. The two cancel setters only change touch handling and can be called
 * before or after showing.
 */
package com.ixdevex.uplive.widget.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup holding a bubble view, shown next to an anchor view with the bubble's arrow pointing
 * at the anchor's centre. Arrow direction Down puts the bubble above the anchor, Up below it,
 * Right to its left and Left to its right.
 */
public class BubblePopupWindow extends PopupWindow {

    private final BubbleStyle bubbleView;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubbleView = bubbleView;
        // A transparent background keeps only the bubble's own drawing visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Whether a touch on the bubble itself closes it. */
    public void setCancelOnTouch(boolean cancel) {
        getContentView().setOnTouchListener(cancel ? new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                // Returning true on ACTION_DOWN for a view that is neither clickable nor
                // long-clickable keeps the gesture coming here, so ACTION_UP arrives and
                // dismisses; a clickable view claims the gesture itself and the listener still
                // sees its ACTION_UP.
                return event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable() && !v.isLongClickable();
            }
        } : null);
    }

    /** Whether a touch outside the bubble closes it. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        showArrowTo(anchor, direction, 0, 0);
    }

    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction, int offsetX, int offsetY) {
        // Without a window token the anchor is not attached to a window, so nothing is shown.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // Direction is set before measuring because the bubble's padding, and so the measured
        // size, depends on it.
        bubbleView.setArrowDirection(direction);
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorCenterX = location[0] + anchor.getWidth() / 2;
        int anchorCenterY = location[1] + anchor.getHeight() / 2;
        int screenWidth = anchor.getRootView().getWidth();
        int x;
        int y;
        switch (direction) {
            case Up:
                x = anchorCenterX - width / 2;
                y = location[1] + anchor.getHeight();
                break;
            case Left:
                x = location[0] + anchor.getWidth();
                y = anchorCenterY - height / 2;
                break;
            case Right:
                x = location[0] - width;
                y = anchorCenterY - height / 2;
                break;
            default:
                x = anchorCenterX - width / 2;
                y = location[1] - height;
                break;
        }
        // Example for Down: anchor centre x 100 and content width 300 give x -50, clamped to 0, so
        // the arrow offset is 100 - 0 = 100 and the arrow still points at the anchor.
        if (direction == BubbleStyle.ArrowDirection.Up || direction == BubbleStyle.ArrowDirection.Down
                || direction == BubbleStyle.ArrowDirection.None) {
            x = Math.max(0, Math.min(x, screenWidth - width));
            bubbleView.setArrowPosition(anchorCenterX - x);
        } else {
            bubbleView.setArrowPosition(anchorCenterY - y);
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x + offsetX, y + offsetY);
    }
}
