/*
 * Draws a ring-shaped progress indicator: an optional full background circle, then an arc starting
 * at the top whose sweep is proportional to a 0–100 progress value. The setters store colour,
 * stroke and progress and request a redraw. Each draw first recomputes the arc bounds from the
 * current size and stroke width, so the view never needs to know its size in advance.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 旋转进度
 */

public class CircleProgressView extends View {
    private int circleColor = Color.BLACK;
    /**
     * Percentage in 0–100; setProgress ignores any other value.
     */
    private int progress;
    private float strokeWidth = 2;
    private Paint paint;
    private RectF rectF;
    /**
     * Zero means no background circle is drawn.
     */
    private int circleBgColor;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setCircleBgColor(int circleBgColor) {
        this.circleBgColor = circleBgColor;
    }

    protected void init() {
        paint = new Paint();
        paint.setColor(circleColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // getWidth() and getHeight() are usually 0 this early; onDraw recomputes the bounds before
        // every draw.
        rectF = new RectF(0, 0, getWidth(), getHeight());
        setRectF();
    }

    public void setProgress(int progress) {
        if (progress >= 0 && progress <= 100) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setColor(int color) {
        this.circleColor = color;
        paint.setColor(color);
        invalidate();
    }

    public void setStroke(float stroke) {
        this.strokeWidth = stroke;
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setRectF();
        // The single paint is shared, so its colour is switched to the background colour here and
        // restored before the progress arc.
        if (circleBgColor != 0) {
            paint.setColor(circleBgColor);
            //画背景
            canvas.drawArc(rectF, 0, 360, false, paint);
        }
        paint.setColor(circleColor);
        // Angle 270 is twelve o'clock in Android's clockwise-from-three-o'clock convention, and
        // integer math truncates the sweep, e.g. progress 37 gives 37*360/100 = 133 degrees.
        canvas.drawArc(rectF, 270, progress * 360 / 100, false, paint);
    }

    /**
     * Insets the bounds by the stroke width on every side so the stroked arc stays inside the
     * view.
     */
    public void setRectF() {
        rectF.left = strokeWidth;
        rectF.top = strokeWidth;
        rectF.right = getWidth() - strokeWidth;
        rectF.bottom = getHeight() - strokeWidth;
    }
}
