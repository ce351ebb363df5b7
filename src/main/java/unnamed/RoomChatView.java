/*
 * Runs a live-room chat list that receives messages, batches them, folds repeated gifts and keeps
 * the list near its newest entry. Incoming messages pass through handleMessage. They either go
 * into pendingMessages through addMessage or are held in foldedMessages by a key until they stop
 * updating. A Runnable posted every 499 ms moves folded entries older than refreshInterval into
 * the pending list. It then flushes pending into messageList, unless the user has scrolled up, in
 * which case an unread badge counts them. initViews must run before messages arrive because it
 * creates the lists, the map and the adapter. onDestroy stops the repeating Runnable.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.uplive.gd.RoomChatLimitByLevelDao;
import com.ixdevex.uplive.gd.RoomEnterTextByLevelDao;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.LiveListView;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.db.SystemAnnouncement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoomChatView extends BaseLivePanel implements View.OnClickListener {
    /**
     * flushPendingMessages trims the oldest entries so that messageList never ends above this
     * size.
     */
    private static final int MAX_MESSAGE_COUNT = 1000;
    protected ChatMessage announcementMessage;
    protected ChatMessage welcomeMessage;
    /**
     * Milliseconds a folded message must go without a replacement before expireFoldedMessages
     * releases it to the chat.
     */
    private final long refreshInterval = 5000;
    protected boolean announcementShown = false;
    private LiveListView listView;
    private LinearLayout newMessageTip;
    private TextView unreadText;
    private List<ChatMessage> messageList;
    private List<ChatMessage> pendingMessages;
    private ChatMessageAdapter messageAdapter;
    private Map<String, ChatMessage> foldedMessages;
    private ResizeLayout keyboardLayout;
    protected AbsListView.OnScrollListener scrollListener;
    /**
     * Number of consecutive stackable gift messages (type 6, mType 15) that are appended
     * separately before later ones overwrite the newest one instead.
     */
    private int giftStackLimit = 3;
    /**
     * Set by the scroll listener when the last row is not visible. While set, the periodic flush
     * is suppressed and updateUnreadBadge shows a count.
     */
    private boolean userScrolledUp = false;
    /**
     * Tracks whether the list is in the shrunk layout, so each flush can re-run shrinkListView and
     * grow the height with the new row count.
     */
    private boolean isNormal = true;
    /**
     * Re-posts itself after each run, forming a loop that only the removeCallbacks calls in
     * scheduleRefresh and onDestroy break. Expiry runs before the flush so that released folded
     * messages can be shown in the same tick.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            expireFoldedMessages();
            if (AppUtils.isListNotEmpty(pendingMessages) && !userScrolledUp) {
                flushPendingMessages();
            }
            manager.postDelayed(this, 499);
        }
    };

    public RoomChatView(BasePage manager) {
        super(manager);
        // The refresh loop starts in the constructor, before initViews, so expireFoldedMessages
        // has to tolerate a null map.
        scheduleRefresh();
    }

    @Override
    public void initViews(View rootView) {
        listView = (LiveListView) rootView.findViewById(R.id.lv_chat);
        newMessageTip = (LinearLayout) rootView.findViewById(R.id.ll_new_msg_tip);
        unreadText = (TextView) rootView.findViewById(R.id.tv_new_msg_tip);
        keyboardLayout = (ResizeLayout) rootView.findViewById(R.id.keyboard_layout);
        // A LinkedHashMap keeps keys in insertion order, so expired folds are released oldest-key
        // first.
        foldedMessages = Collections.synchronizedMap(new LinkedHashMap());
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));

        messageList = Collections.synchronizedList(new ArrayList<>());
        pendingMessages = Collections.synchronizedList(new ArrayList<>());
        messageAdapter = new ChatMessageAdapter(manager, messageList);

        // The welcome line is added only if the panel is already visible at this point.
        if (isVisible) {
            showWelcomeMessage();
        }
        newMessageTip.setOnClickListener(this);
        listView.setAdapter(messageAdapter);
        setupScrollListener();

        loadAnnouncementAndLimits();
        new ListViewHook().bindListView(listView, manager);
    }

    public void loadAnnouncementAndLimits() {
        // Database reads run on a plain thread. Only the announcement is handed back to the page
        // thread, through showAnnouncement's post.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemAnnouncement announcement = DaoManager2.getDefaultDaoSession().getSystemAnnouncementDao().queryBuilder().limit(1).unique();
                if (announcement != null) {
                    // The first stored announcement becomes a type 12 message with its trimmed
                    // text and URL.
                    announcementMessage = new ChatMessage(12);
                    announcementMessage.setTag(new ChatTagData(announcement.getContent().toString().trim(), announcement.getUrl()));
                    showAnnouncement();
                }

                // 候场进场文案
                List<RoomEnterTextByLevel> enterTextByLevelList = DaoManager2.getDefaultDaoSession().getRoomEnterTextByLevelDao().queryBuilder().orderDesc(RoomEnterTextByLevelDao.Properties.Level).list();
                RoomConfigManager.getInstance().setEnterTexts(enterTextByLevelList);

                // 发言限制
                List<RoomChatLimitByLevel> limitByLevels = DaoManager2.getDefaultDaoSession().getRoomChatLimitByLevelDao().queryBuilder().orderAsc(RoomChatLimitByLevelDao.Properties.Level).list();
                RoomConfigManager.getInstance().setChatLimits(limitByLevels);
            }
        }).start();
    }

    protected void showAnnouncement() {
        // The announcementShown flag makes this a one-time action until release resets it. It is
        // called both from the loader thread and from showWelcomeMessage, whichever comes first.
        if (announcementMessage != null && !announcementShown) {
            announcementShown = true;
            manager.post(new Runnable() {
                @Override
                public void run() {
                    addMessage(announcementMessage);
                }
            });
        }
    }

    public void scheduleRefresh() {
        // Removing before posting keeps at most one instance of the loop queued, however often
        // this is called.
        manager.removeCallbacks(runnable);
        manager.postDelayed(runnable, 499);
    }

    public void setLiveListener(LiveFrameLayout.SwipeListener event) {
        if (listView != null) {
            listView.setListener(event);
        }
    }

    public void updateProfile(ProfileModel profile) {
        if (messageAdapter != null) {
            messageAdapter.setProfile(profile);
        }
    }

    @Override
    public void release() {
        super.release();
        // Clearing the flag lets the announcement be added again after the lists are emptied.
        announcementShown = false;
        if (pendingMessages != null) {
            pendingMessages.clear();
        }
        if (messageList != null) {
            messageList.clear();
        }
        if (foldedMessages != null) {
            foldedMessages.clear();
        }
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    public LiveListView getListView() {
        return listView;
    }

    public void setListRightMargin(int margin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        params.rightMargin = margin;
        listView.setLayoutParams(params);
        // The jump to the last row happens only when the unread tip is hidden, which means the
        // user is not reading older messages. The 200 ms delay gives the margin change time to lay
        // out.
        if (View.GONE == newMessageTip.getVisibility()) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(messageAdapter.getCount() - 1);
                }
            }, 200);
        }
    }

    @Override
    public void onChatEvent(ChatEvent event) {
        super.onChatEvent(event);
        if (messageAdapter != null) {
            messageAdapter.setChatEvent(event);
        }
    }

    public void onFullscreenChanged(boolean full) {
        if (isVisible) {
            updateUnreadBadge();
            scrollToBottomDelayed();
            // Fullscreen restores the normal list height, and leaving it shrinks the list. Both
            // happen only when ListViewHook reports the list as scrollable.
            if (new ListViewHook().isListScrollable()) {
                if (full) {
                    restoreListView();
                } else {
                    shrinkListView();
                }
            }
        }
    }

    public void scrollToBottomDelayed() {
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(listView.getCount() - 1);
                messageAdapter.notifyDataSetChanged();
            }
        }, 100);
    }

    public void setVisibility(int visible) {
        listView.setVisibility(visible);
        if (visible == View.VISIBLE) {
            updateUnreadBadge();
        } else {
            newMessageTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDisplayChanged(boolean display) {
        super.onDisplayChanged(display);
    }

    public void addMessage(ChatMessage message) {
        if (pendingMessages == null) {
            pendingMessages = new ArrayList<>();
        }

        // Stackable gifts go through stackGift. Everything else is queued for the next flush.
        if (message.getType() == 6 && message.getMType() == 15) {
            stackGift(message);
        } else {
            pendingMessages.add(message);
        }

        // Reaching 500 queued messages forces a flush even if the user has scrolled up, and clears
        // that state, pulling the list to the bottom.
        if (pendingMessages.size() >= 500) {
            userScrolledUp = false;
            flushPendingMessages();
        }
        updateUnreadBadge();
    }

    int consecutiveCount = 0;

    public void stackGift(ChatMessage input) {
        // Example with giftStackLimit 3: the first three stackable gifts raise consecutiveCount to
        // 3 and are each appended. The fourth copies its tag and user info onto the last shown or
        // last pending message, provided that message has mType 15.
        if (consecutiveCount >= giftStackLimit) {
            boolean updated = false;

            if (AppUtils.isListNotEmpty(messageList)) {
                ChatMessage lastMessage = messageList.get(messageList.size() - 1);
                if (lastMessage.getMType() == 15) {
                    lastMessage.setTag(input.getTag());
                    lastMessage.setUserInfo(input.getUserInfo());
                    messageAdapter.notifyDataSetChanged();
                    updated = true;
                }
            }
            if (!updated && AppUtils.isListNotEmpty(pendingMessages)) {
                ChatMessage lastMessage = pendingMessages.get(pendingMessages.size() - 1);
                if (lastMessage.getMType() == 15) {
                    lastMessage.setTag(input.getTag());
                    lastMessage.setUserInfo(input.getUserInfo());
                    updated = true;
                }
            }

            // When neither list ends in a stackable gift, the counter restarts at 0 and the input
            // is appended as a normal row.
            if (!updated) {
                consecutiveCount = 0;
                pendingMessages.add(input);
            }
        } else {
            consecutiveCount++;
            pendingMessages.add(input);
        }
    }

    public void flushPendingMessages() {
        // Pending messages stay queued until the adapter and list exist, so messages arriving
        // before initViews are not lost.
        if (AppUtils.isListEmpty(pendingMessages) || messageAdapter == null || listView == null) {
            return;
        }

        messageList.addAll(pendingMessages);
        pendingMessages.clear();

        if (AppUtils.isListNotEmpty(messageList)) {
            // Example: 1,050 rows after appending gives excess 50, and the 50 oldest rows are
            // removed from the head, leaving exactly 1,000.
            if (messageList.size() >= MAX_MESSAGE_COUNT) {
                int excess = messageList.size() - MAX_MESSAGE_COUNT;
                for (int i = 0; i < excess; i++) {
                    messageList.remove(0);
                }
            }
        }

        messageAdapter.notifyDataSetChanged();
        // In the shrunk layout the height depends on the row count, so it is recomputed after new
        // rows arrive.
        if (!isNormal) {
            shrinkListView();
        }
        listView.setSelection(messageAdapter.getCount() - 1);
    }

    public void showWelcomeMessage() {
        if (welcomeMessage == null) {
            welcomeMessage = new ChatMessage(12);
            welcomeMessage.setTag(new ChatTagData(manager.getString(R.string.room_chat_text)));
        }
        // The welcome message is added straight to messageList, skipping the pending queue, so it
        // appears without waiting for the refresh loop.
        messageList.add(welcomeMessage);
        showAnnouncement();

        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void setupScrollListener() {
        scrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                listView.setState(scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Logger.debug("liveBottom" + "onScroll", "firstVisibleItem  " + firstVisibleItem + "visibleItemCount " + visibleItemCount + "  totalItemCount  " + totalItemCount);
                // The list counts as being at the bottom when the last item is visible. Returning
                // there with the tip showing flushes the queue and hides the tip.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    userScrolledUp = false;
                    if (newMessageTip.getVisibility() == View.VISIBLE) {
                        resetUnreadState();
                    }
                } else {
                    userScrolledUp = true;
                }
            }
        };
        listView.setOnScrollListener(scrollListener);
    }

    protected void resetUnreadState() {
        userScrolledUp = false;
        flushPendingMessages();
        updateUnreadBadge();
    }

    private void shrinkListView() {
        isNormal = false;
        keyboardLayout.setPadding(0, DensityUtils.dpToPx(manager.getContext(), 48), 0, 0);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The height is the activity height minus 248 dp and the status bar, capped at 185 dp plus
        // 46 dp per row after the first. For example, 3 rows give at most 185 + 2 × 46 = 277 dp.
        int height = Screens.getActivityHeight(manager.getActivity()) - DensityUtils.dpToPx(manager.getContext(), 248) - Screens.getStatusBarHeight(manager.getContext());
        params.height = Math.min(height, DensityUtils.dpToPx(manager.getContext(), 185) + (listView.getCount() - 1) * DensityUtils.dpToPx(manager.getContext(), 46));
        listView.setLayoutParams(params);
        listView.setDividerHeight(DensityUtils.dpToPx(manager.getContext(), 8));

        // The shrunk layout uses 18 px text. restoreListView goes back to 14 px and removes the
        // divider spacing.
        messageAdapter.setTextSizePx(18);
    }

    private void restoreListView() {
        isNormal = true;
        keyboardLayout.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = manager.getContext().getResources().getDimensionPixelSize(R.dimen.live_room_input_height);
        listView.setLayoutParams(params);
        listView.setDividerHeight(DensityUtils.dpToPx(manager.getContext(), 0));

        messageAdapter.setTextSizePx(14);
    }

    public void handleMessage(ChatMessage chatMessage) {
        // Any message of a type other than 6 breaks a gift run, so stackGift starts counting from
        // zero again.
        if (chatMessage.getType() != 6) {
            consecutiveCount = 0;
        }
        switch (chatMessage.getType()) {
            case 1:
            case 44:
                handleSpecial(chatMessage);
                break;
            // Types 4 and 31 are dropped here and never reach the list.
            case 4:
            case 31:
                break;
            default:
                addMessage(chatMessage);
                break;
        }
    }

    public void handleSpecial(ChatMessage chatMessage) {
        if (chatMessage != null) {
            if (1 == chatMessage.getType() || 44 == chatMessage.getType()) {
                foldGiftMessage(chatMessage);
            }

            // handleMessage only forwards types 1 and 44, so this branch is reached only when
            // handleSpecial is called directly with type 33.
            if (33 == chatMessage.getType()) {
                foldFightMessage(chatMessage);
            }
        }
    }

    public void foldGiftMessage(ChatMessage chatMessage) {
        if (!chatMessage.getMessageExtra().isFoldable()) {
            addMessage(chatMessage);
        } else if (chatMessage.getPayload() != null && 9 == ((GiftInfo3) chatMessage.getPayload()).getType()) {
            addMessage(chatMessage);
        } else {
            if (chatMessage.getMessageExtra().isFoldable()) {
                // The key joins sender uid, gift id, combo id and gift amount. Repeats of the same
                // combo therefore overwrite one map entry instead of adding rows.
                String key = String.valueOf(chatMessage.getUserInfo().getUId()) + String.valueOf(chatMessage.getMessageExtra().getGiftId() + String.valueOf(chatMessage.getMessageExtra().getComboId())) + chatMessage.getMessageExtra().getGiftAmount();
                Logger.debug("foldMsg", "收到礼物消息 折叠 连发数量 " + chatMessage.getMessageExtra().getNumContinuous() + " key  " + key + " sendName " + chatMessage.getMessageExtra().getSenderName());
                if (foldedMessages.containsKey(key)) {
                    ChatMessage oldMsg = foldedMessages.get(key);
                    Logger.debug("foldMsg", "收到礼物消息 折叠 连发数量 " + chatMessage.getMessageExtra().getNumContinuous() + " 收到的时间 " + chatMessage.getReceiveTime() + " 当前连发数量 " + chatMessage.getMessageExtra().getNumContinuous() + " 已有的时间 " + chatMessage.getReceiveTime());
                    // A stored entry is replaced only by a later receive time or a higher
                    // continuous count. setTime restarts its 5-second quiet period, so the combo
                    // is shown once updates stop.
                    if (chatMessage.getReceiveTime() > oldMsg.getReceiveTime() || chatMessage.getMessageExtra().getNumContinuous() > oldMsg.getMessageExtra().getNumContinuous()) {
                        chatMessage.setTime(System.currentTimeMillis());
                        foldedMessages.put(key, chatMessage);
                    }
                } else {
                    chatMessage.setTime(System.currentTimeMillis());
                    foldedMessages.put(key, chatMessage);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager.removeCallbacks(runnable);
    }

    public String buildUserChatSummary(long theprofileUid) {
        StringBuilder content = new StringBuilder();
        if (AppUtils.isListNotEmpty(messageList)) {
            ChatMessage tempMessage;
            ConnectorUser.UserResponse protoMessage;
            ConnectorUser1V1.User1v1 message1v1;
            // Walks messageList from the newest row backwards and collects text from type 0 and
            // type 29 messages sent by the given uid. It stops after three matches, so the result
            // lists the newest line first.
            int count = messageList.size() - 1;
            int recentCount = 0;
            while (count >= 0) {
                tempMessage = messageList.get(count);
                if (tempMessage.getType() == 0) {
                    protoMessage = (ConnectorUser.UserResponse) tempMessage.getProtoMessage();
                    if (theprofileUid == tempMessage.getUserInfo().getUId()) {
                        content.append(protoMessage.getUReq(0).getContent()).append("\n");
                        recentCount++;
                    }
                } else if (29 == tempMessage.getType()) {
                    if (theprofileUid == tempMessage.getUserInfo().getUId()) {
                        message1v1 = (ConnectorUser1V1.User1v1) tempMessage.getProtoMessage();
                        content.append(message1v1.getContent()).append("\n");
                        recentCount++;
                    }
                }
                if (recentCount >= 3) {
                    break;
                }
                count--;
            }
        }
        return content.toString();
    }

    public void foldFightMessage(ChatMessage chatMessage) {
        ConnectorUser.UserFight msg = (ConnectorUser.UserFight) chatMessage.getProtoMessage();
        Logger.debug("pokemon", "===收到精灵消息 " + (2 == msg.getAction() ? "onging" : 3 == msg.getAction() ? "finish" : "") + " giftId " + msg.getGiftId() + " tagitGiftId " + msg.getTargetGiftId() + " num " + msg.getNumContinuous());
        // Only actions 2 and 3 are folded. Messages with any other action are dropped.
        if (2 == msg.getAction() || 3 == msg.getAction()) {
            String key = String.valueOf(chatMessage.getUserInfo().getUId()) + String.valueOf(msg.getTargetGiftId()) + String.valueOf(msg.getGiftId()) + msg.getTargetTransactionId();
            if (foldedMessages.containsKey(key)) {
                ChatMessage oldMsg = foldedMessages.get(key);
                ConnectorUser.UserFight fMsg = (ConnectorUser.UserFight) oldMsg.getProtoMessage();
                // An action 3 message always replaces the stored one. An action 2 message cannot
                // overwrite a stored action 3, and otherwise needs a later receive time or a
                // higher count.
                if (3 == msg.getAction()) {
                    chatMessage.setTime(System.currentTimeMillis());
                    foldedMessages.put(key, chatMessage);
                } else if (3 != fMsg.getAction() && (chatMessage.getReceiveTime() > oldMsg.getReceiveTime() || msg.getNumContinuous() > fMsg.getNumContinuous())) {
                    chatMessage.setTime(System.currentTimeMillis());
                    foldedMessages.put(key, chatMessage);
                }
            } else {
                chatMessage.setTime(System.currentTimeMillis());
                foldedMessages.put(key, chatMessage);
            }
        }
    }

    public void expireFoldedMessages() {
        if (foldedMessages != null && !foldedMessages.isEmpty()) {
            Iterator<String> iter = foldedMessages.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                if (foldedMessages.containsKey(key)) {
                    ChatMessage message = foldedMessages.get(key);
                    // An entry is released when more than 5,000 ms have passed since its last
                    // accepted update. It then goes through addMessage, so stackGift and the
                    // 500-message flush rule still apply.
                    if (message != null && System.currentTimeMillis() - message.getTime() > refreshInterval) {
                        iter.remove();
                        foldedMessages.remove(key);
                        addMessage(message);
                    }
                }
            }
        }
    }

    public void updateUnreadBadge() {
        // The tip appears only while the user is scrolled up with messages queued. For example,
        // 120 pending messages are shown as "99+".
        if (userScrolledUp && pendingMessages.size() > 0) {
            if (isVisible) {
                newMessageTip.setVisibility(View.VISIBLE);
            }
            String count = (pendingMessages.size() > 99) ? "99+" : String.valueOf(pendingMessages.size());
            unreadText.setText(String.format(manager.getString(R.string.room_chat_text_2), count));
        } else {
            newMessageTip.setVisibility(View.GONE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_new_msg_tip:
                // Tapping the tip flushes the queued messages, jumps to the last row and hides the
                // tip.
                resetUnreadState();
                break;
            default:
                break;
        }
    }
}
