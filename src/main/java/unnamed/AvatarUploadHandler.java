/*
 * Uploads a picked image as the user's avatar and handles the server's answer. A MSG_UPLOAD_AVATAR
 * message with a file path starts an image upload through Uploader, with this page as its
 * listener. onResult stores the returned URL in UserPrefs, logs the photo source and posts a
 * ProfileEvent.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.utils.Uploader;

import java.util.HashMap;

public class AvatarUploadHandler extends BasePage implements Uploader.ResultListener {

    /**
     * Message code for starting an upload; msg.obj must carry the local file path.
     */
    public static final int MSG_UPLOAD_AVATAR = 1000;

    private AvatarPage view;

    public AvatarUploadHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new AvatarPage(this, inflater, container);
        setContentView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPLOAD_AVATAR:
                // The cast throws ClassCastException if msg.obj is not a String.
                uploadAvatar((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }

    private void uploadAvatar(String filePath) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("module", "avatar");
        parameters.put("uid", "" + UserPrefs.getUserId());
        parameters.put("desc", "update  avatar");
        showDefaultLoadingDialog();
        Uploader.create(getActivity(), Uploader.UploadType.IMAGE, filePath, parameters, this);
    }

    @Override
    public void onResult(String filePath, Uploader.UploadType uploadType, JsonWrapper response) {
        // Closes the dialog opened in uploadAvatar before any branch runs, so success, a null
        // response and an exception all close it.
        dismissLoadingDialog();

        try {
            if (response != null) {
                showLongSnackbarRes(R.string.avatar_upload_long_snackbar);
                // If reading data.url or any later step throws, the catch shows the network-error
                // snackbar, even though the success snackbar has already been shown.
                String avatar = response.getJsonWrapper("data").getString("url");
                UserPrefs.setAvatar(avatar);

                ThirdPartyLogin.checkAvatarSize(avatar, "", getActivity().getApplicationContext());

                ProfileEvent event = new ProfileEvent();
                event.setType("AVATAR_EDIT_EVENT");
                if (view.isPhotoPicked()) {
                    AnalyticsTracker.onEvent("avatar_update_photo_success");
                } else {
                    AnalyticsTracker.onEvent("avatar_update_camera_success");
                }
                EventBusHelper.post(event);
            } else {
                showLongSnackbarRes(R.string.default_network_error);
            }
        } catch (Exception e) {
            showLongSnackbarRes(R.string.default_network_error);
        }
    }


}
