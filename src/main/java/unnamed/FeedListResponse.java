/*
 * Holds one page of feed data: server feed models, adapter FeedItem rows, local publishes that are
 * still pending, paging values (uid, rid, lastRid, nextCursor, pageIndex), and topic data. Besides
 * its accessors, it builds two special FeedItem rows: a header that wraps the local publish list,
 * and a footer. createPublishHeader changes the items list in place, so it belongs after setItems
 * and setLocalPublishes. Calling it twice inserts two headers.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.List;

public class FeedListResponse extends ResponseBaseModel {

    private List<FeedInfoModel> feeds;
    private List<FeedItem> items;
    private List<FeedPublishLocalModel> localPublishes;

    private long uid;
    private long rid;
    private long lastRid;
    private long nextCursor;
    private int pageIndex;

    private List<FeedInfoModel> topics;
    private DynamicTopicOuterClass.DynamicTopic topic;

    public void setFeeds(List<FeedInfoModel> feeds) {
        this.feeds = feeds;
    }

    public void setLastRid(long lastRid) {
        this.lastRid = lastRid;
    }

    public long getLastRid() {
        return lastRid;
    }

    public void setItems(List<FeedItem> items) {
        this.items = items;
    }

    public List<FeedItem> getItems() {
        return items;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public List<FeedInfoModel> getFeeds() {
        return feeds;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getRid() {
        return rid;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<FeedPublishLocalModel> getLocalPublishes() {
        return localPublishes;
    }

    public void setLocalPublishes(List<FeedPublishLocalModel> localPublishes) {
        this.localPublishes = localPublishes;
    }

    public long getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(long nextCursor) {
        this.nextCursor = nextCursor;
    }

    /**
     * Returns null when localPublishes is empty. Otherwise it returns a new header of view type 9
     * that refers to the same localPublishes list, not a copy. The header is put at index 0 of
     * items only when items is non-empty. With an empty items list, the caller gets the header
     * back but has to place it.
     */
    public FeedItem createPublishHeader() {
        FeedItem feedItem = null;
        if (AppUtils.isListNotEmpty(localPublishes)) {
            feedItem = new FeedItem();
            // view type of the local publish header
            feedItem.viewType = 9;
            feedItem.localPublishList = localPublishes;
            if (AppUtils.isListNotEmpty(items)) {
                // Inserting at the front shifts every existing row down by one, so items must be a
                // list that supports add.
                items.add(0, feedItem);
            }
        }
        return feedItem;
    }

    /**
     * Returns a new footer of view type 11 on each call. It is not added to items, so the caller
     * decides where it goes.
     */
    public FeedItem createFooterItem() {
        FeedItem footerItem = new FeedItem();
        // view type of the list footer
        footerItem.viewType = 11;
        return footerItem;
    }

    public List<FeedInfoModel> getTopics() {
        return topics;
    }

    public void setTopics(List<FeedInfoModel> topics) {
        this.topics = topics;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }
}
