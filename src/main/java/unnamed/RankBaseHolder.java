/*
 * Shows one rank list for a RankTypeModel in one of two layouts, chosen by its type key. The STAR
 * type fills a RecyclerView through a RankHeaderAdapter created with this class's list; every
 * other type binds the first three entries into three slot holders. bindRankData refills the list
 * and then refreshes whichever layout is active. clearItems, showEmptyError and showNetError empty
 * that layout and switch the ListErrorHolder to an error view. Retry clicks show the default error
 * and send message 102 to the owning page, and createSlots is public so a subclass can put other
 * slot holders in the same positions.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class RankBaseHolder extends RankDetailPage {

    /**
     * Slots for ranks 1 to 3 at indices 0 to 2; they are created only by initTopViews, so they
     * stay null for the STAR type.
     */
    protected RankItemHolder3 firstSlot;
    protected RankItemHolder3 secondSlot;
    protected RankItemHolder3 thirdSlot;
    private RecyclerView recyclerView2;
    private RankHeaderAdapter rankAdapter;
    private View contentLayout;

    private ListErrorHolder errorHolder;
    private TextView moreTitleView;
    private TextView firstTitleView;
    private TextView secondTitleView;
    /**
     * Entries shown by the active layout; created in initViews, and created again in bindRankData
     * if still null.
     */
    private List<RankHostResponse> list;

    /**
     * The STAR type inflates view_rank_base_new and every other type inflates view_rank_base.
     */
    public RankBaseHolder(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, RankTypeModel rankTypeModel, String rankPeriod) {
        super(manager, inflater, container, rankTypeModel, rankPeriod);
        inflateView(rankTypeModel.getTypeKey().equals(RankListManager.RankType.STAR.toString()) ? R.layout.view_rank_base_new : R.layout.view_rank_base, inflater, container);
    }

    /**
     * Passes an empty rank period and inflates no layout, so a subclass using it has to inflate
     * one itself, as RankTopHolder does.
     */
    public RankBaseHolder(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, RankTypeModel rankTypeModel) {
        super(manager, inflater, container, rankTypeModel, "");
    }

    @Override
    public void initViews() {
        list = new ArrayList<>();
        if (rankTypeModel.getTypeKey().equals(RankListManager.RankType.STAR.toString())) {
            initRecyclerView3();
        } else {
            initTopViews();
        }
        errorHolder = new ListErrorHolder(manager, view);
        // The error holder starts in its retry state with the rank placeholder image; within this
        // class only showNetError passes View.VISIBLE as the third argument.
        errorHolder.showError(getString(R.string.retry), R.drawable.ic_rank_placeholder, View.GONE);
        view.findViewById(R.id.retry_btn).setOnClickListener(this);
    }

    private void initTopViews() {
        moreTitleView = (TextView) view.findViewById(R.id.top_rank_more_tv);
        firstTitleView = (TextView) view.findViewById(R.id.top_rank_first_title);
        secondTitleView = (TextView) view.findViewById(R.id.top_rank_second_title);
        moreTitleView.setOnClickListener(this);
        createSlots();
        contentLayout = view.findViewById(R.id.top_rank_content_rl);
    }

    public void createSlots() {
        firstSlot = new RankItemHolder3(manager, view.findViewById(R.id.item_host_view_index0), 0);
        secondSlot = new RankItemHolder3(manager, view.findViewById(R.id.item_host_view_index1), 1);
        thirdSlot = new RankItemHolder3(manager, view.findViewById(R.id.item_host_view_index2), 2);
    }

    private void initRecyclerView3() {
        recyclerView2 = (RecyclerView) view.findViewById(R.id.rank_recycler_view);
        // Adds dimen_5 of padding at the top and bottom only.
        recyclerView2.setPadding(0, getDimensionPixelSize(R.dimen.dimen_5), 0, getDimensionPixelSize(R.dimen.dimen_5));
        rankAdapter = new RankHeaderAdapter(list, manager);
        rankAdapter.setRank(rankTypeModel, rankPeriod);
        recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(manager.getActivity()));
        recyclerView2.setAdapter(rankAdapter);
    }

    /**
     * Filtering is left to the superclass. For STAR the adapter is then told to redraw; for other
     * types rankAdapter is null, so nothing more happens.
     */
    @Override
    public void onSearchText(String text) {
        super.onSearchText(text);
        if (rankAdapter != null) {
            rankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void trackRankEvent() {

    }

    public void setRankPosition(int position) {

    }

    /**
     * This class loads no data; this override and the other empty ones around it do nothing.
     */
    @Override
    public void refreshData(boolean fresh) {

    }

    @Override
    public void loadRankData(boolean fresh) {

    }

    public void updateRankType(RankListManager.RankType rankType, int returnType) {

    }

    /**
     * Example for non-STAR types: three hosts bind slots 0, 1 and 2; one host binds slot 0 and
     * clears slots 1 and 2; an empty or null host list goes to showEmptyError. For STAR, an empty
     * list just redraws the adapter and shows the layout.
     */
    @Override
    public void bindRankData(TopRankResponse topRankList, int pageIndex) {
        List<RankHostResponse> lists = topRankList.getHosts();
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        if (AppUtils.isListNotEmpty(lists)) {
            this.list.addAll(lists);
        }
        if (rankTypeModel.getTypeKey().equals(RankListManager.RankType.STAR.toString())) {
            rankAdapter.notifyDataSetChanged();
            showLayout();
        } else {
            if (this.list == null || this.list.size() == 0) {
                showEmptyError();
                return;
            }
            showLayout();
            if (this.list.size() >= 1) {
                firstSlot.bindData(this.list.get(0).getHost(), rankTypeModel, 0);
                // Only hourly ranks show the timer view, and they pass the first host's
                // secondsLeft to startCountdown; other ranks leave the timer view as it was.
                if (rankTypeModel.getDateType().equals(RankListManager.RankDateType.HOUR.toString())) {
                    view.findViewById(R.id.top_rank_timer_tv).setVisibility(View.VISIBLE);
                    startCountdown(this.list.get(0).getHost().getSecondsLeft());
                }
            }
            if (this.list.size() >= 2) {
                secondSlot.bindData(this.list.get(1).getHost(), rankTypeModel, 1);
            } else {
                secondSlot.clear();
            }
            if (this.list.size() >= 3) {
                thirdSlot.bindData(this.list.get(2).getHost(), rankTypeModel, 2);
            } else {
                thirdSlot.clear();
            }
        }
    }

    /**
     * Retry text with the empty image; it is shown after every clearItems call and when retry is
     * tapped, and showEmptyError and showNetError replace it straight away.
     */
    private void showDefaultError() {
        if (errorHolder != null) {
            errorHolder.showError(getString(R.string.retry), R.drawable.ic_empty, View.GONE);
        }
    }

    @Override
    public void clearItems() {
        // For STAR, the list is emptied and the adapter redrawn; the slot branch relies on
        // contentLayout, which initTopViews sets for every other type.
        if (rankTypeModel.getTypeKey().equals(RankListManager.RankType.STAR.toString())) {
            list.clear();
            rankAdapter.notifyDataSetChanged();
        } else {
            // Every created slot is cleared. For hourly ranks this also hides the timer and calls
            // destroy().
            if (firstSlot != null) {
                firstSlot.clear();
                if (rankTypeModel.getDateType().equals(RankListManager.RankDateType.HOUR.toString())) {
                    view.findViewById(R.id.top_rank_timer_tv).setVisibility(View.GONE);
                    destroy();
                }
            }
            if (secondSlot != null) {
                secondSlot.clear();
            }
            if (thirdSlot != null) {
                thirdSlot.clear();
            }
            contentLayout.setVisibility(View.GONE);
        }
        // The default error is set last, so callers such as showEmptyError must set their own
        // error after this call.
        showDefaultError();
    }

    @Override
    public void showEmptyError() {
        // clearItems runs first because it ends by setting the default error; reversing the two
        // steps would leave the default error on screen instead of the empty message.
        clearItems();
        if (errorHolder != null) {
            errorHolder.showError(getString(R.string.rank_empty_text), R.drawable.ic_empty, View.GONE);
        }
    }

    @Override
    public void showNetError() {
        clearItems();
        if (errorHolder != null) {
            errorHolder.showError(getString(R.string.net_error), R.drawable.ic_net_error, View.VISIBLE);
        }
    }

    /**
     * Each view is null-checked because a given type creates only one of contentLayout and
     * recyclerView2, and errorHolder exists only after initViews.
     */
    public void showLayout() {
        if (errorHolder != null) {
            errorHolder.showLayout();
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        if (recyclerView2 != null) {
            recyclerView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Empty override, so the superclass onStop behaviour does not run for these holders.
     */
    @Override
    public void onStop() {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // The more button opens RankListActivity with the rank type model passed under the key
        // rankTypeModel. Both retry ids reset the default error and ask the page to reload with
        // message 102.
        switch (v.getId()) {
            case R.id.top_rank_more_tv:
                trackMoreClick();
                IntentNavigator.startActivityWithParcelable(manager.getActivity(), RankListActivity.class, "rankTypeModel", rankTypeModel);
                break;
            case R.id.retry_btn:
            case R.id.common_retry_tv:
                showDefaultError();
                manager.sendEmptyMessage(102);
                break;

        }
    }

    /**
     * Only GAME ranks are tracked, with separate events for the weekly and all-time date types;
     * every other type and date type logs nothing.
     */
    private void trackMoreClick() {
        if (rankTypeModel.getTypeKey().equals(RankListManager.RankType.GAME.toString())) {
            if (rankTypeModel.getDateType().equals(RankListManager.RankDateType.GAME_WEEK.toString())) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "rank_game_week_more");
            } else if (rankTypeModel.getDateType().equals(RankListManager.RankDateType.GAME_ALL.toString())) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "rank_game_total_more");
            }
        }
    }

}
