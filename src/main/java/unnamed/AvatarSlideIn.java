/*
 * Keeps a user bubble at one fixed offset for three seconds. Both ends of the animator are the
 * same transform, so only the timing changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

/**
 * A user bubble held beside its parent sprite.
 *
 */

class AvatarSlideIn extends AvatarBubble {


  AvatarSlideIn(Context c, UserInfo2 userInfo) {
    super(c, userInfo);
  }

  @Override protected ValueAnimator createAnimator() {
    // x shifts left by half the intrinsic width plus 20dp, and y rises 135dp.
    Transform transform = new Transform(-getIntrinsicWidth() / 2 - dip2px(20), -dip2px(135));
    ValueAnimator anim = ValueAnimator.ofObject(this, transform, transform);
    anim.setDuration(3000);
    anim.setInterpolator(new LinearInterpolator());
    return anim;
  }
}
