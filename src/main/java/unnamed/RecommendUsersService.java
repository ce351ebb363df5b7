/*
 * Network side of the suggested-follows screen. requestRecommendUsers fetches suggested hosts and
 * followUsers follows a batch of user ids. Each one turns the reply into a message to the page
 * instead of touching any views. The message codes below form the protocol between this class,
 * RecommendUsersFragmentPresenter and RecommendUsersPresenter.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐关注用户页面的请求服务类
 */
public class RecommendUsersService extends MessageSender {

    /**
     * Codes 10090 to 10097 are shared with the page and the presenter, and each must differ from
     * every other code the page's handleMessage matches.
     */
    public static final int MSG_REQUEST_RECOMMEND  = 10090;
    public static final int MSG_RECOMMEND_LOADED = 10091;
    public static final int MSG_RECOMMEND_EMPTY = 10092;
    public static final int MSG_RECOMMEND_FAILED = 10093;
    public static final int MSG_UPDATE_SELECT_ALL = 10094;
    public static final int MSG_FOLLOW_SELECTED = 10095;
    public static final int MSG_FOLLOW_SUCCESS = 10096;
    public static final int MSG_FOLLOW_FAILED = 10097;

    private RankingApi recommendApi;
    private ProfileFollowService followApi;

    public RecommendUsersService(PageHost manager) {
        super(manager);
        recommendApi = new RankingPresenter(manager.activity);
        followApi = new UserRelationApi(manager.activity);
    }

    /**
     * 获取推荐的用户列表
     */
    public void requestRecommendUsers() {

        RankingHostSuggest.Request request = RankingHostSuggest.Request.newBuilder()
                .setType(1)
                .build();

        Callbacks.SuccessCallback successCallback = new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                onRecommendResult((List) result);
            }

            public void onRecommendResult(List<RecommendUserModel> list) {
                // Only a null result is reported as empty; a non-null empty list is still sent as
                // MSG_RECOMMEND_LOADED, and the presenter treats a zero-size batch as empty.
                if (list == null) {
                    RecommendUsersService.this.sendEmptyMessage(RecommendUsersService.MSG_RECOMMEND_EMPTY);
                    return;
                }
                List<RecommendUserModel> newList = new ArrayList<>();
                // Each returned item is wrapped in a new RecommendUserModel, the type that carries
                // the selection flag the screen toggles.
                for(FollowUserModel userModel: list) {
                    newList.add(new RecommendUserModel(userModel));
                }

                RecommendUsersService.this.sendObjectMessage(RecommendUsersService.MSG_RECOMMEND_LOADED,  newList);
            }
        };

        Callbacks.ErrorCallback errorCallback = new Callbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Any transport error becomes MSG_RECOMMEND_FAILED, which the page shows as a
                // network error.
                RecommendUsersService.this.sendEmptyMessage(RecommendUsersService.MSG_RECOMMEND_FAILED);
            }
        };

        recommendApi.getHostSuggest(request, successCallback, errorCallback);
    }

    /**
     * 关注选中的用户
     */
    public void followUsers(List<Long> fuidList) {
        // All selected uids go out in one request.
        FollowUserMultiAdd.Request request = FollowUserMultiAdd.Request.newBuilder()
                .addAllFuids(fuidList)
                .build();

        Callbacks.SuccessCallback successCallback = new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                onFollowResponse((ResponseBaseModel) result);
            }

            public void onFollowResponse(ResponseBaseModel response) {
                // Success needs a non-null response whose code is SC_SUCCESS; any other reply
                // becomes MSG_FOLLOW_FAILED.
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    RecommendUsersService.this.sendObjectMessage(RecommendUsersService.MSG_FOLLOW_SUCCESS, response);
                } else {
                    RecommendUsersService.this.sendEmptyMessage(RecommendUsersService.MSG_FOLLOW_FAILED);
                }
            }
        };
        Callbacks.ErrorCallback errorCallback = new Callbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Transport errors are reported with message code 10000.
                RecommendUsersService.this.sendEmptyMessage(10000);
            }
        };

        followApi.addFollowUsers(request, successCallback, errorCallback);
    }
}
