/*
 * A BasePage whose content is a FeedTabFragment built from the same inflater and container plus
 * the FeedPublishLocalModel. That object is registered as the page's item holder and returned as
 * its content view, and handleMessage ignores every message. The static feedList is shared by all
 * instances and is never assigned here.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

import java.util.List;

public class FeedPublishFragment extends BasePage {

    public static List<FeedInfoModel> feedList;
    private FeedTabFragment presenter;

    public FeedPublishFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup, FeedPublishLocalModel publishLocalModel) {
        super(fragment, inflater, viewGroup);

        // The presenter is created before setItemHolder, so getContentView and getFeedPresenter
        // never see it null after construction.
        presenter = new FeedTabFragment(this, inflater, viewGroup, publishLocalModel);
        setItemHolder(presenter);
    }

    public FeedTabFragment getFeedPresenter() {
        return presenter;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public ContentView getContentView() {
        return presenter;
    }
}
