/*
 * Holds one FeedInfoModel by reference. setFeed can replace it, and null is not rejected.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

public class FeedWrapper {
    private FeedInfoModel feed;

    public FeedWrapper(FeedInfoModel feed) {
        this.feed = feed;
    }

    public FeedInfoModel getFeed() {
        return feed;
    }

    public void setFeed(FeedInfoModel feed) {
        this.feed = feed;
    }
}
