/*
 * Plays a six-frame spinner, looped, for three seconds at a fixed point 50% across and 40% down
 * the screen. The animator supplies only timing and position. The frame cycling is started in
 * onAnimationStart, which needs the drawable from createDrawable to be a FrameAnimationDrawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A looping frame animation shown near the screen center.
 *
 */

class ColorWheelLoader extends AnimatedComponent {

  @Override protected Drawable createDrawable() {
    return createSpinnerDrawable();
  }

  ColorWheelLoader(Context c) {
    super(c);
  }

  @Override protected ValueAnimator createAnimator() {
    Transform transform = new Transform(displayMetrics.widthPixels * 0.5f, displayMetrics.heightPixels * 0.4F);
    ValueAnimator anim = ValueAnimator.ofObject(this, transform, transform);
    anim.setDuration(3000);
    return anim;
  }

  @Override public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    ((FrameAnimationDrawable) getDrawable()).setLoop(true);
    ((FrameAnimationDrawable) getDrawable()).start();
  }

  protected FrameAnimationDrawable createSpinnerDrawable() {
    return new FrameAnimationDrawable(getContext(), 100,
            new int[] {R.drawable.spinner_01, R.drawable.spinner_02,
                    R.drawable.spinner_03, R.drawable.spinner_04,
                    R.drawable.spinner_05, R.drawable.spinner_06});
  }

  @Override protected Rect getBounds() {
    final int screenWidth = displayMetrics.widthPixels;
    // spinnerWidth actually holds the height: the screen width scaled by the drawable's
    // height/width ratio. For example, a 1080px screen and a 200x100 image give 540px. The rect
    // spans the full screen width and is centered on the origin.
    final int spinnerWidth = (int) ((float) screenWidth * ((FrameAnimationDrawable) getDrawable()).getIntrinsicHeight() / ((FrameAnimationDrawable) getDrawable()).getIntrinsicWidth());

    return new Rect(-screenWidth / 2, -spinnerWidth / 2, screenWidth / 2, spinnerWidth / 2);
  }
}
