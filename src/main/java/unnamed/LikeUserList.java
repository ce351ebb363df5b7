/*
 * Pairs a list of users who liked something with a separate total count.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.FeedLikeUserModel;

import java.util.List;

public class LikeUserList {

    /**
     * Set independently of likeUsers. Nothing here keeps it equal to likeUsers.size().
     */
    private int totalCount;

    private List<FeedLikeUserModel> likeUsers;

    public List<FeedLikeUserModel> getLikeUsers() {
        return likeUsers;
    }

    public void setLikeUsers(List<FeedLikeUserModel> likeUsers) {
        this.likeUsers = likeUsers;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
