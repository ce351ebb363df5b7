/*
 * Declares the asynchronous calls for dynamics: listing, details, adding, deleting, reporting,
 * comments, likes, sharing and recommendations. No method returns a value. Each call takes a
 * protocol request message and hands its outcome either to the given success callback, typed to
 * what that call yields, or to the error callback. listRecommendDynamics is the one call that
 * takes no request message.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public interface DynamicService {

    void listDynamics(DynamicList.Request request, RequestCallbacks.SuccessCallback<FeedListResponse> success, RequestCallbacks.ErrorCallback error);

    void getDetail(DynamicDetail.Request request, RequestCallbacks.SuccessCallback<FeedDetailResult> success, RequestCallbacks.ErrorCallback error);

    void addDynamic(DynamicAdd.Request request, RequestCallbacks.SuccessCallback<AddDynamicResponse> success, RequestCallbacks.ErrorCallback error);

    /**
     * Deletion reports only a result code, not the changed dynamic; reportDynamic below works the
     * same way.
     */
    void deleteDynamic(DynamicDelete.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Code> success, RequestCallbacks.ErrorCallback error);

    void reportDynamic(DynamicReport.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Code> success, RequestCallbacks.ErrorCallback error);

    /**
     * Comments arrive as a plain list of DynamicFeed entries rather than a wrapper type.
     */
    void listComments(DynamicCommentList.Request request, RequestCallbacks.SuccessCallback<List<DynamicFeed>> success, RequestCallbacks.ErrorCallback error);

    void listLikes(DynamicLikeList.Request request, RequestCallbacks.SuccessCallback<LikeUserList> success, RequestCallbacks.ErrorCallback error);

    void getShareUrl(DynamicGetShareUrl.Request request, RequestCallbacks.SuccessCallback<ShareInfo> success, RequestCallbacks.ErrorCallback error);

    void clickLike(DynamicClickLike.Request request, RequestCallbacks.SuccessCallback<ClickLikeResponse> success, RequestCallbacks.ErrorCallback error);

    void listRecommendDynamics(RequestCallbacks.SuccessCallback<DynamicRecommendList> success, RequestCallbacks.ErrorCallback error);

    void listRecommendUsers(DynamicRecommendUsers.Request request, RequestCallbacks.SuccessCallback<FeedUserList> success, RequestCallbacks.ErrorCallback error);

    /**
     * Unlike getShareUrl, which yields ShareInfo, sharing yields a ShareRequestModel.
     */
    void shareDynamic(DynamicShare.Request request, RequestCallbacks.SuccessCallback<ShareRequestModel> success, RequestCallbacks.ErrorCallback error);
}
