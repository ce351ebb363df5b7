/*
 * Shows a paged fans list for a user and lets entries be followed or unfollowed from it. The uid
 * comes from bindData, the intent or reloadList, and every load uses it. Follow (10019) and
 * unfollow (10022) store the row position from arg1 and send the user id from msg.obj. The success
 * codes 10020 and 10023 then update that row. Because position is a single field, a second request
 * sent before the first is answered overwrites it.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import java.util.List;

public class UserVideoListHandler extends BasePage {



    private FansView view;
    private UserRelationPresenter presenter;
    private long uid;
    private boolean hasToolBar;
    /**
     * Row index of the last follow or unfollow request, read when its success message arrives.
     */
    private int position;

    public UserVideoListHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new FansView(this, inflater, container);
        presenter = new UserRelationPresenter(this);

        setContentView(view);
    }

    public void bindData(FollowActionListener listener, long uid) {
        // uid 0 means read uid and hasToolBar from the intent, defaulting to the signed-in user;
        // otherwise the given uid is used together with the listener, and the page is marked as
        // someone else's.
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
        // The uid argument is stored in the uid field, so later refreshes (102, 103, update) use
        // it too.
        this.uid = uid;
        view.clear();
        showDefaultLoadingDialog();
        presenter.loadFansList(1, uid, false);
    }

    private void readIntentExtras() {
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
                presenter.loadFansList(1, uid, false);
                break;

            case 103:
                view.setRefreshing(true);
                // msg.obj must be a non-null Integer page number; the final true marks this load
                // as an appended page.
                presenter.loadFansList((Integer) msg.obj, uid, true);
                break;

            case 10018:
                dismissLoadingDialog();
                view.setRefreshing(false);
                view.setData((List) msg.obj, msg.arg1 == 1);
                break;

            case 10000:
                dismissLoadingDialog();
                view.showNetError();
                break;

            case 10019:
                showDefaultLoadingDialog();
                position = msg.arg1;
                // msg.obj must hold the target user id as a Long.
                presenter.follow((Long) msg.obj, false);
                break;

            case 10021:
                dismissLoadingDialog();
                // arg1 may carry a string resource id; zero or less shows the server error.
                if (msg.arg1 > 0) {
                    showLongSnackbarRes(msg.arg1);
                } else {
                    showLongSnackbarRes(R.string.server_error);
                }
                break;

            case 10020:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.follow_success);
                view.updateFollowState(position, true);
                break;

            case 10022:
                showDefaultLoadingDialog();
                position = msg.arg1;
                presenter.unfollow((Long) msg.obj);
                break;

            case 10023:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.unfollow_success);
                // Only the unfollow path posts FollowChangedEvent; a successful follow does not.
                EventBusHelper.post(new FollowChangedEvent());

                view.updateFollowState(position, false);

                break;

            case 10024:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.unfollow_failed);
                break;

            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads page 1 for the current uid under a loading dialog, making the same request as
     * pull-to-refresh.
     */
    public void update() {
        showDefaultLoadingDialog();
        view.showLayout();
        presenter.loadFansList(1, uid, false);
    }
}
