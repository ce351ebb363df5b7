package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * An image loaded from a URL.
 *
 */

class UrlBitmapSprite extends DrawableComponent {

  private String imageUrl;
  private BitmapDrawable bitmapDrawable;

  @Override protected Drawable createDrawable() {
    return loadBitmapDrawable();
  }

  UrlBitmapSprite(Context c, String imageUrl) {
    super(c);
    this.imageUrl = imageUrl;
  }

  /**
   * Whatever bitmapDrawable holds when loadBitmap returns is returned. Until onSuccess runs this is
   * null, and the image then appears only through setDrawable.
   */
  protected BitmapDrawable loadBitmapDrawable() {
    ImageCacheManager.loadBitmap(getContext(), imageUrl, new ImageCacheManager.ImageCallback() {
      @Override
      public void onSuccess(Bitmap bitmap) {
        bitmapDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
        bitmapDrawable.setBounds(getBounds());
        setDrawable(bitmapDrawable);
      }

      @Override
      public void onFailure() {

      }
    });

    return bitmapDrawable;
  }


  @Override protected Rect getBounds() {
    int width = dip2px(100);
    int yDiff = dip2px(42);

    // The height is the width divided by 1.86. At density 2 that is 200 px wide and 107 px high,
    // moved 84 px down by yDiff.
    int height = (int) (width / 1.86f);
    return new Rect(-width / 2, -height / 2 + yDiff, width / 2, height / 2 + yDiff);
  }
}
