/*
 * Runs the dynamic feed page as a message switchboard between a FeedListView and a
 * DynamicPresenter. The constructor builds both, asks the presenter for cached feeds, then
 * requests the first page from the server. After that, request codes sent to this page are
 * forwarded to presenter methods. The presenter answers with result codes, and handleMessage
 * routes them to view methods, loading dialogs and toasts. The public on* methods pass single
 * results straight to the view, bypassing the switch.
 */
package unnamed;

import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;

import java.util.List;

public class DynamicFeedHandler extends BasePage {
    //初始化消息
    public static final int MSG_LOAD_LIST = 0x00;
    /**
     * The message codes here take every value from 0x00 to 0x1d exactly once. A new code must
     * avoid those and the literal codes 10000, 10019 to 10021 and 20001 to 20003 that
     * handleMessage also switches on, or two cases would collide.
     */
    public static final int MSG_LIST_LOADED = 0x01;
    public static final int MSG_LOAD_RECOMMEND = 0x02;
    public static final int MSG_RECOMMEND_LOADED = 0x03;
    public static final int MSG_LOCAL_FEEDS_LOADED = 0x04;
    public static final int MSG_LIST_FAILED = 0x05;
    //本地消息
    public static final int MSG_REMOVE_ITEM = 0x12;
    public static final int MSG_LIKE_REFRESH = 0x0c;
    /**
     * 0x016 and 0x017 are hex literals with a leading zero, equal to 22 and 23.
     */
    public static final int MSG_REFRESH_LOCAL = 0x016;
    public static final int MSG_REFRESH_FIRST = 0x017;
    public static final int MSG_REMOVE_PUBLISH_LOCAL = 0x1b;
    public static final int MSG_OPENE_VIDEO_PLAYER = 0x1c;
    /**
     * 举报
     */
    public static final int MSG_REPORT = 0x0d;
    public static final int MSG_REPORT_DONE = 0x0e;
    public static final int MSG_REPORT_FAILED = 0x0f;
    /**
     * 人员关注
     */
    public static final int MSG_FOLLOW_MULTI = 0x06;
    public static final int MSG_FOLLOW_MULTI_DONE = 0x07;
    public static final int MSG_FOLLOW_MULTI_FAILED = 0x08;

    //分享相关消息
    public static final int MSG_SHARE = 0x10;
    public static final int MSG_SHARE_FAILED = 0x11;
    public static final int MSG_SHARE_URL = 0x19;
    public static final int MSG_SHARE_DONE = 0x18;

    //点赞相关消息
    public static final int MSG_LIKE = 0x09;
    public static final int MSG_LIKE_DONE = 0x0a;
    public static final int MSG_LIKE_FAILED = 0x0b;

    //删除动态相关
    public static final int MSG_DELETE = 0x13;
    public static final int MSG_DELETE_DONE = 0x14;
    public static final int MSG_DELETE_FAILED = 0x15;
    //更多动态加载
    public static final int MSG_LOAD_DYNAMIC_MORE = 0x1a;

    public static final int MSG_LOCAL_LOAD_FAILED = 0x1d;

    private FeedListView contentView;
    private DynamicPresenter dynamicPresenter;
    private FeedConfig feedConfig;

