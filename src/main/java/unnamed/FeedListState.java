/*
 * Mutable holder for a feed list's state: position, lastRid, pageIndex, one FeedInfoModel, a list
 * of them, and a VideoListConfig. Nothing is checked or copied. The list is kept by reference, so
 * changes made through getFeeds show in every holder of the same list.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.video.videolist.VideoListConfig;

import java.util.List;

public class FeedListState {
    private int position;
    private long lastRid;
    private int pageIndex;
    private FeedInfoModel feed;
    private List<FeedInfoModel> feeds;
    private VideoListConfig config;

    /**
     * Sets only position. The other fields start at 0 or null until their setters are called.
     */
    public FeedListState(int position) {
        this.position = position;
    }

    /**
     * Leaves position at 0 as well.
     */
    public FeedListState() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<FeedInfoModel> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<FeedInfoModel> feeds) {
        this.feeds = feeds;
    }

    public long getLastRid() {
        return lastRid;
    }

    public void setLastRid(long lastRid) {
        this.lastRid = lastRid;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public FeedInfoModel getFeed() {
        return feed;
    }

    public void setFeed(FeedInfoModel feed) {
        this.feed = feed;
    }

    public VideoListConfig getConfig() {
        return config;
    }

    public void setConfig(VideoListConfig config) {
        this.config = config;
    }
}
