/*
 * Creates the followed-user rows. It passes each FollowListHolder the show-button flag fixed at
 * construction and the listener set at that moment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class FollowAdapter extends RecyclerAdapter<FollowUserModel> {

    /**
     * Fixed by the constructor and handed to every holder this adapter creates.
     */
    private boolean showFollowButton = true;
    private FollowActionListener followListener;

    public FollowAdapter(List<FollowUserModel> datas, BasePage manager, boolean showBtn) {
        super(datas, manager);
        this.showFollowButton = showBtn;
    }

    public void setFollowListener(FollowActionListener listener) {
        this.followListener = listener;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View convertView = View.inflate(parent.getContext(), R.layout.item_user_follow, null);
        FollowListHolder holder = new FollowListHolder(manager, convertView, showFollowButton);
        // Passes the listener's current value. Holders created before setFollowListener keep
        // whatever value they got, so set the listener before the list first builds rows.
        holder.setListener(followListener);
        return holder;
    }
}
