/*
 * Page that binds a WeChat account for withdrawals, using a BindWechatView and a
 * WithdrawPresenter. MSG_BIND_REQUEST marks a bind as pending and starts WeChat authorization,
 * which shows a loading dialog. Bind replies dismiss the dialog and then either update the view or
 * show an error. After a bind request, onResume dismisses the dialog once and clears the flag,
 * even if the bind is still running.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * 绑定微信账号
 */
public class WithdrawBindFragment extends BasePage {


    private BindWechatView withdrawView;

    private WithdrawPresenter withdrawPresenter;

    // set while the WeChat authorization is in progress
    private boolean pendingRefresh = false;

    public WithdrawBindFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        this.withdrawView = new BindWechatView(this, inflater, container);
        this.withdrawPresenter = new WithdrawPresenter(this);

        setItemHolder(withdrawView);

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Reached both on a transport error and when authorization returns an incomplete user.
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_cannot_use_network);
                break;
            case WithdrawPresenter.MSG_BIND_REQUEST:
                pendingRefresh = true;
                withdrawPresenter.startWechatBind();
                break;
            case WithdrawPresenter.MSG_BIND_OK:
                dismissLoadingDialog();
                withdrawView.onWechatBindClick();
                break;
            case WithdrawPresenter.MSG_BIND_FAIL:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.withdraw_bind_wechat_error);
                break;
        }
    }


    @Override
    public ContentView getContentView() {
        return withdrawView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bind replies never clear this flag; only this method does.
        if (pendingRefresh) {
            dismissLoadingDialog();
            pendingRefresh = false;
        }
    }
}
