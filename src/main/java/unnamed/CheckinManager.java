/*
 * Drives the daily check-in list in two modes. The fragment constructor wraps a fresh
 * CheckinListLayout as the page content and requests the check-in info at once. The dialog
 * constructor builds no view and waits for the dialog to send MSG_SHOW_INFO with the info. Both
 * paths reach showInfo through handleMessage, which fills the list and wires the day cells. A tap
 * on an enabled day calls checkin, which refreshes the status, stores when the next check-in is
 * allowed and opens the result dialog.
 */
package unnamed;

import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.checkin.CheckinDialog;
import com.ixdevex.uplive.checkin.CheckinListLayout;
import com.ixdevex.uplive.checkin.CheckinResultDialog;
import com.ixdevex.uplive.model.checkin.CheckinConfigModel;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.checkin.CheckinResultModel;
import com.ixdevex.uplive.model.checkin.CheckinStatusModel;

/**
 * Daily check-in: shows the check-in rewards and today's state in a CheckinListLayout, either as
 * the check-in screen (loading the info itself) or inside the check-in dialog (given the info
 * with message 1). Tapping today's day checks in and shows its reward.
 */
public class CheckinManager extends BasePage {

    public static final int MSG_SHOW_INFO = 1;

    private CheckinDialog dialog;
    private CheckinListLayout listLayout;
    private ContentView contentView;

    /** The check-in screen: loads the check-in info on creation. */
    public CheckinManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        listLayout = new CheckinListLayout(fragment.getActivity());
        // The instance initializer sets the content view's view to the list already built, so
        // initViews has nothing to inflate.
        contentView = new ContentView(this, inflater, container) {
            {
                view = listLayout;
            }

            @Override
            public void initViews() {
            }
        };
        setContentView(contentView);
        loadInfo();
    }

    /** Inside the check-in dialog, which hands over the info it was opened with. */
    public CheckinManager(HostActivity host, CheckinDialog dialog) {
        super(host);
        this.dialog = dialog;
    }

    private void loadInfo() {
        // The loading dialog is dismissed in both the success and the error callback.
        showDefaultLoadingDialog();
        new CheckinRemoteService(context).loadCheckinInfo(new RequestCallbacks.SuccessCallback<CheckinInfoResponse>() {
            @Override
            public void onSuccess(CheckinInfoResponse response) {
                dismissLoadingDialog();
                // The response is posted as MSG_SHOW_INFO rather than shown directly, so it takes
                // the same handleMessage path the dialog uses.
                sendMessage(obtainMessage(MSG_SHOW_INFO, response));
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.net_error);
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SHOW_INFO) {
            showInfo((CheckinInfoResponse) msg.obj);
        }
    }

    private void showInfo(CheckinInfoResponse info) {
        if (info == null) {
            return;
        }
        // Only dialog mode reaches this point without a list; the list is built once here, and
        // later calls reuse it.
        if (listLayout == null && dialog != null && dialog.getView() instanceof ViewGroup) {
            // The dialog shows the list under its own texts.
            listLayout = new CheckinListLayout(dialog.getView().getContext());
            listLayout.setInDialog(true);
            ((ViewGroup) dialog.getView()).addView(listLayout);
        }
        if (listLayout != null) {
            listLayout.setConfigList(info.getConfigs());
            listLayout.setStatusModel(info.getStatus());
            listLayout.setVisibility(View.VISIBLE);
            // Only today's day is enabled: tapping it checks in.
            for (int row : new int[]{R.id.line1, R.id.line2}) {
                // Each row is cast to ViewGroup; cells without a CheckinConfigModel tag get no
                // listener.
                ViewGroup line = (ViewGroup) listLayout.findViewById(row);
                for (int i = 0; i < line.getChildCount(); i++) {
                    if (line.getChildAt(i).getTag() instanceof CheckinConfigModel) {
                        line.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View item) {
                                // Disabled cells keep the listener but do nothing, so the layout's
                                // enabled state decides which day can check in.
                                if (item.isEnabled()) {
                                    checkin((CheckinConfigModel) item.getTag());
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /** Checks in on the server; shows the day's reward and the new streak. */
    private void checkin(final CheckinConfigModel day) {
        showDefaultLoadingDialog();
        new CheckinRemoteService(context).submitCheckin(new RequestCallbacks.SuccessCallback<CheckinStatusModel>() {
            @Override
            public void onSuccess(CheckinStatusModel status) {
                dismissLoadingDialog();
                // The service's parser yields null for a non-success code or an unreadable reply.
                if (status == null) {
                    showLongSnackbarRes(R.string.request_fail);
                    return;
                }
                listLayout.setStatusModel(status);
                CheckinResultModel result = new CheckinResultModel();
                result.setResultCode(CheckinResultModel.SUCCESS);
                result.setRewardType(day.getRewardType());
                result.setAmount(day.getRewardAmount());
                result.setGiftName(day.getRewardPackGiftName());
                result.setRewardIconUrl(day.getUrl());
                result.setCheckinDays(status.getContinuousDays());
                result.setCurrentTime(status.getCurrentTime());
                result.setCheckinTime(status.getCheckinTime());
                // Stores the next check-in time on the device clock, using the server's gap so
                // that any device/server clock difference cancels out. For example, with a server
                // current time of 1,000,000 ms and a next allowed time of 4,600,000 ms, the saved
                // value is now plus 3,600,000 ms, one hour.
                UserPrefs.setNextCheckinTime(System.currentTimeMillis() + status.getCheckinTime() - status.getCurrentTime());
                CheckinResultDialog.newInstance(result)
                        .show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "CheckinResultDialog");
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.net_error);
            }
        });
    }

    @Override
    public ContentView getContentView() {
        // In dialog mode no content view is created, so this returns null.
        return contentView;
    }
}
