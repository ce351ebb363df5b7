/*
 * Lists the VIP service users in a UserListView and drives loading through message codes. The
 * constructor shows the loading dialog and sends MSG_REFRESH. MSG_REFRESH asks UserInfoApiClient
 * for the list, and its callbacks reply with MSG_LOADED or 10000. Both replies stop the dialog and
 * the refresh spinner, then show the list, the empty view or the network error.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.UserInfoResponse;

/**
 * The VIP users list: the whitelisted VIP service users, loaded on creation and on pull-to-refresh
 * (message 102).
 */
public class VipUserManager extends BasePage {

    /**
     * The same code is used for the first load and for pull-to-refresh, so both run the same
     * request path.
     */
    private static final int MSG_REFRESH = 102;
    private static final int MSG_LOADED = 10090;

    private UserListView view;
    private UserInfoApiClient usersApi;

    public VipUserManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        view = new UserListView(this, inflater, container, false);
        usersApi = new UserInfoApiClient(context);
        setItemHolder(view);
        setContentView(view);
        showDefaultLoadingDialog();
        // The dialog is shown here and not in MSG_REFRESH, so a pull-to-refresh shows only the
        // list's own spinner.
        sendEmptyMessage(MSG_REFRESH);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                // Both callbacks only post messages, so all view updates happen in handleMessage
                // and never inside the callbacks.
                usersApi.fetchVipUsers(new RequestCallbacks.SuccessCallback<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse response) {
                        sendMessage(obtainMessage(MSG_LOADED, response));
                    }
                }, new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        // Any error, whatever its content, becomes message 10000, which shows the
                        // network error view.
                        sendEmptyMessage(10000);
                    }
                });
                break;
            case MSG_LOADED:
                dismissLoadingDialog();
                // Ends the pull-to-refresh spinner on success, and message 10000 does the same on
                // failure.
                view.setRefreshing(false);
                UserInfoResponse response = (UserInfoResponse) msg.obj;
                // A null response and an empty user list both show the empty state rather than an
                // error.
                if (response == null || AppUtils.isListEmpty(response.getUserInfoList())) {
                    view.showEmptyError();
                } else {
                    view.setData(response.getUserInfoList(), false);
                }
                break;
            case 10000:
                dismissLoadingDialog();
                view.setRefreshing(false);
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
