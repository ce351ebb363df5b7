/*
 * Pairs a record id with its reply count; the public fields are set by the constructor and also
 * have getters.
 */
package unnamed;

public class FeedStats {

    /**
     * RecordID
     */
    public long rid;
    /**
     * 回复总数
     */
    public int commentNum;

    public FeedStats(long rid, int commentNum) {
        this.rid = rid;
        this.commentNum = commentNum;
    }

    public long getRid() {
        return rid;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
