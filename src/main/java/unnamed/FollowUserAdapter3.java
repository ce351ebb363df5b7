/*
 * Recycler adapter for user search results that can show an extra header row at position 0. With
 * headerVisible set, getItemCount adds one row, getItemViewType tags position 0 with
 * headerViewType, getViewHolder builds the header holder for that type and a FollowUserHolder2
 * otherwise, and getPosition shifts later positions back by one to index the data list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class FollowUserAdapter3 extends RecyclerAdapter<FollowUserModel> {
    private boolean headerVisible = false;
    /**
     * Must differ from every type super.getItemViewType returns, or data rows would get the header
     * holder.
     */
    private int headerViewType = 5;

    public FollowUserAdapter3(List<FollowUserModel> items, BasePage manager) {
        super(items, manager);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (headerVisible) {
            // An empty list shows no rows at all, not a lone header; with 3 users and the header
            // on the count is 4.
            if (count == 0) {
                count = 0;
            } else {
                count++;
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerVisible && position == 0) {
            return headerViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        RecyclerHolder holder;
        if (viewType == headerViewType) {
            holder = createHeaderHolder();
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_recommend_user, null);
            // Each data holder gets the header flag so its clicks log the search analytics event.
            holder = new FollowUserHolder2(manager, view);
            ((FollowUserHolder2) holder).setHeaderVisible(headerVisible);
        }

        return holder;
    }

    private RecyclerHolder createHeaderHolder() {
        View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.voice_item_people, null, false);
        TextView mTextView = (TextView) view.findViewById(R.id.tv_people);
        view.findViewById(R.id.iv_people).setVisibility(View.GONE);
        view.setBackgroundResource(R.drawable.voice_my_custom_selector);
        // Sized to the activity width so the header spans the whole row.
        view.setLayoutParams(new FrameLayout.LayoutParams(Screens.getActivityWidth(manager.getActivity()),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        mTextView.setText(R.string.voice_follow_find_people);

        return new RecyclerHolder<>(view);
    }

    @Override
    public int getPosition(int position) {
        // Example: position 1 maps to data index 0 when the header is shown.
        if (headerVisible && position >= 1) {
            return position - 1;
        }
        return super.getPosition(position);
    }

    /**
     * Does not refresh the list; appendUsers and restoreCachedUsers call notifyDataSetChanged
     * after setting it.
     */
    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }
}
