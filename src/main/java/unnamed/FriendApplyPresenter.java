/*
 * Loads and updates the friend-application list and sends its results to the page as messages. A
 * load first deletes applications from users who are already friends. It then fetches user info
 * for applications that lack it, and replies with a list rebuilt from the local store. A follow
 * request updates the follow count and the user's followType, and turns a mutual follow into a
 * friend record. The data store and the follow client are created on first use, so the methods may
 * be called in any order.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.gd.FriendApplyModelDao;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理好友申请界面消息
 */
public class FriendApplyPresenter extends MessageSender {

    /**
     * These message ids are read by FriendApplyPage.handleMessage, and MSG_REMOVE_ITEM is also
     * sent by FriendApplyHolder.
     */
    public static final int MSG_LOAD_LIST = 61001;
    public static final int MSG_REMOVE_ITEM = 61002;

    public FriendApplyPresenter(BasePage manager) {
        super(manager);
        userInfoRequest = new UserInfoApiClient(manager.getActivity());
    }

    /**
     * Created on first use by each method that needs it; the store holds no state of its own.
     */
    private FriendDataStore dataStore;

    /**
     * 加载好友申请列表
     */
    public void loadList(final int page) {
        // 删除已成为好友的申请
        purgeAcceptedApplies();

        // Pending means applications with no USER_INFO row, at most 30 of them.
        List<FriendApplyModel> friendApplyModels = getApplyList();
        // With nothing to fetch, the store already has every user it can show, so the reply goes
        // out at once.
        if (AppUtils.isListEmpty(friendApplyModels)) {
            // arg1 carries the page number. The list is null when there are no applications at
            // all, which the page shows as the empty state.
            sendObjectArg1Message(MSG_LOAD_LIST, loadApplyUsers(page), page);
        } else {
            // 获取好友申请的用户信息
            List<Long> uidList = new ArrayList<>();
            for (int i = 0; i < friendApplyModels.size(); i++) {
                // The application id is the applicant's uid, used here as the key for the user
                // info request.
                uidList.add(friendApplyModels.get(i).getId());
            }
            fetchUserInfo(uidList, page);
        }

        if (dataStore == null) {
            dataStore = new FriendDataStore();
        }

        // 更新未读通知数
        dataStore.markAllRead();
    }

    private UserInfoApi userInfoRequest;

    /**
     * 从Server获取好友申请的用户信息
     */
    private void fetchUserInfo(List<Long> uidList, final int page) {
        // The request asks only for the users whose info is missing locally.
        BatchUserinfoGet.Request req = BatchUserinfoGet.Request.newBuilder().addAllUids(uidList).build();
        userInfoRequest.fetchUserInfos(req,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        handleUserInfos((UserInfoResponse) object);
                    }

                    private void handleUserInfos(UserInfoResponse userInfoResponse) {
                        // 返回申请的用户信息
                        List<UserInfo> que = loadApplyUsers(page);
                        sendObjectArg1Message(MSG_LOAD_LIST, que, page);
                    }
                }, new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object message) {
                        // 出错也要返回申请的用户信息给界面
                        List<UserInfo> que = loadApplyUsers(page);
                        sendObjectArg1Message(MSG_LOAD_LIST, que, page);
                    }
                });
    }

    private UserRelationApi followRequest;

    /**
     * 关注用户
     */
    public void followUser(final UserInfo userInfo) {
        // Replies to the page: 10020 with the updated userInfo on success; 10021 for an empty or
        // rejected result or a failed request, with arg1 holding a string id only in the
        // follow-limit case.
        FollowUserAdd.Request req = FollowUserAdd.Request.newBuilder().setFuid(userInfo.getUid()).build();
        if (followRequest == null) {
            // Built with the application context rather than the page's activity.
            followRequest = new UserRelationApi(AppConfig.mContext);
        }
        followRequest.addFollowUser(req, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object object) {
                handleFollowResult((FollowUserModel) object);
            }

            private void handleFollowResult(FollowUserModel followUserModel) {
                if (followUserModel == null) {
                    sendEmptyMessage(10021);
                } else {
                    // The follow total and followType are updated before the reply, so the page's
                    // refresh shows the new state.
                    if (followUserModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        // 关注总数 +1
                        UserPrefs.setFollowTotal(UserPrefs.getFollowTotal() + 1);
                        userInfo.setFollowType(followUserModel.getFollowType());

                        // 互相关注变成好友
                        if (followUserModel.getFollowType() == 3) {
                            if (dataStore == null) {
                                dataStore = new FriendDataStore();
                            }
                            // No UserInfo is passed, so addFriend writes no USER_INFO row. It
                            // still deletes the application and adds a friend row, which means the
                            // page's later removeApply repeats a delete that is already done.
                            dataStore.addFriend(userInfo.getUid(), null);
                        }

                        sendObjectMessage(10020, userInfo);

                    } else if (followUserModel.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                        // arg1 carries a string resource id that the page shows instead of the
                        // generic error.
                        sendArg1Message(10021, R.string.follow_already_reach_max);
                    } else {
                        sendEmptyMessage(10021);
                    }
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object message) {
                sendEmptyMessage(10021);
            }
        });
    }

    public void removeApply(UserInfo userInfo) {
        if (dataStore == null) {
            dataStore = new FriendDataStore();
        }
        // Applications are keyed by the applicant's uid, so deleting by uid removes that user's
        // single row.
        dataStore.deleteApply(userInfo.getUid());
    }

    /**
     * 删除已成为好友的申请
     */
    private void purgeAcceptedApplies() {
        // The raw clause follows the applications table aliased T. The leading comma adds the
        // friend list as a join, so only applications whose id matches a friend's id are returned.
        FriendApplyModelDao friendApplyModelDao = DaoManager2.getDaoSession(AppConfig.mContext).getFriendApplyModelDao();
        List<FriendApplyModel> applies = friendApplyModelDao.queryRaw(", FRIEND_LIST_MODEL where T._id=FRIEND_LIST_MODEL.friendId");
        if (AppUtils.isListNotEmpty(applies)) {
            for (FriendApplyModel friendApplyModel : applies) {
                // Rows are deleted one at a time; an empty or null result deletes nothing.
                friendApplyModelDao.delete(friendApplyModel);
            }
        }
    }

    /**
     * 查询本地数据库的好友申请列表
     */
    private List<FriendApplyModel> getApplyList() {
        if (dataStore == null) {
            dataStore = new FriendDataStore();
        }
        // Returns up to 30 applications, newest first, whose users have no USER_INFO row yet.
        return dataStore.loadPendingApplies();
    }

    /**
     * 从本地缓存加载好友申请列表
     */
    private List<UserInfo> loadApplyUsers(int page) {
        if (dataStore == null) {
            dataStore = new FriendDataStore();
        }
        // The page number is passed through unchanged. For example, page 2 returns the first 60
        // applications, not the second 30.
        return dataStore.loadApplyUserInfos(page);
    }
}
