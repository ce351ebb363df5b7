/*
 * Wraps each video-list request to DynamicFeedService and turns its outcome into a message for the
 * owning page. Every load method builds a protobuf request and passes a success callback and an
 * error callback. Through MessageSender these send 101 with the response when the code is
 * SC_SUCCESS, 100 for a null response or any other code, and 10000 when the error callback fires.
 * For feed lists, arg1 of 101 carries a refresh flag of 1 or 0 that each method derives its own
 * way.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicTopics;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.ResultResponse;

public class VideoListLoader extends MessageSender {
    /**
     * Created once in the constructor from the page's activity and reused by every load.
     */
    private DynamicFeedService requestClient;

    public VideoListLoader(BasePage manager) {
        super(manager);
        requestClient = new DynamicFeedApi(manager.getActivity());
    }

    /**
     * 推荐列表
     */
    public void loadRecommendVideos(int lastSortNo, int pageIndex, final boolean refresh) {
        // The caller's cursor is sent as lastSortNo; VideoListFragment3 passes its last rid here,
        // or 0 on refresh.
        DynamicVideoList.Request request = DynamicVideoList.Request.newBuilder()
                .setLastSortNo(lastSortNo)
                .setPageIndex(pageIndex).build();
        requestClient.loadDynamicVideos(request, new RequestCallbacks.SuccessCallback() {
            // Called only from onSuccess below; a null response fails the first test and is
            // reported as 100.
            public void handleResponse(FeedListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) { //成功获取
                    // arg1 echoes the caller's flag, so a refresh gives 1 and a load-more gives 0.
                    sendObjectArg1Message(101, response, refresh ? 1 : 0);
                } else {
                    sendEmptyMessage(100);
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The cast assumes the service hands a FeedListResponse to this callback.
                FeedListResponse feedListResponse = (FeedListResponse) response;
                handleResponse(feedListResponse);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                // Any request error becomes the bare 10000 message; the error object is not passed
                // on.
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 最新列表
     */
    public void loadNewVideos(int lastRid, final boolean refresh) {
        // Only the last rid goes to the server; refresh is kept solely for the reply's arg1.
        DynamicNewList.Request request = DynamicNewList.Request.newBuilder()
                .setLastRid(lastRid).build();
        requestClient.loadNewList(request, new RequestCallbacks.SuccessCallback() {
            public void handleResponse(FeedListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) { //成功获取
                    sendObjectArg1Message(101, response, refresh ? 1 : 0);
                } else {
                    sendEmptyMessage(100);
                }
            }

            @Override
            public void onSuccess(Object response) {
                FeedListResponse feedListResponse = (FeedListResponse) response;
                handleResponse(feedListResponse);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 语言列表
     */
    public void loadLanguageVideos(String language) {
        DynamicLanguages.Request request = DynamicLanguages.Request.newBuilder()
                .setLanguage(language).build();
        requestClient.loadLanguages(request, new RequestCallbacks.SuccessCallback() {
            public void handleResponse(FeedListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) { //成功获取
                    // This request carries no cursor, and every successful reply reports arg1 1.
                    sendObjectArg1Message(101, response, 1);
                } else {
                    sendEmptyMessage(100);
                }
            }

            @Override
            public void onSuccess(Object response) {
                FeedListResponse feedListResponse = (FeedListResponse) response;
                handleResponse(feedListResponse);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 国家列表
     */
    public void loadCountryVideos(String country) {
        // The country code comes from the config key or, on the nearby fallback, from the user's
        // stored country.
        DynamicCountrys.Request request = DynamicCountrys.Request.newBuilder()
                .setCountryCode(country).build();
        requestClient.loadCountries(request, new RequestCallbacks.SuccessCallback() {
            public void handleResponse(FeedListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) { //成功获取
                    sendObjectArg1Message(101, response, 1);
                } else {
                    sendEmptyMessage(100);
                }
            }

            @Override
            public void onSuccess(Object response) {
                FeedListResponse feedListResponse = (FeedListResponse) response;
                handleResponse(feedListResponse);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }


    /**
     * 附近列表
     */
    public void loadNearbyVideos() {
        // The nearby call takes no request object here, and every successful reply reports arg1 1.
        requestClient.loadNearby(new RequestCallbacks.SuccessCallback() {
            public void handleResponse(FeedListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) { //成功获取
                    sendObjectArg1Message(101, response, 1);
                } else {
                    sendEmptyMessage(100);
                }
            }

            @Override
            public void onSuccess(Object response) {
                FeedListResponse feedListResponse = (FeedListResponse) response;
                handleResponse(feedListResponse);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }


    /**
     * 加载话题热门列表数据
     */
    public void loadTopicHotVideos(long topicId) {
        DynamicTopicHots.Request request = DynamicTopicHots.Request.newBuilder().
                setTopicId(topicId).build();
        requestClient.loadTopicHots(request, new RequestCallbacks.SuccessCallback() {
            public void handleResponse(FeedListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) { //成功获取
                    // The topic event is posted before the 101 message and only when the response
                    // has a topic; the list message always carries arg1 1.
                    if (response.getTopic() != null) { //发送事件改变话题信息
                        EventBusHelper.post(new PublishableTopic(response.getTopic(), false));
                    }
                    sendObjectArg1Message(101, response, 1);
                } else {
                    sendEmptyMessage(100);
                }
            }

            @Override
            public void onSuccess(Object response) {
                FeedListResponse feedListResponse = (FeedListResponse) response;
                handleResponse(feedListResponse);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 加载话题最新列表数据
     */
    public void loadTopicNewVideos(long topicId, final long lastRid) {
        DynamicTopicNews.Request request = DynamicTopicNews.Request.newBuilder().
                setTopicId(topicId).setLastRid(lastRid).build();
        requestClient.loadTopicNews(request, new RequestCallbacks.SuccessCallback() {
            public void handleResponse(FeedListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) { //成功获取
                    // arg1 is derived from the cursor rather than a flag: lastRid 0 gives 1 and
                    // any other value gives 0, so a refresh from VideoListFragment3 reports 1.
                    sendObjectArg1Message(101, response, lastRid == 0 ? 1 : 0);
                } else {
                    sendEmptyMessage(100);
                }
            }

            @Override
            public void onSuccess(Object response) {
                FeedListResponse feedListResponse = (FeedListResponse) response;
                handleResponse(feedListResponse);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 话题列表
     */
    public void loadTopics(int hot) {
        // The hot value is sent unchanged as topicHot.
        DynamicTopics.Request request = DynamicTopics.Request.newBuilder()
                .setTopicHot(hot)
                .build();
        requestClient.loadTopics(request, new RequestCallbacks.SuccessCallback() {
            public void handleResponse(TopicListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) { //成功获取
                    // The TopicListResponse itself is posted under 101 as the message object,
                    // without arg1, unlike the feed-list loads.
                    sendObjectMessage(101, response);
                } else {
                    sendEmptyMessage(100);
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The cast assumes this callback receives a TopicListResponse.
                TopicListResponse feedListResponse = (TopicListResponse) response;
                handleResponse(feedListResponse);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

}
