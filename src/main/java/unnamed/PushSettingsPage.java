/*
 * Maps each switch in PushSettingsView to one field of the profile settings JSON. A switch message
 * (1, 3, 4, 5, 6 or 7) shows the loading dialog and calls a save method. That method parses the
 * stored settings, changes one field, serializes the whole model and sends it with code 1001.
 * Messages 1001 and 10000 close the dialog and reload the switch states, so the switches are
 * refreshed after either outcome.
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

public class PushSettingsPage extends BasePage {


    /**
     * Built in the field initializer, so it already exists when the constructor body runs.
     */
    ProfileSettingsModule api = new ProfileSettingsModule(this);
    PushSettingsView view;

    public PushSettingsPage(BaseFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(fragment, layoutInflater, viewGroup);
        // The chained assignment stores one PushSettingsView in both the inherited itemHolder and
        // the typed view field. getContentView returns itemHolder, and the 1001 and 10000 cases
        // use view, but both refer to the same object.
        itemHolder = view = new PushSettingsView(this, layoutInflater, viewGroup);

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 1:
                showDefaultLoadingDialog();
                // msg.obj must be an Integer; a null or any other object throws here, before the
                // save method's try block.
                setPush((int) msg.obj);
                break;

            case 3:
                showDefaultLoadingDialog();
                saveNotSetDnd((int) msg.obj);
                break;


            case 1001:
                dismissLoadingDialog();
                view.loadSwitchStates();
                break;

            case 10000:
                dismissLoadingDialog();
                // Failure shows the short snackbar rather than the default error one, then reloads
                // the switch states just as success does.
                showSnackbarRes(R.string.base_mount_list_toast);
                view.loadSwitchStates();
                break;

            case 4:
                showDefaultLoadingDialog();
                saveGameMessagePush((int) msg.obj);
                break;

            case 5:
                showDefaultLoadingDialog();
                saveDynamicMessagePush((int) msg.obj);
                break;

            case 6:
                showDefaultLoadingDialog();
                saveImMessagePush((int) msg.obj);
                break;

            case 7:
                showDefaultLoadingDialog();
                saveImGroupInvitation((int) msg.obj);
                break;


            default:
                break;
        }
    }

    /**
     * Writes the value into the push field. An empty or missing stored string yields a new model
     * with defaults; otherwise the parsed model keeps all its other fields. On any exception the
     * stack trace is printed and the method returns.
     */
    private void setPush(int setPush) {
        try {
            String setting = UserPrefs.getProfileModel().getSetting();
            ProfileSettingsModel model;


            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                model = gson.fromJson(setting, ProfileSettingsModel.class);
                model.setPush(setPush);
            } else {
                model = new ProfileSettingsModel();
                model.setPush(setPush);
            }


            // The whole model is serialized, so the request carries every setting, not only the
            // changed one.
            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();

            // Code 1001 matches the case above that closes the dialog and reloads the switches.
            api.saveProfileSettings(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setPush for the field written by setNotSetDND, driven by message 3.
     */
    private void saveNotSetDnd(int dnd) {
        try {
            String setting = UserPrefs.getProfileModel().getSetting();
            ProfileSettingsModel model;


            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                model = gson.fromJson(setting, ProfileSettingsModel.class);
                model.setNotSetDND(dnd);
            } else {
                model = new ProfileSettingsModel();
                model.setNotSetDND(dnd);
            }


            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();

            api.saveProfileSettings(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same steps for the game message push field, driven by message 4.
     */
    private void saveGameMessagePush(int gameMessagePush) {
        try {
            String setting = UserPrefs.getProfileModel().getSetting();
            ProfileSettingsModel model;


            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                model = gson.fromJson(setting, ProfileSettingsModel.class);
                model.setGameMessagePush(gameMessagePush);
            } else {
                model = new ProfileSettingsModel();
                model.setGameMessagePush(gameMessagePush);
            }


            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();

            api.saveProfileSettings(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps for the dynamic message push field, driven by message 5.
     */
    private void saveDynamicMessagePush(int dynamicMessagePush) {
        try {
            String setting = UserPrefs.getProfileModel().getSetting();
            ProfileSettingsModel model;


            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                model = gson.fromJson(setting, ProfileSettingsModel.class);
                model.setDynamicMessagePush(dynamicMessagePush);
            } else {
                model = new ProfileSettingsModel();
                model.setDynamicMessagePush(dynamicMessagePush);
            }


            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();

            api.saveProfileSettings(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps for the IM message push field, driven by message 6.
     */
    private void saveImMessagePush(int imMessagePush) {
        try {
            String setting = UserPrefs.getProfileModel().getSetting();
            ProfileSettingsModel model;


            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                model = gson.fromJson(setting, ProfileSettingsModel.class);
                model.setImMessagePush(imMessagePush);
            } else {
                model = new ProfileSettingsModel();
                model.setImMessagePush(imMessagePush);
            }


            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();

            api.saveProfileSettings(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps for the IM group invitation field, driven by message 7.
     */
    private void saveImGroupInvitation(int imGroupInvitation) {
        try {
            String setting = UserPrefs.getProfileModel().getSetting();
            ProfileSettingsModel model;


            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                model = gson.fromJson(setting, ProfileSettingsModel.class);
                model.setImGroupInvitation(imGroupInvitation);
            } else {
                model = new ProfileSettingsModel();
                model.setImGroupInvitation(imGroupInvitation);
            }


            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();

            api.saveProfileSettings(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public ContentView getContentView() {
        return itemHolder;
    }
}
