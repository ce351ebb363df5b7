/*
 * Wraps the given items in a RecyclerView grid that the constructor builds and appends to the
 * content view. The helper keeps its own copy of the items, so later changes to the caller's list
 * show only after setItems, which replaces the copy and refreshes the whole grid. Each cell is
 * built in code as an icon above a title. A tap reports the cell's item to whatever listener is
 * set at the time of the tap.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows share channels as a four-column grid of icon and title inside a content view and tells
 * the listener which one was tapped.
 */
public class ItemGridHelper {
    /**
     * Number of columns; six items, for example, fill one row of four and a second row of two.
     */
    private static final int SPAN_COUNT = 4;

    private final BasePage manager;
    private final List<ShareItem> items = new ArrayList<>();
    private final RecyclerView gridView;
    private ItemSelectListener listener;

    public ItemGridHelper(BasePage manager, View contentView, List<ShareItem> items) {
        this.manager = manager;
        if (items != null) {
            this.items.addAll(items);
        }
        // The grid takes the content view's context; if the content view is not a ViewGroup, the
        // grid is built but never attached, so nothing is shown.
        gridView = new RecyclerView(contentView.getContext());
        gridView.setLayoutManager(new GridLayoutManager(contentView.getContext(), SPAN_COUNT));
        gridView.setAdapter(new GridAdapter());
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).addView(gridView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setItems(List<ShareItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Refreshes every cell at once, relying on the adapter set in the constructor.
        gridView.getAdapter().notifyDataSetChanged();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    private class GridAdapter extends RecyclerView.Adapter<ItemHolder> {
        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // Sizes are given in dp and converted to pixels for the current screen density.
            int padding = DensityUtils.dpToPx(parent.getContext(), 8);
            cell.setPadding(padding, padding, padding, padding);
            int iconSize = DensityUtils.dpToPx(parent.getContext(), 48);
            ImageView icon = new ImageView(parent.getContext());
            cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView title = new TextView(parent.getContext());
            title.setGravity(Gravity.CENTER);
            cell.addView(title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // MATCH_PARENT width lets each cell fill its column, a quarter of the grid's width.
            cell.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemHolder(cell, icon, title);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final ShareItem item = items.get(position);
            // A zero id is taken as no icon, so no image resource is set.
            if (item.getContentId() != 0) {
                holder.icon.setImageResource(item.getContentId());
            }
            // A name resource id, when non-zero, wins over the plain title text.
            if (item.getNameResId() != 0) {
                holder.title.setText(item.getNameResId());
            } else {
                holder.title.setText(item.getTitle());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so one set after binding still
                    // applies; with none set, taps do nothing.
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ItemHolder(View itemView, ImageView icon, TextView title) {
            super(itemView);
            this.icon = icon;
            this.title = title;
        }
    }
}
