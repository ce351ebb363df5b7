/*
 * Runs a scrolling feed screen. It asks the page manager for pages of feed entries, merges each
 * response into one item list behind a RecyclerView adapter, and patches that list in place when
 * later results arrive for likes, shares, comments, deletes, follows and uploads. Requests go out
 * as messages through the manager, and results come back through the public on...Response and
 * on...Event methods. The list, lastRid, totalCount and footerShown carry the paging state between
 * those calls. Scrolling drives both paging and video autoplay: when scrolling stops, the most
 * visible row is found and only that item is marked VISIBLE.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.gd.FeedInfoModelDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * UI handles are looked up in initViews. The remaining fields hold paging, sharing and playback
 * state that several callbacks read and write.
 */
public class FeedListView extends BaseItemView implements View.OnClickListener {
    /**
     * Used only as the tag for debug logging.
     */
    private String TAG = "feedlistdc";
    /**
     * Preference key for the double-tap guide. Its stored value is read into showGuide, and it is
     * set to false the first time the guide is shown.
     */
    public String doubleClickKey = "feed_double_click";
    public String sendHintKey = "feed_send_hint";

    private ErrorPlaceholder stateLayout;
    private RecyclerView feedRecycler;
    private RecyclerView recommendRecycler;
    private Button followButton;
    private View recommendLayout;
    /**
     * The same list instance is given to feedAdapter. Every change to it must be followed by a
     * notify call, or the RecyclerView keeps drawing stale rows.
     */
    private List<FeedItem> items;
    /**
     * Cursor copied from each response in appendFeedItems. loadNextPage passes it to request so
     * the next page continues from it.
     */
    private long lastRid;
    /**
     * Stops loadNextPage from sending a second page request while one is pending. stopRefreshing
     * clears it at the start of every feed response.
     */
    private boolean loadingMore = false;
    private LinearLayoutManager feedLayoutManager;
    private ToolbarController headerBar;
    private List<FeedUserModel> recommendedUsers;
    private PrefsHelper preferences;
    /**
     * Becomes true once an end-of-list footer has been added for an empty later page. refresh
     * resets it.
     */
    private boolean footerShown = false;
    /**
     * True until the double-tap guide has been shown once. It starts from the stored preference,
     * which defaults to true.
     */
    private boolean showGuide = true;
    private FeedPostLauncher extraHelper;
    private ExoVideoPlayer player;
    /**
     * Extra entries from the last onMoreFeedsLoaded call. It is dropped once a page leaves the
     * follow-feed shortage case.
     */
    private DynamicRecommendList moreFeeds;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SharePopup shareDialog;
    private FeedConfig config;
    private FeedAdapter feedAdapter;
    /**
     * Set only from the next cursor of a first-page response, so later pages keep it. onScrolled
     * and appendFeedItems compare it against 10.
     */
    private long totalCount;
    /**
     * Feed picked in showShareDialog. It is read throughout the share flow and set to null after a
     * successful share.
     */
    private FeedInfoModel currentFeed;
    /**
     * Feed info of every viewType 1 item, in list order. It is rebuilt on first pages, extended on
     * later ones, and copied out by findFeedIndex.
     */
    private List<FeedInfoModel> feedRids;
    /**
     * Channel chosen in the share dialog. shareContent does nothing until it is set.
     */
    public ShareItem selectedShare;

