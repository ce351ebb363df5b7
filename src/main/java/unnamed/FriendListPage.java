/*
 * Full-screen list of UserInfo entries built on UserListView. It inflates the chat-list layout,
 * shows a back button and a titled toolbar, and disables pull-to-refresh. It takes its data only
 * through showUserList, which swaps the whole list and then shows either the empty state or the
 * refreshed adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;

import java.util.List;
import android.support.annotation.NonNull;

public class FriendListPage extends UserListView {

    public FriendListPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup view) {
        super(manager, inflater, view, false);
        inflateView(R.layout.friend_fragment_chat, inflater, view);
    }

    @Override
    public void initViews() {
        super.initViews();
        view.findViewById(R.id.toolbar_back).setVisibility(View.VISIBLE);
        ToolbarController toolbarController = new ToolbarController(view, manager.getActivity());
        toolbarController.setTitleResId(R.string.friend_list_btn2);
        refreshLayout.setEnabled(false);
        recyclerView.setLongClickable(true);
    }

    @Override
    public RecyclerAdapter createAdapter(List<UserInfo> datas) {
        return new ChatListAdapter2(datas, manager);
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.friend_list_view_tip7);
    }

    public void showUserList(List<UserInfo> infos) {
        refreshLayout.setEnabled(false);
        // The list is cleared first, so a null or empty argument leaves it empty and leads to the
        // empty-state view.
        userInfoList.clear();
        if (AppUtils.isListNotEmpty(infos)) {
            userInfoList.addAll(infos);
        }
        if (AppUtils.isListEmpty(userInfoList)) {
            showEmptyError();
        } else {
            // With data, the error holder switches back through showLayout, and the adapter is
            // told the whole data set changed.
            errorHolder.showLayout();
            adapter.notifyDataSetChanged();
        }
    }

}
