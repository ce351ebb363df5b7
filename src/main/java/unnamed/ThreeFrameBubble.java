/*
 * A WobbleSprite whose drawable steps through three bubble frames in order, 1, 2, 3, with no
 * return path. Played in a loop, it jumps from 3 straight back to 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

class ThreeFrameBubble extends WobbleSprite
{
	@Override
	protected Drawable createDrawable()
	{
		return createFrameDrawable();
	}
    
	ThreeFrameBubble(Context context)
	{
		super(context);
	}
    
    protected FrameAnimationDrawable createFrameDrawable()
    {
        return new FrameAnimationDrawable(getContext(), 100, new int[] {
            R.drawable.section_end_bubble_1,
            R.drawable.section_end_bubble_2,
            R.drawable.section_end_bubble_3
        });
    }
}
