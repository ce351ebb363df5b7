/*
 * Drives the friend-application screen. It builds the list view and the presenter, starts loading
 * page 1 behind a loading dialog, and reacts to messages sent back by the presenter, the row
 * holders and the list. Lists come back as MSG_LOAD_LIST. A follow goes out as 10019 and returns
 * as 10020 on success or 10021 on failure. Removals arrive as MSG_REMOVE_ITEM. Both a removal and
 * a successful follow end by deleting the application and reloading page 1.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

/**
 * 单个好友申请拒绝、通过之后，需要主动从本地缓存中删除掉该记录，然后主动调用本地数据库的friendapply
 */
public class FriendApplyPage extends BasePage {

    private FriendListPage listPresenter;
    private FriendApplyPresenter friendPresenter;

    public FriendApplyPage(
            BaseFragment fragment,
            LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        listPresenter = new FriendListPage(this, inflater, container);
        friendPresenter = new FriendApplyPresenter(this);
        showDefaultLoadingDialog();
        friendPresenter.loadList(1);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 103 is sent by the list when it is scrolled to its last item; obj holds the boxed
            // page number to load.
            case 103:
                listPresenter.setRefreshing(true);
                friendPresenter.loadList((int) msg.obj);
                break;
            case 10019:
                showDefaultLoadingDialog();
                friendPresenter.followUser((UserInfo) msg.obj);
                break;
            case 10020:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.live_follow_success_snack);
                // Redraws rows so the follow icon shows the followType that followUser has already
                // written into the user.
                listPresenter.refresh();

                // 延迟删除申请记录
                final UserInfo userInfo = (UserInfo)msg.obj;
                // The row stays on screen with its new icon for 500 ms before the application is
                // deleted and page 1 is reloaded.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        friendPresenter.removeApply(userInfo);
                        friendPresenter.loadList(1);
                    }
                }, 500);
                break;
            case 10021:
                dismissLoadingDialog();
                // arg1 holds a string resource id only for the follow-limit case; every other
                // failure sends 0 and gets the generic error.
                if (msg.arg1 > 0) {
                    showLongSnackbarRes(msg.arg1);
                } else {
                    showLongSnackbarRes(R.string.system_error);
                }
                break;
            case FriendApplyPresenter.MSG_LOAD_LIST:
                dismissLoadingDialog();
                listPresenter.setRefreshing(false);
                // obj is null when the local store has no applications, so null means the empty
                // state rather than a failure.
                if (msg.obj != null) {
                    listPresenter.showUserList((List<UserInfo>) msg.obj);
                } else {
                    listPresenter.showEmptyError();
                }
                break;
            case FriendApplyPresenter.MSG_REMOVE_ITEM:
                friendPresenter.removeApply((UserInfo) msg.obj);
                friendPresenter.loadList(1);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return listPresenter;
    }

    public void reloadList() {
        // Page 1 makes the store return the newest 30 applications.
        friendPresenter.loadList(1);
    }
}
