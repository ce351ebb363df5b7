/*
 * Draws a component whose Transform is driven by a ValueAnimator. init creates the drawable, then
 * the animator through createAnimator, registers this object as its update and lifecycle listener
 * and starts it. Each frame's animated value is a Transform that is applied to the matrix and
 * alpha, after which the host view is invalidated. Nothing is drawn until the animation has
 * actually started, and when it ends the component asks its parent to remove it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public abstract class AnimatedComponent<T extends Drawable> extends TransformedComponent<T> implements Animator.AnimatorListener, TypeEvaluator, ValueAnimator.AnimatorUpdateListener, Animatable {
    protected boolean started = false;


    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Reached only when the animator from createAnimator uses this object as its
        // TypeEvaluator; the casts then require Transform start and end values.
        return interpolate(fraction, (Transform) startValue, (Transform) endValue);
    }

    private ValueAnimator animator;
    private boolean isRunning;
    private ComponentCallback parent;


    public AnimatedComponent(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        // The animator must be set before start(), since start() calls the animator directly.
        setAnimator(createAnimator());
        start();
    }

    public DrawableComponent setParent(ComponentCallback parent) {
        this.parent = parent;
        return this;
    }

    protected ComponentCallback getParent() {
        return parent;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    protected void setAnimator(ValueAnimator animator) {
        // Listeners are attached here, so every animator passed in reports frames and its end back
        // to this component.
        animator.addUpdateListener(this);
        animator.addListener(this);
        this.animator = animator;
    }

    public void start() {
        animator.start();
        isRunning = true;
    }


    public void stop() {
        animator.cancel();

        isRunning = false;
    }

    protected abstract ValueAnimator createAnimator();

    /**
     * Each field is linear in fraction. For example, at fraction 0.5 with x going from 0 to 100
     * and alpha from 0 to 255, x becomes 50 and alpha becomes 0 + (int) 127.5 = 127, because the
     * alpha step is truncated.
     */
    public Transform interpolate(float fraction, Transform startValue, Transform endValue) {
        float newX = startValue.getX() + (endValue.getX() - startValue.getX()) * fraction;
        float newY = startValue.getY() + (endValue.getY() - startValue.getY()) * fraction;
        int newAlpha = startValue.getAlpha() + (int) ((endValue.getAlpha() - startValue.getAlpha()) * fraction);

        float newScale = startValue.getScale() + (endValue.getScale() - startValue.getScale()) * fraction;
        float newRotation = startValue.getRotation() + (endValue.getRotation() - startValue.getRotation()) * fraction;


        Transform newTransform = new Transform(newX, newY).setScale(newScale).setAlpha(newAlpha);
        newTransform.setRotation(newRotation);
        return newTransform;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is the Transform built by evaluate for this frame.
        Transform transform = (Transform) valueAnimator.getAnimatedValue();

        applyTransform(transform);
        if (getView() != null)
            getView().invalidate();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        started = true;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // removeChild destroys this component, which clears parent and cancels the animator.
        if (parent != null)
            parent.removeChild(this);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // started becomes true only in onAnimationStart, so a delayed animation draws nothing
        // before it begins.
        if (started)
            super.draw(canvas);
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }


    @Override
    public void destroy() {
        // Clearing parent first matters. Cancelling a running ValueAnimator also fires
        // onAnimationEnd, which would otherwise call removeChild again from inside destroy.
        parent = null;
        stop();
        super.destroy();
    }
}
