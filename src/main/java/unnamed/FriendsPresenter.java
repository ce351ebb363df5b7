/*
 * Loads the friend list and the user info behind it, posting each result to the owning page as a
 * message. loadFriends first asks the server for friend uids and continues with showPage from both
 * its success and its error callback. A full reload drops the cached list and starts at page one,
 * while a refresh re-requests info for the stored friend set. User info is requested in batches,
 * and on success the page sent back is read from FriendDataStore rather than from the response.
 * The friend list is cached in friendList after its first read, which is also when the friend
 * count is posted.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.FriendsUids;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

public class FriendsPresenter extends MessageSender {
    /**
     * Sent only by showAllFriends; the page passes its list to setData with false, while
     * MSG_FRIENDS_PAGE_LOADED passes true.
     */
    public static final int MSG_FRIENDS_FIRST_PAGE = 51001;
    // 列表加载失败
    public static final int MSG_FRIENDS_LOAD_FAILED = 51002;
    // 列表分页加载
    public static final int MSG_FRIENDS_PAGE_LOADED = 51003;
    // 列表数据量
    public static final int MSG_FRIENDS_COUNT = 51004;
    // 关注状态变化
    public static final int MSG_FRIEND_UPDATED = 51005;
    /**
     * Posted by GroupInviteFragment.markExistingMembers for each listed user already in the group.
     */
    public static final int MSG_FRIEND_INVITED = 51006;

    private UserInfoApi repository;

    /**
     * Created lazily by whichever of the three list getters runs first.
     */
    private FriendDataStore dataProvider;

    /**
     * Last page whose user-info request succeeded. It starts at the first page, and reloadPage shows it again.
     */
    private int page = 1;

    /**
     * Cache of every stored friend; null means not yet read, and showPage(false) sets it back to
     * null to force a fresh read and count.
     */
    private List<FriendListModel> friendList;

    public FriendsPresenter(BasePage msg) {
        super(msg);

        repository = new UserInfoApiClient(msg.getActivity());
    }

    public void loadFriends(final boolean refresh) {
        repository.fetchFriendUids(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                onFriendUids((FriendsUids) result);
            }

            public void onFriendUids(FriendsUids response) {
                reloadPage(refresh);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object result) {
                reloadPage(refresh);
            }
        });

    }

    public void showPage(boolean refresh, int index) {
        if (refresh) {
            // This local shadows the cached field; the request covers every uid that
            // loadFriendsWithoutInfo returns, with no 50-entry slicing.
            List<FriendListModel> friendList = getFriendList();
            if (AppUtils.isListNotEmpty(friendList)) {
                List<Long> fids = new ArrayList<>();
                for (int i = 0; i < friendList.size(); i++) {
                    fids.add(friendList.get(i).getUid());
                }

                requestUserInfo(fids, index);
            } else {
                sendObjectMessage(MSG_FRIENDS_PAGE_LOADED, getUserInfoPage(index));
            }
        } else {
            friendList = null;
            fetchFriendPage(1);
        }
    }

    private void reloadPage(boolean refresh) {
        showPage(refresh, page);
    }

    public void fetchFriendPage(int index) {
        List<FriendListModel> list = getCachedFriendList();

        if (AppUtils.isListNotEmpty(list)) {
            List<Long> fid = new ArrayList<>();

            // 每页 50 条
            for (int i = (index - 1) * 50; i < index * 50 && i < list.size(); i++) {
                fid.add(list.get(i).getUid());
            }
            requestUserInfo(fid, index);
        } else {
            sendObjectMessage(MSG_FRIENDS_PAGE_LOADED, null);
        }
    }

    public void showAllFriends() {
        sendObjectMessage(MSG_FRIENDS_FIRST_PAGE, getUserInfoPage(-1));
    }

    private void requestUserInfo(Iterable<? extends Long> data, final int index) {
        BatchUserinfoGet.Request request = BatchUserinfoGet.Request
                .newBuilder()
                .addAllUids(data)
                .build();

        repository.fetchUserInfos(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                onUserInfoResponse((UserInfoResponse) result);
            }

            public void onUserInfoResponse(UserInfoResponse result) {
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // page moves only on success, so a failed batch leaves reloadPage pointing at
                    // the last good page.
                    page = index;
                    sendObjectMessage(MSG_FRIENDS_PAGE_LOADED, getUserInfoPage(index));
                } else {
                    sendEmptyMessage(MSG_FRIENDS_LOAD_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object result) {
                sendEmptyMessage(MSG_FRIENDS_LOAD_FAILED);
            }
        });
    }

    private List<UserInfo> getUserInfoPage(int index) {
        if (dataProvider == null) {
            dataProvider = new FriendDataStore();
        }
        return dataProvider.loadFriendUserInfos(index);
    }


    private List<FriendListModel> getFriendList() {
        if (dataProvider == null) {
            dataProvider = new FriendDataStore();
        }
        return dataProvider.loadFriendsWithoutInfo();
    }

    private List<FriendListModel> getCachedFriendList() {
        if (dataProvider == null) {
            dataProvider = new FriendDataStore();
        }
        if (friendList != null) {
            return friendList;
        } else {
            friendList = dataProvider.loadAllFriends();
            sendArg1Message(MSG_FRIENDS_COUNT, friendList == null ? 0 : friendList.size());

            return friendList;
        }
    }
}
