/*
 * Page controller for the friends list: it owns the list view and a FriendsPresenter, and
 * handleMessage routes the presenter's result messages and the view's refresh and load-more
 * requests between them. The first onResume starts one initial load behind a loading dialog; later
 * loads come from reload or from messages 102 and 103.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

public class FriendsManager extends BasePage {

    private UserListView friendsView;

    private FriendsPresenter friendsLoader;

    /**
     * Cleared on the first onResume so the initial load and its dialog happen once per instance.
     */
    private boolean firstResume = true;

    public FriendsManager(BaseFragment base, LayoutInflater inflater, ViewGroup viewGroup, boolean showSearchButton) {
        super(base, inflater, viewGroup);

        friendsView = new UserListView(this, inflater, viewGroup, showSearchButton);

        friendsLoader = new FriendsPresenter(this);

        setItemHolder(friendsView);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 刷新
            case 102:
                friendsLoader.loadFriends(false);
                friendsView.resetPage();
                break;
            // 加载更多
            case 103:
                friendsView.setRefreshing(true);
                // The page number arrives boxed in msg.obj, so the sender must pass an Integer.
                friendsLoader.fetchFriendPage((Integer) msg.obj);
                break;
            case FriendsPresenter.MSG_FRIENDS_FIRST_PAGE:
                dismissLoadingDialog();
                friendsView.setRefreshing(false);
                friendsView.setData((List<UserInfo>) msg.obj, false);
                break;
            case FriendsPresenter.MSG_FRIENDS_LOAD_FAILED:
                friendsView.setRefreshing(false);

                // On failure the presenter falls back to every stored friend, which comes back as
                // MSG_FRIENDS_FIRST_PAGE.
                friendsLoader.showAllFriends();
                break;
            case FriendsPresenter.MSG_FRIENDS_PAGE_LOADED:
                dismissLoadingDialog();
                friendsView.setRefreshing(false);
                friendsView.setData((List<UserInfo>) msg.obj, true);
                break;
            case FriendsPresenter.MSG_FRIENDS_COUNT:
                friendsView.setSize(msg.arg1);
                break;
            case FriendsPresenter.MSG_FRIEND_UPDATED:
                friendsView.onFollowChanged((UserInfo) msg.obj);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (firstResume) {
            firstResume = false;
            showDefaultLoadingDialog();
            friendsLoader.loadFriends(false);
            friendsView.resetPage();
        }
    }

    /**
     * Unlike the first load, this passes refresh true, so the presenter re-requests info for the
     * stored friend set instead of starting over at page one; needRefresh only decides whether the
     * dialog shows.
     */
    public void reload(boolean needRefresh) {
        if (needRefresh) {
            showDefaultLoadingDialog();
        }

        friendsLoader.loadFriends(true);
        friendsView.resetPage();
    }

    @Override
    public ContentView getContentView() {
        return friendsView;
    }
}
