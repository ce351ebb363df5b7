/*
 * Flies a randomly chosen petal image up from near a bottom corner, drifting sideways by a random
 * amount while growing and fading over ten seconds. baseSize, startOffset and sharedBounds are
 * static and are set once by the first instance. Every later petal reuses them, including a
 * startOffset chosen by the first instance's rtl flag. interpolate moves position, alpha and
 * rotation linearly but completes the scale change within the first tenth of t.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

/**
 * Flying petal sprite
 *
 */

class PetalSprite extends AnimatedComponent {

  private static int baseSize = 0;
  private static int startOffset = 0;
  private static Rect sharedBounds;

  private static int[] petalDrawableIds = new int[] {R.drawable.flower1, R.drawable.flower2,
          R.drawable.flower3, R.drawable.flower4,
          R.drawable.flower5, R.drawable.flower6,
          R.drawable.flower7};

  private boolean rtl;

  @Override protected Drawable createDrawable() {
    // mutate gives this petal its own drawable state, so alpha changes on it do not spread to
    // other drawables loaded from the same resource.
    return getContext().getResources().getDrawable(petalDrawableIds[new Random().nextInt(petalDrawableIds.length)]).mutate();
  }

  PetalSprite(Context c, boolean rtl) {
    super(c);
    if (baseSize == 0) {
      baseSize = dip2px(70);
    }
    if (startOffset == 0) {
      startOffset = dip2px(rtl ? 70.0F:91.5F);
    }
    this.rtl = rtl;
  }


  @Override protected Rect getBounds() {
    if (sharedBounds == null) {
      int width = dip2px(72);
      // The height keeps the aspect ratio of the first petal that reaches this line, at 72dp wide.
      int height = (width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());

      sharedBounds = new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    return sharedBounds;
  }

  @Override public Transform interpolate(float t, Transform start, Transform end) {
    float x = start.getX() + t * (end.getX() - start.getX());
    float y = start.getY() + t * (end.getY() - start.getY());
    int alpha = start.getAlpha() + (int) (t * (end.getAlpha() - start.getAlpha()));
    float scale = end.getScale();
    if (t < 0.1f) {
      // Scale up during the first 10%
      scale = start.getScale() + (t / 0.1f) * (end.getScale() - start.getScale());
    }
    float rotation = start.getRotation() + t * (end.getRotation() - start.getRotation());
    Transform transform = new Transform(x, y).setScale(scale).setAlpha(alpha);
    transform.setRotation(rotation);
    return transform;
  }

  @Override protected ValueAnimator createAnimator() {
    Transform start = new Transform(rtl ? startOffset : displayMetrics.widthPixels - startOffset, displayMetrics.heightPixels - baseSize).setScale(0.05f).setAlpha(200);
    // End x is start x plus a random shift in [-15%, +15%) of the screen width, and end y is half
    // a screen height higher. For example, with a width of 1000, a nextInt(300) result of 50 gives
    // a shift of -100.
    Transform end = new Transform(start.getX() + new Random().nextInt((int) (displayMetrics.widthPixels*0.3f)) - displayMetrics.widthPixels*0.15f, start.getY() - displayMetrics.heightPixels * 0.5f).setScale(0.4f).setAlpha(0);
    ValueAnimator anim = ValueAnimator.ofObject(this, start, end);
    anim.setDuration(10000);
    anim.setInterpolator(new DecelerateInterpolator());
    return anim;
  }
}
