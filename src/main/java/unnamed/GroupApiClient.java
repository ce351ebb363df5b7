/*
 * Implements GroupApi over protobuf calls. Each method hands a request and an endpoint URL to
 * NetRequestHelper.sendProtoRequest, together with a ResponseParser that turns the
 * ResultResponse.Result envelope into the model the success callback expects. Parsers unpack the
 * Any payload only when it holds the expected response type. The parsers also have side effects:
 * creation sends a group-name notice, permission fetches store a permission string in UserPrefs,
 * and list and info fetches write GroupInfo rows through the default DAO session. Parse failures
 * are logged and become null, except in confirmGroup, which yields UNRECOGNIZED.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ImGroupList;
import com.ixdevex.uplive.proto.ImGroupPermission;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class GroupApiClient extends BaseApiClient implements GroupApi {

    public GroupApiClient(Context context) {
        super(context);
    }

    /**
     * The request is final because the parser reads its group name after the server replies.
     */
    @Override
    public void createGroup(final ImGroupCreate.Request request, RequestCallbacks.SuccessCallback<GroupCreateResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request,
                APIConfigs.groupCreateUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            // Casts the raw parse input to the common Result envelope; any other
                            // input type skips straight to null.
                            if (result != null && result instanceof ResultResponse.Result) {
                                ResultResponse.Result r = (ResultResponse.Result) result;
                                GroupCreateResponse response = new GroupCreateResponse();
                                response.setCode(r.getCode());
                                Any any = r.getData();
                                // If the payload is not a create response, the result still
                                // carries the code, but it has no unpacked response and no notice
                                // is sent.
                                if (any.is(ImGroupCreate.Response.class)) {
                                    ImGroupCreate.Response createResponse = any.unpack(ImGroupCreate.Response.class);
                                    response.setResponse(createResponse);
                                    // The notice goes out only on SC_SUCCESS, pairing the
                                    // server-assigned gid with the name from the outgoing request.
                                    if (ResultResponse.Code.SC_SUCCESS == r.getCode()) {
                                        ChatMessageSender.sendGroupNameNotice(mContext, createResponse.getGid(), request.getGname());
                                    }
                                }
                                return response;
                            }
                        } catch (Exception e) {
                            // Unpack throws when the payload cannot be parsed; that exception and
                            // any other is logged, and the parser falls through to null.
                            Logger.logException(e);
                        }


                        // Also reached when the input is not a Result.
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    @Override
    public void fetchPermission(RequestCallbacks.SuccessCallback<GroupPermissionResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // The permission fetch sends no request body.
        NetRequestHelper.sendProtoRequest(mContext, null,
                APIConfigs.groupPermissionUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                ResultResponse.Result r = (ResultResponse.Result) result;
                                GroupPermissionResponse response = new GroupPermissionResponse();
                                response.setCode(r.getCode());
                                Any any = r.getData();
                                if (any.is(ImGroupPermission.Response.class)) {
                                    // Four fields are copied, then the model's permission string
                                    // is persisted, so a later read of UserPrefs reflects this
                                    // fetch.
                                    ImGroupPermission.Response createResponse = any.unpack(ImGroupPermission.Response.class);
                                    response.setPermission(createResponse.getPermission());
                                    response.setLimit(createResponse.getLimit());
                                    response.setGlnum(createResponse.getGlnum());
                                    response.setGnum(createResponse.getGnum());
                                    UserPrefs.setGroupPermissionResponse(response.getPermissionString());
                                }
                                // Returned even when the payload type does not match, with only
                                // the code set and UserPrefs left unchanged.
                                return response;
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }


    @Override
    public void fetchGroupList(RequestCallbacks.SuccessCallback<List<GroupInfo>> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // An empty request message is sent rather than null.
        NetRequestHelper.sendProtoRequest(mContext, ImGroupList.Request.newBuilder().build(),
                APIConfigs.groupListUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                ResultResponse.Result r = (ResultResponse.Result) result;
                                Any any = r.getData();
                                if (any.is(ImGroupList.Response.class)) {
                                    ImGroupList.Response createResponse = any.unpack(ImGroupList.Response.class);
                                    List<ImGroupInfo.Group> groupList = createResponse.getGroupsList();
                                    List<GroupInfo> guInfoList = new ArrayList<GroupInfo>();

                                    // Each server group becomes a fresh GroupInfo; copyGroup does
                                    // not set its status.
                                    for (ImGroupInfo.Group group : groupList) {
                                        GroupInfo groupInfo = new GroupInfo();
                                        copyGroup(groupInfo, group);
                                        guInfoList.add(groupInfo);
                                    }

                                    // The default DAO session is used here, not the context-based
                                    // one.
                                    GroupInfoDao groupInfoDao = DaoManager2.getDefaultDaoSession().getGroupInfoDao();
                                    // insertOrReplaceInTx writes the new objects as whole rows, so
                                    // returned groups take their status from the fresh objects and
                                    // not from the cache, unlike in fetchGroupInfo.
                                    groupInfoDao.insertOrReplaceInTx(guInfoList);
                                    // Every stored group missing from the server list is marked
                                    // status 1 and written back rather than deleted. Example: the
                                    // server returns gids 1 and 2 and the table holds 1, 2 and 3;
                                    // group 3 is rewritten with status 1, and the callback gets
                                    // only groups 1 and 2.
                                    List<GroupInfo> groupInfos = groupInfoDao.loadAll();
                                    List<GroupInfo> deleteGroups = new ArrayList<>();
                                    if (groupInfos != null) {
                                        for (GroupInfo groupInfo : groupInfos) {
                                            if (!containsGid(guInfoList, groupInfo.getGid())) {
                                                groupInfo.setStatus(1);
                                                deleteGroups.add(groupInfo);
                                            }
                                        }
                                    }

                                    // The marked rows are written in a second transaction after
                                    // the upsert, so an exception here is logged and returns null
                                    // while the upsert stays in place.
                                    groupInfoDao.insertOrReplaceInTx(deleteGroups);
                                    return guInfoList;
                                }
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Linear scan comparing by Long.equals, so boxed gids match by value; called once per stored
     * group, giving stored × returned comparisons.
     */
    private boolean containsGid(List<GroupInfo> groupList, Long gid) {
        for (GroupInfo groupInfo : groupList
                ) {
            if (groupInfo.getGid().equals(gid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void fetchGroupInfo(List<Long> gid, RequestCallbacks.SuccessCallback<List<GroupInfo>> successCallback,
                               final RequestCallbacks.ErrorCallback errorCallback) {
        // All ids go in one request; the result list follows the order of groups in the response.
        ImGroupInfo.Request request = ImGroupInfo.Request.newBuilder().addAllGid(gid).build();
        NetRequestHelper.sendProtoRequest(mContext, request,
                APIConfigs.groupInfoUrl(), new RequestCallbacks.ResponseParser() {

                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                ResultResponse.Result r = (ResultResponse.Result) result;
                                Any any = r.getData();
                                // With another payload type, the parser returns null and no rows
                                // change.
                                if (any.is(ImGroupInfo.Response.class)) {
                                    ImGroupInfo.Response response = any.unpack(ImGroupInfo.Response.class);
                                    List<ImGroupInfo.Group> groups = response.getGroupList();
                                    List<GroupInfo> groupInfos = new ArrayList<>();
                                    GroupInfoDao groupInfoDao = DaoManager2.getDefaultDaoSession().getGroupInfoDao();
                                    for (ImGroupInfo.Group group : groups
                                            ) {
                                        //解析返回数据
                                        GroupInfo groupInfo = new GroupInfo();
                                        copyGroup(groupInfo, group);

                                        try {
                                            // The cached status is carried onto the fresh object
                                            // before update, so a group marked 1 by fetchGroupList
                                            // stays marked; unknown gids are inserted.
                                            GroupInfo groupInfoCache = groupInfoDao.load(groupInfo.getGid());
                                            if (groupInfoCache != null) {
                                                groupInfo.setStatus(groupInfoCache.getStatus());
                                                groupInfoDao.update(groupInfo);
                                            } else {
                                                groupInfoDao.insert(groupInfo);
                                            }
                                        } catch (Exception e) {
                                            // The inner catch confines a database failure to one
                                            // group: the failure is logged and the group is still
                                            // added to the result.
                                            Logger.logException(e);
                                        }
                                        groupInfos.add(groupInfo);
                                    }
                                    return groupInfos;
                                }
                            }

                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Copies nine fields from the proto group and leaves status untouched, which is why callers
     * set or carry it themselves.
     */
    private void copyGroup(GroupInfo groupInfo, ImGroupInfo.Group group2) {
        groupInfo.setGid(group2.getGid());
        groupInfo.setCreateTime(group2.getCreateTime());
        groupInfo.setGuid(group2.getGuid());
        groupInfo.setIdentity(group2.getIdentity());
        groupInfo.setLimit(group2.getLimit());
        groupInfo.setName(group2.getName());
        groupInfo.setTotal(group2.getTotal());
        groupInfo.setMsgOnoff(group2.getMsgOnoff());
        groupInfo.setAvatars(group2.getAvatarsList());
    }


    @Override
    public void confirmGroup(ImGroupConfirm.Request requestBody, RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                             final RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, requestBody,
                APIConfigs.groupConfirmUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                ResultResponse.Result r = (ResultResponse.Result) result;
                                // Only the result code is delivered; any payload is ignored.
                                return r.getCode();
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        // Non-Result input or an exception yields UNRECOGNIZED instead of null.
                        return ResultResponse.Code.UNRECOGNIZED;
                    }
                }, successCallback, errorCallback);
    }

}
