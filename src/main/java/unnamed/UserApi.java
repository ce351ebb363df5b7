/*
 * Declares the account operations that AccountApi sends as protobuf requests. Each operation hands
 * its parsed model to a success callback and failures to an error callback, except
 * requestVisitorUpdate, which takes no callbacks. The generic type of each success callback tells
 * the caller which model its parser produces.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.VisitorUpdate;

import java.util.List;

public interface UserApi {
    /**
     * stopState lets the caller drop a reply that arrives after the flow is stopped. It may be
     * null.
     */
    void requestVisitorRegister(VisitorRegister.Request request,
                                NetCallbacks.SuccessCallback<ProfileModel> onSuccess,
                                NetCallbacks.ErrorCallback onError,
                                StopState stopState);

    void requestSignOut(NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                        NetCallbacks.ErrorCallback onError);

    void requestBindMobilephone(BindMobilephone.Request request,
                                NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                                NetCallbacks.ErrorCallback onError);

    /**
     * The callback receives null, not an empty list, when no users are found.
     */
    void requestSearchUser(SearchUser.Request request,
                             NetCallbacks.SuccessCallback<List<FollowUserModel>> onSuccess,
                             NetCallbacks.ErrorCallback onError);

    void requestUserSetPassword(UserSetPassword.Request request,
                              NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                              NetCallbacks.ErrorCallback onError);

    void requestUserFindPassword(UserFindPassword.Request request,
                              NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                              NetCallbacks.ErrorCallback onError);

    void requestEmailRegisterVerifyCheck(EmailRegisterVerifyCheck.Request request,
                                      NetCallbacks.SuccessCallback<ProfileModel> onSuccess,
                                      NetCallbacks.ErrorCallback onError);

    /**
     * A null request is sent with GET. A successful login also clears guest mode in UserPrefs.
     */
    void requestUserLogin(UserLogin.Request request,
                        NetCallbacks.SuccessCallback<ProfileModel> onSuccess,
                        NetCallbacks.ErrorCallback onError);

    void requestUserVipInfo(UserVipInfo.Request request,
                           NetCallbacks.SuccessCallback<VipInfo> onSuccess,
                           NetCallbacks.ErrorCallback onError);

    /**
     * Takes no callbacks, so the caller learns nothing about the outcome.
     */
    void requestVisitorUpdate(VisitorUpdate.Request request);

    /**
     * Recommendations exclude the current user, so a list holding only that user arrives empty.
     */
    void requestRecommendedList(RecommendedList.Request request,
                                  NetCallbacks.SuccessCallback<List<FollowUserModel>> onSuccess,
                                  NetCallbacks.ErrorCallback onError);


    void requestSmsSendCode(SmsSendCode.Request request,
                              NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                              NetCallbacks.ErrorCallback onError);

    void requestThirdPartyCheck(ThirdPartyCheck.Request request,
                                  NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                                  NetCallbacks.ErrorCallback onError);

    /**
     * The callback receives either a String email check code or a ProfileModel, so the caller must
     * check the runtime type.
     */
    void requestThirdCheckRegister(ThirdCheckRegister.Request request,
                                 NetCallbacks.SuccessCallback<Object> onSuccess,
                                 NetCallbacks.ErrorCallback onError);
}
