/*
 * Adapter for the followed-user list. Every row is inflated from live_item_follow_user and wrapped
 * in a FollowUserHolder that shares the adapter's manager, with the live-list-source flag set to
 * true.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

/**
 * 关注用户列表适配器
 */
public class FollowUserAdapter extends RecyclerAdapter<FollowUserModel> {

    public FollowUserAdapter(List<FollowUserModel> data, BasePage manager) {
        super(data, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.live_item_follow_user, null);
        return new FollowUserHolder(manager, view, true);
    }
}
