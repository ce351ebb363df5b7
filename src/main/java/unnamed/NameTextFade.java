/*
 * Animates a name label that rises 60dp while fading in, holds still, then fades out in place,
 * after a 672 ms start delay. The animator is given a single value, so interpolate ignores what it
 * is passed. It maps elapsed time onto three segments between its own startPoint, middlePoint and
 * endPoint, each handed to the base interpolation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A name label that fades in while rising, holds, then fades out.
 *
 */

class NameTextFade extends AnimatedComponent {

  private int delay = 672;
  private int fadeInDuration = 252;
  private int holdDuration = 2310;
  private int fadeOutDuration = 252;
  /**
   * Total run is 252 + 2310 + 252 = 2814 ms. The three phase fields must appear above this line,
   * because field initializers run in textual order.
   */
  private int duration = fadeInDuration + holdDuration + fadeOutDuration;

  private Transform startPoint = new Transform(0, 0).setAlpha(0);
  private Transform middlePoint = new Transform(0, -dip2px(60));
  private Transform endPoint = new Transform(0, -dip2px(60)).setAlpha(0);

  @Override protected Drawable createDrawable() {
    return createNameLabel();
  }

  private String name;

  @Override
  public Object evaluate(float t, Object startValue, Object endValue) {
    // Routes the evaluator through interpolate so that the three-phase timeline is used.
    return interpolate(t, (Transform) startValue, (Transform) endValue);
  }

  NameTextFade(Context c, String name) {
    super(c);
    this.name = name;
  }

  protected TextDrawable createNameLabel() {
    final TextDrawable label = new TextDrawable(getContext());
    label.setText(name);
    label.setTextSize(20.0f);
    label.setTextColor(getContext().getResources().getColor(R.color.color_white));
    label.setStroke(2, getContext().getResources().getColor(R.color.color_border));
    return label;
  }

  @Override protected Rect getBounds() {
    int width = (((TextDrawable) getDrawable()).getIntrinsicWidth());
    // The height is the width scaled by the intrinsic height/width ratio, which works out to the
    // intrinsic height apart from rounding.
    int imageHeight = (int) ((float) width * ((TextDrawable) getDrawable()).getIntrinsicHeight() / ((TextDrawable) getDrawable()).getIntrinsicWidth());
    return new Rect(-width / 2, -imageHeight / 2, width / 2, imageHeight / 2);
  }

  @Override protected ValueAnimator createAnimator() {
    ValueAnimator anim = ValueAnimator.ofObject(this, startPoint);
    anim.setStartDelay(delay);
    anim.setDuration(duration);
    anim.setInterpolator(new LinearInterpolator());
    return anim;
  }

  @Override
  public Transform interpolate(float t, Transform start, Transform end) {
    // Worked example: t=0.05 gives 140 ms, which is 140/252 of the way into the fade-in. t=0.5
    // gives 1407 ms, inside the hold. t=0.95 gives 2673 ms, which is 111/252 into the fade-out.
    int currentTime = (int) (t * duration);
    if (currentTime < fadeInDuration) {
      return super.interpolate((float) currentTime/(fadeInDuration), startPoint, middlePoint);
    } else if (currentTime < fadeInDuration + holdDuration) {
      return super.interpolate((float) (currentTime - fadeInDuration)/(holdDuration), middlePoint, middlePoint);
    } else {
      return super.interpolate((float) (currentTime - fadeInDuration - holdDuration)/(fadeOutDuration), middlePoint, endPoint);
    }
  }
}
