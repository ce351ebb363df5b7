/*
 * Adds three animation tracks to the single-queue AnimationView, all drawn on the same view. A
 * petal indicator starts during construction. Ongoing hosts each start at once and are dropped
 * when they end. Up to five avatar sequences play together while the rest wait in a FIFO queue,
 * and when an active one ends, activeListener starts the next queued one. onDraw stacks the tracks
 * in a fixed order, and isShow can hide them all.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;

import unnamed.AvatarPhotoSequence;
import unnamed.ComponentHost;
import unnamed.ComponentListener;
import unnamed.PetalFlightSequence;
import android.support.annotation.NonNull;

public class LiveAnimationView extends AnimationView {
    /**
     * Assigned in initDraweeHolder during the base constructor; it must keep having no field
     * initializer, or that value would be overwritten with null.
     */
    protected PetalFlightSequence indicator;

    /**
     * These collections are still unassigned while initDraweeHolder runs from the base
     * constructor, so that method must not touch them.
     */
    protected Queue<AvatarPhotoSequence> queuedAnimations = new ArrayDeque<>();
    protected List<AvatarPhotoSequence> activeAnimations = new ArrayList<>();
    protected List<ComponentHost> ongoingAnimations = new ArrayList<>();
    protected boolean isShow = true;
    ComponentListener ongoingListener = new ComponentListener() {
        @Override
        public void onStart(ComponentHost animation) {
        }

        @Override
        public void onEnd(ComponentHost animation) {
            ongoingAnimations.remove(animation);
            animation.destroy();
        }
    };

    ComponentListener activeListener = new ComponentListener() {
        @Override
        public void onStart(ComponentHost animation) {
        }

        @Override
        public void onEnd(ComponentHost animation) {
            // Frees a slot before refilling it: the ended avatar is removed and destroyed, then
            // the queue head moves into the active list and starts. An empty queue throws
            // NoSuchElementException and just leaves the slot free.
            activeAnimations.remove(animation);
            animation.destroy();
            try {
                AvatarPhotoSequence next = queuedAnimations.remove();
                activeAnimations.add(next);
                next.start();
            } catch (NoSuchElementException e) {
            }
        }
    };


    public LiveAnimationView(Context context) {
        super(context);
    }

    public LiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void initDraweeHolder() {
        super.initDraweeHolder();
        indicator = new PetalFlightSequence(getContext());
        indicator.setView(this);
        indicator.start();
    }

    public void resetIndicator() {
        indicator.playFlowerFlight();
    }

    public void addOngoingAnimation(@NonNull ComponentHost animation) {
        // Ongoing animations start at once and run side by side.
        animation.setView(this);
        ongoingAnimations.add(animation);
        animation.addListener(ongoingListener);
        animation.start();
    }

    public void enqueueAnimation(@NonNull AvatarPhotoSequence animation) {
        animation.addListener(activeListener);
        // At most five avatar sequences run at once; the sixth and later ones wait in
        // queuedAnimations until an active one ends.
        if (activeAnimations.size() < 5) {
            activeAnimations.add(animation);
            animation.start();
        } else {
            queuedAnimations.add(animation);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isShow) {
            // Drawing order sets the stacking: active avatars at the bottom, then the indicator,
            // then ongoing hosts, and the base class's current animation last, on top.
            for (ComponentHost component : activeAnimations) {
                component.draw(canvas);
            }
            indicator.draw(canvas);
            for (ComponentHost component : ongoingAnimations) {
                component.draw(canvas);
            }
            super.onDraw(canvas);
        }

    }

    @Override
    public void destroy() {
        // The base class destroys the current and pending animations. Then the indicator, the
        // ongoing animations and the queued and active avatar animations are destroyed.
        super.destroy();
        indicator.destroy();
        // The queue is emptied before any active avatar is destroyed, so if a destroy reports its
        // end through activeListener there is nothing left to promote. Looping over a copy keeps
        // that listener's removal from changing the list being iterated.
        for (AvatarPhotoSequence component : queuedAnimations) {
            component.destroy();
        }
        queuedAnimations.clear();
        List<AvatarPhotoSequence> active = new ArrayList<>(activeAnimations);
        activeAnimations.clear();
        for (AvatarPhotoSequence component : active) {
            component.destroy();
        }
        for (ComponentHost component : ongoingAnimations) {
            component.destroy();
        }
        ongoingAnimations.clear();
    }

}
