/*
 * View layer of the chat list. It inflates the layout, connects a RecyclerView to a
 * ChatListAdapter, and sets up a header with friend-request and message entries, two red count
 * badges and a network banner. The page controller calls the data methods to replace the list,
 * remove one chat, set badge numbers and toggle the banner. Those methods use fields assigned in
 * initViews, so initViews must have run first.
 */
package unnamed;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.friendrequest.FriendRequestActivity;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.feed.message.FeedMessageActivity;
import com.ixdevex.uplive.widget.BadgeView;
import com.ixdevex.uplive.widget.RecyclerViewHeader;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;
import android.support.annotation.NonNull;

public class ChatListPage extends BaseItemView {

    private ChatListAdapter adapter;
    private RecyclerView recyclerView;
    private BadgeView friendRequestBadge;
    private BadgeView messageBadge;
    private View networkBanner;

    public ChatListPage(@NonNull PageHost host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.c_chat_list, inflater, parent);
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.context));
        adapter = new ChatListAdapter(manager);
        recyclerView.setAdapter(adapter);

        // friend request badge
        friendRequestBadge = new BadgeView(manager.context);
        // Both header badges copy the row badge styling from BaseChatViewHolder; one is anchored
        // to v_badge and the other to v_message_badge in the page view.
        friendRequestBadge.bindTarget(view.findViewById(R.id.v_badge));
        friendRequestBadge.setBadgeTextSize(8, true);
        friendRequestBadge.stroke(Color.WHITE, 1, true);
        friendRequestBadge.setBadgeTextColor(Color.WHITE);
        friendRequestBadge.setBadgeBackgroundColor(manager.context.getResources().getColor(R.color.red));
        friendRequestBadge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        friendRequestBadge.setShowShadow(false);

        // message badge
        messageBadge = new BadgeView(manager.context);
        messageBadge.bindTarget(view.findViewById(R.id.v_message_badge));
        messageBadge.setBadgeTextSize(8, true);
        messageBadge.stroke(Color.WHITE, 1, true);
        messageBadge.setBadgeTextColor(Color.WHITE);
        messageBadge.setBadgeBackgroundColor(manager.context.getResources().getColor(R.color.red));
        messageBadge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        messageBadge.setShowShadow(false);

        RecyclerViewHeader header = (RecyclerViewHeader) view.findViewById(R.id.header);
        // The header is attached to the list. Its two entries use this page as their click
        // listener, so taps reach onClick below.
        header.attachTo(recyclerView);
        header.findViewById(R.id.ll_friend_request).setOnClickListener(this);
        header.findViewById(R.id.ll_message).setOnClickListener(this);

        networkBanner = header.findViewById(R.id.tv_network_banner);
        // The banner starts from the current connectivity; later changes arrive through
        // setNetworkAvailable.
        setNetworkAvailable(Screens.isNetworkAvailable(manager.context));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_friend_request:
                IntentNavigator.startActivity(manager.getActivity(), FriendRequestActivity.class);
                // Only the friend-request entry reports an analytics event.
                AnalyticsTracker.onEventWithKey("im_chatlist_click", "apply");
                break;
            case R.id.ll_message:
                IntentNavigator.startActivity(manager.getActivity(), FeedMessageActivity.class);
                break;
        }
    }

    // data

    public void updateChatList(List<ChatListModel> list) {
        // The adapter keeps this list object itself, so a later removeChat edits the same list.
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
    }

    public void removeChat(ChatListModel chat) {
        // contains and indexOf rely on ChatListModel.equals, and a model not in the list is
        // ignored. After removal, the rows that follow are rebound: removing index 2 of 5 leaves 4
        // rows and rebinds from 2 with count 2.
        if (adapter.getDatas().contains(chat)) {
            int index = adapter.getDatas().indexOf(chat);
            adapter.getDatas().remove(chat);
            adapter.notifyItemRemoved(index);
            adapter.notifyItemRangeChanged(index, adapter.getDatas().size() - index);
        }
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    void setFriendRequestBadge(int num) {
        friendRequestBadge.setBadgeNumber(num);
    }

    void setMessageBadge(int num) {
        messageBadge.setBadgeNumber(num);
    }

    public void setNetworkAvailable(boolean isAvailable) {
        // The banner is visible only when the network is unavailable.
        networkBanner.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
    }
}
