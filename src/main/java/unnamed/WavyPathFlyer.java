/*
 * Flies a shooting-star image in from past the right edge, bobs up and down at screen center, then
 * leaves past the left edge, all over three seconds. The animator only runs from startPoint to
 * midPoint. interpolate ignores its arguments and splits t into a 20% fly-in, a 60% wave and a 20%
 * fly-out using the three stored points.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Flying star sprite following a wave-y path.
 *
 */

class WavyPathFlyer extends AnimatedComponent {


  private int width;

  private Transform startPoint;
  private Transform midPoint;
  private Transform endPoint;

  {
    width = dip2px(225);
    // Start and end sit half the sprite width beyond each edge, so the star begins and ends fully
    // off screen.
    startPoint = new Transform(displayMetrics.widthPixels + width * 0.5f, displayMetrics.heightPixels * 0.3f);
    midPoint = new Transform(displayMetrics.widthPixels * 0.5f, displayMetrics.heightPixels * 0.4f);
    endPoint = new Transform(-0.5f * width, displayMetrics.heightPixels * 0.3f);
  }

  WavyPathFlyer(Context c) {
    super(c);
  }

  @Override protected ValueAnimator createAnimator() {
    ValueAnimator anim = ValueAnimator.ofObject(this, startPoint, midPoint);
    anim.setDuration(3000);
    anim.setInterpolator(new LinearInterpolator());
    return anim;
  }

  @Override public Transform interpolate(float t, Transform start, Transform end) {
    // Fly in to the mid point, wave there, then fly out to the end point
    if (t < 0.2f) {
      return super.interpolate(t / 0.2f, startPoint, midPoint);
    } else if(t > 0.8f) {
      return super.interpolate((t - 0.8f) / 0.2f, midPoint, endPoint);
    } else {
      float x = midPoint.getX();
      // Makes three half-waves with an amplitude of 70. At t=0.3 the phase is π/2, so y is 70
      // below midPoint; at t=0.4 the phase is π, so y is back at midPoint.
      float y = (float) (midPoint.getY() + 70.0 * Math.sin((t - 0.2f) / 0.6f * 3.0f * Math.PI));
      return new Transform(x, y);
    }
  }

  @Override protected Drawable createDrawable() {
    return getContext().getResources().getDrawable(R.drawable.game_home_icon_shooting_02);
  }

  @Override protected Rect getBounds() {
    int height = (int) ((float) width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());

    return new Rect(-width / 2, -height / 2, width / 2, height / 2);
  }
}
