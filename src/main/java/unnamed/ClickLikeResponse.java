package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of liking or unliking a post: its id, the new state and like count.
 */
public class ClickLikeResponse extends ResponseBaseModel {
    private long rid;
    private boolean liked;
    private int likeNum;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
}
