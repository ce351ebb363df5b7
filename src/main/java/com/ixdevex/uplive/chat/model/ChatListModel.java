/*
 * A chat-list row whose stored values come from the full constructor or the setters, plus two
 * lazily loaded relations that need a DAO session attached via __setDaoSession. getUserInfo
 * reloads the peer whenever chatWithId no longer matches the key it last resolved, while
 * getGroupInfo loads the group once and then keeps it. Without a session both getters return only
 * what was set by hand.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.gd.UserInfoDao;

/**
 * One row of the chat list: the last message with a peer (chatWithId) or a group (gid) and its unread badge.
 */
public class ChatListModel extends BaseChatModel {

    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    private long l1;
    private long l2;
    private Long id;
    private int badge;
    private int mType;
    private long rid;
    private long sid;
    private int type;
    private long gid;
    private long chatWithId;
    private long receiveTime;
    private byte[] body;
    private int mFormat;
    private UserInfo userInfo;
    /**
     * The chatWithId that userInfo was last resolved for; null means nothing is resolved yet,
     * which forces a load on the next getUserInfo once a session exists.
     */
    private Long userInfo__resolvedKey;
    private GroupInfo groupInfo;
    /**
     * Marked transient, so default Java serialization leaves it out; neither constructor sets it,
     * so both relation getters depend on __setDaoSession being called first.
     */
    private transient DaoSession daoSession;

    public ChatListModel() {
    }

    /**
     * Sets only the stored values; the relation caches and the session stay unset, so a row built
     * here resolves nothing until a session is attached.
     */
    public ChatListModel(String str1, String str2, String str3, String str4, String str5, long l1, long l2, Long id, int badge, int mType, long rid, long sid, int type, long gid, long chatWithId, long receiveTime, byte[] body, int mFormat) {
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.l1 = l1;
        this.l2 = l2;
        this.id = id;
        this.badge = badge;
        this.mType = mType;
        this.rid = rid;
        this.sid = sid;
        this.type = type;
        this.gid = gid;
        this.chatWithId = chatWithId;
        this.receiveTime = receiveTime;
        this.body = body;
        this.mFormat = mFormat;
    }

    @Override
    public String getStr1() {
        return str1;
    }

    @Override
    public void setStr1(String str1) {
        this.str1 = str1;
    }

    @Override
    public String getStr2() {
        return str2;
    }

    @Override
    public void setStr2(String str2) {
        this.str2 = str2;
    }

    @Override
    public String getStr3() {
        return str3;
    }

    @Override
    public void setStr3(String str3) {
        this.str3 = str3;
    }

    @Override
    public String getStr4() {
        return str4;
    }

    @Override
    public void setStr4(String str4) {
        this.str4 = str4;
    }

    @Override
    public String getStr5() {
        return str5;
    }

    @Override
    public void setStr5(String str5) {
        this.str5 = str5;
    }

    @Override
    public long getL1() {
        return l1;
    }

    @Override
    public void setL1(long l1) {
        this.l1 = l1;
    }

    @Override
    public long getL2() {
        return l2;
    }

    @Override
    public void setL2(long l2) {
        this.l2 = l2;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    @Override
    public int getMType() {
        return mType;
    }

    @Override
    public void setMType(int mType) {
        this.mType = mType;
    }

    @Override
    public long getRid() {
        return rid;
    }

    @Override
    public void setRid(long rid) {
        this.rid = rid;
    }

    @Override
    public long getSid() {
        return sid;
    }

    @Override
    public void setSid(long sid) {
        this.sid = sid;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    @Override
    public long getChatWithId() {
        return chatWithId;
    }

    /**
     * Changing the peer invalidates the cached user: resolved for 42, then set to 43, the next
     * getUserInfo loads 43.
     */
    @Override
    public void setChatWithId(long chatWithId) {
        this.chatWithId = chatWithId;
    }

    @Override
    public long getReceiveTime() {
        return receiveTime;
    }

    @Override
    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }

    @Override
    public int getMFormat() {
        return mFormat;
    }

    @Override
    public void setMFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    /** Called by the DAO when the entity is attached, so the to-one relations can be resolved. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** To-one relationship to the peer (USER_INFO row keyed by chatWithId), resolved on first access. */
    public UserInfo getUserInfo() {
        long __key = this.chatWithId;
        if (userInfo__resolvedKey == null || !userInfo__resolvedKey.equals(__key)) {
            // Without a session the cached value is returned as is, even when it was resolved for
            // another key, and the key is left unchanged.
            if (daoSession == null) {
                return userInfo;
            }
            UserInfoDao targetDao = daoSession.getUserInfoDao();
            // The load runs outside the lock; a null result is cached together with its key, so it
            // is not retried until chatWithId changes.
            UserInfo userInfoNew = targetDao.load(__key);
            // Value and key are updated together under the instance lock, the same lock
            // setUserInfo takes.
            synchronized (this) {
                userInfo = userInfoNew;
                userInfo__resolvedKey = __key;
            }
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        synchronized (this) {
            this.userInfo = userInfo;
            // Recording the user's uid as the key means the next getUserInfo keeps this user only
            // if that uid equals chatWithId; otherwise it reloads from the DAO when a session is
            // present. A null user clears the key.
            userInfo__resolvedKey = userInfo == null ? null : userInfo.getUid();
        }
    }

    /** The group of a group row, read from the GROUP_INFO table; null when it is not stored yet. */
    public GroupInfo getGroupInfo() {
        // Loads only while nothing is cached, a session exists and gid is positive; once loaded
        // the group is kept even if gid changes, and a null result is retried on every call. A row
        // with gid 0 never loads.
        if (groupInfo == null && daoSession != null && gid > 0) {
            GroupInfoDao targetDao = daoSession.getGroupInfoDao();
            groupInfo = targetDao.load(gid);
        }
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

}
