/*
 * Drives a video detail page: each user action and server reply arrives as a Message whose
 * what-code picks a branch in handleMessage. Each branch either forwards a request to one of three
 * helpers (DynamicActionHandler, VideoDetailPresenter, MallGiftPresenter) or pushes a result into
 * the VideoDetailHolder view. The constructor reads the feed and a paging cursor from the
 * activity's intent, finishes the activity when the feed lacks a rid or dynamic id, and otherwise
 * builds the view and helpers. Play-info records collect in a static list shared by all instances,
 * are reported once ten or more are buffered, and are flushed in destroy.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicVideoPlayInfoOuterClass;
import com.ixdevex.uplive.proto.MallGiftLabelList;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailPresenter2 extends BasePage {




	/**
	 * Custom what-codes 50 to 58 share one switch with the plain numeric labels in handleMessage,
	 * so each value must differ from every numeric case there, or the switch will not compile.
	 */
	public static final int MSG_DYNAMIC_OP 				= 50;
	public static final int MSG_DELETE_DYNAMIC         	= 51;
	public static final int MSG_REPORT_ERROR         	= 52;

	//-----动态视频相关--------------
    public static final int MSG_LOAD_COMMENTS   	    = 53;
    public static final int MSG_LOAD_CONTRIBUTORS   	= 54;
    public static final int MSG_LOAD_GIFTS   	        = 55;
    public static final int MSG_LOAD_PLAYINFO   	    = 56;


    public static final int MSG_CONTRIBUTOR_UPDATE   	= 58;

    /**
     * This buffer is static, so every instance shares it. Each constructor creates it when it is
     * missing, and each fully constructed page's destroy flushes it and sets it to null.
     */
    public static List<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo> playInfoBuffer;

    /**
     * Created lazily on the first MSG_LOAD_COMMENTS and reused for every later request.
     */
    private VideoListLoader commentLoader;
    /**
     * Written by case 5 and read by case 6. It is true when the comment request started from
     * offset 0, so the reply replaces the list, and false when the request carried a Long offset,
     * so the reply is appended.
     */
    private boolean loadingMore = false;
    /**
     * The -100 placeholders are overwritten in the constructor from the intent extras "pageIndex"
     * and "lastId", which default to 0. They then advance with every non-null reply on what-code
     * 101.
     */
    private int pageIndex = -100;
    private long lastRid = -100;

    /**
     * Field initializers run after the BasePage constructor returns and before the constructor
     * body, so this value is already set when the body validates it.
     */
    private FeedInfoModel feedInfo = (FeedInfoModel) getActivity().getIntent().getParcelableExtra("feedinfo");

    private VideoDetailHolder feedView;
    private DynamicActionHandler dynamicPresenter;
    private VideoDetailPresenter videoPresenter;
    private MallGiftPresenter giftPresenter;

    public VideoDetailPresenter2(BaseFragment manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);

        // The cursor is read before the validity check, so it is set even when the page finishes
        // early.
        pageIndex = getActivity().getIntent().getIntExtra("pageIndex", 0);
        lastRid = getActivity().getIntent().getLongExtra("lastId", 0);


        // Returning here leaves feedView and all three helpers null; the null checks in canLeave
        // and destroy cover this case.
        if (feedInfo == null || feedInfo.getRid() == null || feedInfo.getDynamicId() == 0) {
            showToastById(R.string.mall_gift_toast_5);
            activity.finish();
            return;
        }

        EventBusHelper.post(new ToggleState(false));
        feedView = new VideoDetailHolder(this, inflater, container, feedInfo);
        setItemHolder(feedView);
        dynamicPresenter = new DynamicActionHandler(this);
        videoPresenter = new VideoDetailPresenter(this);
        giftPresenter = new MallGiftPresenter(this);
        // Only the first page, or the first page after a destroy has set the buffer to null,
        // creates the list; later pages reuse it.
        if (playInfoBuffer == null) {
            playInfoBuffer = new ArrayList<>();
        }


        // Announces this page's rid; onFeedMismatch takes this same event type and finishes a page
        // whose own rid differs.
        EventBusHelper.post(new FeedRidEvent(feedInfo.getRid()));


    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 2:
                // Loads the detail for the Long id in msg.obj; the batched play-info check runs on
                // the same message.
                dynamicPresenter.loadDetail((Long)msg.obj);

                // play info is reported in batches
                if (AppUtils.isListNotEmpty(playInfoBuffer) && playInfoBuffer.size() > 9) {
                    videoPresenter.reportPlayInfo(playInfoBuffer);
                    // The list is cleared in place rather than replaced, so every instance keeps
                    // seeing the same static list object.
                    playInfoBuffer.clear();
                }

                break;
            case 3:
                feedView.updateVideo((FeedDetailResult)msg.obj);
                break;
            case 5:
                // By default this is a fresh load from offset 0. A Long in msg.obj marks a
                // continuation from that offset and turns loadingMore off.
                loadingMore = true;
                long offsetId = 0;
                if (msg.obj != null && msg.obj instanceof Long) {
                    offsetId = (long)msg.obj;
                    loadingMore = false;
                }
                dynamicPresenter.loadComments(feedView.getVideoModel().getFeedInfo().getDynamicId(), offsetId);
                break;
            case 6:
                // Both outcomes of a comment load (6 with a list, 7 without) disable the detail
                // state first.
                feedView.setDetailEnabled(false);
                if (loadingMore) {
                    feedView.setComments((List<DynamicFeed>)msg.obj);
                } else {
                    feedView.appendComments((List<DynamicFeed>)msg.obj);
                }
                break;
            case 7:
                feedView.setDetailEnabled(false);
                break;
            case 8:
                FeedDetailManager.ReplyData replyData =  (FeedDetailManager.ReplyData)msg.obj;
                // The reply is sent with the text, parentId, ab and replyTo fields from ReplyData,
                // plus this page's dynamic id.
                dynamicPresenter.sendReply(replyData.text, feedView.getVideoModel().getFeedInfo().getDynamicId(), replyData.parentId, replyData.ab, replyData.replyTo);
                break;
            case 9:
                dynamicPresenter.clickLike(feedView.getVideoModel().getFeedInfo());
                break;
            case 10:
                dismissLoadingDialog();
                feedView.showCommentError((ResultResponse.Code)msg.obj);
                break;
            case 11:
                showDefaultLoadingDialog();
                DynamicFeed comment = (DynamicFeed)msg.obj;
                // Falls back to an empty string when the view, its model or its feed info is null.
                dynamicPresenter.deleteComment(comment, feedView != null && feedView.getVideoModel() != null && feedView.getVideoModel().getFeedInfo() != null ? feedView.getVideoModel().getFeedInfo().getM1() : "");
                break;
            case 12:
                dismissLoadingDialog();
                feedView.removeComment((DynamicFeed)msg.obj);
                break;
            case 13:
                dismissLoadingDialog();
                break;
            case 14:
                showDefaultLoadingDialog();
                // The loading dialog shown here stays up until a later message dismisses it.
                dynamicPresenter.reportFeed((DynamicReport.Request) msg.obj);
                break;
            case 15:
                dismissLoadingDialog();
                showToastById(R.string.video_detail_toast_9);
                break;
            case 16:
                dismissLoadingDialog();
                showToastById(R.string.video_detail_toast_10);
                break;
            case 17:
                dismissLoadingDialog();
                showToastById(R.string.video_detail_toast_11);
                comment = (DynamicFeed)msg.obj;
                feedView.addComment(comment);
                break;
            case 18:
                ClickLikeResponse like = (ClickLikeResponse)msg.obj;
                feedView.updateLike(like);
                break;
            case 20:
                dynamicPresenter.requestShareUrl((DynamicShare.Request) msg.obj);
                break;
            case 21:
                ShareRequestModel share = (ShareRequestModel) msg.obj;
                feedView.updateShare(share);
                break;
            case 22:
                dynamicPresenter.deleteFeed(feedView.getVideoModel().getFeedInfo());
                break;
            case 23:
                showToastById(R.string.video_detail_toast_12);
                activity.finish();
                break;
            case MSG_DYNAMIC_OP:
                showDefaultLoadingDialog();
                videoPresenter.removeHot(feedView.getVideoModel().getFeedInfo());
                break;
            case MSG_DELETE_DYNAMIC:
                dismissLoadingDialog();
                EventBusHelper.post(new FeedItemWrapper((FeedInfoModel)msg.obj));
                showToastById(R.string.video_detail_toast_13);
                activity.finish();
                break;
            case MSG_REPORT_ERROR:
                dismissLoadingDialog();
                showToastById(R.string.video_detail_toast_14);
                break;
            case MSG_LOAD_COMMENTS:
                if (commentLoader == null) {
                    commentLoader = new VideoListLoader(this);
                }

                // This branch requests recommended videos, using lastRid cast to int and pageIndex
                // as the cursor; each non-null reply on 101 moves both forward.
                commentLoader.loadRecommendVideos((int)lastRid, pageIndex, false);
                break;
            case MSG_LOAD_CONTRIBUTORS:
                videoPresenter.loadGiftRank((MallGiftSmallVideoRank.Request)msg.obj);
                break;
            case MSG_LOAD_GIFTS:
                // MSG_LOAD_GIFTS and MSG_LOAD_PLAYINFO both end the loading state of the detail
                // controller's presenter; only MSG_LOAD_GIFTS also applies the GiftRankResponse.
                feedView.getDetailController().getPresenter().onLoadFinished();
                feedView.getDetailController().setDetailOption((GiftRankResponse) msg.obj);
                break;
            case MSG_LOAD_PLAYINFO:
                feedView.getDetailController().getPresenter().onLoadFinished();
                break;
            case MSG_CONTRIBUTOR_UPDATE:
                feedView.getDetailController().getPresenter().showContributionList();
                break;
            case 101:
                FeedListResponse feedListResponse = (FeedListResponse) msg.obj;
                // A null reply leaves the cursor unchanged, so the next MSG_LOAD_COMMENTS asks for
                // the same page again.
                if (feedListResponse!= null) {
                    pageIndex = feedListResponse.getPageIndex();
                    lastRid = feedListResponse.getLastRid();
                    feedView.appendPage(feedListResponse);
                }
                break;
            case 102:
                // Unlike case 5, this reloads comments from offset 0 without changing loadingMore.
                dynamicPresenter.loadComments(feedView.getVideoModel().getFeedInfo().getDynamicId(), 0);
                break;
            case 1013:
                showDefaultLoadingDialog();
                giftPresenter.sendGift((GiftOrder) msg.obj);
                break;
            case 1014:
                dismissLoadingDialog();
                feedView.getDetailController().getPresenter().onGiftSendResult((GiftOrder) msg.obj);
                break;
            case 2005:
                // Builds a fresh label-list request with scene 2 each time.
                giftPresenter.loadGiftLabelList(MallGiftLabelList.Request.newBuilder().setScene(2).build());
                break;
            case 2043:
                feedView.getDetailController().onGiftsLoaded((GiftListModel)msg.obj);
                break;
            case 10000:
                dismissLoadingDialog();
                showToastById(R.string.base_mount_list_toast);
                break;
            case 10019:
                showDefaultLoadingDialog();
                videoPresenter.followUser((long)msg.obj);
                break;
            case 10020:
                dismissLoadingDialog();
                showToastById(R.string.recommend_users_fragment_toast);
                feedView.onFollowChanged((FollowUserModel) msg.obj);
                break;
            case 10021:
                dismissLoadingDialog();
                // A positive arg1 is used as a string resource id for the toast; zero or a
                // negative value falls back to a generic message.
                if (msg.arg1 > 0) {
                    showToastById(msg.arg1);
                } else {
                    showToastById(R.string.video_detail_toast_15);
                }
                break;
            case 20001:
                // Calls the same helper method as case 20, but with a DynamicGetShareUrl request.
                dynamicPresenter.requestShareUrl((DynamicGetShareUrl.Request) msg.obj);
                break;
            case 20002:
                feedView.getDetailController().shareToChannel((ShareInfo)msg.obj);
                break;
            case 20003:
                showToastById(R.string.dynamic_feed_toast);

                break;
            default:
                break;
        }
    }


    @Override
    public ContentView getContentView() {
        return feedView;
    }

    public boolean canLeave() {
        // Leaving is allowed when construction stopped early or when the holder reports its panel
        // closed.
        return feedView == null || feedView.isPanelClosed();
    }


    /**
     * When construction completed, whatever is still buffered is reported regardless of its size,
     * and the static buffer is then set to null for every instance.
     */
    public void destroy() {
        EventBusHelper.post(new ToggleState(false));
        if (feedView != null) {
            feedView.openNextVideo();
        }

        // The flush depends on videoPresenter, which is null only after an early return in the
        // constructor; such a page leaves the shared buffer untouched.
        if (videoPresenter != null) {
            if (AppUtils.isListNotEmpty(playInfoBuffer)) {
                videoPresenter.reportPlayInfo(playInfoBuffer);
            }

            playInfoBuffer = null;
        }
    }


    /**
     * The page finishes when the event's rid differs from its own. Otherwise it finishes when its
     * activity is not the last one in AppConfig.mediaList.
     */
    public void onFeedMismatch(FeedRidEvent event) {
        if (feedInfo != null && event.getRid() != feedInfo.getRid().longValue()) {
            getActivity().finish();
        } else if (AppUtils.isListNotEmpty(AppConfig.mediaList) && AppConfig.mediaList.get(AppConfig.mediaList.size() - 1) != getActivity()) {
            getActivity().finish();
        }
    }
}
