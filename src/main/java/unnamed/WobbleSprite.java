/*
 * Base for a looping frame-animated image that can be made to wobble on request. Its animator
 * holds a still position for 320 ms while interpolate adds a rotation of two sine cycles with an
 * amplitude of 8. startPulse runs this once unless it is already running, and the frames loop from
 * start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public abstract class WobbleSprite extends AnimatedComponent {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return this.interpolate(fraction, (Transform)startValue, (Transform)endValue);
    }

    public WobbleSprite(Context context) {
        super(context);
    }

    @Override
    public void start() {
        super.start();
        ((FrameAnimationDrawable)getDrawable()).setLoop(true);
        ((FrameAnimationDrawable)getDrawable()).start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //ignore
    }

    @Override
    protected ValueAnimator createAnimator() {
        Transform idlePos = new Transform(0, 0);
        ValueAnimator animator = ValueAnimator.ofObject(this, idlePos, idlePos);
        animator.setDuration(320);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Override
    protected Rect getBounds() {
        int h = dip2px(100);
        // Height is fixed at 100dp and width follows the frames' aspect ratio, centred on the
        // origin.
        int w = (int) ((float) h * ((FrameAnimationDrawable)getDrawable()).getIntrinsicWidth() /((FrameAnimationDrawable)getDrawable()).getIntrinsicHeight());
        return new Rect(-w/2, -h/2, w/2, h/2);
    }

    @Override
    public Transform interpolate(float t, Transform startValue, Transform endValue) {
        // sin(4πt) completes two cycles over one run. t=0.125 gives +8, t=0.375 gives -8, and t=1
        // returns to 0, so the sprite ends upright.
        float rotation = (float) (8.0 * Math.sin(2 * Math.PI * 2 * t));
        return super.interpolate(t, startValue, endValue).setRotation(rotation);
    }


    protected void startPulse() {
        // A pulse requested while a wobble is running is dropped rather than restarting the
        // wobble.
        if (!getAnimator().isRunning())
            getAnimator().start();
    }
}
