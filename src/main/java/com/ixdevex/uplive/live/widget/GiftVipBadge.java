/*
 * Shows a VIP grade as rotated text on a badge background. The grade comes from an attribute and
 * becomes the text "VIP" plus the number, and the view is hidden when the grade is 0 or below. The
 * view is measured square, and its text is drawn turned by 45 degrees.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import unnamed.R;
import android.support.annotation.Nullable;

public class GiftVipBadge extends AppCompatTextView {

    private int grade;
    private int textSizePx;

    public GiftVipBadge(Context context) {
        this(context, null);
    }

    public GiftVipBadge(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftVipBadge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The grade is the first attribute of the VipGrade styleable; it is -1 when unset, which
        // leaves the badge hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VipGrade, defStyleAttr, 0);

        // Fetch attributes
        grade = a.getInteger(0, -1);

        if (grade < -1 || grade > 9) {
            throw new IllegalArgumentException("Grade must be -1 ~ 9");
        }

        setGrade(grade);

        a.recycle();

        // Append default layout attributes
        setBackgroundResource(R.mipmap.gift_vip_badge_background);
        setGravity(Gravity.CENTER);
        textSizePx = context.getResources().getDimensionPixelSize(R.dimen.ferrari_price_large_text_threshold);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }

    /**
     * Any int is accepted here, because only the constructor checks the -1 to 9 range. Grades of 0
     * and below still become the text but hide the view.
     */
    public void setGrade(int grade) {
        this.grade = grade;
        setText("VIP" + grade);

        if (grade <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height copies the width spec's size and the height spec is ignored, so a badge 60 px
        // wide measures 60 by 60.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Shifts the canvas up and left by half the text size in whole pixels (25 px gives -12),
        // then rotates it 45 degrees anticlockwise about the view centre; save and restore limit
        // both changes to the text drawing.
        canvas.translate(-textSizePx / 2, -textSizePx / 2);
        canvas.rotate(-45, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        super.onDraw(canvas);
        canvas.restore();
    }
}
