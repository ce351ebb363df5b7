/*
 * Builds the chat list data for the page controller. loadChatList reads stored chats and posts a
 * merged list at once as message 101. If some one-to-one chats lack user info, or the VIP service
 * user is not stored, it requests those users and posts a fresh merge on success. mergeChatList
 * drops rows that cannot be shown yet and puts placeholder or existing rows for id 10005 and the
 * VIP service user at the top. When groups lack info it starts a fetch whose reload passes false,
 * so that reload does not fetch groups again.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.proto.BatchUserinfoGet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ChatListPresenter extends BasePresenter {
    private FriendDataStore friendRequestCounter;
    private UserInfoApi userInfoLoader;
    private GroupApi groupInfoLoader;
    private VipServiceHandler chatBlockChecker;
    private GroupInfoDao groupInfoDao;

    ChatListPresenter(PageHost host) {
        super(host);
        userInfoLoader = new UserInfoApiClient(host.context);
        groupInfoLoader = new GroupApiClient(host.context);
        chatBlockChecker = new VipServiceHandler(host.context);
        groupInfoDao = DaoManager2.getDefaultDaoSession().getGroupInfoDao();
    }

    /**
     * The store is created on first use and reused afterwards.
     */
    void sendFriendRequestCount() {
        if (friendRequestCounter == null) {
            friendRequestCounter = new FriendDataStore();
        }
        // The count is posted rather than applied, so the page updates inside handleMessage.
        manager.sendMessage(manager.obtainMessage(ChatListFragment2.MSG_FRIEND_REQUEST_COUNT, friendRequestCounter.countUnread()));
    }

    void sendUnreadCount() {
        manager.sendMessage(manager.obtainMessage(ChatListFragment2.MSG_UNREAD_COUNT, FeedBadgeUtil.getFeedUnreadCount()));
    }

    /**
     * isRefresh only decides whether mergeChatList may start a group-info fetch. The same value is
     * passed to the merge that follows a user-info fetch.
     */
    void loadChatList(final boolean isRefresh) {
        List<ChatListModel> resources = IMReceiveManager.getInstance(manager.context).getChatList();

        final List<Long> uids = new ArrayList<>();
        for ( ChatListModel chatListModel : resources ) {
            // Collects ids of one-to-one chats (gid 0) that have no user info. Id 0 is skipped, as
            // are 10001, 10004 and 10005, which mergeChatList gives system user info instead.
            if (chatListModel.getGid() == 0 && chatListModel.getUserInfo() == null && chatListModel.getChatWithId() != 0 && chatListModel.getChatWithId() != 10001L
                    && chatListModel.getChatWithId() != 10004L && chatListModel.getChatWithId() != 10005L) {

                uids.add(chatListModel.getChatWithId());
            }
        }

        long vipServiceUid = chatBlockChecker.getVipServiceUid();
        // A positive VIP service uid missing from the local user table joins the same batch
        // request.
        if (vipServiceUid > 0) {
            UserInfo userInfo = DaoManager2.getInstance(manager.context).getDaoSession().getUserInfoDao().load(vipServiceUid);
            if (userInfo == null) {
                uids.add(vipServiceUid);
            }
        }

        // 先加载本地列表
        List<ChatListModel> list = mergeChatList(resources,isRefresh);
        // The local merge is posted before any network reply, so rows with known info appear
        // immediately.
        manager.sendMessage(manager.obtainMessage(101, list));

        if (!uids.isEmpty()) {
            // 加载用户信息
            BatchUserinfoGet.Request request = BatchUserinfoGet.Request.newBuilder().addAllUids(uids).build();
            userInfoLoader.fetchUserInfos(request, new RequestCallbacks.SuccessCallback<UserInfoResponse>() {
                @Override
                public void onSuccess(UserInfoResponse userInfoResponse) {
                    // The stored list is read again because the first merge edited resources in
                    // place; the response object itself is not read.
                    manager.sendMessage(manager.obtainMessage(101, mergeChatList(IMReceiveManager.getInstance(manager.context).getChatList(),isRefresh)));
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object o) {

                }
            });
        }



    }

    /**
     * Edits resources in place and returns that same list.
     */
    private List<ChatListModel> mergeChatList(List<ChatListModel> resources, boolean isRefresh) {
        long vipServiceUid = chatBlockChecker.getVipServiceUid();
        List<Long> grpIds = new ArrayList<>();

        // Rows are removed through the iterator, so they can be dropped during the loop without
        // ConcurrentModificationException.
        Iterator<ChatListModel> iterator = resources.iterator();

        // 特殊用户
        ChatListModel noticeUser = null;
        ChatListModel likeUser = null;
        ChatListModel messageUser = null;
        ChatListModel vipService = null;

        while (iterator.hasNext()) {
            ChatListModel chatListModel = iterator.next();
            // Group rows without GroupInfo are dropped for now, and their gids are queued for a
            // fetch.
            if (chatListModel.getGid() > 0) {
                if (chatListModel.getGroupInfo() == null) {
                    iterator.remove();
                    grpIds.add(chatListModel.getGid());
                }
            } else {
                // Only the first row with each special id is remembered; the null checks skip
                // later duplicates.
                if (noticeUser == null && chatListModel.getChatWithId() == 10005L) {
                    noticeUser = chatListModel;
                }
                if (likeUser == null && chatListModel.getChatWithId() == 10001L) {
                    likeUser = chatListModel;
                }
                if (messageUser == null && chatListModel.getChatWithId() == 10004L) {
                    messageUser = chatListModel;
                }
                if (vipService == null && chatListModel.getChatWithId() == vipServiceUid) {
                    vipService = chatListModel;
                }

                // Rows for which isVipService is true are removed here, and the one matching
                // vipServiceUid is added back at the top below. Other non-system rows that lack
                // user info are hidden.
                if (chatBlockChecker.isVipService(chatListModel.getChatWithId())) {
                    iterator.remove();
                } else if (!SystemUserFactory.isSystemUser(chatListModel.getChatWithId()) && chatListModel.getUserInfo() == null) {
                    iterator.remove();
                }
            }
        }

        // 聊天置顶
        if (noticeUser == null) {
            // With no stored 10005 chat, a placeholder is made with receive time -1, so its time
            // shows blank; an existing row is moved instead. Either way it is inserted at index 0.
            noticeUser = new ChatListModel();
            noticeUser.setChatWithId(10005L);
            noticeUser.setRid(UserPrefs.getUserId());
            noticeUser.setSid(10005L);
            noticeUser.setReceiveTime(-1);
        } else {
            resources.remove(noticeUser);
        }
        noticeUser.setUserInfo(SystemUserFactory.createSystemUser(manager.context,10005L));
        resources.add(0, noticeUser);

        // VIP客服
        if (vipServiceUid > 0) {
            if (vipService == null) {
                vipService = new ChatListModel();
                vipService.setChatWithId(vipServiceUid);
                vipService.setRid(UserPrefs.getUserId());
                vipService.setSid(vipServiceUid);
                vipService.setReceiveTime(-1);
            } else {
                resources.remove(vipService);
            }

            UserInfo vipServiceUserInfo = DaoManager2.getDefaultDaoSession().getUserInfoDao().load(vipServiceUid);
            if (vipServiceUserInfo != null) {
                vipService.setUserInfo(vipServiceUserInfo);
            }
            resources.add(0, vipService);
        }

        // Only user info is set on the 10001 and 10004 rows; they are not moved.
        if (likeUser != null) {
            likeUser.setUserInfo(SystemUserFactory.createSystemUser(manager.context,10001L));
        }
        if (messageUser != null) {
            messageUser.setUserInfo(SystemUserFactory.createSystemUser(manager.context,10004L));
        }

        // Only refresh merges fetch groups; the reload that fetch triggers passes false.
        if ( isRefresh && grpIds.size() > 0) {
            loadGroupInfos(grpIds);
        }
        return resources;
    }


    private void loadGroupInfos(final List<Long> ids) {
        groupInfoLoader.fetchGroupInfo(ids, new RequestCallbacks.SuccessCallback<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> groupInfos) {
                if (!AppUtils.isListEmpty(groupInfos)) {
                    // A non-empty reply reruns loadChatList(false) without another group fetch. An
                    // empty reply leaves the list as already posted.
                    loadChatList(false);
                }
            }

        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object o) {
            }
        });
    }

    private boolean containsGroup(List<GroupInfo> groupInfos, Long gid) {
        for (GroupInfo groupInfo : groupInfos) {
            if (groupInfo.getGid().equals(gid)) {
                return true;
            }
        }
        return false;
    }
}
