/*
 * Declares a callback-based recommended-feed fetch and a third-party game whitelist sync request
 * that takes no callback.
 */
package unnamed;

import com.ixdevex.uplive.proto.FeedLoginRecommend;
import com.ixdevex.uplive.proto.ThirdGameWhiteList;

public interface RecommendApi {

    void getRecommendFeed(FeedLoginRecommend.Request request, RequestCallbacks.SuccessCallback<FeedLoginRecommend.Response> successCallback);

    void syncThirdGameWhiteList(ThirdGameWhiteList.Request request);


}
