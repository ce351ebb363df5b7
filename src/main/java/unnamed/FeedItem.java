/*
 * Holds the data for one row of FeedAdapter, which reads viewType to choose the layout and holder.
 * Each static factory sets viewType and fills only the fields that row's holder reads, leaving the
 * rest at their defaults. Comment rows carry comment and publisherId, the count row carries
 * commentCount, the TYPE_REPORT_MENU row carries rid, mediaType and mediaList, and feed rows carry
 * feedInfo.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.proto.DynamicRecommendOuterClass;

import java.util.List;

public class FeedItem{
    /**
     * The TYPE_ values are the adapter's view types. FeedAdapter.getViewHolder matches 6 to 11 by
     * literal, so changing any of them needs the same change there.
     */
    public static final int TYPE_FEED = 0;
    public static final int TYPE_FEED_REPOST = 1;
    // 评论
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_REPORT_MENU = 3;
    // 评论数量
    public static final int TYPE_COMMENT_COUNT = 4;
    public static final int TYPE_LOADING = 5;
    public static final int TYPE_PLACEHOLDER = 6;
    public static final int TYPE_EMPTY_A = 7;
    public static final int TYPE_EMPTY_B = 8;
    public static final int TYPE_EMPTY_C = 9;
    public static final int TYPE_EMPTY_D = 10;
    public static final int TYPE_EMPTY_E = 11;

    public DynamicFeed comment;

    public long publisherId;

    public int viewType;

    public FeedInfoModel feedInfo;

    public List<FeedPublishLocalModel> localPublishList;

    public int mediaType;

    public List<DynamicFeed> mediaList;

    public int commentCount;

    public long rid;

    public int position;

    public DynamicRecommendOuterClass.DynamicRecommend recommend;

    public boolean selected;

    /**
     * Starts as View.GONE; only setVisibility changes it.
     */
    public int visibility = View.GONE;

    public int state = 0;

    public static FeedItem createFeed(FeedInfoModel item) {
        FeedItem feedItem = new FeedItem();
        feedItem.viewType = TYPE_FEED;
        feedItem.feedInfo = item;
        return feedItem;
    }

    public static FeedItem createFeedRepost(FeedInfoModel item) {
        FeedItem feedItem = new FeedItem();
        feedItem.viewType = TYPE_FEED_REPOST;
        feedItem.feedInfo = item;
        return feedItem;
    }

    /**
     * A placeholder row carries no data, and the adapter builds a wrapped placeholder layout for
     * it.
     */
    public static FeedItem createPlaceholder() {
        FeedItem itemItem = new FeedItem();
        itemItem.viewType = TYPE_PLACEHOLDER;
        return itemItem;
    }

    /**
     * Takes viewType from the model, so the model must report one of the TYPE_ values. Any other
     * value makes FeedAdapter.getViewHolder throw IllegalArgumentException.
     */
    public static FeedItem createFeedByType(FeedInfoModel item) {
        FeedItem feedItem = new FeedItem();
        int viewType = item.getViewType();
        feedItem.viewType = viewType;
        feedItem.feedInfo = item;
        return feedItem;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static FeedItem createComment(DynamicFeed comment, long publisherId) {
        FeedItem feedCommentItem = new FeedItem();
        feedCommentItem.viewType = TYPE_COMMENT;
        feedCommentItem.comment = comment;
        feedCommentItem.publisherId = publisherId;
        return feedCommentItem;
    }

    public static FeedItem createCommentCount(int commentCount) {
        FeedItem countItem = new FeedItem();
        countItem.viewType = TYPE_COMMENT_COUNT;
        countItem.commentCount = commentCount;
        return countItem;
    }

    /**
     * The row built here has TYPE_REPORT_MENU and carries rid, mediaType and mediaList for its
     * holder.
     */
    public static FeedItem createMediaList(long rid, int mediaType, List<DynamicFeed> mediaList) {
        FeedItem reportMenu = new FeedItem();
        reportMenu.viewType = TYPE_REPORT_MENU;
        reportMenu.mediaList = mediaList;
        reportMenu.mediaType = mediaType;
        reportMenu.rid = rid;
        return reportMenu;
    }

    /**
     * Builds a TYPE_LOADING row, which the adapter shows with the comment-loading layout, rather
     * than one of the TYPE_EMPTY_ rows.
     */
    public static FeedItem createEmpty() {
        FeedItem emptyItem = new FeedItem();
        emptyItem.viewType = TYPE_LOADING;
        return emptyItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getViewType() {
        return viewType;
    }

    public FeedInfoModel getFeedInfo() {
        return feedInfo;
    }

    public void setFeedInfo(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setVisibility(int visibility){
        this.visibility = visibility;
    }

    public int getVisibility(){
        return visibility;
    }
}
