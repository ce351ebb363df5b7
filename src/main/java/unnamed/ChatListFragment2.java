/*
 * Page controller for the chat list. It creates the ChatListPage view and a ChatListPresenter, and
 * acts as the message handler between them. The presenter and row holders post Messages here, and
 * handleMessage applies them to the page or storage. EventBus events start fresh loads or badge
 * updates. Bus registration happens in the constructor and is undone in onDestroy.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ChatListFragment2 extends BasePage {

    private ChatListPage chatListPage;
    private ChatListPresenter presenter;
    public static final int MSG_FRIEND_REQUEST_COUNT = 400;
    public static final int MSG_REMOVE_CHAT = 401;
    public static final int MSG_UNREAD_COUNT = 402;

    public ChatListFragment2(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        chatListPage = new ChatListPage(this, inflater, parent);
        // getContentView returns itemHolder, so this assignment makes the inflated page the
        // content of this BasePage.
        itemHolder = chatListPage;
        presenter = new ChatListPresenter(this);
        // Subscribed from construction onward; only onDestroy unregisters it.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rereads the chat list and both header badge counts.
        presenter.loadChatList(true);
        presenter.sendFriendRequestCount();
        presenter.sendUnreadCount();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 101 carries the merged list from ChatListPresenter.loadChatList; the unchecked cast
            // depends on the presenter always sending a List<ChatListModel>.
            case 101:
                @SuppressWarnings("unchecked")
                List<ChatListModel> chatList = (List<ChatListModel>) msg.obj;
                chatListPage.updateChatList(chatList);
                break;
            case 100:
                presenter.loadChatList(true);
                break;
            case MSG_FRIEND_REQUEST_COUNT:
                // The count arrives boxed as a Long and is narrowed to int for the badge.
                chatListPage.setFriendRequestBadge(((Long) msg.obj).intValue());
                break;
            case MSG_UNREAD_COUNT:
                // The unread count arrives boxed as an Integer.
                chatListPage.setMessageBadge(((Integer) msg.obj).intValue());
                break;
            // The row leaves the adapter first, then the stored chat is deleted. The flag is true
            // for one-to-one chats with gid 0 or less. Finally, a BadgeEvent makes onBadgeEvent
            // reload the list and both counts.
            case MSG_REMOVE_CHAT:
                ChatListModel chatListModel = (ChatListModel) msg.obj;
                chatListPage.removeChat(chatListModel);
                IMReceiveManager.getInstance(context).deleteChat(chatListModel.getChatWithId(), chatListModel.getGid() <= 0);
                EventBusHelper.post(new BadgeEvent());
                break;
            default:
                break;
        }
    }



    @Override
    public ContentView getContentView() {
        return itemHolder;
    }

    /**
     * POSTING runs the handler on the poster's thread; the presenter delivers its results back
     * through messages.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRecieveChatMessage(ChatListEvent event) {
        presenter.loadChatList(true);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventAddFriend(FriendApplyEvent event) {
        presenter.sendFriendRequestCount();
    }

    /**
     * MAIN delivery is used here because the handler changes a view's visibility directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNetworkStatus(ToggleState3 event) {
        chatListPage.setNetworkAvailable(event.enabled);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBadgeEvent(BadgeEvent event) {
        presenter.loadChatList(true);
        presenter.sendFriendRequestCount();
        presenter.sendUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedMessageBadge(FeedBadgeEvent event) {
        // Failures while setting the badge are logged instead of being thrown back into the event
        // bus.
        try {
            chatListPage.setMessageBadge(event.getBadge());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserInfoUpdate(UserInfoUpdateEvent e) {
        presenter.loadChatList(true);
    }
}
