/*
 * Plays a thirteen-frame looping spinner centered 50% across and 40% down the screen. The animator
 * holds a fixed transform at the origin, while getBounds places the drawable in absolute screen
 * coordinates. Frame cycling starts in onAnimationStart.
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

public class PulseSpinner extends AnimatedComponent {

  @Override protected Drawable createDrawable() {
    return createSpinnerDrawable();
  }

  public PulseSpinner(Context c) {
    super(c);
  }

  @Override protected ValueAnimator createAnimator() {
    Transform transform = new Transform(0, 0);
    ValueAnimator anim;
    anim = ValueAnimator.ofObject(this, transform, transform);
    anim.setStartDelay(583);
    anim.setDuration(1300);
    anim.setRepeatMode(ValueAnimator.RESTART);
    // A repeat count of 1 with RESTART plays the 1300 ms run twice, taking 2600 ms after the 583
    // ms delay.
    anim.setRepeatCount(1);
    return anim;
  }

  /**
   * Frame cycling is switched on before the base handler runs, unlike ColorWheelLoader, which
   * calls the base handler first.
   */
  @Override public void onAnimationStart(Animator animation) {
    ((FrameAnimationDrawable) getDrawable()).setLoop(true);
    ((FrameAnimationDrawable) getDrawable()).start();
    super.onAnimationStart(animation);
  }

  protected FrameAnimationDrawable createSpinnerDrawable() {
    return new FrameAnimationDrawable(getContext(), 100,
            new int[] {R.drawable.pulse_spinner01, R.drawable.pulse_spinner02,
                    R.drawable.pulse_spinner03, R.drawable.pulse_spinner04,
                    R.drawable.pulse_spinner05, R.drawable.pulse_spinner06,
                    R.drawable.pulse_spinner07, R.drawable.pulse_spinner08,
                    R.drawable.pulse_spinner09, R.drawable.pulse_spinner10,
                    R.drawable.pulse_spinner11, R.drawable.pulse_spinner12,
                    R.drawable.pulse_spinner13});
  }

  @Override protected Rect getBounds() {
    int xOffset = displayMetrics.widthPixels / 2;
    int yOffset = (int) (displayMetrics.heightPixels * 0.4f);
    final int spinnerWidth = dip2px(438);
    // The width is a fixed 438dp and the height follows the drawable's aspect ratio; for example,
    // a 2:1 image gives half of 438dp.
    final int spinnerHeight = (int) ((float) spinnerWidth * ((FrameAnimationDrawable) getDrawable()).getIntrinsicHeight() / ((FrameAnimationDrawable) getDrawable()).getIntrinsicWidth());

    // The rect is centered on the point half the screen width across and 40% of the screen height
    // down, rather than on the origin.
    return new Rect(xOffset - spinnerWidth / 2, yOffset - spinnerHeight / 2, xOffset + spinnerWidth / 2, spinnerHeight / 2 + yOffset);
  }
}