    /**
     * preferences must exist before initViews, which reads the guide flag from it. The player is
     * created last.
     */
    public FeedListView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, FeedConfig config) {
        super(manager, inflater, container);
        this.config = config;
        preferences = new PrefsHelper(manager.getActivity());
        inflateView(R.layout.layout_feedlist, inflater, container);
        initViews();
        initPlayer();
    }

    private void initPlayer() {
        player = new ExoVideoPlayer(manager.getActivity());
    }


    /**
     * Builds the toolbar or hides the header, chooses the empty-state text for the kind of feed
     * shown, and wires the swipe refresh, the adapter, the scroll listener and the follow button.
     */
    @Override
    public void initViews() {
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "feed_list_show");

        if (config.isShowToolbar()) {
            headerBar = new ToolbarController(view, manager.getActivity(), config.isShowBottomBar());
            headerBar.setTitleResId(R.string.feed_title);
            headerBar.setActionButtonIcon(R.drawable.mainpage_dynamic_icon_post);
            headerBar.setActionButtonClickListener(this);
            headerBar.setTitleClickListener(this);
        } else {
            view.findViewById(R.id.feedlist_header).setVisibility(View.GONE);
        }

        // A missing preference counts as true, so a fresh install shows the guide.
        showGuide = preferences.getBoolean(doubleClickKey, true);
        stateLayout = new ErrorPlaceholder(view, manager);
        feedRecycler = view.findViewById(R.id.recycler_feed);
        recommendRecycler = view.findViewById(R.id.recycler_feed_recommend);
        followButton = view.findViewById(R.id.btn_feed_recommend);
        recommendLayout = view.findViewById(R.id.feed_recommend_layout);
        swipeRefreshLayout = view.findViewById(R.id.swipe_feed);
        shareDialog = new SharePopup(manager, view);
        shareDialog.setListener(shareListener);

        // A uid of 0 is the follow feed. The logged-in user's own uid is their own feed and also
        // retitles the toolbar. Any other uid is another user's feed.
        if (config.getUid() == 0) {
            stateLayout.setEmptyTextRes(R.string.feed_follow_empty);
        } else if (config.getUid() == UserPrefs.getUserId()) {
            stateLayout.setEmptyTextRes(R.string.feed_me_no_data);

            if (headerBar != null) {
                headerBar.setTitleResId(R.string.user_menu_dynamic);
            }
        } else {
            stateLayout.setEmptyTextRes(R.string.broadcaster_dynamic_empty);
        }

        swipeRefreshLayout.setColorSchemeColors(
                getColor(R.color.colorAccent));
        // Pull-to-refresh is enabled or disabled by the config rather than by whether the toolbar
        // was actually built.
        swipeRefreshLayout.setEnabled(config.shouldShowToolbar());
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        items = new ArrayList<>();
        // The adapter shares the items list, so items must never be reassigned after this point.
        feedAdapter = new FeedAdapter(items, manager, 0);
        feedLayoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        feedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        feedRecycler.setLayoutManager(feedLayoutManager);
        feedRecycler.setAdapter(feedAdapter);
        // The listener is removed before it is added, so running initViews again still leaves
        // exactly one listener attached.
        feedRecycler.removeOnScrollListener(onScrollListener);
        feedRecycler.addOnScrollListener(onScrollListener);
        followButton.setOnClickListener(this);
    }

    /**
     * A swipe gesture reloads the first page the same way a tap on the header does.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }
    };

    /**
     * Logs the chosen channel, starts the share flow, then closes the dialog.
     */
    ItemSelectListener shareListener = new ItemSelectListener() {

        @Override
        public void onItemSelected(ShareItem shareItem) {
            AnalyticsTracker.onEventWithKey("feed_list_share_selected", shareItem.getTitle());
            onShareChannelSelected(shareItem);
            shareDialog.dismiss();
        }
    };

    /**
     * 分享对象
     */
    public ShareInfo shareContent;

    /**
     * The info is stored even when it can't be used yet, so a later channel pick for the same rid
     * can reuse it. The URL comes from the info for the selected channel. If that URL is empty, it
     * falls back to the current feed's share model: the Facebook-specific URL for the FACEBOOK
     * channel, the general share URL for every other channel.
     */
    public void shareContent(ShareInfo shareInfo) {
        this.shareContent = shareInfo;
        if (selectedShare == null || shareInfo == null) {
            return;
        }

        String urlForChannel = shareInfo.getUrlForChannel(selectedShare.getChannel());

        if (TextUtils.isEmpty(urlForChannel)) {
            if (selectedShare.getChannel() == PP_SHARE_CHANNEL.FACEBOOK) {
                urlForChannel = currentFeed.getShareModel().getFacebookShareUrl();
            } else {
                urlForChannel = currentFeed.getShareModel().getShareUrl();
            }
        }

        Logger.debug(TAG, " channel " + selectedShare.getChannel()
                + "\n title " + currentFeed.getShareModel().getTitle()
                + "\n desc " + currentFeed.getShareModel().getDesc()
                + "\n facebookurl " + currentFeed.getShareModel().getFacebookShareUrl()
                + "\n shareurl " + currentFeed.getShareModel().getShareUrl()
                + "\n image " + currentFeed.getShareImageUrl()
                + "\nvideo " + FeedUtils.getFirstResourceUrl(currentFeed));

        // On success, message 16 reports the share with the feed's rid and M1 value, and
        // currentFeed is then cleared. An error shows a toast, and a cancel does nothing.
        ShareLiveHelper.shareContent(manager, selectedShare.getChannel(), shareInfo.getTitle(),
                shareInfo.getDesc(), urlForChannel, currentFeed.getShareImageUrl(),
                FeedUtils.getFirstResourceUrl(currentFeed), new ShareListener() {
                    @Override
                    public void onSuccess(PP_SHARE_CHANNEL channel) {
                        manager.showToastById(R.string.share_success);
                        manager.sendMessage(manager.obtainMessage(16,
                                DynamicShare.Request.newBuilder().setRid(currentFeed.getRid()).setAb(currentFeed.getM1()).build()));
                        currentFeed = null;
                    }

                    @Override
                    public void onError(PP_SHARE_CHANNEL channel, Throwable e) {
                        manager.showToastById(R.string.share_failure);
                    }

                    @Override
                    public void onCancel(PP_SHARE_CHANNEL channel) {
                    }
                });
    }

    /**
     * Returns early when the helper rejects the channel or no feed was chosen through
     * showShareDialog. Share info already built for the same rid is reused at once. Otherwise
     * message 20001 requests a share URL for that rid.
     */
    public void onShareChannelSelected(ShareItem shareItem) {
        if (!ShareLiveHelper.canShareToChannel(manager, shareItem.getChannel())) {
            return;
        }

        if (currentFeed == null) {
            return;
        }

        selectedShare = shareItem;

        if (shareContent != null && shareContent.getShareUrlRequest().getRid() == currentFeed.getRid()) {
            shareContent(shareContent);
        } else {
            manager.sendMessage(
                    manager.obtainMessage(20001, ShareLiveHelper.buildShareUrlRequest(manager, currentFeed.getRid())));
        }
    }

    /**
     * Sends a request only when none is pending and the last visible row is within three of the
     * end. Example: with 20 items and row 18 visible, 20 − 18 = 2 < 3, so a request is sent with
     * lastRid. With row 15 visible, 5 ≥ 3, so nothing happens.
     */
    private void loadNextPage() {
        if (!loadingMore && items.size() - feedLayoutManager.findLastVisibleItemPosition() < 3) {
            loadingMore = true;
            Logger.debug(TAG, "request next page lastRid " + lastRid + " uid " + config.getUid());
            showRefreshing();
            request(lastRid);
        }
    }

    /**
     * An idle scroll picks the row to play. Scroll deltas decide whether another page should load.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkVisibleItemPlay();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Only downward moves of more than 10 pixels count, and only once the first page
            // reported a non-zero total. The follow feed (uid 0) also needs a total of at least
            // 10. Example: totalCount 7 never pages on the follow feed, while any non-zero count
            // pages on a user's feed.
            if (dy > 10 && totalCount != 0 && (config.getUid() != 0 || totalCount >= 10)) {
                loadNextPage();
            }
        }
    };

    /**
     * Handles both first pages (echoed rid 0) and later pages. stopRefreshing runs before the null
     * check, so the spinner stops and loadingMore is released even when no response arrives.
     */
    public void onFeedListResponse(FeedListResponse response) {
        stopRefreshing();

        if (null == response) {
            return;
        }

        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            stateLayout.showLayout();

            // Only the first page sets totalCount. Later pages keep the count that the paging
            // checks rely on.
            if (response.getRid() == 0) {
                totalCount = response.getNextCursor();

                if (GuideState2.getState() == 0) {
                    EventBusHelper.post(new BadgeUpdateEvent(0));
                }
            }

            if (AppUtils.isListNotEmpty(response.getFeeds())) {
                Logger.debug(TAG, "onlist response size " + response.getFeeds().size() + " lastone "
                        + response.getFeeds().get(response.getFeeds().size() - 1).getRid() + " last rid " + lastRid);

                // Recommended users are hidden once a first page brings real entries.
                if (response.getRid() == 0) {
                    setRecommendVisible(false);
                }
                appendFeedItems(response);

                // On the follow feed with fewer than 10 entries in total, message 25 is sent. In
                // every other case moreFeeds is discarded.
                if (totalCount < 10 && config.getUid() == 0) {
                    manager.sendEmptyMessage(25);
                } else {
                    moreFeeds = null;
                }
            } else if (response.getRid() == 0) {
                // An empty first page clears the list on the follow feed and on the user's own
                // toolbar feed. The follow feed also resets totalCount to 0, which stops
                // onScrolled from paging, and sends message 25. appendFeedItems then builds the
                // publish header and the footer for these feeds.
                if (config.getUid() == 0 || config.getUid() == UserPrefs.getUserId() && config.isShowToolbar()) {
                    clear();
                    if (config.getUid() == 0) {
                        totalCount = 0;
                        manager.sendEmptyMessage(25);
                    }
                }

                // 下拉刷新 id 0
                appendFeedItems(response);
            } else if (!footerShown) {
                // 上拉刷新
                appendFooter();
                // An empty later page marks the end of the list. The footer is added once, and
                // repeated empty pages add nothing more until refresh clears the flag.
                footerShown = true;
            }
        } else if (ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR == response.getCode()) {
            // For this code the list is always cleared first. Returned entries are shown when
            // there are any, and the empty state otherwise. Message 2 is sent in both cases.
            clear();
            if (AppUtils.isListNotEmpty(response.getFeeds())) {
                Logger.debug(TAG, "onlist response size " + response.getFeeds().size() + " lastone "
                        + response.getFeeds().get(response.getFeeds().size() - 1).getRid() + " last rid " + lastRid);

                if (response.getRid() == 0) {
                    setRecommendVisible(false);
                    stateLayout.showLayout();

                    if (GuideState2.getState() == 0) {
                        EventBusHelper.post(new BadgeUpdateEvent(0));
                    }
                }

                appendFeedItems(response);
            } else {
                stateLayout.showEmptyError();
            }
            manager.sendMessage(manager.obtainMessage(2));
        } else {
            // On any other code, an empty list still goes through appendFeedItems so its header,
            // footer or empty state gets built. A list that already has entries keeps them, and a
            // snackbar reports the failed refresh.
            if (AppUtils.isListEmpty(items)) {
                appendFeedItems(response);
            } else {
                showLongSnackbarRes(R.string.feed_refresh_failed);
            }
        }
    }

    /**
     * The adapter is notified only when something was actually removed.
     */
    private void clear() {
        // 重新加载，清空列表
        if (AppUtils.isListNotEmpty(items) && feedAdapter != null) {
            items.clear();
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only on success with a non-empty user list. Users are shown in a three-column grid, and
     * the follow button's label follows the users' selected flags.
     */
    public void onRecommendResponse(FeedUserList response) {
        if (null == response) {
            return;
        }

        if (ResultResponse.Code.SC_SUCCESS == response.getCode() && AppUtils.isListNotEmpty(response.getUsers())) {
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "feed_recommended_users_show");
            setRecommendVisible(true);
            recommendedUsers = response.getUsers();
            FeedUserAdapter adapter = new FeedUserAdapter(this.recommendedUsers, manager);
            WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(manager.getActivity(), 3);
            recommendRecycler.setLayoutManager(gridLayoutManager);
            recommendRecycler.setAdapter(adapter);
            updateFollowButton();
        }
    }

    public void setRecommendVisible(boolean visible) {
        if (visible) {
            recommendLayout.setVisibility(View.VISIBLE);
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The recommendation panel is hidden whatever the result. Only a success triggers a visible
     * reload of the first page.
     */
    public void onFollowResponse(ResponseBaseModel responseBaseModel) {
        setRecommendVisible(false);

        if (responseBaseModel != null && ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
            showRefreshing();
            refresh();
        }
    }

    /**
     * A null or empty list leaves the current items untouched.
     */
    public void setFeedItems(List<FeedItem> feedItems) {
        if (AppUtils.isListNotEmpty(feedItems)) {
            items.clear();
            items.addAll(feedItems);
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears both the paging guard and the swipe spinner.
     */
    public void stopRefreshing() {
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * With an empty list, the follow feed and the user's own toolbar feed get a viewType 9 header
     * holding the pending local uploads (only when there are some), followed by a footer from
     * createFooterItem. Other users' feeds show the empty state.
     */
    public void onLocalPublishList(List<FeedPublishLocalModel> publishs) {
        if (AppUtils.isListEmpty(items)) {
            if (config.getUid() == 0 || (config.getUid() == UserPrefs.getUserId() && config.isShowToolbar())) {
                if (AppUtils.isListNotEmpty(publishs)) {
                    FeedItem publishHeader = new FeedItem();
                    publishHeader.viewType = 9;
                    publishHeader.localPublishList = publishs;
                    items.add(0, publishHeader);
                }
                items.add(createFooterItem());
                feedAdapter.notifyDataSetChanged();
            } else {
                stateLayout.showEmptyError();
            }
        } else {
            // With items already present, the uploads replace the header's list only when the
            // first item is already a type 9 header.
            if (AppUtils.isListNotEmpty(publishs) &&
                    (config.getUid() == 0 || (config.getUid() == UserPrefs.getUserId() && config.isShowToolbar())) &&
                    items.get(0).viewType == 9) {
                items.get(0).localPublishList.clear();
                items.get(0).localPublishList.addAll(publishs);
            }
            manager.showToastById(R.string.uploading);
        }
    }


    /**
     * Clicks arrive here through the throttled handler of the base class.
     */
    @Override
    public void onThrottledClick(View view) {
        super.onThrottledClick(view);
        switch (view.getId()) {
            case R.id.btn_my_contacts_menu:
            case R.id.toolbar_action_btn:
                // The post launcher is created on first use and then kept. The activity and
                // permission results forwarded below reach the same instance.
                if (null == extraHelper) {
                    extraHelper = new FeedPostLauncher(manager, config);
                }
                extraHelper.showPostMenu();
                break;
            case R.id.btn_feed_recommend:
                onFollowAllClick();
                break;
            // A tap on the header jumps to the top and reloads the list.
            case R.id.replaceable_header_layout:
                scrollToTopAndRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Scrolls first, then requests the first page, then shows the spinner.
     */
    public void scrollToTopAndRefresh() {
        feedRecycler.scrollToPosition(0);
        refresh();
        showRefreshing();
    }

    public void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * rid 0 asks for the first page. footerShown is reset so an end footer can be added again.
     */
    public void refresh() {
        Logger.debug(TAG, "refresh");
        footerShown = false;
        request(0);
    }

    public void notifyAdapterChanged() {
        if (feedAdapter != null) {
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends message 0 with the viewed uid and the cursor: 0 for the first page, lastRid for the
     * next one. onFeedListResponse tells the two cases apart by the rid in the response.
     */
    public void request(long rid) {

        manager.sendMessage(manager.obtainMessage(0,
                DynamicList.Request.newBuilder()
                        .setVuid(config.getUid())
                        .setLastRid(rid)
                        .build()));
    }

    /**
     * Does nothing when the feed or its author is missing.
     */
    public void showItemMenu(FeedInfoModel feed) {
        if (feed == null || feed.getUserInfo() == null) {
            return;
        }

        Integer[] menuIds;

        // The user's own feed offers only delete. Other feeds offer report, plus delete when the
        // delDynamic feature flag is on.
        if (feed.getUserInfo().getUid() == UserPrefs.getUserId()) {
            menuIds = new Integer[]{R.string.common_delete};
        } else {
            if (GuideState2.isFeatureOn("delDynamic")) {
                menuIds = new Integer[]{R.string.common_delete, R.string.tip_off_text};
            } else {
                menuIds = new Integer[]{R.string.tip_off_text};
            }
        }

        // The chosen index is mapped back through menuIds, so the switch doesn't depend on the
        // order of the menu entries.
        new DialogHelper(manager.getActivity()).showIdArrayDialog(menuIds, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                // The instrumentation hook receives the click before it is handled.
                VdsAgent.onClick(this, dialog, which);
                switch (menuIds[which]) {
                    case R.string.tip_off_text:
                        reportFeed(feed);
                        break;
                    case R.string.common_delete:
                        confirmDelete(feed);
                        break;

                    default:
                        break;
                }
            }
        });
    }


    /**
     * Any code other than success is shown as a report failure.
     */
    public void onReportResult(ResultResponse.Code resultCode) {
        if (ResultResponse.Code.SC_SUCCESS == resultCode) {
            showLongSnackbarRes(R.string.feed_report_success);
        } else {
            showLongSnackbarRes(R.string.feed_report_failure);
        }
    }

    /**
     * The background is reset on every call. The text and enabled state follow the current
     * selection.
     */
    public void updateFollowButton() {

        followButton.setBackgroundResource(R.drawable.btn_radius_blue);

        // Nothing is selected here, and this also covers the case with no recommended users, where
        // getSelectedUserIds returns null.
        if (AppUtils.isListEmpty(getSelectedUserIds())) {
            followButton.setText(R.string.common_follow);
            followButton.setEnabled(false);
        } else {
            // Example: with 6 of 6 users selected the button shows the follow-all label; with 4 of
            // 6 it shows the plain follow label.
            if (getSelectedUserIds().size() == recommendedUsers.size()) {
                followButton.setText(R.string.tip_off_follow_all);
            } else {
                followButton.setText(R.string.common_follow);
            }
            followButton.setEnabled(true);
        }
    }


    /**
     * Confirming sends message 19 with the feed's ids and type. Nothing is removed from the list
     * here; removal happens in onDeleteCallback on a success code.
     */
    public void confirmDelete(FeedInfoModel feed) {
        manager.showOptionsConfirm(R.string.dialog_title_delete, R.string.feed_delete_message, R.string.common_cancel, R.string.common_delete,
                null, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface d, int dw) {
                        VdsAgent.onClick(this, d, dw);
                        manager.sendMessage(manager.obtainMessage(
                                19, DynamicDelete.Request.newBuilder()
                                        .setRid(feed.getRid())
                                        .setAb(feed.getM1())
                                        .setDynamicType(feed.getDynamicType())
                                        .setDynamicId(feed.getDynamicId()).build()));
                    }
                });
    }

    /**
     * The index picked in the options dialog is sent unchanged as the report type, in message 13.
     */
    public void reportFeed(FeedInfoModel feed) {
        OptionDialogHelper.showOptionsDialog(manager.activity, (dialog, which) -> {
            DynamicReport.Request request = DynamicReport.Request.newBuilder()
                    .setRid(feed.getRid())
                    .setDynamicId(feed.getDynamicId())
                    .setDynamicType(3)
                    .setAccessUid(feed.getUserInfo().getUid())
                    .setReportType(which).build();
            manager.sendMessage(manager.obtainMessage(13, request));
        });
    }


    /**
     * Finds the row that should play. It is the first visible row, unless less than half of that
     * row is on screen, in which case it is the next row.
     */
    public void checkVisibleItemPlay() {
        // 找到可见的头部item
        int headerPosition = ((LinearLayoutManager) feedRecycler.getLayoutManager()).findFirstVisibleItemPosition();
        // When no view exists at that position, visiblePosition stays −1, and the loop below marks
        // every item GONE.
        View headerView = feedLayoutManager.findViewByPosition(headerPosition);
        int visiblePosition = -1;
        if (headerView != null) {
            // Example: a 600 px row whose top sits at −350 shows |600 − 350| = 250 px, which is
            // under 300, so the following position is chosen. With its top at −200 it shows 400 px
            // and keeps its own position.
            int visibleHeight = Math.abs(headerView.getMeasuredHeight() - Math.abs(headerView.getTop()));
            if (visibleHeight < headerView.getMeasuredHeight() / 2) {
                visiblePosition = headerPosition + 1;
            } else {
                visiblePosition = headerPosition;
            }
        }

        Logger.debug(TAG, "当前可见位置 " + getPlayingPosition() + " 找到的可见位置 " + visiblePosition);

        // A change of row writes each item's index into it and marks only the chosen item VISIBLE,
        // then redraws everything. An unchanged row only asks its holder, if that holder is a
        // video holder, to play.
        if (visiblePosition != getPlayingPosition()) {
            // 停止播放
            for (int i = 0; i < items.size(); i++) {
                FeedItem item = items.get(i);
                item.setPosition(i);
                if (item.getPosition() == visiblePosition) {
                    item.setVisibility(View.VISIBLE);
                } else {
                    item.setVisibility(View.GONE);
                }
            }

            feedAdapter.notifyDataSetChanged();
        } else {
            RecyclerView.ViewHolder viewHolder = feedRecycler.findViewHolderForAdapterPosition(visiblePosition);
            if (viewHolder != null) {
                if (viewHolder instanceof FeedVideoRecordHolder) {
                    ((FeedVideoRecordHolder) viewHolder).play();
                }
            }
        }
    }

    /**
     * Returns the stored position of the first VISIBLE item, or −1 if none is VISIBLE. It depends
     * on the positions written by checkVisibleItemPlay.
     */
    public int getPlayingPosition() {
        for (FeedItem item : items) {
            if (item.getVisibility() == View.VISIBLE) {
                return item.getPosition();
            }
        }
        return -1;
    }

    /**
     * Marking every item GONE means no row counts as playing, so the next checkVisibleItemPlay
     * sees a change and restarts playback. The shared player is then stopped.
     */
    public void onStop() {
        if (AppUtils.isListNotEmpty(items)) {
            for (FeedItem item : items) {
                item.setVisibility(View.GONE);
            }
            feedAdapter.notifyDataSetChanged();
        }
        player.stop();
    }

    /**
     * Coming back to the screen re-runs the visibility check, so the row now on screen starts
     * playing.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkVisibleItemPlay();
    }


    /**
     * Message 6 is sent only when at least one recommended user is selected.
     */
    public void onFollowAllClick() {
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "feed_recommended_users_attention_click");

        List<Long> userIds = getSelectedUserIds();

        if (!AppUtils.isListEmpty(userIds)) {
            manager.sendMessage(manager.obtainMessage(6, userIds));
        }
    }

    /**
     * Returns null, not an empty list, when there are no recommended users, and an empty list when
     * there are users but none is selected. The callers check with isListEmpty, which treats both
     * the same way.
     */
    public List<Long> getSelectedUserIds() {
        List<Long> userIds = null;

        if (AppUtils.isListNotEmpty(recommendedUsers)) {
            userIds = new ArrayList<>();
            for (FeedUserModel userModel : recommendedUsers) {
                if (userModel.isSelected()) {
                    userIds.add(userModel.getUid());
                }
            }
        }
        return userIds;
    }


    /**
     * currentFeed is set before the dialog opens, so the channel listener has a feed to share.
     */
    public void showShareDialog(FeedInfoModel feedInfoModel) {
        currentFeed = feedInfoModel;
        shareDialog.show();
    }

    /**
     * Stops at the first item whose rid matches. refreshItem redraws it in place when it is the
     * playing video.
     */
    public void onShareCountResponse(ShareRequestModel response) {
        Logger.debug(TAG, "分享返回 rid " + response.getShareRequest().getRid() + " num " + response.getShareNum());
        if (!AppUtils.isListNotEmpty(items) || ResultResponse.Code.SC_SUCCESS != response.getCode()) {
            return;
        }

        for (FeedItem item : items) {
            if (item.getFeedInfo() != null && item.getFeedInfo().getRid() == response.getShareRequest().getRid()) {
                item.getFeedInfo().setShareNum(response.getShareNum());
                Logger.debug(TAG, "分享 列表找到且更新了数量");
                refreshItem(item);
                break;
            }
        }
    }

    /**
     * Updates the first matching item and redraws the whole list.
     */
    public void onCommentCountResponse(FeedStats stats) {
        if (!AppUtils.isListNotEmpty(items) || stats == null) {
            return;
        }

        for (FeedItem item : items) {
            if (item.getFeedInfo() != null && item.getFeedInfo().getRid() == stats.getRid()) {
                item.getFeedInfo().setCommentNum(stats.getCommentNum());
                Logger.debug(TAG, "评论 更新了数量" + stats.getCommentNum());
                feedAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The playing item, when its on-screen holder is a video holder, updates itself. In every
     * other case the whole adapter is notified.
     */
    public void refreshItem(FeedItem feedItem) {
        if (feedItem.getVisibility() == View.VISIBLE &&
                (feedRecycler.findViewHolderForAdapterPosition(feedItem.getPosition()) instanceof FeedVideoRecordHolder)) {
            ((FeedVideoRecordHolder) feedRecycler.findViewHolderForAdapterPosition(feedItem.getPosition())).update();
        } else {
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The response's dynamic id is compared with rids. The list entry is removed only on a success
     * code, but the matching feedRids entry is removed whatever the code.
     */
    public void onDeleteCallback(DynamicIdResponse response) {
        Logger.debug(TAG, "删除回调 " + response.getDynamicId());

        if (AppUtils.isListNotEmpty(items) && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            removeFeedById(response.getDynamicId());
        }
        if (AppUtils.isListNotEmpty(feedRids)) {
            for (int i = 0; i < feedRids.size(); i++) {
                if (feedRids.get(i).getRid() == response.getDynamicId()) {
                    feedRids.remove(feedRids.get(i));
                    break;
                }
            }
        }
    }

    /**
     * The cached row with this key is deleted from the local database first. Any exception there
     * is logged, and the list removal still goes ahead.
     */
    protected void removeFeedById(long rid) {

        try {
            FeedInfoModelDao feedInfoModelDao = DaoManager2.getDefaultDaoSession().getFeedInfoModelDao();
            FeedInfoModel model = feedInfoModelDao.load(rid);
            if (model != null) {
                feedInfoModelDao.delete(model);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }

        // Only the first match is removed. checkVisibleItemPlay then picks the row that should
        // play next.
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            FeedItem item = (FeedItem) iterator.next();
            if (item.getFeedInfo() != null && item.getFeedInfo().getRid() == rid) {
                iterator.remove();
                Logger.debug(TAG, "删除回调  列表找到 且已删除");
                feedAdapter.notifyDataSetChanged();
                checkVisibleItemPlay();
                break;
            }
        }

        // If one item remains and it is type 6, it is dropped, so the list becomes empty and a
        // reload starts below. If a type 7 item now leads the list, or directly follows a type 9
        // header, a footer from createFooterItem is inserted before it. Example: [9, 7, …] becomes
        // [9, footer, 7, …].
        if (AppUtils.isListNotEmpty(items)) {
            if (items.size() == 1) {
                if (items.get(0).getViewType() == 6) {
                    items.remove(0);
                    feedAdapter.notifyDataSetChanged();
                }
            } else {
                if (items.get(0).getViewType() == 7) {
                    items.add(0, createFooterItem());
                    feedAdapter.notifyDataSetChanged();
                } else if (items.get(0).getViewType() == 9 &&
                        items.get(1).getViewType() == 7) {
                    items.add(1, createFooterItem());
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }

        // An emptied list reloads the first page with the spinner showing.
        if (AppUtils.isListEmpty(items)) {
            showRefreshing();
            refresh();
        }
    }

    /**
     * Ignores failed publishes and dynamic types that FeedUtils doesn't support.
     */
    public void onPublishSuccess(AddDynamicResponse response) {

        if (ResultResponse.Code.SC_SUCCESS != response.getCode() || !FeedUtils.isSupportedType(response.getRequest().getDynamicType())) {
            return;
        }

        // Jumps to the top and reloads when this is the user's own feed or the user has the
        // publish right.
        boolean shouldScrollAndRefresh = config.getUid() == UserPrefs.getUserId() || UserPrefs.hadPublishRight();

        if (shouldScrollAndRefresh) {
            scrollToTopAndRefresh();
        }
    }

    /**
     * Updates the first item with a matching rid.
     */
    public void onLikeResponse(ClickLikeResponse response) {
        Logger.debug(TAG, "点赞返回 rid" + response.getRid() + " isliked " + response.isLiked() + " num " + response.getLikeNum() + " code " + response.getCode());
        if (!AppUtils.isListNotEmpty(items)) {
            return;
        }

        for (FeedItem item : items) {
            if (item.getFeedInfo() != null && item.getFeedInfo().getRid() == response.getRid()) {
                // On success, the liked state and count come from the server. On failure, the
                // item's current liked flag is inverted and the count is left as it was.
                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    item.getFeedInfo().setLiked(response.isLiked());
                    item.getFeedInfo().setLikeNum(response.getLikeNum());
                } else {
                    item.getFeedInfo().setLiked(!item.getFeedInfo().isLiked());
                }
                Logger.debug(TAG, "点赞列表找到位置且已更新界面");
                refreshItem(item);
                break;
            }
        }
    }

    /**
     * lastRid is copied from every response passed in, including error responses that reach this
     * method.
     */
    private void appendFeedItems(FeedListResponse response) {
        lastRid = response.getLastRid();
        List<FeedItem> feedItems = response.getItems();

        // A first page (rid 0) rebuilds the list. A later page instead removes the first type 6
        // item, so the new entries don't end up after it.
        if (response.getRid() == 0) {
            // 下拉刷新
            if (AppUtils.isListNotEmpty(feedItems)) {
                // The old list is cleared only when the new page has entries. The first entry is
                // marked VISIBLE, so getPlayingPosition treats it as the playing row.
                this.items.clear();
                // 第一个视频预播放
                feedItems.get(0).setVisibility(View.VISIBLE);

                // 引导双击第一个视频
                if (showGuide) {
                    // The guide shows on the first entry once, and the stored flag is turned off
                    // right away. Pending guide tasks are removed before posting, so only one
                    // hideGuide runs, 5000 ms later.
                    feedItems.get(0).setSelected(true);
                    preferences.putBooleanAndApply(doubleClickKey, false);
                    showGuide = false;
                    manager.removeCallbacks(guideTask);
                    manager.postDelayed(guideTask, 5000);
                }

                // A user's feed (uid > 0) with fewer than 10 entries in total gets a placeholder
                // appended after its entries.
                if (config.getUid() > 0 && totalCount < 10) {
                    feedItems.add(FeedItem.createPlaceholder());
                }

                response.createPublishHeader();
            } else {
                // An empty first page on the follow feed or the user's own toolbar feed becomes a
                // publish header (when one exists) plus a footer. On other feeds the empty
                // response list is kept, and the empty state is shown.
                if (config.getUid() == 0 || (config.getUid() == UserPrefs.getUserId() && config.isShowToolbar())) {
                    feedItems = new ArrayList<>();
                    FeedItem publishHeader = response.createPublishHeader();
                    if (publishHeader != null) {
                        feedItems.add(publishHeader);
                    }
                    feedItems.add(createFooterItem());
                }

                if (AppUtils.isListEmpty(feedItems)) {
                    stateLayout.showEmptyError();
                }
            }

        } else {
            // 上拉加载
            removeFooter();
        }

        if (AppUtils.isListNotEmpty(feedItems)) {
            this.items.addAll(feedItems);
        }

        feedAdapter.notifyDataSetChanged();

        // feedRids is cleared on first pages and extended on later ones. Only viewType 1 items add
        // their feed info.
        if (AppUtils.isListNotEmpty(feedItems)) {
            if (null == feedRids) {
                feedRids = new ArrayList<>();
            }

            if (response.getRid() == 0) {
                feedRids.clear();
            }

            for (int i = 0; i < feedItems.size(); i++) {
                if (feedItems.get(i).viewType == 1) {
                    feedRids.add(feedItems.get(i).getFeedInfo());
                }
            }
        }
    }

    /**
     * The follow feed gets type 10, and every other feed gets type 11.
     */
    private FeedItem createFooterItem() {
        FeedItem feedItem = new FeedItem();
        feedItem.viewType = config.getUid() == 0 ? 10 : 11;
        return feedItem;
    }

    /**
     * A null result only appends the end placeholder. An empty result is stored and then ignored.
     */
    public void onMoreFeedsLoaded(DynamicRecommendList result) {
        if (result == null) {
            appendFooter();
        } else {
            moreFeeds = result;

            if (moreFeeds.getItemCount() == 0) {
                return;
            }

            // Trailing items of type 6, 7 or 8 are stripped by scanning back from the end, and the
            // scan stops at the first other type. Example: [1, 1, 7, 8, 6] becomes [1, 1].
            if (AppUtils.isListNotEmpty(items)) {
                List<FeedItem> removeLists = new ArrayList<>();
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).viewType == 6 ||
                            items.get(i).viewType == 7 ||
                            items.get(i).viewType == 8) {
                        removeLists.add(items.get(i));
                    } else {
                        break;
                    }
                }
                if (removeLists.size() > 0) {
                    items.removeAll(removeLists);
                }
            }

            // The new block is a type 7 item, then the extra entries, then a closing placeholder.
            FeedItem feedItem = new FeedItem();
            feedItem.viewType = 7;
            items.add(feedItem);

            List<FeedItem> feedItems = moreFeeds.getItems();
            items.addAll(feedItems);

            FeedItem footerPlaceholder = FeedItem.createPlaceholder();
            items.add(footerPlaceholder);

            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Nothing is added when the last item is already type 6.
     */
    public void appendFooter() {
        if (AppUtils.isListNotEmpty(items)
                && items.get(items.size() - 1).getViewType() == 6) {
            return;
        }

        FeedItem item = FeedItem.createPlaceholder();
        items.add(item);
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * Removes only the first type 6 item and doesn't notify the adapter. appendFeedItems sends the
     * notify after adding the new page.
     */
    public void removeFooter() {
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            FeedItem item = (FeedItem) iterator.next();
            if (item.getViewType() == 6) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Posted from appendFeedItems 5000 ms after the guide appears.
     */
    public Runnable guideTask = new Runnable() {
        @Override
        public void run() {
            hideGuide();
        }
    };

    /**
     * Clears the selected flag on the first item and asks the holder at position 0, if it is
     * bound, to refresh its hint.
     */
    public void hideGuide() {
        if (AppUtils.isListNotEmpty(items)) {
            if (items.get(0).isSelected()) {
                items.get(0).setSelected(false);
                if (feedRecycler.getAdapter().getItemCount() > 0) {
                    FeedItemHolder feedItemHolder = (FeedItemHolder) feedRecycler.findViewHolderForAdapterPosition(0);
                    if (feedItemHolder != null) {
                        feedItemHolder.updateDoubleLikeHint();
                    }
                }
            }
        }
    }

    /**
     * The result is forwarded only if the post launcher was created by a post click.
     */
    public void onExtraResult(ActivityResultEvent activityResult) {
        if (null != extraHelper) {
            extraHelper.onActivityResult(activityResult);
        }
    }

    /**
     * Permission results follow the same rule: they are dropped when no launcher exists.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (null != extraHelper) {
            extraHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 刷新布局
     */
    void onRefreshEvent(PublishModelHolder event) {
        //判断是否当前为本人状态
        if (config.getUid() == 0 || (config.getUid() == UserPrefs.getUserId() && config.isShowToolbar())) {
            // Only the follow feed and the user's own toolbar feed react. The list is redrawn and
            // scrolled to the top, and a failed scroll is logged.
            if (feedAdapter != null) {
                feedAdapter.notifyDataSetChanged();
            }
            try {
                feedRecycler.scrollToPosition(0);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * 添加发布节点item
     */
    void onPublishEvent(FeedItem feedItem, PublishModelHolder event) {
        //判断是否当前为本人状态
        if (config.getUid() == 0 || (config.getUid() == UserPrefs.getUserId() && config.isShowToolbar())) {
            AppUtils.isListEmpty(items);
            // A leading type 9 header has its upload list replaced. A null item removes the
            // header; otherwise the item's uploads are copied in and only row 0 is redrawn. With
            // no header in front, a non-null item is inserted at the top.
            if (items.size() > 0 && items.get(0).viewType == 9) {
                items.get(0).localPublishList.clear();
                if (feedItem == null) {
                    items.remove(0);
                    feedAdapter.notifyDataSetChanged();
                } else {
                    items.get(0).localPublishList.addAll(feedItem.localPublishList);
                    feedAdapter.notifyItemChanged(0);
                }
            } else {
                if (feedItem != null) {
                    items.add(0, feedItem);
                    feedAdapter.notifyDataSetChanged();
                }
            }

        }
    }


    /**
     * Fills the static FeedPublishFragment.feedList with a copy of feedRids and returns
     * currentModel's index in it.
     */
    public int findFeedIndex(FeedInfoModel currentModel) {
        try {
            if (AppUtils.isListNotEmpty(feedRids)) {
                if (FeedPublishFragment.feedList == null) {
                    FeedPublishFragment.feedList = new ArrayList<>();
                }
                FeedPublishFragment.feedList.clear();
                FeedPublishFragment.feedList.addAll(feedRids);
                // The match uses equals. When there is no match, when feedRids is empty, or when
                // an exception occurs, the shared list is emptied and 0 is returned, so 0 stands
                // for both the first entry and not found.
                int index = FeedPublishFragment.feedList.indexOf(currentModel);
                if (index > -1) {
                    return index;
                } else {
                    FeedPublishFragment.feedList.clear();
                }
            } else {
                if (AppUtils.isListNotEmpty(FeedPublishFragment.feedList)) {
                    FeedPublishFragment.feedList.clear();
                }
            }
        } catch (Exception e) {
            if (AppUtils.isListNotEmpty(FeedPublishFragment.feedList)) {
                FeedPublishFragment.feedList.clear();
            }
            Logger.logError(e);
        }
        return 0;
    }

    public ExoVideoPlayer getPlayer() {
        return player;
    }

    /**
     * The player is released after the parent teardown, and the reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
        player = null;
    }

}
