/*
 * RecyclerView layout manager that places up to five item views as squares inside a fixed box that
 * never scrolls. The item count, capped at 5, chooses a set of center points, given as fractions
 * of the parent's width and height. The same capped count also chooses one square size, which
 * every child shares. onLayoutChildren scraps all attached views, then layoutAvatar fetches each
 * shown position from the recycler, adds it and centers it on its point. Items past the fifth are
 * never laid out.
 */
package com.ixdevex.uplive.chat.group.list.groupavatar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DensityUtils;

public class GroupAvatarLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first means each pass starts with no attached children, so every shown view is
        // re-fetched from the recycler.
        detachAndScrapAttachedViews(recycler);

        // With zero items nothing is added, leaving the box empty after the scrap above.
        if (getItemCount() > 0) {
            for (int i = getItemCount(); i < getChildCount(); i++) {
                //将主动不显示的item同时回收掉
                removeAndRecycleView(getChildAt(i), recycler);
            }

            // Counts above five use the five-item layout, so only positions 0 to 4 appear; for
            // example, 8 items take case 5.
            switch (Math.min(getItemCount(), 5)) {
                case 1: {
                    layoutAvatar(recycler, 0, 0.5f, 0.5f);
                    break;
                }
                case 2: {
                    layoutAvatar(recycler, 0, 0.300f, 0.5f);
                    layoutAvatar(recycler, 1, 0.700f, 0.5f);
                    break;
                }
                case 3: {
                    // One square on top centered at (1/2, 1/3), and two below at x 1/3 and 2/3
                    // with y 2/3.
                    layoutAvatar(recycler, 0, 1 / 2f, 1 / 3f);
                    layoutAvatar(recycler, 1, 1 / 3f, 2 / 3f);
                    layoutAvatar(recycler, 2, 2 / 3f, 2 / 3f);
                    break;
                }
                case 4: {
                    // Two-by-two grid with centers at 0.35 and 0.65 on each axis.
                    layoutAvatar(recycler, 0, 0.350f, 0.350f);
                    layoutAvatar(recycler, 1, 0.650f, 0.350f);
                    layoutAvatar(recycler, 2, 0.350f, 0.650f);
                    layoutAvatar(recycler, 3, 0.650f, 0.650f);
                    break;
                }
                case 5: {
                    // One square on top, two in the middle row at y 0.45 and two at the bottom at
                    // y 0.75.
                    layoutAvatar(recycler, 0, 0.50f, 0.250f);
                    layoutAvatar(recycler, 1, 0.250f, 0.450f);
                    layoutAvatar(recycler, 2, 0.750f, 0.450f);
                    layoutAvatar(recycler, 3, 0.350f, 0.750f);
                    layoutAvatar(recycler, 4, 0.650f, 0.750f);
                    break;
                }
            }
        }
    }

    /**
     * Adds the view for position index and lays it out as a square of getSize pixels centered on
     * (width*xRatio, height*yRatio). For example, a 100 px box, a 22 px size and xRatio 0.3 give
     * center x 30 and half 11, so left is 19 and right is 41.
     */
    private void layoutAvatar(RecyclerView.Recycler recycler, int index, float xRatio, float yRatio) {
        View child = recycler.getViewForPosition(index);
        addView(child);
        int itemSize = getSize(child);

        // Integer halving drops a pixel on odd sizes: 45 gives a half of 22, so the square laid
        // out is 44 wide.
        int halfSize = itemSize / 2;
        // The casts truncate, so width 101 at ratio 0.5 gives 50, not 50.5.
        int centerX = (int) (getWidth() * xRatio);
        int centerY = (int) (getHeight() * yRatio);
        layoutDecorated(child, centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize);
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolling is off on both axes, so only the laid-out positions are ever shown.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    /**
     * Square side in pixels, from a dp size that shrinks as more squares share the box: 44 dp for
     * one, 22, 20 and 18 dp for two to four, and 16 dp for five or more. With zero items no case
     * matches and 0 is returned. The view is used only for its context.
     */
    public int getSize(View view) {
        int itemSize = 0;
        switch (Math.min(getItemCount(), 5)) {
            case 1: {
                itemSize = DensityUtils.dpToPx(view.getContext(), 44.0f);
                break;
            }
            case 2: {
                itemSize = DensityUtils.dpToPx(view.getContext(), 22.0f);
                break;
            }
            case 3: {
                itemSize = DensityUtils.dpToPx(view.getContext(), 20.0f);
                break;
            }
            case 4: {
                itemSize = DensityUtils.dpToPx(view.getContext(), 18.0f);
                break;
            }
            case 5: {
                itemSize = DensityUtils.dpToPx(view.getContext(), 16.0f);
                break;
            }
        }
        return itemSize;
    }

}
