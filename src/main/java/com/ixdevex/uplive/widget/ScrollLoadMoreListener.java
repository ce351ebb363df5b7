package com.ixdevex.uplive.widget;

import android.support.v7.widget.RecyclerView;

/** Tells the listener when a list scrolled down has reached its end (to load the next page). */
public class ScrollLoadMoreListener extends RecyclerView.OnScrollListener {

    public interface OnScrollEndListener {
        void onScrollToEnd(RecyclerView recyclerView);
    }

    private final OnScrollEndListener listener;

    public ScrollLoadMoreListener(OnScrollEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && !recyclerView.canScrollVertically(1) && listener != null) {
            listener.onScrollToEnd(recyclerView);
        }
    }
}
