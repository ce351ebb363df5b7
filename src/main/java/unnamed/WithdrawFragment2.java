/*
 * Page that shows withdrawal status in a WithdrawView. It shows a loading dialog and loads the
 * status at construction, and code 102 repeats that load. MSG_WITHDRAW_INFO_OK carries a
 * WithdrawStatusModel whose values the presenter has already copied into UserPrefs. The error
 * codes only dismiss the dialog and show a snackbar. applyFilter and showWithdrawStatus update the
 * view directly, with no request.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;

public class WithdrawFragment2 extends BasePage {


    private WithdrawView infoView;

    private WithdrawPresenter withdrawPresenter;

    public WithdrawFragment2(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        this.infoView = new WithdrawView(this, inflater, container);
        this.withdrawPresenter = new WithdrawPresenter(this);

        setItemHolder(infoView);

        showDefaultLoadingDialog();
        withdrawPresenter.loadWithdrawStatus();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                showDefaultLoadingDialog();
                withdrawPresenter.loadWithdrawStatus();
                break;
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_cannot_use_network);
                break;
            // Sent for a null model or a non-success code, while 10000 comes from the error
            // callback.
            case WithdrawPresenter.MSG_WITHDRAW_INFO_FAIL:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_cannot_use_withdraw_info);
                break;
            case WithdrawPresenter.MSG_WITHDRAW_INFO_OK:
                dismissLoadingDialog();
                infoView.showStatus((WithdrawStatusModel) msg.obj);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return infoView;
    }

    /**
     * Only the holder's enabled flag is used, and it is passed on as the bind status.
     */
    public void applyFilter(EnabledHolder holder) {
        infoView.updateBindStatus(holder.isEnabled());
    }

    public void showWithdrawStatus(WithdrawStatusModel statusModel) {
        infoView.showStatus(statusModel);
    }
}
