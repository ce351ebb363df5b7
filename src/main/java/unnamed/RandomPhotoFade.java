/*
 * Fades a photo loaded from photoUrl out over one second at a random screen point. createDrawable
 * starts the load and returns photoDrawable at once, and that field is null until onSuccess has
 * run. The image therefore appears only when the callback calls setDrawable, and a failed load
 * shows nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;

import java.util.Random;

/**
 * Sprite that fades out a photo at a random point on the screen
 *
 */

public class RandomPhotoFade extends AnimatedComponent {
  private String photoUrl;
  private BitmapDrawable photoDrawable;

  public RandomPhotoFade(Context context, String photo) {
    super(context);
    this.photoUrl = photo;
  }

  @Override protected ValueAnimator createAnimator() {
    Random rand = new Random();
    // x lands between 20% and 80% of the screen width, and y between 30% and 50% of the height.
    // For example, a nextFloat of 0.5 for both gives 50% and 40%.
    float randomX = displayMetrics.widthPixels * (rand.nextFloat() * 0.6f + 0.2f);
    float randomY = displayMetrics.heightPixels * (rand.nextFloat() * 0.2f + 0.3f);
    ValueAnimator anim = ValueAnimator.ofObject(this, new Transform(randomX, randomY).setScale(1).setAlpha(255),
            new Transform(randomX, randomY).setScale(1).setAlpha(0));
    anim.setDuration(1000);
    anim.setInterpolator(new AccelerateInterpolator());
    return anim;
  }

  @Override protected Drawable createDrawable() {

    ImageCacheManager.loadBitmap(getContext(), photoUrl, new ImageCacheManager.ImageCallback() {
      @Override
      public void onSuccess(Bitmap bitmap) {
        photoDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
        setDrawable(photoDrawable);
        photoDrawable.setBounds(getBounds());
      }

      @Override
      public void onFailure() {

      }
    });
    return photoDrawable;
  }

  @Override protected Rect getBounds() {
    int imageWidth = dip2px(100);
    int imageHeight = (int) ((float) imageWidth * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
    // The photo is 100dp wide with its height kept to its aspect ratio, and its bottom-right
    // corner sits on the anchor point.
    return new Rect(-imageWidth, -imageHeight, 0, 0);
  }
}
