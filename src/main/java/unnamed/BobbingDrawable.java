/*
 * Draws a fixed image scaled to 150dp wide and animates it for three seconds with a decelerating
 * fraction. The animator evaluates through this class's interpolate, which takes the base
 * transform and overrides only its rotation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

class BobbingDrawable extends AnimatedComponent {
    BobbingDrawable(Context context) {
        super(context);
    }

    @Override
    protected Drawable createDrawable() {
        return createBitmapDrawable();
    }

    protected BitmapDrawable createBitmapDrawable() {
        return (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.lively_message);
    }

    @Override
    protected ValueAnimator createAnimator() {
        final Transform zeroTransform = new Transform(0, 0);

        // Start and end are the same zero transform; the rotation that interpolate sets supplies
        // the visible swing.
        ValueAnimator animator = ValueAnimator.ofObject(this, zeroTransform, zeroTransform);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    @Override
    public Transform interpolate(float fraction, Transform startValue, Transform endValue) {
        // Below fraction 0.33 the rotation is -6 + 10·sin(4π·fraction/0.33), two full swings
        // between -16 and 4; for example, fraction 0.04125 gives sin(π/2) and rotation 4. From
        // 0.33 on, it holds at -6.
        float rotation = fraction < 0.33f ?
                -6 + (float) (10 * Math.sin(4 * Math.PI * (fraction / 0.33f))) :
                -6;
        Transform nextValue = super.interpolate(fraction, startValue, endValue);
        return nextValue.setRotation(rotation);
    }

    @Override
    protected Rect getBounds() {
        int width = dip2px(150);
        // Height keeps the image's aspect ratio: a 300×100 intrinsic image at width w gives height
        // w/3. The rect is centered on the origin.
        int height = (int) ((float) width * ((BitmapDrawable) getDrawable()).getIntrinsicHeight()
                / ((BitmapDrawable) getDrawable()).getIntrinsicWidth());
        return new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }
}
