/*
 * Shows a VIP grade badge image, or hides itself when there is no grade. A grade from -1 to 9
 * comes from the layout attribute, from setGrade directly, or by parsing a string such as "VIP3"
 * in setData. A grade of -1 hides the view and is stored as 0. Each grade is shown through an
 * image loaded by resource URI from a mipmap named after it.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.annotation.IntRange;


public class VipGradeTagView extends LinearLayout {
    private SimpleDraweeView vipView;
    /**
     * Holds 0 to 9; a hidden badge also reads 0 because setGrade replaces -1 with 0.
     */
    private int grade = 0;


    public VipGradeTagView(Context context) {
        this(context, null);
    }

    public VipGradeTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGradeTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_vip_grade_tag, this, true);
        vipView = (SimpleDraweeView) findViewById(R.id.vip_view);


        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VipGrade, defStyleAttr, 0);
        // Falls back to -1 when the attribute is absent, so a badge declared without a grade
        // starts hidden.
        grade = array.getInteger(R.styleable.VipGrade_vip_grade_00_grade, -1);
        if (grade < -1 || grade > 9) {
            throw new IllegalArgumentException("Grade must be -1 ~ 9");
        }

        setGrade(grade);
        // Released after setGrade, which only reads the already extracted value.
        array.recycle();
    }

    /**
     * Empty or null input hides the view without changing grade. "VIP3" becomes grade 3, while
     * "VIP" and "VIPX" become -1 and hide. "VIP12" reaches setGrade as 12 and throws.
     */
    public void setData(String vip) {
        if (TextUtils.isEmpty(vip)) {
            setVisibility(GONE);
        } else {
            vip = vip.replace("VIP", "");
            int grade = -1;
            if (!vip.isEmpty() && TextUtils.isDigitsOnly(vip)) {
                grade = Integer.valueOf(vip);
            }
            setGrade(grade);
        }
    }

    /**
     * Reads only the string and leaves the view unchanged. "VIP5" is true, while "VIP", "VIP0",
     * "VIPX" and input without "VIP" are all false.
     */
    public boolean isVip(String vip) {
        boolean vipflag = false;
        if (TextUtils.isEmpty(vip) == false && vip.contains("VIP")) {
            vip = vip.replace("VIP", "");
            int grade = 0;
            if (!vip.isEmpty() && TextUtils.isDigitsOnly(vip)) {
                grade = Integer.valueOf(vip);
            }
            vipflag = grade!=0;
        }
        return vipflag;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(@IntRange(from = -1L, to = 9L) int grade) {
        if (grade > 9 || grade < -1) {
            throw new IllegalArgumentException("Grade must be -1 ~ 9");
        }
        // Hiding still stores 0 and loads the grade 0 image below, so the view stays ready to be
        // shown.
        if (grade != -1) {
            setVisibility(VISIBLE);
        } else {
            grade = 0;
            setVisibility(GONE);
        }
        this.grade = grade;
        String imageUrl = "res:///" + getResIdByVipGrade(grade);
        vipView.setImageURI(imageUrl);
    }

    public int getResIdByVipGrade(int grade) {
        int resid = R.mipmap.vip_grade_tag;
        try {
            // Looks up the mipmap "vip_" plus the grade, for example "vip_3". The vip_grade_tag
            // default survives only if this lookup throws.
            resid = getContext().getResources().getIdentifier("vip_" + grade, "mipmap", getContext().getPackageName());
        } catch (Exception e) {
        }
        return resid;
    }
}
