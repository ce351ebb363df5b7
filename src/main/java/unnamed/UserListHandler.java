/*
 * Shows a paged following list for a user. bindData picks the uid: zero reads uid and the toolbar
 * flag from the intent, defaulting to the signed-in user, while any other value is used as given.
 * Code 102 reloads page 1, and 103 loads the page number in msg.obj as an appended page. Code
 * 10017 passes the rows, plus whether arg1 equals 1, to the view.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import java.util.List;

public class UserListHandler extends BasePage {

    private FollowsView view;
    private UserRelationPresenter presenter;
    private long uid;
    private boolean hasToolBar;
    public UserListHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new FollowsView(this, inflater, container);
        presenter = new UserRelationPresenter(this);
    }

    public void bindData(FollowActionListener listener, long uid) {
        // Zero means the values come from the intent: no listener is set, and hasToolBar decides
        // setMyPage.
        if (uid == 0) {
            readIntentExtras();
        } else {
            this.uid = uid;
            view.setListener(listener);
            view.setMyPage(false);
        }
    }

    //reload for different uid
    public void reloadList(long uid) {
        // The uid argument is stored and loaded. Later refreshes use the uid field.
        this.uid = uid;
        view.clear();
        showDefaultLoadingDialog();
        presenter.loadFollowingList(1, uid, false);
    }

    private void readIntentExtras() {
        // hasToolBar also lets refreshData load without show when the list is the signed-in user's
        // own.
        hasToolBar = activity.getIntent().getBooleanExtra("hasToolBar", false);
        uid = activity.getIntent().getLongExtra("uid", UserPrefs.getUserId());
        view.setMyPage(hasToolBar);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                view.setRefreshing(true);
                view.showLayout();
                presenter.loadFollowingList(1, uid, false);
                break;

            case 103:
                view.setRefreshing(true);
                // msg.obj must be a non-null Integer page number, or the cast throws.
                presenter.loadFollowingList((int) msg.obj, uid, true);
                break;

            case 10017:
                dismissLoadingDialog();
                view.setRefreshing(false);
                view.setData((List) msg.obj, msg.arg1 == 1);
                break;

            case 10000:
                dismissLoadingDialog();
                view.setRefreshing(false);
                view.showNetError();
                break;

            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }

    public void refreshData(boolean show) {
        // For example, a list bound to another uid with show false does nothing, while the user's
        // own list opened with a toolbar reloads page 1.
        if (show || (uid == UserPrefs.getUserId() && hasToolBar)) {
            showDefaultLoadingDialog();
            presenter.loadFollowingList(1, uid, false);
            view.showLayout();
        }
    }
}
