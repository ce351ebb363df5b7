/*
 * View for the suggested-follows list. initViews wires up the toolbar select-all button, the
 * confirm button and the empty-state retry, queues the first load, and then builds the adapter
 * over userList, which the page fills through onUsersLoaded. The select-all button keeps the
 * selected count in its R.id.select_all tag. toggleSelectAll compares that count with the list
 * size to select or clear every user, and updateSelectAllText recomputes it. Confirming collects
 * the selected uids and asks the page to follow them, or finishes the activity when there are
 * none.
 */
package unnamed;

import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * 推荐关注的用户
 */
public class RecommendUsersPresenter extends BaseItemView implements View.OnClickListener {

    private Button btnOk;
    private TextView btnSelectAll;
    private RecyclerView recyclerView;
    private VSwipRefreshLayout refreshLayout;
    private ErrorPlaceholder emptyStateView;
    private ToolbarController navBar;
    private WrapContentLinearLayoutManager layoutManager;

    /**
     * Holds only the size of the most recent batch, not a running total.
     */
    private int pageTrack = 0;
    private List<RecommendUserModel> userList;
    private RecommendUserAdapter userAdapter;

    public RecommendUsersPresenter(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.fragment_recommend_users, inflater, container);
    }

    @Override
    public void initViews() {
        emptyStateView = new ErrorPlaceholder(view, manager);
        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.refresh_container);
        refreshLayout.setColorSchemeColors(getColor(R.color.theme));
        // Pull-to-refresh stays disabled; reloads come only from the retry action.
        refreshLayout.setEnabled(false);

        // 数据列表
        recyclerView = (RecyclerView) view.findViewById(R.id.user_list);

        navBar = new ToolbarController(view, manager.getActivity());
        navBar.setTitleResId(R.string.suggested_follows);
        btnSelectAll = navBar.getActionButton();
        btnSelectAll.setText(R.string.suggested_select_all);
        btnOk = (Button) view.findViewById(R.id.btn_ok);

        // The empty-state retry action reloads the list.
        emptyStateView.setEmptyIconRes(R.drawable.icon_empty_nostar).setEmptyTextRes(R.string.empty_user_recommend_rank).setContentContainer(refreshLayout).setRetryListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Uses the same message as the first load, so a retry also shows the loading
                // dialog.
                requestRecommendList();
            }
        });

        btnOk.setOnClickListener(this);
        btnSelectAll.setOnClickListener(this);

        GridItemDecoration decoration = new GridItemDecoration(1);
        decoration.setColor(getColor(R.color.divider));
        recyclerView.addItemDecoration(decoration);

        // 推荐的用户列表
        requestRecommendList();
        // 设置列表
        setupRecyclerView();
        // 设置全选按钮状态和事件
        toggleSelectAll();
    }

    @Override
    public void onThrottledClick(View v) {

        switch(v.getId()) {
            case R.id.toolbar_action_btn:
                // 全选
                toggleSelectAll();
                break;
            case R.id.btn_ok:
                // 确认
                submitSelected();
                AnalyticsTracker.onEvent("e_explore_newuser_determine");
                break;
        }
    }

    private void submitSelected() {
        // A missing or empty list finishes the activity without sending a request.
        if (userList == null || userList.size() == 0) {
            manager.getActivity().finish();
            return;
        }

        List<Long> fuidList = new ArrayList<>();
        for (RecommendUserModel model: userList) {
            if (model.isSelected()) {
                fuidList.add(model.getUid());
            }
        }

        // The same happens when no user is selected.
        if (fuidList.size() == 0) {
            manager.getActivity().finish();
            return;
        }

        // The page handles MSG_FOLLOW_SELECTED by passing this list to
        // RecommendUsersService.followUsers.
        Message msg = Message.obtain(manager, RecommendUsersService.MSG_FOLLOW_SELECTED);
        msg.obj = fuidList;
        manager.sendMessage(msg);
    }

    /**
     * 处理推荐的用户数据
     */
    public void onUsersLoaded(List<RecommendUserModel> users) {

        refreshLayout.setEnabled(false);

        pageTrack = users.size();
        if(users.size() == 0) {
            // An empty batch shows the empty state only if nothing was loaded before; otherwise
            // the earlier users stay visible.
            if(userList.size() == 0) {
                emptyStateView.showEmptyError();
            }
        } else {
            emptyStateView.showLayout();
            // New users are appended, never replacing earlier ones, and the button text is
            // recomputed because the count has changed.
            this.userList.addAll(users);
            userAdapter.notifyDataSetChanged();
            updateSelectAllText();
        }
    }

    /**
     * 更新关注状态
     */
    public void updateFollowState(int position, boolean isFollow) {
        try {
            // Positions past the end return quietly; a negative position throws and is only logged
            // by the catch.
            if (userList.size() <= position) {
                return;
            }
            int followType = userList.get(position).getFollowType();
            // Following turns follow type 0 into 1 and any other value into 3; unfollowing turns 1
            // into 0 and leaves other values as they are.
            if (isFollow) {
                if (followType == 0) {
                    userList.get(position).setFollowType(1);
                } else {
                    userList.get(position).setFollowType(3);
                }
            } else if (followType == 1) {
                userList.get(position).setFollowType(0);
            }

            userAdapter.notifyItem(userList.get(position), position);
            userAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 显示失败
     */
    public void showLoadError(boolean isNetError) {
        refreshLayout.setEnabled(false);

        // With no users the whole area shows a placeholder; with users already listed, a snackbar
        // keeps them on screen.
        if(userList.size() == 0) {
            if (isNetError) {
                emptyStateView.showNetError();
            } else {
                emptyStateView.showEmptyError();
            }
        } else {
            if (isNetError) {
                showLongSnackbarRes(R.string.alert_no_net_connection);
            } else {
                showLongSnackbarRes(R.string.unknown_error);
            }
        }
    }

    /**
     * 根据已经选择的数量，更新全选按钮文本
     */
    public void updateSelectAllText() {
        // userList is null until setupRecyclerView has run.
        if (userList == null) return;

        // The count is stored in the button tag at the end, where toggleSelectAll compares it with
        // the list size.
        int selectedCount = 0;
        for (RecommendUserModel model: userList) {
            if (model.isSelected()) {
                selectedCount ++;
            }
        }
        // 如果已经选择的数量等于总数，则反选
        if (selectedCount == userList.size()) {
            // Equality also holds for an empty list (0 == 0), which shows the deselect text.
            btnSelectAll.setText(R.string.suggested_deselect);
        } else {
            btnSelectAll.setText(R.string.suggested_select_all);
        }

        // 设置当前已经选择的数量
        btnSelectAll.setTag(R.id.select_all, selectedCount);
    }

    /**
     * 请求数据
     */
    private void requestRecommendList() {
        manager.sendMessage(manager.obtainMessage(RecommendUsersService.MSG_REQUEST_RECOMMEND));
    }

    /**
     * 设置列表内容
     */
    private void setupRecyclerView() {

        // Created after requestRecommendList has queued its message; Handler.sendMessage only
        // enqueues, so the list exists before any reply reaches onUsersLoaded.
        userList = new ArrayList<>();
        layoutManager = new WrapContentLinearLayoutManager(manager.activity);
        recyclerView.setLayoutManager(layoutManager);
        userAdapter = new RecommendUserAdapter(userList, manager);
        recyclerView.setAdapter(userAdapter);
    }

    private void toggleSelectAll() {
        // Example: 5 users with tag 3 gives 3 ≠ 5, so all are selected and the tag becomes 5;
        // pressing again finds 5 == 5, clears all and sets 0. At init the list is empty and the
        // tag unset, so the clearing branch runs and the tag becomes 0.
        if (getSelectAllTag() == userList.size()) {
            // 反选
            AnalyticsTracker.onEvent("e_explore_newuser_cancel_all");

            for (RecommendUserModel model: userList) {
                model.setSelected(false);
            }
            userAdapter.notifyDataSetChanged();
            // 全选
            btnSelectAll.setTag(R.id.select_all, 0);
            btnSelectAll.setText(R.string.suggested_select_all);

        } else {
            // 全选
            AnalyticsTracker.onEvent("e_explore_newuser_select_all");

            for (RecommendUserModel model: userList) {
                model.setSelected(true);
            }
            userAdapter.notifyDataSetChanged();

            btnSelectAll.setTag(R.id.select_all, userList.size());
            btnSelectAll.setText(R.string.suggested_deselect);
        }
    }

    @NonNull
    private Integer getSelectAllTag() {
        Integer selected = (Integer) btnSelectAll.getTag(R.id.select_all);
        // An unset tag counts as all selected, so the first toggle clears; a missing list counts
        // as 0.
        return selected == null ? (userList == null ? 0 : userList.size()) : selected;
    }

    public void setLoadingVisible(boolean visible) {
    }

}
