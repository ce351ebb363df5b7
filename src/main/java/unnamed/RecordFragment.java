/*
 * Shows a paged block list in a FollowListView and forwards view requests to UserRelationPresenter
 * through message codes. Page 1 is loaded at construction and again on every onResume, each time
 * behind a loading dialog. Code 102 reloads page 1 and shows the layout, and 103 loads the page
 * number carried in obj. Code 10034 unblocks the user id in obj and passes arg1 along;
 * UNBLOCK_SUCCESS later removes the row at its own arg1.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import java.util.List;

public class RecordFragment extends BasePage {

    private FollowListView recordView;

    private UserRelationPresenter recordPresenter;

    public RecordFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        this.recordView = new FollowListView(this, inflater, container);
        this.recordPresenter = new UserRelationPresenter(this);

        recordPresenter.loadBlockList(1);
        showDefaultLoadingDialog();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                recordView.setRefreshing(true);
                recordView.showLayout();
                recordPresenter.loadBlockList(1);
                break;
            case 103:
                recordView.setRefreshing(true);
                // obj must be an Integer page number; a null obj throws when it is unboxed.
                recordPresenter.loadBlockList((Integer) msg.obj);
                break;
            // A network error clears both the loading dialog and the refresh indicator before
            // showing the error layout.
            case 10000:
                dismissLoadingDialog();
                recordView.setRefreshing(false);
                recordView.showNetError();
                break;
            case 10034:
                showDefaultLoadingDialog();
                // obj is unboxed as a Long user id, so it must not be null, and arg1 is passed
                // through unchanged.
                recordPresenter.unblockUser((Long) msg.obj, msg.arg1);
                break;
            case UserRelationPresenter.UNBLOCK_SUCCESS:
                dismissLoadingDialog();
                recordView.removeUser(msg.arg1);
                break;
            case UserRelationPresenter.UNBLOCK_FAILURE:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.record_add_error);
                break;
            case UserRelationPresenter.BLOCK_LIST_SUCCESS:
                dismissLoadingDialog();
                recordView.setRefreshing(false);
                // The list and its arg1 both go to the view, which merges them into what it
                // already shows.
                recordView.onUsersLoaded((List) msg.obj, msg.arg1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recordPresenter.loadBlockList(1);
        showDefaultLoadingDialog();
    }

    @Override
    public ContentView getContentView() {
        return recordView;
    }
}
