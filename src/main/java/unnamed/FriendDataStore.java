/*
 * Reads and writes friend data in local database tables: applications, the friend list, user info,
 * and per-sender message versions. It also keeps a comma-delimited string of friend uids in
 * UserPrefs. Applications are keyed by the applicant's uid and carry text, receive time and a read
 * flag. Friend rows link to user info through friendId. Paged loads use a growing limit that
 * starts at row 0, so each page repeats all the earlier ones. Each method opens the session itself
 * and keeps no fields, so any instance behaves like any other.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.FriendChangeModel;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.gd.FriendApplyModelDao;
import com.ixdevex.uplive.gd.FriendChangeModelDao;
import com.ixdevex.uplive.gd.FriendListModelDao;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * 存取好友相关数据的数据层
 */
public class FriendDataStore {

    /**
     * Multiplied by the page number to give a cumulative row limit; page 2 shows up to 100
     * friends.
     */
    public static final int FRIEND_PAGE_SIZE = 50;        // 首次显示好友的数量
    /**
     * Page 2 shows up to 60 applications.
     */
    public static final int APPLY_PAGE_SIZE = 30;         // 首次显示申请好友的数量

    public static FriendDataStore create() {
        return new FriendDataStore();
    }

    /**
     * 保存一个好友申请到数据库
     */
    public void saveApply(long uid, long receiveTime, String txt) {
        // An application from a user already in the friend uid list is dropped.
        if (UserPrefs.isFriend(uid)) {
            return;
        }
        FriendApplyModel friendApplyModel = new FriendApplyModel();      // 添加申请
        friendApplyModel.setId(uid);
        friendApplyModel.setM1(txt);
        friendApplyModel.setReceiveTime(receiveTime);
        // insertOrReplace on the uid key keeps one row per applicant, holding the latest text and
        // receive time.
        DaoManager2.getDaoSession(UPApplication.getContext()).getFriendApplyModelDao().insertOrReplace(friendApplyModel);
    }

    public List<FriendApplyModel> loadAllApplies() {
        return DaoManager2.getDaoSession(UPApplication.getContext()).
                getFriendApplyModelDao().queryBuilder().list();
    }

    /**
     * 从好友申请表中删除掉一条id数据
     */
    public void deleteApply(long id) {
        DaoManager2.getDaoSession(UPApplication.getContext()).getFriendApplyModelDao().deleteByKey(id);
    }

    public void markAllRead() {
        FriendApplyModelDao friendApplyModelDao = DaoManager2.getDaoSession(
                UPApplication.getContext()).getFriendApplyModelDao();
        // Only unread rows are loaded, so running this again when all are read updates nothing and
        // posts no event.
        List<FriendApplyModel> applies = friendApplyModelDao.queryRaw(" where readFlag=0");
        if (AppUtils.isListNotEmpty(applies)) {
            for (int i = 0; i < applies.size(); i++) {
                FriendApplyModel apply = applies.get(i);
                apply.setReadFlag(1);
                friendApplyModelDao.update(apply);
            }
            // Posted once after all updates, so badge listeners see the final state.
            EventBusHelper.post(new BadgeEvent());
        }
    }

    /**
     * @return 未读申请数
     */
    public long countUnread() {
        // Counts rows with readFlag 0, the same rows that markAllRead sets to 1.
        return DaoManager2.getDaoSession(UPApplication.getContext()).getFriendApplyModelDao().queryBuilder()
                .where(FriendApplyModelDao.Properties.ReadFlag.eq(Integer.valueOf(0))).count();
    }

    /**
     * 确认好友关系的时候调用 双方互相关注
     */
    public void addFriend(Long uid, UserInfo userInfo) {
        // 拼接好友ID
        if (TextUtils.isEmpty(UserPrefs.getFriendUids())) {
            // Turns an empty or null value into an empty string, so the contains check and the
            // concatenation below work on a string.
            UserPrefs.setFriendUids("");
        }

        // Each uid is stored wrapped in commas. Adding 5 and then 7 to an empty value gives
        // ",5,,7,". Checking for ",15," therefore never matches ",5,", and a second add of 5 finds
        // ",5," and changes nothing.
        if (!UserPrefs.getFriendUids().contains("," + uid + ",")) {
            UserPrefs.setFriendUids(UserPrefs.getFriendUids() + "," + uid + ",");
        }

        // 从好友申请列表中删除这个申请
        deleteApply(uid);

        // 添加一条好友关系记录
        FriendListModel friendListModel = new FriendListModel();
        // The deleteApply call before this removes the pending application, so one user is never
        // both an applicant and a friend here.
        friendListModel.setUid(uid);

        FriendListModelDao friendListModelDao = DaoManager2.getDaoSession(UPApplication.getContext()).getFriendListModelDao();
        // A friend row is saved only if none exists for this friendId, so repeated calls do not
        // add duplicates.
        List<FriendListModel> friendListModelTmp = friendListModelDao.queryRaw(" where T.friendId=" + uid);
        if (AppUtils.isListEmpty(friendListModelTmp)) {
            friendListModelDao.save(friendListModel);
        }

        if (userInfo != null) {
            // User info is stored only when a caller supplies it; followUser passes null.
            DaoManager2.getDaoSession(UPApplication.getContext()).getUserInfoDao().insertOrReplace(userInfo);   // 将好友信息插入数据库
        }
    }

