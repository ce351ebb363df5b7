/*
 * Shows the follow-user models of one LiveListModel in a nested RecyclerView. initView creates the
 * list, layout manager and FollowUserAdapter once. Each bind refills that same list object and
 * notifies the adapter. setDatas casts its argument to LiveListModel, so any other model type
 * throws ClassCastException.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.weixin.R;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class FollowUserListHolder extends RecyclerHolder {
    private FollowUserAdapter adapter;
    private WrapContentLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private List<FollowUserModel> followUsers;

    public FollowUserListHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        recyclerView = (RecyclerView) itemView.findViewById(R.id.horizon_recycleView);
        followUsers = new ArrayList<>();
        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FollowUserAdapter(followUsers, manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the previous contents; a null or empty follow-user list leaves the row empty
     * instead of keeping stale users.
     */
    public void bindModel(@NonNull LiveListModel model) {
        followUsers.clear();
        if (AppUtils.isListNotEmpty(model.getFollowUserModels())) {
            followUsers.addAll(model.getFollowUserModels());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDatas(@NonNull Object model) {
        bindModel((LiveListModel) model);
    }
}
