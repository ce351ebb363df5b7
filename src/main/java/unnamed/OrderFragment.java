/*
 * Page that shows reward info in a BindPhoneRewardView and drives an ActivityRewardPresenter
 * through message codes. The constructor shows a loading dialog and requests reward info straight
 * away, and every reply arrives in handleMessage. Most codes dismiss the dialog and then update
 * the view or show a snackbar. REWARD_QUERY_CODE instead reopens the dialog and forwards the
 * RewardItem to claimPhoneReward.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class OrderFragment extends BasePage {

    private BindPhoneRewardView rewardView;
    private ActivityRewardPresenter rewardPresenter;

    public OrderFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        this.rewardView = new BindPhoneRewardView(this, inflater, container);
        this.rewardPresenter = new ActivityRewardPresenter(this);

        setItemHolder(rewardView);

        showDefaultLoadingDialog();
        rewardPresenter.requestRewardInfo();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 10000 is the code other presenters here send from their error callbacks.
            case 10000:
                dismissLoadingDialog();
                showDefaultErrorSnackbar();
                break;
            case ActivityRewardPresenter.REWARD_SUCCESS_CODE:
                dismissLoadingDialog();
                rewardView.showData((ListResponse) msg.obj);
                break;
            case ActivityRewardPresenter.REWARD_FAILED_CODE:
                dismissLoadingDialog();
                break;
            case ActivityRewardPresenter.REWARD_QUERY_CODE:
                showDefaultLoadingDialog();
                rewardPresenter.claimPhoneReward((RewardItem) msg.obj);
                break;
            // arg1 must hold a string resource id for the snackbar text, and obj must be a
            // RewardItem or the cast throws.
            case ActivityRewardPresenter.REWARD_BIND_DONE_CODE:
                dismissLoadingDialog();
                rewardView.addReward((RewardItem) msg.obj);
                showLongSnackbarRes(msg.arg1);
                break;
            case ActivityRewardPresenter.REWARD_BIND_ERROR_CODE:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_cannot_use_phone);
                break;
            // Same payload rules as the bind-done case, but the item is taken out of the view
            // instead of added.
            case ActivityRewardPresenter.REWARD_BIND_CANNOT_CODE:
                dismissLoadingDialog();
                rewardView.removeReward((RewardItem) msg.obj);
                showLongSnackbarRes(msg.arg1);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return rewardView;
    }

}
