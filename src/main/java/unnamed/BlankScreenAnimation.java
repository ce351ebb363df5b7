/*
 * A full-screen component with no drawable that runs a motionless three-second animation.
 * ProfileSequence uses it as the timed frame it hangs its child components on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BlankScreenAnimation extends AnimatedComponent {


  public BlankScreenAnimation(Context c) {
    super(c);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
  }

  @Override
  protected ValueAnimator createAnimator() {
    ValueAnimator animator = ValueAnimator.ofObject(this, new Transform(0, 0), new Transform(0, 0));
    animator.setDuration(3000);
    return animator;
  }

  @Override
  protected Drawable createDrawable() {
    // Returns null, so this component supplies no image of its own.
    return null;
  }

  @Override
  protected Rect getBounds() {
    // Bounds cover the whole screen in pixels, starting at the origin.
    return new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
  }

}
