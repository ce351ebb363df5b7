/*
 * Sends the feed-detail screen's network requests through the inherited shareApi: load detail,
 * page comments, post a reply, delete a feed or comment, report, like and share. Each request
 * hands shareApi a success and an error callback, and each callback turns the outcome into an
 * android Message posted to manager using FeedDetailManager's MSG_ codes.
 * FeedDetailManager.handleMessage then applies the result to the view on the handler's thread. No
 * state is shared between requests, so calls can overlap. Network errors show a toast and, except
 * for sharing, also post a failure message.
 */
package unnamed;

import android.os.Message;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class DynamicActionHandler extends FeedSharePresenter {

    /**
     * Kept as well as being passed to super, because every callback posts its result to this
     * handler and shows toasts through it.
     */
    BasePage manager;

    public DynamicActionHandler(BasePage manager) {
        super(manager);
        this.manager = manager;
    }

    public void loadDetail(final long rid) {
        // The feed id is sent as both rid and dynamicId.
        DynamicDetail.Request request = DynamicDetail.Request.newBuilder().setDynamicId(rid).setRid(rid).build();
        shareApi.getDetail(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object feedDetailResult) {
                handleDetail((FeedDetailResult) feedDetailResult);
            }

            // Result codes map as follows: null or any code other than 0 and 1 posts
            // MSG_DETAIL_FAILED, 0 posts the whole result, and 1 means the feed was deleted.
            public void handleDetail(FeedDetailResult feedDetailResult) {
                if (feedDetailResult == null) {
                    manager.sendEmptyMessage(FeedDetailManager.MSG_DETAIL_FAILED);
                } else if (feedDetailResult.getCode() == 0) {
                    //成功
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_DETAIL_LOADED,
                            feedDetailResult));
                } else if (feedDetailResult.getCode() == 1) {
                    //动态被用户删除
                    manager.showToastById(R.string.sorry_feed_is_deleted);
                    // The deleted case posts no message and closes the screen instead, so the view
                    // gets neither a loaded nor a failed message.
                    manager.activity.finish();
                } else {
                    //其他错误
                    manager.sendEmptyMessage(FeedDetailManager.MSG_DETAIL_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                manager.showToastById(R.string.error_network);
                manager.sendEmptyMessage(FeedDetailManager.MSG_DETAIL_FAILED);
            }
        });
    }

    /**
     * lastCommentId is the paging cursor and is sent as dynamicId only when it is positive. For
     * example, a first load with 0 sends only rid, while a later load with 42 sends rid and
     * dynamicId 42.
     */
    public void loadComments(final long rid, long lastCommentId) {
        DynamicCommentList.Request.Builder builder = DynamicCommentList.Request.newBuilder().setRid(rid);
        if (lastCommentId > 0) {
            builder.setDynamicId(lastCommentId);
        }

        shareApi.listComments(builder.build(), new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object feeds) {
                handleComments((List<DynamicFeed>) feeds);
            }

            public void handleComments(List<DynamicFeed> feeds) {
                // Only a null list counts as failure; an empty list is still posted as
                // MSG_COMMENTS_LOADED.
                if (feeds != null) {
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_COMMENTS_LOADED,
                            feeds));
                } else {
                    manager.sendEmptyMessage(FeedDetailManager.MSG_COMMENTS_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                manager.showToastById(R.string.error_network);
                manager.sendEmptyMessage(FeedDetailManager.MSG_COMMENTS_FAILED);
            }
        });
    }

    /**
     * Nothing is sent and no message is posted when the bind-mobile check fails. Otherwise the
     * reply is posted first, and a local copy of the comment is built only after the server
     * accepts it.
     */
    public void sendReply(final String message, final long rid, final long pid, final String tag, final FeedUserModel replyTo) {
        if (BindMobileRightUtils.checkBindMobileRight(manager, BindMobileRightUtils.BindMobileRight.DYNAMIC_COMMENT, true)) {
            // This log line includes the full reply text.
            Logger.log("sendReply() called with: message = [" + message + "], rid = [" + rid + "], pid = [" + pid + "], replyTo = [" + replyTo + "]");
            final DynamicAdd.Request.Builder requestBuilder =
                    DynamicAdd.Request.newBuilder().setRid(rid);
            //评论的dynamictype 默认为3
            requestBuilder.setDynamicType(3);
            if (pid != 0) {
                requestBuilder.setPid(pid);
            }

            final DynamicContentOuterClass.DynamicContent.Builder contentBuilder =
                    DynamicContentOuterClass.DynamicContent.newBuilder().setText(message);
            // This user info is not part of the request; the success callback uses it to fill in
            // the locally built comment.
            final DynamicUserInfoOuterClass.DynamicUserInfo.Builder userInfoBuilder = DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder()
                    .setUserName(UserPrefs.getUserName())
                    .setUid(UserPrefs.getUserId())
                    .setGender(UserPrefs.getGender())
                    .setCountryCode(UserPrefs.getCountry())
                    .setOfficialAuth(UserPrefs.getProfileModel().getOfficialAuth())
                    .setAvatar(UserPrefs.getAvatar());
            // Reply-target info is set only when replying to a particular user; the local comment
            // later copies whatever reply info the request builder holds.
            if (replyTo != null) {
                requestBuilder.setReplyUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUserName(replyTo.getUserName())
                        .setUid(replyTo.getUid())
                        .setAvatar(replyTo.getAvatar()));
            }
            // tag must not be null, because generated protobuf string setters reject null.
            requestBuilder.setDynamicContent(contentBuilder)
                    .setAb(tag);

            //先请求服务器，再将数据显示出来。
            shareApi.addDynamic(requestBuilder.build(), new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object response) {
                    handleReply((AddDynamicResponse) response);
                }

                public void handleReply(AddDynamicResponse response) {
                    ResultResponse.Code code = response.getCode();
                    // The comment is rebuilt from the captured builders plus the dynamicId the
                    // server assigned. Create time is in whole seconds, so for example 5,999 ms
                    // becomes 5.
                    if (code == ResultResponse.Code.SC_SUCCESS) {
                        DynamicCommentOuterClass.DynamicComment comment = DynamicCommentOuterClass.DynamicComment
                                .newBuilder()
                                .setPid(pid)
                                .setRid(rid)
                                .setDynamicId(response.getResponse().getDynamicId())
                                .setContent(contentBuilder)
                                .setUserInfo(userInfoBuilder)
                                .setReplyUserInfo(requestBuilder.getReplyUserInfo())
                                .setCreateTime((int) (System.currentTimeMillis() / 1000))
                                .build();

                        // The comment is converted to a DynamicFeed so the view can add it like
                        // any loaded comment.
                        DynamicFeed feed = shareApi.convertComment(comment);
                        manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_REPLY_SENT,
                                feed));
                    } else {
                        // The server code is passed along so the view can show an error that fits
                        // it.
                        manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_REPLY_FAILED,
                                code));
                    }
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object errorCode) {
                    manager.showToastById(R.string.error_network);
                    // Network failures reuse UNRECOGNIZED as the code, so the view can tell them
                    // apart from server rejections.
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_REPLY_FAILED,
                            ResultResponse.Code.UNRECOGNIZED));
                }
            });
        }
    }

    /**
     * A null model returns at once without posting any message.
     */
    public void deleteFeed(final FeedInfoModel feedInfoModel) {
        if (feedInfoModel == null) {
            return;
        }
        // rid is sent as both rid and dynamicId, together with the feed's own dynamic type and its
        // M1 value as ab.
        DynamicDelete.Request request = DynamicDelete.Request.newBuilder()
                .setRid(feedInfoModel.getRid())
                .setDynamicId(feedInfoModel.getRid())
                .setAb(feedInfoModel.getM1())
                .setDynamicType(feedInfoModel.getDynamicType())
                .build();
        shareApi.deleteDynamic(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object feeddelete) {
                handleDeleteFeed((ResultResponse.Code) feeddelete);
            }

            public void handleDeleteFeed(ResultResponse.Code response) {
                if (response == ResultResponse.Code.SC_SUCCESS) {
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_FEED_DELETED));
                } else {
                    manager.sendEmptyMessage(FeedDetailManager.MSG_FEED_DELETE_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                manager.showToastById(R.string.error_network);
                manager.sendEmptyMessage(FeedDetailManager.MSG_FEED_DELETE_FAILED);
            }
        });
    }

    /**
     * comment is dereferenced at once, so it must be non-null. Comments are always deleted with
     * dynamic type 3, the same type sendReply uses when creating them.
     */
    public void deleteComment(final DynamicFeed comment, String tag) {
        Logger.log("Rid:" + comment.getRid() + "  DynamicId: " + comment.getDynamicId());
        DynamicDelete.Request commentDelete = DynamicDelete.Request.newBuilder()
                .setRid(comment.getRid())
                .setDynamicId(comment.getDynamicId())
                .setAb(tag)
                .setDynamicType(3)
                .build();
        //确认删除后，先请求服务器，再将界面刷新
        shareApi.deleteDynamic(commentDelete, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object commentDelete) {
                handleDelete((ResultResponse.Code) commentDelete);
            }

            public void handleDelete(ResultResponse.Code response) {
                if (response == ResultResponse.Code.SC_SUCCESS) {
                    // The same DynamicFeed object is returned, so the view can remove exactly that
                    // item.
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_COMMENT_DELETED,
                            comment));
                } else {
                    manager.sendEmptyMessage(FeedDetailManager.MSG_DELETE_COMMENT_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                manager.showToastById(R.string.error_network);
                manager.sendEmptyMessage(FeedDetailManager.MSG_DELETE_COMMENT_FAILED);
            }
        });
    }

    /**
     * On success the original request is posted back as the message payload.
     */
    public void reportFeed(final DynamicReport.Request report) {
        shareApi.reportDynamic(report, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object resultResponse) {
                handleReport(((ResultResponse.Code) resultResponse));
            }

            public void handleReport(ResultResponse.Code code) {
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_REPORT_SUCCESS,
                            report));
                } else {
                    manager.sendEmptyMessage(FeedDetailManager.MSG_REPORT_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                manager.showToastById(R.string.error_network);
                manager.sendEmptyMessage(FeedDetailManager.MSG_REPORT_FAILED);
            }
        });
    }

    /**
     * feedInfoModel must be non-null. Only rid and ab are sent, and the server's response decides
     * whether the feed ends up liked.
     */
    public void clickLike(FeedInfoModel feedInfoModel) {
        DynamicClickLike.Request request = DynamicClickLike.Request.newBuilder()
                .setRid(feedInfoModel.getRid())
                .setAb(feedInfoModel.getM1())
                .build();
        shareApi.clickLike(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleLike((ClickLikeResponse) response);
            }

            public void handleLike(ClickLikeResponse response) {
                // A null response is treated like a failure code.
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // The whole response is posted, so the view can read both the new like count
                    // and the liked state.
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_LIKE_SUCCESS,
                            response));
                } else {
                    manager.sendEmptyMessage(FeedDetailManager.MSG_LIKE_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                manager.showToastById(R.string.error_network);
                manager.sendEmptyMessage(FeedDetailManager.MSG_LIKE_FAILED);
            }
        });
    }

    /**
     * Only a successful response posts a message. A null response or a non-success code is
     * dropped, and a network error only shows a toast, so the caller never receives a share
     * failure message.
     */
    public void requestShareUrl(DynamicShare.Request shareRequest) {
        shareApi.shareDynamic(shareRequest, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleShare((ShareRequestModel) response);
            }

            public void handleShare(ShareRequestModel response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_SHARE_SUCCESS,
                            response));
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                manager.showToastById(R.string.error_network);
            }
        });
    }

}
