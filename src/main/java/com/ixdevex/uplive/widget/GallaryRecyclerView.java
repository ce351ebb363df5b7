/*
 * onScrollStateChanged waits for the idle state, then compares the horizontal middle of each
 * attached child with the middle of the list and reports the adapter position of the nearest
 * child. currentPosition remembers the last reported position, so repeated idle states on the same
 * item call the listener only once.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal gallery list: when a scroll comes to rest, the item nearest the centre is reported
 * to the listener (once per change of that item).
 */
public class GallaryRecyclerView extends RecyclerView {

    public interface OnItemScrollChangeListener {
        void onChange(int position);
    }

    private OnItemScrollChangeListener listener;
    private int currentPosition = NO_POSITION;

    public GallaryRecyclerView(Context context) {
        super(context);
    }

    public GallaryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GallaryRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemScrollChangeListener(OnItemScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Nothing is computed while dragging or settling, or when no listener is set, so
        // currentPosition changes only while a listener exists.
        if (state != SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        int center = getWidth() / 2;
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: a list width of 1080 gives centre 540; a child spanning 400 to 700 has
            // middle 550 and distance 10.
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        if (nearest != null) {
            int position = getChildAdapterPosition(nearest);
            // A child without an adapter position is skipped and never replaces currentPosition.
            if (position != NO_POSITION && position != currentPosition) {
                currentPosition = position;
                listener.onChange(position);
            }
        }
    }
}
