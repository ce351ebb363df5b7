/*
 * A text view that paints a coloured shape behind its text: a filled slanted quadrilateral when
 * the style is 1, otherwise a stroked rounded rectangle. The shape's insets come from the left,
 * top, right and bottom fields, which setPadding fills together with the real padding and
 * setPaddingForCornerRect fills alone. Measuring sizes the width from the text's pixel bounds plus
 * those insets unless the width is exact, and uses the height stored by setHeight. The setters
 * only store values; a change appears on the next draw.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 有背景色的TextView
 */

public class ColorTextView extends AppCompatTextView {
    private int ctvBackgroundColor;
    /**
     * Set only through setHeight; if that is never called the measured height is 0.
     */
    private int height;
    private int mCornerSize;
    /**
     * The four inset fields may differ from the view's real padding when set through
     * setPaddingForCornerRect.
     */
    private int left;
    private int right;
    private int top;
    private int bottom;
    /**
     * 1 selects the filled slanted shape; any other value selects the outlined rounded rectangle.
     */
    private int ctvTextStyle;
    private int strokeWidth;

    public ColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorTextView(Context context) {
        this(context, null);
    }

    public void setCtvBackgroundColor(int ctvBackgroundColor) {
        this.ctvBackgroundColor = ctvBackgroundColor;
    }

    public int getCtvBackgroundColor() {
        return ctvBackgroundColor;
    }

    /**
     * Accepts a JSON object with integer keys a, r, g and b, e.g. {"a":255,"r":0,"g":128,"b":0}
     * gives opaque green. An empty string, a missing key or any parse error falls back to
     * Color.RED.
     */
    public void setCtvBackgroundColor(String color) {
        try {
            if (!TextUtils.isEmpty(color)) {
                JsonObject sdata = new JsonParser().parse(color).getAsJsonObject();
                if (sdata.has("a") && sdata.has("r") && sdata.has("g") && sdata.has("b"))
                    ctvBackgroundColor = Color.argb(sdata.get("a").getAsInt(), sdata.get("r").getAsInt(), sdata.get("g").getAsInt(), sdata.get("b").getAsInt());
                else {
                    ctvBackgroundColor = Color.RED;
                }
            } else {
                ctvBackgroundColor = Color.RED;
            }
        } catch (Exception e) {
            ctvBackgroundColor = Color.RED;
        }
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStyle(int style) {
        this.ctvTextStyle = style;
    }

    public void setCornerSize(int size) {
        this.mCornerSize = size;
    }

    @Override
    public void setHeight(int pixels) {
        super.setHeight(pixels);
        this.height = pixels;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    /**
     * Changes only the shape insets, leaving the padding that positions the text untouched.
     */
    public void setPaddingForCornerRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Example: text bounds 80 px wide with left 10 and right 10 give a width of 100.
        if (widthMode != MeasureSpec.EXACTLY) { //非精确模式下，控件width设置为文字占用的实际长度(Rect.width)+padding
            Paint p = new Paint();
            p.setTextSize(getTextSize());
            Rect textBounds = new Rect();
            p.getTextBounds(getText().toString(), 0, getText().length(), textBounds);
            widthSize = textBounds.width() + left + right;
        }
        //高度直接使用setHeight设置的高度
        this.setMeasuredDimension(widthSize,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        final Paint paint = new Paint();
        canvas.save(); //锁画布(为了保存之前的画布状态)
        paint.setAntiAlias(true);  //抗锯齿
        //绘制背景色：根据文本绘制矩形，大小与控件一致
        paint.setColor(ctvBackgroundColor);
        // Left-to-right path: the bottom edge stops short by right + paddingRight - left, so the
        // right side slants. With width 100, right 20, paddingRight 20 and left 10 the bottom ends
        // at x=70 while the top reaches x=100. The right-to-left branch mirrors the slant onto the
        // left side.
        if (ctvTextStyle == 1) {
            Path path = new Path();
            boolean isRTL = isRTL();
            if (isRTL) {
                path.moveTo(0, 0);
                path.lineTo(right + getPaddingRight() - left, getMeasuredHeight());
                path.lineTo(getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), getMeasuredHeight());
                path.lineTo(getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), 0);
            } else {
                path.moveTo(0, getMeasuredHeight());
                path.lineTo(getMeasuredWidth() - right - getPaddingRight() + left, getMeasuredHeight());
                path.lineTo(getMeasuredWidth(), 0);
                path.lineTo(0, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        } else {
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);//设置空心
            // The horizontal inset is half of right minus left, using integer division, so right
            // 21 and left 10 give 5 on each side.
            RectF rect = new RectF((right - left) / 2, top, getMeasuredWidth() - (right - left) / 2, getMeasuredHeight() - (bottom));
            canvas.drawRoundRect(rect, mCornerSize, mCornerSize, paint);//绘制一个空心圆角矩形
        }
        // Called after the background so the text is painted on top of it.
        super.onDraw(canvas);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    private boolean isRTL() {
        // Before API 17 the layout direction is unavailable, so the result is always false there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

}
