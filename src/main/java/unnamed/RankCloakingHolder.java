/*
 * Runs the paged list screen of cloaked rank users. The owning page requests data by message:
 * scrolling to the last item sends message 100 with the next page number in arg1, and the page
 * answers through showUsers, showRankEmpty or showNetError. isLoading starts true, so no further
 * page is requested until the first showUsers call. The back button either sends message 4001 or,
 * after showRankEmpty, shows its message as a snackbar.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.profile.ui.RankCloakingGuideActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.List;
import android.support.annotation.NonNull;

public class RankCloakingHolder extends BaseItemView {

    private RecyclerView recyclerView;
    private RankCloakingAdapter userAdapter;
    private View vipGuideRow;
    private ErrorPlaceholder stateLayout;
    private String emptyMessage;
    private boolean hasErrorMessage;
    /**
     * Shared with LoadMoreListener; true from the moment a page is requested until showUsers
     * delivers it.
     */
    boolean isLoading;
    /**
     * Number of the last page delivered by showUsers; the next request asks for page + 1.
     */
    int page;

    public RankCloakingHolder(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.holder_rank_cloaking, inflater, container);
        isLoading = true;
    }

    @Override
    public void initViews() {
        ToolbarController toolbar = new ToolbarController(view, manager.getActivity());
        toolbar.setTitleResId(R.string.str_cloaking_list_title);
        toolbar.setupBackNavigation();
        toolbar.getActionButton().setText(R.string.str_cloaking_guide_title);
        toolbar.setActionButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.startActivity(manager.activity, RankCloakingGuideActivity.class);
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        userAdapter = new RankCloakingAdapter();
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_users);
        recyclerView.setAdapter(userAdapter);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (!isLoading) {
                    // After page 1 has been shown, reaching the bottom sends what=100 with arg1=2,
                    // and isLoading blocks repeats until showUsers runs again.
                    manager.sendMessage(manager.obtainMessage(100, page + 1, 0, null));
                    isLoading = true;
                }
            }
        });
        stateLayout = new ErrorPlaceholder(view, manager);
        stateLayout.setEmptyIconRes(R.drawable.empty_list);
        stateLayout.setContentContainer(recyclerView);
        stateLayout.getDescriptionView().setTextColor(manager.activity.getResources().getColor(R.color.gray_86));
        vipGuideRow = view.findViewById(R.id.row_vip_guide);
        vipGuideRow.setOnClickListener(this);
    }

    /**
     * An empty list shows the empty-state view, yet the adapter still receives it and loading is
     * re-enabled.
     */
    public void showUsers(List<RankCloakingUserModel> users, int newPage) {
        if (users.isEmpty()) {
            stateLayout.showEmptyError();
        } else {
            stateLayout.showLayout();
        }
        userAdapter.setUsers(users);
        page = newPage;
        isLoading = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Once showRankEmpty has set hasErrorMessage, back only shows the rank requirement
                // message and never sends 4001.
                if (!hasErrorMessage) {
                    manager.sendEmptyMessage(4001);
                } else {
                    manager.showSnackbar(emptyMessage);
                }
                break;
            case R.id.row_vip_guide:
                IntentNavigator.startActivity(manager.activity, VipGradeActivity.class);
                break;
        }
    }

    /**
     * Builds the message by formatting the grade into the rank-list template string, shows it as
     * the empty state and reveals the VIP guide row.
     */
    public void showRankEmpty(int grade) {
        hasErrorMessage = true;
        emptyMessage = String.format(manager.activity.getString(R.string.str_contributor_set_rank_list_top),
                grade);
        stateLayout.setEmptyText(emptyMessage);
        stateLayout.showEmptyError();
        vipGuideRow.setVisibility(View.VISIBLE);
    }

    public void showNetError() {
        stateLayout.showNetError();
    }

    /**
     * Fires onLoadMore at most once per downward scroll that reaches the last item; any scroll
     * with dy of 0 or less re-arms it, and no call happens while isLoading is true.
     */
    abstract class LoadMoreListener extends RecyclerView.OnScrollListener {

        private LinearLayoutManager layoutManager;
        private boolean loadTriggered;

        LoadMoreListener(LinearLayoutManager linearLayoutManager) {
            this.layoutManager = linearLayoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                if (!isLoading && !loadTriggered) {
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        loadTriggered = true;
                        onLoadMore();
                    }
                }
            } else {
                loadTriggered = false;
            }
        }

        public abstract void onLoadMore();
    }
}
