/*
 * A RecyclerView adapter that shows an optional header view at position 0, then the items of a
 * list, then an optional footer view at the end. The header and footer each get a FrameLayout
 * container holder, and the single stored view is moved into it. Other view types come from
 * getViewHolder and are filled through bindHolder or the holder's setDatas hooks. When a header
 * exists, an adapter position minus one gives the list index, and the notify methods add that
 * offset back.
 */
package com.ixdevex.uplive.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.uplive.R;

import java.util.List;

import unnamed.BasePage;
import unnamed.Logger;
import unnamed.AppUtils;

/**
 * Adapter基类(包含头尾)
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    /**
     * Every position that is not the header or footer reports TYPE_NORMAL unless a subclass
     * overrides getItemViewType.
     */
    public static final int TYPE_HEADER = 100000;
    public static final int TYPE_NORMAL = 100001;
    public static final int TYPE_FOOTER = 100002;

    /**
     * The list is kept by reference, so notifyItem and removeItem change the caller's list.
     */
    public final List<T> datas;
    public BasePage manager;

    private View mHeaderView;
    private View mFooterView;

    public RecyclerAdapter(List<T> datas) {
        this.datas = datas;
    }

    public RecyclerAdapter(List<T> datas, BasePage manager) {
        this.datas = datas;
        this.manager = manager;
    }

    public void setFooterView(View footerView) {
        boolean hadFooter = mFooterView != null;
        mFooterView = footerView;
        // Notifications are sent only while AppUtils reports the list non-empty. The position is
        // read after the field changes. For an insert, the new last slot is getItemCount() - 1.
        // For a removal, the reduced count equals the old footer slot: with 3 items and a header,
        // the count drops from 5 to 4, and 4 was the footer.
        if (AppUtils.isListNotEmpty(datas)) {
            if (!hadFooter && footerView != null) {
                notifyItemInserted(getItemCount() - 1);
            } else if (hadFooter && footerView != null) {
                notifyItemChanged(getItemCount() - 1);
            } else if (hadFooter) {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }

        // With 3 items, a header and a footer, the count is 5: position 0 is the header, 1 to 3
        // are items and 4 is the footer.
        return mFooterView != null && position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        int itemCount = (datas == null || datas.size() == 0) ? 0 : datas.size();

        if (mHeaderView != null) itemCount++;
        if (mFooterView != null) itemCount++;

        return itemCount;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerHolder holder = null;
        FrameLayout ll = null;

        if (mHeaderView != null && viewType == TYPE_HEADER) {
            ll = (FrameLayout) inflater.inflate(R.layout.layout_container, parent, false);
            holder = new WrappedRecyclerHolder(ll);
            moveInto(((WrappedRecyclerHolder) holder).container, mHeaderView);
        } else if (mFooterView != null && viewType == TYPE_FOOTER) {
            ll = (FrameLayout) inflater.inflate(R.layout.layout_container, parent, false);
            holder = new WrappedRecyclerHolder(ll);
            moveInto(((WrappedRecyclerHolder) holder).container, mFooterView);
        } else {
            holder = getViewHolder(parent, viewType);
        }

        return holder;
    }

    /** The one header (footer) view moves to whichever container shows it now. */
    private static void moveInto(FrameLayout container, View view) {
        // Android throws when adding a view that still has a parent, so the view is first detached
        // from any earlier container.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    /**
     * Creates holders for item types; this base version returns null, so adapters that show items
     * override it.
     */
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, final int position) {
        try {
            if (getItemViewType(position) == TYPE_HEADER) {
                FrameLayout ll = ((WrappedRecyclerHolder) viewHolder).container;

                // A recycled container may have lost the header to another container, so it is
                // cleared and given the header again.
                if (ll.indexOfChild(mHeaderView) == -1) {
                    ll.removeAllViews();
                    moveInto(ll, mHeaderView);
                }
            } else if (getItemViewType(position) == TYPE_FOOTER) {
                FrameLayout ll = ((WrappedRecyclerHolder) viewHolder).container;

                if (ll.indexOfChild(mFooterView) == -1) {
                    ll.removeAllViews();
                    moveInto(ll, mFooterView);
                }
            } else {
                if (viewHolder != null) {
                    // When bindHolder returns false, the default binding passes the item at the
                    // header-adjusted index to both setDatas overloads. An index past the end is
                    // skipped.
                    if (!bindHolder(viewHolder, position)) {
                        if (!AppUtils.isListEmpty(datas) && getPosition(position) < datas.size()) {
                            viewHolder.setDatas(datas.get(getPosition(position)));
                            viewHolder.setDatas(datas.get(getPosition(position)), getPosition(position));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Binding errors are logged and swallowed, so one bad row does not abort binding.
            Logger.e(e);
        }
    }

    public int getPosition(int position) {
        // For example, with a header, adapter position 3 maps to list index 2.
        return mHeaderView != null ? position - 1 : position;
    }

    public boolean bindHolder(RecyclerHolder viewHolder, int position) {
        return false;
    }

    public void notifyItem(T object, int index) {
        if (datas != null && datas.size() >= index + 1) {
            datas.set(index, object);
            notifyItemChanged(mHeaderView != null ? index + 1 : index);
        }
    }

    public void removeItem(int index) {
        if (datas != null && datas.size() >= index + 1) {
            datas.remove(index);
            notifyItemRemoved(mHeaderView != null ? index + 1 : index);
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Going from null to a view notifies an insert at 0, from a view to a view a change, and from
     * a view to null a removal. Null to null does nothing.
     */
    public void setHeaderView(View headerView) {
        if (mHeaderView == null) {
            if (headerView != null) {
                mHeaderView = headerView;
                notifyItemInserted(0);
            }
        } else {
            if (headerView != null) {
                mHeaderView = headerView;
                notifyItemChanged(0);
            } else {
                mHeaderView = null;
                notifyItemRemoved(0);
            }
        }
    }


    public interface OnStateUpdateListener {
        void onResume();

        void onStop();
    }
}
