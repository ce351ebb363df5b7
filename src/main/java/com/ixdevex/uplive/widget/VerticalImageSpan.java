/*
 * getSize resets the line's font metrics so the image's height is centred on the middle of the
 * text. draw places the drawable midway between the line's top and bottom.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image span centred vertically on the text line instead of sitting on the baseline. */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            // Example: ascent -40 and descent 10 give font height 50 and centre -15; a 30px image
            // then gets ascent -30 and descent 0.
            int center = pfm.ascent + fontHeight / 2;
            fm.ascent = center - rect.height() / 2;
            fm.descent = center + rect.height() / 2;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The advance is the drawable's right bound, which is its width when the bounds start at
        // 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Example: top 0, bottom 60 and a 30px image give a y offset of 15; x is where the span
        // starts.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
