/*
 * Publishes posts and shares them, reporting every outcome to the owning page as a message id in
 * the 35001–35008 range. `addDynamic` sends a prepared request, and `publishLocalModel` builds one
 * from a locally stored draft, deleting the draft after a success. `shareToChannel` maps a stored
 * channel number to a share channel and picks a cover URL or scaled bitmap per channel. After a
 * successful share it reports the share to the server through the same `DynamicService`.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ixdevex.alipay.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ShareType;

public class PostPublishPresenter extends MessageSender {

    /**
     * Message ids the page sends or receives; the edit page posts `MSG_RELEASE_START` and
     * `MSG_COVER_LOADED`, and the callbacks here post the publish and share results.
     */
    public static final int MSG_RELEASE_START = 35001;
    public static final int MSG_COVER_LOADED = 35002;
    public static final int MSG_PUBLISH_SUCCESS = 35003;
    public static final int MSG_PUBLISH_FAILED = 35004;
    public static final int MSG_SHARE_SUCCESS = 35005;
    public static final int MSG_SHARE_FAILED = 35006;
    public static final int MSG_SHARE_CANCELLED = 35007;
    public static final int MSG_ABORT = 35008;
    /**
     * Backend used for both the publish call and the share record.
     */
    private DynamicService publishService;

    public PostPublishPresenter(BasePage baseFeedPresenter) {
        super(baseFeedPresenter);
        publishService = new DynamicApiImpl(baseFeedPresenter.getActivity());
    }

    /**
     * A null response or any code other than `SC_SUCCESS` yields `MSG_PUBLISH_FAILED` carrying the
     * original request, so a handler can retry it; success carries the server response.
     */
    public void addDynamic(final DynamicAdd.Request request) {
        publishService.addDynamic(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((AddDynamicResponse) result);
            }

            public void handleResult(AddDynamicResponse response) {
                if (response == null) {
                    sendObjectMessage(MSG_PUBLISH_FAILED, request);
                } else if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    sendObjectMessage(MSG_PUBLISH_SUCCESS, response);
                } else {
                    sendObjectMessage(MSG_PUBLISH_FAILED, request);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Copies the draft's text, resources, cover, location and description into the request. Type 5
     * also gets the source user's uid.
     */
    public void publishLocalModel(final FeedPublishLocalModel localModel) {
        final int dynamicType = localModel.getDynamicType();
        final DynamicContentOuterClass.DynamicContent.Builder contentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder()
                .setText(localModel.getText())
                .addAllResourceUrls(localModel.getResourceArrayList())
                .setCoverUrl(localModel.getCoverUrl())
                .setLocation(localModel.getLocation())
                .setResourceDesp(localModel.getResourceDesp());

        if (dynamicType == 5) {
            contentBuilder.setVideoSourceUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(localModel.getFormUid()).build());
        }

        final DynamicAdd.Request.Builder requestBuilder = DynamicAdd.Request.newBuilder();
        requestBuilder.setDynamicType(dynamicType)
                .setDynamicContent(contentBuilder.build())
                .setTopicId(localModel.getTopicId());
        // Channel numbers that the enum does not recognise leave the channel field unset instead
        // of failing.
        ShareType.ShareChannel channel = ShareType.ShareChannel.forNumber(localModel.getShareChannel());
        if (channel != null) {
            requestBuilder.setChannel(channel);
        }
        publishService.addDynamic(requestBuilder.build(), new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((AddDynamicResponse) result);
            }

            public void handleResult(AddDynamicResponse response) {
                if (response == null) {
                    sendObjectMessage(MSG_PUBLISH_FAILED, localModel);
                } else if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    // On success the response is attached to the draft and the draft row is
                    // deleted, so a published draft is not sent again. Unlike `addDynamic`, both
                    // failure paths carry the draft itself.
                    localModel.setResponse(response);
                    DaoManager2.getDefaultDaoSession().getFeedPublishLocalModelDao().delete(localModel);
                    sendObjectMessage(MSG_PUBLISH_SUCCESS, localModel);
                } else {
                    sendObjectMessage(MSG_PUBLISH_FAILED, localModel);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendObjectMessage(PostPublishPresenter.MSG_PUBLISH_FAILED, localModel);
            }
        });
    }

    /**
     * Converts the stored channel number and delegates; a number outside the mapped ones gives a
     * null channel, which falls into the default cover branch of `shareWithChannel`.
     */
    public void shareToChannel(final long rid, int shareChannel, DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo, String coverPath, String coverUrl, String shareText) {
        PP_SHARE_CHANNEL channel = toShareChannel(shareChannel);
        shareWithChannel(rid, channel, dynamicShareInfo, coverPath, coverUrl, shareText);
    }

    /**
     * Maps channel numbers 1 to 10 to share channels, e.g. 2 gives WHATSAPP and 9 gives FACEBOOK;
     * any other number returns null.
     */
    private PP_SHARE_CHANNEL toShareChannel(int shareChannel) {
        PP_SHARE_CHANNEL channel = null;
        switch (shareChannel) {
            case 2:
                channel = PP_SHARE_CHANNEL.WHATSAPP;
                break;
            case 4:
                channel = PP_SHARE_CHANNEL.WEIXIN;
                break;
            case 5:
                channel = PP_SHARE_CHANNEL.WEIXIN_CIRCLE;
                break;
            case 6:
                channel = PP_SHARE_CHANNEL.SINA;
                break;
            case 7:
                channel = PP_SHARE_CHANNEL.QQ;
                break;
            case 8:
                channel = PP_SHARE_CHANNEL.QZONE;
                break;
            case 9:
                channel = PP_SHARE_CHANNEL.FACEBOOK;
                break;
            case 1:
                channel = PP_SHARE_CHANNEL.TWITTER;
                break;
            case 3:
                channel = PP_SHARE_CHANNEL.INS;
                break;
            case 10:
                channel = PP_SHARE_CHANNEL.LINE;
                break;
        }
        return channel;
    }

    /**
     * Cover choice depends on the channel. When `coverPath` equals `coverUrl` the cover is treated
     * as remote and a sized URL variant is sent. Otherwise the local file is decoded into a bitmap
     * of at most the same size. The QQ pair always uses the 300 URL variant and unlisted channels
     * the 800 one.
     */
    void shareWithChannel(final long rid, PP_SHARE_CHANNEL shareChannel, DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo, String coverPath, String coverUrl, String shareText) {
        String shareUrl = dynamicShareInfo.getShareUrl();
        String coverForShare = "";
        Bitmap coverBitmap = null;
        if (shareChannel == PP_SHARE_CHANNEL.WEIXIN || shareChannel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
            coverForShare = "";
            if (coverPath.equals(coverUrl)) {
                coverForShare = ImageUrlUtil.insertBeforeExtension(coverUrl, "_300_300");
            } else {
                coverBitmap = ImageUtils3.decodeBitmapScaled(coverPath, 300, 300);
            }
        } else if (shareChannel == PP_SHARE_CHANNEL.QQ || shareChannel == PP_SHARE_CHANNEL.QZONE) {
            coverForShare = ImageUrlUtil.insertBeforeExtension(coverUrl, "_300_300");
        } else if (shareChannel == PP_SHARE_CHANNEL.SINA) {
            //新浪
            if (coverPath.equals(coverUrl)) {
                coverForShare = ImageUrlUtil.insertBeforeExtension(coverUrl, "_800_800");
            } else {
                coverBitmap = ImageUtils3.decodeBitmapScaled(coverPath, 800, 800);
            }

        } else {
            coverForShare = ImageUrlUtil.insertBeforeExtension(coverUrl, "_800_800");
        }

        // An empty title falls back to the app name and an empty description to the default share
        // text.
        ShareLiveHelper.shareContent((BasePage) page, shareChannel, TextUtils.isEmpty(dynamicShareInfo.getTitle()) ? ((BasePage) page).getString(R.string.app_name)
                : dynamicShareInfo.getTitle(), TextUtils.isEmpty(dynamicShareInfo.getDesc()) ? ((BasePage) page).getString(R.string.default_share_text) : dynamicShareInfo.getDesc(), shareUrl, coverForShare, shareText, coverBitmap, new ShareListener() {
            @Override
            public void onSuccess(PP_SHARE_CHANNEL channel) {
                // Only a successful share is recorded on the server; failure and cancel just
                // notify the page.
                sendEmptyMessage(PostPublishPresenter.MSG_SHARE_SUCCESS);
                sendShareRecord(rid);
            }

            @Override
            public void onError(PP_SHARE_CHANNEL channel, Throwable th) {
                sendEmptyMessage(PostPublishPresenter.MSG_SHARE_FAILED);
            }

            @Override
            public void onCancel(PP_SHARE_CHANNEL channel) {
                sendEmptyMessage(PostPublishPresenter.MSG_SHARE_CANCELLED);
            }
        }, false);
    }

    /**
     * Records the share for post `rid`; the result and any error are ignored.
     */
    private void sendShareRecord(long rid) {
        DynamicShare.Request request = DynamicShare.Request.newBuilder().setRid(rid).build();
        publishService.shareDynamic(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((ShareRequestModel) result);
            }

            public void handleResult(ShareRequestModel response) {

            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {

            }
        });
    }

}
