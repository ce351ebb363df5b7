/*
 * An ImageView that switches its background between two drawables, a normal one and a clicked one,
 * based on the isNormal flag. The constructors that take an AttributeSet read both drawables and
 * the click-switch flag from XML, then make the view its own click listener. On each click, when
 * switching is enabled, the flag flips, the view redraws, and the listener gets the new state.
 * Every draw reapplies the background that matches the flag.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.R;

public class ImageSwitch extends ImageView implements View.OnClickListener {

    /**
     * Stays 0 unless setNormalResId is called. The XML attributes fill only the drawable fields.
     */
    private int normalResId;
    private int clickedResId;
    private boolean isNormal = true;
    private Drawable normalRes;
    private Drawable clickedRes;
    private boolean clickSwitch = true;
    private onSwitchListener onSwitchListener;

    public interface onSwitchListener {
        void onSwitchListener(boolean isNormal, ImageSwitch view);
    }

    /**
     * This constructor reads no attributes and registers no click listener, so the view does not
     * switch on click.
     */
    public ImageSwitch(Context context) {
        super(context);
    }

    public ImageSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.getAttrs(context, attrs);
    }

    public ImageSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.getAttrs(context, attrs);
    }

    public ImageSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.getAttrs(context, attrs);
    }

    /**
     * Missing attributes leave the drawables null, which clears the background. The click-switch
     * flag defaults to true.
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewSwitch);
        this.normalRes = a.getDrawable(R.styleable.ImageViewSwitch_image_view_switch_02_normal_res);
        this.clickedRes = a.getDrawable(R.styleable.ImageViewSwitch_image_view_switch_01_clicked_res);
        this.clickSwitch = a.getBoolean(R.styleable.ImageViewSwitch_image_view_switch_00_click_switch, true);
        a.recycle();
        this.setOnClickListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is set again on every draw from isNormal, which is why the setters only
        // need to invalidate.
        updateRes();
    }

    private void updateRes() {
        if (isNormal) {
            setBackgroundDrawable(normalRes);
        } else {
            setBackgroundDrawable(clickedRes);
        }
    }

    public Drawable getNormalRes() {
        return normalRes;
    }

    /**
     * Does not invalidate, so the new drawable appears at the next draw.
     */
    public void setNormalRes(Drawable normalRes) {
        this.normalRes = normalRes;
    }

    public Drawable getClickedRes() {
        return clickedRes;
    }

    public void setClickedRes(Drawable clickedRes) {
        this.clickedRes = clickedRes;
    }

    public int getNormalResId() {
        return normalResId;
    }

    public void setNormalResId(int normalResId) {
        this.normalResId = normalResId;
        this.normalRes = getContext().getResources().getDrawable(normalResId);
        invalidate();
    }

    public int getClickedResId() {
        return clickedResId;
    }

    public void setClickedResId(int clickedResId) {
        this.clickedResId = clickedResId;
        this.clickedRes = getContext().getResources().getDrawable(clickedResId);
        invalidate();
    }

    public onSwitchListener getOnSwitchListener() {
        return onSwitchListener;
    }

    public void setOnSwitchListener(onSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public boolean isClickSwitch() {
        return clickSwitch;
    }

    public void setClickSwitch(boolean clickSwitch) {
        this.clickSwitch = clickSwitch;
        // With false, the view also stops accepting clicks.
        this.setClickable(clickSwitch);
    }

    public boolean isNormal() {
        return isNormal;
    }

    /**
     * Changes the state without notifying the listener; only onClick notifies.
     */
    public void setNormal(boolean normal) {
        isNormal = normal;
        invalidate();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before any switching.
        VdsAgent.onClick(this, v);
        if (clickSwitch) {
            // The state flips and a redraw is requested before the listener hears the new value.
            isNormal = !isNormal;
            invalidate();
            if (null != onSwitchListener) {
                onSwitchListener.onSwitchListener(isNormal, this);
            }
        }
    }
}
