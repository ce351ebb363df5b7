/*
 * Holds the result of a feed detail load: the feed info, its comments and dynamics as DynamicFeed
 * lists, a comment count, a status code and a page index. STATE_UNKNOWN, STATE_EMPTY and
 * STATE_LOADED are the fixed values -1, 0 and 1.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.util.List;

public class FeedDetailResult {

    private FeedInfoModel feedInfo;

    private List<DynamicFeed> comments;

    /**
     * Stored separately from comments, so it need not equal the size of that list.
     */
    private int commentCount;

    /**
     * 状态码.
     */
    private int code;

    private int pageIndex;

    private List<DynamicFeed> dynamics;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public FeedInfoModel getFeedInfo() {
        return feedInfo;
    }

    public void setFeedInfo(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }

    public List<DynamicFeed> getComments() {
        return comments;
    }

    public void setComments(List<DynamicFeed> comments) {
        this.comments = comments;
    }

    public List<DynamicFeed> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<DynamicFeed> dynamics) {
        this.dynamics = dynamics;
    }

    public static final int STATE_UNKNOWN = -1;

    public static final int STATE_EMPTY = 0;

    public static final int STATE_LOADED = 1;
}
