/*
 * Frame animation that draws each frame at a fixed height, centered horizontally and placed around
 * the bounds center by an anchor fraction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

public class CenteredFrameDrawable extends FrameAnimationDrawable{

    private int size;
    private float anchor;

    public CenteredFrameDrawable(Context context, int interval, int[] frames, int size, float anchor) {
        super(context, interval, frames);
        this.size = size;
        this.anchor = anchor;
    }


    public CenteredFrameDrawable(Context context, int interval, int[] frames, int[] altFrames, int size, float anchor) {
        super(context, interval, frames, altFrames);
        this.size = size;
        this.anchor = anchor;
    }


    @Override
    protected void applyFrame(int frameIndex) {
        super.applyFrame(frameIndex);
        Rect bounds = getBounds();
        // Width follows the frame's aspect ratio, and anchor is the share of size above the
        // center. Example: size 100, frame 50x200, center (200,300), anchor 0.5 gives width 25 and
        // bounds (188,250,212,350).
        int width = (int) ((float) size * currentDrawable.getIntrinsicWidth() / currentDrawable.getIntrinsicHeight());
        currentDrawable.setBounds(bounds.centerX() - width / 2, (int) (bounds.centerY() - size * anchor), bounds.centerX() + width / 2, (int) (bounds.centerY() +  size * (1 - anchor)));
    }

}
