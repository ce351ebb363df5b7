/*
 * Implements the group API by sending each protobuf request to its own endpoint through
 * NetRequestHelper.sendProtoRequest, paired with an anonymous parser that turns the raw reply into
 * the model the success callback expects. Every parser accepts only a ResultResponse.Result,
 * copies its code into a new model, and returns null for any other object or when an exception is
 * thrown. Member listing, join and quit also unpack the Any payload when the code is SC_SUCCESS,
 * and member listing also stores members missing from the local user table. The other four calls
 * report only the result code.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.UserInfoDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the mContext it inherits from BaseApiClient both for the request helper and for the local
 * DAO lookup during member listing.
 */
public class GroupApi2Impl extends BaseApiClient implements GroupApi2 {
    public GroupApi2Impl(Context context) {
        super(context);
    }

    /**
     * 请求群成员列表，保存到本地数据库
     */
    @Override
    public void getGroupUsers(ImGroupUsers.Request request, NetCallbacks.SuccessCallback<GroupUsersReponse> success, NetCallbacks.ErrorCallback error) {
        // The anonymous parser below converts the raw reply object into the GroupUsersReponse that
        // the success callback is typed for.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.groupUsersUrl(), new NetCallbacks.ResponseParser() {
            @Override
            public Object parse(Object object) {
                try {
                    // Anything other than a ResultResponse.Result, including null, skips parsing
                    // and falls through to return null.
                    if (object != null && object instanceof ResultResponse.Result) {
                        GroupUsersReponse groupUsersReponse = new GroupUsersReponse();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        // The code is copied before the success check, so callers can read a
                        // failure code from a model that otherwise stays empty.
                        groupUsersReponse.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            // Any.is checks the packed type before unpacking. A payload of another
                            // type leaves the model with only its code.
                            if (any.is(ImGroupUsers.Response.class)) {
                                ImGroupUsers.Response usersResponse = any.unpack(ImGroupUsers.Response.class);
                                // With an empty member list, setUserInfos is never called on the
                                // model.
                                if (AppUtils.isListNotEmpty(usersResponse.getUsersList())) {
                                    List<UserInfo> userInfos = new ArrayList<UserInfo>();
                                    for (ImGroupUsers.User user : usersResponse.getUsersList()) {
                                        UserInfo friend = new UserInfo();
                                        copyUserInfo(user, friend);
                                        userInfos.add(friend);

                                        // The DAO is looked up again for each member inside the
                                        // loop. A null DAO skips local storage, but the member is
                                        // still added to the returned list.
                                        UserInfoDao userInfoDao = DaoManager2.getInstance(mContext).getDaoSession().getUserInfoDao();
                                        if (userInfoDao != null ) {
                                            UserInfo userInfo = userInfoDao.load(user.getUid());
                                            // Only uids not already in the local table are
                                            // inserted, so a stored record for a member keeps its
                                            // existing fields instead of being replaced with the
                                            // group data.
                                            if (userInfo == null) {
                                                userInfoDao.insertOrReplace(friend);
                                            }
                                        }
                                    }
                                    groupUsersReponse.setUserInfos(userInfos);
                                }
                            }
                        }
                        return groupUsersReponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);

    }

    /**
     * Copies one protobuf member into a UserInfo. Identity and quality-auth numbers go into setM1
     * and setM2 as decimal strings, so identity 3 is stored as "3".
     */
    private void copyUserInfo(ImGroupUsers.User user, UserInfo info) {
        info.setUid(user.getUid());
        info.setAvatar(user.getAvatar());
        info.setGender(user.getGender());
        info.setGrade(user.getGrade());
        info.setM1(String.valueOf(user.getIdentity()));
        info.setOfficialAuth(user.getOfficialAuth());
        info.setM2(String.valueOf(user.getQualityAuth()));
        info.setUserName(user.getUserName());
    }

    /**
     * 转让群主
     */
    @Override
    public void changeGroupOwner(ImGroupOwnerchange.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> success, NetCallbacks.ErrorCallback error) {
        // Owner transfer needs only the result code, so its parser builds a bare
        // ResponseBaseModel. modifyGroup and dismissGroup follow the same shape against their own
        // endpoints.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.groupOwnerChangeUrl(), new NetCallbacks.ResponseParser() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResponseBaseModel response = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        response.setCode(result.getCode());
                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * 修改群信息
     */
    @Override
    public void modifyGroup(ImGroupModify.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> success, NetCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.groupModifyUrl(), new NetCallbacks.ResponseParser() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResponseBaseModel response = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        response.setCode(result.getCode());
                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * Sends the message on/off change; the parser keeps only the result code in a
     * GroupSwitchResponse and ignores any payload.
     */
    @Override
    public void switchGroupMessage(ImGroupOnoff.Request request, NetCallbacks.SuccessCallback<GroupSwitchResponse> success, NetCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.groupOnOffUrl(), new NetCallbacks.ResponseParser() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        GroupSwitchResponse onOffResponse = new GroupSwitchResponse();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        onOffResponse.setCode(result.getCode());
                        return onOffResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);

    }

    /**
     * 加群申请
     */
    @Override
    public void applyToGroup(ImGroupApply.Request request, NetCallbacks.SuccessCallback<GroupApplyReponse> success, NetCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.groupApplyUrl(), new NetCallbacks.ResponseParser() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        GroupApplyReponse response = new GroupApplyReponse();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        response.setCode(result.getCode());
                        // On success, the payload's total and confirmed user names are copied;
                        // other codes leave both unset.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(ImGroupApply.Response.class)) {
                                ImGroupApply.Response applyResponse = any.unpack(ImGroupApply.Response.class);
                                response.setTotal(applyResponse.getTotal());
                                response.setConfirmUserNames(applyResponse.getConfirmUserNameList());
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);

    }

    /**
     * 群主解散群
     */
    @Override
    public void dismissGroup(ImGroupDismiss.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> success, NetCallbacks.ErrorCallback error) {
        // Same code-only parsing as changeGroupOwner, sent to the dismiss endpoint.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.groupDismissUrl(), new NetCallbacks.ResponseParser() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResponseBaseModel response = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        response.setCode(result.getCode());
                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * 退出群
     */
    @Override
    public void quitGroup(ImGroupQuit.Request request, NetCallbacks.SuccessCallback<GroupQuitReponse> success, NetCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.groupQuitUrl(), new NetCallbacks.ResponseParser() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        GroupQuitReponse quitResponse = new GroupQuitReponse();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        quitResponse.setCode(result.getCode());
                        // Only a successful reply whose payload is an ImGroupQuit.Response sets
                        // the total on the model.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(ImGroupQuit.Response.class)) {
                                ImGroupQuit.Response response = any.unpack(ImGroupQuit.Response.class);
                                quitResponse.setTotal(response.getTotal());
                            }
                        }
                        return quitResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }
}
