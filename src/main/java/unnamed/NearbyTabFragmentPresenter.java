/*
 * Page that only hosts the nearby tab layout as its content view and reacts to no messages.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class NearbyTabFragmentPresenter extends BasePage {

    private NearbyTabsPresenter nearbyTabPresenter;

    public NearbyTabFragmentPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);
        nearbyTabPresenter = new NearbyTabsPresenter(this, inflater, viewGroup);
    }

    /**
     * Left empty, so messages sent to this page are dropped.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return nearbyTabPresenter;
    }
}
