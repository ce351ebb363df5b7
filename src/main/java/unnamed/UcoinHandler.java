/*
 * Exchanges coins for diamonds on a screen that lists the exchange options. The constructor and
 * code 10056 load the configs through MallExchangePresenter, and 10050 or 10051 ends that load
 * with data or an error. Code 10052 starts an exchange with the id in msg.obj and arg1 as the
 * second argument. Code 10053 reports success, posts UcoinChangeEvent and refreshes the bill,
 * while 10055 shows a text from the server.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import java.util.List;

public class UcoinHandler extends BasePage {

    private ExchangeView view;
    private MallExchangePresenter presenter;
    /**
     * Set by the last 10052 message and passed to exchangeDiamond; nothing else here reads it.
     */
    private String requestId;

    public UcoinHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new ExchangeView(this, inflater, container);
        presenter = new MallExchangePresenter(this);
        setContentView(view);

        showDefaultLoadingDialog();
        presenter.loadExchangeConfigs();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.default_network_error);
                break;
            case 10050:
                dismissLoadingDialog();
                view.setData((List) msg.obj);
                break;
            case 10051:
                dismissLoadingDialog();
                view.showLoadError();
                break;
            case 10052:
                showDefaultLoadingDialog();
                requestId = (String) msg.obj;
                presenter.exchangeDiamond(requestId, msg.arg1);
                break;

            case 10053:
                dismissLoadingDialog();
                EventBusHelper.post(new UcoinChangeEvent());
                showLongSnackbarRes(R.string.exchange_success);
                view.refreshBill();

                AnalyticsTracker.onEvent("my_ucoin_change_success");
                break;

            case 10055:
                dismissLoadingDialog();
                // msg.obj must be the message text as a String.
                showLongSnackbar((String) msg.obj);
                break;

            case 10056:
                showDefaultLoadingDialog();
                presenter.loadExchangeConfigs();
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
