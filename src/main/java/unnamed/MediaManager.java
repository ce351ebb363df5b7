/*
 * Shows one feed media item full screen. It reads the content model and a source flag from the
 * activity intent and picks an image or video page by dynamic type. It also records a preview
 * analytics event for the list or detail source. A MSG_SET_MUTED message tells an image page to
 * finish with a result.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;

public class MediaManager extends BasePage {
    public static final int MSG_SET_MUTED = 50003;
    /**
     * Field initialisers run after super() returns and before the constructor body, so
     * getActivity() must already work at that point.
     */
    FeedContentModel feedContent = getActivity().getIntent().getParcelableExtra("content");
    MediaItemView mediaItem;
    /**
     * A missing extra reads as 0, which is the list-page source.
     */
    public int showType = getActivity().getIntent().getIntExtra("showType", 0);

    public MediaManager(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);

        Logger.logWithTag("feedlistdc", "media manager 来自 " + (showType == 1 ? "详情页" : "列表页"));

        // With no content the activity is closed and mediaItem stays null, so getContentView
        // returns null.
        if (feedContent == null) {
            getActivity().finish();
            return;
        }
        createMediaItem(inflater, container);
    }


    public void createMediaItem(LayoutInflater inflater, ViewGroup container) {
        //图片的dynamictype为1
        if (feedContent.getDynamicType() == 1) {
            mediaItem = new FeedImagePage(this, inflater, container, feedContent);
            if (showType == 0) {
                //showType 为0是列表页点击媒体文件过来的
                AnalyticsTracker.onEventWithKey("feed_list_preview_show", "feed_image");
            } else if (showType == 1) {
                 //showType 为1是详情页点击媒体文件过来的
                AnalyticsTracker.onEventWithKey("feed_details_preview_show", "feed_image");
            }
        } else if (FeedUtils.isImageType(feedContent.getDynamicType())) {
            if (showType == 0) {
                AnalyticsTracker.onEventWithKey("feed_list_preview_show", "feed_video");
            } else if (showType == 1) {
                AnalyticsTracker.onEventWithKey("feed_details_preview_show", "feed_video");
            }
            mediaItem = new FeedVideoPage(this, inflater, container, feedContent);
        } else {
            mediaItem = new FeedImagePage(this, inflater, container, feedContent);
        }
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SET_MUTED:
                // Only an image page reacts to this message; a video page ignores it. The payload
                // must be a Boolean.
                if (mediaItem instanceof FeedImagePage) {
                    ((FeedImagePage)mediaItem).finishWithResult((Boolean) msg.obj);
                }
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        // Published as the holder that BasePage shows.
        itemHolder = mediaItem;
        return itemHolder;
    }
}
