/*
 * A WobbleSprite whose drawable cycles through four popup frames, 1, 2, 3, 2. Played in a loop,
 * this gives a back-and-forth pulse.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

class PulseBubble extends WobbleSprite
{

	@Override
	protected Drawable createDrawable()
	{
		return createFrameDrawable();
	}
	
	public PulseBubble(Context context)
	{
		super(context);
	}
	
    protected FrameAnimationDrawable createFrameDrawable()
    {
        return new FrameAnimationDrawable(getContext(), 100, new int[] {
            R.drawable.ani_popup_1,
            R.drawable.ani_popup_2,
            R.drawable.ani_popup_3,
            R.drawable.ani_popup_2
        });
    }
}
