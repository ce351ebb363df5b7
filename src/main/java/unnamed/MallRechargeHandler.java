/*
 * Runs a diamond recharge screen as a set of message codes that the view and RechargePresenter
 * post to handleMessage. These codes step through loading the recharge tabs, creating an order,
 * starting payment, validating the purchase and reporting the result. The loading dialog opened
 * with a request is closed by the result code that answers it. Fields such as rechargeConfig,
 * configId, the static orderId and orderPending carry data from one step to the next. init
 * registers the order-list callback, and stop marks the page destroyed so late callbacks and the
 * delayed notice do nothing.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.proto.MallPayValidate;

import java.util.List;

public class MallRechargeHandler extends BasePage {

    private DiamondRechargeView2 view;
    private RechargePresenter presenter;
    private PayManager.OrderListCallback listener;

    private int configId;
    private String jsCallback;
    /**
     * Because this field is static, the last order id is shared by all instances and outlives this
     * one; case 60001 takes the event's id only while this field is empty.
     */
    public static String orderId;
    private String returnUrl;
    private boolean isH5;
    /**
     * Set when an order goes to launchOrder; onResume reads it to close the dialog left open while
     * the user was away.
     */
    private boolean orderPending = false;
    /**
     * Set by stop; the delayed notice and the order callback check it and return early.
     */
    private boolean destroyed = false;

    /**
     * Holds the response passed in the intent or, failing that, one loaded from preferences whose
     * isShow is true; otherwise it stays null.
     */
    private MallFirstRechargeShowResponse firstRechargeResponse;

    /**
     * The config the user last chose to buy; the success case reads its money and currency for the
     * revenue event.
     */
    private RechargeConfigModel rechargeConfig;
    private Runnable runnable;

    public MallRechargeHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, int revenueType) {
        super(fragment, inflater, container);

        readIntentExtras();

        // revenueType 1 builds the layout that receives the first-recharge response and also
        // triggers the turntable request below; any other value uses the plain layout.
        if (1 == revenueType) {
            view = new DiamondRechargeView2(this, inflater, container, firstRechargeResponse);
        } else {
            view = new DiamondRechargeView(this, inflater, container);
        }

        presenter = new RechargePresenter(this);
        setContentView(view);

        showUncancelableLoadingDialog();
        presenter.requestFirstRechargeConfig(firstRechargeResponse);

        if (1 == revenueType) {
            presenter.requestTurntable();
        }
    }

    public void setLiveDiamond(LiveDiamondModel liveDiamond) {
        if (view != null && view instanceof DiamondRechargeView) {
            ((DiamondRechargeView) view).setLiveDiamond(liveDiamond);
        }
    }


    private void readIntentExtras() {
        isH5 = getActivity().getIntent().getBooleanExtra("isH5", false);
        jsCallback = getActivity().getIntent().getStringExtra("jsCallback");
        firstRechargeResponse = getActivity().getIntent().getParcelableExtra("MallFirstRechargeShowResponse");
        // A response loaded from preferences is used only when it is marked to show, so
        // firstRechargeResponse can remain null.
        if (firstRechargeResponse == null) {
            MallFirstRechargeShowResponse response = new MallFirstRechargeShowResponse();
            response.loadFromPrefs();
            if (response.isShow()) {
                firstRechargeResponse = response;
            }
        }

    }

    @Override
    public void handleMessage(final Message msg) {
        try {
            switch (msg.what) {
                // Order created. An empty order id counts as a failure, the H5 pay type opens the
                // returned pay URL, and any other type starts the payment flow with the order
                // marked pending.
                case 10024:
                    MallOrderModel orderModel = (MallOrderModel) msg.obj;
                    orderId = orderModel.getOrderId();

                    if (TextUtils.isEmpty(orderId)) {
                        dismissLoadingDialog();
                        showLongSnackbarRes(2131690623);
                        AnalyticsTracker.onEventWithKey("my_diamond_buy_fail", "other");
                        break;
                    } else if (orderModel.getPayType() == MallOrderModel.PAY_TYPE.H5) {//openH5
                        dismissLoadingDialog();
                        view.openUrl(orderModel.getPayUrl());
                        break;
                    }

                    // Set before launchOrder so that onResume can close the dialog if the user
                    // comes back before a result message arrives.
                    orderPending = true;
                    presenter.launchOrder(orderModel);
                    break;

                case 10025:
                    dismissLoadingDialog();
                    // arg1 may carry a string resource id; zero or less falls back to the generic
                    // failure text.
                    if (msg.arg1 > 0) {
                        showLongSnackbarRes(msg.arg1);
                    } else {
                        showLongSnackbarRes(2131690623);
                    }

                    AnalyticsTracker.onEventWithKey("my_diamond_buy_fail", "other");
                    break;

                case 10020:
                    dismissLoadingDialog();
                    view.setTabs((List) msg.obj);
                    break;

                case 10028:
                    showUncancelableLoadingDialog();
                    presenter.requestFirstRechargeConfig(firstRechargeResponse);
                    break;

                case 10021:
                    dismissLoadingDialog();
                    view.showEmptyError();
                    break;

                case 10000:
                    dismissLoadingDialog();
                    view.showLoadError();
                    break;

                case 10023:
                    // The chosen config is kept for success reporting, and its id is later passed
                    // to the Google purchase validation in case 60001.
                    rechargeConfig = (RechargeConfigModel) msg.obj;
                    if (rechargeConfig == null) {
                        showLongSnackbarRes(R.string.buy_failed);
                        return;
                    }

                    showUncancelableLoadingDialog();
                    configId = rechargeConfig.getConfigId();

                    presenter.startPay(view.getSelectedGroup(), configId, rechargeConfig);
                    break;

                // Validation request: the payload is either a RechargeConfigModel or an OrderInfo,
                // and any other non-null type does nothing.
                case 10029:
                    if (msg.obj == null) {
                        showLongSnackbarRes(R.string.buy_failed);
                        return;
                    }

                    if (msg.obj instanceof RechargeConfigModel) {
                        showUncancelableLoadingDialog();
                        presenter.validateOrder(rechargeConfig.getInfo());
                        rechargeConfig = (RechargeConfigModel) msg.obj;
                    } else if (msg.obj instanceof OrderInfo) {
                        showUncancelableLoadingDialog();
                        presenter.validateOrder((OrderInfo) msg.obj);
                    }
                    break;

                // Payment result. The dialog stays up during validation. If the event carries a
                // PayInfo, the Google purchase is checked with orderId and configId; otherwise
                // only the order id is validated.
                case 60001:
                    showUncancelableLoadingDialog();

                    if (msg.obj != null && msg.obj instanceof PayEvent) {
                        PayEvent payEvent = (PayEvent) msg.obj;
                        if (TextUtils.isEmpty(orderId)) {
                            orderId = payEvent.getOrderId();
                        }

                        if (payEvent.getPayInfo() != null && payEvent.getPayInfo() instanceof PayInfo) {
                            presenter.validateGooglePurchase(orderId, configId, (PayInfo) payEvent.getPayInfo());
                        } else {
                            presenter.validateOrderId(orderId);
                        }
                    } else {
                        presenter.validateOrderId(orderId);
                    }
                    break;

                case 10030:
                    view.setPayTag((String) msg.obj);
                    break;

                case 60000:
                    dismissLoadingDialog();
                    showLongSnackbarRes(R.string.buy_failed_canceled);
                    AnalyticsTracker.onEventWithKey("my_diamond_buy_fail", "user canceled");
                    break;

                case 60004:
                    showLongSnackbarRes(R.string.buy_failed_with_msg);
                    dismissLoadingDialog();
                    break;

                case 60002:
                case 60003:
                    dismissLoadingDialog();
                    showLongSnackbarRes(R.string.buy_failed);
                    AnalyticsTracker.onEventWithKey("my_diamond_buy_fail", "other");
                    break;

                case 10027:
                    dismissLoadingDialog();
                    showLongSnackbar((String) msg.obj);
                    AnalyticsTracker.onEventWithKey("my_diamond_buy_fail", "buy success");
                    view.triggerGooglePay();
                    break;

                // Recharge confirmed. A return URL in the validation response decides how the flow
                // ends. Without one, it shows a success snackbar, schedules the guest notice and
                // checks phone binding. With one, it shows a toast and opens a web view, then
                // clears the URL so a later success without a URL takes the first path.
                case 10026:
                    if (msg.obj instanceof MallPayValidate.Response) {
                        MallPayValidate.Response responseModel = (MallPayValidate.Response) msg.obj;
                        returnUrl = responseModel.getReturnUrl();
                    }

                    dismissLoadingDialog();
                    view.refreshDiamond();
                    EventBusHelper.post(new ProfileEvent("RECHARGE_SUCCESS"));
                    // H5 callers receive a NumberLabel with their jsCallback; otherwise the
                    // first-recharge reward event is posted only when a first-recharge response
                    // exists.
                    if (isH5) {
                        EventBusHelper.post(new NumberLabel(1, jsCallback));
                    } else if (firstRechargeResponse != null) {
                        //首充送奖励
                        EventBusHelper.post(new NumberFlagHolder(true));
                    }

                    showUncancelableLoadingDialog();
                    presenter.requestFirstRechargeConfig(firstRechargeResponse);

                    //购买成功
                    AnalyticsTracker.onEvent("my_diamond_buy_success");
                    AnalyticsTracker.onEventByCountry(getActivity(), "my_diamond_buy_success_country");
                    if (rechargeConfig != null) {
                        AnalyticsEvent event = new AnalyticsEvent(activity);
                        event.setRevenue(Screens.formatScaledLong(rechargeConfig.getMoney()));
                        event.setCurrency(rechargeConfig.getCurrency());
                        AnalyticsTracker.onEventValue(event);
                    }

                    if (TextUtils.isEmpty(returnUrl)) {
                        showLongSnackbarRes(R.string.buy_success);

                        showSlowNoticeDelayed();
                        view.checkBindPhone();
                    } else {
                        showToastById(R.string.bind_apps_success);
                        IntentNavigator.openWebView(getActivity(), returnUrl);
                        returnUrl = "";
                    }

                    // The stored first-recharge state is reloaded, its time is set to 0 and its
                    // status to 2, and it is written back to preferences.
                    MallFirstRechargeShowResponse response = new MallFirstRechargeShowResponse();
                    response.loadFromPrefs();
                    response.setTime(0L);
                    response.setStatus(2);
                    UserPrefs.setFirstRecharge(response.getString());
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            dismissLoadingDialog();
            showLongSnackbarRes(R.string.buy_failed);
            Logger.logException(e);
        }
    }

    // shows the dialog one second after a successful recharge, unless stopped meanwhile
    private void showSlowNoticeDelayed() {
        // Only guest-mode users get the notice; everyone else returns at once.
        if (!UserPrefs.isGuestMode()) {
            return;
        }
        // The runnable is created once and reused; stop removes it from the queue and clears it.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (destroyed) {
                        return;
                    }
                    AccountDialogHelper.showDialog(MallRechargeHandler.this, R.drawable.bitmap_pay_success);
                }
            };
        }
        postDelayed(runnable, 1000L);
    }

    @Override
    public ContentView getContentView() {
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the dialog left open by launchOrder when the user returns with an order pending;
        // resetting the flag makes this happen once per order.
        if (orderPending) {
            dismissLoadingDialog();
            orderPending = false;
        }
        //refresh diamond balance
        if (view != null && view instanceof DiamondRechargeView) {
            ((DiamondRechargeView) view).refreshDiamondBalance();
        }
    }

    public void init() {
        // One-shot callback: it clears its own reference after the first delivery and ignores
        // results that arrive after stop.
        listener = new PayManager.OrderListCallback() {
            @Override
            public void onOrdersLoaded(List<OrderInfo> orderInfo) {
                if (destroyed) {
                    return;
                }
                view.setRewards(orderInfo);
                listener = null;
            }
        };

        presenter.setListener(listener);
    }

    public void stop() {
        // Setting destroyed first means the order callback and the delayed notice return without
        // touching the view, even if they are already queued.
        destroyed = true;
        listener = null;
        if (presenter != null) {
            presenter.stop();
        }
        if (runnable != null) {
            removeCallbacks(runnable);
            runnable = null;
        }
    }
}
