/*
 * Drives the feed-detail page. It reads the feed and a scroll-to-comments flag from the fragment
 * arguments, then creates the view presenter and a DynamicActionHandler bound to itself. BasePage
 * receives Message objects, because Message.obtain is called with it as target, so it is the hub
 * between view and network. The view posts request codes, handleMessage forwards them to
 * DynamicActionHandler, which posts result codes back, and handleMessage applies those results to
 * the view. If the feed argument is missing, the activity is finished and both helpers stay null.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;

import java.util.List;

public class FeedDetailManager extends BasePage {
    /**
     * Request and result codes share one switch, so every value, including the literal cases 28
     * and 20001–20003, must stay distinct; a duplicate would not compile as a case label. The
     * numbering is not sequential, for example MSG_CLICK_LIKE is 9 and MSG_REPLY_SENT is 17.
     */
    public static final int MSG_REPLY_TO_COMMENT = 1;

    public static final int MSG_LOAD_DETAIL = 2;
    public static final int MSG_DETAIL_LOADED = 3;
    public static final int MSG_DETAIL_FAILED = 4;

    public static final int MSG_LOAD_COMMENTS = 5;
    public static final int MSG_COMMENTS_LOADED = 6;
    public static final int MSG_COMMENTS_FAILED = 7;

    public static final int MSG_SEND_REPLY = 8;
    public static final int MSG_REPLY_SENT = 17;
    public static final int MSG_REPLY_FAILED = 10;

    public static final int MSG_DELETE_COMMENT = 11;
    public static final int MSG_COMMENT_DELETED = 12;
    public static final int MSG_DELETE_COMMENT_FAILED = 13;

    public static final int MSG_REPORT_FEED = 14;
    public static final int MSG_REPORT_SUCCESS = 15;
    public static final int MSG_REPORT_FAILED = 16;

    public static final int MSG_CLICK_LIKE = 9;

    public static final int MSG_LIKE_SUCCESS = 18;
    public static final int MSG_LIKE_FAILED = 19;

    public static final int MSG_SHARE_FEED = 20;
    public static final int MSG_SHARE_SUCCESS = 21;
    public static final int MSG_DELETE_FEED = 22;

    public static final int MSG_FEED_DELETED = 23;
    public static final int MSG_FEED_DELETE_FAILED = 24;

    /**
     * Argument keys for the launching fragment; FEED_INFO_KEY is also reused as the extra key when
     * opening the video detail screen.
     */
    public static final String FEED_INFO_KEY = "feedinfo";
    public static final String COMMENT_KEY = "comment";

    private FeedDetailFragment detailPresenter;
    private DynamicActionHandler dynamicActionHandler;

    public FeedDetailManager(BaseFragment baseFragment, LayoutInflater inflater,
                             ViewGroup container) {
        super(baseFragment, inflater, container);
        // getArguments() must be non-null here.
        FeedInfoModel feed = baseFragment.getArguments().getParcelable(FEED_INFO_KEY);
        // A missing flag reads as false, so by default the page does not scroll to the comments.
        boolean scrollToComment = baseFragment.getArguments().getBoolean(COMMENT_KEY);
        if (feed == null) {
            //传来的feed信息是空的，用户数据无法显示，直接关闭
            showToastById(R.string.sorry_feed_is_deleted);
            activity.finish();
        } else {
            // The view presenter keeps the feed id, which later requests read back through
            // getRid(). The comment count is passed along with the pending-scroll flag.
            detailPresenter = new FeedDetailFragment(this, inflater, container, feed.getRid());
            detailPresenter.setPendingCommentScroll(scrollToComment, feed.getCommentNum());
            dynamicActionHandler = new DynamicActionHandler(this);
        }
    }

    public FeedDetailFragment getDetailPresenter() {
        return detailPresenter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REPLY_TO_COMMENT:
                DynamicFeed reply = (DynamicFeed) msg.obj;
                detailPresenter.replyTo(reply);
                break;
            case MSG_LOAD_DETAIL:
                detailPresenter.setRefreshing(true);
                // The refresh indicator is cleared by either MSG_DETAIL_LOADED or
                // MSG_DETAIL_FAILED. The feed-deleted path closes the screen instead.
                dynamicActionHandler.loadDetail(detailPresenter.getRid());
                break;
            case MSG_DETAIL_LOADED:
                detailPresenter.setRefreshing(false);
                detailPresenter.bindDetail((FeedDetailResult) msg.obj);
                break;
            case MSG_DETAIL_FAILED:
                detailPresenter.setRefreshing(false);
                break;
            case MSG_LOAD_COMMENTS:
                detailPresenter.setRefreshing(true);
                // getLastCommentId() is the paging cursor, and a value of 0 or less loads from the
                // start.
                dynamicActionHandler.loadComments(detailPresenter.getRid(), detailPresenter.getLastCommentId());
                break;
            case MSG_COMMENTS_LOADED:
                detailPresenter.setRefreshing(false);
                detailPresenter.appendComments((List<DynamicFeed>) msg.obj);
                break;
            case MSG_COMMENTS_FAILED:
                detailPresenter.setRefreshing(false);
                break;
            case MSG_SEND_REPLY:
                // The feed id comes from the presenter rather than from ReplyData; ReplyData
                // supplies only the parent comment, tag and reply target.
                FeedDetailManager.ReplyData data = (ReplyData) msg.obj;
                dynamicActionHandler.sendReply(data.text, detailPresenter.getRid(), data.parentId, data.ab, data.replyTo);
                break;
            case MSG_CLICK_LIKE:
                dynamicActionHandler.clickLike((FeedInfoModel) msg.obj);
                break;
            case MSG_REPLY_FAILED:
                // The payload is the server code, or UNRECOGNIZED when the network call itself
                // failed.
                detailPresenter.showCommentError((ResultResponse.Code) msg.obj);
                break;
            case MSG_DELETE_COMMENT:
                // The loading dialog opened here is closed by either MSG_COMMENT_DELETED or
                // MSG_DELETE_COMMENT_FAILED.
                showDefaultLoadingDialog();
                DynamicFeed comment = (DynamicFeed) msg.obj;
                // An empty tag is used when the feed info is not available.
                String extraTag = detailPresenter == null
                        || detailPresenter.getFeedInfo() == null ? "" : detailPresenter.getFeedInfo().getM1();
                dynamicActionHandler.deleteComment(comment, extraTag);
                break;
            case MSG_COMMENT_DELETED:
                dismissLoadingDialog();
                DynamicFeed removeComment = (DynamicFeed) msg.obj;
                detailPresenter.onCommentRemoved(removeComment);
                break;
            case MSG_DELETE_COMMENT_FAILED:
                dismissLoadingDialog();
                break;
            case MSG_REPORT_FEED:
                // Closed again by MSG_REPORT_SUCCESS or MSG_REPORT_FAILED.
                showDefaultLoadingDialog();
                dynamicActionHandler.reportFeed((DynamicReport.Request) msg.obj);
                break;
            case MSG_REPORT_SUCCESS:
                dismissLoadingDialog();
                showToastById(R.string.report_successs);
                break;
            case MSG_REPORT_FAILED:
                dismissLoadingDialog();
                showToastById(R.string.report_fail);
                break;
            case MSG_REPLY_SENT:
                DynamicFeed sentComment = (DynamicFeed) msg.obj;
                detailPresenter.onCommentAdded(sentComment);
                break;
            case MSG_LIKE_SUCCESS:
                //点赞
                ClickLikeResponse response = (ClickLikeResponse) msg.obj;
                // Count and state are both taken from the server response rather than toggled
                // locally.
                detailPresenter.setLikeNum(response.getLikeNum());
                detailPresenter.setLiked(response.isLiked());
                detailPresenter.updateLikeUsers(response.isLiked());
                Logger.log("点赞成功");
                break;
            case MSG_LIKE_FAILED:
                Logger.log("点赞失败");
                break;
            case MSG_SHARE_FEED:
                // No loading dialog is shown, because a failed share sends no result message back.
                dynamicActionHandler.requestShareUrl((DynamicShare.Request) msg.obj);
                break;
            case MSG_SHARE_SUCCESS:
                ShareRequestModel model = (ShareRequestModel) msg.obj;
                //分享成功，更新分享数
                detailPresenter.setShareNum(model.getShareNum());
                break;
            case MSG_DELETE_FEED:
                // A null feed info makes deleteFeed return without posting anything.
                dynamicActionHandler.deleteFeed(detailPresenter.getFeedInfo());
                break;
            case MSG_FEED_DELETED:
                showToastById(R.string.feed_deleted);
                // MSG_FEED_DELETE_FAILED has no case of its own, so it reaches default and is
                // ignored.
                activity.finish();
                break;
            // Opens the video detail screen for the given feed. setPosition(0) changes the model
            // object that the message carries.
            case 28:
                FeedInfoModel feedInfoModel = (FeedInfoModel) msg.obj;
                feedInfoModel.setPosition(0);
                IntentNavigator.startActivityWithParcelable(getActivity(), VideoDetailActivity.class, FEED_INFO_KEY, feedInfoModel);
                break;
            case 20001:
                // The payload is a DynamicGetShareUrl.Request, so by Java overload resolution this
                // calls a different requestShareUrl than the DynamicShare one in
                // DynamicActionHandler.
                dynamicActionHandler.requestShareUrl((DynamicGetShareUrl.Request) msg.obj);
                break;
            case 20002:
                detailPresenter.startShare((ShareInfo) msg.obj);
                break;
            case 20003:
                showToastById(R.string.share_failure);
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        // Returns null when the constructor finished the activity early.
        itemHolder = detailPresenter;
        return itemHolder;
    }

    /**
     * Carrier for MSG_SEND_REPLY. replyTo may be null, and sendReply then sets no reply user
     * info.
     */
    public static class ReplyData {
        public String text;
        public long parentId;
        public String ab;
        public FeedUserModel replyTo;

        /**
         * model is the last argument and is stored as replyTo; a parentId of 0 makes sendReply
         * leave pid unset.
         */
        public ReplyData(String text, long parentId, String ab, FeedUserModel model) {
            this.text = text;
            this.parentId = parentId;
            this.replyTo = model;
            this.ab = ab;
        }
    }

}
