/*
 * Runs the gift and contributor-ranking layer over a video detail page. bind sets the current
 * video and requests page 1 of the ranking. Requests go to the hosting BasePage as what-code 54,
 * and replies come back through handleContributors, which pages the list, fills the top-three row
 * and updates the total. Sending a gift posts a GiftOrder as code 1013. onGiftSendResult then
 * applies the outcome: on success it refreshes the ranking, animates the gift and may offer to
 * follow the author; when money is short it opens a diamond dialog. One loading flag gates
 * contributor requests. initViews must run before bind, because bind uses views that initViews
 * looks up.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.gd.VideoAttentionHintDao;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.VideoAttentionHint;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel registers itself with the gift panel as a ChatMessageListener; of those callbacks,
 * only onMuteChanged has a body.
 */
public class VideoRewardPanel extends BaseViewController implements View.OnClickListener, ChatMessageListener {


    private GiftAnimationPresenter rewardPresenter;
    private View giftButton;

    private LiveGiftPanel giftPanelPresenter;
    private View giftPanel;
    private View contributionButton;
    private View topThreeContainer;
    private TextView moneyTextHeader;


    private View contributionPanel;
    private View giftEntry;
    private Button sendButton;
    private TextView moneyText;
    private VSwipRefreshLayout refreshLayout;
    private RecyclerView contributionList;

