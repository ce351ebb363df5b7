/*
 * Shows the current user's VIP info in a WebPageHolder and drives loading through its own message
 * handler. MSG_VIP_REQUEST shows the loading dialog and asks VipInfoPresenter for the info.
 * MSG_VIP_LOADED and MSG_VIP_FAILED dismiss the dialog and show either the content or the network
 * error view.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * VIP grade page: loads the user's VIP info on creation (and on retry, 19000) and shows it.
 */
public class VipGradePage extends BasePage {

    /**
     * The same holder serves as item holder, content view and the object returned by
     * getContentView.
     */
    private WebPageHolder view;
    private VipInfoPresenter presenter;

    public VipGradePage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new WebPageHolder(this, inflater, container);
        presenter = new VipInfoPresenter(this);
        setItemHolder(view);
        setContentView(view);

        // The first load is sent as a message instead of being called directly, so the loading
        // dialog and the request both start from handleMessage.
        sendEmptyMessage(VipInfoPresenter.MSG_VIP_REQUEST);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case VipInfoPresenter.MSG_VIP_REQUEST:
                showDefaultLoadingDialog();
                presenter.requestVipInfo();
                break;
            case VipInfoPresenter.MSG_VIP_LOADED:
                dismissLoadingDialog();
                // A null result (a non-success code) counts as a failure.
                if (msg.obj == null) {
                    view.showNetError();
                } else {
                    // obj must be a VipInfo here; any other non-null type throws
                    // ClassCastException.
                    view.setPageModel((VipInfo) msg.obj);
                    view.showContent(true);
                }
                break;
            // Failure also dismisses the dialog, so the loading dialog closes on both outcomes.
            case VipInfoPresenter.MSG_VIP_FAILED:
                dismissLoadingDialog();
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
}
