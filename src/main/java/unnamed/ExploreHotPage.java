/*
 * Hosts ExploreHotView and a FeedListPresenter and relays messages between them. Message 102
 * starts a hot-list load using the view's sex filter. The presenter's result messages go to the
 * view's loaded, error, popup, scroll and room handlers. The start time of the last load is kept,
 * so onResume reloads only when no load has started yet or the last one began more than two
 * minutes ago.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;

import java.util.List;

/**
 * Hot tab of the explore page. On resume the hot list is loaded again when it
 * has never been loaded or was last loaded more than updateTime ms ago.
 */

public class ExploreHotPage extends LiveRoomPayPresenter {

    private ExploreHotView hotView;
    private FeedListPresenter hotLoader;
    /**
     * time stays 0 until the first load starts; updateTime is 120 000 ms, the staleness window
     * that onResume checks.
     */
    private long time, updateTime = 120 * 1000;

    public ExploreHotPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);

        hotView = new ExploreHotView(this, inflater, parent);

        hotLoader = new FeedListPresenter(this);

        setContentView(hotView);
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {



            // Starts a refresh: shows the layout, marks the spinner, records the start time that
            // onResume compares against, and requests the list with the current sex filter.
            case 102:
                hotView.showLayout();
                hotView.setPendingRefresh(true);
                time = System.currentTimeMillis();
                hotView.setRefreshing(true);

                AnalyticsTracker.onEvent("e_explore_hot_refresh");

                hotLoader.loadHotFeed(hotView.getSexFilter(), 1, 50);
                break;
            case FeedListPresenter.HOT_LIST_LOADED:
                hotView.setRefreshing(false);
                hotView.onHotListLoaded(((HomeData) msg.obj));
                break;
            case FeedListPresenter.HOT_LIST_FAILED:
                hotView.setRefreshing(false);
                hotView.showNetError();
                break;
            // Handled the same way as a failed load: the spinner stops and the view chooses
            // between a snackbar and an error item.
            case 10000:
                hotView.setRefreshing(false);
                hotView.showNetError();
                break;
            case FeedListPresenter.DISMISS_GRID_POPUP:
                hotView.dismissGridPopup();
                break;
            case FeedListPresenter.SHOW_GRID_POPUP:
                hotView.showGridPopup(((List<FeedHotList.Button>) msg.obj));
                break;
            case FeedListPresenter.SCROLL_TO_TOP:
                hotView.scrollToTop(true);
                break;
            case FeedListPresenter.OPEN_ROOM:
                hotView.openRoom(((LiveListModel) msg.obj));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: a load started 90 s ago is kept, while one started 150 s ago exceeds 120 000 ms
        // and queues message 102.
        if (time == 0 || System.currentTimeMillis() - time > updateTime) {
            sendEmptyMessage(102);
        }

        // Runs on every resume, whether or not a reload was queued.
        refreshContent();
    }

    /**
     * Stops playback and clears a refresh spinner that is still running; hotView is null-checked
     * before either step.
     */
    public void onStop() {

        if (hotView != null) {

            hotView.stopPlay();

            if (hotView.isRefreshing()) {
                hotView.setRefreshing(false);
            }
        }
    }

    public void refreshContent() {

        if (hotView != null) {
            hotView.release();
        }

    }

    @Override
    public ContentView getContentView() {
        return hotView;
    }

}
