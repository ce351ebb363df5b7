/*
 * Declares the short-video feed requests, each taking a generated proto request and answering
 * through a success callback typed by its result model or an error callback. Most of the list
 * loads share FeedListResponse, so one list consumer can take any of them, while topics, the gift
 * rank, hot removal and the share URL each return their own type.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicTopics;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.DynamicVideoPlay;
import com.ixdevex.uplive.proto.DynamicVideoRemovehot;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Short-video feed requests (implemented by DynamicFeedApi).
 */
public interface DynamicFeedService {

    /**
     * Results arrive only through the two callbacks; the method returns nothing itself.
     */
    void loadDynamicVideos(DynamicVideoList.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    /**
     * This is the only call with no callbacks, so the caller gets neither a result nor an error
     * back.
     */
    void playVideo(DynamicVideoPlay.Request request);

    /**
     * Success hands over only a ResultResponse code, not a list or model.
     */
    void removeHotVideo(DynamicVideoRemovehot.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    void loadSmallVideoRank(MallGiftSmallVideoRank.Request request, RequestCallbacks.SuccessCallback<GiftRankResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    void loadTopics(DynamicTopics.Request request, RequestCallbacks.SuccessCallback<TopicListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    void loadTopicHots(DynamicTopicHots.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    void loadTopicNews(DynamicTopicNews.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Unlike the other list loads, this one takes no request object.
     */
    void loadNearby(RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    void loadCountries(DynamicCountrys.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    void loadLanguages(DynamicLanguages.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    void loadNewList(DynamicNewList.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Success yields a ShareInfo for the topic rather than a feed list.
     */
    void loadTopicShareUrl(DynamicTopicGetShareUrl.Request request, RequestCallbacks.SuccessCallback<ShareInfo> successCallback, RequestCallbacks.ErrorCallback errorCallback);
}
