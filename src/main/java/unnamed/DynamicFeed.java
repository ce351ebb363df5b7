/*
 * Holds one feed record: its ids, content text, reply count and two user models. Avatar, uid and
 * username are not stored in fields of their own but are read from and written to userInfo. The
 * getters fall back to an empty string or 0 while userInfo is null. setAvatar and setUsername
 * create a FeedUserModel on first use, so either can be called first.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;

public class DynamicFeed {

    private long dynamicId;

    private String content;

    private long replyCount;

    private long parentId;

    private FeedUserModel userInfo;

    private long rid;

    private FeedUserModel authorInfo;

    private String ab;

    /**
     * Whether the like or comment this record stands for carried a content message.
     */
    private boolean hasContent;

    public boolean isHasContent() {
        return hasContent;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    public FeedUserModel getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(FeedUserModel authorInfo) {
        this.authorInfo = authorInfo;
    }

    /**
     * Returns parentId; setParentId is the setter for the same field.
     */
    public long getPid() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public FeedUserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(FeedUserModel userInfo) {
        this.userInfo = userInfo;
    }

    public String getAvatar() {
        return userInfo != null ? userInfo.getAvatar() : "";
    }

    public String getAb() {
        return ab;
    }

    public void setAb(String ab) {
        this.ab = ab;
    }

    /**
     * Creates userInfo lazily, so an avatar or username can be set on a record that has no user
     * model yet.
     */
    public void setAvatar(String avatar) {
        if (userInfo == null) {
            userInfo = new FeedUserModel();
        }
        userInfo.setAvatar(avatar);
    }

    public long getUid() {
        return userInfo != null ? userInfo.getUid() : 0;
    }

    public String getUsername() {
        return userInfo != null ? userInfo.getUserName() : "";
    }

    public void setUsername(String username) {
        if (userInfo == null) {
            userInfo = new FeedUserModel();
        }
        userInfo.setUserName(username);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(long replyCount) {
        this.replyCount = replyCount;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }
}
