/*
 * Renders its children with a moving highlight. Children are drawn into an offscreen bitmap, a
 * slanted gradient strip cuts that bitmap down by alpha, and a grayscale copy of the children is
 * blended over it before the result is copied to the screen canvas. An infinitely repeating 0-to-1
 * animator moves the strip's x position across the view width and invalidates whenever that
 * position changes by a pixel, so every frame reruns the bitmap pipeline from dispatchDraw. Three
 * view-sized working bitmaps are kept and reallocated whenever width or height changes.
 * startShimmer and stopShimmer control the animator, and detaching from the window ends it and
 * drops it.
 */
package com.ixdevex.uplive.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ixdevex.uplive.R;
import android.support.v4.content.ContextCompat;


public class ShimmerLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
    private static final String TAG="GuardianBlinkLayout";
    /** 渐变宽度 **/
    public final static int gradientWidth = 100;
    /**
     * Milliseconds per sweep; with RESTART the strip jumps back to the left edge after each pass.
     */
    public final static int animationDuration = 1500;
    private final int transparentColor;
    private final int highlightColor;
    /**
     * Right edge of the strip in pixels, from 0 to getWidth().
     */
    private int animatedX;
    /**
     * DST_IN keeps what is already in the output bitmap only where the mask has alpha, so only the
     * mask's alpha matters, not its color.
     */
    private Paint maskPaint = new Paint();
    /**
     * Draws a grayscale copy of the content with OVERLAY blending on top of the masked strip.
     */
    private Paint grayPaint;
    private ValueAnimator animator;
    private Bitmap contentBitmap;
    private Bitmap outputBitmap;
    private Bitmap maskBitmap;
    /**
     * When true, attaching to a window registers a global layout listener that starts the animator
     * after layout.
     */
    private boolean animateOnLayout;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ShimmerLayout(final Context context) {
        this(context, null);
    }
    public ShimmerLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ShimmerLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        grayPaint = new Paint();
        grayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
        grayPaint.setColorFilter(createGrayscaleFilter());
        setWillNotDraw(false);
        animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration((long)animationDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(this);
        transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
        highlightColor = ContextCompat.getColor(context, R.color.length_crown);
    }


    /**
     * Allocates an ARGB_8888 bitmap at 4 bytes per pixel; on OutOfMemoryError it requests garbage
     * collection and tries once more, and a second failure propagates to the caller.
     */
    protected static Bitmap createBitmap(int width, int height) {
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        catch (OutOfMemoryError e) {
            System.gc();
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        return bmp;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // Example: width 400 and animated value 0.25 give newX 100; invalidating only when the
        // integer changes skips frames that would redraw the same position.
        final int newX = (int)(((float)animation.getAnimatedValue() * this.getWidth()));
        if (newX != this.animatedX) {
            this.animatedX = newX;
            this.invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animateOnLayout) {
            if (layoutListener == null) {
               layoutListener = getLayoutListener();
            }
            this.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }
    private ViewTreeObserver.OnGlobalLayoutListener getLayoutListener() {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                // Global layout can fire many times, so the animator is started only if it is not
                // already running.
                if (!animator.isRunning()) {
                    animator.start();
                }
            }
        };
    }

    public void startShimmer() {
        if (animator!=null && !animator.isRunning()) {
            animator.start();
        }
    }
    /**
     * end() moves the animator to its final value while the listeners are still attached.
     * Afterwards the field is null, so startShimmer and stopShimmer do nothing.
     */
    public void releaseAnimator() {
        if(animator!=null){
            animator.end();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        animator=null;
    }
    public void stopShimmer() {
        if (animator!=null && animator.isRunning()) {
            animator.cancel();
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        // The layout listener is removed before super.onDetachedFromWindow, while the view still
        // holds its tree observer.
        releaseAnimator();
        if (layoutListener!=null) {
            this.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            layoutListener=null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the normal child drawing, so children reach the screen only through drawShimmer.
     */
    protected void dispatchDraw(Canvas canvas) {
        drawShimmer(canvas);
    }


    private ColorFilter createGrayscaleFilter() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(1f, 1f, 1f, 1.0f);
        // Zero saturation maps each color to its gray luminance and leaves alpha unchanged.
        matrix.setSaturation(0);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Order matters: both bitmaps are erased so the previous frame doesn't show through, children
     * are drawn into the content bitmap, that is copied to the output, cut down to the strip by
     * the DST_IN mask, then overlaid with the grayscale copy, and the output is drawn at 0,0 on
     * the real canvas. If either bitmap is null, nothing is drawn this frame and false is
     * returned.
     */
    private boolean drawShimmer(Canvas canvas) {
        final Bitmap contentBitmap = getContentBitmap();
        final Bitmap outputBitmap = getOutputBitmap();
        if (contentBitmap == null || outputBitmap == null) {
            return false;
        }

        contentBitmap.eraseColor(transparentColor);
        outputBitmap.eraseColor(transparentColor);

        final Canvas contentCanvas = new Canvas(contentBitmap);
        final Canvas outputCanvas = new Canvas(outputBitmap);
        super.dispatchDraw(contentCanvas);
        outputCanvas.drawBitmap(contentBitmap, 0, 0, null);
        outputCanvas.drawBitmap(this.drawGradientMask(getWidth(), getHeight()), 0, 0, maskPaint);
        outputCanvas.drawBitmap(contentBitmap, 0, 0, grayPaint);
        canvas.drawBitmap(outputBitmap, 0, 0, null);

        return true;
    }

    private Bitmap getContentBitmap() {
        // A change in width or height causes reallocation to the current size.
        if (this.contentBitmap == null || this.contentBitmap.getWidth() != getWidth()
                || this.contentBitmap.getHeight() != getHeight()) {
            this.contentBitmap = allocateBitmap();
        }
        return this.contentBitmap;
    }

    private Bitmap getOutputBitmap() {
        if (this.outputBitmap == null || this.outputBitmap.getWidth() != getWidth()
                || this.outputBitmap.getHeight() != getHeight()) {
            this.outputBitmap = allocateBitmap();
        }
        return this.outputBitmap;
    }

    /**
     * Each of the three bitmaps costs width*height*4 bytes, so a 500 by 100 view holds 600,000
     * bytes in all.
     */
    private Bitmap getMaskBitmap() {
        if (this.maskBitmap == null || this.maskBitmap.getWidth() != getWidth()
                || this.maskBitmap.getHeight() != getHeight()) {
            this.maskBitmap = allocateBitmap();
        }
        return this.maskBitmap;
    }

    /**
     * Returns null when the retry in createBitmap also runs out of memory; drawShimmer checks the
     * content and output bitmaps for null.
     */
    private Bitmap allocateBitmap() {
        final int w = getWidth();
        final int h = getHeight();
        Bitmap bitmap = null;
        try {
            bitmap = createBitmap(w, h);
        } catch (OutOfMemoryError e) {
            StringBuilder sb = new StringBuilder("GuardianBlinkLayout failed to create working bitmap");
            sb.append(" (width = ")
                    .append(w)
                    .append(", height = ")
                    .append(h)
                    .append(")\n\n");
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            for (StackTraceElement element : stackTrace) {
                sb.append(element.toString()).append("\n");
            }
            sb.toString();
        }
        return bitmap;
    }

    /**
     * Clears the mask and paints a rectangle from animatedX minus gradientWidth to animatedX,
     * filled with a horizontal gradient. Its alpha rises from 0 to full at 28%, stays full until
     * 72%, and falls back to 0. Example: animatedX 250 gives a strip from 150 to 250 with full
     * alpha between 178 and 222.
     */
    public Bitmap drawGradientMask(int width, int height) {
        Paint paint=new Paint();
        final Bitmap maskBitmap = this.getMaskBitmap();
        maskBitmap.eraseColor(this.transparentColor);
        final Canvas maskCanvas = new Canvas(maskBitmap);
        int startX=animatedX-gradientWidth;
        int endX=startX+gradientWidth;
        //渐变区间百分比
        float s=0.28f;
        float e=0.72f;
        Shader shader=new LinearGradient(startX,0,endX,0,new int[]{0,highlightColor,highlightColor,0},new float[]{0.0f,s,e,1.0f}, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        // A skew of -0.5 shifts each point left by half its y, so on a 40-pixel-tall view the
        // bottom of the strip sits 20 pixels left of its top, giving the slant.
        maskCanvas.skew(-0.5f,0);
        maskCanvas.drawRect(startX,0,endX,height,paint);
        return maskBitmap;
    }
}
