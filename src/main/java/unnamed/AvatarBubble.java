/*
 * Draws a user's avatar as a small bordered circle with the user's name beside it; subclasses
 * supply the motion. The constructor stores the user and attaches a NameLabel child. Creating the
 * drawable starts a bitmap load through ImageCacheManager. Either callback wraps the bitmap, or
 * the default user icon, in a circular drawable with a 1dp white border and installs it with
 * setDrawable. The avatar and the label share a 30dp horizontal offset, which getIntrinsicWidth
 * also uses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.RoundedBitmapDrawable;

public abstract class AvatarBubble extends AnimatedComponent
{
    private RoundedBitmapDrawable avatarDrawable;
    /**
     * Read by the inner NameLabel and by subclasses. When null, no avatar load starts and the
     * label gets no text.
     */
    protected UserInfo2 user;
    private NameLabel nameLabel;
    
	@Override
	protected Drawable createDrawable()
	{
		return createAvatarDrawable();
	}
	
    public AvatarBubble(Context context, UserInfo2 user)
	{
		super(context);
        this.user = user;
        // The user is assigned first because NameLabel reads the outer user when it builds its
        // text.
        nameLabel = new NameLabel(context);
        addChild(nameLabel);
	}
	
    // Loads the avatar asynchronously; falls back to the default icon on failure.
	protected RoundedBitmapDrawable createAvatarDrawable()
	{
		if (user != null)
		{
            ImageCacheManager.loadBitmap(getContext(), user.avatar, new ImageCacheManager.ImageCallback()
                {
                    @Override
                    public void onSuccess(Bitmap bitmap)
                    {
                        BitmapDrawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
                        avatarDrawable = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), drawable);
                        avatarDrawable.setCircle(true);
                        avatarDrawable.setBounds(getBounds());
                        avatarDrawable.setBorder(Color.WHITE, dip2px(1));
                        setDrawable(avatarDrawable);
                    }
                    
                    @Override
                    public void onFailure()
                    {
                        // Same circular, bordered setup as onSuccess, applied to the bundled
                        // default icon.
                        BitmapDrawable drawable = (BitmapDrawable)getContext().getResources().getDrawable(R.drawable.default_user_icon);
                        avatarDrawable = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), drawable);
                        avatarDrawable.setCircle(true);
                        avatarDrawable.setBounds(getBounds());
                        avatarDrawable.setBorder(Color.WHITE, dip2px(1));
                        setDrawable(avatarDrawable);
                    }
                    
                });
		}
		// Returns avatarDrawable as it stands when this method exits; the callbacks replace it
		// later through setDrawable.
		return avatarDrawable;
	}
	
	protected int getIntrinsicWidth()
	{
        int overlap = dip2px(30);
		// Adds the 30dp offset to the label width: at 2 px per dp with a 100px label this is 60 +
		// 100 = 160px. A label with no drawable yet counts as 0.
		return overlap + (nameLabel.getDrawable() != null ? ((TextDrawable) nameLabel.getDrawable()).getIntrinsicWidth() : 0);
	}
    
	@Override
	protected Rect getBounds()
	{
		// A 20dp square starting at x = 0 and centred vertically on the origin: at 2 px per dp
		// this is Rect(0, -20, 40, 20).
		int size = dip2px(20);
		return new Rect(0, -size / 2, size, size / 2);
	}
	
	class NameLabel extends DrawableComponent
	{

		@Override
		protected Drawable createDrawable()
		{
			return createNameDrawable();
		}

		NameLabel(Context context)
		{
			super(context);
		}
		
		protected TextDrawable createNameDrawable()
		{
			TextDrawable label =  new TextDrawable(getContext());
			if (user != null)
			{
				label.setText(user.userName);
			}
			label.setTextColor(0xffffffff);
			label.setTextSize(14);
			label.setStroke(3, 0xff000000);
			return label;
		}
		
		@Override
		protected Rect getBounds()
		{
			// Starts 30dp right of the avatar's left edge, leaving 10dp after the 20dp circle. The
			// text bottom is 8dp below the origin and the top is one text height above that.
			int overlap = dip2px(30);
			
			int top = -((TextDrawable) getDrawable()).getIntrinsicHeight() + dip2px(8);
			int left = overlap;
			int right = overlap + ((TextDrawable) getDrawable()).getIntrinsicWidth();
			int bottom = dip2px(8);
			
			return new Rect(left, top, right, bottom);
		}
	
	}

}
