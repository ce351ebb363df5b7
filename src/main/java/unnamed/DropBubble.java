/*
 * A FloatBubble whose dismissal lifts the bubble while shrinking it away.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;

public class DropBubble extends FloatBubble
{
    DropBubble(Context context, Transform t)
    {
        super(context, t);
    }
    
    @Override
    public void dismiss()
    {
        // Must be true so that FloatBubble.interpolate follows start and end instead of pinning to
        // position.
        interpolating = true;
        Transform start = new Transform(position.getX(), position.getY()).setScale(1);
        // Screen y grows downward, so minus 100dp moves the bubble up as its scale falls from 1 to
        // 0 over 5 seconds.
        Transform end = new Transform(position.getX(), position.getY() - dip2px(100))
            .setScale(0);
        
        ValueAnimator animator = ValueAnimator.ofObject(this, start, end);
        animator.setDuration(5000);
        animator.setInterpolator(new DecelerateInterpolator());
        setAnimator(animator);
        animator.start();
    }
}
