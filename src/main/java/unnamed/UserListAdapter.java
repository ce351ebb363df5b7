/*
 * Adapter for user lists. It inflates item_user_detail rows into FriendViewHolder instances and
 * passes the page as the message target along with the showAction flag. The two-argument
 * constructor leaves showAction false, while UserListView passes its headerMode.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

/**
 * 用户列表的适配器.
 */
public class UserListAdapter extends RecyclerAdapter<UserInfo> {

    private boolean showAction;

    public UserListAdapter(List<UserInfo> list, BasePage manager) {
        super(list, manager);
    }

    public UserListAdapter(List<UserInfo> list, BasePage manager, boolean showAction) {
        super(list, manager);
        this.showAction = showAction;
    }

    /**
     * 获取新的 RecyclerHolder.
     */
    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_user_detail, parent, false);
        return new FriendViewHolder(manager, view, showAction);
    }
}
