/*
 * Declares the ranking-list calls. Each takes a protobuf-generated Request, a success callback
 * typed with its result and an error callback. Seven of the nine methods share TopRankResponse as
 * their result, so one parsing and display path can serve the contribution, guard, gift star, user
 * send, host receive and game income boards.
 */
package unnamed;

import com.ixdevex.uplive.model.mall.RankAreaModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.proto.RankingAreaList;
import com.ixdevex.uplive.proto.RankingContributionRank;
import com.ixdevex.uplive.proto.RankingGameIncomeList;
import com.ixdevex.uplive.proto.RankingGuardList;
import com.ixdevex.uplive.proto.RankingHostGiftstar;
import com.ixdevex.uplive.proto.RankingHostGiftstarList;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.RankingUserSend;

import java.util.List;

/**
 * A change to TopRankResponse affects all seven board methods at once; only the last two methods
 * deliver plain lists instead.
 */
public interface RankingApi {
    /**
     * 贡献榜列表
     */
    void getContributionRank(RankingContributionRank.Request req, ApiCallbacks.SuccessCallback<TopRankResponse> successCallback,
                             ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 获取守护榜
     */
    void getGuardList(RankingGuardList.Request req, ApiCallbacks.SuccessCallback<TopRankResponse> successCallback,
                      ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 主播榜礼物之星列表
     */
    void getHostGiftstarList(RankingHostGiftstarList.Request req, ApiCallbacks.SuccessCallback<TopRankResponse> successCallback,
                             ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 主播礼物之星
     */
    void getHostGiftstar(RankingHostGiftstar.Request req, ApiCallbacks.SuccessCallback<TopRankResponse> successCallback,
                         ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 用户送出热力榜
     */
    void getUserSend(RankingUserSend.Request req, ApiCallbacks.SuccessCallback<TopRankResponse> successCallback,
                     ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 主播收益(收入)榜
     */
    void getHostReceive(RankingHostReceive.Request req, ApiCallbacks.SuccessCallback<TopRankResponse> successCallback,
                        ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 游戏收益榜
     */
    void getGameIncomeList(RankingGameIncomeList.Request req, ApiCallbacks.SuccessCallback<TopRankResponse> successCallback,
                           ApiCallbacks.ErrorCallback errorCallback);


    /**
     * Delivers a List of RankAreaModel rather than a TopRankResponse, so area rankings are read
     * element by element instead of through the shared board type.
     */
    void getAreaRanking(RankingAreaList.Request req, ApiCallbacks.SuccessCallback<List<RankAreaModel>>
                        successCallback,
                          ApiCallbacks.ErrorCallback errorCallback);

    /**
     * Also takes a request, but delivers a List of RecommendUserModel instead of a ranking
     * response.
     */
    void getHostSuggest(RankingHostSuggest.Request req, ApiCallbacks.SuccessCallback<List<RecommendUserModel>> successCallback,
                        ApiCallbacks.ErrorCallback errorCallback);

   
}
