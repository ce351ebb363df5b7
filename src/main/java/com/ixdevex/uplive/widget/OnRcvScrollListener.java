/*
 * Only forward scrolls (dx or dy above 0) on a LinearLayoutManager are checked. onBottom is called
 * on every such scroll event while the last item shows; it is empty here, so subclasses override
 * it.
 */
package com.ixdevex.uplive.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Calls onBottom when the list has been scrolled so that its last item shows. */
public class OnRcvScrollListener extends RecyclerView.OnScrollListener implements OnBottomListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if ((dx > 0 || dy > 0) && layoutManager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // On an empty list the last visible position is -1, which equals item count minus one,
            // so the last >= 0 test is what keeps onBottom from firing.
            if (last >= 0 && last == layoutManager.getItemCount() - 1) {
                onBottom();
            }
        }
    }

    @Override
    public void onBottom() {
    }
}
