/*
 * A WobbleSprite that plays a bubble frame sequence and bobs 30dp up and back using a
 * PeakInterpolator. It blends Transforms with its own linear interpolate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;

class FlowBubble extends WobbleSprite
{
    /**
     * Goes from 1 up to 6 and back down to 2. Played in a loop, restarting at 1 continues the
     * back-and-forth without repeating a frame.
     */
    private int[] frames =
        new int[] {
        R.drawable.ic_paopao_flow_1, 
        R.drawable.ic_paopao_flow_2, 
        R.drawable.ic_paopao_flow_3, 
        R.drawable.ic_paopao_flow_4, 
        R.drawable.ic_paopao_flow_5,
        R.drawable.ic_paopao_flow_6,
        R.drawable.ic_paopao_flow_5,
        R.drawable.ic_paopao_flow_4,
        R.drawable.ic_paopao_flow_3,
        R.drawable.ic_paopao_flow_2,
    };

    private int[] altFrames =
        new int[] {
        R.drawable.ic_paopao_flow_1, 
        R.drawable.ic_paopao_flow_3, 
        R.drawable.ic_paopao_flow_6,
        R.drawable.ic_paopao_flow_3,
        R.drawable.ic_paopao_flow_6,
        R.drawable.ic_paopao_flow_3,
        R.drawable.ic_paopao_flow_5,
        R.drawable.ic_paopao_flow_3,
        R.drawable.ic_paopao_flow_1,
    };
	@Override
	protected Drawable createDrawable()
	{
		return createFrameDrawable();
	}

	@Override
	public Object evaluate(float t, Object a, Object b)
	{
        // Every animator here is built from Transform values, so these casts hold.
        return interpolate(t, (Transform)a, (Transform)b);
	}
	
	FlowBubble(Context context)
	{
		super(context);
	}

    protected FrameAnimationDrawable createFrameDrawable()
    {
        return new FrameAnimationDrawable(getContext(), 100, frames);
    }
    
    @Override
    protected ValueAnimator createAnimator()
    {
        Transform start = new Transform(0, 0);
        Transform end = new Transform(0, dip2px(-30));
        ValueAnimator animator = ValueAnimator.ofObject(this, start, end);
        animator.setDuration(900);
        // Over 900ms the lift reaches full height by 100ms (t = 1/9) and holds until 600ms (t =
        // 2/3). It then returns to 0 in the last 300ms. At 45ms the offset is 0.45 of -30dp, which
        // is -13.5dp.
        animator.setInterpolator(new PeakInterpolator());
        return animator;
    }
    
    @Override
    public Transform interpolate(float t, Transform a, Transform b)
    {
		float newX = a.getX() + (b.getX() - a.getX()) * t;
		float newY = a.getY() + (b.getY() - a.getY()) * t;
		// Alpha is truncated toward zero: blending 50 to 255 at t = 0.5 gives 50 + 102 = 152.
		int newAlpha = a.getAlpha() + (int) ((b.getAlpha() - a.getAlpha()) * t);
		float newScale = a.getScale() + (b.getScale() - a.getScale()) * t;
		float newRotation = a.getRotation() + (b.getRotation() - a.getRotation()) * t;
        
		Transform result = new Transform(newX, newY)
			.setScale(newScale)
			.setAlpha(newAlpha);
		result.setRotation(newRotation);
		return result;
    }

    @Override
    protected void startPulse()
    {
        ((FrameAnimationDrawable)getDrawable()).setFrames(altFrames, frames);
        // Runs after the frame swap, so the base pulse begins with altFrames already handed to the
        // drawable.
        super.startPulse();
    }
    
}
