/*
 * Runs group chat operations for a page. Each request method sends a protobuf request through
 * GroupApi2 and, on success, applies the result to the local GroupInfoDao cache and posts EventBus
 * events so other screens refresh. It then reports back to the page with one of the message codes
 * below. The page drives it from handleMessage and reads the results there too, so every reply
 * arrives as a Message whose obj is usually the response model. Transport errors from GroupApi2
 * calls go to messageCallback, which posts code 10000; loadGroup uses the separate GroupApi client
 * and has no error callback.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupEditCloseEvent;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupQuitEvent;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

public class GroupPresenter extends MessageSender {
    /**
     * Message what codes exchanged with the page, plus two OPERATE_TYPE values that are also
     * stamped on GroupInfoUpdateEvent; the page switches on these numbers, so changing one means
     * changing its handler too.
     */
    public static final int MSG_LOAD_GROUP_INFO_DONE = 125;
    public static final int OPERATE_TYPE_OWNER_CHANGE = 100;
    public static final int MSG_GROUP_USERS = 101;
    public static final int MSG_GROUP_USERS_FAILED = 102;
    public static final int OPERATE_TYPE_QUIT = 103;
    public static final int MSG_MODIFY_NAME = 104;
    public static final int MSG_MODIFY_NAME_FAILED = 105;
    public static final int MSG_OWNER_CHANGE_REQUEST = 106;
    public static final int MSG_OWNER_CHANGE_DONE = 107;
    public static final int MSG_OWNER_CHANGE_FAILED = 108;
    public static final int MSG_ONOFF_REQUEST = 109;
    public static final int MSG_ONOFF_DONE = 110;
    public static final int MSG_ONOFF_FAILED = 111;
    public static final int MSG_OPEN_USER = 112;
    public static final int MSG_OPEN_CREATE = 113;
    public static final int MSG_QUIT_REQUEST = 114;
    public static final int MSG_QUIT_FAILED = 115;
    public static final int MSG_QUIT_DONE = 116;
    public static final int MSG_FOLLOW = 117;
    public static final int MSG_APPLY_REQUEST = 118;
    public static final int MSG_APPLY_DONE = 119;
    public static final int MSG_APPLY_FAILED = 120;
    public static final int MSG_DISMISS_REQUEST = 121;
    public static final int MSG_DISMISS_DONE = 122;
    public static final int MSG_DISMISS_FAILED = 123;
    public static final int MSG_LOAD_GROUP = 124;
    /**
     * GroupApi2 carries every write and member request; GroupApi is used only to fetch group info.
     */
    private GroupApi2 groupRequester;
    private GroupApi groupInfoRemote;
    /**
     * Cache of group rows keyed by gid, read and written by the update and remove helpers.
     */
    GroupInfoDao groupInfoDao;

    public GroupPresenter(BasePage baseManager) {
        super(baseManager);
        groupRequester = new GroupApi2Impl(baseManager.getActivity());
        groupInfoDao = DaoManager2.getInstance(baseManager.context).getDaoSession().getGroupInfoDao();
        groupInfoRemote = new GroupApiClient(baseManager.getActivity());
    }

    public void fetchMembers(ImGroupUsers.Request request) {
        groupRequester.getGroupUsers(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleUsers((GroupUsersReponse) response);
            }

            public void handleUsers(GroupUsersReponse response) {
                if (response != null) {
                    // Attaches the original request so the page receives the gid, offset and limit
                    // together with the members.
                    response.setRequest(request);
                    sendObjectMessage(MSG_GROUP_USERS, response);
                } else {
                    sendEmptyMessage(MSG_GROUP_USERS_FAILED);
                }
            }
        }, messageCallback);
    }

    // Reports a failed request to the manager as message 10000.
    ApiCallbacks.ErrorCallback messageCallback = new ApiCallbacks.ErrorCallback() {
        @Override
        public void onError(Object callback) {
            manager.sendEmptyMessage(10000);
        }
    };

    public void changeOwner(ImGroupOwnerchange.Request request) {
        groupRequester.changeGroupOwner(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResult((ResponseBaseModel)response);
            }
            public void handleResult(ResponseBaseModel responseBaseModel){
                if (responseBaseModel != null) {
                    if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
                        // On success the edit screen is told to close and the cached owner becomes
                        // the target uid, and only then is the page notified.
                        EventBusHelper.post(new GroupEditCloseEvent());
                        updateOwner(request.getTuid(), request.getGid());
                        sendObjectMessage(MSG_OWNER_CHANGE_DONE, responseBaseModel);
                    } else if (ResultResponse.Code.IM_CREATE_PERMISSION_DENIED == responseBaseModel.getCode()) {
                        // Permission denied carries a string resource in arg1 so the page can show
                        // a specific reason; other codes and a null response fail without one.
                        sendArg1Message(MSG_OWNER_CHANGE_FAILED, R.string.chat_change_admin_failed_no_permission);
                    } else {
                        sendEmptyMessage(MSG_OWNER_CHANGE_FAILED);
                    }
                } else {
                    sendEmptyMessage(MSG_OWNER_CHANGE_FAILED);
                }
            }

        }, messageCallback);
    }

    /**
     * Wraps the single gid in a list because the info API takes many ids.
     */
    public void loadGroup(long gid) {
        List<Long> ids = new ArrayList<>();
        ids.add(gid);
        // No error callback is passed, so a failed fetch produces no message at all and the page
        // keeps what it shows.
        groupInfoRemote.fetchGroupInfo(ids, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleGroupList((List<GroupInfo>) response);
            }

            public void handleGroupList(List<GroupInfo> groupInfoList) {
                // Only the first result is used; a null or empty list is ignored.
                if (groupInfoList != null && groupInfoList.size() > 0) {
                    saveGroupInfo(groupInfoList.get(0));
                    sendObjectMessage(MSG_LOAD_GROUP_INFO_DONE, groupInfoList.get(0));
                }
            }
        }, null);

    }

    /**
     * Inserts the row only when no row with that gid exists, so an already cached copy is never
     * overwritten with fresh server data here.
     */
    public void saveGroupInfo(GroupInfo groupInfo) {
        if (groupInfo != null) {
            // Opens the DAO from the default session rather than using the groupInfoDao field.
            GroupInfoDao groupInfoDao = DaoManager2.getDefaultDaoSession().getGroupInfoDao();
            if (groupInfoDao.load(groupInfo.getGid()) == null) {
                groupInfoDao.insert(groupInfo);
            }
        }
    }

    public void modifyGroup(ImGroupModify.Request request) {
        groupRequester.modifyGroup(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResult((ResponseBaseModel)response);
            }
            public void handleResult(ResponseBaseModel responseBaseModel) {
                if (responseBaseModel != null) {
                    // Only success renames the cached group, but any non-null response is sent as
                    // MSG_MODIFY_NAME, so the receiver must check the code itself.
                    if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
                        updateGroupName(request.getGname(), request.getGid());
                    }
                    sendObjectMessage(MSG_MODIFY_NAME, responseBaseModel);
                } else {
                    sendEmptyMessage(MSG_MODIFY_NAME_FAILED);
                }
            }

        }, messageCallback);
    }

    public void setOnOff(ImGroupOnoff.Request request) {
        groupRequester.switchGroupMessage(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((GroupSwitchResponse)response);
            }
            public void handleResponse(GroupSwitchResponse responseBaseModel) {
                if (responseBaseModel != null) {
                    if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
                        // Type 0 is persisted to the cache; other types only copy the requested
                        // status into the response for the page.
                        if (request.getType() == 0)
                            updateMsgOnoff(request.getStatus(), request.getGid());
                        responseBaseModel.setOnOff(request.getStatus());
                    }
                    sendObjectMessage(MSG_ONOFF_DONE, responseBaseModel);
                } else {
                    sendEmptyMessage(MSG_ONOFF_FAILED);
                }
            }
        }, messageCallback);
    }

    public void dismissGroup(ImGroupDismiss.Request request) {
        groupRequester.dismissGroup(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object callback) {
                handleResult((ResponseBaseModel)callback);
            }
            public void handleResult(ResponseBaseModel responseBaseModel) {
                if (responseBaseModel != null) {
                    if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
                        // removeGroup already posts a GroupQuitEvent for this gid, and the next
                        // line posts one more.
                        removeGroup(request.getGid());
                        EventBusHelper.post(new GroupQuitEvent(request.getGid()));
                    }
                    sendObjectMessage(MSG_DISMISS_DONE, responseBaseModel);
                } else {
                    sendEmptyMessage(MSG_DISMISS_FAILED);
                }
            }
        }, messageCallback);
    }

    public void applyToGroup(ImGroupApply.Request request) {
        groupRequester.applyToGroup(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((GroupApplyReponse) response);
            }

            public void handleResponse(GroupApplyReponse groupApplyReponse) {
                // On success the edit screen closes and the cached member total is replaced by the
                // total the server returns.
                if (groupApplyReponse == null) {
                    sendEmptyMessage(MSG_APPLY_FAILED);
                } else if (groupApplyReponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    EventBusHelper.post(new GroupEditCloseEvent());
                    updateTotal(request.getGid(), groupApplyReponse.getTotal());
                    sendObjectMessage(MSG_APPLY_DONE, groupApplyReponse);
                } else if (groupApplyReponse.getCode() == ResultResponse.Code.IM_BEYOND_GROUP_USER_NUM_LIMIT) {
                    sendArg1Message(MSG_APPLY_FAILED, R.string.chat_group_apply_invited_user_failed);
                } else {
                    sendEmptyMessage(MSG_APPLY_FAILED);
                }
            }
        }, messageCallback);
    }


    /**
     * Each update helper loads the row, modifies it, saves it with updateInTx and posts
     * GroupInfoUpdateEvent; a gid missing from the cache changes nothing and posts no event.
     */
    public void updateGroupName(String title, long gid) {
        GroupInfo groupInfo = groupInfoDao.load(gid);
        if (groupInfo != null) {
            groupInfo.setName(title);
            groupInfoDao.updateInTx(groupInfo);
            EventBusHelper.post(new GroupInfoUpdateEvent(groupInfo));
        }
    }

    public void updateOwner(long ownerUid, long gid) {
        GroupInfo groupInfo = groupInfoDao.load(gid);
        if (groupInfo != null) {
            groupInfo.setGuid(ownerUid);
            groupInfoDao.updateInTx(groupInfo);
            GroupInfoUpdateEvent event = new GroupInfoUpdateEvent(groupInfo);
            // Marks the event so that listeners can tell an owner change apart from other info
            // updates.
            event.setOperateType(OPERATE_TYPE_OWNER_CHANGE);
            EventBusHelper.post(event);
        }
    }

    public void updateTotal(long gid, int total) {
        GroupInfo groupInfo = groupInfoDao.load(gid);

        if (groupInfo != null) {
            groupInfo.setTotal(total);
            groupInfoDao.updateInTx(groupInfo);
            EventBusHelper.post(new GroupInfoUpdateEvent(groupInfo));
        }
    }

    public void removeGroup(long gid) {
        // Loads before deleting so the event can carry the last cached copy; that copy is null
        // when the group was never cached, and the deletes and events still run.
        GroupInfo groupInfo = groupInfoDao.load(gid);
        groupInfoDao.deleteByKey(gid);
        IMReceiveManager.getInstance(manager.context).deleteChat(gid, false);
        GroupInfoUpdateEvent event = new GroupInfoUpdateEvent(groupInfo, OPERATE_TYPE_QUIT);
        EventBusHelper.post(event);
        EventBusHelper.post(new ChatListEvent());
        EventBusHelper.post(new GroupQuitEvent(gid));
    }

    /**
     * Unlike removeGroup, it keeps the row and sets status to 1 with a plain update, and it posts
     * no GroupInfoUpdateEvent; the chat removal and both events happen even when the group is not
     * cached.
     */
    public void markGroupDisabled(long gid) {
        GroupInfo groupInfo = groupInfoDao.load(gid);
        if (groupInfo != null) {
            groupInfo.setStatus(1);
            groupInfoDao.update(groupInfo);
        }
        IMReceiveManager.getInstance(manager.context).deleteChat(gid, false);
        EventBusHelper.post(new ChatListEvent());
        EventBusHelper.post(new GroupQuitEvent(gid));
    }

    /**
     * Stores the switch state without posting any event, so other screens only see it when they
     * next load the row.
     */
    public void updateMsgOnoff(int onOff, long gid) {
        GroupInfo groupInfo = groupInfoDao.load(gid);
        if (groupInfo != null) {
            groupInfo.setMsgOnoff(onOff);
            groupInfoDao.updateInTx(groupInfo);
        }
    }

    public void quitGroup(ImGroupQuit.Request request) {
        groupRequester.quitGroup(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((GroupQuitReponse) response);
            }

            public void handleResponse(GroupQuitReponse responseBaseModel) {
                if (responseBaseModel != null) {
                    // The request is attached before the code check so the page always gets it,
                    // whatever the outcome.
                    responseBaseModel.setRequest(request);
                    if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
                        // Type 0 removes the whole group locally after closing the edit screen;
                        // any other type keeps the group and stores the member total from the
                        // response.
                        if (request.getType() == 0) {
                            EventBusHelper.post(new GroupEditCloseEvent());
                            removeGroup(request.getGid());
                        } else {
                            updateTotal(request.getGid(), responseBaseModel.getTotal());
                        }
                    }
                    // Sent for every non-null response, failure codes included; the page inspects
                    // getCode.
                    sendObjectMessage(MSG_QUIT_DONE, responseBaseModel);
                } else {
                    sendEmptyMessage(MSG_QUIT_FAILED);
                }
            }
        }, messageCallback);
    }

}
