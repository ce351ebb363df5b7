/*
 * Page controller for the user search and follow screen, routing Android Messages between the list
 * presenter, the search service and the relation presenter. Holders and services post messages by
 * code, and handleMessage starts requests, shows or dismisses the loading dialog and hands results
 * to FollowUserListPresenter. A follow or unfollow request stores the tapped row in position, and
 * the matching success message updates that row, so the two steps share this field. The
 * constructor loads recommended users unless BuildFlavor.isUpVoiceBuild() is true.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.user.FollowUserModel;

import java.util.List;

public class FollowUserController extends BasePage {
    private FollowUserListPresenter followUserPresenter;
    private UserSearchService searchService;
    private UserRelationPresenter followService;
    /**
     * Row index of the latest follow or unfollow request; a second request before the first answer
     * overwrites it.
     */
    private int position;

    /**
     * Stays -1 until a search runs, then holds the user id at search time for the check in
     * onResume.
     */
    private long uid = -1;

    public FollowUserController(BaseFragment activityContext, LayoutInflater inflater, ViewGroup containerView) {
        super(activityContext, inflater, containerView);

        followUserPresenter = new FollowUserListPresenter(this, inflater, containerView);
        searchService = new UserSearchService(this);
        followService = new UserRelationPresenter(this);

        if (!BuildFlavor.isUpVoiceBuild()) {
            searchService.loadRecommended();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                // load the next page of the current search
                followUserPresenter.setRefreshing(true);
                // Paging message: obj carries the search text and arg1 the page index.
                searchService.searchUsers((String) msg.obj, msg.arg1);
                break;
            case 10019:
                // follow request
                showDefaultLoadingDialog();

                this.position = msg.arg1;
                // FollowUserHolder2 sends arg1 as the row position and obj as the user id boxed as
                // Long.
                followService.follow((Long) msg.obj, false);
                break;
            case 10020:
                // follow succeeded
                dismissLoadingDialog();
                followUserPresenter.showLongSnackbarRes(R.string.follow_success);
                followUserPresenter.updateFollowType(position, true);
                break;
            case 10021:
                // follow failed
                dismissLoadingDialog();
                // A positive arg1 is shown as the message resource; zero or less falls back to the
                // generic follow failure text.
                if (msg.arg1 > 0) {
                    followUserPresenter.showLongSnackbarRes(msg.arg1);
                } else {
                    followUserPresenter.showLongSnackbarRes(R.string.follow_failed);
                }
                break;
            case 10022:
                // unfollow request
                showDefaultLoadingDialog();

                this.position = msg.arg1;
                followService.unfollow((Long) msg.obj);
                break;
            case 10023:
                // unfollow succeeded
                dismissLoadingDialog();
                followUserPresenter.showLongSnackbarRes(R.string.cancel_follow_strs);
                followUserPresenter.updateFollowType(position, false);
                break;
            case 10024:
                // unfollow failed
                dismissLoadingDialog();
                followUserPresenter.showLongSnackbarRes(R.string.cancel_follow_failed_str);
                break;
            case UserSearchService.MSG_SEARCH_REQUEST:
                showDefaultLoadingDialog();
                uid = UserPrefs.getUserId();
                // A new search always starts at page 1.
                searchService.searchUsers((String) msg.obj, 1);
                break;
            case UserSearchService.MSG_SEARCH_SUCCESS:
                dismissLoadingDialog();
                followUserPresenter.setRefreshing(false);
                // onDataLoaded appends the page and advances the presenter's page index.
                followUserPresenter.onDataLoaded((List<FollowUserModel>) msg.obj);
                break;
            case UserSearchService.MSG_SEARCH_FAILED:
                dismissLoadingDialog();
                followUserPresenter.setRefreshing(false);
                followUserPresenter.showError(false);
                break;
            case UserSearchService.MSG_SEARCH_ERROR:
                dismissLoadingDialog();
                followUserPresenter.setRefreshing(false);
                followUserPresenter.showError(true);
                break;
            case UserSearchService.MSG_RECOMMEND_SUCCESS:
                // Recommended users are appended with the header shown and cached for when the
                // search text is cleared.
                followUserPresenter.appendUsers((List<FollowUserModel>) msg.obj, true);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return followUserPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears and reloads only when a search has run and the logged-in user id has since
        // changed.
        if (uid != -1 && uid != UserPrefs.getUserId()) {
            followUserPresenter.clearAndRefresh();
        }
    }
}
