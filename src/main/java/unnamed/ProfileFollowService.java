/*
 * Declares the client-side calls for user profiles, following, fans, reporting and blocking. Each
 * method takes one protocol request message plus a success callback typed with that call's result
 * model and an error callback, and returns nothing. Results are delivered only through the
 * callbacks.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;

import java.util.List;

/**
 * Every method follows the same request, success callback, error callback shape, so
 * implementations can share one send-and-parse path that differs only in the request type and the
 * parsed result.
 */
public interface ProfileFollowService {
    /**
     * Success delivers a ProfileModel, the same result type that getChatRoomProfile uses.
     */
    void getProfile(ProfileGet.Request request, RequestCallbacks.SuccessCallback<ProfileModel> successCallback, RequestCallbacks.ErrorCallback errorCallback);
    /**
     * Unlike getProfile, a successful profile update yields a LocationResponse rather than a
     * profile model.
     */
    void setProfile(ProfileSet.Request request, RequestCallbacks.SuccessCallback<LocationResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);
    /**
     * Following a single user returns a FollowUserModel, while the multi-add call below returns
     * only a ResponseBaseModel.
     */
    void addFollowUser(FollowUserAdd.Request request, RequestCallbacks.SuccessCallback<FollowUserModel> successCallback, RequestCallbacks.ErrorCallback errorCallback);
    /**
     * Success carries only the server's result code, not a model.
     */
    void reportUser(ReportAdd.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback, RequestCallbacks.ErrorCallback errorCallback);
    void getChatRoomProfile(ChatRoomProfileGet.Request request, RequestCallbacks.SuccessCallback<ProfileModel> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    // follow
    void getFollowUserList(FollowUserList.Request request, RequestCallbacks.SuccessCallback<List<FollowUserModel>> successCallback, RequestCallbacks.ErrorCallback errorCallback);
    /**
     * Adds several follows in one request and reports a ResponseBaseModel instead of per-user
     * models.
     */
    void addFollowUsers(FollowUserMultiAdd.Request request, RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback, RequestCallbacks.ErrorCallback errorCallback);
    /**
     * Shares the ResponseBaseModel result type with addFollowUsers.
     */
    void unfollowUser(FollowUserUnfollow.Request request, RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    // fans
    void getFansList(FollowFansList.Request request, RequestCallbacks.SuccessCallback<List<FollowUserModel>> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    // user block
    void blockUser(UserBlockAdd.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback, RequestCallbacks.ErrorCallback errorCallback);
    /**
     * Like blockUser, reports just a ResultResponse code.
     */
    void unblockUser(UserBlockDelete.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback, RequestCallbacks.ErrorCallback errorCallback);
    /**
     * Blocked users are returned as FollowUserModel entries, the same list element type used for
     * follows and fans.
     */
    void getBlockList(UserBlockList.Request request, RequestCallbacks.SuccessCallback<List<FollowUserModel>> successCallback, RequestCallbacks.ErrorCallback errorCallback);

}
