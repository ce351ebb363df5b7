/*
 * Picks one string resource for a group response code and shows it as a long snackbar on the given
 * page; nothing is shown when the page is null.
 */
package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Tells the user why a group request was refused.
 */
public class GroupErrorHelper {

    private GroupErrorHelper() {
    }

    public static void showGroupError(BasePage page, ResultResponse.Code code) {
        if (page == null) {
            return;
        }
        int message;
        if (code == ResultResponse.Code.IM_BEYOND_GROUP_NUM_LIMIT) {
            message = R.string.error_create_group_over_max_count;
        } else if (code == ResultResponse.Code.IM_BEYOND_GROUP_USER_NUM_LIMIT) {
            message = R.string.error_group_over_max_num;
        } else if (code == ResultResponse.Code.IM_GROUP_INVALID) {
            message = R.string.chat_send_failed_group_removedstatus;
        } else {
            // Any other code, null included, falls back to the generic server error message.
            message = R.string.server_error;
        }
        page.showLongSnackbarRes(message);
    }
}
