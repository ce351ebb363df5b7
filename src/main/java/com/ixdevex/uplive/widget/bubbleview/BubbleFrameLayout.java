/*
 * FrameLayout that draws a bubble behind its children through its own BubbleDrawer: each setter
 * updates the drawer and invalidates, and a direction change also resets padding so children stay
 * clear of the arrow.
 */
package com.ixdevex.uplive.widget.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout drawn as a speech bubble (see BubbleStyle). */
public class BubbleFrameLayout extends FrameLayout implements BubbleStyle {

    private final BubbleDrawer drawer = new BubbleDrawer();
    private final int basePadding = Utils.dp2px(8);

    public BubbleFrameLayout(Context context) {
        this(context, null);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this the bubble would never be drawn.
        setWillNotDraw(false);
        drawer.applyPadding(this, basePadding);
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        drawer.direction = direction;
        drawer.applyPadding(this, basePadding);
        invalidate();
    }

    @Override
    public void setArrowPosition(float position) {
        drawer.arrowPosition = position;
        invalidate();
    }

    @Override
    public void setBorderColor(int color) {
        drawer.setBorderColor(color);
        invalidate();
    }

    @Override
    public void setFillColor(int color) {
        drawer.setFillColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bubble is drawn before super.onDraw, so the layout's own content sits on top of it.
        drawer.draw(canvas, getWidth(), getHeight());
        super.onDraw(canvas);
    }
}
