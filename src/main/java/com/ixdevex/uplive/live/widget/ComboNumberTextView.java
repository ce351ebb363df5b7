/*
 * Gives a number label a bouncing zoom. play() snaps the text scale to startScale and lets a
 * Rebound spring pull it back to 1, and each spring update applies the current value as both X and
 * Y scale. When the spring settles, the optional OnCompleteListener is told.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixdevex.uplive.widget.MagicTextView;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

import unnamed.R;

public class ComboNumberTextView extends MagicTextView implements SpringListener {
    private Spring spring;

    public ComboNumberTextView(Context context) {
        super(context);
        init();
    }

    public ComboNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ComboNumberTextView);
        // Field initializers run right after super(), so the 2.5f default survives only in the
        // one-argument constructor; with attributes, the first attribute of the styleable, or 3.0f
        // when it is unset, replaces it.
        startScale = a.getFloat(0, 3.0f);
        a.recycle();

        init();
    }

    public ComboNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ComboNumberTextView);
        startScale = a.getFloat(0, 3.0f);
        a.recycle();

        init();
    }

    private float startScale = 2.5f;
    protected OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete();
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    private void init() {
        // Each view builds its own SpringSystem. Tension 100 with friction 5 is lightly damped, so
        // the scale overshoots 1 and swings before settling, and the spring starts out resting at
        // scale 1.
        SpringSystem springSystem = SpringSystem.create();
        spring = springSystem.createSpring();
        spring.addListener(this);

        SpringConfig config = SpringConfig.fromOrigamiTensionAndFriction(100, 5);
        spring.setSpringConfig(config);
        spring.setCurrentValue(1f, true);
    }

    public void play() {
        // true puts the spring at rest on startScale, so the jump is immediate. The end value of 1
        // then starts the motion, e.g. from 3.0 shrinking past 1 and bouncing back.
        spring.setCurrentValue(startScale, true);
        spring.setEndValue(1);
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        setScaleX((float) spring.getCurrentValue());
        setScaleY((float) spring.getCurrentValue());
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        // Rebound calls this when the spring-back started by play() has settled.
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onSpringActivate(Spring spring) {

    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
    }
}