    /**
     * 解除好友关系的时候调用
     */
    public void removeFriend(Long uid, UserInfo userInfo) {
        UserPrefs.removeFriendUid(uid);
        FriendListModelDao friendListModelDao = DaoManager2.getDaoSession(UPApplication.getContext()).getFriendListModelDao();
        // Every friend row with this friendId is deleted, including duplicates.
        List<FriendListModel> list = friendListModelDao.queryRaw(" where T.friendId=" + uid);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                friendListModelDao.delete(list.get(i));
            }
        }

        if (userInfo != null) {
            // The USER_INFO row is deleted by uid only when a UserInfo is passed.
            DaoManager2.getDaoSession(UPApplication.getContext()).getUserInfoDao().deleteByKey(uid);  // 同时删除掉数据库的另一张表user_info
        }
    }

    /**
     * Keeps the highest msgVersion seen per sender id and returns whether this message is newer.
     * With 5 stored, an incoming 5 returns false and an incoming 6 stores 6 and returns true. A
     * sender with no row gets one and returns true.
     */
    public boolean saveChangeIfNewer(@NonNull IMMessage.GMessage message) {
        FriendChangeModelDao changeModelDao = DaoManager2.getDaoSession(UPApplication.getContext())
                .getFriendChangeModelDao();
        FriendChangeModel change = changeModelDao.queryBuilder()
                .where(FriendChangeModelDao.Properties.Id.eq(Long.valueOf(message.getSId()))).unique();
        if (change == null) {
            change = new FriendChangeModel();
            change.setId(message.getSId());
        } else if (change.getMsgVersion() >= message.getMsgVersion()) {
            return false;
        }
        change.setMsgVersion(message.getMsgVersion());
        changeModelDao.insertOrReplace(change);
        return true;
    }

    /**
     * 从未加载用户信息的申请中获取
     */
    public List<FriendApplyModel> loadPendingApplies() {
        // Limited to the newest 30, matching APPLY_PAGE_SIZE, which is also the first page of
        // loadApplyUserInfos.
        List<FriendApplyModel> list = DaoManager2.getDaoSession(UPApplication.getContext())
                .getFriendApplyModelDao()
                .queryRaw(" where not exists " +
                        "(select USER_INFO._id from USER_INFO where USER_INFO._id=T._id) order by T.receiveTime desc limit 30");
        return list;
    }

    /**
     * 加载本地好友申请表中的申请
     */
    public List<UserInfo> loadApplyUserInfos(int page) {
        // Page -1 removes the limit. Page 2 gives " limit 0,60", which means the first 60 rows,
        // newest first.
        String offset = (page == -1) ? "" :
                (" limit 0," + page * APPLY_PAGE_SIZE);
        List<FriendApplyModel> friendApplyModels = DaoManager2.getDaoSession(UPApplication.getContext()).getFriendApplyModelDao().queryRaw(
                " order by T.receiveTime desc" + offset);
        // Stays null when there are no applications, and the page treats null as the empty state.
        List<UserInfo> users = null;
        if (AppUtils.isListNotEmpty(friendApplyModels)) {
            users = new ArrayList<>();
            for (int i = 0; i < friendApplyModels.size(); i++) {
                // 根据List<FriendApplyModel>数据表中"_id"字段, 获取USER_INFO中的用户信息
                UserInfo info = DaoManager2.getDaoSession(UPApplication.getContext()).getUserInfoDao().load(friendApplyModels.get(i).getId());
                // Applications without a USER_INFO row are skipped. m5 is given the application
                // text, which FriendApplyHolder shows as the description.
                if (info != null) {
                    info.setM5(friendApplyModels.get(i).getM1());
                    users.add(info);
                }
            }
        }
        return users;
    }

    /**
     * 从数据库加载好友的用户信息
     */
    public List<UserInfo> loadFriendUserInfos(int page) {
        // Page 3 gives " limit 0,150". Friends are ordered by friend-row id descending, so the
        // most recently inserted come first.
        String offset = (page == -1) ? "" :
                (" limit 0," + page * FRIEND_PAGE_SIZE);
        List<UserInfo> friendApplyModels = DaoManager2.getDaoSession(UPApplication.getContext()).getUserInfoDao().queryRaw(
                ", FRIEND_LIST_MODEL where T._id=FRIEND_LIST_MODEL.friendId order by FRIEND_LIST_MODEL._id desc" + offset);
        return friendApplyModels;
    }

    /**
     * 从好友表加载未加载用户信息的好友
     */
    public List<FriendListModel> loadFriendsWithoutInfo() {
        // Returns up to 50 friend rows, newest first, whose users have no USER_INFO row.
        List<FriendListModel> friends =
                DaoManager2.getDaoSession(UPApplication.getContext()).getFriendListModelDao().queryRaw(
                        " where not exists (select USER_INFO._id from " +
                                "USER_INFO where USER_INFO._id=T.friendId) " +
                                "order by T._id desc limit 50");
        return friends;
    }

    public List<FriendListModel> loadAllFriends() {
        return DaoManager2.getDaoSession(UPApplication.getContext()).getFriendListModelDao().loadAll();
    }

}
