/*
 * Creates a ProfileFollowService and turns a FollowUserModel response into feedback on the page.
 * Two known error codes show a message to the user; every other outcome sends message 10021.
 */
package unnamed;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.ResultResponse;

public class FollowPresenter extends MessageSender {

    protected ProfileFollowService followService;

    public FollowPresenter(PageHost manager) {
        super(manager);
        followService = new UserRelationApi(manager.context);
    }

    /**
     * A null response, or any code that handleFollowError does not handle, sends 10021; only a
     * handled code closes the loading dialog instead. The host must be a BasePage at runtime, or
     * the cast throws ClassCastException.
     */
    protected void onFollowResult(FollowUserModel response) {
        if (response != null) {
            if (!handleFollowError(response.getCode())) {
                sendEmptyMessage(10021);
            } else {
                ((BasePage) host).dismissLoadingDialog();
            }
        } else {
            sendEmptyMessage(10021);
        }
    }

    /**
     * Returns true only after it has shown the user something: a toast for the max-follow code, or
     * a dialog for the blacklist code.
     */
    protected boolean handleFollowError(ResultResponse.Code code) {
        if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == code) {
            ((BasePage) host).showToastById(R.string.language_reach_max_follow_count);
            return true;
        } else if (ResultResponse.Code.SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST == code) {
            //提示限制
            ((BasePage) host).showDialogByIds(R.string.language_profile_black_msg, R.string.language_follow_error_tips, R.string.language_common_i_kown);
            return true;
        }
        return false;
    }

}
