/*
 * Owns a NotificationCenterView and answers its message 100, which the view sends when the create
 * button is tapped and no group permission is stored. The page shows a loading dialog and requests
 * the permission through GroupApiClient. On success or on error alike, it dismisses the loading
 * dialog and opens the view's create-group dialog.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;

public class NotificationCenterFragment2 extends BasePage {

    private NotificationCenterView view;

    public NotificationCenterFragment2(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        // The view takes this page as its host and is registered as the item holder, so
        // getContentView and setItemHolder refer to the same object.
        view = new NotificationCenterView(this, inflater, parent);
        setItemHolder(view);
    }

    @Override
    public ContentView getContentView() {
        return view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                showDefaultLoadingDialog();
                GroupApiClient groupApiClient = new GroupApiClient(getActivity());
                groupApiClient.fetchPermission(new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        GroupPermissionResponse groupPermissionResponse = (GroupPermissionResponse) o;
                        onPermissionLoaded(groupPermissionResponse);
                    }

                    public void onPermissionLoaded(GroupPermissionResponse groupPermissionResponse) {
                        dismissLoadingDialog();
                        view.showCreateGroupDialog();
                    }
                }, new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        // The error path still opens the dialog, which then builds its items from
                        // whatever permission UserPrefs holds.
                        dismissLoadingDialog();
                        view.showCreateGroupDialog();
                    }
                });
                break;
            default:
                break;
        }
    }
}
