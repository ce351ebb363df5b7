/*
 * Runs an icon drawable through a fade-in and then a shrink-out inside one 334ms animator. The
 * drawable is chosen by whether the platform supports Lollipop, and it is sized in dp with its own
 * aspect ratio.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

class IconBubble extends AnimatedComponent
{
    private Transform startState;
    private Transform midState;
    private Transform endState;
    private int fadeInDuration = 167;
    private int fadeOutDuration = 167;
    /**
     * Field initializers run in textual order, so this line must stay below the two durations;
     * moved above them, it would be 0.
     */
    private int duration = fadeInDuration + fadeOutDuration;
    private int sizeDp;
	IconBubble(Context context, int size)
	{
		super(context);
        this.sizeDp = size;
	}
    
    @Override
    protected ValueAnimator createAnimator()
    {
        startState = new Transform(0, 0)
            .setAlpha(128);
        midState = new Transform(0, 0)
            .setAlpha(255);
        endState = new Transform(0, 0)
            .setAlpha(0)
            .setScale(0);
        
        // The animator's endpoints only drive t, because interpolate switches between the three
        // stored states itself. For that reason this method must run before any frame is
        // evaluated.
        ValueAnimator animator = ValueAnimator.ofObject(this, startState, midState);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
    
	@Override
	protected Drawable createDrawable()
	{
		return AppConfig.supportsLollipop() ?
            getContext().getResources().getDrawable(R.drawable.emoji_chat_d_until_level_level_21) : 
            getContext().getResources().getDrawable(R.drawable.emoji_chat_d_until_level_level_before21);
	}
    
    @Override
    public Transform interpolate(float t, Transform a, Transform b)
    {
        // Example: at t = 0.75 the time is 250ms, which is past the 167ms fade-in. The second
        // phase is then at (250 - 167) / 167, about 0.5 of the way from mid to end.
        int timeEvaluated = (int)(duration * t);
        return timeEvaluated < fadeInDuration ? 
            super.interpolate((float)timeEvaluated / fadeInDuration, startState, midState) 
            : super.interpolate((float)(timeEvaluated - fadeInDuration) / fadeOutDuration, midState, endState);
    }
    
    @Override
	protected Rect getBounds()
	{
        int width = dip2px(sizeDp);
        // Keeps the aspect ratio: a drawable of 200x100 drawn 530px wide is 265px high.
        int height = (int)(width * (float)getDrawable().getIntrinsicHeight() / (float)getDrawable().getIntrinsicWidth());
		return new Rect(-width / 2, -height / 2, width / 2, height / 2);
	}

}
