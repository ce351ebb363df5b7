/*
 * Supplies a circular avatar drawable for its parent component. It first returns a rounded default
 * image, then asks ImageCacheManager to load the avatar URL and, on success, swaps in a rounded
 * copy of the loaded bitmap. Both drawables use the same square bounds above the origin.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.RoundedBitmapDrawable;

class AvatarRoundDrawable extends DrawableComponent {

    private String avatarUrl;
    private RoundedBitmapDrawable roundedDrawable;

    AvatarRoundDrawable(Context context, String avatarUrl) {
        super(context);
        this.avatarUrl = avatarUrl;
    }

    /**
     * The placeholder is returned at once. The loaded image replaces it later through setDrawable,
     * and the roundedDrawable field is overwritten at that point. A failed load leaves the
     * placeholder shown.
     */
    protected RoundedBitmapDrawable createRoundedDrawable() {
        BitmapDrawable drawable = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.star_broadcast_default);
        roundedDrawable = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), drawable);
        roundedDrawable.setCircle(true);
        roundedDrawable.setBounds(getBounds());
        ImageCacheManager.loadBitmap(getContext(), avatarUrl, new ImageCacheManager.ImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
                roundedDrawable = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), drawable);
                roundedDrawable.setCircle(true);
                roundedDrawable.setBounds(getBounds());
                setDrawable(roundedDrawable);
            }

            @Override
            public void onFailure() {

            }
        });
        return roundedDrawable;
    }

    @Override
    protected Drawable createDrawable() {
        return createRoundedDrawable();
    }

    @Override
    protected Rect getBounds() {
        // With t = dip2px(70) and s = dip2px(50), the square spans x from -s/2 to s/2 and y from
        // -t-s/2 to -t+s/2, so its center sits 70dp above the origin.
        int top = -dip2px(70);
        int size = dip2px(50);
        return new Rect(-size / 2, top - size / 2, size / 2, top + size / 2);
    }
}
