package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;

/**
 * Withdraw screen: the withdraw view and the withdraw requests. Handles the withdraw results:
 * success, refusal (with its message), an unbound WeChat account and a system error, after which
 * the result of the same transaction is asked for.
 */
public class WithdrawManager extends BasePage {

    private WithdrawPage view;
    private WithdrawPresenter presenter;

    public WithdrawManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        view = new WithdrawPage(this, inflater, container);
        presenter = new WithdrawPresenter(this);
        setItemHolder(view);
        setContentView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case WithdrawPresenter.MSG_WITHDRAW_SUCCESS:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.withdraw_sucess);
                view.onWithdrawSuccess((WithdrawStatusModel) msg.obj);
                break;
            case WithdrawPresenter.MSG_WITHDRAW_ERROR:
                dismissLoadingDialog();
                showLongSnackbar((String) msg.obj);
                break;
            case WithdrawPresenter.MSG_NOT_BIND_WECHAT:
                dismissLoadingDialog();
                IntentNavigator.startActivity(getActivity(), BindWeChatActivity.class);
                break;
            case WithdrawPresenter.MSG_SYSTEM_ERROR:
                // The outcome is unknown: ask for the result of the same transaction.
                presenter.queryWithdrawResult((String) msg.obj);
                break;
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.net_error);
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }
}
