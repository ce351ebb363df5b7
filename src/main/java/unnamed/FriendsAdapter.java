/*
 * Supplies UserInfo rows to a recycler view, inflating the group-invite item layout for each
 * holder. Every holder receives the same SelectState instance, so reset changes it once for all
 * rows and then redraws them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class FriendsAdapter extends RecyclerAdapter<UserInfo> {

    /**
     * One instance for the adapter's life, passed by reference to every holder it creates.
     */
    private SelectState selectState = new SelectState(false);

    public FriendsAdapter(List<UserInfo> dataSources, BasePage manager) {
        super(dataSources, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        View root = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_group_invite, viewGroup, false);

        return new UserFollowViewHolder(manager, root, selectState);
    }

    /**
     * Sets the shared flag to true and redraws every row.
     */
    public void reset() {
        selectState.setChecked(true);
        notifyDataSetChanged();
    }

    public static class SelectState {
        private boolean checked;

        public SelectState(boolean checked) {
            this.checked = checked;
        }

        public boolean getChecked() {
            return this.checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
