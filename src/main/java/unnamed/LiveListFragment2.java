/*
 * Hosts the follow-feed list page and drives its loading through messages. The constructor builds
 * a LiveListPage and a FeedListPresenter, and handleMessage turns message codes into page updates
 * or feed requests. onResume clears any leftover refresh spinner and refreshes the adapter. It
 * then posts message 102 for a full reload when no reload has happened yet or the last one is
 * older than updateTime. Only the 102 path sets the time field, so that field alone decides how
 * often resuming refetches.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;

public class LiveListFragment2 extends LiveRoomPayPresenter {
    private LiveListPage listPage;
    private FeedListPresenter dataLoader;
    /**
     * Two minutes in milliseconds (2 × 60 × 1000 = 120000), compared in onResume against the time
     * elapsed since the last full reload.
     */
    private long updateTime = 2 * 60 * 1000;
    /**
     * Stays zero until message 102 is first handled, so the first onResume always posts 102.
     */
    private long time;

    public LiveListFragment2(final BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        listPage = new LiveListPage(this, inflater, parent, null);
        dataLoader = new FeedListPresenter(this);
        setContentView(listPage);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                EventBusHelper.post(new LiveListClickEvent("LIVE_LIST_FOCUS_EMPTY", null));
                listPage.showLayout();
                listPage.setRefreshing(true);
                listPage.setPendingRefresh(true);
                time = System.currentTimeMillis();
                dataLoader.loadFollowFeed(1, 20);
                break;
            case 103:
                listPage.setRefreshing(true);
                // msg.obj must be an Integer page number, otherwise the cast throws
                // ClassCastException.
                dataLoader.loadFollowFeed((Integer) msg.obj, 20);
                break;
            case 10000:
                listPage.setRefreshing(false);
                listPage.showNetError();
                break;
            case FeedListPresenter.COUNTRY_LIST_LOADED:
                listPage.setRefreshing(false);
                listPage.onItemBound((HomeData) msg.obj, msg.arg1);
                break;
            case FeedListPresenter.COUNTRY_LIST_FAILED:
                listPage.setRefreshing(false);
                listPage.showNetError();
                break;
            case 10107:
                listPage.openRoom((LiveListModel) msg.obj);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        if (listPage != null) {
            listPage.refreshAdapter();
        }

        // Example: with time set 90000 ms ago nothing is posted; at 130000 ms ago the elapsed time
        // exceeds 120000 and a reload is posted.
        if (time == 0 || System.currentTimeMillis() - time > updateTime) {
            sendEmptyMessage(102);
        }
    }

    public void refreshData() {
        if (listPage != null) {
            listPage.release();
            if (listPage.isRefreshing()) {
                listPage.setRefreshing(false);
            }
        }
    }

    public void stopPlay() {
        if (listPage != null) {
            listPage.stopPlay();
        }
    }

    @Override
    public ContentView getContentView() {
        return listPage;
    }
}
