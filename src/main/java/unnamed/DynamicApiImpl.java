/*
 * Client for the feed ("dynamic") endpoints. Every overriding method sends its protobuf request
 * through NetRequestHelper.sendProtoRequest to a URL from APIConfigs, along with the caller's
 * success and error callbacks and an anonymous ResponseParser that turns the returned
 * ResultResponse.Result into an app model. Parsers check the result code and unpack the Any
 * payload only when it holds the expected Response type. They then build models through the shared
 * convert* methods at the bottom of the class. Several parsers also post events on EventBusHelper
 * (like, add, share, delete, not-existing) so other listeners can update. Exceptions while parsing
 * are logged, and most parsers then return null or a fallback value.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.model.FeedLikeUserModel;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedShareModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicLikeOuterClass;
import com.ixdevex.uplive.proto.DynamicLikeUserInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicRecommendContent;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class DynamicApiImpl extends BaseApiClient implements DynamicService {

    public DynamicApiImpl(Context context) {
        super(context);
    }

    /**
     * Loads a page of feed items; the parser fills a FeedListResponse with the result code, the
     * last rid and a next cursor, plus the converted feeds when the payload carries any.
     */
    @Override
    public void listDynamics(final DynamicList.Request request, ApiCallbacks.SuccessCallback<FeedListResponse> successCallback,
                             ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        FeedListResponse response = new FeedListResponse();
                        response.setCode(r.getCode());
                        // Both the plain success code and the empty-needs-recommend code unpack
                        // the payload; any other code returns a response carrying only the code,
                        // with no feeds or cursor set.
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS || r.getCode() == ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR) {
                            Any any = r.getData();
                            if (any.is(DynamicList.Response.class)) {
                                DynamicList.Response res = any.unpack(DynamicList.Response.class);
                                response.setLastRid(res.getLastRid());
                                // The cursor starts as the server's total count and is adjusted
                                // below only on the first page, the one requested with lastRid 0.
                                response.setNextCursor(res.getTotalCount());
                                List<DynamicInfoOuterClass.DynamicInfo> dynamicInfos = res.getDynamicInfosList();
                                if (AppUtils.isListNotEmpty(dynamicInfos)) {
                                    // First page with a zero total but a non-empty list: the list
                                    // size replaces the total, so 7 returned items give a cursor
                                    // of 7.
                                    if (request.getLastRid() == 0 && res.getTotalCount() == 0) {
                                        response.setNextCursor(dynamicInfos.size());  //total_count 为0时，以列表大小代替
                                    }

                                    List<FeedInfoModel> feeds = new ArrayList<>();
                                    for (DynamicInfoOuterClass.DynamicInfo feed : dynamicInfos) {
                                        // Unsupported types are dropped, but the cursor above
                                        // still counts them: 10 items with 2 unsupported give 8
                                        // feeds and, on a zero-total first page, a cursor of 10.
                                        if (FeedUtils.isSupportedType(feed.getDynamicType())) {
                                            feeds.add(convertDynamicInfo(feed));
                                        }
                                    }
                                    response.setFeeds(feeds);
                                } else if (request.getLastRid() == 0 && res.getTotalCount() > 0) {
                                    response.setNextCursor(0);
                                }
                            }
                        }
                        // Returned for any Result, even when the payload is not a
                        // DynamicList.Response; null below means the data was not a Result or
                        // parsing threw.
                        return response;
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void clickLike(final DynamicClickLike.Request request, ApiCallbacks.SuccessCallback<ClickLikeResponse> successCallback,
                          ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicClickLikeUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    // Built before the type check, so even when data is not a Result an empty
                    // response is posted and returned instead of null.
                    ClickLikeResponse c = new ClickLikeResponse();
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        c.setCode(r.getCode());
                        // Runs before the success check, so a not-existing code posts a DynamicRef
                        // for the request's rid even though no like data is filled in.
                        postDynamicNotExist(r.getCode(), request.getRid());

                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = r.getData();
                            if (any.is(DynamicClickLike.Response.class)) {
                                DynamicClickLike.Response res = any.unpack(DynamicClickLike.Response.class);
                                c.setLiked(res.getLiked());
                                // The rid comes from the request, not the server reply, so
                                // listeners can match the event to the item that was tapped.
                                c.setRid(request.getRid());
                                c.setLikeNum(res.getLikeNum());
                            }
                        }
                    }

                    // Posted whenever parsing does not throw, including for failure codes, so
                    // subscribers must check the code before trusting liked or likeNum.
                    EventBusHelper.post(c);
                    return c;
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void addDynamic(final DynamicAdd.Request request, ApiCallbacks.SuccessCallback<AddDynamicResponse> successCallback,
                           ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicAddUrl(), new ApiCallbacks.ResponseParser() {

            @Override
            public Object parse(Object data) {
                // Built outside the try block with status 1001 and the original request attached;
                // status becomes 1000 only on SC_SUCCESS, so a thrown exception still leaves 1001.
                AddDynamicResponse response = new AddDynamicResponse();
                response.setStatus(1001);
                response.setRequest(request);
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        response.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            response.setStatus(1000);
                            Any any = r.getData();
                            if (any.is(DynamicAdd.Response.class)) {
                                DynamicAdd.Response res = any.unpack(DynamicAdd.Response.class);
                                // If the code is success but the payload is some other type,
                                // status stays 1000 while the response field is left unset.
                                response.setResponse(res);
                                Logger.debug("DynamicAdd", res.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                // Posted and returned on every path, including exceptions, so this parser never
                // yields null.
                EventBusHelper.post(response);
                return response;
            }

        }, successCallback, errorCallback);
    }

    @Override
    public void getDetail(final DynamicDetail.Request request, ApiCallbacks.SuccessCallback<FeedDetailResult> successCallback,
                                 ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicDetailUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        FeedDetailResult result = new FeedDetailResult();
                        // Outcome is encoded in result.code: 0 for success with a detail payload,
                        // 1 for a missing or deleted item, -1 for any other server code.
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = r.getData();
                            if (any.is(DynamicDetail.Response.class)) {
                                DynamicDetail.Response res = any.unpack(DynamicDetail.Response.class);
                                result.setCode(0);
                                result.setFeedInfo(convertDynamicInfo(res.getDynamicInfo()));
                                result.setPageIndex(result.getFeedInfo().getLikeNum());
                                result.setCommentCount(result.getFeedInfo().getCommentNum());
                                result.setComments(convertLikes(res.getDynamicLikesList()));
                                result.setDynamics(convertComments(res.getCommentsList()));
                                // A success code whose payload is not a DynamicDetail.Response
                                // falls through to the null return below.
                                return result;
                            }
                        } else if (r.getCode() == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) {
                            result.setCode(1);
                            // Posts the same DynamicIdResponse type that deleteDynamic posts, with
                            // a success code and the requested id, so listeners can drop the item
                            // as if it had been deleted.
                            DynamicIdResponse dynamicIdResponse = new DynamicIdResponse();
                            dynamicIdResponse.setCode(ResultResponse.Code.SC_SUCCESS);
                            dynamicIdResponse.setDynamicId(request.getDynamicId());
                            EventBusHelper.post(dynamicIdResponse);
                            return result;
                        } else {
                            result.setCode(-1);
                            return result;
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                // Reached when data is not a Result, when parsing throws, or for a success code
                // with an unexpected payload.
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void listRecommendUsers(final DynamicRecommendUsers.Request request, ApiCallbacks.SuccessCallback<FeedUserList> successCallback,
                                   ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicRecommendUsersUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    // Created before the type check, so data that is not a Result still yields an
                    // empty list with no code set.
                    FeedUserList list = new FeedUserList();
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        list.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = r.getData();
                            if (any.is(DynamicRecommendUsers.Response.class)) {
                                DynamicRecommendUsers.Response res = any.unpack(DynamicRecommendUsers.Response.class);
                                List<DynamicUserInfoOuterClass.DynamicUserInfo> infos = res.getDynamicUserInfosList();
                                // With no recommended users the users field is left unset rather
                                // than set to an empty list.
                                if (AppUtils.isListNotEmpty(infos)) {
                                    List<FeedUserModel> feedUserModels = new ArrayList<>();
                                    for (DynamicUserInfoOuterClass.DynamicUserInfo dynamicUserInfo : infos) {
                                        feedUserModels.add(convertUserInfo(dynamicUserInfo));
                                    }
                                    list.setUsers(feedUserModels);
                                }

                            }

                        }
                    }
                    return list;
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void shareDynamic(final DynamicShare.Request request, ApiCallbacks.SuccessCallback<ShareRequestModel> successCallback,
                             ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicShareUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    ShareRequestModel s = new ShareRequestModel();
                    // The request is attached first, so the posted and returned model carries it
                    // even when the server reports a failure.
                    s.setShareRequest(request);
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        s.setCode(r.getCode());

                        // A not-existing code also posts a DynamicRef for the shared item's rid.
                        postDynamicNotExist(r.getCode(), request.getRid());

                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = r.getData();
                            if (any.is(DynamicShare.Response.class)) {
                                DynamicShare.Response res = any.unpack(DynamicShare.Response.class);
                                s.setShareNum(res.getShareNum());
                            }
                        }
                        // Posted for every Result whatever its code; the share count is filled
                        // only on success with a matching payload.
                        EventBusHelper.post(s);
                        return s;
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                // Null only when data is not a Result or parsing throws.
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void listComments(final DynamicCommentList.Request request, ApiCallbacks.SuccessCallback<List<DynamicFeed>> successCallback,
                             ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicCommentListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        // A failure code or an unexpected payload gives an empty list rather than
                        // null; null is kept for data that is not a Result or an exception.
                        List<DynamicFeed> comments = new ArrayList<>();
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = r.getData();
                            if (any.is(DynamicCommentList.Response.class)) {
                                DynamicCommentList.Response res = any.unpack(DynamicCommentList.Response.class);
                                comments.addAll(convertComments(res.getDynamicCommentsList()));
                            }
                        }
                        return comments;
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void deleteDynamic(final DynamicDelete.Request request, ApiCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                              ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicDeleteUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        // The delete event carries the server's code as given, so listeners must
                        // check it before removing the item locally.
                        DynamicIdResponse response = new DynamicIdResponse();
                        response.setCode(r.getCode());
                        response.setDynamicId(request.getDynamicId());
                        EventBusHelper.post(response);
                        // The success callback receives the Code itself, not a model; UNRECOGNIZED
                        // stands in when data is not a Result or parsing throws.
                        return r.getCode();
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                return ResultResponse.Code.UNRECOGNIZED;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 动态不存在
     */
    public void postDynamicNotExist(ResultResponse.Code code, long rid) {
        // Only the not-existing-or-deleted code posts a DynamicRef with the given rid; a null code
        // or any other code posts nothing. Shared by clickLike, shareDynamic and reportDynamic.
        if (code != null && ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED == code) {
            EventBusHelper.post(new DynamicRef(rid));
        }
    }

    @Override
    public void reportDynamic(final DynamicReport.Request request, ApiCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                              ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicReportUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        // Besides returning the code, a not-existing result posts a DynamicRef for
                        // the reported item.
                        postDynamicNotExist(r.getCode(), request.getRid());
                        return r.getCode();
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                // UNRECOGNIZED is the fallback, as in deleteDynamic, so the success callback never
                // receives null from this parser.
                return ResultResponse.Code.UNRECOGNIZED;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void listLikes(final DynamicLikeList.Request request, ApiCallbacks.SuccessCallback<LikeUserList> successCallback,
                          ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicLikeListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        LikeUserList response = new LikeUserList();
                        List<FeedLikeUserModel> feedLikeUserModels = new ArrayList<>();
                        // Unlike listComments, a failure code or an unexpected payload gives null
                        // rather than an empty model.
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = r.getData();
                            if (any.is(DynamicLikeList.Response.class)) {
                                DynamicLikeList.Response res = any.unpack(DynamicLikeList.Response.class);
                                List<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo> likeUserInfos = res.getDynamicLikeUserInfosList();
                                for (DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo dynamicLikeUserInfo : likeUserInfos) {
                                    feedLikeUserModels.add(convertLikeUserInfo(dynamicLikeUserInfo));
                                }
                                response.setLikeUsers(feedLikeUserModels);
                                // The total is the like count reported by the server, not the size
                                // of this page of users.
                                response.setTotalCount(res.getLikeNum());
                                return response;
                            }
                        }
                        return null;
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getShareUrl(final DynamicGetShareUrl.Request request, ApiCallbacks.SuccessCallback<ShareInfo> successCallback,
                            ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicGetShareUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        ShareInfo response = new ShareInfo();
                        response.setCode(r.getCode());
                        // The code is set first, but the model is returned only when the payload
                        // matches; otherwise the parser falls through to null.
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = r.getData();
                            if (any.is(DynamicGetShareUrl.Response.class)) {
                                DynamicGetShareUrl.Response res = any.unpack(DynamicGetShareUrl.Response.class);
                                response.setTitle(res.getTitle());
                                response.setDesc(res.getDesc());
                                // With no channel entries the channel list is left unset; each
                                // entry is converted in server order.
                                if (AppUtils.isListNotEmpty(res.getShareInfosList())) {
                                    List<ShareChannelInfo> shareChannelInfos = new ArrayList<>();
                                    for (DynamicGetShareUrl.ShareInfo shareInfo : res.getShareInfosList()) {
                                        shareChannelInfos.add(convertShareInfo(shareInfo));
                                    }
                                    response.setShareChannels(shareChannelInfos);
                                }
                                return response;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void listRecommendDynamics(ApiCallbacks.SuccessCallback<DynamicRecommendList> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        // Sends no request message (null); the endpoint is called only by URL.
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.dynamicRecommendContentUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) data;
                        DynamicRecommendList response = new DynamicRecommendList();
                        response.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = r.getData();
                            if (any.is(DynamicRecommendContent.Response.class)) {
                                DynamicRecommendContent.Response res = any.unpack(DynamicRecommendContent.Response.class);
                                // The raw protobuf list is kept on the model and also wrapped
                                // one-to-one into FeedItem entries below.
                                response.setRecommends(res.getContentsList());
                                if (AppUtils.isListNotEmpty(res.getContentsList())) {
                                    List<FeedItem> items = new ArrayList<>();
                                    for (int i = 0; i < res.getContentsList().size(); i++) {
                                        FeedItem item = new FeedItem();
                                        // Each wrapped item gets view type 8 and the content at
                                        // the same index, so 3 contents give 3 items in the same
                                        // order.
                                        item.viewType = 8;
                                        item.recommend = res.getContentsList().get(i);
                                        items.add(item);
                                    }

                                    response.setItems(items);
                                }
                            }
                        }
                        // Returned for any Result; recommends and items stay unset on a failure
                        // code or an unexpected payload.
                        return response;
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Null input yields an empty ShareChannelInfo, never null.
     */
    public ShareChannelInfo convertShareInfo(DynamicGetShareUrl.ShareInfo shareInfo) {
        ShareChannelInfo channelInfo = new ShareChannelInfo();
        if (shareInfo != null) {
            channelInfo.setChannel(shareInfo.getChannel());
            channelInfo.setUrl(shareInfo.getUrl());
        }
        return channelInfo;
    }

    /**
     * Maps one protobuf feed entry to the app model, delegating content, user and share parts to
     * the converters below.
     */
    public FeedInfoModel convertDynamicInfo(DynamicInfoOuterClass.DynamicInfo dynamicInfo) {
        FeedInfoModel model = new FeedInfoModel();
        model.setCommentNum(dynamicInfo.getCommentNum());
        // Sensitive-word filtering is applied unless the official field equals 1, so posts marked
        // official keep their text unchanged.
        model.setContent(convertContent(dynamicInfo.getContent(), dynamicInfo.getOfficial() != 1));
        // Server times are in seconds and the model holds milliseconds: 60 becomes 60000, and the
        // L suffix keeps the product in long arithmetic.
        model.setCreateTime(dynamicInfo.getCreateTime() * 1000L);
        model.setDynamicId(dynamicInfo.getDynamicId());
        model.setDynamicType(dynamicInfo.getDynamicType());
        model.setLiked(dynamicInfo.getLiked());
        model.setLikeNum(dynamicInfo.getLikeNum());
        model.setRid(dynamicInfo.getRid());
        model.setShareNum(dynamicInfo.getShareNum());
        model.setStatus(dynamicInfo.getStatus());
        model.setUpdateTime(dynamicInfo.getUpdateTime() * 1000L);
        model.setUserInfo(convertUserInfo(dynamicInfo.getUserInfo()));
        model.setOfficial(dynamicInfo.getOfficial());
        model.setShareModel(convertShareInfoModel(dynamicInfo.getDynamicShareInfo()));
        model.setPlayNum(dynamicInfo.getPlayNum());
        model.setFollowStatus(dynamicInfo.getFollowStatus());
        model.setLiveInfo(dynamicInfo.getLiveInfo());
        model.setTopicInfo(dynamicInfo.getTopicId(), dynamicInfo.getTopicName());
        model.setM1(dynamicInfo.getAb());
        return model;
    }

    /**
     * Unlike convertUserInfo, a null content gives a null model rather than an empty one.
     */
    public FeedContentModel convertContent(DynamicContentOuterClass.DynamicContent content, boolean content_filter) {
        FeedContentModel contentModel = null;
        if (content != null) {
            contentModel = new FeedContentModel();
            contentModel.setCoverUrl(content.getCoverUrl());
            contentModel.setLocation(content.getLocation());
            contentModel.setResourceUrls(content.getResourceUrlsList());
            // The filter flag decides whether text passes through SensitiveWordFilter or is copied
            // as is.
            contentModel.setText(content_filter ? SensitiveWordFilter.filterSensitiveWords(content.getText()) : content.getText());
            contentModel.setUserModel(convertUserInfo(content.getVideoSourceUserInfo()));
            contentModel.setResourceDesp(content.getResourceDesp());
        }

        return contentModel;
    }

    /**
     * A null share info gives a null model, so callers of getShareModel must allow null.
     */
    public FeedShareModel convertShareInfoModel(DynamicShareInfoOuterClass.DynamicShareInfo shareInfo) {
        FeedShareModel shareModel = null;
        if (shareInfo != null) {
            shareModel = new FeedShareModel();
            shareModel.setFacebookShareUrl(shareInfo.getFacebookShareUrl());
            shareModel.setDesc(shareInfo.getDesc());
            shareModel.setShareUrl(shareInfo.getShareUrl());
            shareModel.setTitle(shareInfo.getTitle());
        }
        return shareModel;
    }

    /**
     * Null or empty input gives an empty list, never null; comments keep server order.
     */
    public List<DynamicFeed> convertComments(List<DynamicCommentOuterClass.DynamicComment> dynamicComments) {
        List<DynamicFeed> comments = new ArrayList<>();
        if (AppUtils.isListNotEmpty(dynamicComments)) {
            for (DynamicCommentOuterClass.DynamicComment comment : dynamicComments) {
                comments.add(convertComment(comment));
            }
        }
        return comments;
    }

    @NonNull
    public DynamicFeed convertComment(DynamicCommentOuterClass.DynamicComment comment) {
        // The comment's own user goes to userInfo and the user being replied to goes to
        // authorInfo.
        DynamicFeed feed = new DynamicFeed();
        feed.setUserInfo(convertUserInfo(comment.getUserInfo()));
        feed.setAuthorInfo(convertUserInfo(comment.getReplyUserInfo()));
        // Falls back to an empty string when the content message is null.
        feed.setContent(comment.getContent() != null ? comment.getContent().getText() : "");
        feed.setDynamicId(comment.getDynamicId());
        feed.setParentId(comment.getPid());
        feed.setRid(comment.getRid());
        feed.setReplyCount(comment.getCreateTime() * 1000L);
        return feed;
    }

    /**
     * Each like becomes a DynamicFeed record holding the liker, rid and parent id; null or empty
     * input gives an empty list.
     */
    public List<DynamicFeed> convertLikes(List<DynamicLikeOuterClass.DynamicLike> dynamicLikes) {
        List<DynamicFeed> records = new ArrayList<>();
        if (AppUtils.isListNotEmpty(dynamicLikes)) {
            for (DynamicLikeOuterClass.DynamicLike like : dynamicLikes) {
                DynamicFeed record = new DynamicFeed();
                record.setUserInfo(convertUserInfo(like.getUserInfo()));
                record.setRid(like.getRid());
                record.setParentId(like.getPid());
                record.setHasContent(like.getContent() != null);
                records.add(record);
            }
        }
        return records;
    }

    public FeedUserModel convertUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo userInfo) {

        // Always returns a model, empty when the input is null, so the setters that receive it
        // never get null from here.
        FeedUserModel model = new FeedUserModel();
        if (userInfo != null) {
            model.setAvatar(userInfo.getAvatar());
            model.setCountryCode(userInfo.getCountryCode());
            model.setGender(userInfo.getGender());
            model.setUid(userInfo.getUid());
            model.setUserName(userInfo.getUserName());
            model.setOfficialAuth(userInfo.getOfficialAuth());
        }
        return model;
    }


    public FeedLikeUserModel convertLikeUserInfo(DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo userInfo) {

        // Same null handling as convertUserInfo, with dynamic id, grade and signature added for
        // the likes list.
        FeedLikeUserModel model = new FeedLikeUserModel();
        if (userInfo != null) {
            model.setAvatar(userInfo.getAvatar());
            model.setCountryCode(userInfo.getCountryCode());
            model.setGender(userInfo.getGender());
            model.setUid(userInfo.getUid());
            model.setUserName(userInfo.getUserName());
            model.setDynamicId(userInfo.getDynamicId());
            model.setGrade(userInfo.getGrade());
            model.setSignature(userInfo.getSignature());
        }
        return model;
    }

}
