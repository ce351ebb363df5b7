/*
 * Runs the detail screen's network requests and turns each callback into a message code posted
 * through MessageSender. Follow requests go through a relation service created on first use. Gift
 * rank, play reporting and hot removal go through the feed service created in the constructor.
 * Transport errors post 10000, and each outcome has its own codes for the page to handle.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.DynamicVideoPlay;
import com.ixdevex.uplive.proto.DynamicVideoPlayInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicVideoRemovehot;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class VideoDetailPresenter extends MessageSender {

    private DynamicFeedService videoService;
    private ProfileFollowService followService;

    public VideoDetailPresenter(BasePage pageContext) {
        super(pageContext);
        videoService = new DynamicFeedApi(pageContext.context.getApplicationContext());
    }

    /**
     * 关注
     */
    void followUser(final long uid) {
        // Created lazily, on the first follow.
        if (followService == null) {
            followService = new UserRelationApi(pageContext.context.getApplicationContext());
        }
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(uid).build();
        followService.addFollowUser(request, new ApiCallback.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleFollowResult((FollowUserModel) obj);
            }

            public void handleFollowResult(FollowUserModel model) {
                if (model == null) {
                    VideoDetailPresenter.this.sendEmptyMessage(10021);
                } else {
                    if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        // The uid is stored on the result so receivers can match it against the
                        // video's author, as VideoDetailHolder.onFollowChanged does.
                        model.setUid(uid);
                        VideoDetailPresenter.this.sendObjectMessage(10020, model);
                    } else if (model.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                        VideoDetailPresenter.this.sendArg1Message(10021, R.string.user_relation_send_arg1_message);
                    } else {
                        VideoDetailPresenter.this.sendEmptyMessage(10021);
                    }
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object obj) {
                VideoDetailPresenter.this.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 礼物排行
     */
    void loadGiftRank(final MallGiftSmallVideoRank.Request request) {
        videoService.loadSmallVideoRank(request, new ApiCallback.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleGiftRank((GiftRankResponse) obj);
            }

            public void handleGiftRank(GiftRankResponse response) {
                // The response carries its request and page number back in message 55; a null
                // response posts 56.
                if (response != null) {
                    response.setRequest(request);
                    response.setPage(request.getPageNo());
                    sendObjectMessage(55, response);
                } else {
                    sendEmptyMessage(56);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object obj) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 上报播放信息
     */
    void reportPlayInfo(List<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo> list) {
        // Sent without callbacks, so nothing is posted back to the page for this request.
        DynamicVideoPlay.Request request = DynamicVideoPlay.Request.newBuilder().addAllDynamicVideoPlayInfos(list).build();
        videoService.playVideo(request);
    }

    /**
     * 取消热门
     */
    void removeHot(final FeedInfoModel feedInfo) {
        DynamicVideoRemovehot.Request request = DynamicVideoRemovehot.Request.newBuilder().setRid(feedInfo.getRid()).build();
        videoService.removeHotVideo(request, new ApiCallback.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleRemoveHot((ResultResponse.Code) obj);
            }

            public void handleRemoveHot(ResultResponse.Code code) {
                // Only an SC_SUCCESS code posts 51 with the feed that was removed; a null or any
                // other code posts 52.
                if (code != null && code == ResultResponse.Code.SC_SUCCESS) {
                    VideoDetailPresenter.this.sendObjectMessage(51, feedInfo);
                } else {
                    VideoDetailPresenter.this.sendEmptyMessage(52);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object obj) {
                VideoDetailPresenter.this.sendEmptyMessage(10000);
            }
        });
    }
}
