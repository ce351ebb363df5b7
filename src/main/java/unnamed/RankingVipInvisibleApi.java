/*
 * Declares the two VIP invisible-ranking calls that RankingVipInvisibleClient implements.
 */
package unnamed;

import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.RankingVipInvisibleStatus;
import com.ixdevex.uplive.proto.ResultResponse;

public interface RankingVipInvisibleApi {
    /*vip隐身榜列表*/
    void getVipInvisibleList(RankingVipInvisibleList.Request req, ApiCallbacks.SuccessCallback<VipInvisibleRankResultModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * Delivers only the reply's ResultResponse.Code; the client ignores any data payload.
     */
    void getVipInvisibleStatus(RankingVipInvisibleStatus.Request req, ApiCallbacks.SuccessCallback<ResultResponse.Code> successCallback, ApiCallbacks.ErrorCallback errorCallback);

}