    public DynamicFeedHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, FeedConfig feedConfig, FeedPublishLocalModel pubModel) {
        super(fragment, inflater, container);
        this.feedConfig = feedConfig;
        contentView = new FeedListView(this, inflater, container, feedConfig);
        dynamicPresenter = new DynamicPresenter(this, feedConfig);
        // Reads the local database and queues the cached home feed before the network request is
        // started. For a non-zero config uid it does nothing.
        dynamicPresenter.loadLocalFeeds();
        contentView.showRefreshing();
        // lastRid 0 marks the first page, and the presenter caches responses and attaches local
        // publishes only for that page.
        DynamicList.Request request = DynamicList.Request.newBuilder().setLastRid(0).setVuid(feedConfig.getUid()).build();
        dynamicPresenter.loadFeedList(request);
    }

    @Override
    public FeedListView getContentView() {
        // Records the view as the page's itemHolder each time it is fetched.
        itemHolder = contentView;
        return contentView;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj is cast without checks, so each sender must attach the exact type its case
        // expects. Codes with no case, such as MSG_LIKE_FAILED, are ignored.
        switch (msg.what) {
            case MSG_LOAD_LIST:
                dynamicPresenter.loadFeedList((DynamicList.Request) msg.obj);
                break;
            case MSG_LIST_LOADED:
                contentView.onFeedListResponse((FeedListResponse) msg.obj);
                break;
            case MSG_LOAD_RECOMMEND:
                dynamicPresenter.loadRecommendUsers();
                break;
            case MSG_RECOMMEND_LOADED:
                contentView.onRecommendResponse((FeedUserList) msg.obj);
                break;
            case MSG_LOCAL_FEEDS_LOADED:
                contentView.setFeedItems((List<FeedItem>) msg.obj);
                break;
            // Both this case and MSG_LOCAL_LOAD_FAILED end the refresh and pass the view whatever
            // local publishes the presenter could read. That list is null if the database read
            // failed.
            case MSG_LIST_FAILED:
                contentView.stopRefreshing();
                contentView.onLocalPublishList((List<FeedPublishLocalModel>) msg.obj);
                break;
            case MSG_FOLLOW_MULTI:
                // The dialog shown here is closed by the DONE or FAILED case, or by the 10000 case
                // that the presenter's error callback sends.
                showDefaultLoadingDialog();
                dynamicPresenter.followUsers((List<Long>) msg.obj);
                break;
            case MSG_FOLLOW_MULTI_DONE:
                dismissLoadingDialog();
                contentView.onFollowResponse((ResponseBaseModel) msg.obj);
                break;
            case MSG_FOLLOW_MULTI_FAILED:
                dismissLoadingDialog();
                contentView.onFollowResponse((ResponseBaseModel) null);
                break;

            case MSG_LIKE:
                dynamicPresenter.likeDynamic((FeedInfoModel) msg.obj);
                break;
            case MSG_LIKE_DONE:
                ClickLikeResponse response = (ClickLikeResponse) msg.obj;
                // With 0 as the toast id, a successful like shows nothing; only a
                // not-exist-or-deleted code produces a toast.
                if (response != null) {
                    showResultToast(response.getCode(), 0);
                }
                break;
            case MSG_LIKE_REFRESH:
                contentView.showItemMenu((FeedInfoModel) msg.obj);
                break;
            case MSG_REPORT:
                showDefaultLoadingDialog();
                dynamicPresenter.reportDynamic((DynamicReport.Request) msg.obj);
                break;
            // A successful report toasts toast_title_report000, a deleted item toasts the delete
            // message, and other codes are silent.
            case MSG_REPORT_DONE:
                dismissLoadingDialog();
                showResultToast((ResultResponse.Code) msg.obj, R.string.toast_title_report000);
                break;
            case MSG_REPORT_FAILED:
                dismissLoadingDialog();
                break;
            case MSG_SHARE:
                dynamicPresenter.shareDynamic((DynamicShare.Request) msg.obj);
                break;
            // Opens the view's share dialog for the given model; nothing is removed here.
            case MSG_REMOVE_ITEM:
                contentView.showShareDialog((FeedInfoModel) msg.obj);
                break;
            case MSG_DELETE:
                dynamicPresenter.deleteDynamic((DynamicDelete.Request) msg.obj);
                break;
            // Any non-null result code, success or not, reaches the view's onReportResult. A null
            // code arrives as MSG_DELETE_FAILED instead.
            case MSG_DELETE_DONE:
                contentView.onReportResult((ResultResponse.Code) msg.obj);
                break;
            case MSG_DELETE_FAILED:
                showToastById(R.string.strings_delete_dynamic_fail);
                break;
            // FeedUserAdapter sends this whenever a recommended user is selected or cleared, so
            // the follow button can reflect the selection.
            case MSG_REFRESH_LOCAL:
                contentView.updateFollowButton();
                break;
            case MSG_REFRESH_FIRST:
                removeCallbacks(contentView.guideTask);
                break;
            case MSG_SHARE_DONE:
                ShareRequestModel shareResult = (ShareRequestModel) msg.obj;
                // The presenter sends MSG_SHARE_DONE even when the response is null, so this check
                // is needed.
                if (shareResult != null) {
                    showResultToast(shareResult.getCode(), 0);
                }
                break;
            case MSG_SHARE_URL:
                // The presenter answers with MSG_LOAD_DYNAMIC_MORE, carrying either a non-empty
                // recommendation list or null.
                dynamicPresenter.loadShareUrl();
                break;
            case MSG_LOAD_DYNAMIC_MORE:
                contentView.onMoreFeedsLoaded((DynamicRecommendList) msg.obj);
                break;
            case MSG_REMOVE_PUBLISH_LOCAL:
                // The row is deleted first so that buildLocalPublishItem rebuilds the header from
                // the remaining rows. When none remain it returns null, and the view receives
                // null.
                dynamicPresenter.deleteLocalPublish((FeedPublishLocalModel) msg.obj);
                contentView.onPublishEvent(dynamicPresenter.buildLocalPublishItem(), null);
                break;
            case MSG_OPENE_VIDEO_PLAYER:
                FeedInfoModel model = (FeedInfoModel) msg.obj;
                // Position and origin are written onto the model before it is parcelled, so the
                // detail screen gets the row's current index in the list.
                model.setPosition(contentView.findFeedIndex(model));
                model.setFrom(2);
                IntentNavigator.startActivityWithParcelable(getActivity(), VideoDetailActivity.class, "feedinfo", model);
                break;
            case MSG_LOCAL_LOAD_FAILED:
                dismissLoadingDialog();
                contentView.stopRefreshing();
                contentView.onLocalPublishList((List<FeedPublishLocalModel>) msg.obj);
                break;
            // 网络异常
            case 10000:
                // Each presenter error callback except the list load sends 10000. This case
                // therefore closes any loading dialog and stops the refresh, whichever request
                // failed.
                dismissLoadingDialog();
                contentView.stopRefreshing();
                showToastById(R.string.net_error_exception);
                break;
            // 单人关注
            case 10019:
                // The presenter sets the item's state and replies 10020, sends 10021 on a null
                // response, or passes other codes to its onFollowResult.
                dynamicPresenter.followUser((FeedItem) msg.obj);
                break;
            case 10020:
                dismissLoadingDialog();
                contentView.notifyAdapterChanged();
                break;
            case 10021:
                dismissLoadingDialog();
                showToastById(R.string.no_network_connection_check);
                break;
            // 分享链接
            case 20001:
                // Share-link flow: 20001 carries the request to the presenter, 20002 hands a
                // ShareInfo to the view for sharing, and 20003 shows a toast.
                dynamicPresenter.requestShareUrl((DynamicGetShareUrl.Request) msg.obj);
                break;
            case 20002:
                contentView.shareContent((ShareInfo) msg.obj);
                break;
            case 20003:
                showToastById(R.string.dynamic_feed_toast);
                break;
        }
    }

    /**
     * Null codes are ignored. Success shows the string resource show unless it is 0. Any other
     * code goes to showNotExistToast, which toasts only for SC_DYNAMIC_NOT_EXIST_OR_DELETED. So a
     * report success with toast_title_report000 shows that toast, and a like success with 0 stays
     * silent.
     */
    public void showResultToast(ResultResponse.Code code, int show) {
        if (code != null) {
            if (ResultResponse.Code.SC_SUCCESS == code) {
                if (show != 0) {
                    showToastById(show);
                }
            } else {
                showNotExistToast(code);
            }
        }
    }

    public void showNotExistToast(ResultResponse.Code code) {
        if (code == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) {
            showToastById(R.string.toast_title_delete000);
        }
    }

    /**
     * Rebuilds the local-publish header from the database and passes it to the view with the
     * holder. The item is null when no local publishes remain.
     */
    public void updateLocalPublish(PublishModelHolder modelHolder) {
        if (contentView != null) {
            contentView.onPublishEvent(dynamicPresenter.buildLocalPublishItem(), modelHolder);
        }
    }

    public void onShareResult(ShareRequestModel shareResult) {
        if (contentView != null) {
            contentView.onShareCountResponse(shareResult);
        }
    }

    public void onDynamicDeleted(DynamicRef ref) {
        if (contentView != null && ref != null) {
            contentView.removeFeedById(ref.getDynamicId());
        }
    }

    public void onFeedEvent(FeedStats feedStats) {
        if (contentView != null) {
            contentView.onCommentCountResponse(feedStats);
        }
    }

    public void onFeedUpdate(DynamicIdResponse deleteResult) {
        if (contentView != null) {
            contentView.onDeleteCallback(deleteResult);
        }
    }

    public void onFeedRefresh(AddDynamicResponse addDynamicResponse) {
        if (contentView != null) {
            contentView.onPublishSuccess(addDynamicResponse);
        }
    }

    public void onLikeResult(ClickLikeResponse response) {
        if (contentView != null) {
            contentView.onLikeResponse(response);
        }
    }

    /**
     * Unlike the on* methods above, this method and onRequestPermissionsResult do not check
     * contentView for null.
     */
    public void dispatchEvent(ActivityResultEvent resultEvent) {
        contentView.onExtraResult(resultEvent);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        contentView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
