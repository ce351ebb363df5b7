package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.checkin.CheckinDialog;
import com.ixdevex.uplive.checkin.CheckinListLayout;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;

/**
 * Daily check-in: shows the check-in rewards and today's state in a CheckinListLayout, either as
 * the check-in screen (loading the info itself) or inside the check-in dialog (given the info
 * with message 1).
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
        showDefaultLoadingDialog();
        new CheckinRemoteService(context).loadCheckinInfo(new RequestCallbacks.SuccessCallback<CheckinInfoResponse>() {
            @Override
            public void onSuccess(CheckinInfoResponse response) {
                dismissLoadingDialog();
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
        }
    }

    @Override
    public ContentView getContentView() {
        return contentView;
    }
}
