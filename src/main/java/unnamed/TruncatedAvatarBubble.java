/*
 * An AvatarBubble that shortens long user names and holds still for 5 seconds, 70dp up from its
 * anchor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.RoundedBitmapDrawable;

class TruncatedAvatarBubble extends AvatarBubble
{

	@Override
	protected Drawable createDrawable()
	{
		return createAvatarDrawable();
	}
	
    TruncatedAvatarBubble(Context context, UserInfo2 user)
	{
		super(context, user);
	}
    
    @Override
    protected ValueAnimator createAnimator()
    {
        // Start equals end, so the animator only marks time. x = -width/2 centres the avatar and
        // its label horizontally.
        Transform start = new Transform(- getIntrinsicWidth() / 2, -dip2px(70));
        ValueAnimator animator = ValueAnimator.ofObject(this, start, start);
        animator.setDuration(5000);
        return animator;
    }
    
    @Override
    protected RoundedBitmapDrawable createAvatarDrawable()
    {
        // Names longer than 6 characters keep 5 and gain "...", so "abcdefgh" becomes "abcde...".
        // This changes the shared user object. Both user and userName must be non-null.
        if(user.userName.length() > 6)
        {
            user.userName = user.userName.substring(0, 5) + "...";
        }
        return super.createAvatarDrawable();
    }
}
