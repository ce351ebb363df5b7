/*
 * Draws the usual progress bar, then a fixed vertical marker over it, in the
 * record_indicate_progress_bar colour and at full height. The marker sits one fifth of the width
 * from the left, or four fifths in a right-to-left layout.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.ixdevex.uplive.R;
import unnamed.DensityUtils;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;

/**
 * 带指示线的录制进度条
 */

public class RecordIndicateProgressBar extends ProgressBar {

    private final Paint mPaint;
    private final int mIndicatorWidth;

    public RecordIndicateProgressBar(Context context) {
        this(context, null);
    }

    public RecordIndicateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordIndicateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicatorWidth = DensityUtils.dpToPx(context, 3);
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.record_indicate_progress_bar));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int middleLine = (int) (canvas.getWidth() / 5f);

        // Layout direction is only read on API 17 and up; older versions always use the
        // left-to-right position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
            middleLine = (int) (canvas.getWidth() * 4f / 5f);
        }

        // Half the width uses integer division, so an indicator width of 3 px becomes 1 on each
        // side; a canvas 500 wide gives middleLine 100 and a rect from 99 to 101.
        canvas.drawRect(middleLine - mIndicatorWidth / 2, 0, middleLine + mIndicatorWidth / 2, canvas.getHeight(), mPaint);
    }
}
