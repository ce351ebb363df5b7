/*
 * Shows the game income ranking area. On construction it requests the area list and page 1 of the
 * current game-week ranking with a page size of 3. handleMessage passes the game link from the
 * ranking reply and the area models to the view.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.manager.RankListManager;

import java.util.List;

public class GameRankFragment extends BasePage {
    private RankAreaView view;
    private RankListPresenter presenter;

    public static String gameLink = "";

    public GameRankFragment(BaseUpFragment parent, LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        view = new RankAreaView(this, inflater, container);
        setItemHolder(view);
        presenter = new RankListPresenter(this);
        presenter.setPageSize(3);
        presenter.loadAreaList();
        // Page 1, the weekly game period, the current period and an empty final argument.
        presenter.loadGameIncomeRank(1, RankListManager.RankDateType.GAME_WEEK.getType(), RankListManager.RankPeriodType.CURRENT.getType(),"");
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            // Only the game link is taken from the ranking reply. The ranked entries themselves
            // are not used here.
            case RankListPresenter.RANK_LIST_SUCCESS:
                view.showGameRank(((TopRankResponse) msg.obj).getGameLink());
                break;
            case RankListPresenter.AREA_LIST_SUCCESS: // area list loaded
                view.setAreaModels((List) msg.obj);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }

}
