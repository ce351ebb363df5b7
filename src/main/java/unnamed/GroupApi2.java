/*
 * Declares the seven group operations the chat feature uses: member listing, owner transfer, group
 * edits, the message on/off switch, join application, dismissal and quitting. Each takes a
 * protobuf request plus a success callback typed to that call's response model and an error
 * callback, so results come back through callbacks rather than return values.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;

public interface GroupApi2 {
    /**
     * The member-listing success model also carries the member list, not just the result code.
     */
    void getGroupUsers(ImGroupUsers.Request request, NetCallbacks.SuccessCallback<GroupUsersReponse> success, NetCallbacks.ErrorCallback error);

    void changeGroupOwner(ImGroupOwnerchange.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> success, NetCallbacks.ErrorCallback error);

    void modifyGroup(ImGroupModify.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> success, NetCallbacks.ErrorCallback error);

    void switchGroupMessage(ImGroupOnoff.Request request, NetCallbacks.SuccessCallback<GroupSwitchResponse> success, NetCallbacks.ErrorCallback error);

    void applyToGroup(ImGroupApply.Request request, NetCallbacks.SuccessCallback<GroupApplyReponse> success, NetCallbacks.ErrorCallback error);

    void dismissGroup(ImGroupDismiss.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> success, NetCallbacks.ErrorCallback error);

    void quitGroup(ImGroupQuit.Request request, NetCallbacks.SuccessCallback<GroupQuitReponse> success, NetCallbacks.ErrorCallback error);
}
