/*
 * Withdraw screen: it shows the user's bill, the money left in total and for today, and a binding
 * status, then routes the withdraw tap. Withdraw type 1 passes through account binding and phone
 * binding before WithdrawActivity. Other types are checked against daily count and balance limits
 * before an H5 withdraw page opens. showStatus must run before clicks are handled, since the click
 * paths read status. updateBindStatus refreshes isBound and the status text afterwards.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;
import com.ixdevex.uplive.profile.ui.ExchangeListActivity;
import com.ixdevex.uplive.profile.ui.WithdrawActivity;
import com.ixdevex.uplive.profile.ui.WithdrawRecordsActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import android.support.annotation.NonNull;

public class WithdrawView extends BaseItemView {

    private ToolbarController header;
    private TextView billText, totalLeftText, todayLeftText, bindStatusText, actionButton, currencyTopText, currencyBottomText;

    /**
     * Both are cached from the last status; isBound can also be changed by updateBindStatus.
     */
    private long billAmount;
    private boolean isBound;

    private LinearLayout exchangeLayout, redLayout, infoLayout;

    private WithdrawStatusModel status;

    public WithdrawView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.activity_withdraw, inflater, container);
    }

    @Override
    public void initViews() {
        header = new ToolbarController(view, manager.activity);
        header.setTitleResId(R.string.setting_bind_wechat);
        header.setText(R.string.withdraw_title);
        header.getActionButton().setOnClickListener(this);

        billText = (TextView) view.findViewById(R.id.tvBill);
        totalLeftText = (TextView) view.findViewById(R.id.tvLeftValue);
        todayLeftText = (TextView) view.findViewById(R.id.tvTodayValue);

        bindStatusText = (TextView) view.findViewById(R.id.tvWechatStatus);
        actionButton = (TextView) view.findViewById(R.id.tvHelp);

        currencyTopText = (TextView) view.findViewById(R.id.tvCurrencyTop);
        currencyBottomText = (TextView) view.findViewById(R.id.tvCurrencyBottom);

        exchangeLayout = (LinearLayout) view.findViewById(R.id.llExchange);
        redLayout = (LinearLayout) view.findViewById(R.id.llRed);
        infoLayout = (LinearLayout) view.findViewById(R.id.llWithdraw);


        exchangeLayout.setOnClickListener(this);
        redLayout.setOnClickListener(this);

        actionButton.setOnClickListener(this);

    }

    @Override
    public void onThrottledClick(View v) {
        switch (v.getId()) {
            case R.id.tvHelp:
                // For withdraw type 1 the help button does nothing; other types open the help doc
                // page.
                if (status.getWithdrawType() != 1) {
                    IntentNavigator.openWebView(context, APIConfigs.getDocUrl(context, "help"));
                }

                break;
            case R.id.llExchange:
                IntentNavigator.startActivity(context, ExchangeListActivity.class);
                break;
            case R.id.llRed:
                AnalyticsTracker.onEvent("my_ucoin_red_click");
                onWithdrawClick();
                break;
            case R.id.tvAction:
                IntentNavigator.startActivity(context, WithdrawRecordsActivity.class);
                break;
        }

    }

    public void showStatus(WithdrawStatusModel status) {
        this.status = status;
        billAmount = status.getBill();

        billText.setText(String.valueOf(status.getBill()));
        totalLeftText.setText(Screens.formatScaledLong(status.getTotalLeftMoney()));
        todayLeftText.setText(Screens.formatScaledLong(status.getTodayLeftMoney()));

        currencyTopText.setText(status.getCurrencySymbol());
        currencyBottomText.setText(status.getCurrencySymbol());

        isBound = status.isBound();

        // Type 1 shows the bound text only when the account is bound and a phone is stored. Any
        // other type always shows it.
        if (status.getWithdrawType() == 1) {
            if (isBound && !TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
                bindStatusText.setText(R.string.withdraw_status_bind);
            } else {
                bindStatusText.setText(R.string.withdraw_bind_wechat_tip);
            }
            actionButton.setText(String.format(getString(R.string.withdraw_record_action), getString(R.string.wechat_name)));

        } else {
            bindStatusText.setText(R.string.withdraw_status_bind);
            actionButton.setText(R.string.exchange_record_action);
        }


        // The info block stays hidden until the first status arrives.
        infoLayout.setVisibility(View.VISIBLE);
    }

    private void onWithdrawClick() {

        if (status.getWithdrawType() == 1) {
            // Unbound users go to BindWeChatActivity if the WEIXIN channel is available; otherwise
            // they see a dialog. Bound users without a phone go to BindMobileActivity with
            // bindwechat=true, and the rest go to WithdrawActivity.
            if (!isBound) {
                if (!ShareManager.isChannelAvailable(manager.getActivity(), PP_SHARE_CHANNEL.WEIXIN)) {
                    manager.showDialogRes(R.string.wechat_not_install);
                } else {
                    IntentNavigator.startActivity(context, BindWeChatActivity.class);
                }
            } else {
                if (TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("bindwechat", true);
                    IntentNavigator.startActivityWithBundle(context, BindMobileActivity.class, bundle);

                } else {
                    IntentNavigator.startActivity(context, WithdrawActivity.class);
                }
            }
        } else {
            // These checks run in order, and the first failure shows a snackbar and stops. With 3
            // times per day and 3 already used, this one stops; a daily limit of 0 skips it.
            if (status.getTimesPerDay() == status.getTodayAlreadyCount() && status.getTimesPerDay() > 0) {
                showLongSnackbarRes(R.string.exchange_record_error_timescarry);
                return;
            }
            // A zero bill, zero total left or zero left today stops with the low bill message.
            if (billAmount == 0 || status.getTotalLeftMoney() / 100.0 == 0
                    || status.getTotalLeftMoney() == 0
                    || status.getTodayLeftMoney() == 0) {
                showLongSnackbarRes(R.string.exchagne_record_error_lowbill);
                return;
            }

            // Both sides are divided by 100.0, so this compares today-left with the minimum. With
            // 500 left and a minimum of 1000 it stops, showing the minimum formatted with the
            // currency symbol.
            if (status.getTodayLeftMoney() / 100.0 < status.getMinValue() / 100.0) {
                showLongSnackbar(String.format(getString(R.string.exchagne_record_error_lowbalance), status.getCurrencySymbol() + Screens.formatScaledLong(status.getMinValue())));
                return;
            }

            // Without a stored phone, BindMobileActivity opens with bindOther=true and the H5 URL
            // in the bundle; otherwise the URL opens directly.
            if (TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("bindOther", true);
                bundle.putString("url", status.getH5WithdrawUrl());

                IntentNavigator.startActivityWithBundle(context, BindMobileActivity.class, bundle);
            } else {
                IntentNavigator.openWebView(context, status.getH5WithdrawUrl());
            }
        }

    }

    public void updateBindStatus(boolean isBinded) {
        this.isBound = isBinded;
        try {
            // Uses the type 1 rule from showStatus whatever the withdraw type. Any exception is
            // logged, and isBound keeps the new value.
            if (isBinded && !TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
                bindStatusText.setText(R.string.withdraw_status_bind);
            } else {
                bindStatusText.setText(R.string.withdraw_bind_wechat_tip);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
