/*
 * Builds and runs the chat screen. It inflates the layout, keeps the conversation as an ordered
 * list shown by a RecyclerView adapter, and applies history pages, live messages, send results,
 * uploads, resends and deletions to that list. Every insertion or removal updates messages and
 * messageKeys together and then notifies the adapter, so the key set can drop duplicate
 * deliveries. Work that needs the presenter or a delay goes back through the owning page as
 * Handler messages, such as the history load posted by pull-to-refresh and the scroll to the
 * bottom. The input field and send button are wired into ChatMorePanel, which can take over a send
 * tap.
 */
package unnamed;

import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.PicResendEvent;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel0;
import com.ixdevex.uplive.chat.model.event.ChatSendResultEvent;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.PhotoPreviewActivity;
import com.ixdevex.uplive.photo.preview.config.Config;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ChatPageBase extends BaseItemView implements SwipeRefreshLayout.OnRefreshListener, TextWatcher, ComponentListener,
        ResizeLayout.OnResizeListener {
    protected RecyclerView messageList;
    protected ChatAdapter messageAdapter;
    private SwipeRefreshLayout refreshLayout;
    private WrapContentLinearLayoutManager layoutManager;

    protected ToolbarController toolbar;

    private EditText inputEdit;
    private Button sendButton;
    private ResizeLayout resizeLayout;

    /**
     * messages holds the conversation top to bottom and is the adapter's own backing list.
     * messageKeys holds the unique key of each entry and is what addMessages and onNewMessage
     * check for duplicates.
     */
    protected final List<BaseChatModel> messages;
    protected final Set<String> messageKeys;

    protected TextView selectCountText;
    protected ChatMorePanel inputPresenter;
    protected ChatFlags menuController;

    protected ViewGroup loadingBar;
    protected ViewGroup bottomBar;
    protected ViewGroup failureBar;

    /**
     * Longest text, in characters, that sendMessage accepts: 1500 passes, and 1501 is rejected
     * with a toast.
     */
    public static final int MAX_TEXT_LENGTH = 1500;

    private GiftInfo3 chatTitle;

    public ChatPageBase(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        // Inflation comes first because initViews looks up views in it. The lists and panel are
        // created before initViews because the adapter and the input wiring use them.
        inflateView(R.layout.cp_chat, inflater, parent);

        messages = new ArrayList<>();
        messageKeys = new HashSet<>();
        inputPresenter = new ChatMorePanel(manager, this);
        inputPresenter.setChatInfo(this);
        initViews();
    }

    public void setMentionList(List<String> mentionList) {
        inputPresenter.updatePhotos(mentionList);
    }

    @Override
    public void initViews() {
        initToolbar();
        messageList = (RecyclerView) view.findViewById(R.id.message_list);
        // The adapter gets the same list instance, so every change to messages must be followed by
        // a notify call or the view falls out of step.
        messageAdapter = new ChatAdapter(messages, manager);
        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        messageList.setAdapter(messageAdapter);
        messageList.setLayoutManager(layoutManager);

        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging the list closes the keyboard and the more panel.
                        hideInputPanel();
                        break;
                    default:
                        break;
                }
            }
        });

        messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        hideInputPanel();
                        break;
                }
                // Returning false leaves the touch to the RecyclerView, so scrolling and item taps
                // still work after the panel is hidden.
                return false;
            }
        });

        chatTitle = new GiftInfo3();
        chatTitle.setName(manager.getString(R.string.chat_official));

        sendButton = (Button) view.findViewById(R.id.chat_send);
        sendButton.setOnClickListener(this);
        inputEdit = (EditText) view.findViewById(R.id.chat_content);
        inputEdit.addTextChangedListener(this);

        // The send button and edit text are handed to the panel before its initViews runs.
        inputPresenter.setSendButton(sendButton);
        inputPresenter.setInputEdit(inputEdit);
        inputPresenter.initViews(view);
        loadingBar = (ViewGroup) view.findViewById(R.id.loading_view);

        bottomBar = (ViewGroup) view.findViewById(R.id.bottom_bar);

        resizeLayout = (ResizeLayout) view.findViewById(R.id.resize_layout);
        resizeLayout.setOnResizeListener(this);

        failureBar = (ViewGroup) view.findViewById(R.id.chat_failure_bar);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(getColor(R.color.cl_btn_theme));
        refreshLayout.setOnRefreshListener(this);
    }

    public ChatMorePanel getInputPresenter() {
        return inputPresenter;
    }

    public void openPhotoPreview(BaseChatModel m) {
        // Acts only when the tapped message carries a picture payload. The viewer gets every
        // format 2 message of the conversation in list order, so it can page through them.
        if (m.getMessage() instanceof IMMsgContent.MsgPic) {
            Config config = new Config();
            config.setTitle(getPicUrl(m));
            config.setChatType(this.getChatType());
            config.setMediaType(1);
            config.setConversationId(this.getChatWithId());
            config.setSelectMode(1);
            List<PhotoModel> photoModels = new ArrayList<>();
            for (BaseChatModel message : this.messages) {
                if (2 == message.getMFormat()) {
                    PhotoModel p = new PhotoModel();
                    // Each format 2 message is cast to MsgPic, so every message of that format
                    // must carry a picture payload.
                    IMMsgContent.MsgPic pic = (IMMsgContent.MsgPic) message.getMessage();
                    p.setPath(getPicUrl(message));
                    p.setWidth(pic.getW());
                    p.setHeight(pic.getH());
                    p.setThumbnail("file://" + message.getThumbPicPath());
                    photoModels.add(p);
                }
            }
            config.setPhotos(photoModels);
            IntentNavigator.startActivityWithParcelable(manager.getActivity(), PhotoPreviewActivity.class, "config", config);
        }
    }

    /**
     * Picks a source in this order: the original URL when it is non-empty, else a String tag, else
     * the local thumbnail path. For example, an empty URL with tag "a.jpg" gives "a.jpg", and an
     * empty URL with no tag gives the thumbnail path. The payload must be a MsgPic or the cast
     * throws.
     */
    public String getPicUrl(BaseChatModel m) {
        IMMsgContent.MsgPic pic = (IMMsgContent.MsgPic) m.getMessage();
        String url = "";
        if (!TextUtils.isEmpty(pic.getOrigUrl())) {
            url = pic.getOrigUrl();
        } else {
            if (m.getTag() != null && m.getTag() instanceof String) {
                url = (String) m.getTag();
            } else {
                url = m.getThumbPicPath();
            }
        }
        return url;
    }

    public void hideInputPanel() {
        KeyboardUtil.hideSoftInput(manager.getActivity());
        inputPresenter.hide();
    }

    public void dismissPanels() {
        inputPresenter.showEmptyState();
    }

    public void onPhotosSelected(List<PhotoModel> photos) {
        inputPresenter.setPhotos(photos);
    }

    public boolean isPanelShowing() {
        return inputPresenter.hideIfVisible();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only text still enables the button; sendMessage rejects it after trimming.
        sendButton.setEnabled(!TextUtils.isEmpty(s));
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The analytics agent is told of the click before the click is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.chat_send:
                sendMessage();
                break;
            // finish_this is also the unread-count label set up in initToolbar, so tapping the
            // count closes the screen.
            case R.id.finish_this:
                manager.getActivity().finish();
                break;
        }
    }

    public void showSendFailure() {
        failureBar.setVisibility(View.VISIBLE);
        AnalyticsTracker.onEvent("im_chat_friend_failure_shown");
    }

    public void hideSendFailure() {
        failureBar.setVisibility(View.GONE);
        // Hiding the bar also clears any padding on the list.
        messageList.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onKeyboardShown(int height) {
        // Keeps the latest message visible above the keyboard.
        scrollToBottom();
    }

    public void scrollToBottom() {
        messageList.scrollToPosition(messages.size() - 1);
    }

    public void smoothScrollToBottom() {
        messageList.smoothScrollToPosition(messages.size() - 1);
    }

    @Override
    public void onKeyboardHidden(int height) {
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardStateChanged(int state) {

    }

    public void prependMessages(List<BaseChatModel> prependMessages) {
        addMessages(prependMessages, true);
    }

    public void appendMessages(List<BaseChatModel> appendMessages) {
        addMessages(appendMessages, false);
    }

    public void resendMessage(BaseChatModel m) {
        // Picture messages with an empty original URL post a PicResendEvent instead of being
        // saved. Pictures that have a URL, and all other formats, are saved and re-notified. If
        // the cast throws, needUpload stays true from the line before it, so the message is still
        // saved. The send result is set to 100 in every case before the list is redrawn.
        boolean needUpload = false;
        if (2 == m.getMFormat()) {
            needUpload = true;
            try {
                IMMsgContent.MsgPic msgPic = (IMMsgContent.MsgPic) m.getMessage();
                if (TextUtils.isEmpty(msgPic.getOrigUrl())) {
                    needUpload = false;
                    PicResendEvent event = new PicResendEvent(m.getMsgid());
                    EventBusHelper.post(event);
                } else {
                    needUpload = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            needUpload = true;
        }
        m.setSendResult(100);
        if (needUpload) {
            ChatMessageSender.saveAndNotify(context, m);
        }
        messageAdapter.notifyDataSetChanged();
    }

    public void deleteMessage(BaseChatModel msg) {
        // Finds the message with equals; a message not in the list changes nothing.
        int index = messages.indexOf(msg);
        if (index != -1) {
            int previousIndex = index - 1;
            int removeCount = 1;
            try {
                // A storage failure is logged, and the message is still removed from the screen.
                IMReceiveManager.getInstance(manager.getActivity()).deleteChatModel(msg);
            } catch (Exception e) {
                Logger.logException(e);
            }

            // The key and the entry are removed together so messageKeys keeps matching messages.
            messageKeys.remove(messages.get(index).getUniqueKey());
            messages.remove(index);

            // a time divider directly above the deleted message goes with it
            if (previousIndex != -1) {
                BaseChatModel model = messages.get(previousIndex);
                if (model != null && model.getMsgFromType() == 1) {
                    messageKeys.remove(messages.get(previousIndex).getUniqueKey());
                    messages.remove(previousIndex);
                    removeCount = 2;
                }
            }

            // The start is the lowest removed position. Deleting index 5 with a divider at 4 gives
            // start 4 and count 2; without a divider it gives start 5 and count 1.
            messageAdapter.notifyItemRangeRemoved(index - removeCount + 1, removeCount);
        }
    }

    public UserInfo getUserInfo(long uid) {
        // Reads the stored user row for uid from the local database session.
        return DaoManager2.getInstance(manager.getActivity()).getDaoSession().getUserInfoDao().load(uid);
    }

    public void onUserInfoUpdated(long uid) {
        messageAdapter.notifyDataSetChanged();
    }

    public abstract long getChatWithId();

    public abstract int getChatType();

    /**
     * Creates a ChatModel0 stamped with the current time and from type 2, with the current user as
     * both sender and receiver.
     */
    private ChatModel buildSystemMessage() {
        ChatModel model = new ChatModel0();
        model.setReceiveTime(System.currentTimeMillis());
        model.setMsgFromType(2);
        model.setSid(UserPrefs.getUserId());
        model.setRid(UserPrefs.getUserId());
        return model;
    }

    protected void addMessages(List<BaseChatModel> addMessages, boolean prepend) {
        // The spinner is stopped and the badge cleared even for an empty batch, so a pull that
        // finds no history still ends.
        refreshLayout.setRefreshing(false);
        IMReceiveManager.getInstance(context).clearBadge(getChatWithId(), getChatType());
        if (AppUtils.isListEmpty(addMessages)) {
            return;
        }
        int inserStart = 0;
        int length = addMessages.size();
        Iterator<BaseChatModel> iterator = addMessages.iterator();
        // Drops entries whose key is already shown, editing the caller's list in place. length was
        // counted before this step, so it includes the dropped entries.
        while (iterator.hasNext()) {
            if (messageKeys.contains(iterator.next().getUniqueKey())) {
                iterator.remove();
            }
        }

        if (prepend) {
            inserStart = 0;
            // Prepended history goes above everything already shown, so its insert starts at 0;
            // appended batches start at the old size.
            messages.addAll(0, addMessages);
            for (BaseChatModel m : addMessages) {
                messageKeys.add(m.getUniqueKey());
            }
        } else {
            inserStart = messages.size();
            messages.addAll(addMessages);
            for (BaseChatModel m : addMessages) {
                messageKeys.add(m.getUniqueKey());
            }
        }
        Logger.logInfo("加载消息共：" + addMessages.size());
        messageAdapter.notifyItemRangeInserted(inserStart, addMessages.size());

        // Example: 18 history messages prepended above 30 give a size of 48, so position 18, the
        // first message shown before, lands 50 px from the top. 18 messages loaded into an empty
        // list give a size of 18, so the last one, position 17, is shown.
        if (length != messages.size()) {
            layoutManager.scrollToPositionWithOffset(length, 50);
        } else {
            layoutManager.scrollToPositionWithOffset(length - 1, 50);
        }
    }

    public void onNewMessage(BaseChatModel m) {
        // The hook runs before any filtering, so subclasses see null, foreign and duplicate
        // messages as well.
        onMessageAdded(m);
        IMReceiveManager.getInstance(context).clearBadge(getChatWithId(), getChatType());
        if (m != null) {
            Logger.logInfo("接收到消息：" + m.getId());
            // Messages of from type 0 that belong to a different conversation are dropped.
            if (m.getMsgFromType() == 0 && m.getChatWithId() != getChatWithId()) {
                return;
            }
            if (messageKeys.contains(m.getUniqueKey())) {
                Logger.logInfo("接收到重复消息：" + m.getUniqueKey());
                return;
            }
            if (8 == m.getMFormat()) {
                m.setL2(1L);
            }
            // Checked before inserting, because afterwards the new item is the last one and the
            // visible-position test would no longer match.
            boolean scroll = shouldScrollToBottom();
            messages.add(m);
            messageKeys.add(m.getUniqueKey());
            messageAdapter.notifyItemInserted(messages.size() - 1);

            if (scroll) {
                // Removing and re-posting with a 32 ms delay turns a burst of arrivals into one
                // smooth scroll after the last of them.
                manager.removeMessages(ChatFragmentBase.MSG_SCROLL_BOTTOM);
                manager.sendEmptyMessageDelayed(ChatFragmentBase.MSG_SCROLL_BOTTOM, 32L);
            }
        }
    }

    protected void onMessageAdded(BaseChatModel chatModel) {
    }

    public void markMessageRead(Object key) {
        // The key must be a String equal to msgid plus version. The first match is marked with L1
        // set to 1, both in storage and on the model, and the search stops.
        if (key != null && key instanceof String) {
            for (BaseChatModel m : messages) {
                if (key.equals(getMessageKey(m))) {
                    IMReceiveManager.getInstance(manager.getActivity()).markChatL1(m.getId().longValue(), getChatWithId());
                    m.setL1(1L);
                    break;
                }
            }
        }
    }

    public String getMessageKey(BaseChatModel m) {
        // Plain concatenation: for example, msgid abc with version 2 gives abc2.
        return m.getMsgid() + m.getMsgVersion();
    }

    @Override
    public void onRefresh() {
        // The top message's receive time anchors the history request. The current time is used
        // when the list is empty or its first entry is null. The load itself runs when the page
        // handles MSG_REFRESH.
        long timeStamp = System.currentTimeMillis();
        if (messages.size() > 0 && messages.get(0) != null) {
            timeStamp = messages.get(0).getReceiveTime();
        }
        manager.sendMessage(Message.obtain(manager, ChatFragmentBase.MSG_REFRESH, timeStamp));
    }

    private boolean shouldScrollToBottom() {
        // A scroll already queued by an earlier arrival means this one scrolls too.
        if (manager.hasMessages(ChatFragmentBase.MSG_SCROLL_BOTTOM)) {
            return true;
        }
        boolean scroll = false;
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (lastVisiblePosition == messageAdapter.getItemCount() - 1) {
            scroll = true;
        }
        // Also counts as being at the bottom when no item is completely visible (-1) but the last
        // item is the only one partly on screen, as with a long last message.
        if (-1 == lastVisiblePosition && layoutManager.findLastVisibleItemPosition() ==
                messageAdapter.getItemCount() - 1 && layoutManager.findFirstVisibleItemPosition() ==
                messageAdapter.getItemCount() - 1) {
            scroll = true;
        }
        return scroll;
    }

    public void onSendResult(ChatSendResultEvent event) {
        Logger.logInfo("Send result: id=" + event.id + ", success=" + event.sendResult);
        // Matches by local id, not msgid; only the first match is updated and redrawn.
        for (int i = 0; i < messages.size(); i++) {
            BaseChatModel m = messages.get(i);
            if (m.getId() != null && m.getId().longValue() == event.getId()) {
                m.setSendResult(event.sendResult);
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void onPicUploaded(PicUploadEvent event) {
        // Every message with the uploaded msgid is rebuilt, not just the first, and the whole list
        // is redrawn once at the end.
        if (AppUtils.isListNotEmpty(messages)) {
            for (BaseChatModel s : messages) {
                if (!TextUtils.isEmpty(s.getMsgid()) && !TextUtils.isEmpty(event.getMsgId()) && s.getMsgid().equals(event.getMsgId())) {
                    if (s.getMessage() instanceof IMMsgContent.MsgPic) {
                        IMMsgContent.MsgPic pic = (IMMsgContent.MsgPic) s.getMessage();
                        // Only URL, height, width, thumb file, size and extension are carried
                        // into the rebuilt payload; any other fields of the old pic are dropped.
                        IMMsgContent.MsgPic mp = IMMsgContent.MsgPic.newBuilder().setOrigUrl(event.getUrl()).setH(pic.getH()).setW(pic.getW())
                                .setThumbFile(pic.getThumbFile()).setSize(pic.getSize()).setExt(pic.getExt()).build();
                        s.setMessage(mp);
                        s.saveThumbPicToSdCard();
                    }
                }
            }
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void sendMessage() {
        if (canSend()) {
            // A selection that the panel sends takes priority and leaves the typed text untouched.
            if (inputPresenter.sendSelection()) {
                return;
            }
            String text = VdsAgent.trackEditTextSilent(inputEdit).toString();
            if (text.length() > MAX_TEXT_LENGTH) {
                manager.showToastById(R.string.chat_message_so_long);
                return;
            }
            // Whitespace-only input is rejected and cleared, while overlong input stays so it can
            // be edited.
            if (TextUtils.isEmpty(text.trim())) {
                manager.showToastById(R.string.common_input_not_empty);
                inputEdit.setText("");
                return;
            }
            BaseChatModel chatModel = ChatMessageSender.sendTextMessage(manager.activity, text, getChatWithId(), getChatType());
            appendLocalMessage(chatModel);
            inputEdit.setText("");
        }
    }

    /**
     * Hook that lets subclasses block sending; when it returns false, taps on send do nothing.
     */
    protected boolean canSend() {
        return true;
    }

    /**
     * Appends without a duplicate check but records the key, so a later delivery with the same
     * unique key is dropped by onNewMessage.
     */
    public void appendLocalMessage(BaseChatModel chatModel) {
        messages.add(chatModel);
        messageKeys.add(chatModel.getUniqueKey());
        messageAdapter.notifyItemInserted(messages.size() - 1);
        messageList.smoothScrollToPosition(messages.size() - 1);
    }

    protected void initToolbar() {
        // Called first in initViews. The navigation icon is removed, and the finish_this view
        // serves as both the unread-count label and a close button.
        toolbar = new ToolbarController(view, manager.getActivity());
        toolbar.setTitleText("");
        toolbar.getToolbar().setNavigationIcon(null);
        selectCountText = (TextView) view.findViewById(R.id.finish_this);
        selectCountText.setOnClickListener(this);
    }

    @Override
    public void onStart(ComponentHost componentHost) {
        // The component's tag is treated as a message key, and the matching message is marked
        // read.
        markMessageRead(componentHost.getTag());
    }

    @Override
    public void onEnd(ComponentHost componentHost) {

    }

    public void updateSelectCount() {
        // Sums the chat and feed unread counts: 3 and 2 show "(5)", while zero or less shows
        // nothing.
        long count = IMReceiveManager.getInstance(manager.activity).getTotalBadge();
        long feedCount = FeedBadgeUtil.getFeedUnreadCount();
        count = count + feedCount;

        if (count > 0) {
            selectCountText.setText("(" + count + ")");
        } else {
            selectCountText.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The gift panel is torn down after the base cleanup, and the step is skipped when no
        // panel was created.
        if (inputPresenter != null) {
            inputPresenter.getGiftPanel().onDestroy();
        }
    }
}
