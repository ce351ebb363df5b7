/*
 * Turns toggle messages from SettingsView into profile-setting uploads and handles logout.
 * Messages 10 and 11 carry an int that is merged into the stored settings JSON and sent through
 * ProfileSettingsModule. Message 1001 or 10000 then closes the loading dialog, and 10000 also
 * shows an error snackbar. Logout runs in two steps: 10029 asks the module to log out, and 10030
 * lets the view finish it.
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

public class PrivacySettingsPage extends BasePage {


    SettingsView view;
    ProfileSettingsModule api;

    public PrivacySettingsPage(BaseFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(fragment, layoutInflater, viewGroup);
        view = new SettingsView(this, layoutInflater, viewGroup);
        api = new ProfileSettingsModule(this);
        setItemHolder(view);
    }



    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                showDefaultLoadingDialog();
                // msg.obj must be an Integer; a null or any other type throws here, outside the
                // save method's try block.
                saveShowHighLevelText((int) msg.obj);
                break;

            case 11:
                showDefaultLoadingDialog();
                saveRoomNotice((int) msg.obj);
                break;

            case 1001:
                dismissLoadingDialog();
                break;

            case 10000:
                dismissLoadingDialog();
                showDefaultErrorSnackbar();
                break;

            case 10030:
                dismissLoadingDialog();
                // The loading dialog shown for 10029 is dismissed here before view.logout runs.
                view.logout();
                break;

            case 10029:
                showDefaultLoadingDialog();
                api.logout();
                break;

            default:
                break;
        }
    }


    private void saveShowHighLevelText(int showHighLevelText) {
        try {
            // This is a read-modify-write. Parsing the current JSON keeps every other setting
            // unchanged, and only when the stored string is null or empty does a fresh model start
            // from its defaults.
            String setting = UserPrefs.getProfileModel().getSetting();
            ProfileSettingsModel model;


            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                model = gson.fromJson(setting, ProfileSettingsModel.class);
                model.setShowHighLevelText(showHighLevelText);
            } else {
                model = new ProfileSettingsModel();
                model.setShowHighLevelText(showHighLevelText);
            }


            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();

            // The request is tagged with 1001, the same code whose case above closes the loading
            // dialog.
            api.saveProfileSettings(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            showDefaultErrorSnackbar();
        }
    }


    /**
     * Same merge-and-upload steps as saveShowHighLevelText, changing only the room notice field.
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