    private RecyclerView topUserList;
    private View view;
    private FeedDetailResult videoInfo;
    VideoRewardPanel.VisibilityListener listener;
    /**
     * True while a contributor request is outstanding. requestContributors refuses to send while
     * it is set; reload and onLoadFinished clear it.
     */
    private boolean loading;
    /**
     * The next ranking page to request. reload resets it to 1, and handleContributors advances it
     * only when a reply contains users.
     */
    private int pageNo = 1;
    private SparseGiftArray<GiftInfo3> selectedGifts;
    private ErrorPlaceholder stateLayout;
    private ContributionListAdapter contributorAdapter;
    private TopRankAdapter topThreeAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll event and read when scrolling stops, to detect that the end of the
     * list is visible.
     */
    private int lastVisibleItem;
    /**
     * Backs contributorAdapter, so it is cleared and filled in place rather than replaced.
     */
    private List<MallGiftSmallVideoRank.TopUser> contributors;
    /**
     * Backs topThreeAdapter; a non-empty bindTopThree always leaves exactly three entries here.
     */
    private List<MallGiftSmallVideoRank.TopUser> topThree;
    private LiveDiamondDialog diamondDialog;
    private ContributionViewHolder topUserHolder;
    private ConfirmPopup attentionDialog;


    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Loads the next page only when scrolling has stopped, the final item is visible, the
            // list holds at least five items and no request is pending. For example, with 20 items
            // and lastVisibleItem 19, 19 + 1 equals 20 and a request goes out.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItem + 1 == contributorAdapter.getItemCount()
                    && contributorAdapter.getItemCount() >= 5
                    && !loading) {
                // Re-enables pull-to-refresh so the spinner can show while the next page loads.
                refreshLayout.setEnabled(true);
                setRefreshing(true);
                requestContributors();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };


    public VideoRewardPanel(BasePage manager) {
        super(manager);
        // Both helpers are created here but receive their views only in initViews.
        giftPanelPresenter = new LiveGiftPanel(manager, 2);
        rewardPresenter = new GiftAnimationPresenter(manager);
    }

    public void bind(FeedDetailResult info) {
        videoInfo = info;
        // Stays hidden until a page-1 reply with users shows it again.
        topThreeContainer.setVisibility(View.GONE);
        reload();
        if (giftButton != null) {
            // An author viewing their own video gets no gift entry points. The null check on
            // giftButton skips this whole block when initViews has not run.
            if (info.getFeedInfo() != null && info.getFeedInfo().getUid() == UserPrefs.getUserId()) {
                giftButton.setVisibility(View.GONE);
                giftEntry.setVisibility(View.GONE);
            } else {
                giftEntry.setVisibility(View.VISIBLE);
                giftButton.setVisibility(View.VISIBLE);
            }
        }

    }

    public void release() {

        if (topThreeContainer != null) {
            topThreeContainer.setVisibility(View.GONE);
        }

        if (rewardPresenter != null) {
            rewardPresenter.release();
        }


    }


    @Override
    public void initViews(View v) {
        view = v;


        selectedGifts = new SparseGiftArray<>();
        giftButton = v.findViewById(R.id.giftButton);
        giftPanel = v.findViewById(R.id.giftPanel);
        contributionButton = v.findViewById(R.id.contributionButton);
        topThreeContainer = v.findViewById(R.id.topThreeContainer);
        moneyTextHeader = (TextView) v.findViewById(R.id.moneyTextHeader);
        contributionPanel = v.findViewById(R.id.contributionPanel);
        giftEntry = v.findViewById(R.id.giftEntry);
        sendButton = (Button) v.findViewById(R.id.sendButton);
        moneyText = (TextView) v.findViewById(R.id.moneyText);
        refreshLayout = (VSwipRefreshLayout) v.findViewById(R.id.refreshLayout);
        contributionList = (RecyclerView) v.findViewById(R.id.contributionList);
        topUserList = (RecyclerView) v.findViewById(R.id.topUserList);

        stateLayout = new ErrorPlaceholder(contributionPanel, manager);
        topUserHolder = new ContributionViewHolder(manager, v);
        giftPanelPresenter.setGiftListener(this);
        giftPanelPresenter.initViews(v);
        rewardPresenter.initViews(v);
        // Hands selectedGifts to the gift panel; onGiftsLoaded later fills this same object.
        giftPanelPresenter.mergeGiftMap(selectedGifts);
        giftButton.setOnClickListener(this);
        giftPanel.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        contributionButton.setOnClickListener(this);
        // Code 2005 asks the hosting page for the gift label list; in the detail page, that branch
        // sends a scene-2 label request.
        manager.sendEmptyMessage(2005);
        refreshLayout.setColorSchemeColors(manager.getColor(R.color.offcial_color_homepage));
        contributors = new ArrayList<>();
        contributorAdapter = new ContributionListAdapter(contributors, manager);
        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        contributionList.setLayoutManager(layoutManager);
        contributionList.addOnScrollListener(scrollListener);
        contributionList.setAdapter(contributorAdapter);


        topThree = new ArrayList<>();
        topThreeAdapter = new TopRankAdapter(topThree, manager);


        contributionPanel.setOnClickListener(this);
        LinearLayoutManager topUserLayoutManager = new LinearLayoutManager(manager.getActivity());
        topUserLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topUserList.setLayoutManager(topUserLayoutManager);
        topUserList.setAdapter(topThreeAdapter);


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        contributionButton.setOnClickListener(this);
        topThreeContainer.setOnClickListener(this);
        giftPanelPresenter.refreshDiamonds();

    }


    public void reload() {
        // Clears loading first, so a refresh always sends a page-1 request even while an earlier
        // request is still pending.
        loading = false;
        pageNo = 1;
        requestContributors();
    }


    public void showDemoData() {
        // Builds a fixed page-1 reply with a total of 19292, one top user and ten identical users,
        // and passes it through handleContributors like a real reply.
        GiftRankResponse response = new GiftRankResponse();
        response.setCode(ResultResponse.Code.SC_SUCCESS);
        response.setPage(1);
        response.setMoneyAll(19292);
        response.setTopUser(MallGiftSmallVideoRank.TopUser.newBuilder().setUsername("userName").setAvatar(UserPrefs.getAvatar()).setMoneyAmount(334).setRankNo(34).build());

        List<MallGiftSmallVideoRank.TopUser> topUsers = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            topUsers.add(MallGiftSmallVideoRank.TopUser.newBuilder().setAvatar(UserPrefs.getAvatar())
                    .setUsername("userName")
                    .setMoneyAmount(334)
                    .setRankNo(34)
                    .build());
        }
        response.setTopUsers(topUsers);
        handleContributors(response);

    }


    public void showDiamondDialog(long price) {
        if (diamondDialog == null) {
            diamondDialog = LiveDiamondDialog.newInstance(manager);
        }
        // The dialog fragment is reused; each call updates its price model and its target uid.
        diamondDialog.setModel(new LiveDiamondModel(price));
        diamondDialog.setUid(videoInfo.getFeedInfo().getUserInfo().getUid());
        // The same fragment is removed and then added again in a separate transaction under the
        // tag "diamonddialog". commitAllowingStateLoss lets both commits run even after the
        // activity has saved its state.
        manager.getActivity().getSupportFragmentManager().beginTransaction().remove(diamondDialog).commitAllowingStateLoss();
        FragmentTransaction transaction = manager.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(diamondDialog, "diamonddialog").commitAllowingStateLoss();

    }


    public void showContributionList() {
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_contribute_list_show");
        contributionPanel.setVisibility(View.VISIBLE);
        // Opening the list always restarts the ranking from page 1.
        reload();
    }

    public void hideContributionList() {
        contributionPanel.setVisibility(View.GONE);
    }

    public void onLoadFinished() {
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    public void requestContributors() {

        // Returns without sending when no video is bound or a request is pending, so overlapping
        // scroll and refresh triggers produce only one request.
        if (videoInfo == null || videoInfo.getFeedInfo() == null || loading) {
            return;
        }

        loading = true;

        MallGiftSmallVideoRank.Request request = MallGiftSmallVideoRank.Request.newBuilder()
                .setBusinessId(String.valueOf(videoInfo.getFeedInfo().getDynamicId()))
                .setPageNo(pageNo)
                .setUid(videoInfo.getFeedInfo().getUid())
                .build();
        // Code 54 equals MSG_LOAD_CONTRIBUTORS in the detail page, which passes the request to
        // loadGiftRank.
        manager.sendMessage(manager.obtainMessage(54, request));
    }

    public void setRefreshing(final boolean refreshing) {
        // Posted to the layout's message queue, so the change runs on the UI thread after work
        // already queued there.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    public void handleContributors(GiftRankResponse response) {

        // Drops a reply whose request uid differs from the current video's author, which filters
        // out replies for a previously bound video. Replies with any non-success code are dropped
        // too.
        if (null == response || response.getRequest().getUid() != videoInfo.getFeedInfo().getUid() || response.getCode() != ResultResponse.Code.SC_SUCCESS) {
            return;
        }

        setTotalMoney(response.getMoneyAll());

        // On page 1 the viewer's own rank row is rebound, and either the list or the empty state
        // is shown.
        if (response.getPage() == 1) {
            bindTopUser(response.getTopUser());
            if (AppUtils.isListNotEmpty(response.getTopUsers())) {
                topThreeContainer.setVisibility(View.VISIBLE);
                stateLayout.showLayout();
            } else {
                topThreeContainer.setVisibility(View.GONE);
                stateLayout.showEmptyError();
            }
        }

        // For example, with pageNo 1, a page-1 reply of ten users moves pageNo to 2 and replaces
        // the list. An empty reply for page 3 leaves pageNo unchanged and shows the end-of-list
        // toast.
        if (AppUtils.isListNotEmpty(response.getTopUsers())) {
            ++pageNo;
            appendContributors(response.getPage(), response.getTopUsers());
        } else if (response.getPage() > 1) {
            manager.showToastById(R.string.video_reward_toast);
        }
    }


    public void setTotalMoney(long money) {
        moneyText.setText(String.valueOf(money));
        moneyTextHeader.setText(String.valueOf(money));
    }

    public void bindTopUser(MallGiftSmallVideoRank.TopUser topUser) {
        // A missing top user, or a uid of 0, falls back to bindSelf.
        if (topUser == null || topUser.getUid() == 0) {
            topUserHolder.bindSelf();
        } else {
            topUserHolder.getRankText().setVisibility(View.VISIBLE);
            // Passes rankNo minus one, so rank 34 becomes 33.
            topUserHolder.bindUser(topUser, topUser.getRankNo() - 1);
        }
    }

    public void appendContributors(int pageNo, List<MallGiftSmallVideoRank.TopUser> users) {
        if (AppUtils.isListEmpty(users)) {
            return;
        }
        // A page-1 list replaces the previous contents and also refreshes the top-three row; later
        // pages only append.
        if (pageNo == 1) {
            contributors.clear();
            bindTopThree(users);
        }
        contributors.addAll(users);
        contributorAdapter.notifyDataSetChanged();
    }

    public void bindTopThree(List<MallGiftSmallVideoRank.TopUser> list) {

        if (AppUtils.isListNotEmpty(list)) {
            topThreeContainer.setVisibility(View.VISIBLE);
            topThree.clear();
            List<MallGiftSmallVideoRank.TopUser> targetList;
            // For example, seven users keep only the first three, while a single user is followed
            // by two placeholders with uid -1.
            if (list.size() > 3) {
                targetList = new ArrayList<>(list.subList(0, 3));
            } else {
                // pad to three entries with placeholder users
                targetList = new ArrayList<>();
                targetList.addAll(list);
                for (int i = 0; i < 3 - list.size(); i++) {
                    targetList.add(MallGiftSmallVideoRank.TopUser.newBuilder().setUid(-1).build());
                }
            }
            topThree.addAll(targetList);
            topThreeAdapter.notifyDataSetChanged();
        } else {
            topThreeContainer.setVisibility(View.GONE);

        }
    }


    public void onGiftsLoaded(GiftListModel gifts) {
        if (gifts.getGiftMap() != null) {
            for (int i = 0; i < gifts.getGiftMap().size(); i++) {
                // Copies each key and value from the loaded map into selectedGifts, overwriting
                // any existing keys.
                selectedGifts.put(gifts.getGiftMap().keyAt(i), gifts.getGiftMap().get(gifts.getGiftMap().keyAt(i)));
            }

        }
        giftPanelPresenter.applyGiftData(gifts);
        giftPanelPresenter.getViewPager().setSwipable(false);
        giftPanelPresenter.reload();
        giftPanelPresenter.setNumberItems(gifts.getNumberItems());
    }


    public void onGiftSendResult(GiftOrder order) {
        // Only three result codes are handled; any other code leaves the panel unchanged.
        if (order.getGiftPriceDetail().getCode() == ResultResponse.Code.SC_SUCCESS) {
            showRewardAttention();
            // The reward chat message goes to the author only when the author is in the viewer's
            // friend list. It uses goto type 12 and carries the quantity as a string.
            if (UserPrefs.isFriend(videoInfo.getFeedInfo().getUid())) {
                IMMsgContent.MsgGiftReward rewardMsg = IMMsgContent.MsgGiftReward.newBuilder()
                        .setBizBody(order.getMallGiftSmallVideoSend().getBusinessBody())
                        .setGiftId(order.getGiftInfo().getGiftId())
                        .setSid(UserPrefs.getUserId())
                        .setSname(UserPrefs.getProfileModel().getUsername())
                        .setGiftName(order.getGiftInfo().getName())
                        .setRewardResourceUrl(videoInfo.getFeedInfo().getContent().getCoverUrl())
                        .setGotoType(12)
                        .setGiftAmount(String.valueOf(order.getQuantity()))
                        .build();
                ChatMessageSender.sendMessageAndPost(manager.getActivity(), rewardMsg, 10, videoInfo.getFeedInfo().getUid(), 0);
            }
            // Passing page 1 makes the reply's top users replace the whole contributor list and
            // the top-three row.
            appendContributors(1, order.getGiftPriceDetail().getTopUsers());
            setTotalMoney(order.getGiftPriceDetail().getMoneyAll());
            giftPanelPresenter.onGiftResult(order);
            // The animation model uses the gift currently selected in the panel and the amount
            // from the send request.
            GiftModel model = new GiftModel(UserPrefs.getUserId(),
                    new GiftInfo(giftPanelPresenter.getSelectedGift()), order.getMallGiftSmallVideoSend().getAmount());
            MessageExtra extra = new MessageExtra();
            extra.setGiftMessage(true);
            extra.setGiftId(giftPanelPresenter.getSelectedGift().getGiftId());
            extra.setGiftCount(order.getMallGiftSmallVideoSend().getAmount());
            extra.setReceiverName(videoInfo.getFeedInfo().getUserInfo().getUserName());
            extra.setCombo(false);
            extra.setTotalCount(order.getMallGiftSmallVideoSend().getAmount());
            model.setMessageType(1);
            model.setAmount(order.getMallGiftSmallVideoSend().getAmount());
            model.setExtra(extra);
            model.setSender(Constant.UserInfo.newBuilder()
                    .setUserIcon(UserPrefs.getAvatar())
                    .setUserName(UserPrefs.getUserName())
                    .setUserGrade(UserPrefs.getProfileModel().getGrade())
                    .setUId(UserPrefs.getUserId())
                    .build());
            rewardPresenter.addGift(model);
        } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == order.getGiftPriceDetail().getCode()) {
            // Closes the gift panel before opening the top-up dialog at the order's price.
            dismiss();
            showDiamondDialog(order.getPrice());
        } else if (ResultResponse.Code.SC_PACK_GIFT_EXPIRE == order.getGiftPriceDetail().getCode()) {
            giftPanelPresenter.removeGiftFor(order);
        }
    }

    public void showRewardAttention() {
        AnalyticsTracker.onEvent("small_video_reward_attention_show");
        // Nothing is shown when the viewer already follows the author.
        if (!videoInfo.getFeedInfo().isFollowed()) {
            VideoAttentionHint feedHint = DaoManager2.getDefaultDaoSession().getVideoAttentionHintDao().queryBuilder().where(VideoAttentionHintDao.Properties.Uid.eq(
                    videoInfo.getFeedInfo().getUid())
            ).unique();

            // the follow hint is shown only once per author
            if (feedHint == null) {
                if (attentionDialog == null) {
                    attentionDialog = new ConfirmPopup(manager);
                }
                // Closes the gift panel so the popup does not sit on top of it.
                dismiss();
                attentionDialog.bind(
                        videoInfo.getFeedInfo().getUserInfo().getUserName(),
                        videoInfo.getFeedInfo().getUserInfo().getAvatar(),
                        R.string.video_reward_text
                );
                attentionDialog.showAt(view);


                attentionDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "small_video_reward_attention_attention_click");
                        attentionDialog.dismiss();
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_focus_click");
                        // Code 10019 carries the author's uid; the detail page shows a loading
                        // dialog and calls followUser with that uid.
                        manager.sendMessage(manager.obtainMessage(10019, videoInfo.getFeedInfo().getUid()));

                    }
                });

                // The hint row is written as soon as the popup is shown, not on confirm, so a
                // dismissed popup still counts as its one showing.
                DaoManager2.getDefaultDaoSession().getVideoAttentionHintDao().insert(
                        new VideoAttentionHint(videoInfo.getFeedInfo().getUid())
                );

            }

        }

    }


    public void onGiftSelectEvent(GiftSelectEvent event) {
        giftPanelPresenter.applyRoomState(event);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.giftButton:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_gift_button_clicks");
                showGiftPanel();
                break;
            case R.id.sendButton:
                sendGift();
                break;
            case R.id.contributionPanel:
                hideContributionList();
                break;
            case R.id.contributionButton:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_contribution_list_send_gift_clicks");
                // Closes the list before opening the gift panel, so only one panel is visible.
                hideContributionList();
                showGiftPanel();
                break;
            case R.id.topThreeContainer:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_top3_contribution_revenue_clicks");
                showContributionList();
                break;
            case R.id.giftPanel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void sendGift() {
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_gift_list_send_button_clicks");

        // Returns without sending when no feed is bound or the panel is not in gift-only mode.
        if (null == videoInfo || videoInfo.getFeedInfo() == null || !giftPanelPresenter.isGiftOnly()) return;

        AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_giving_present"));

        GiftInfo3 gift = giftPanelPresenter.getSelectedGift();
        LiveNumberModel number = giftPanelPresenter.getSelectedNumber();
        // setRid receives the author's uid, and the business body is the whole feed info
        // serialized to JSON by Gson.
        MallGiftSmallVideoSend.Request request = MallGiftSmallVideoSend.Request.newBuilder()
                .setAmount(number.getAmount())
                .setGiftId(gift.getGiftId())
                .setRid(videoInfo.getFeedInfo().getUid())
                .setRewardUrl(videoInfo.getFeedInfo().getContent().getCoverUrl())
                .setBusinessBody(new Gson().toJson(videoInfo.getFeedInfo()))
                .setBusinessId(String.valueOf(videoInfo.getFeedInfo().getDynamicId()))
                .setTransactionId(giftPanelPresenter.buildTransactionId(gift.getGiftId()))
                .build();
        // The order keeps the gift, its price and the quantity next to the request;
        // onGiftSendResult later reads getGiftInfo, getQuantity and getPrice from it.
        GiftOrder order = new GiftOrder(0);
        order.setSourceType(2);
        order.setGiftInfo(gift);
        order.setPrice(gift.getPrice());
        order.setQuantity(number.getAmount());
        order.setMallGiftSmallVideoSend(request);
        Logger.d("giftBuy", "发起购买 现在数量 服务端控制");

        // In the detail page, code 1013 shows a loading dialog and passes the order to sendGift;
        // that page passes what-code 1014 to onGiftSendResult.
        manager.sendMessage(manager.obtainMessage(1013, order));
    }


    public SparseGiftArray<GiftInfo3> getSelectedGifts() {
        return selectedGifts;
    }

    public void dismiss() {
        // The listener is told about closing after the panel is hidden, whereas showGiftPanel
        // notifies it before showing.
        giftPanel.setVisibility(View.GONE);
        if (listener != null) {
            listener.onVisibilityChanged(false);
        }
    }


    public void showGiftPanel() {
        if (listener != null) {
            listener.onVisibilityChanged(true);
        }
        giftPanel.setVisibility(View.VISIBLE);
        // Each time the panel opens, the gift pager is reset and the diamond balance refreshed.
        giftPanelPresenter.onPageReset();
        giftPanelPresenter.refreshDiamonds();
    }

    public void setListener(VideoRewardPanel.VisibilityListener listener) {
        this.listener = listener;
    }

    public boolean onBackPressed() {
        // Back closes the gift panel first, then the contribution list. Returning false leaves the
        // back press to the caller when neither is open.
        if (giftPanel.getVisibility() == View.VISIBLE) {
            dismiss();
        } else if (contributionPanel.getVisibility() == View.VISIBLE) {
            hideContributionList();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onMessageStateChanged(GiftInfo3 gift, int state) {

    }

    @Override
    public void onItemSelected(@NonNull PackItem gift, int position) {

    }

    @Override
    public void onItemChanged(GiftInfo3 gift, int position) {

    }

    @Override
    public void onMuteChanged(boolean mute) {
        // The send button's enabled state follows the mute flag directly.
        sendButton.setEnabled(mute);
    }

    @Override
    public void onMessageUpdated(GiftInfo3 gift, int count) {

    }

    @Override
    public void onUserAdded(GiftOrder user) {

    }

    @Override
    public void onUserRemoved(GiftOrder user) {

    }

    @Override
    public void onMessageAdded(GiftInfo3 gift) {

    }

    @Override
    public void onMessageRemoved(GiftInfo3 gift) {

    }


    /**
     * Receives gift panel visibility changes; dismiss and showGiftPanel call it only when it has
     * been set.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }


}
