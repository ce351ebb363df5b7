/*
 * Page controller for the suggested-follows screen. RecommendUsersPresenter draws the list and
 * sends its requests as messages, and handleMessage turns these into RecommendUsersService calls.
 * The service's result messages come back here to close the loading dialog and update the view. A
 * successful follow shows a toast and closes the activity.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.List;

public class RecommendUsersFragmentPresenter extends BasePage {

    private RecommendUsersPresenter recommendPresenter;
    private RecommendUsersService recommendService;

    public RecommendUsersFragmentPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);
        recommendPresenter = new RecommendUsersPresenter(this, inflater, viewGroup);
        recommendService = new RecommendUsersService(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            // Cases 102 and MSG_REQUEST_RECOMMEND both fetch the list; only the second shows the
            // blocking loading dialog.
            case 102:
                recommendPresenter.setLoadingVisible(true);
                recommendService.requestRecommendUsers();
                break;
            case RecommendUsersService.MSG_REQUEST_RECOMMEND:
                showDefaultLoadingDialog();
                recommendService.requestRecommendUsers();
                break;
            case RecommendUsersService.MSG_RECOMMEND_LOADED:
                dismissLoadingDialog();
                recommendPresenter.setLoadingVisible(false);
                recommendPresenter.onUsersLoaded((List) msg.obj);
                break;
            // Empty and failed loads differ only in the flag: false means the empty state and true
            // a network error, and the presenter picks a placeholder or a snackbar by whether it
            // already has users.
            case RecommendUsersService.MSG_RECOMMEND_EMPTY:
                dismissLoadingDialog();
                recommendPresenter.setLoadingVisible(false);
                recommendPresenter.showLoadError(false);
                break;
            case RecommendUsersService.MSG_RECOMMEND_FAILED:
                dismissLoadingDialog();
                recommendPresenter.showLoadError(true);
                break;
            case RecommendUsersService.MSG_UPDATE_SELECT_ALL:
                recommendPresenter.updateSelectAllText();
                break;
            case RecommendUsersService.MSG_FOLLOW_SELECTED:
                showDefaultLoadingDialog();
                // msg.obj is the List<Long> of selected user ids built by
                // RecommendUsersPresenter.submitSelected.
                recommendService.followUsers((List<Long>) msg.obj);
                break;
            case RecommendUsersService.MSG_FOLLOW_SUCCESS:
                dismissLoadingDialog();
                // 关注成功
                Toast toast = Toast.makeText(activity.getApplicationContext(), R.string.recommend_users_fragment_toast, Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
                // Closes the screen once the follows have been saved.
                activity.finish();
                break;
            case RecommendUsersService.MSG_FOLLOW_FAILED:
                dismissLoadingDialog();
                // The screen stays open on failure, so the user can confirm again.
                recommendPresenter.showLongSnackbarRes(R.string.alert_msg_recommend_follow_error);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return recommendPresenter;
    }
}
