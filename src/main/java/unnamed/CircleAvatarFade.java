/*
 * Draws a user's avatar clipped to a circle and fades it from opaque to transparent over one
 * second. createDrawable returns a circular placeholder built from a local resource at once and
 * starts loading the real bitmap from avatarUrl. When the load succeeds, the callback builds a new
 * circular drawable and swaps it in with setDrawable. A failed load leaves the placeholder in
 * place.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;

import com.facebook.drawee.drawable.RoundedBitmapDrawable;

/**
 * Sprite that shows the user's avatar as a circle and fades it out
 *
 */
public class CircleAvatarFade extends AnimatedComponent {
  private RoundedBitmapDrawable roundAvatar;
  private String avatarUrl;

  public CircleAvatarFade(Context context, String avatarUrl) {
    super(context);
    this.avatarUrl = avatarUrl;
  }

  @Override protected Drawable createDrawable() {
    final BitmapDrawable bitmap = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.default_avatar);
    roundAvatar =  RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), bitmap);
    roundAvatar.setCircle(true);
    roundAvatar.setBounds(getBounds());
    // Load the real bitmap
    ImageCacheManager.loadBitmap(getContext(), avatarUrl, new ImageCacheManager.ImageCallback() {
      @Override
      public void onSuccess(Bitmap bitmap) {
        // Rebuilds the round drawable from the loaded bitmap with the same circle flag and bounds,
        // so the swap keeps the size and shape.
        BitmapDrawable temp = new BitmapDrawable(getContext().getResources(), bitmap);
        roundAvatar = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), temp);
        roundAvatar.setCircle(true);
        roundAvatar.setBounds(getBounds());
        setDrawable(roundAvatar);
      }

      @Override
      public void onFailure() {

      }
    });
    return roundAvatar;
  }

  @Override protected Rect getBounds() {
    int height = dip2px(30);
    int width = dip2px(30);
      // A 30dp square whose bottom-right corner sits on the origin, so the avatar is drawn up and
      // to the left of the anchor point.
      return new Rect(-width, -height, 0, 0);
  }

  @Override protected ValueAnimator createAnimator() {

    // Position and scale stay fixed and only alpha goes from 255 to 0, dropping faster toward the
    // end under the accelerate interpolator.
    ValueAnimator anim = ValueAnimator.ofObject(this, new Transform(0, 0).setScale(1).setAlpha(255),
            new Transform(0,0).setScale(1).setAlpha(0));
    anim.setDuration(1000);
    anim.setInterpolator(new AccelerateInterpolator());
    return anim;
  }
}
