/*
 * Plays a five-frame image sequence while fading out over three seconds, anchored 180dp below the
 * position it was given. The sprite is its own evaluator: interpolate receives the same start and
 * end value and applies an alpha curve that holds full opacity and then falls to 0. start also
 * starts the frame drawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

class RisingFadeSprite extends AnimatedComponent {
    @Override
    protected Drawable createDrawable() {
        return createFrameDrawable();
    }
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return this.interpolate(fraction, (Transform)startValue, (Transform)endValue);
    }

    private Transform position;

    RisingFadeSprite(Context context, Transform startPos) {
        super(context);
        position = startPos;
    }

    protected FrameAnimationDrawable createFrameDrawable() {
        // AppConfig.supportsLollipop() chooses between two sets of five frames. The first set
        // lists frames in the reverse order of DriftingFadeSprite's set.
        if (!AppConfig.supportsLollipop())
        return new FrameAnimationDrawable(getContext(), 200,
                new int[]{
                        R.drawable.pb_swallow_south_8_buffer,
                        R.drawable.pb_swallow_south_6_buffer,
                        R.drawable.pb_swallow_south_4_buffer,
                        R.drawable.pb_swallow_south_2_buffer,
                        R.drawable.pb_swallow_south_0_buffer,
                });
        else
            return new FrameAnimationDrawable(getContext(), 200,
                    new int[]{
                            R.drawable.pb_swallow_south_k3_buffer,
                            R.drawable.pb_swallow_south_k2_buffer,
                            R.drawable.pb_swallow_south_k1_buffer,
                            R.drawable.pb_swallow_south_k0_buffer,
                            R.drawable.pb_swallow_south_k4_buffer,
                    });
    }

    @Override
    public void start() {
        super.start();
        ((FrameAnimationDrawable)getDrawable()).start();
    }

    @Override
    public Transform interpolate(float t, Transform startValue, Transform endValue) {
        // Full opacity until t=0.4, then a linear fall. At t=0.85 alpha is 255*(1-0.75) = 63, and
        // at t=1 it is 0.
        int alpha = t > 0.4f ? (int)(255 * (1 - (t - 0.4f)/0.6f)) : 255;
        return super.interpolate(t, startValue, endValue).setAlpha(alpha);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Moves the anchor 180dp down before it serves as both the start and the end value.
        position = position.setY(position.getY() + dip2px(180));
        ValueAnimator fade = ValueAnimator.ofObject(this, position, position);
        fade.setDuration(3000);
        return fade;
    }

    @Override
    protected Rect getBounds() {
        int w = dip2px(160);
        int h = (int) ((float) w * getDrawable().getIntrinsicHeight()/getDrawable().getIntrinsicWidth());
        // The anchor is at the bottom centre, so the image extends upward from it. A 2:1 image is
        // 160dp wide and 80dp tall.
        return new Rect(-w/2, -h, w/2, 0);
    }
}
