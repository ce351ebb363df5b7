/*
 * Runs a four-phase intro. The sprite rises from a given start height to a point above upper
 * screen centre, settles to a point at 40% of the screen height, and holds there. It then moves to
 * a given x near the top, shrinking to 40% scale. A single linear animator of 3879 ms drives all
 * of this: interpolate maps its overall fraction onto the current phase and blends that phase's
 * own endpoints, ignoring the values the animator passes in. A looping frame drawable starts when
 * the animation begins.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

class IntroSequenceSprite extends  AnimatedComponent {
    /**
     * The first image is listed nine times so it lingers before the next three drawables and the
     * eight mipmap frames. A second list of four entries, a 313dp size and a 0.31 factor are also
     * passed to the drawable.
     */
    protected CenteredFrameDrawable createFrameDrawable() {
        return new CenteredFrameDrawable(getContext(), 42,
                new int[]{
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc1,
                        R.drawable.tko_pb_show_pc2,
                        R.drawable.tko_pb_show_pc3,
                        R.drawable.tko_pb_show_pc4,
                        R.mipmap.intro_sequence_sprite,
                        R.mipmap.intro_sequence_sprite_2,
                        R.mipmap.intro_sequence_sprite_3,
                        R.mipmap.intro_sequence_sprite_4,
                        R.mipmap.intro_sequence_sprite_5,
                        R.mipmap.intro_sequence_sprite_6,
                        R.mipmap.intro_sequence_sprite_7,
                        R.mipmap.intro_sequence_sprite_8
                },
                new int[]{
                        R.drawable.tko_pb_show_bar1,
                        R.drawable.tko_pb_show_bar1,
                        R.drawable.tko_pb_show_bar2,
                        R.drawable.tko_pb_show_bar2
                },
                dip2px(313),
                0.31f);
    }

    @Override
    protected Drawable createDrawable() {
        return createFrameDrawable();
    }

    private int firstPhaseDuration = 336;
    private int secondPhaseDuration = 168;
    private int thirdPhaseDuration = 2875;
    private int fourthPhaseDuration = 500;

    /**
     * The sum of the phases, 336+168+2875+500 = 3879 ms. It is both the animator's duration and
     * the scale for turning a fraction back into milliseconds.
     */
    private int duration = firstPhaseDuration + secondPhaseDuration + thirdPhaseDuration + fourthPhaseDuration;
    private Transform topPoint;
    private Transform startPoint;
    private Transform midPoint;
    private Transform endPoint;

    IntroSequenceSprite(Context context, int endX, int startY) {
        super(context);
        // The top point is 50dp above the mid point, which sits at horizontal centre and 40% of
        // the screen height.
        topPoint = new Transform(displayMetrics.widthPixels/2, displayMetrics.heightPixels * 0.4F - dip2px(50));
        midPoint = new Transform(displayMetrics.widthPixels/2, displayMetrics.heightPixels * 0.4F);
        // The start and end points carry alpha 0, and the end point also carries scale 0.4. The
        // first and last phases blend from or toward these values.
        startPoint = new Transform(displayMetrics.widthPixels/2, startY).setAlpha(0);
        endPoint = new Transform(endX, dip2px(30)).setScale(0.40f).setAlpha(0);
    }

    @Override
    protected Rect getBounds() {
        return new Rect(0,0,0,0);
    }


    /**
     * The frame drawable is set to loop and started before the base start handling runs, so frames
     * play for the whole movement.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        ((CenteredFrameDrawable)getDrawable()).setLoop(true);
        ((CenteredFrameDrawable)getDrawable()).start();
        super.onAnimationStart(animation);
    }

    @Override
    public Transform interpolate(float t, Transform startValue, Transform endValue) {
        // For example, t=0.5 gives 1939 ms. That is past 336+168 = 504 and below 3379, so the
        // third phase runs at a local fraction of (1939-504)/2875 ≈ 0.50 between midPoint and
        // itself, holding still.
        int currentTime = (int)(t * duration);
        if (currentTime < firstPhaseDuration)
            return super.interpolate(((float) currentTime)/((float)firstPhaseDuration), startPoint, topPoint);
        else if (currentTime < firstPhaseDuration + secondPhaseDuration)
            return super.interpolate(((float) (currentTime - firstPhaseDuration))/ ((float)secondPhaseDuration), topPoint, midPoint);
        else if (currentTime < firstPhaseDuration + secondPhaseDuration + thirdPhaseDuration)
            return super.interpolate(((float) (currentTime - firstPhaseDuration - secondPhaseDuration))/ ((float)thirdPhaseDuration), midPoint, midPoint);
        else return super.interpolate(((float) (currentTime - firstPhaseDuration - secondPhaseDuration - thirdPhaseDuration))/ ((float)fourthPhaseDuration), midPoint, endPoint);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Only one value is given because interpolate supplies every point itself. The
        // LinearInterpolator keeps the fraction proportional to elapsed time, so the phase
        // boundaries land at their stated milliseconds.
        ValueAnimator alphaAnim = ValueAnimator.ofObject(this, startPoint);
        alphaAnim.setDuration(duration);
        alphaAnim.setInterpolator(new LinearInterpolator());
        return alphaAnim;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return this.interpolate(fraction, (Transform)startValue, (Transform)endValue);
    }

}
