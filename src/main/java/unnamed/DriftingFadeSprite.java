/*
 * Plays a five-frame image sequence in place for three seconds while fading it out. The sprite is
 * its own evaluator, so every animator step goes through interpolate, which keeps the position
 * given to the constructor and only lowers alpha. The frame drawable is started in start,
 * alongside the base animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DriftingFadeSprite extends AnimatedComponent {
    @Override
    protected Drawable createDrawable() {
        return createFrameDrawable();
    }

    /**
     * Used as both the start and the end value of the animator.
     */
    Transform position;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return this.interpolate(fraction, (Transform)startValue, (Transform)endValue);
    }

    public DriftingFadeSprite(Context context, Transform startPos) {
        super(context);
        position = startPos;
    }

    protected FrameAnimationDrawable createFrameDrawable() {
        // The frame set depends on AppConfig.supportsLollipop().
        if (!AppConfig.supportsLollipop())
        return new FrameAnimationDrawable(getContext(), 200,
                new int[]{
                        R.drawable.pb_swallow_south_0,
                        R.drawable.pb_swallow_south_2,
                        R.drawable.pb_swallow_south_4,
                        R.drawable.pb_swallow_south_6,
                        R.drawable.pb_swallow_south_8,
                });
        else
            return new FrameAnimationDrawable(getContext(), 200,
                    new int[]{
                            R.drawable.pb_swallow_south_k0,
                            R.drawable.pb_swallow_south_k1,
                            R.drawable.pb_swallow_south_k2,
                            R.drawable.pb_swallow_south_k3,
                            R.drawable.pb_swallow_south_k4,
                    });
    }

    @Override
    public void start() {
        super.start();
        ((FrameAnimationDrawable)getDrawable()).start();
    }

    @Override
    protected ValueAnimator createAnimator() {
        ValueAnimator fade = ValueAnimator.ofObject(this, position, position);
        fade.setDuration(3000);
        return fade;
    }

    @Override
    public Transform interpolate(float t, Transform startValue, Transform endValue) {

        // Fully opaque for the first 40% of the run, then falls linearly to 0. At t=0.7 alpha is
        // 255*(1-0.5) = 127, and at t=1 it is 0.
        int alpha = t > 0.4f ? (int)(255 * (1 - (t - 0.4f)/0.6f)) : 255;
        return super.interpolate(t, startValue, endValue).setAlpha(alpha);
    }

    @Override
    protected Rect getBounds() {
        int w = dip2px(160);
        // Width is fixed at 160dp and height follows the drawable's aspect ratio. A 200x100 image
        // gives 160dp by 80dp, centred on the origin.
        int h = (int) ((float) w * getDrawable().getIntrinsicHeight()/getDrawable().getIntrinsicWidth() );
        return new Rect(-w/2, -h/2, w/2, h/2);
    }
}
