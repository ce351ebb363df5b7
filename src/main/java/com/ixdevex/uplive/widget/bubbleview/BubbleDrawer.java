/*
 * Shared drawing helper of the bubble views: each view owns one instance, sets its direction,
 * position and colours, calls applyPadding when the direction changes and calls draw from onDraw.
 * draw builds one path from a rounded body shrunk by the arrow height on the arrow's side, unions
 * a triangular arrow onto it, then fills and strokes that path.
 */
package com.ixdevex.uplive.widget.bubbleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/** Draws the bubble shape for BubbleTextView and BubbleFrameLayout and pads their content. */
class BubbleDrawer {

    /**
     * Sizes in px from Utils.dp2px, fixed per instance; arrowHeight is both the arrow's depth and
     * the space kept free for it on its side.
     */
    final float arrowHeight = Utils.dp2px(6);
    final float arrowWidth = Utils.dp2px(12);
    final float cornerRadius = Utils.dp2px(4);
    final float borderWidth = Utils.dp2px(1);

    BubbleStyle.ArrowDirection direction = BubbleStyle.ArrowDirection.None;
    /**
     * Arrow tip offset along its side in px; any negative value centres it, as draw shows.
     */
    float arrowPosition = -1;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    BubbleDrawer() {
        fillPaint.setColor(0xCC000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(0xCC000000);
    }

    void setFillColor(int color) {
        fillPaint.setColor(color);
    }

    void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    /** Sets the view's padding so its content stays inside the body, clear of the arrow. */
    void applyPadding(View view, int basePadding) {
        // Only the side the arrow points to gets the extra arrowHeight; with None all four sides
        // get basePadding alone.
        int arrow = (int) arrowHeight;
        view.setPadding(basePadding + (direction == BubbleStyle.ArrowDirection.Left ? arrow : 0),
                basePadding + (direction == BubbleStyle.ArrowDirection.Up ? arrow : 0),
                basePadding + (direction == BubbleStyle.ArrowDirection.Right ? arrow : 0),
                basePadding + (direction == BubbleStyle.ArrowDirection.Down ? arrow : 0));
    }

    void draw(Canvas canvas, int width, int height) {
        // The body is inset by half the stroke width so the border, drawn centred on the path, is
        // not clipped by the view bounds.
        float half = borderWidth / 2;
        RectF body = new RectF(half, half, width - half, height - half);
        switch (direction) {
            case Left: body.left += arrowHeight; break;
            case Up: body.top += arrowHeight; break;
            case Right: body.right -= arrowHeight; break;
            case Down: body.bottom -= arrowHeight; break;
            default: break;
        }
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        if (direction != BubbleStyle.ArrowDirection.None) {
            boolean horizontal = direction == BubbleStyle.ArrowDirection.Up || direction == BubbleStyle.ArrowDirection.Down;
            float length = horizontal ? width : height;
            // Example: an Up arrow on a view 200 px wide with position -1 gives tip 100; the clamp
            // keeps the arrow's base off the rounded corners, e.g. with cornerRadius 8 and
            // arrowWidth 24 the tip stays within 20..180.
            float tip = arrowPosition < 0 ? length / 2 : arrowPosition;
            tip = Math.max(cornerRadius + arrowWidth / 2, Math.min(length - cornerRadius - arrowWidth / 2, tip));
            Path arrow = new Path();
            switch (direction) {
                case Up:
                    arrow.moveTo(tip - arrowWidth / 2, body.top);
                    arrow.lineTo(tip, half);
                    arrow.lineTo(tip + arrowWidth / 2, body.top);
                    break;
                case Down:
                    arrow.moveTo(tip - arrowWidth / 2, body.bottom);
                    arrow.lineTo(tip, height - half);
                    arrow.lineTo(tip + arrowWidth / 2, body.bottom);
                    break;
                case Left:
                    arrow.moveTo(body.left, tip - arrowWidth / 2);
                    arrow.lineTo(half, tip);
                    arrow.lineTo(body.left, tip + arrowWidth / 2);
                    break;
                default:
                    arrow.moveTo(body.right, tip - arrowWidth / 2);
                    arrow.lineTo(width - half, tip);
                    arrow.lineTo(body.right, tip + arrowWidth / 2);
                    break;
            }
            arrow.close();
            // The union makes a single outline, so the border is not stroked across the arrow's
            // base.
            path.op(arrow, Path.Op.UNION);
        }
        // Fill first, then the border on top of it.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, borderPaint);
    }
}
