/*
 * Drives a language-label live list with a followed-users footer. It creates a LabelUserListPage
 * and a FeedListPresenter, starts loading page 1 at construction, and routes everything through
 * handleMessage. Request codes (102 refresh, 103 load more, 10019 follow, 10022 unfollow, 10107
 * open room) start work. Result codes (10097 data, 10000 and 10096 failure, 10020 to 10024 follow
 * outcomes) dismiss the loading dialog and update the view. Any exception in handling is only
 * logged.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;

/**
 * 关注列表页面整合类
 */
public class FollowUserListPage extends LiveRoomPayPresenter {

    private LabelUserListPage listPage;
    private FeedListPresenter dataLoader;
    //当前关注position
    private int position;


    public FollowUserListPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // Must run first, because languageLabel is passed to both the page and the loader.
        initLanguageLabel();
        listPage = new LabelUserListPage(this, inflater, container, languageLabel);
        setItemHolder(listPage);

        dataLoader = new FeedListPresenter(this);
        dataLoader.loadLabelFeed(languageLabel, 1);
        // Stays up until a result message dismisses it.
        showDefaultLoadingDialog();
    }


    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                //下拉刷新
                case 102:
                    listPage.setRefreshing(true);
                    listPage.showLayout();
                    listPage.setPendingRefresh(true);
                    dataLoader.loadLabelFeed(languageLabel, 1);
                    break;
                //加载更多
                case 103:
                    listPage.setRefreshing(true);
                    // msg.obj carries the page number to fetch as an Integer. Anything else ends
                    // in the outer catch.
                    final int currentIndex = (Integer) msg.obj;
                    dataLoader.loadLabelFeed(languageLabel, currentIndex);
                    break;
                // 获取列表数据成功
                case 10097:
                    dismissLoadingDialog();
                    listPage.setRefreshing(false);
                    // arg1 is the page number, which onItemBound uses to tell the first page (1)
                    // from later ones.
                    listPage.onItemBound((HomeData) msg.obj, msg.arg1);
                    break;
                //获取列表数据失败
                case 10000:
                    dismissLoadingDialog();
                    listPage.setRefreshing(false);
                    listPage.showNetError();
                    break;
                case 10096:
                    dismissLoadingDialog();
                    listPage.setRefreshing(false);
                    listPage.showNetError();
                    break;
                //关注
                case 10019:
                    showDefaultLoadingDialog();
                    position = msg.arg1;
                    dataLoader.followUser((FollowUserModel) msg.obj);
                    break;
                case 10020:
                    dismissLoadingDialog();
                    showLongSnackbarRes(R.string.live_top_bar_follow_succeed);
                    // Only re-renders the rows; no reload is requested.
                    listPage.update();
                    break;
                case 10021:
                    dismissLoadingDialog();
                    // A positive arg1 is a string resource id describing the failure. Zero or less
                    // falls back to a generic error text.
                    if (msg.arg1 > 0) {
                        showLongSnackbarRes(msg.arg1);
                    } else {
                        showLongSnackbarRes(R.string.live_pop_send_gift_error);
                    }
                    break;
                //取消关注
                case 10022:
                    showDefaultLoadingDialog();
                    position = msg.arg1;
                    dataLoader.unfollowUser((FollowUserModel) msg.obj);
                    break;
                case 10023:
                    dismissLoadingDialog();
                    listPage.showLongSnackbarRes(R.string.page_cancel_follow_success);
                    listPage.update();
                    break;
                case 10024:
                    dismissLoadingDialog();
                    listPage.showLongSnackbarRes(R.string.page_cancel_follow_failed);
                    break;
                //打开直播间
                case 10107:
                    listPage.openRoom((LiveListModel) msg.obj);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }


    @Override
    public ContentView getContentView() {
        return listPage;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clears the spinner when the page is paused mid-load.
        if (listPage != null && listPage.isRefreshing()) {
            listPage.setRefreshing(false);
        }
    }

}
