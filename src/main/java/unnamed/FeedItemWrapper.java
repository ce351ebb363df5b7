/*
 * Holds one FeedInfoModel by reference. setFeed can swap it at any time, and nothing here checks
 * it for null.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

public class FeedItemWrapper {
    private FeedInfoModel feed;

    public FeedItemWrapper(FeedInfoModel feed) {
        this.feed = feed;
    }

    public FeedInfoModel getFeed() {
        return feed;
    }

    public void setFeed(FeedInfoModel feed) {
        this.feed = feed;
    }
}
