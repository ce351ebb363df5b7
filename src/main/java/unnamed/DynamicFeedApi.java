/*
 * Turns protobuf responses from the feed endpoints into client models that are handed back through
 * callbacks. Each public load method passes its request, an endpoint URL from APIConfigs and an
 * anonymous parser to NetRequestHelper.sendProtoRequest. The parser checks that it got a
 * ResultResponse.Result and copies its code. Only on SC_SUCCESS does it check the type of the Any
 * payload with Any.is and then unpack it. Posts go through a shared chain of private converters,
 * and the two main feed loaders also add synthetic rows, tagged by view type, for banners and
 * recommended topics. The class declares no fields of its own.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedShareModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNearbys;
import com.ixdevex.uplive.proto.DynamicNearbysInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.DynamicTopics;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.DynamicVideoPlay;
import com.ixdevex.uplive.proto.DynamicVideoRemovehot;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class DynamicFeedApi extends BaseApiClient implements DynamicFeedService {

    /**
     * Hands the context to the base client; mContext, which every request below sends with, comes
     * from a supertype rather than this class.
     */
    public DynamicFeedApi(final Context context) {
        super(context);
    }

    /**
     * Loads a page of the video feed. The parser returns a FeedListResponse whose feeds list mixes
     * converted posts with a banner row on the first page and with recommended topic rows. Its
     * topics list holds only those non-post rows. The parser returns null if it is given something
     * other than a Result or if conversion throws.
     */
    @Override
    public void loadDynamicVideos(DynamicVideoList.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // The parser is an anonymous class so that it can read the captured request when deciding
        // whether this is the first page.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicVideoListUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    // Anything other than a Result falls through to the null return at the end of
                    // parse.
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        FeedListResponse response = new FeedListResponse();
                        // The code is copied before the success check, so a failed call still
                        // yields a response that carries the server code but has no feeds or
                        // topics set.
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            // Any.is guards the unpack, so a payload of an unexpected type leaves
                            // the response with only its code instead of throwing.
                            if (any.is(DynamicVideoList.Response.class)) {
                                DynamicVideoList.Response responseWraper = any.unpack(DynamicVideoList.Response.class);
                                // The response's last sort number is stored through setLastRid,
                                // while the first-page test below reads the request's own
                                // getLastSortNo.
                                response.setLastRid(responseWraper.getLastSortNo());
                                response.setPageIndex(responseWraper.getPageIndex());
                                List<DynamicInfoOuterClass.DynamicInfo> dynamicInfoList = responseWraper.getDynamicInfosList();
                                List<DynamicTopicOuterClass.DynamicTopic> dynamicInfoTopicList = responseWraper.getTopicInfosList();
                                // feedsList is the full display order; newlist gathers only the
                                // synthetic banner and topic rows, in the order they are created.
                                List<FeedInfoModel> feedsList = new ArrayList<>();
                                List<FeedInfoModel> newlist = new ArrayList<>();
                                // A request sort number of 0 marks the first page, and only that
                                // page gets the banner row. For example, a first call with two
                                // banners yields one row holding both banners at the top. Later
                                // pages skip the row even if the server sends banners.
                                if (request.getLastSortNo() == 0 && AppUtils.isListNotEmpty(responseWraper.getTopicBannersList())) {
                                    List<BannerModel> bannerModels = new ArrayList<>();
                                    for (BannerInfoOuterClass.BannerInfo ban : responseWraper.getTopicBannersList()) {
                                        BannerModel bannerModel = new BannerModel();
                                        fillBanner(bannerModel, ban);
                                        bannerModels.add(bannerModel);
                                    }
                                    // All banners share a single row with view type 1, placed
                                    // before any post.
                                    VideoInfoModel vim = new VideoInfoModel();
                                    vim.setViewType(1);
                                    vim.setBannerInfos(bannerModels);
                                    feedsList.add(vim);
                                    newlist.add(vim);
                                }
                                // With no posts, recommended topics are dropped too, because they
                                // are inserted only inside this branch.
                                if (AppUtils.isListNotEmpty(dynamicInfoList)) {
                                    List<FeedInfoModel> tmpList = new ArrayList<>();
                                    for (DynamicInfoOuterClass.DynamicInfo dynamicInfo : dynamicInfoList) {
                                        tmpList.add(toFeedInfo(dynamicInfo));
                                    }
                                    if (AppUtils.isListNotEmpty(dynamicInfoTopicList)) {
                                        // recommended topics are inserted at their 1-based position in the feed
                                        for (DynamicTopicOuterClass.DynamicTopic dynamicTopic : dynamicInfoTopicList) {
                                            // Locations outside the range from 1 to the number of
                                            // posts returned are skipped, so a topic at location 0
                                            // or past the last post appears in neither list.
                                            if (dynamicTopic.getRecommendLocation() >= 1 && dynamicTopic.getRecommendLocation() <= dynamicInfoList.size()) {
                                                VideoInfoModel vim = new VideoInfoModel();
                                                vim.setViewType(6);
                                                vim.setTopic(dynamicTopic);
                                                newlist.add(vim);
                                                // Each insert goes into the list as already grown by
                                                // earlier inserts, so topics land in the order the
                                                // server lists them. Example with posts A, B, C and
                                                // topics at locations 1 then 3: [A,B,C] becomes
                                                // [T1,A,B,C], then inserting at index 2 gives
                                                // [T1,A,T3,B,C]. The index can never exceed the list
                                                // size, because it is bounded by the original post
                                                // count.
                                                tmpList.add(dynamicTopic.getRecommendLocation() - 1, vim);
                                            }
                                        }
                                    }
                                    // Posts and inserted topics follow the banner row, if one was
                                    // added.
                                    feedsList.addAll(tmpList);
                                }
                                // Both lists are set on every successful unpack, even when empty,
                                // whereas the simpler loaders leave feeds unset for an empty post
                                // list.
                                response.setTopics(newlist);
                                response.setFeeds(feedsList);
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Reports a video play to the server without waiting for any result.
     */
    @Override
    public void playVideo(DynamicVideoPlay.Request request) {
        // The parser discards the response and no success or error callback is passed, so the
        // caller learns nothing about the outcome.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicVideoPlayUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                return null;
            }
        }, null, null);
    }

    /**
     * Asks the server to remove a video from the hot list and reports only the result code.
     */
    @Override
    public void removeHotVideo(DynamicVideoRemovehot.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicVideoRemoveHotUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        // The raw code goes to the caller whether or not it is SC_SUCCESS; the
                        // payload is never read.
                        return result.getCode();
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads the gift ranking for a small video and wraps the top list, the single top user and the
     * total amount in a GiftRankResponse.
     */
    @Override
    public void loadSmallVideoRank(MallGiftSmallVideoRank.Request request, RequestCallbacks.SuccessCallback<GiftRankResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallGiftSmallVideoRankUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        GiftRankResponse resp = new GiftRankResponse();
                        resp.setCode(result.getCode());
                        // Only SC_SUCCESS leads to an unpack; any other code returns a response
                        // holding the code alone.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallGiftSmallVideoRank.Response.class)) {
                                MallGiftSmallVideoRank.Response response = any.unpack(MallGiftSmallVideoRank.Response.class);
                                // The three fields are copied straight from the unpacked message
                                // without conversion.
                                resp.setTopUsers(response.getTopListList());
                                resp.setTopUser(response.getTopUser());
                                resp.setMoneyAll(response.getMoneyAll());
                            }
                        }
                        return resp;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads topics in one of two shapes, chosen by the request's topicHot value: grouped
     * TopicFeeds with converted posts, or the raw topic messages.
     */
    @Override
    public void loadTopics(DynamicTopics.Request request, RequestCallbacks.SuccessCallback<TopicListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicTopicsUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        TopicListResponse response = new TopicListResponse();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicTopics.Response.class)) {
                                DynamicTopics.Response responseWrapper = any.unpack(DynamicTopics.Response.class);
                                // A topicHot of 0 selects the grouped shape; any other value takes
                                // the else branch and passes the protobuf topics through
                                // untouched.
                                if (request.getTopicHot() == 0) {
                                    if (AppUtils.isListNotEmpty(responseWrapper.getTopicInfosList())) {
                                        List<TopicFeeds> topicList = new ArrayList<>();
                                        for (DynamicTopicOuterClass.DynamicTopic topic : responseWrapper.getTopicInfosList()) {
                                            // Topics without posts are left out, so a response of
                                            // three topics where one has no posts yields two
                                            // TopicFeeds entries.
                                            if (AppUtils.isListNotEmpty(topic.getDnamicInfosList())) {
                                                TopicFeeds tf = new TopicFeeds();
                                                tf.setTopic(topic);
                                                List<FeedInfoModel> feeds = new ArrayList<>();
                                                // Posts are converted by index through toFeedInfo,
                                                // keeping the server's order.
                                                for (int i = 0; i < topic.getDnamicInfosList().size(); i++) {
                                                    feeds.add(toFeedInfo(topic.getDnamicInfos(i)));
                                                }
                                                tf.setFeeds(feeds);
                                                topicList.add(tf);
                                            }
                                        }
                                        // Reached only when the server sent at least one topic;
                                        // otherwise the grouped list stays unset even on success.
                                        response.setTopics(topicList);
                                    }
                                } else {
                                    // This branch sets the list whether or not it is empty and
                                    // applies no filtering.
                                    response.setTopicList(responseWrapper.getTopicInfosList());
                                }
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads the hot posts of a topic together with the topic itself.
     */
    @Override
    public void loadTopicHots(DynamicTopicHots.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicTopicHotsUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        FeedListResponse response = new FeedListResponse();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicTopicHots.Response.class)) {
                                DynamicTopicHots.Response responseWraper = any.unpack(DynamicTopicHots.Response.class);
                                // Both paging fields are fixed at -1 rather than read from the
                                // response.
                                response.setLastRid(-1);
                                response.setPageIndex(-1);
                                // The topic is set before the posts are examined, so it is present
                                // even when the hot list is empty.
                                response.setTopic(responseWraper.getTopicInfo());
                                List<DynamicInfoOuterClass.DynamicInfo> dynamicInfoList = responseWraper.getHotDynamicListList();
                                if (AppUtils.isListNotEmpty(dynamicInfoList)) {
                                    List<FeedInfoModel> tmpList = new ArrayList<>();
                                    for (DynamicInfoOuterClass.DynamicInfo dynamicInfo : dynamicInfoList) {
                                        tmpList.add(toFeedInfo(dynamicInfo));
                                    }
                                    // Feeds are set only for a non-empty list; an empty hot list
                                    // leaves them unset.
                                    response.setFeeds(tmpList);
                                }
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads the newest posts of a topic; lastRid comes from the response, while the page index is
     * never set.
     */
    @Override
    public void loadTopicNews(DynamicTopicNews.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicTopicNewsUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        FeedListResponse response = new FeedListResponse();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicTopicNews.Response.class)) {
                                DynamicTopicNews.Response responseWraper = any.unpack(DynamicTopicNews.Response.class);
                                response.setLastRid(responseWraper.getLastRid());
                                List<DynamicInfoOuterClass.DynamicInfo> dynamicInfoList = responseWraper.getNewDynamicListList();
                                // An empty list leaves feeds unset, but lastRid is still recorded.
                                if (AppUtils.isListNotEmpty(dynamicInfoList)) {
                                    List<FeedInfoModel> tmpList = new ArrayList<>();
                                    for (DynamicInfoOuterClass.DynamicInfo dynamicInfo : dynamicInfoList) {
                                        tmpList.add(toFeedInfo(dynamicInfo));
                                    }
                                    response.setFeeds(tmpList);
                                }
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads nearby posts, each carrying its distance; the method takes no request parameters.
     */
    @Override
    public void loadNearby(RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // No request message is built for this call; null is passed in its place.
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.dynamicNearbysUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        FeedListResponse response = new FeedListResponse();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicNearbys.Response.class)) {
                                // Both paging fields are fixed at -1, as in the country and
                                // language loaders.
                                response.setLastRid(-1);
                                response.setPageIndex(-1);
                                DynamicNearbys.Response responseWraper = any.unpack(DynamicNearbys.Response.class);
                                List<DynamicNearbysInfoOuterClass.DynamicNearbysInfo> dynamicInfoList = responseWraper.getDynamicNearbysInfosList();
                                if (AppUtils.isListNotEmpty(dynamicInfoList)) {
                                    List<FeedInfoModel> tmpList = new ArrayList<>();
                                    for (DynamicNearbysInfoOuterClass.DynamicNearbysInfo dynamicInfo : dynamicInfoList) {
                                        // Each nearby entry wraps an ordinary post, which goes
                                        // through the shared conversion before its distance is
                                        // attached.
                                        FeedInfoModel fi = toFeedInfo(dynamicInfo.getDynamicInfo());
                                        // The distance is read from the wrapper, not from the
                                        // post, so only this loader sets it.
                                        fi.setDistance(dynamicInfo.getDistance());
                                        tmpList.add(fi);
                                    }
                                    response.setFeeds(tmpList);
                                }
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads the posts for a DynamicCountrys request. It returns -1 paging fields and a plain list
     * of converted posts, with no synthetic rows.
     */
    @Override
    public void loadCountries(DynamicCountrys.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicCountrysUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        FeedListResponse response = new FeedListResponse();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicCountrys.Response.class)) {
                                response.setLastRid(-1);
                                response.setPageIndex(-1);
                                DynamicCountrys.Response responseWraper = any.unpack(DynamicCountrys.Response.class);
                                List<DynamicInfoOuterClass.DynamicInfo> dynamicInfoList = responseWraper.getDynamicInfosList();
                                if (AppUtils.isListNotEmpty(dynamicInfoList)) {
                                    List<FeedInfoModel> tmpList = new ArrayList<>();
                                    for (DynamicInfoOuterClass.DynamicInfo dynamicInfo : dynamicInfoList) {
                                        tmpList.add(toFeedInfo(dynamicInfo));
                                    }
                                    response.setFeeds(tmpList);
                                }
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads the posts for a DynamicLanguages request and parses them the same way as the country
     * loader, but against its own response type.
     */
    @Override
    public void loadLanguages(DynamicLanguages.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicLanguagesUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        FeedListResponse response = new FeedListResponse();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicLanguages.Response.class)) {
                                response.setLastRid(-1);
                                response.setPageIndex(-1);
                                DynamicLanguages.Response responseWraper = any.unpack(DynamicLanguages.Response.class);
                                List<DynamicInfoOuterClass.DynamicInfo> dynamicInfoList = responseWraper.getDynamicInfosList();
                                if (AppUtils.isListNotEmpty(dynamicInfoList)) {
                                    List<FeedInfoModel> tmpList = new ArrayList<>();
                                    for (DynamicInfoOuterClass.DynamicInfo dynamicInfo : dynamicInfoList) {
                                        tmpList.add(toFeedInfo(dynamicInfo));
                                    }
                                    response.setFeeds(tmpList);
                                }
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads the newest-posts feed. On the first page, where the request lastRid is 0, it puts up
     * to three synthetic rows ahead of the posts: banners, a topic strip and a marker. Recommended
     * topics are inserted among the posts on every page.
     */
    @Override
    public void loadNewList(DynamicNewList.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicNewListUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        FeedListResponse response = new FeedListResponse();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicNewList.Response.class)) {
                                DynamicNewList.Response responseWraper = any.unpack(DynamicNewList.Response.class);
                                // lastRid is taken from the response, while the page index is
                                // fixed at -1.
                                response.setLastRid(responseWraper.getLastRid());
                                response.setPageIndex(-1);
                                List<DynamicInfoOuterClass.DynamicInfo> dynamicInfoList = responseWraper.getNewDynamicListList();
                                List<DynamicTopicOuterClass.DynamicTopic> dynamicInfoTopicList = responseWraper.getRecommendTopicInfosList();
                                // As in loadDynamicVideos, feedsList is the display order and
                                // newlist holds only the synthetic rows.
                                List<FeedInfoModel> feedsList = new ArrayList<>();
                                List<FeedInfoModel> newlist = new ArrayList<>();
                                // The first-page test here uses lastRid, where the video loader
                                // uses lastSortNo.
                                if (request.getLastRid() == 0 && AppUtils.isListNotEmpty(responseWraper.getTopicBannersList())) {
                                    List<BannerModel> bannerModels = new ArrayList<>();
                                    for (BannerInfoOuterClass.BannerInfo ban : responseWraper.getTopicBannersList()) {
                                        BannerModel bannerModel = new BannerModel();
                                        fillBanner(bannerModel, ban);
                                        bannerModels.add(bannerModel);
                                    }
                                    VideoInfoModel vim = new VideoInfoModel();
                                    vim.setViewType(1);
                                    vim.setBannerInfos(bannerModels);
                                    feedsList.add(vim);
                                    newlist.add(vim);
                                }
                                // The topic strip, view type 2, holds the whole topic list in one
                                // row after the banner row. Example: a first page with banners,
                                // topics, posts P1 and P2 and one recommended topic at location 2
                                // gives feeds [banner, strip, marker, P1, T, P2] and newlist
                                // [banner, strip, marker, T].
                                if (request.getLastRid() == 0 && AppUtils.isListNotEmpty(responseWraper.getTopicInfosList())) {
                                    VideoInfoModel vim = new VideoInfoModel();
                                    vim.setViewType(2);
                                    vim.setTopics(responseWraper.getTopicInfosList());
                                    feedsList.add(vim);
                                    newlist.add(vim);
                                }
                                if (AppUtils.isListNotEmpty(dynamicInfoList)) {
                                    List<FeedInfoModel> tmpList = new ArrayList<>();
                                    // The view type 3 marker is added only when the first page has
                                    // posts, so an empty first page gets no marker.
                                    if (request.getLastRid() == 0) {
                                        VideoInfoModel vim = new VideoInfoModel();
                                        vim.setViewType(3);
                                        // It goes into newlist before feedsList, and both lists
                                        // keep the same relative order of synthetic rows.
                                        newlist.add(vim);
                                        feedsList.add(vim);
                                    }
                                    for (DynamicInfoOuterClass.DynamicInfo dynamicInfo : dynamicInfoList) {
                                        tmpList.add(toFeedInfo(dynamicInfo));
                                    }
                                    // The insertion rule matches the video feed: locations count
                                    // from 1 against the converted posts, and out-of-range
                                    // locations are dropped.
                                    if (AppUtils.isListNotEmpty(dynamicInfoTopicList)) {
                                        // recommended topics are inserted at their 1-based position in the feed
                                        for (DynamicTopicOuterClass.DynamicTopic dynamicTopic : dynamicInfoTopicList) {
                                            if (dynamicTopic.getRecommendLocation() >= 1 && dynamicTopic.getRecommendLocation() <= dynamicInfoList.size()) {
                                                VideoInfoModel vim = new VideoInfoModel();
                                                vim.setViewType(6);
                                                vim.setTopic(dynamicTopic);
                                                newlist.add(vim);
                                                // The index is relative to tmpList, so the banner,
                                                // strip and marker rows ahead of it do not shift the
                                                // topic's place among the posts.
                                                tmpList.add(dynamicTopic.getRecommendLocation() - 1, vim);
                                            }
                                        }
                                    }
                                    feedsList.addAll(tmpList);
                                }
                                // Both lists are set on any successful unpack, possibly empty.
                                response.setTopics(newlist);
                                response.setFeeds(feedsList);
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Loads share data for a topic: a title, a description and a list of per-channel URLs.
     */
    @Override
    public void loadTopicShareUrl(DynamicTopicGetShareUrl.Request request, RequestCallbacks.SuccessCallback<ShareInfo> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicTopicShareUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        ShareInfo response = new ShareInfo();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicTopicGetShareUrl.Response.class)) {
                                DynamicTopicGetShareUrl.Response responseWraper = any.unpack(DynamicTopicGetShareUrl.Response.class);
                                // Unlike the other parsers, this one returns a ShareInfo only when
                                // the code is SC_SUCCESS and the payload has the expected type.
                                response.setTitle(responseWraper.getTitle());
                                response.setDesc(responseWraper.getDesc());
                                // Channels are set only when the list is non-empty.
                                if (AppUtils.isListNotEmpty(responseWraper.getShareInfosList())) {
                                    List<ShareChannelInfo> shareChannels = new ArrayList<>();
                                    for (DynamicTopicGetShareUrl.ShareInfo shareInfo : responseWraper.getShareInfosList()) {
                                        shareChannels.add(toShareChannelInfo(shareInfo));
                                    }
                                    response.setShareChannels(shareChannels);
                                }
                                // This return inside the type check is the parser's only non-null
                                // exit.
                                return response;
                            }
                        }
                        // A non-success code or an unexpected payload type yields null here, so
                        // the code copied above is dropped along with the response.
                        return null;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Maps one post message to a FeedInfoModel, converting its nested content, share block and
     * user. Every loader that returns posts calls it.
     */
    private FeedInfoModel toFeedInfo(DynamicInfoOuterClass.DynamicInfo dynamicInfo) {

        FeedInfoModel fi = new FeedInfoModel();
        fi.setCommentNum(dynamicInfo.getCommentNum());
        // text of non-official posts goes through the sensitive word filter
        fi.setContent(toFeedContent(dynamicInfo.getContent(), dynamicInfo.getOfficial() != 1));
        // Create and update times are multiplied by 1000, so a value of 1,700 becomes 1,700,000.
        // The long literal keeps the product in long arithmetic even when the getter returns an
        // int.
        fi.setCreateTime(dynamicInfo.getCreateTime() * 1000l);
        fi.setDynamicId(dynamicInfo.getDynamicId());
        fi.setDynamicType(dynamicInfo.getDynamicType());
        fi.setLiked(dynamicInfo.getLiked());
        fi.setLikeNum(dynamicInfo.getLikeNum());
        fi.setRid(dynamicInfo.getRid());
        fi.setShareNum(dynamicInfo.getShareNum());
        fi.setStatus(dynamicInfo.getStatus());
        fi.setUpdateTime(dynamicInfo.getUpdateTime() * 1000l);
        // The user model is never null here, because toFeedUser returns an empty model for null
        // input.
        fi.setUserInfo(toFeedUser(dynamicInfo.getUserInfo()));
        fi.setOfficial(dynamicInfo.getOfficial());
        fi.setShareModel(toFeedShare(dynamicInfo.getDynamicShareInfo()));
        fi.setPlayNum(dynamicInfo.getPlayNum());
        fi.setFollowStatus(dynamicInfo.getFollowStatus());
        // Topic id and name are passed together in one setter call.
        fi.setTopicInfo(dynamicInfo.getTopicId(), dynamicInfo.getTopicName());
        fi.setExample(dynamicInfo.getExample());
        // Copied as-is even though the getter and setter names differ.
        fi.setM1(dynamicInfo.getAb());

        return fi;
    }

    /**
     * Copies a post's content, and the flag decides whether the text goes through
     * SensitiveWordFilter. It returns null only when given null, unlike toFeedUser.
     */
    private FeedContentModel toFeedContent(DynamicContentOuterClass.DynamicContent dynamicContent, boolean filterSensitiveWord) {
        FeedContentModel fc = null;
        if (dynamicContent != null) {
            fc = new FeedContentModel();
            fc.setCoverUrl(dynamicContent.getCoverUrl());
            fc.setLocation(dynamicContent.getLocation());
            fc.setResourceUrls(dynamicContent.getResourceUrlsList());
            // Only the text is filtered; the cover, location, resource URLs and description are
            // copied unchanged.
            fc.setText(filterSensitiveWord ? SensitiveWordFilter.filterSensitiveWords(dynamicContent.getText()) : dynamicContent.getText());
            // The video source user goes through the same conversion as the post author, so it is
            // never null either.
            fc.setUserModel(toFeedUser(dynamicContent.getVideoSourceUserInfo()));
            fc.setResourceDesp(dynamicContent.getResourceDesp());
        }
        return fc;
    }

    /**
     * Copies the share block of a post into a FeedShareModel, or returns null for null input.
     */
    private FeedShareModel toFeedShare(DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo) {
        FeedShareModel fs = null;
        if (dynamicShareInfo != null) {
            fs = new FeedShareModel();
            fs.setFacebookShareUrl(dynamicShareInfo.getFacebookShareUrl());
            fs.setDesc(dynamicShareInfo.getDesc());
            fs.setShareUrl(dynamicShareInfo.getShareUrl());
            fs.setTitle(dynamicShareInfo.getTitle());
        }
        return fs;
    }

    /**
     * Always returns a model. With null input it comes back with no fields set, so callers can
     * read it without a null check.
     */
    private FeedUserModel toFeedUser(DynamicUserInfoOuterClass.DynamicUserInfo dynamicUserInfo) {
        FeedUserModel userModel = new FeedUserModel();
        if (dynamicUserInfo != null) {
            userModel.setAvatar(dynamicUserInfo.getAvatar());
            userModel.setCountryCode(dynamicUserInfo.getCountryCode());
            userModel.setGender(dynamicUserInfo.getGender());
            userModel.setUid(dynamicUserInfo.getUid());
            userModel.setUserName(dynamicUserInfo.getUserName());
        }
        return userModel;
    }

    /**
     * Fills the given BannerModel in place and returns nothing, so the caller must create the
     * model first.
     */
    private void fillBanner(BannerModel bannerModel, BannerInfoOuterClass.BannerInfo bannerInfo) {
        // The message's images field goes into the model's image setter.
        bannerModel.setImage(bannerInfo.getImages());
        bannerModel.setRank(bannerInfo.getRank());
        bannerModel.setEndTime(bannerInfo.getEndTime());
        bannerModel.setJump(bannerInfo.getJump());
        bannerModel.setType(bannerInfo.getType());
        bannerModel.setActiveBeginTime(bannerInfo.getActiveBeginTime());
        bannerModel.setActiveEndTime(bannerInfo.getActiveEndTime());
        bannerModel.setActiveLabel(bannerInfo.getActiveLabel());
    }

    /**
     * Maps one share channel to its channel name and URL. Null input gives an empty
     * ShareChannelInfo, so each entry of the source list produces exactly one element.
     */
    public ShareChannelInfo toShareChannelInfo(DynamicTopicGetShareUrl.ShareInfo shareInfo) {
        ShareChannelInfo shareChannelInfo = new ShareChannelInfo();
        if (shareInfo != null) {
            shareChannelInfo.setChannel(shareInfo.getChannel());
            shareChannelInfo.setUrl(shareInfo.getUrl());
        }
        return shareChannelInfo;
    }

}
