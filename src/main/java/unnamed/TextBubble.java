/*
 * Shows a line of white text with a 2dp black stroke, centred horizontally and 250dp down the
 * screen. After an 1101ms start delay it shrinks from 5x scale and alpha 128 to full size in
 * 167ms. It then holds for 200 seconds within the same animator. Each animation start also adds a
 * 265dp IconBubble child.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class TextBubble extends AnimatedComponent
{
	
    private Transform startState;
    private Transform endState;
    private String text;
    private int fadeInDuration = 167;
    private int holdDuration = 200*1000;
    /**
     * Totals 200,167ms. Like IconBubble's duration, this field must stay declared after the fields
     * it sums.
     */
    private int duration = fadeInDuration + holdDuration;
	@Override
	protected Drawable createDrawable()
	{
		return createTextDrawable();
	}
	
	@Override
	public Object evaluate(float t, Object a, Object b)
	{
        return interpolate(t, (Transform)a, (Transform)b);
	}
	
	public TextBubble(Context context, String text)
	{
		super(context);
        this.text = text;
	}
    
    @Override
    public void onAnimationStart(Animator animation)
    {
        super.onAnimationStart(animation);
        addChild(new IconBubble(getContext(), 265));
    }
    
    @Override
    protected ValueAnimator createAnimator()
    {
        // interpolate reads startState and endState, which are set here, so this method must run
        // before any frame is evaluated.
        startState = new Transform(displayMetrics.widthPixels / 2, dip2px(250))
            .setScale(5.0f)
            .setAlpha(128);
        endState = new Transform(displayMetrics.widthPixels / 2, dip2px(250))
            .setScale(1.0f)
            .setAlpha(255);
        
        ValueAnimator animator = ValueAnimator.ofObject(this, startState, endState);
        
        animator.setDuration(duration);
        animator.setStartDelay(1101);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
	
	protected TextDrawable createTextDrawable()
	{
        TextDrawable bubble = new TextDrawable(getContext());
        bubble.setText(text);
        bubble.setTextSize(20);
        bubble.setTextColor(0xFFFFFFFF);
        bubble.setStroke(dip2px(2), getContext().getResources().getColor(R.color.black));
        
        return bubble;
	}
    
    // Shrinks in during the fade-in phase, then holds the end state.
    @Override
	public Transform interpolate(float t, Transform a, Transform b)
	{
        // The shrink covers only about 0.08% of the t range. At t = 0.0005 the time is 100ms, and
        // the shrink is 100 / 167, about 0.6, of the way through.
        int timeEvaluated = (int)(duration * t);
        return timeEvaluated < fadeInDuration ? 
            super.interpolate((float)timeEvaluated / fadeInDuration, startState, endState) 
            : super.interpolate((float)(timeEvaluated - fadeInDuration) / holdDuration, endState, endState);
	}
	
	@Override
	protected Rect getBounds()
	{
        int width = ((TextDrawable)getDrawable()).getIntrinsicWidth();
        int height = ((TextDrawable)getDrawable()).getIntrinsicHeight();
		// The top edge sits 5dp below the origin, so the text hangs just under its anchor point.
		return new Rect(-width / 2, 0 + dip2px(5), width / 2, height + dip2px(5));
	}

}
