/*
 * Wraps two services built from the page's activity: a profile service for saving settings and an
 * account service for signing out. Results are reported to the page as messages. The caller picks
 * the message code for a settings save; sign-out reports 10030.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

public class ProfileSettingsModule extends MessageSender {

    UserApi accountService;
    ProfileFollowService profileService;

    public ProfileSettingsModule(BasePage context) {
        super(context);
        profileService = new UserRelationApi(context.activity);
        accountService = new AccountApi(context.activity);
    }

    /**
     * resultMessageCode is sent with the response on any successful call, whatever its result
     * code; a transport error sends 10000 instead.
     */
    public void saveProfileSettings(final ProfileSet.Request request, final int resultMessageCode) {
        profileService.setProfile(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                LocationResponse model = (LocationResponse) obj;
                sendResult(model);
            }

            void sendResult(LocationResponse model) {
                // Only a non-null SC_SUCCESS response copies the requested setting into the cached
                // profile, so a rejected save leaves the cached profile unchanged.
                if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    UserPrefs.getProfileModel().setSetting(request.getSetting());
                }
                sendObjectMessage(resultMessageCode, model);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void logout() {
        accountService.requestSignOut(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                ResponseBaseModel model = (ResponseBaseModel) obj;
                sendResult(model);
            }

            void sendResult(ResponseBaseModel model) {
                // Success and error both send 10030, so the page goes on with sign-out whether or
                // not the server call worked.
                sendEmptyMessage(10030);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(10030);
            }
        });
    }
}
