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
        // The first six entries play in order, then a short back-and-forth run repeats three
        // times. There are 18 entries in all.
        return new FrameAnimationDrawable(getContext(), 100, 
                                          new int[] {
            2131558801, 
            2131558802, 
            2131558803, 
            2131558804, 
            2131558805, 
            2131558806, 
            2131558805, 
            2131558801, 
            2131558805,
            2131558806, 
            2131558805, 
            2131558801, 
            2131558805,
            2131558806, 
            2131558805, 
            2131558801, 
            2131558805,
            2131558806});
    }
}
