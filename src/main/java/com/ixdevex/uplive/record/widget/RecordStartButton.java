/*
 * Draws an animated record button with idle, recording and paused states. init inflates an outer
 * view, an inner view and an indicator, then prebuilds two animator lists: a one-shot bounce and
 * an endlessly repeating pulse of the outer view. setState posts a switch that resets the
 * animators and plays one list in a fresh AnimatorSet. The pulse is restarted on attach while
 * recording and stopped on detach.
 */
package com.ixdevex.uplive.record.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixdevex.alipay.R;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.Nullable;


public class RecordStartButton extends FrameLayout {

    /**
     * The three values accepted by setState; the view starts idle.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_PAUSED = 2;

    private View outerView;
    private View innerView;
    private View recordIndicator;
    private int mState = STATE_IDLE;

    /**
     * Replaced by resetAnimators before every run, so each playTogether starts from an empty set
     * while the two lists are reused.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    List<Animator> normalAnimators = new ArrayList<>();
    List<Animator> pulseAnimators = new ArrayList<>();

    public RecordStartButton(Context context) {
        super(context);
        init();
    }

    public RecordStartButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordStartButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_record_start, this);
        // Lets children scaled above 1x draw past this layout's bounds instead of being clipped.
        setClipChildren(false);
        outerView = findViewById(R.id.out);
        innerView = findViewById(R.id.inner);
        recordIndicator = findViewById(R.id.record_indicator);

        // Bounce: both views scale 1 → 1.1 → 1 and fade 1 → 0.3 → 1. Under the set's 500 ms
        // duration, the peak comes at 250 ms.
        float outToSize = 1.1f;
        normalAnimators.add(ObjectAnimator.ofFloat(outerView, "scaleX", 1f, outToSize, 1f));
        normalAnimators.add(ObjectAnimator.ofFloat(outerView, "scaleY", 1f, outToSize, 1f));
        normalAnimators.add(ObjectAnimator.ofFloat(outerView, "alpha", 1f, 0.3f, 1f));

        normalAnimators.add(ObjectAnimator.ofFloat(innerView, "scaleX", 1f, outToSize, 1f));
        normalAnimators.add(ObjectAnimator.ofFloat(innerView, "scaleY", 1f, outToSize, 1f));
        normalAnimators.add(ObjectAnimator.ofFloat(innerView, "alpha", 1f, 0.3f, 1f));

        // Pulse acts on the outer view only, scaling 0.85 → 1.3 → 0.85 over 2500 ms while the
        // inner view stays still.
        float pulseToSize = 1.3f;
        pulseAnimators.add(ObjectAnimator.ofFloat(outerView, "scaleX", 0.85f, pulseToSize, 0.85f));
        pulseAnimators.add(ObjectAnimator.ofFloat(outerView, "scaleY", 0.85f, pulseToSize, 0.85f));
        pulseAnimators.add(ObjectAnimator.ofFloat(outerView, "alpha", 1f, 0.3f, 1f));
        // AnimatorSet has no repeat count of its own, so each child animator repeats forever.
        for (Animator animator : pulseAnimators) {
            ValueAnimator anim = (ValueAnimator) animator;
            anim.setRepeatCount(ValueAnimator.INFINITE);
        }
    }

    /**
     * Repeated calls with the current state do nothing. The runnable reads mState when it runs, so
     * setState(RECORDING) followed by setState(PAUSED) before the post runs makes both runnables
     * play the paused branch.
     */
    public void setState(int state) {
        if (mState != state) {
            mState = state;
            post(new Runnable() {
                @Override
                public void run() {
                    switch (mState) {
                        case STATE_RECORDING:
                            // Recording hides the indicator and swaps to the looping pulse.
                            recordIndicator.setVisibility(GONE);
                            startPulse();
                            break;
                        case STATE_PAUSED:
                            // Paused shows the indicator and plays one bounce. The idle branch is
                            // the same except that the indicator stays hidden.
                            recordIndicator.setVisibility(VISIBLE);
                            resetAnimators();
                            animatorSet.playTogether(normalAnimators);
                            // The set's duration overrides each child's own duration.
                            animatorSet.setDuration(500);
                            animatorSet.start();
                            break;
                        case STATE_IDLE:
                            recordIndicator.setVisibility(GONE);
                            resetAnimators();
                            animatorSet.playTogether(normalAnimators);
                            animatorSet.setDuration(500);
                            animatorSet.start();
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching resets all animators, so a button reattached while recording must restart its
        // pulse.
        if (mState == STATE_RECORDING) {
            startPulse();
        }
    }

    private void startPulse() {
        resetAnimators();
        animatorSet.playTogether(pulseAnimators);
        animatorSet.setDuration(2500);
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless pulse before the view leaves the window.
        resetAnimators();
        super.onDetachedFromWindow();
    }

    private void resetAnimators() {
        // Pulse animators are cancelled one by one before the set is ended and replaced, so none
        // keep repeating into the next set.
        for (Animator pulseAnimator : pulseAnimators) {
            pulseAnimator.cancel();
        }
        animatorSet.end();
        animatorSet = new AnimatorSet();
    }

}
