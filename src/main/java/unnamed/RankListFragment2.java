/*
 * Shows one ranking, either as a short top list or as a paged detail list, choosing the holder
 * from the rank type. Refresh (102) and page (103) requests from the holder load data through
 * RankListPresenter, whose replies bind rows or show an error state. Key changes are either
 * applied at once or deferred until flushPendingRefresh.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;

public class RankListFragment2 extends BasePage {

    private RankDetailPage view;
    private RankListPresenter presenter;


    public RankListFragment2(BaseUpFragment parent, LayoutInflater inflater, ViewGroup container, RankTypeModel rankType, String key) {
        super(parent, inflater, container);
        this.rankType = rankType;
        rankKey = key;
        // Top lists use RankTopHolder for the GUARDIAN type and RankBaseHolder otherwise, and
        // other types use RankDetailPage. Top lists load 3 entries per page and detail lists load
        // 20.
        if (rankType.isTopList()) {
            if (rankType.getRankType().equals(RankListManager.RankType.GUARDIAN.toString())) {
                view = new RankTopHolder(this, inflater, container, rankType);
            } else {
                view = new RankBaseHolder(this, inflater, container, rankType, key);
            }
        } else {
            view = new RankDetailPage(this, inflater, container, rankType, key);
        }
        presenter = new RankListPresenter(this);
        presenter.setPageSize(rankType.isTopList() ? 3 : 20);
        setItemHolder(view);
    }


    private RankTypeModel rankType;
    private String rankKey;



    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102: // refresh from the first page
                view.refreshData(true);
                view.loadRankData(true);
                loadPage(1);
                break;

            case 103: // load the requested page
                view.refreshData(true);
                // msg.obj must be a boxed Integer page number.
                loadPage((int) msg.obj);
                break;

            case RankListPresenter.RANK_LIST_SUCCESS:
                view.refreshData(false);
                // arg1 from the reply is passed to the holder along with the data.
                view.bindRankData((TopRankResponse) msg.obj, msg.arg1);
                break;

            case 10000:
                view.refreshData(false);
                view.showNetError();
                break;

            case RankListPresenter.RANK_LIST_FAILURE:
                view.refreshData(false);
                view.showEmptyError();
                break;
        }

    }


    /**
     * Set when a key change arrives with needRefresh false, so the reload can run later.
     */
    private boolean pendingRefresh = false;

    private void loadPage(int page) {
        presenter.loadRank(page, rankType, rankKey);
    }


    @Override
    public ContentView getContentView() {
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (view != null) {
            view.onResume();
        }
    }

    public void onStop() {
        if (view != null)
            view.onStop();
    }

    /**
     * The new key is stored on rankType right away. With needRefresh true the list is cleared and
     * page 1 reloads now; otherwise the reload waits for flushPendingRefresh.
     */
    public void refresh(String key, boolean needRefresh) {
        rankType.setRankKey(key);
        if (needRefresh) {
            pendingRefresh = false;
            view.clearItems();
            sendEmptyMessage(102);
        } else {
            pendingRefresh = true;
        }
    }

    public void flushPendingRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false;
            view.clearItems();
            sendEmptyMessage(102);
        }
    }
}
