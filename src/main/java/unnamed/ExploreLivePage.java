/*
 * Dispatches Handler messages between FeedListPresenter and ExploreGridHolder. Refresh requests
 * (102, 103) start presenter loads, load results and failures go to the grid, and follow,
 * recommendation and open-room messages are routed to the presenter or the grid. The page also
 * owns refresh timing: time records the last full refresh, and onResume starts a new one when none
 * has run yet or the last is older than updateTime. onStop ends the pull-to-refresh indicator and
 * stops playback.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.weixin.R;

public class ExploreLivePage extends LiveRoomPayPresenter {
    private ExploreGridHolder listHolder;
    private FeedListPresenter presenter;
    /**
     * Milliseconds of the last full refresh; it stays 0 until message 102 is first handled.
     */
    private long time;
    /**
     * Two minutes, 120000 ms.
     */
    private long updateTime = 2 * 60 * 1000;

    public ExploreLivePage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        listHolder = new ExploreGridHolder(this, inflater, container);
        presenter = new FeedListPresenter(this);
        setItemHolder(listHolder);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                listHolder.showLayout();
                // Stamping time here is what lets onResume throttle the next full refresh.
                time = System.currentTimeMillis();
                listHolder.setRefreshing(true);
                listHolder.setPendingRefresh(true);
                presenter.loadLatestFeed(1);
                break;
            case 103:
                listHolder.setRefreshing(true);
                // msg.obj must be an Integer here; any other type makes the cast throw.
                presenter.loadLatestFeed((int) msg.obj);
                break;
            case 10000:
                listHolder.setRefreshing(false);
                listHolder.showNetError();
                break;
            case FeedListPresenter.LATEST_LIST_LOADED:
                listHolder.setRefreshing(false);
                // arg1 is forwarded as the bind type, and ExploreGridHolder resets its list only
                // when it is 1.
                listHolder.onItemBound((HomeData) msg.obj, msg.arg1);
                break;
            case FeedListPresenter.LATEST_LIST_FAILED:
                listHolder.setRefreshing(false);
                listHolder.showNetError();
                break;
            case 10019:
                showDefaultLoadingDialog();
                presenter.followUser((FollowUserModel) msg.obj);
                break;
            case 10020:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.profile_follow_done);
                listHolder.refreshList();
                break;
            case 10021:
                dismissLoadingDialog();
                int msgRes = msg.arg1;
                // arg1 carries a string resource for the error text; 0 or a negative value falls
                // back to the generic follow error.
                if (msgRes > 0) {
                    showLongSnackbarRes(msgRes);
                } else {
                    showLongSnackbarRes(R.string.profile_follow_error);
                }
                break;
            case FeedListPresenter.LOAD_RECOMMENDED:
                presenter.loadRecommended((LiveListModel) msg.obj);
                break;
            case FeedListPresenter.RECOMMENDED_LOADED:
                listHolder.refreshAdapter2();
                break;
            case FeedListPresenter.OPEN_ROOM:
                LiveListModel room = (LiveListModel) msg.obj;
                listHolder.openRoom(room);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData calls the grid's release() on every resume, whether or not a refresh follows.
        loadData();
        //onResume时刷新时间大于2分钟刷新数据
        if (time == 0 || (System.currentTimeMillis() - time) > updateTime) {
            sendEmptyMessage(102);
        }
    }

    public void onStop() {
        //将上次下拉刷新状态和视频停止播放
        if (listHolder != null && listHolder.isRefreshing()) {
            listHolder.setRefreshing(false);
        }
        stopPlay();
    }

    public void loadData() {
        if (listHolder != null) {
            listHolder.release();
        }
    }

    public void stopPlay() {
        if (listHolder != null) {
            listHolder.stopPlay();
        }
    }

    @Override
    public ContentView getContentView() {
        return listHolder;
    }
}
