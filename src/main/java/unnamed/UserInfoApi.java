/*
 * Callback-style contract for fetching user profiles in batch, friend uids and VIP users; results
 * arrive through success or error callbacks.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.FriendsUids;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.proto.BatchUserinfoGet;

public interface UserInfoApi {
    void fetchUserInfos(BatchUserinfoGet.Request batchUserRequest,
                        RequestCallbacks.SuccessCallback<UserInfoResponse> successCallback,
                        RequestCallbacks.ErrorCallback errorCallback);

    /**
     * UserInfoApiClient also rewrites the local friend table and friend uid preference from this
     * reply.
     */
    void fetchFriendUids(RequestCallbacks.SuccessCallback<FriendsUids> successCallback,
                         RequestCallbacks.ErrorCallback errorCallback);

    void fetchVipUsers(RequestCallbacks.SuccessCallback<UserInfoResponse> successCallback,
                                           RequestCallbacks.ErrorCallback errorCallback);
}
