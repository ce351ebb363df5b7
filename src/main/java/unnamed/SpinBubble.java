/*
 * A WobbleSprite whose drawable plays an 18-entry spin sequence. It runs frames 1 to 6 once, then
 * the pattern 5, 1, 5, 6 three times, ending on 6.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SpinBubble extends WobbleSprite
{

	@Override
	protected Drawable createDrawable()
	{
		return createFrameDrawable();
	}
	
	public SpinBubble(Context context)
	{
		super(context);
	}
	
    protected FrameAnimationDrawable createFrameDrawable()
    {
        return new FrameAnimationDrawable(getContext(), 100, 
                                          new int[] {
            R.mipmap.spin_bubble, 
            R.mipmap.spin_bubble_2, 
            R.mipmap.spin_bubble_3, 
            R.mipmap.spin_bubble_4, 
            R.mipmap.spin_bubble_5, 
            R.mipmap.spin_bubble_6, 
            R.mipmap.spin_bubble_5, 
            R.mipmap.spin_bubble, 
            R.mipmap.spin_bubble_5,
            R.mipmap.spin_bubble_6, 
            R.mipmap.spin_bubble_5, 
            R.mipmap.spin_bubble, 
            R.mipmap.spin_bubble_5,
            R.mipmap.spin_bubble_6, 
            R.mipmap.spin_bubble_5, 
            R.mipmap.spin_bubble, 
            R.mipmap.spin_bubble_5,
            R.mipmap.spin_bubble_6});
    }
}
