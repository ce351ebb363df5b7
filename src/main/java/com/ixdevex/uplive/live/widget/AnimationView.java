/*
 * Plays ComponentHost animations one at a time on an image view whose drawable comes from a Fresco
 * DraweeHolder. addAnimation and insertAnimationFirst register the shared listener on a host and
 * set this view on it. They start the host at once when nothing is current, or else queue it at
 * the back or front of pendingAnimations. When the current host reports its end, playNext starts
 * the next queued host and destroys the finished one. onDraw paints only the current host, and the
 * holder follows window attach and detach, including temporary detach.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;

import unnamed.ComponentHost;
import unnamed.ComponentListener;
import android.support.annotation.NonNull;

public class AnimationView extends AppCompatImageView {

    /**
     * Waiting hosts in play order; playNext takes the head when the current host ends.
     */
    protected ArrayDeque<ComponentHost> pendingAnimations = new ArrayDeque<>();

    /**
     * The single host being played and drawn; null means idle, which lets the next added host
     * start at once instead of waiting in the queue.
     */
    protected ComponentHost currentAnimation;

    public DraweeHolder<GenericDraweeHierarchy> mDraweeHolder;

    public AnimationView(Context context) {
        super(context);
        initDraweeHolder();
    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDraweeHolder();
    }

    public AnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDraweeHolder();
    }

    /**
     * Shared by every host this view plays; addAnimation and insertAnimationFirst register it, and
     * its onEnd is what advances the queue.
     */
    ComponentListener listener = new ComponentListener() {
        @Override
        public void onStart(ComponentHost animation) {
        }

        @Override
        public void onEnd(ComponentHost animation) {
            // The finished current animation hands over to the next pending one, so the queue
            // drains with no polling. A pending one that finishes is only destroyed.
            if (animation == currentAnimation) {
                playNext(animation);
            } else {
                animation.destroy();
            }
        }
    };


    /**
     * Play next pending animation (if available) after previous completed,
     * then destroy the finished one.
     */
    private void playNext(ComponentHost animation) {
        // remove() throws NoSuchElementException on an empty deque, which is the signal to go idle
        // by clearing currentAnimation. The finished host is destroyed in both cases, after the
        // next one has already started.
        try {
            currentAnimation = pendingAnimations.remove();
            currentAnimation.start();
        } catch (NoSuchElementException e) {
            currentAnimation = null;
        }
        animation.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentAnimation != null) {
            currentAnimation.draw(canvas);
        }
    }

    /**
     * Called from every constructor. An override runs before the subclass's own field
     * initializers, so it must not rely on fields that are assigned there.
     */
    protected void initDraweeHolder(){
        GenericDraweeHierarchyBuilder hierarchyBuilder =
                new GenericDraweeHierarchyBuilder(getResources());
        mDraweeHolder = DraweeHolder.create(hierarchyBuilder.build(), getContext());
        setImageDrawable(mDraweeHolder.getTopLevelDrawable());
    }

    public DraweeHolder<GenericDraweeHierarchy> getDraweeHolder(){
        return mDraweeHolder;
    }

    public void addAnimation(@NonNull ComponentHost animation) {
        // Start a new ComponentHost or add it to the queue.
        animation.addListener(listener);
        animation.setView(this);
        if (currentAnimation == null) {
            currentAnimation = animation;
            currentAnimation.start();
        } else {
            pendingAnimations.add(animation);
        }
    }

    public void removeAnimation(ComponentHost animation) {
        // Drop it from the pending queue unless it is the current one, then finish it.
        if (animation != currentAnimation) {
            pendingAnimations.remove(animation);
        }
        animation.notifyFinished();
    }

    public void insertAnimationFirst(@NonNull ComponentHost animation) {
        // Start a new ComponentHost or add it to the beginning of the queue.
        animation.addListener(listener);
        animation.setView(this);
        if (currentAnimation == null) {
            currentAnimation = animation;
            currentAnimation.start();
        } else {
            // addFirst puts it ahead of every waiting host, so it plays as soon as the current one
            // ends.
            pendingAnimations.addFirst(animation);
        }
    }

    /**
     * Destroys the current host, then drains the queue head first and destroys each one; the loop
     * stops when remove() throws NoSuchElementException on the empty deque.
     */
    public void destroy() {
        if (currentAnimation != null) {
            currentAnimation.destroy();
            currentAnimation = null;
        }
        try {
            while (true) {
                ComponentHost animation = pendingAnimations.remove();
                if (animation != null) {
                    animation.destroy();
                } else {
                    break;
                }
            }
        } catch (NoSuchElementException e) {
            // Queue is empty.
        }
    }

    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        // The holder is told about every detach, temporary or full, so it can release its image
        // while the view is off the window.
        mDraweeHolder.onDetach();
    }

    @Override
    public void onStartTemporaryDetach(){
        super.onStartTemporaryDetach();
        mDraweeHolder.onDetach();
    }

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Re-attaching the holder after either kind of detach lets it show its image again.
        mDraweeHolder.onAttach();
    }

    @Override
    public void onFinishTemporaryDetach(){
        super.onFinishTemporaryDetach();
        mDraweeHolder.onAttach();
    }
}
