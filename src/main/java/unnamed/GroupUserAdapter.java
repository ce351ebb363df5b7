/*
 * Lists UserInfo rows in a RecyclerView using one holder class for the whole list, chosen by the
 * viewType passed to the constructor. As each holder is bound, the adapter pushes the current
 * display mode into it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class GroupUserAdapter extends RecyclerAdapter<UserInfo> {
    /**
     * Display modes read by the holders; FollowUserViewHolder uses the admin, search and invite
     * modes to choose the follow button and the tap action.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_ADMIN = 1;
    public static final int MODE_SEARCH = 2;
    public static final int MODE_INVITE = 3;
    public static int VIEW_TYPE_MANAGER = 0;
    public static int VIEW_TYPE_MEMBER = 1;
    public int viewType;
    public int displayMode;

    public GroupUserAdapter(List<UserInfo> dataList, BasePage manager, int viewType) {
        super(dataList, manager);
        this.viewType = viewType;
    }

    public void setMode(int mode) {
        displayMode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ((UserViewHolder) holder).setMode(displayMode);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The list-wide viewType field decides, not the per-item parameter; a field value other
        // than the two constants returns null.
        UserViewHolder holder = null;
        if (this.viewType == VIEW_TYPE_MANAGER) {
            holder = new FollowUserViewHolder(manager, LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_follow_user, parent, false));
        } else if (this.viewType == VIEW_TYPE_MEMBER) {
            holder = new AddMemberViewHolder(manager, LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_add_member, parent, false));
        }
        return holder;
    }
}
