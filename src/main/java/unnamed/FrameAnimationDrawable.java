/*
 * Timer-driven animation: startFrom shows a frame at once and then calls advanceFrame every
 * interval milliseconds on a java.util.Timer thread. Each step loads a resource into
 * currentDrawable through applyFrame, which subclasses override to place it, and draw paints only
 * currentDrawable. At the end of the array it either restarts at 0 when loop is set or cancels the
 * timer. This class never calls invalidateSelf, so redrawing is left to the host.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * FrameAnimationDrawable
 *
 * Shows drawable resource frames one after another on a timer; after the first pass
 * the alternate frames are used.
 */
public class FrameAnimationDrawable extends Drawable {

    /**
     * A cancelled java.util.Timer cannot schedule again, so startFrom cancels this one and
     * schedules on a new one.
     */
    private Timer timer = new Timer();

    /**
     * Delay between frames in milliseconds, which is also the first delay after startFrom.
     */
    private int interval;

    private int[] frames;

    private int[] altFrames;

    protected Drawable currentDrawable;

    private Context mContext;

    private int mAlpha = 255;

    private boolean loop = false;

    private int frameIndex;

    private int width = -1;

    private int height = -1;

    /**
     * Guards the frames-to-altFrames swap so it happens only once until setFrames resets it.
     */
    private boolean switched = false;


    public FrameAnimationDrawable(Context context, int interval, int[] frames) {
        this.interval = interval;
        this.frames = frames;
        this.mContext = context;
        // With no alternate given, altFrames is the same array, so the swap changes nothing.
        this.altFrames = frames;
    }


    public FrameAnimationDrawable(Context context, int interval, int[] frames, int[] altFrames) {
        this.interval = interval;
        this.frames = frames;
        this.mContext = context;
        this.altFrames = altFrames;
    }


    public void setFrames(int[] frames, int[] altFrames) {
        this.frames = frames;
        this.altFrames = altFrames;
        // Resets position only. A running timer keeps going and its next tick moves to index 1.
        this.frameIndex = 0;
        this.switched = false;
    }


    public void start() {
        startFrom(0);
    }

    public void startFrom(int frameIndex) {
        this.frameIndex = frameIndex;
        applyFrame(frameIndex);
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                advanceFrame();
            }
        }, this.interval, this.interval);
    }

    public void stop() {
        timer.cancel();
    }

    public int getDuration() {
        // Reads the current array, so after the first pass it measures altFrames. Example: 3
        // frames at 100 ms give 300.
        return this.frames.length * this.interval;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    protected void applyFrame(int frameIndex) {
        this.currentDrawable = mContext.getResources().getDrawable(frames[frameIndex]);
        if (this.currentDrawable != null) {
            this.currentDrawable.setBounds(getBounds());
            // Reapplying mAlpha keeps an earlier setAlpha in effect for every new frame.
            this.currentDrawable.setAlpha(mAlpha);
        }
    }

    private void advanceFrame() {
        this.frameIndex++;
        // Example with 3 frames at 100 ms: frame 0 shows at start, frame 1 at 100 and frame 2 at
        // 200. At 300 the index reaches 3, which triggers the swap and then a restart or a stop.
        if (this.frameIndex >= frames.length) {
            if(!switched) {
                switched = true;
                frames = altFrames;
            }
            if (loop) {
                this.frameIndex = 0;
                applyFrame(this.frameIndex);
            } else {
                // frameIndex stays past the end, so start or startFrom is needed to resume.
                stop();
            }
        } else {
            applyFrame(this.frameIndex);
        }
    }


    @Override
    public void draw(Canvas canvas) {
        if (currentDrawable != null) {
            currentDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int i) {
        mAlpha = i;
        if (currentDrawable != null) {
            currentDrawable.setAlpha(i);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        if(currentDrawable == null) {
            // Before any frame has been applied, the first frame is loaded so it can be measured.
            currentDrawable = mContext.getResources().getDrawable(frames[0]);
        }
        // The size is cached on first success and is not refreshed by later frames or setFrames.
        if (width == -1 && currentDrawable != null) {
            width = currentDrawable.getIntrinsicWidth();
        }
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        if(currentDrawable == null) {
            currentDrawable = mContext.getResources().getDrawable(frames[0]);
        }
        if (height == -1 && currentDrawable != null) {
            height = currentDrawable.getIntrinsicHeight();
        }
        return height;
    }


}
