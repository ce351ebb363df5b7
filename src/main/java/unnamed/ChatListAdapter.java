/*
 * Adapter for the chat list RecyclerView. It holds the ChatListModel rows and picks a group holder
 * when getGid() is positive and a normal holder otherwise. Binding is handed to the holder's
 * bindData. ChatListPage replaces or edits the list through setDatas and getDatas before
 * notifying.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.ChatListModel;

import java.util.ArrayList;
import java.util.List;

class ChatListAdapter extends RecyclerView.Adapter {

    private final int VIEW_TYPE_NORMAL = 1;
    private final int VIEW_TYPE_GROUP = 2;
    private BasePage manager;
    /**
     * Starts empty, so getItemCount is 0 before the first setDatas. setDatas keeps the caller's
     * list reference, so edits made through getDatas change that same list.
     */
    private List<ChatListModel> datas = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for every holder from createItemViewHolder, which builds only
        // BaseChatViewHolder subclasses.
        bindItemViewHolder((BaseChatViewHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public List<ChatListModel> getDatas() {
        return datas;
    }

    public void setDatas(List<ChatListModel> datas) {
        this.datas = datas;
    }

    ChatListAdapter(BasePage manager) {
        this.manager = manager;
    }

    // Create new views (invoked by the layout manager)
    public BaseChatViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseChatViewHolder holder = null;
        // Any view type other than the two constants returns null; getItemViewType yields only
        // those two.
        switch (viewType) {
            case VIEW_TYPE_GROUP:
                holder = new GroupChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list_group, parent, false), manager);
                break;
            case VIEW_TYPE_NORMAL:
                holder = new ChatListItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false), manager);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, gid 7 gets the group layout, while gid 0 or a negative gid gets the normal
        // one.
        return datas.get(position).getGid() > 0 ? VIEW_TYPE_GROUP : VIEW_TYPE_NORMAL;
    }

    public void bindItemViewHolder(final BaseChatViewHolder holder, int position) {
        holder.bindData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

}
