/*
 * Maps each FeedItem in the list to a row layout and holder. getItemViewType reads the item's own
 * viewType, and getViewHolder switches on that value to inflate the layout and build the matching
 * holder. The list or grid mode passed to the constructor is kept in showType and handed only to
 * the two feed-post holders. Every holder except the wrapped placeholder rows also receives the
 * page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrappedRecyclerHolder;

import java.util.List;

public class FeedAdapter extends RecyclerAdapter<FeedItem> {

    /**
     * These are the values the constructor's type argument is expected to take. The adapter itself
     * never compares showType; it only passes it on.
     */
    public static final int TYPE_LIST = 0;

    public static final int TYPE_GRID = 1;

    protected int showType = TYPE_LIST;

    /**
     * The datas and manager fields used below are not declared here, so they come from the base
     * adapter that this constructor fills.
     */
    public FeedAdapter(List<FeedItem> datas, BasePage manager, int type) {
        super(datas, manager);
        this.showType = type;
    }

    /**
     * viewType is the value returned by getItemViewType below, so it is one of FeedItem's TYPE_
     * constants, and any other value reaches the default branch and throws
     * IllegalArgumentException. Each layout is inflated with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            // Both feed-post types use the item_feed layout and differ only in the holder class.
            case FeedItem.TYPE_FEED:
                holder = new PictureFeedHolder(manager, inflater.inflate(R.layout.item_feed, parent, false), showType);
                break;
            case FeedItem.TYPE_FEED_REPOST:
                holder = new FeedVideoRecordHolder(manager, inflater.inflate(R.layout.item_feed, parent, false), showType);
                break;

            case FeedItem.TYPE_COMMENT:
                view = inflater.inflate(R.layout.item_comment, parent, false);
                holder = new FeedCommentHolder(manager, view);
                break;

            case FeedItem.TYPE_REPORT_MENU:
                view = inflater.inflate(R.layout.item_detail_report_menu, parent, false);
                holder = new FeedLikesHolder(manager, view);
                break;

            case FeedItem.TYPE_COMMENT_COUNT:
                view = inflater.inflate(R.layout.item_detail_comment_count, parent, false);
                holder = new FeedCommentCountHolder(manager, view);
                break;

            case FeedItem.TYPE_LOADING:
                view = inflater.inflate(R.layout.item_comment_loading, parent, false);
                holder = new FeedBaseHolder(manager, view);
                break;
            // Cases 6 to 11 match FeedItem.TYPE_PLACEHOLDER through TYPE_EMPTY_E by value, so
            // renumbering those constants breaks this switch. The inner view is inflated with the
            // FrameLayout wrapper as its parent, so it gets FrameLayout layout params, and is then
            // added by hand.
            case 6:
                FrameLayout placeHolderView = (FrameLayout) inflater.inflate(R.layout.item_feed_wrapper, parent, false);
                View placeHolderItemView = inflater.inflate(R.layout.item_feed_placeholder, placeHolderView, false);
                placeHolderView.addView(placeHolderItemView);
                holder = new WrappedRecyclerHolder(placeHolderView);
                break;

            case 7:
                FrameLayout emptyView = (FrameLayout) inflater.inflate(R.layout.item_feed_wrapper, parent, false);
                View emptyItemView = inflater.inflate(R.layout.item_feed_empty_placeholder, emptyView, false);
                emptyView.addView(emptyItemView);
                holder = new WrappedRecyclerHolder(emptyView);
                break;

            case 8:
                holder = new RecommendUserHolder(manager, inflater.inflate(R.layout.item_recommend_user, parent, false));
                break;

            case 9:
                view = inflater.inflate(R.layout.activity_publish_list, parent, false);
                holder = new PublishListHolder(manager, view);
                break;

            case 10:
                FrameLayout usersView = (FrameLayout) inflater.inflate(R.layout.item_feed_wrapper, parent, false);
                View userItemView = inflater.inflate(R.layout.item_feed_empty_recommend_user, usersView, false);
                usersView.addView(userItemView);
                holder = new WrappedRecyclerHolder(usersView);
                break;
            case 11:
                FrameLayout listView = (FrameLayout) inflater.inflate(R.layout.item_feed_wrapper, parent, false);
                View ListItemView = inflater.inflate(R.layout.item_feed_empty_to_list, listView, false);
                listView.addView(ListItemView);
                holder = new WrappedRecyclerHolder(listView);
                break;

            default:
                throw new IllegalArgumentException("Not support!");
        }

        return holder;
    }

    /**
     * When the list has items, the type comes from the item at position, so position must be
     * inside the list. When AppUtils.isListNotEmpty reports no items, the base adapter's answer is
     * used instead.
     */
    @Override
    public int getItemViewType(int position) {
        return AppUtils.isListNotEmpty(datas) ? datas.get(position).getViewType() : super.getItemViewType(position);
    }
}
