/*
 * Saves one room notice value from GiftSettingsView. Message 11 shows the loading dialog and
 * merges the int in msg.obj into the stored profile settings JSON before uploading it with code
 * 1001. Message 1001 closes the dialog.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.google.gson.Gson;

public class RoomNoticeSettingPage extends BasePage {


    GiftSettingsView view;
    ProfileSettingsModule api;

    public RoomNoticeSettingPage(BaseFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(fragment, layoutInflater, viewGroup);
        view = new GiftSettingsView(this, layoutInflater, viewGroup);
        api = new ProfileSettingsModule(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 11:
                showDefaultLoadingDialog();
                // msg.obj must be an Integer; anything else throws before the try block in
                // saveRoomNotice.
                saveRoomNotice((int) msg.obj);
                break;

            case 1001:
                dismissLoadingDialog();
                break;


            default:
                break;
        }
    }


    /**
     * Parses the stored settings when present so other fields survive, and otherwise starts a
     * default model; only the room notice field changes. A parse or send failure closes the dialog
     * and shows the default error snackbar instead.
     */
    private void saveRoomNotice(int roomNotice) {
        try {
            String setting = UserPrefs.getProfileModel().getSetting();
            ProfileSettingsModel model;


            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                model = gson.fromJson(setting, ProfileSettingsModel.class);
                model.setRoomNotice(roomNotice);
            } else {
                model = new ProfileSettingsModel();
                model.setRoomNotice(roomNotice);
            }


            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();

            api.saveProfileSettings(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            showDefaultErrorSnackbar();
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }


}
