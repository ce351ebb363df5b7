/*
 * init builds three full-size child views that each draw a filled circle. For each one it adds
 * endlessly repeating scale and fade animators, and one AnimatorSet plays them all together. Start
 * delays spread the three ripples evenly over one cycle. Start and stop share the running flag, so
 * repeated calls do nothing.
 */
package com.ixdevex.uplive.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout behind a button that sends out expanding, fading circles while the ripple animation
 * runs.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> rippleViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean running;

    public RippleBackground(Context context) {
        super(context);
        init();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Semi-transparent white, shared by every ripple's onDraw.
        paint.setColor(0x66ffffff);
        paint.setStyle(Paint.Style.FILL);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            View ripple = new View(getContext()) {
                @Override
                protected void onDraw(Canvas canvas) {
                    // The radius comes from the smaller side, so the circle fits inside the view
                    // even when it is not square.
                    float radius = Math.min(getWidth(), getHeight()) / 2f;
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
                }
            };
            // Hidden until startRippleAnimation, so no static circle shows beforehand.
            ripple.setVisibility(INVISIBLE);
            // Inserted at index 0, so the ripples lie behind children added later or inflated from
            // layout.
            addView(ripple, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            rippleViews.add(ripple);
            // Example: with 3 ripples and 3000 ms, the delays are 0, 1000 and 2000 ms, so a new
            // circle starts every second.
            long delay = i * DURATION / RIPPLE_COUNT;
            for (String property : new String[]{"scaleX", "scaleY"}) {
                // Each circle grows from its own size to double while its alpha falls from 1 to 0
                // over the same 3000 ms, so it vanishes at its largest.
                ObjectAnimator scale = ObjectAnimator.ofFloat(ripple, property, 1f, 2f);
                scale.setRepeatCount(ValueAnimator.INFINITE);
                scale.setStartDelay(delay);
                scale.setDuration(DURATION);
                animators.add(scale);
            }
            ObjectAnimator alpha = ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setStartDelay(delay);
            alpha.setDuration(DURATION);
            animators.add(alpha);
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void startRippleAnimation() {
        if (!running) {
            for (View ripple : rippleViews) {
                ripple.setVisibility(VISIBLE);
            }
            animatorSet.start();
            running = true;
        }
    }

    public void stopRippleAnimation() {
        if (running) {
            // The set is ended before the circles are hidden; running returns to false so a later
            // start can play the set again.
            animatorSet.end();
            for (View ripple : rippleViews) {
                ripple.setVisibility(INVISIBLE);
            }
            running = false;
        }
    }
}
