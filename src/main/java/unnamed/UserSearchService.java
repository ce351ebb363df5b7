/*
 * Sends user search and recommended-list requests and reports the results to the page as Handler
 * messages with the MSG_ codes below. searchUsers asks for one page of 20 matches and answers with
 * success, failed when the result is null, or error. loadRecommended answers only when a non-empty
 * list arrives and stays silent otherwise.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.SearchUser;

import java.util.List;

public class UserSearchService extends MessageSender {
    public static final int MSG_SEARCH_REQUEST = 10080;
    public static final int MSG_SEARCH_SUCCESS = 10081;
    public static final int MSG_SEARCH_FAILED = 10082;
    public static final int MSG_SEARCH_ERROR = 10083;
    public static final int MSG_RECOMMEND_SUCCESS = 10084;
    private UserApi requestSender;

    public UserSearchService(PageHost manager) {
        super(manager);
        requestSender = new AccountApi(manager.context);
    }

    public void searchUsers(String searchText, int pageIndex) {
        // Empty or null text returns without a request, so no result message follows.
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        // Pages start at 1, as the controller's first search shows.
        SearchUser.Request request = SearchUser.Request.newBuilder().setPage(pageIndex)
                .setPageSize(20).setContent(searchText)
                .build();


        requestSender.requestSearchUser(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object object) {
                handleResult((List<FollowUserModel>) object);
            }

            public void handleResult(List<FollowUserModel> users) {
                // Null sends FAILED; an empty list still sends SUCCESS, and the presenter then
                // shows its empty state.
                if (users == null) {
                    sendEmptyMessage(MSG_SEARCH_FAILED);
                } else {
                    sendObjectMessage(MSG_SEARCH_SUCCESS, users);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {

            @Override
            public void onError(Object error) {
                sendEmptyMessage(MSG_SEARCH_ERROR);
            }
        });
    }

    public void loadRecommended() {
        RecommendedList.Request request = RecommendedList.Request.newBuilder()
                .build();


        requestSender.requestRecommendedList(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object object) {
                handleResult((List<FollowUserModel>) object);
            }

            public void handleResult(List<FollowUserModel> users) {
                // Null or empty lists send nothing, so the page shows no recommended section.
                if (users != null && users.size() != 0) {
                    sendObjectMessage(MSG_RECOMMEND_SUCCESS, users);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {

            // Errors are ignored, so a failed load leaves the page without recommended users.
            @Override
            public void onError(Object error) {
            }
        });
    }
}
