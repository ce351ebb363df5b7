/*
 * Shows one ranking list in a RecyclerView, with a placeholder header for empty, error and
 * time-tip states and, for some rank types, a header card for the viewer's or the top host's
 * standing. The page does not fetch data itself. Swipe-to-refresh, the retry button, scrolling to
 * the top or bottom, and the countdown's finish all send numbered messages to the owning BasePage.
 * Results come back through bindRankData, showEmptyError and showNetError. Page 1 replaces the
 * list and sets currentIndex to 2, and each later page appends and bumps it by one.
 */
package unnamed;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 排行榜详情页
 */
public class RankDetailPage extends BaseItemView {
    /**
     * Built in initRecyclerView over the same items list this page mutates, so every change to
     * items must be followed by a notify call on it.
     */
    private RankHeaderAdapter adapter;
    private RecyclerView recyclerView;
    //刷新控件
    private VSwipRefreshLayout refreshLayout;
    /**
     * Mirrors the last value given to refreshData; while true, the scroll listener sends no new
     * top or bottom messages, so one swipe or scroll cannot queue duplicate loads.
     */
    private boolean refreshing;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list shared with the adapter; an empty list decides whether errors show the full
     * placeholder or only a snackbar.
     */
    private List<RankHostResponse> items;
    protected RankTypeModel rankTypeModel;
    protected String rankPeriod;
    //获取的数组下标
    private int currentIndex = FIRST_INDEX;
    private TextView errorText;
    //需要显示错误文字的headerview
    private View headerLayout;
    /**
     * Looked up only in initRankHeader, so it stays null for rank types without a header card, and
     * bindRankData skips the whole card block then.
     */
    private View headerView;
    private SimpleDraweeView avatarView;
    private OfficialAuthBadge officialAuthView;
    private LevelBadgeView gradeView;
    private TextView nameText, rankNumText, txtDes, distanceText, contributionText;
    private Button actionButton;
    private ImageView genderView;
    private View emptyRankView, contributionLayout, distanceLayout;
    private ErrorPlaceholder stateLayout;
    private VipGradeTagView vipTag;
    //最后的index
    private int lastVisibleItem, firstVisiblePosition;
    /**
     * Page numbers start at 1; only this page refreshes the header card and replaces rather than
     * appends the list.
     */
    private static final int FIRST_INDEX = 1;
    /**
     * 活动截止时间倒计时
     */
    protected TextView timerText, titleText;
    /**
     * At most one timer runs: startCountdown cancels any previous one before creating another.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set once by destroy and never cleared; timer callbacks check it so they do nothing after the
     * page is torn down.
     */
    private boolean destroyed;
    /**
     * Chooses which title string onTick shows; set by startCountdown when the deadline exceeds
     * 3300 seconds.
     */
    private boolean timeExceeded;
    /**
     * On scroll idle, reaching the top sends message 102 and reaching the last row sends 103 with
     * currentIndex; the top check returns early so both are never sent together.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only acts when scrolling stops, using positions cached by onScrolled, so a fling
            // fires at most one message.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //需要判断头部是否完全显示，如果部分遮住则不需要刷新
                if (firstVisiblePosition == 0 || (null != adapter && adapter.getHeaderView() != null && firstVisiblePosition == 1)) {
                    // Position 0, or 1 when a header occupies position 0, is read as a child
                    // index; the list counts as at the top when no child is there or its top edge
                    // is at 0, meaning it is not partly scrolled off.
                    View firstItem = recyclerView.getChildAt(firstVisiblePosition);
                    if (firstItem == null || firstItem.getTop() == 0) {
                        if (!refreshing) {
                            refreshLayout.setEnabled(true);
                            // Same message code the swipe listener and retry button send.
                            manager.sendMessage(manager.obtainMessage(102));
                        }
                        // Returning here keeps a short list whose top and end are both visible
                        // from also sending the page-load message.
                        return;
                    }
                }
                // True when the last visible position is the final adapter position, e.g. 20 items
                // with lastVisibleItem 19 gives 19 + 1 == 20.
                if (null != adapter && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // Lists under 15 rows send no load-more message, so a short first page does
                    // not ask for another one.
                    if (adapter.getItemCount() >= 15 && !refreshing) {
                        refreshLayout.setEnabled(true);
                        // currentIndex travels as the message object; after page 1 is bound it is
                        // 2.
                        manager.sendMessage(manager.obtainMessage(103, currentIndex));
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Cached here because onScrollStateChanged reads them only after scrolling has
            // stopped.
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        }
    };

    public RankDetailPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, RankTypeModel rankTypeModel,
                          String rankPeriod) {
        super(manager, inflater, container);
        this.rankTypeModel = rankTypeModel;
        this.rankPeriod = rankPeriod;
        // Inflation comes after the fields are set, because initViews reads rankTypeModel.
        inflateView(R.layout.page_rank_detail, inflater, container);
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) view.findViewById(R.id.rankDetail_recyclerView);
        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.rankDetail_swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getColor(R.color.brown_red));
        initRefreshListener();
        // initRecyclerView must run before initEmptyHeader, which installs its layout through the
        // adapter.
        initRecyclerView();
        initEmptyHeader();
        // The header card is wired only for a contribution rank of another user or for the monthly
        // anchor rank; for all other types headerView stays null.
        if ((rankTypeModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())
                && rankTypeModel.getId() != UserPrefs.getUserId())
                || (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString()))) {
            initRankHeader();
        }
        trackRankEvent();
    }

    private void initRecyclerView() {
        items = new ArrayList<>();
        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        adapter = new RankHeaderAdapter(items, manager);
        // The adapter gets the same model and period that the page uses to pick its lifecycle
        // calls in onResume and onStop.
        adapter.setRank(rankTypeModel, rankPeriod);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void initRankHeader() {
        // The card lives in this page's own layout, not in the adapter's header, and stays hidden
        // until bindRankData makes it visible.
        headerView = view.findViewById(R.id.rankDetailHeader);
        rankNumText = (TextView) headerView.findViewById(R.id.txt_rank_num);
        avatarView = (SimpleDraweeView) headerView.findViewById(R.id.hand_netimage);
        officialAuthView = new OfficialAuthBadge(headerView);
        nameText = (TextView) headerView.findViewById(R.id.txt_host_name);
        genderView = (ImageView) headerView.findViewById(R.id.img_sex);
        gradeView = new LevelBadgeView(headerView);
        txtDes = (TextView) headerView.findViewById(R.id.txt_des);
        actionButton = (Button) headerView.findViewById(R.id.bt_rank_title_to);
        emptyRankView = headerView.findViewById(R.id.tv_rank_null);
        vipTag = (VipGradeTagView) headerView.findViewById(R.id.rank_tag);
        distanceLayout = headerView.findViewById(R.id.rel_distance);
        distanceText = (TextView) headerView.findViewById(R.id.txt_distance);
        actionButton.setOnClickListener(this);
    }

    private void initEmptyHeader() {
        // Inflated with no parent, so the adapter's header view is not attached to any container
        // here.
        headerLayout = LayoutInflater.from(context).inflate(R.layout.item_rank_empty, null);
        errorText = (TextView) headerLayout.findViewById(R.id.txt_refresh);
        int errorHint = R.string.no_data;
        // Hint choice: a contribution rank for the viewer's own id uses no_rank_own and for
        // another id no_rank_other; a monthly anchor rank uses event_rank_no_author for the
        // viewer's own id; every other type keeps no_data.
        if (rankTypeModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            errorHint = UserPrefs.getUserId() == rankTypeModel.getId() ? R.string.no_rank_own : R.string.no_rank_other;
        } else if (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            // This analytics event fires while the header is built, once for each monthly anchor
            // page.
            AnalyticsTracker.onEvent("page_notification_show");
            errorHint = UserPrefs.getUserId() == rankTypeModel.getId() ? R.string.event_rank_no_author : R.string.no_rank_other;
        }
        // stateLayout toggles the placeholder between content, empty and network-error states; the
        // retry listener clears it before asking for fresh data.
        stateLayout = new ErrorPlaceholder(headerLayout, manager).setEmptyTextRes(errorHint)
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Hides the error and tip text first, so a stale message does not remain
                        // while the reload is pending.
                        showLayout();
                        manager.sendEmptyMessage(102);
                    }
                });
        // These views are found only for contribution ranks; bindRankData null-checks them, so
        // other types never show a contribution count.
        if (rankTypeModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            contributionLayout = headerLayout.findViewById(R.id.rank_contribution_layout);
            contributionText = (TextView) headerLayout.findViewById(R.id.txt_rank_contribution);
        }
        //添加头部
        adapter.setHeaderView(headerLayout);
    }

    /**
     * Sends one analytics event chosen by rank type and period or date type; combinations not
     * listed, such as wealth with period type 0, send nothing.
     */
    public void trackRankEvent() {
        //埋点
        if (rankTypeModel.getRankType().equals(RankListManager.RankType.STAR.toString())) {
            // Period type 0 sends rank_gift_week and any other value sends rank_gift_history.
            AnalyticsTracker.onEvent(rankTypeModel.getPeriodType() == 0 ? "rank_gift_week" : "rank_gift_history");//本周，历史
        } else if (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR.toString())) {
            if (rankTypeModel.getPeriodType() == 0) {
                AnalyticsTracker.onEvent("rank_host_hour");//实时
            } else if (rankTypeModel.getPeriodType() == 1) {
                AnalyticsTracker.onEvent("rank_host_day");//日榜
            } else if (rankTypeModel.getPeriodType() == 2) {
                AnalyticsTracker.onEvent("rank_host_week");//周榜
            } else if (rankTypeModel.getPeriodType() == 3) {
                AnalyticsTracker.onEvent("rank_host_all");//总榜
            }
        } else if (rankTypeModel.getRankType().equals(RankListManager.RankType.WEALTH.toString())) {
            if (rankTypeModel.getPeriodType() == 1) {
                AnalyticsTracker.onEvent("rank_rich_day");// 日榜
            } else if (rankTypeModel.getPeriodType() == 2) {
                AnalyticsTracker.onEvent("rank_rich_week");// 周榜
            } else if (rankTypeModel.getPeriodType() == 3) {
                AnalyticsTracker.onEvent("rank_rich_all");// 总榜
            }
        } else if (rankTypeModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            // Contribution ranks are matched on rankPeriod, not on the model's period type, and
            // are tagged by country.
            if (rankPeriod.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "day_list_click");// 日榜
            } else if (rankPeriod.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "month_list_click");// 月榜
            }
        } else if (rankTypeModel.isGameEnabled() && rankTypeModel.getRankType().equals(RankListManager.RankType.GAME.toString())) {
            if (rankTypeModel.getDateType().equals(RankListManager.RankDateType.GAME_WEEK.toString())) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "rank_game_week");
            } else if (rankTypeModel.getDateType().equals(RankListManager.RankDateType.GAME_ALL.toString())) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "rank_game_total");
            }
        }
    }

    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Guarded so that the listener only reloads while the layout reports itself
                // refreshing.
                if (refreshLayout.isRefreshing()) {
                    showLayout();
                    manager.sendEmptyMessage(102);
                }
            }
        });
    }

    /**
     * refresh true shows the spinner at once; false hides it after 2 seconds and then updates the
     * header tip through loadRankData(false).
     */
    public void refreshData(final boolean refresh) {
        refreshing = refresh;
        // Posting even with a delay of 0 defers the spinner change to the view's message queue
        // instead of setting it during this call.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        }, refresh ? 0 : 2 * 1000);
        if (!refresh) {
            loadRankData(false);
        }
    }

    public void onSearchText(String text) {

    }

    /**
     * 根据榜单类型更新时间提示
     */
    public void loadRankData(boolean refresh) {
        //贵族的
        if (rankTypeModel.getRankType().equals(RankListManager.RankType.GUARDIAN.toString())
                && rankTypeModel.getDateType().equals(RankListManager.RankDateType.STAR_CURRENT.toString())) {
            // headerLayout null-checks here and below keep the tip code from running when the
            // empty header was never built.
            if (null != headerLayout) {
                updateTimeText(refresh, RankListManager.RankDateType.WEEK.toString());
            }
        } else {
            if (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                // Monthly anchor ranks never show a time tip, even when refresh is true.
                updateTimeText(false, "");
            } else if (rankPeriod.equals(RankListManager.RankPeriodType.CURRENT.toString()) && (rankTypeModel.getDateType().equals(RankListManager.RankDateType.DAY.toString()) || rankTypeModel.getDateType().equals(RankListManager.RankDateType.WEEK.toString()) || rankTypeModel.getDateType().equals(RankListManager.RankDateType.GAME_WEEK.toString()))) {
                //当前周日实时
                if (null != headerLayout) {
                    // Current day, week and game-week ranks pass their own date type, so
                    // updateTimeText can pick the day or the week tip.
                    updateTimeText(refresh, rankTypeModel.getDateType());
                }
                return;
            }
            updateTimeText(false, "");
        }
    }

    /**
     * 刷新或第一次加载时，隐藏错误字样，没有数据显示出时间提示
     */
    private void updateTimeText(boolean refresh, String rankDateType) {
        try {
            // refresh false restores the content layout now but hides the tip text only 2 seconds
            // later; a quick refresh-then-finish can therefore briefly show both.
            if (!refresh) {
                // Delayed through the manager, not the view, so the hide runs even if this header
                // is detached by then.
                manager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != errorText) {
                            errorText.setVisibility(View.GONE);
                        }
                    }
                }, 2 * 1000);
                if (null != stateLayout) {
                    stateLayout.showLayout();
                }
                return;
            }
            // Only DAY gets the day tip; WEEK and GAME_WEEK both get the week tip.
            errorText.setText(rankDateType.equals(RankListManager.RankDateType.DAY.toString()) ? R.string.rank_current_day_tip : R.string.rank_current_week_tip);
            errorText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any exception here is logged and swallowed, so a missing view cannot end the binding
            // flow that called it.
            Logger.printException(e);
        }
    }

    /**
     * Binds one page of results. For page 1 it also fills the contribution count and the header
     * card, then updates or replaces the list. An empty host list leads to showEmptyError instead.
     */
    public void bindRankData(TopRankResponse response, int index) {
        //只有第一页才需要
        if (index == FIRST_INDEX) {
            // Needs a contribution rank flagged for display and the contribution views, which
            // exist only for contribution rank types.
            if (null != response.getContributionRank() && null != contributionLayout && null != contributionText && response.getContributionRank().isShowContribution()) {
                // The text is always set, but the layout is revealed only for a positive count, so
                // 0 stays hidden unless it was shown earlier.
                if (response.getContribution() > 0) {
                    contributionLayout.setVisibility(View.VISIBLE);
                }
                contributionText.setText(String.valueOf(response.getContribution()));
            }
            // headerView exists only when initRankHeader ran, so these branches match the types
            // chosen in initViews.
            if (null != headerView) {
                // The monthly anchor card shows the top host's info from the response, while the
                // contribution card below shows the viewer's own profile.
                if (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                    RankingHostReceive.TopHostInfo info = response.getTopHostInfo();
                    if (null != info) {
                        txtDes.setText(String.format(manager.getString(R.string.rank_anchor_month_detail), String.valueOf(info.getMoneyAmount())));
                        // Rank number 0 is shown as the empty-rank label, not as a number.
                        if (info.getRankNo() == 0) {
                            rankNumText.setVisibility(View.GONE);
                            emptyRankView.setVisibility(View.VISIBLE);
                        } else {
                            rankNumText.setVisibility(View.VISIBLE);
                            rankNumText.setText(String.valueOf(info.getRankNo()));
                            // The distance row appears only below first place, e.g. rank 3 shows
                            // its money distance and rank 1 does not; it is never hidden again
                            // here.
                            if (info.getRankNo() > 1) {
                                distanceText.setText(String.valueOf(info.getMoneyDistance()));
                                distanceLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        nameText.setText(info.getUsername());
                        avatarView.setImageURI(ImageUrlUtil.insertBeforeExtension(info.getAvatar(), "_80_80"));
                        genderView.setImageResource(Screens.getTypeIconRes(info.getGender()));
                        gradeView.setGrade(info.getGrade());
                        officialAuthView.showAuthBadge(info.getOfficialAuth(), R.color.transparent, R.color.transparent);
                        headerView.setVisibility(View.VISIBLE);
                    }
                } else if (UserPrefs.getUserId() != rankTypeModel.getId()) {
                    ContributionRankModel contributionRankModel = response.getContributionRank();
                    if (null != contributionRankModel) {
                        // A rank is shown only when both the number and the contribution are
                        // positive; otherwise an embedded page offers the action button and a
                        // standalone page shows the empty label.
                        if (contributionRankModel.getRankNo() > 0 && contributionRankModel.getContribution() > 0) {
                            rankNumText.setText(String.valueOf(contributionRankModel.getRankNo()));
                            rankNumText.setVisibility(View.VISIBLE);
                            actionButton.setVisibility(View.GONE);
                        } else {
                            rankNumText.setVisibility(View.GONE);
                            if (!rankTypeModel.isEmbedded()) {
                                actionButton.setVisibility(View.GONE);
                                emptyRankView.setVisibility(View.VISIBLE);
                            } else {
                                actionButton.setVisibility(View.VISIBLE);
                                emptyRankView.setVisibility(View.GONE);
                            }
                        }
                        // Only the first user label is checked: a VIP label replaces the official
                        // badge, and any other label clears the tag and shows the viewer's own
                        // badge.
                        if (AppUtils.isListNotEmpty(contributionRankModel.getUserLabels()) && !TextUtils.isEmpty(contributionRankModel.getUserLabels().get(0))) {
                            if (vipTag.isVip(contributionRankModel.getUserLabels().get(0))) {
                                vipTag.setData(contributionRankModel.getUserLabels().get(0));
                                officialAuthView.setOfficialAuth(0);
                            } else {
                                vipTag.setData("");
                                officialAuthView.showAuthBadge(UserPrefs.getProfileModel().getOfficialAuth(), R.color.transparent, R.color.transparent);
                            }
                        }
                        txtDes.setText(
                                String.format(manager.getString(R.string.rank_contribution_detail), String.valueOf(contributionRankModel.getContribution())));
                    }
                    // Avatar, name, gender and grade always come from the viewer's saved profile,
                    // even when the response has no contribution rank.
                    avatarView.setImageURI(ImageUrlUtil.insertBeforeExtension(UserPrefs.getAvatar(), "_80_80"));
                    nameText.setText(UserPrefs.getUserName());
                    genderView.setImageResource(Screens.getTypeIconRes(UserPrefs.getGender()));
                    gradeView.setGrade(UserPrefs.getProfileModel().getGrade());
                    headerView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Page 1 replaces the rows, while later pages dedupe and append; either way the adapter is
        // refreshed once.
        if (AppUtils.isListNotEmpty(response.getHosts())) {
            if (index > FIRST_INDEX) {
                // Incremented rather than set from index, e.g. after page 1 (currentIndex 2) a
                // page bound with index 2 moves it to 3.
                currentIndex++;
                appendItems(response.getHosts());
            } else {
                // Resets paging after a first-page bind, so the next bottom scroll asks for page
                // 2.
                currentIndex = 2;
                items.clear();
                items.addAll(response.getHosts());
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmptyError();
        }
    }

    private void appendItems(List<RankHostResponse> hostResponses) {
        for (RankHostResponse response : hostResponses) {
            // contains relies on equals, so a row already present from an earlier page is skipped
            // instead of shown twice.
            if (!items.contains(response)) {
                items.add(response);
            }
        }
    }

    /**
     * Empties the shared list and notifies the adapter in one step, so the adapter never reads a
     * changed list without a notify.
     */
    public void clearItems() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void showEmptyError() {
        // With rows already shown, only a no_more snackbar appears and the list is kept; with
        // none, the full empty placeholder replaces it.
        if (null != items && items.size() != 0) {
            showLongSnackbarRes(R.string.no_more);
        } else {
            stateLayout.showEmptyError();
        }
    }

    /**
     * Same split as showEmptyError: a snackbar over existing rows, or the network-error
     * placeholder when there are none.
     */
    public void showNetError() {
        if (null != items && items.size() != 0) {
            manager.showDefaultErrorSnackbar();
        } else {
            stateLayout.showNetError();
        }
    }

    /**
     * Used before each reload so the placeholder and any time tip are cleared together.
     */
    private void showLayout() {
        stateLayout.showLayout();
        errorText.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != adapter) {
            // Adapter resume applies only while rows are shown, and only to monthly anchor, daily
            // and monthly contribution, and current hourly ranks.
            if (null != items && items.size() != 0) {
                if (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                    adapter.notifyResume();
                } else if (rankTypeModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                    if (rankPeriod.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString()) || rankPeriod.equals(
                            RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
                        adapter.notifyResume();
                    }
                } else {
                    //实时榜单
                    if (rankTypeModel.getDateType().equals(RankListManager.RankDateType.HOUR.toString()) && rankPeriod.equals(
                            RankListManager.RankPeriodType.CURRENT.toString())) {
                        adapter.notifyResume();
                    }
                }
            }
        }
    }

    /**
     * Mirrors onResume's conditions exactly, so the adapter gets a stop call only for the same
     * rank types that got a resume call.
     */
    public void onStop() {
        if (null != adapter) {
            if (null != items && items.size() != 0) {
                if (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                    adapter.notifyStop();
                } else if (rankTypeModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                    if (rankPeriod.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString()) || rankPeriod.equals(
                            RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
                        adapter.notifyStop();
                    }
                } else {
                    //实时榜单
                    if (rankTypeModel.getDateType().equals(RankListManager.RankDateType.HOUR.toString()) && rankPeriod.equals(
                            RankListManager.RankPeriodType.CURRENT.toString())) {
                        adapter.notifyStop();
                    }
                }
            }
        }
    }

    public int getGiftId() {
        return 0;
    }

    /**
     * Restarts the countdown from deadline seconds. A negative deadline only cancels the old
     * timer.
     */
    public void startCountdown(long deadline) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (deadline >= 0) {
            timeExceeded = false;
            // Above 3300 the title switches and 3300 is subtracted before counting, e.g. 4000
            // counts down 700 seconds and 3000 counts down all 3000.
            if (deadline > 3300) {
                timeExceeded = true;
                deadline -= 3300;
            }
            // Ticks once a second over deadline seconds converted to milliseconds.
            countDownTimer = new CountDownTimer(deadline * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Callbacks can arrive after destroy; this flag keeps them away from the
                    // views.
                    if (destroyed) {
                        return;
                    }
                    if (timerText != null) {
                        if (timeExceeded) {
                            titleText.setText(manager.getString(R.string.rank_suesses_time));
                        } else {
                            titleText.setText(manager.getString(R.string.rank_ends));
                        }
                        // Shows minutes and seconds, zero-padded with US digits, e.g. 125000 ms
                        // gives 125 s, shown as 02:05; minutes are not capped at 59.
                        timerText.setText(
                                String.format(Locale.US, "%02d", (millisUntilFinished / 1000) / 60) + ":" + String.format(Locale.US, "%02d",
                                        (millisUntilFinished / 1000) % 60));
                    }
                }

                @Override
                public void onFinish() {
                    if (!destroyed) {
                        Logger.debug("rank", "stop dead line");
                        if (timerText != null) {
                            timerText.setText("00:00");
                        }
                        // When the count ends, it sends the same message code as a
                        // pull-to-refresh.
                        manager.sendEmptyMessage(102);
                    }
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Sets the flag before cancelling, so a callback already queued also returns early.
     */
    public void destroy() {
        destroyed = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        // The action button, shown only on embedded pages with no rank, posts a close event and
        // finishes the host activity.
        if (view == actionButton) {
            EventBusHelper.post(new RankCloseEvent());
            manager.getActivity().finish();
        }
    }
}
