/*
 * Positions and animates a 200dp-square container bubble around a stored position Transform. The
 * entry animation starts 120dp lower at scale 0.3 and alpha 50, then rises into place over 500ms
 * after a 300ms delay. startIdleLoop, dismiss and flyOut each install a new animator. The
 * interpolating flag decides whether frames follow the animator's endpoints or stay pinned to
 * position, so every movement that follows the idle loop sets it back to true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class FloatBubble extends AnimatedComponent
{

	protected boolean interpolating = true;
    protected Transform position;
	public FloatBubble(Context context, Transform t)
	{
		super(context);
        position = t;
	}
    
    /**
     * Clamps p in place to 10–90% of screen width and 20–55% of screen height, then adopts it as
     * position. On a 1080x1920 screen, x = 1050 becomes 972 and y = 200 becomes 384.
     * createAnimator reads position, so clamp before the animator is built.
     */
    Transform clampPosition(Transform p)
    {
        if (p.getX() > displayMetrics.widthPixels * 0.90f)
        {
            p.setX(displayMetrics.widthPixels * 0.90f);
        }
        if (p.getX() < displayMetrics.widthPixels * 0.10f)
        {
            p.setX(displayMetrics.widthPixels * 0.10f);
        }
        if (p.getY() > displayMetrics.heightPixels * 0.55f)
        {
            p.setY(displayMetrics.heightPixels * 0.55f);
        }
        if (p.getY() < displayMetrics.heightPixels * 0.2f)
        {
            p.setY(displayMetrics.heightPixels * 0.2f);
        }
        position = p;
        return p;
    }
    
    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
    }
    
    @Override
    protected ValueAnimator createAnimator()
    {
        Transform start = new Transform(position.getX(), position.getY() + dip2px(120))
            .setScale(0.3f)
            .setAlpha(50);
        Transform end = new Transform(position.getX(), position.getY())
            .setScale(1f);

        ValueAnimator animator = ValueAnimator.ofObject(this, start, end);
        animator.setStartDelay(300);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

	@Override
	protected Drawable createDrawable()
	{
		return null;
	}

	@Override
	protected Rect getBounds()
	{
        int x = (int) position.getX();
        int y = (int) position.getY();
        
        // Half the side length, so the bounds form a 200dp square centred on position.
        final int HALF_SIZE = dip2px(100);
        
		return new Rect(x - HALF_SIZE, y - HALF_SIZE, x + HALF_SIZE, y + HALF_SIZE);
	}
    
	@Override
	public Transform interpolate(float t, Transform from, Transform to)
	{
        // When interpolating is false, both endpoints are position, so the idle loop keeps ticking
        // while the bubble holds still.
        return interpolating ? super.interpolate(t, from, to) : super.interpolate(t, position, position);
	}


    void startIdleLoop()
    {
        // Start and end are the same and the animator repeats every second without end; each frame
        // only re-reads position.
        interpolating = false;
        Transform start = new Transform(position.getX(), position.getY());
        ValueAnimator animator = ValueAnimator.ofObject(this, start, start);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        setAnimator(animator);
        animator.start();
    }
    
    public void dismiss()
    {
        interpolating = true;
        Transform start = new Transform(position.getX(), position.getY()).setScale(1);
        Transform end = new Transform(position.getX(), position.getY())
            .setScale(0);
        
        ValueAnimator animator = ValueAnimator.ofObject(this, start, end);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        setAnimator(animator);
        animator.start();
    }
    
    void flyOut()
    {
        interpolating = true;
        Transform start = new Transform(position.getX(), position.getY());
        // A target at 1.2 times the screen width lies past the right edge, so the bubble leaves
        // the screen sideways at constant speed.
        Transform end = new Transform(displayMetrics.widthPixels * 1.2f, position.getY());
        
        ValueAnimator animator = ValueAnimator.ofObject(this, start, end);
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        setAnimator(animator);
        animator.start();
    }
}
