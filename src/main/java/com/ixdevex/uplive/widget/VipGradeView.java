/*
 * Draws a VIP grade label from three pieces: a bold centre text between left and right images. The
 * grade, 0 to 9, comes from the layout attribute or from setGrade. Grade 0 shows plain "VIP" in
 * white with one set of images. Grades 1 to 9 show "VIP" plus the number in the vip_grade colour
 * with a second image set.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;

public class VipGradeView extends LinearLayout {
    /**
     * Public and writable, so code that assigns it directly bypasses the range check and leaves
     * the views unchanged.
     */
    public int grade = 1;

    private ImageView mLeft;
    private ImageView mRight;
    private TextView mCenter;

    public VipGradeView(Context context) {
        this(context, null);
    }

    public VipGradeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout, ids and most images and colours come from the imported R; only the white
        // colour below is taken from the app's own R.
        LayoutInflater.from(context).inflate(R.layout.layout_vip_grade, this, true);
        mLeft = (ImageView) findViewById(R.id.left);
        mRight = (ImageView) findViewById(R.id.right);
        mCenter = (TextView)  findViewById(R.id.center);

        mCenter.setTypeface(Typeface.DEFAULT_BOLD);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VipGrade, defStyleAttr, 0);
        // Missing attribute means grade 0, the plain "VIP" style.
        grade = array.getInteger(R.styleable.VipGrade_vip_grade_00_grade, 0);
        if (grade < 0 || grade > 9) {
            throw new IllegalArgumentException("Grade must be 0-9");
        }

        setGrade(grade);
        // Recycled after setGrade; the grade was already read out of the array.
        array.recycle();
    }


    public int getGrade() {
        return grade;
    }

    public void setGrade(@IntRange(from = 0L, to = 9L) int grade) {
        if (grade > 9 || grade < 0) {
            // Out-of-range values throw before the field or any view changes.
            throw new IllegalArgumentException("Grade must be 0-9");
        }
        this.grade = grade;
        if (grade == 0) {
            mCenter.setText("VIP");
            mCenter.setTextColor(ContextCompat.getColor(getContext(), com.ixdevex.weixin.R.color.white));
            mCenter.setBackgroundResource(R.mipmap.vip_grade_center);
            mLeft.setImageResource(R.mipmap.vip_grade_left);
            mRight.setImageResource(R.mipmap.vip_grade_right);
        } else {
            // For example grade 4 shows "VIP4" and switches all three pieces to the _2 images.
            mCenter.setText("VIP" + grade);
            mCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.vip_grade));
            mCenter.setBackgroundResource(R.mipmap.vip_grade_center_2);
            mLeft.setImageResource(R.mipmap.vip_grade_left_2);
            mRight.setImageResource(R.mipmap.vip_grade_right_2);
        }


    }
}
