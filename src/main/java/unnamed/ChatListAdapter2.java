/*
 * Adapter that feeds a list of UserInfo rows to a RecyclerView, inflating each row from the chat
 * item layout with the page's activity as context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class ChatListAdapter2 extends RecyclerAdapter<UserInfo> {
    public ChatListAdapter2(List<UserInfo> itemDataList, BasePage manager) {
        super(itemDataList, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.friend_fragment_chat_item, parent, false);
        // Rows are bound by FriendApplyHolder, built with the page and the inflated view.
        return new FriendApplyHolder(manager, view);
    }
}
