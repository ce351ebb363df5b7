/*
 * Lays out its children in a strip whose height is the width divided by a ratio attribute, and
 * animates its background like a marquee. A repeating one-second ValueAnimator drives
 * onAnimationUpdate. That method either sets one fixed drawable or, when premium is on, steps
 * through thirteen mipmap frames. The animator runs while the view is attached to a window and is
 * cancelled on detach.
 */
package com.ixdevex.uplive.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import unnamed.R;
import android.support.annotation.DrawableRes;

/**
 * 跑马灯效果
 */

public class MarqueeLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    private final float ratio;
    private boolean premium;

    public MarqueeLayout(Context context) {
        this(context, null);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MarqueeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeLayout, defStyleAttr, 0);
        // The first MarqueeLayout attribute, defaulting to 7.5. It divides the width in onMeasure,
        // so zero and negative values are rejected.
        ratio = a.getFloat(0, 7.5f);
        if (ratio <= 0) {
            throw new IllegalArgumentException("Ratio must be greater than 0");
        }

        // Counts from 0 to 13 linearly each second and restarts forever, so each frame shows for
        // about 1/13 s. The static frame array is already set here, because class initialisation
        // comes before construction.
        animator = ValueAnimator
                .ofInt(0, backgroundFrames.length)
                .setDuration(1000);
        animator.setStartDelay(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(this);
        a.recycle();
    }


    @DrawableRes
    private static int[] backgroundFrames = new int[]{
            R.mipmap.marquee,
            R.mipmap.marquee_2,
            R.mipmap.marquee_3,
            R.mipmap.marquee_4,
            R.mipmap.marquee_5,
            R.mipmap.marquee_6,
            R.mipmap.marquee_7,
            R.mipmap.marquee_8,
            R.mipmap.marquee_9,
            R.mipmap.marquee_10,
            R.mipmap.marquee_11,
            R.mipmap.marquee_12,
            R.mipmap.marquee_13,
    };


    /**
     * The last resource set as background, or -1 before any; it is compared on each update so the
     * background is reset only when the frame changes.
     */
    int currentBackground = -1;

    private ValueAnimator animator;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Non-premium keeps a fixed background, premium cycles through the frames.
        if (!premium) {
            if (currentBackground != R.drawable.marquee_if) {
                setBackgroundResource(R.drawable.marquee_if);
                currentBackground = R.drawable.marquee_if;
            }
        } else {
            int i = (int) animation.getAnimatedValue();
            // The value reaches backgroundFrames.length at the end of a cycle, so the modulo maps
            // 13 back to frame 0 instead of indexing past the array.
            i %= backgroundFrames.length;
            int d = backgroundFrames[i];
            if (currentBackground != d) {
                setBackgroundResource(d);
                currentBackground = d;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Height is the width divided by ratio and truncated, e.g. 750 px wide with the default
        // 7.5 gives 100 px; both sizes are passed on as exact.
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) (w / ratio), MeasureSpec.EXACTLY));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    public void startAnimation() {
        // The isStarted checks keep a running animator from restarting and an idle one from being
        // cancelled; attach and detach call these.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
    }

    /**
     * The change takes effect on the next animator update, not immediately.
     */
    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
