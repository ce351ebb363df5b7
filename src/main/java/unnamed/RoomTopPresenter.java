/*
 * Drives the live-room top bar: host avatar, badge, follow button, coin and online counts, monthly
 * rank, first-recharge countdown, activity banners and the horizontal row of online viewers.
 * Viewer joins and leaves arrive as chat messages or paged server replies and are staged into
 * pending lists under the presenter's lock. A timer on a private handler thread merges the staged
 * lists into userList, sorts it, and then posts a UI-thread copy into displayList, which the
 * adapter reads. Popup and banner models load from the local database or from setPopups, and every
 * view change they cause is posted to the UI thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.gd.PopupModelDao;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.OnRcvScrollListener;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import android.support.annotation.Nullable;

public class RoomTopPresenter extends BaseLivePanel implements View.OnClickListener, BannerLayout.OnBannerClickListener {

    /**
     * Page size for online-user requests; the scroll listener asks for the next PAGE_SIZE users
     * after those already in userList.
     */
    public static final int PAGE_SIZE = 20;
    // 活动人数显示的最大值，超过时显示为 "9999999+"
    public static final int MAX_ACTIVITY_NUMBER = 9999999;
    /**
     * Preference key that records whether the room-control hint has been shown; it is set when the
     * hint popup is dismissed, and checkShowHint reads it.
     */
    private final String ROOM_HINT_KEY = "room_control_hint_top";
    /**
     * Periodic tick that runs on the "refreshTop" handler thread: it merges staged users into
     * userList (event type 0), posts a UI copy, and reschedules itself every 1019 ms until the
     * activity is finishing.
     */
    Runnable topRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs under the presenter's lock, so it cannot interleave with the chat-message
            // staging done by handleMessage.
            handleMessage(0, null, null);
            postRefresh();
            if (!manager.getActivity()
                    .isFinishing()) {
                // Reposting only while the activity is alive ends the loop when the activity
                // finishes; onDestroy also removes any pending tick.
                handler.postDelayed(topRefreshRunnable, 1019);
            }
        }
    };
    private LinearLayout backLayout;
    private LinearLayout extraLayout;
    private LinearLayout avatarLayout;
    private LevelBadgeView gradeBadge;
    private AvatarView levelAvatarView;
    private Button followButton;
    private SimpleDraweeView avatarView;
    private FrameLayout badgeFrame;
    private TextView titleText;
    private TextView onlineCountText;
    private TextView coinsText;
    private LinearLayout coinsContainer;
    private LinearLayout rightLayout;
    private SimpleDraweeView hostAvatarImage;
    private LinearLayout monthlyLayout;
    private TextView uidLabel;
    private TextView dateText;
    /**
     * Master list of visible viewers, touched only under the presenter's lock; syncUsers rebuilds
     * and sorts it from userCache and exitedUsers.
     */
    private List<ReceivedUserInfo> userList;
    /**
     * UI-thread snapshot of userList that backs the adapter; only the UI runnable writes it, apart
     * from clearData.
     */
    private List<ReceivedUserInfo> displayList;
    /**
     * Uids staged since the last join, used as a set (key and value are the same uid) so that
     * repeated join messages add a user to userCache only once.
     */
    private Map<Long, Long> userIdMap;
    /**
     * Joins waiting to be merged into userList on the next tick.
     */
    private List<ReceivedUserInfo> userCache;
    /**
     * Leaves waiting to be removed from userList on the next tick.
     */
    private List<Constant.UserInfo> exitedUsers;
    private WrapContentLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private View extraView;
    private UserAvatarAdapter userAdapter;
    private TextView monthRankText;
    private ViewBinder headerBinder;
    private RelativeLayout topContainer;
    AuthorRank authorRank;
    private View monthRankView;
    private PopupWindow hintPopup;
    private BannerLayout bannerLayout;
    private TextView activityText;
    private HandlerThread handlerThread;
    private Handler handler;
    private LiveRoomBase hostInfo;
    private View view;
    private View countdownView;
    private TextView countdownText;
    private TextView countdownHint;
    // 月榜背景
    private View monthlyBackground;
    private GradeIconHelper bannerRouter;
    /**
     * Infinite-scroll pager: on reaching the end of the row, requests the next page of online
     * users over the chat-room connection.
     */
    OnRcvScrollListener userScrollListener = new OnRcvScrollListener() {
        @Override
        public void onBottom() {
            super.onBottom();
            Logger.logInfo("LiveTop", "onbottom");
            // Example: with 35 users shown, it asks for the range 35 to 55. The reply enters
            // through onFirstPageUsers and the cache, not straight into userList.
            ConnectorUser.UserGetOnlineRequest userGetOnlineRequest = ConnectorUser.UserGetOnlineRequest.newBuilder()
                    .setStart(userList.size())
                    .setEnd(userList.size() + PAGE_SIZE)
                    .build();
            ChatRoomClient.getInstance()
                    .send(3, userGetOnlineRequest);
        }
    };
    /**
     * -1 means no positive coin total has been received yet; setCoins only ever stores values
     * above zero, so hostCoins >= 0 means coins were shown at least once.
     */
    private long hostCoins = -1;
    /**
     * Shared click handler for the host-avatar pop image and the activity text; both views carry
     * their PopupModel in the popupModel tag.
     */
    FastClickListener popupClickListener = new FastClickListener() {
        @Override
        public void onViewClicked(View v) {
            super.onViewClicked(v);
            Object tmp = v.getTag(R.id.popupModel);
            if (tmp != null) {
                PopupModel model = (PopupModel) tmp;
                if (model != null) {
                    // Only the activity text sets popupIndex, so a missing index marks a click on
                    // the pop image. The index is reported one-based: a tag of 0 is sent as "1".
                    Object index = v.getTag(R.id.popupIndex);
                    if (index == null) {
                        AnalyticsTracker.onEvent("chatroom_pop_click");
                    } else {
                        AnalyticsTracker.onEventWithKey("Activity_button_click", (((int) index) + 1) + "");
                    }
                    if (!TextUtils.isEmpty(model.getJumpUrl())) {
                        String url = model.getJumpUrl();
                        // A purely numeric jump URL is treated as a user id and opens that
                        // profile; for example "12345" opens profile 12345, and any other URL
                        // opens in the in-app web view.
                        if (url.matches("[0-9]+")) {
                            IntentNavigator.startProfile(manager.getActivity(), Long.parseLong(url));
                        } else {
                            WebViewModel webViewModel = new WebViewModel();
                            webViewModel.setUrl(url);
                            long hostId = 0L;
                            if (currentUser != null) {
                                hostId = currentUser.getUid();
                            }
                            if (currentUser != null) {
                                webViewModel.setRoomId(currentUser.getRoomId());
                            }
                            // The user id falls back from the current room user to the loaded host
                            // profile; it stays 0 only when neither is available.
                            webViewModel.setUserId(hostId != 0 ? hostId : hostProfile != null ? hostProfile.getUidLong() : hostId);
                            IntentNavigator.openWebViewModel(manager.getActivity(), webViewModel);
                        }
                    }
                }
            }
        }
    };
    private ProfileModel hostProfile;
    /**
     * Runs on the UI thread. It copies userList into displayList while holding the presenter's lock, so
     * the adapter only sees displayList and that list only changes on the UI thread. Exceptions
     * are logged so that a failed refresh does not end the UI thread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                synchronized (RoomTopPresenter.this) {
                    displayList.clear();
                    displayList.addAll(userList);
                    notifyAdapter();
                    checkShowHint();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };
    private List<PopupModel> popupModels;
    private PopupModel popupModel;
    private SimpleDraweeView popImage;
    /**
     * Not read by any of the methods here.
     */
    private boolean isRefreshing = false;
    private MallFirstRechargeShowResponse firstRechargeResponse;
    /**
     * Duration in milliseconds of the slide animations in setRightVisible.
     */
    private int animDuration = 200;
    /**
     * Milliseconds left on the first-recharge offer; each formatCountdown call subtracts one
     * second from it.
     */
    public long countdownMillis = 0;
    private boolean firstRechargeShown = false;
    /**
     * Tracks whether the right-hand panel is slid in; showActivity keeps the activity text
     * invisible while it is false.
     */
    private boolean rightVisible = true;
    public void notifyAdapter() {
        if (userAdapter != null) {
            userAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新首充活动
     */
    public void refreshFirstRecharge() {
        // Rebuilds the response from stored preferences on each call, so it reflects the last
        // saved state and not a network fetch.
        firstRechargeResponse = new MallFirstRechargeShowResponse();
        firstRechargeResponse.loadFromPrefs();
        // An expire time of -1 with isShow set means an offer with no end, so a fixed label is
        // shown with no ticking countdown. This branch leaves firstRechargeShown unchanged, so
        // updateCountdown does not touch the view while that flag is false.
        if (firstRechargeResponse.isShow() && firstRechargeResponse.getExpireTime() == -1) {
            // 首充活动没有结束时间
            countdownView.setVisibility(View.VISIBLE);
            countdownHint.setVisibility(View.GONE);
            countdownText.setText(R.string.room_top_countdown_more_than_24_hours);
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "icon_notification_show");
        } else {
            // 判断首充显示
            firstRechargeShown = firstRechargeResponse.isShow();
            // Converts the absolute expiry into time remaining; an expired offer gives a value of
            // zero or less, and updateCountdown then hides the view.
            countdownMillis = firstRechargeResponse.getExpireTime() - System.currentTimeMillis();
            if (firstRechargeShown) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "icon_notification_show");
            }
        }
    }

    /**
     * 定时更新首充信息
     */
    public void updateCountdown() {
        // Does nothing unless refreshFirstRecharge found a timed offer to show. Visibility is only
        // set when it differs, which avoids redundant view updates on each tick.
        if (firstRechargeShown) {
            if (countdownMillis <= 0) {
                if (countdownView.getVisibility() != View.GONE) {
                    countdownView.setVisibility(View.GONE);
                }
            } else {
                // 首充未结束
                if (countdownMillis > 24 * 60 * 60 * 1000) {
                    // 超过24小时时隐藏提示
                    if (countdownHint.getVisibility() != View.GONE) {
                        countdownHint.setVisibility(View.GONE);
                    }
                } else {
                    if (countdownHint.getVisibility() != View.VISIBLE) {
                        countdownHint.setVisibility(View.VISIBLE);
                    }
                }
                // formatCountdown also decrements countdownMillis, so each call that reaches this
                // line advances the countdown by one second.
                countdownText.setText(formatCountdown());
                if (countdownView.getVisibility() != View.VISIBLE) {
                    countdownView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void refreshCountdown() {
        updateCountdown();
    }

    /**
     * 首充倒计时格式化
     */
    public String formatCountdown() {
        // The decrement happens before formatting: 5,000 ms left is shown as 4,000 ms. If the
        // formatter returns an empty string, the fixed "more than 24 hours" label is used instead.
        countdownMillis = countdownMillis - 1000;
        String result = ShareLiveHelper.formatDuration(countdownMillis);
        if (TextUtils.isEmpty(result)) {
            result = manager.getString(R.string.room_top_countdown_more_than_24_hours);
        }
        return result;
    }

    /**
     * 检测显示提示
     */
    public void checkShowHint() {
        // Shows the hint only to the host while the bar is visible, once at least four viewers are
        // listed, when no hint popup exists yet in this presenter and the stored flag has not been
        // set by an earlier dismissal.
        if (userAdapter != null
                && prefStore != null
                && !prefStore.getBoolean(ROOM_HINT_KEY, false)
                && hintPopup == null
                && userAdapter.getItemCount() >= 4
                && isHost
                && isVisible) {
            showHintPopup();
        }
    }

    @Override
    public void release() {
        super.release();
        // Clears every user list and the banner models under the lock first, then resets the
        // visible texts and badges to an empty state for the next room.
        clearData();
        coinsText.setText("");
        onlineCountText.setText("");
        rightLayout.setVisibility(View.GONE);
        monthRankView.setVisibility(View.GONE);
        levelAvatarView.setVisibility(View.GONE);
        if (gradeBadge != null) {
            gradeBadge.setGrade(0);
            gradeBadge.setVisibility(View.GONE);
        }

        if (followButton != null) {
            // The follow button is made visible again after a release; notifyReady and the follow
            // callbacks hide it later as needed.
            followButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关注状态改变
     */
    public void onFollowChanged(UidFlag flag) {
        // 关注主播时隐藏关注按钮
        if (followButton != null) {
            // Only a change for the currently loaded host matters; a follow or unfollow of any
            // other uid is ignored.
            if (flag != null && hostProfile != null && hostProfile.getUidLong() == flag.getUid()) {
                followButton.setVisibility(flag.isEnabled() ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Synchronized so that a clear cannot interleave with a sync tick or a chat-message update on
     * another thread.
     */
    public synchronized void clearData() {
        if (userCache != null) {
            userCache.clear();
        }
        if (userIdMap != null) {
            userIdMap.clear();
        }
        if (exitedUsers != null) {
            exitedUsers.clear();
        }
        if (userList != null) {
            userList.clear();
        }
        if (displayList != null) {
            displayList.clear();
        }
        if (userAdapter != null) {
            userAdapter.notifyDataSetChanged();
        }
        // Dropping popupModels makes refreshPopups skip the banner block; the host-avatar popup
        // block still runs if popupModel is set.
        popupModels = null;
        refreshPopups();
    }

    @Nullable
    public String getAvatarUrl() {
        return hostProfile != null ? hostProfile.getAvatar() : null;
    }

    /** The popup this bar has open (the room-control hint), or null. */
    public PopupWindow getDialog() {
        return hintPopup;
    }

    public long getHostCoins() {
        // Clamps the -1 sentinel and any other non-positive value to 0 for callers.
        return hostCoins > 0 ? hostCoins : 0;
    }

    public RoomTopPresenter(BasePage manager, LiveRoomBase hostInfo) {
        super(manager);
        this.hostInfo = hostInfo;
        bannerRouter = new GradeIconHelper(manager);
        // initData needs hostInfo, so it is assigned before initData runs.
        initData();
    }

    private void initData() {

        // The database query runs on a short-lived background thread; popupModel is assigned there
        // and refreshPopups then hands the view update to the UI through manager.post.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PopupModelDao dao = DaoManager2.getDefaultDaoSession().getPopupModelDao();
                // Picks at most one popup, the one with type 1 and show location 3, for the pop
                // image beside the host avatar.
                popupModel = dao.queryBuilder()
                        .where(PopupModelDao.Properties.Type.eq(1))
                        .where(PopupModelDao.Properties.ShowLocation.eq(3))
                        .limit(1)
                        .unique();
                refreshPopups();
            }
        }).start();
        if (hostInfo != null) {
            // Reports the host uid to the manager as message 2046 so it can act on it;
            // setChatEvent sends the same message when the room changes.
            sendHostUid(hostInfo.getHostUid());
        }
    }

    /**
     * Replaces the banner models with at most four entries whose show location is 2, kept in input
     * order. Example: six models with locations 2,3,2,2,2,2 keep the ones at positions 0, 2, 3 and
     * 4.
     */
    public void setPopups(List<PopupModel> models) {
        if (popupModels == null) {
            popupModels = new ArrayList<>();
        }
        popupModels.clear();
        if (models != null) {
            for (PopupModel model : models) {
                if (model.getShowLocation() == 2) {
                    popupModels.add(model);
                    if (popupModels.size() >= 4) {
                        break;
                    }
                }
            }
        }
        refreshPopups();
    }

    private void refreshPopups() {
        // refresh activity banner
        if (popupModels != null) {
            // Runs on the caller's thread; the views change only inside the posted runnable.
            AnalyticsTracker.onEvent("chatroom_pop_browse");
            manager.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the posted runnable because clearData can null the list
                    // before the post runs.
                    if (popupModels != null) {
                        if (isVisible) {
                            bannerLayout.setVisibility(View.VISIBLE);
                        }

                        // Maps each PopupModel to a BannerModel carrying only its image and jump
                        // URL; position i in the banner matches index i in popupModels, which
                        // showActivity relies on.
                        List<BannerModel> list = new ArrayList<>();
                        for (int i = 0; i < popupModels.size(); i++) {
                            BannerModel model = new BannerModel();
                            PopupModel popupModel = popupModels.get(i);
                            model.setImage(popupModel.getImage());
                            model.setJump(popupModel.getJumpUrl());

                            list.add(model);
                        }

                        if (list.size() > 0) {
                            bannerLayout.update(list);
                            bannerLayout.setOnBannerClickListener(RoomTopPresenter.this);
                            bannerLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Keeps the activity text in step with the banner page the
                                    // user swipes to.
                                    showActivity(position);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // Resets to the first page after each update, so showActivity(0) below
                            // matches the banner shown.
                            bannerLayout.setCurrentBanner(0);
                        } else {
                            bannerLayout.setVisibility(View.GONE);
                        }

                        showActivity(0);
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

        // refresh anchor avatar popup
        if (popupModel != null) {
            AnalyticsTracker.onEvent("chatroom_pop_browse");
            manager.post(new Runnable() {
                @Override
                public void run() {
                    // The pop image is revealed only when the model has an image URL; its tag lets
                    // popupClickListener find the model on click.
                    if (popImage != null && !TextUtils.isEmpty(popupModel.getImage())) {
                        popImage.setVisibility(View.VISIBLE);
                        popImage.setImageURI(Uri.parse(popupModel.getImage()));
                        popImage.setTag(R.id.popupModel, popupModel);
                    }
                }
            });
        }
    }

    /**
     * Expects JSON with an "eventId" string and a numeric "data" field; parse errors are logged
     * and the update is dropped.
     */
    public void onPopupJson(String data) {
        try {
            JsonWrapper json = new JsonWrapper(data);
            String id = json.getString("eventId");
            long number = json.getLong("data");
            updateActivityNumber(id, number);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
    }

    /**
     * Finds the first banner model whose activity id matches, stores the new count, and redraws
     * only if that banner is the one shown; other banners pick up the count when they are next
     * selected.
     */
    private void updateActivityNumber(String id, long number) {
        if (popupModels == null) {
            return;
        }
        for (int i = 0; i < popupModels.size(); i++) {
            PopupModel popupModel = popupModels.get(i);
            if (popupModel.getActivityId().equals(id)) {
                popupModel.setActivityNumber(number);
                if (i == bannerLayout.getSelectPosition()) {
                    showActivity(i);
                }
                break;
            }
        }
    }

    /**
     * An index past the list hides the text (GONE). A count of -1 means the activity has no count,
     * so the text is made INVISIBLE and keeps its layout space.
     */
    private void showActivity(int index) {
        if (popupModels == null || index >= popupModels.size()) {
            activityText.setVisibility(View.GONE);
            return;
        }
        PopupModel popupModel = popupModels.get(index);
        long activityNumber = popupModel.getActivityNumber();
        String activityName = null;
        if (activityNumber == -1) {
            activityText.setVisibility(View.INVISIBLE);
            return;
        } else {
            // Replaces the "#NUMBER" placeholder in the template; counts above MAX_ACTIVITY_NUMBER
            // are capped. Example: a template "#NUMBER joined" with 12,000,000 gives "9999999+
            // joined".
            if (activityNumber > MAX_ACTIVITY_NUMBER) {
                activityName = popupModel.getActivityNameTemplate().replace("#NUMBER", MAX_ACTIVITY_NUMBER + "+");
            } else {
                activityName = popupModel.getActivityNameTemplate().replace("#NUMBER", activityNumber + "");
            }
        }
        if (TextUtils.isEmpty(activityName)) {
            activityText.setVisibility(View.INVISIBLE);
        } else {
            // The text is filled in even while hidden, so it is ready when setEnabled or
            // setRightVisible shows the bar again.
            if (!isVisible || !rightVisible) {
                activityText.setVisibility(View.INVISIBLE);
            } else {
                activityText.setVisibility(View.VISIBLE);
            }
            activityText.setText(activityName);
            // These tags feed popupClickListener, which opens the model's jump URL and reports
            // index + 1.
            activityText.setTag(R.id.popupModel, popupModel);
            activityText.setTag(R.id.popupIndex, index);
            activityText.setOnClickListener(popupClickListener);
        }
    }

    /**
     * Grows the stair image to 1.5 times its base dimensions (a 40 px width becomes 60 px) with
     * 14sp labels; setEnabled(true) returns non-hosts to the base size and 12sp.
     */
    public void enlargeAvatar() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) hostAvatarImage.getLayoutParams();
        params.width = (manager.getActivity()
                .getResources()
                .getDimensionPixelSize(R.dimen.room_avatar_width) * 3 / 2);
        params.height = (manager.getActivity()
                .getResources()
                .getDimensionPixelSize(R.dimen.room_avatar_height) * 3 / 2);
        hostAvatarImage.setLayoutParams(params);
        uidLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        monthlyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            // Clears any offset left by setRightVisible, but only once coins have been received.
            if (hostCoins >= 0) {
                rightLayout.setX(0);
            }
            topContainer.setTranslationY(0);
            coinsContainer.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.VISIBLE);
            monthlyBackground.setVisibility(View.VISIBLE);
            refreshMonthRank();
            if (!isHost) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) hostAvatarImage.getLayoutParams();
                params.width = manager.getActivity()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.room_avatar_width);
                params.height = manager.getActivity()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.room_avatar_height);
                hostAvatarImage.setLayoutParams(params);
                uidLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            if (popupModels != null) {
                bannerLayout.setVisibility(View.VISIBLE);
                showActivity(bannerLayout.getSelectPosition());
            }
            if (popupModel != null) {
                popImage.setVisibility(View.VISIBLE);
            }
        } else {
            coinsContainer.setVisibility(View.INVISIBLE);
            rightLayout.setVisibility(View.INVISIBLE);
            monthlyBackground.setVisibility(View.INVISIBLE);
            monthRankView.setVisibility(View.INVISIBLE);
            bannerLayout.setVisibility(View.INVISIBLE);
            activityText.setVisibility(View.INVISIBLE);
            popImage.setVisibility(View.GONE);
        }
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, and rounds to nearest: 3 dp at
     * scale 1.5 gives (int)(4.5 + 0.5) = 5 px.
     */
    public int dpToPx(float dp) {
        float scale = manager.getActivity().getResources().getDisplayMetrics().scaledDensity;
        return (int) (dp * scale + 0.5f);
    }

    public void onRoomMessage(ChatMessage chatMessage) {
        if (chatMessage == null || chatMessage.getProtoMessage() == null) {
            return;
        }
        // Updates the online count before staging any join or leave carried by the message.
        long onlineCount = chatMessage.getOnlineTotal();
        setOnlineTotal(onlineCount);
        handleMessage(1, chatMessage, null);
    }

    /**
     * Creates the handler thread on the first call only. Removing pending ticks before posting
     * keeps repeated calls from running more than one tick loop.
     */
    private void startRefreshTimer() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("refreshTop");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        handler.removeCallbacks(topRefreshRunnable);
        handler.postDelayed(topRefreshRunnable, 1019);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(topRefreshRunnable);
        }
        if (handlerThread != null) {
            // quitSafely, available from API 18, still runs messages that are already due; older
            // devices fall back to quit, which drops all pending messages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                handlerThread.quitSafely();
            } else {
                handlerThread.quit();
            }
        }
    }

    public void onProfileLoaded(ProfileModel model) {
        // Accepts the profile while no room user is known, or when its uid matches the room user,
        // so a profile for a different user does not replace the host's.
        if (model != null && (currentUser == null || model.getUidLong() == currentUser.getUid())) {
            Logger.logInfo("authorProfile", "主播profile请求成功 " + model.getUidLong() + " username " + model.getUsername());
            hostProfile = model;
            setAvatar(hostProfile.getAvatar());
            updateBadge(model.getOfficialAuth(), model.getGrade());
            setUpLiveCode(model.getUpliveCode());
            updateFollowButton();
        }
    }

    public void updateFollowButton() {
        if (followButton == null) {
            return;
        }
        // Follow types 1 and 3 hide the button; any other type shows it, except for the host,
        // whose button is left as it is.
        if (hostProfile.getFollowType() == 1
                || hostProfile.getFollowType() == 3) {
            followButton.setVisibility(View.GONE);
        } else if (!isHost) {
            followButton.setVisibility(View.VISIBLE);
        }
    }

    public boolean isFollowHidden() {
        return followButton != null && View.GONE == followButton.getVisibility();
    }

    public void onFollowResult(boolean success, long fuid) {
        if (hostProfile != null && fuid == hostProfile.getUidLong()) {
            // Maps the follow outcome to follow type 4 or 0 and lets updateFollowButton set the
            // visibility from it.
            hostProfile.setFollowType(success ? 4 : 0);
            updateFollowButton();
        }
    }

    public void updateBadge(int authLevel, int grade) {
        // Auth levels 1 to 10 show the level avatar in place of the grade; any other value, such
        // as 0 with grade 25, shows the grade badge in its small layout.
        if (authLevel >= 1 && authLevel <= 10) {
            if (levelAvatarView != null) {
                levelAvatarView.setVisibility(View.VISIBLE);
                levelAvatarView.showLevelAvatar(authLevel);
            }
            if (gradeBadge != null) {
                gradeBadge.getLevelContainer().setVisibility(View.GONE);
            }
        } else if (gradeBadge != null) {
            gradeBadge.getLevelContainer().setVisibility(View.VISIBLE);
            gradeBadge.applySmallLayout(grade);
        }
    }

    public void setRightVisible(boolean visible) {
        rightVisible = visible;
        // Chooses the slide direction: +1 in right-to-left layouts on API 17 and above, where
        // layout direction exists, and -1 otherwise.
        int multiplier = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && rightLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : -1;
        if (visible) {
            // 恢复
            topContainer.setY(topContainer.getHeight() * -1 - manager.getActivity()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.network_hint_height));
            if (hostCoins >= 0) {
                // setX moves the panel one width off-screen (for example 200 px to the left in
                // LTR) and the animation slides it back to translation 0; a panel that never
                // received coins is not slid in.
                rightLayout.setX(rightLayout.getX() + (rightLayout.getWidth() * multiplier));
                rightLayout.animate().translationX(0).setDuration(animDuration).start();
            }
            if (authorRank != null && authorRank.isShow()) {
                monthRankView.setX(monthRankView.getX() + (monthRankView.getWidth() * multiplier));
                monthRankView.animate().translationX(0).setDuration(animDuration).start();
            }

            topContainer.animate().translationY(0).setDuration(animDuration).start();
            if (!isHost) {
                monthlyLayout.setVisibility(View.VISIBLE);
            }
            if (popupModels != null && isVisible) {
                bannerLayout.setVisibility(View.VISIBLE);
                showActivity(bannerLayout.getSelectPosition());
            }
        } else {
            // Hiding reverses the slide: the panel moves one width sideways, the bar moves up past
            // the network hint, and the banner parts are removed at once.
            rightLayout.animate().translationX(rightLayout.getWidth() * multiplier).setDuration(animDuration).start();
            if (authorRank != null && authorRank.isShow()) {
                monthRankView.animate().translationX(monthRankView.getWidth() * multiplier).setDuration(animDuration).start();
            }
            topContainer.animate()
                    .translationY(topContainer.getHeight() * -1 - manager.getActivity()
                            .getResources()
                            .getDimensionPixelSize(R.dimen.network_hint_height))
                    .setDuration(animDuration)
                    .start();
            monthlyLayout.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            activityText.setVisibility(View.GONE);
        }
    }

    private void setUpLiveCode(String code) {
        if (uidLabel != null) {
            // The label text depends on CountryUtils.isChina first and then on AppConfig.language;
            // both branches use the same " : " separator, while the fallback appends " ID :".
            if (CountryUtils.isChina()) {
                uidLabel.setText(manager.getString(R.string.upliveCode) + " : " + code);
            } else if (AppConfig.language.equals("zh-CN")) {
                uidLabel.setText(manager.getString(R.string.setting_up_id) + " : " + code);
            } else {
                uidLabel.setText(manager.getString(R.string.about_uplive) + " ID :" + code);
            }
        }

    }


    @Override
    public void notifyReady(boolean active) {
        super.notifyReady(active);
        if (active) {
            if (isVisible) {
            }
            // On an active notification the label shows the local user's own code from
            // preferences, and the monthly layout is hidden while keeping its space.
            setUpLiveCode(UserPrefs.getUpLiveCode());
            monthlyLayout.setVisibility(View.INVISIBLE);
        }
        // The follow button is hidden whenever active is true and shown otherwise, before the
        // host-only avatar and badge update below.
        followButton.setVisibility(active ? View.GONE : View.VISIBLE);

        if (isHost) {
            // A host sees its own avatar and badge from local preferences and not from a loaded
            // profile.
            setAvatar(UserPrefs.getAvatar());
            if (UserPrefs.getProfileModel() != null) {
                updateBadge(UserPrefs.getProfileModel().getOfficialAuth(), UserPrefs.getProfileModel().getGrade());
            }
        }
    }

    public void setOnlineTotal(long onlineTotal) {
        // Zero or negative totals are ignored, so a message with no count does not blank the last
        // known value.
        if (onlineTotal > 0) {
            onlineCountText.setText(String.valueOf(onlineTotal));
        }
    }

    public void resetCountdown() {
        countdownMillis = 0;
        countdownView.setVisibility(View.GONE);
    }

    public void setCoins(long coins) {
        try {
            if (isVisible) {
                rightLayout.setVisibility(View.VISIBLE);
            }
            // Only raises the shown total: with "500" displayed, 300 is ignored and 800 replaces
            // it. A non-numeric label makes parsing throw, and the exception is logged.
            if (coins > 0 && (TextUtils.isEmpty(coinsText.getText()) || coins > Long.parseLong(coinsText.getText()
                    .toString()))) {
                hostCoins = coins;
                coinsText.setText(String.valueOf(coins));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void onFirstPageUsers(List<Constant.UserInfo> users) {
        // Stages a page of users (event type 2) for the next sync tick instead of touching
        // userList directly.
        handleMessage(2, null, users);
    }

    public void setAvatar(String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            if (avatarView != null) {
                Logger.logInfo("authorProfile", "设置主播头像 " + avatar);
                GenericDraweeHierarchy hierarchy = avatarView.getHierarchy();
                if (hierarchy != null) {
                    // The placeholder stays shown until the image request finishes.
                    hierarchy.setPlaceholderImage(R.drawable.common_default_avatar);
                }
                // Requests a resized variant by inserting a size suffix before the file extension
                // of the avatar URL.
                avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(avatar, "_50_50")));
            }
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void initViews(View v) {
        view = v;
        headerBinder = new ViewBinder();
        backLayout = (LinearLayout) v.findViewById(R.id.topBackL);
        extraView = (LinearLayout) v.findViewById(R.id.ll_pifa);

        topContainer = (RelativeLayout) v.findViewById(R.id.top_container_v);
        monthlyBackground = v.findViewById(R.id.monthly_layout_i);

        countdownView = v.findViewById(R.id.countdown_l);
        countdownText = (TextView) v.findViewById(R.id.countdownTv);
        countdownHint = (TextView) v.findViewById(R.id.countdown_hint_tv);

        avatarLayout = (LinearLayout) v.findViewById(R.id.avatar_l);
        titleText = (TextView) v.findViewById(R.id.titleT);

        monthRankText = (TextView) v.findViewById(R.id.monthRankTv);
        monthRankView = v.findViewById(R.id.monthRankL);

        avatarView = (SimpleDraweeView) v.findViewById(R.id.avatarImage);
        badgeFrame = (FrameLayout) v.findViewById(R.id.badgeFrameLayout);
        levelAvatarView = new AvatarView(v, manager);
        onlineCountText = (TextView) v.findViewById(R.id.onlineCountTv);
        followButton = (Button) v.findViewById(R.id.followB);

        recyclerView = (RecyclerView) v.findViewById(R.id.userRV);
        coinsText = (TextView) v.findViewById(R.id.coinsTv);

        coinsContainer = (LinearLayout) v.findViewById(R.id.coins);
        rightLayout = (LinearLayout) v.findViewById(R.id.llCoins);
        uidLabel = (TextView) v.findViewById(R.id.uidT);
        hostAvatarImage = (SimpleDraweeView) v.findViewById(R.id.ivStairImage);
        popImage = (SimpleDraweeView) v.findViewById(R.id.popImage);
        dateText = (TextView) v.findViewById(R.id.dateT);
        monthlyLayout = (LinearLayout) v.findViewById(R.id.monthly_layout);

        bannerLayout = (BannerLayout) v.findViewById(R.id.banner);
        activityText = (TextView) v.findViewById(R.id.activity_text_t);
        extraLayout = (LinearLayout) v.findViewById(R.id.ll_extra);
        headerBinder.bindView(extraView);
        gradeBadge = new LevelBadgeView(badgeFrame);
        gradeBadge.setLevelResolver(bannerRouter);
        if (layoutManager == null) {
            layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
            layoutManager.setOrientation(WrapContentLinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);
        // The lists are created here, before the adapter and before the timer, because the UI
        // runnable and the refresh tick both read them. Each is wrapped as a synchronized list,
        // which guards single calls but not iteration, so the code also holds the presenter's
        // lock.
        userList = Collections.synchronizedList(new LinkedList<ReceivedUserInfo>());
        displayList = Collections.synchronizedList(new LinkedList<ReceivedUserInfo>());
        userCache = Collections.synchronizedList(new LinkedList<ReceivedUserInfo>());
        exitedUsers = Collections.synchronizedList(new LinkedList<Constant.UserInfo>());
        userAdapter = new UserAvatarAdapter(displayList, manager, this);
        recyclerView.setAdapter(userAdapter);
        // Shows the empty list at once; userIdMap is created just after, which the UI runnable
        // never reads.
        postRefresh();

        userIdMap = new HashMap<>();

        backLayout.setOnClickListener(this);
        followButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        badgeFrame.setOnClickListener(this);
        countdownView.setOnClickListener(this);
        avatarLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        monthRankView.setOnClickListener(this);
        recyclerView.setOnScrollListener(userScrollListener);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.MONTH is zero-based, so 1 is added; January (0) prints as 1.
        dateText.setText(String.format("%d.%d.%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));

        // Starts the sync loop once the lists and adapter exist.
        startRefreshTimer();
        popImage.setOnClickListener(popupClickListener);
        refreshPopups();
        hostAvatarImage.setImageURI(Uri.parse("res:///" + R.drawable.ic_stair));
        // Reads the stored first-recharge state; the countdown moves only when updateCountdown is
        // called.
        refreshFirstRecharge();
        if (AppConfig.showExtraLayout) {
            extraLayout.setVisibility(View.VISIBLE);
        } else {
            extraLayout.setVisibility(View.GONE);
        }
        if (BuildFlavor.isAsianRegionBuild()) {
            extraView.setVisibility(View.VISIBLE);
        }
        updateTitle();
        initBanner();
    }

    private void initBanner() {
        // Fixes each banner at 120 x 50 dp, converted to pixels for this screen, and mirrors it in
        // right-to-left locales.
        int width = DensityUtils.toPixels(manager.getActivity(), 120.0F);
        int height = DensityUtils.toPixels(manager.getActivity(), 50.0F);
        bannerLayout.setBannerHeight(height);
        bannerLayout.setImageWidth(width);
        bannerLayout.setOnBannerClickListener(this);
        bannerLayout.setRTL(AppUtils.isRTL(manager.getActivity()));
    }

    public void setAuthorRank(AuthorRank rank) {
        authorRank = rank;
        refreshMonthRank();
    }

    /**
     * A null rank leaves the view as it is. A shown rank prints its monthly position when above 0
     * and a no-rank label otherwise; a hidden rank removes the view.
     */
    public void refreshMonthRank() {
        if (authorRank != null) {
            if (authorRank.isShow()) {
                if (authorRank.getHostReceiveMonthNo() > 0) {
                    monthRankText.setText(String.format(manager.getString(R.string.room_top_month_rank_numeric), authorRank.getHostReceiveMonthNo()));
                } else {
                    monthRankText.setText(R.string.room_top_month_rank_no_rank);
                }
                monthRankView.setVisibility(View.VISIBLE);
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "monthlylist_notification_show");
            } else {
                monthRankView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Force update user list
     */
    public void postRefresh() {
        // Removing first drops any copy of the runnable still queued on the manager before
        // scheduling a new one. runOnUiThread runs it at once on the UI thread and posts it from
        // any other thread.
        manager.removeCallbacks(runnable);
        manager.getActivity().runOnUiThread(runnable);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.topBackL:
                // The back action proceeds only when hostInfo exists and checkFightBeforeAction
                // returns false. The host must confirm in a dialog before the leave message 1002
                // is sent; a viewer releases the player and sends it at once.
                if (hostInfo != null && !hostInfo.checkFightBeforeAction()) {
                    if (isHost) {
                        manager.showOptionsConfirm(R.string.end_broadcast, R.string.end_broadcast_hint,
                                R.string.common_cancel, R.string.end_broadcast_btn, null, new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        EventBusHelper.post(new ReloadEvent());
                                        manager.sendEmptyMessage(1002);
                                    }
                                });
                    } else {
                        PlayerDelegate.releasePlayer();
                        AnalyticsTracker.onEvent("chatroom_quit_click");
                        manager.sendEmptyMessage(1002);
                    }
                }
                break;
            case R.id.followB:
                followHost();
                break;
            case R.id.avatarImage:
            case R.id.avatar_l:
            case R.id.badgeFrameLayout:
                AnalyticsTracker.onEvent("chatroom_avatar_click");
                // A host opens its own card from preferences; a viewer opens the room user's card,
                // and nothing happens while that user is unknown.
                if (isHost) {
                    manager.sendMessage(manager.obtainMessage(1012, UserPrefs.getUserId()));
                } else if (currentUser != null) {
                    manager.sendMessage(manager.obtainMessage(1012, currentUser.getUid()));
                }
                break;
            case R.id.llCoins:
                Logger.logInfo("topholder", "onclick llcoins");
                IntentNavigator.startContribution(manager.getActivity(), currentUser.getUid());
                break;
            case R.id.countdown_l:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "rechargeicon_button_click");
                IntentNavigator.startDiamondList(manager.getActivity());
                break;
            case R.id.monthRankL:
                if (currentUser != null) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "monthlylist_button_click");
                    IntentNavigator.startAnchorRank(manager.getActivity(), currentUser.getUid());
                }
                break;
            default:
                break;
        }
    }

    public void onAuthorRankUpdate(AuthorRank rank) {
        if (rank != null) {
            setAuthorRank(rank);
        }
    }

    /**
     * Hosts cannot follow themselves. The request goes to the manager as message 1018 only when a
     * non-zero room uid is known.
     */
    public void followHost() {
        if (!isHost) {
            AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_subscribe"));
            long followId = currentUser != null ? currentUser.getUid() : 0L;
            if (followId != 0) {
                manager.sendMessage(manager.obtainMessage(1018,
                        FollowUserAdd.Request.newBuilder().setFuid(followId).build()));
            }
        }
    }

    public void updateTitle() {
        if (currentUser != null && titleText != null) {
            // Checked in order: the build flavor first, then album mode, then group chat, with the
            // app name as the default.
            if (BuildFlavor.isUpVoiceBuild()) {
                titleText.setText(R.string.app_name);
            } else if (currentUser.isAlbumMode()) {
                titleText.setText(R.string.live_menu_album);
            } else if (currentUser.isGroupChat()) {
                titleText.setText(R.string.message_group_chat_title);
            } else {
                titleText.setText(R.string.app_name);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public void onKickResult(FollowResultEvent event) {
        // Acts only on a successful result for the current room user: it announces the local user
        // through broadcastJoin and sends message 2013 with false.
        if (currentUser != null && event != null && ResultResponse.Code.SC_SUCCESS == event.getCode() && currentUser.getUid() == event.getUid()) {
            broadcastJoin();
            manager.sendMessage(manager.obtainMessage(2013, false));
        }
    }

    public void onBanResult(FollowResultEvent event) {
        if (currentUser != null && event != null && ResultResponse.Code.SC_SUCCESS == event.getCode() && currentUser.getUid() == event.getUid()) {
            // A successful result for the room user shows the follow button again.
            followButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 消息处理
     */
    public synchronized boolean handleMessage(int eventType, ChatMessage chatMessage, List<Constant.UserInfo> list) {
        // Event type 0 runs a sync and returns whether userList changed. Types 1 and 2 only stage
        // data and return true; the merge happens on the next tick.
        boolean result = true;
        if (eventType == 0) {
            result = syncUsers();
        } else if (eventType == 1) {
            // Only system user broadcasts (type 6) are handled; mType 15 stages a join and 16
            // stages a leave, and other messages are ignored.
            if (6 == chatMessage.getType()) {
                ConnectorSystem.SystemUserBroadcast systemUserBroadcast = (ConnectorSystem.SystemUserBroadcast) chatMessage.getProtoMessage();
                if (15 == chatMessage.getMType()) {
                    Constant.UserInfo userInfo = chatMessage.getUserInfo();
                    if (userInfo == null) {
                        return result;
                    }
                    Logger.logInfo("userLogin", "加入队列 " + userInfo.getUId() + " name " + userInfo.getUserName() + " utype " + userInfo.getUType());
                    Logger.logInfo("LiveUsers", " top msg type login in " + chatMessage.getUserInfo()
                            .getUserName());
                    // add user
                    if (!userIdMap.containsKey(chatMessage.getUserInfo().getUId())) {

                        userIdMap.put(chatMessage.getUserInfo().getUId(), chatMessage.getUserInfo().getUId());
                        userCache.add(new ReceivedUserInfo(chatMessage.getUserInfo(), chatMessage.getReceiveTime()));
                        Logger.logInfo("liveTop", "加人 usercache " + userCache.size());
                    }
                } else if (16 == chatMessage.getMType()) {
                    Logger.logInfo("LiveUsers", " top msg type login out " + chatMessage.getUserInfo()
                            .getUserName());
                    // remove user
                    userIdMap.remove(chatMessage.getUserInfo().getUId());
                    exitedUsers.add(chatMessage.getUserInfo());
                    Iterator<ReceivedUserInfo> pending = userCache.iterator();
                    while (pending.hasNext()) {
                        if (pending.next().getUserInfo().getUId() == chatMessage.getUserInfo().getUId()) {
                            pending.remove();
                        }
                    }
                }
            }
        } else if (eventType == 2) {
            // First-page users skip the uid map; syncUsers removes duplicates against userList
            // when it merges them.
            for (Constant.UserInfo failUserInfo : list) {
                if (failUserInfo != null) {
                    Logger.logInfo("userLogin", "第一页加入队列 " + failUserInfo.getUId() + " name " + failUserInfo.getUserName() + " utype " + failUserInfo.getUType());
                }
                userCache.add(new ReceivedUserInfo(failUserInfo, System.currentTimeMillis()));
            }
        }
        return result;
    }

    public long getHostUid() {
        long hostUserId = 0;
        if (hostInfo != null) {
            hostUserId = hostInfo.getHostUid();
        }
        return hostUserId;
    }

    /**
     * Merges in three steps, each in its own try so that a failure in one does not skip the
     * others: remove leavers, add cached joins, then sort if anything changed. Leaves are applied
     * before joins, so a user who leaves and rejoins between ticks is removed and then added back.
     */
    public synchronized boolean syncUsers() {
        boolean flag = false;
        try {
            if (AppUtils.isListNotEmpty(exitedUsers)) {
                Iterator<ReceivedUserInfo> iterator = userList.iterator();
                while (iterator.hasNext()) {
                    ReceivedUserInfo receivedUserInfo = iterator.next();
                    // Each userList entry is compared with every queued leave, and the first match
                    // removes it.
                    for (Constant.UserInfo exitUser : exitedUsers) {
                        if (receivedUserInfo.getUserInfo()
                                .getUId() == exitUser.getUId()) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                exitedUsers.clear();
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (AppUtils.isListNotEmpty(userCache)) {
                Iterator<ReceivedUserInfo> iterator = userCache.iterator();
                while (iterator.hasNext()) {
                    ReceivedUserInfo receivedUserInfo = iterator.next();
                    // A cached user whose uid is already in userList is dropped. Two cached
                    // entries with the same uid collapse to one, because the second finds the
                    // first already added.
                    boolean added = false;
                    if (AppUtils.isListNotEmpty(userList)) {
                        for (ReceivedUserInfo userInfo : userList) {
                            if (receivedUserInfo.getUserInfo()
                                    .getUId() == userInfo.getUserInfo()
                                    .getUId()) {
                                added = true;
                                break;
                            }
                        }
                    }
                    if (!added) {
                        userList.add(receivedUserInfo);
                    }
                    // Every cache entry is removed after it is looked at, whether or not it was
                    // added.
                    iterator.remove();
                }
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (flag) {
                // Sort order: robots come last, and robots sort among themselves by grade, highest
                // first. For others, a differing highest label wins when either is positive.
                // Example: grade 30 with label 0 against grade 5 with label 2 puts the label-2
                // user first; equal labels fall back to grade, highest first.
                Collections.sort(userList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareUsers((ReceivedUserInfo) o1, (ReceivedUserInfo) o2);
                    }

                    public int compareUsers(ReceivedUserInfo first, ReceivedUserInfo second) {
                        if (Constant.UserType.ROBOT == first.getUserInfo()
                                .getUType() && Constant.UserType.ROBOT == second.getUserInfo()
                                .getUType()) {
                            return second.getUserInfo()
                                    .getUserGrade() - first.getUserInfo()
                                    .getUserGrade();
                        }
                        if (Constant.UserType.ROBOT == first.getUserInfo()
                                .getUType()) {
                            return 1;
                        }
                        if (Constant.UserType.ROBOT == second.getUserInfo()
                                .getUType()) {
                            return -1;
                        }

                        if (second.getUserInfo()
                                .getLabelHighest() == first.getUserInfo()
                                .getLabelHighest()) {
                            return second.getUserInfo()
                                    .getUserGrade() - first.getUserInfo()
                                    .getUserGrade();
                        } else if (second.getUserInfo()
                                .getLabelHighest() > 0 || first.getUserInfo()
                                .getLabelHighest() > 0) {
                            return second.getUserInfo()
                                    .getLabelHighest() - first.getUserInfo()
                                    .getLabelHighest();
                        }
                        return second.getUserInfo()
                                .getUserGrade() - first.getUserInfo()
                                .getUserGrade();
                    }
                });
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return flag;
    }

    public void showHintPopup() {
        // Builds the hint text and anchors the popup below the user row.
        View layout = View.inflate(manager.getActivity(), R.layout.hint_text, null);
        TextView hintText = (TextView) layout.findViewById(R.id.hintTv);
        hintText.setText(R.string.room_control_hint);
        hintText.setBackgroundResource(R.drawable.party_top);
        hintPopup = PopupWindowUtils.buildPop(layout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        PopupWindowUtils.showPopBelow(hintPopup, layout, recyclerView, manager.getActivity());
        // Any dismissal, manual or timed, records the hint as shown so checkShowHint never shows
        // it again.
        hintPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                saveHintShown();
            }
        });
        // Closes the hint after 10 seconds unless the activity is finishing.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!manager.getActivity()
                        .isFinishing()) {
                    hintPopup.dismiss();
                }
            }
        }, 10000L);
    }

    private void saveHintShown() {
        prefStore.putBoolean(ROOM_HINT_KEY, true);
    }

    @Override
    public void setChatEvent(ChatEvent chatEvent) {
        super.setChatEvent(chatEvent);
        // A new chat event can change album or group mode, so the title is recomputed, and the new
        // host uid is sent as message 2046.
        updateTitle();
        sendHostUid(chatEvent.getUid());
    }

    private void sendHostUid(long uid) {
        manager.sendMessage(Message.obtain(manager, 2046, uid));
    }

    public void broadcastJoin() {
        // Announces the local user's name to the room as command 6, hides the follow button, and
        // passes an invisible local copy of the message to the manager as message 1017.
        ConnectorUser.UserBroadcast broadcast = ConnectorUser.UserBroadcast.newBuilder()
                .setRName(UserPrefs.getUserName())
                .build();

        ChatRoomClient.getInstance()
                .send(6, broadcast);
        followButton.setVisibility(View.GONE);
        ChatMessage chatMessage = new ChatMessage(2);
        chatMessage.setProtoMessage(broadcast);
        chatMessage.setVisible(false);
        chatMessage.setUserInfo(UserPrefs.buildUserInfo(getRoomInfo()));
        manager.sendMessage(manager.obtainMessage(1017, chatMessage));
    }

    @Override
    public void click(BannerLayout.Banner item) {
        // Reports the banner position as the event value, then leaves navigation to
        // BannerModel.jumpByType when the banner carries a model.
        AnalyticsTracker.onEventWithKey("Activity_button_click", item.getPosition() + "");
        BannerModel bannerModel = item.getBannerModel();
        if (bannerModel != null) {
            BannerModel.jumpByType(manager, bannerModel);
        }
    }
}
