/*
 * Draws a circular avatar with a 2dp border in the border color. It returns a bordered circular
 * placeholder from a local resource at once and loads the real bitmap from the avatar URL. On
 * success, the callback rebuilds the same circle, bounds and border around the loaded bitmap and
 * swaps it in with setDrawable. A failed load keeps the placeholder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.RoundedBitmapDrawable;

/**
 * A circular avatar with a border.
 *
 */

class RoundAvatarSprite extends DrawableComponent {

  private RoundedBitmapDrawable roundAvatar;
  private String avatar;

  @Override protected Drawable createDrawable() {
    final BitmapDrawable bitmap = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.showcase_default_avatar);
    roundAvatar = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), bitmap);
    roundAvatar.setCircle(true);
    roundAvatar.setBounds(getBounds());
    roundAvatar.setBorder(getContext().getResources().getColor(R.color.color_border), dip2px(2));
    // Load the real image
    ImageCacheManager.loadBitmap(getContext(), avatar, new ImageCacheManager.ImageCallback() {
      @Override
      public void onSuccess(Bitmap bitmap) {
        // Bounds and border are applied again because the new RoundedBitmapDrawable does not carry
        // over the placeholder's settings.
        BitmapDrawable temp = new BitmapDrawable(getContext().getResources(), bitmap);
        roundAvatar = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), temp);
        roundAvatar.setCircle(true);
        roundAvatar.setBounds(getBounds());
        roundAvatar.setBorder(getContext().getResources().getColor(R.color.color_border), dip2px(2));
        setDrawable(roundAvatar);
      }

      @Override
      public void onFailure() {

      }
    });
    return roundAvatar;
  }

  RoundAvatarSprite(Context c, String avatar) {
    super(c);
    this.avatar = avatar;
  }


  @Override protected Rect getBounds() {
    final int width = dip2px(69);

    // A 69dp circle centered on the anchor and nudged 1dp to the right.
    return new Rect(-width/2 + dip2px(1), -width / 2, width / 2 + dip2px(1), width / 2);
  }
}
