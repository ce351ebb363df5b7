package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.facebook.drawee.drawable.RoundedBitmapDrawable;

/**
 * The user's round avatar in a profile scene: a 48dp circle centred horizontally, 140dp from the
 * top of the screen. The picture loads asynchronously and falls back to the default icon.
 */
public class AvatarComponent extends DrawableComponent<Drawable> {
    private final String avatarUrl;

    public AvatarComponent(Context context, String avatarUrl) {
        super(context);
        this.avatarUrl = avatarUrl;
    }

    @Override
    protected Drawable createDrawable() {
        if (TextUtils.isEmpty(avatarUrl)) {
            setRounded((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.default_user_icon));
        } else {
            ImageCacheManager.loadBitmap(getContext(), avatarUrl, new ImageCacheManager.ImageCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    setRounded(new BitmapDrawable(getContext().getResources(), bitmap));
                }

                @Override
                public void onFailure() {
                    setRounded((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.default_user_icon));
                }
            });
        }
        // Until a callback has run there is nothing to draw; the callbacks install the avatar.
        return getDrawable();
    }

    private void setRounded(BitmapDrawable bitmapDrawable) {
        RoundedBitmapDrawable avatar = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), bitmapDrawable);
        avatar.setCircle(true);
        avatar.setBorder(Color.WHITE, dip2px(1));
        avatar.setBounds(getBounds());
        setDrawable(avatar);
        if (getView() != null) {
            getView().postInvalidate();
        }
    }

    @Override
    protected Rect getBounds() {
        int size = dip2px(48);
        int left = (displayMetrics.widthPixels - size) / 2;
        int top = dip2px(140);
        return new Rect(left, top, left + size, top + size);
    }
}
