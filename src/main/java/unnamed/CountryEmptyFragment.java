/*
 * Hosts a LiveTabFragment as this page's content view, built from the same inflater and container;
 * handleMessage ignores every message.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class CountryEmptyFragment extends BasePage {
    private LiveTabFragment contentView;

    public CountryEmptyFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        contentView = new LiveTabFragment(this, inflater, container);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return contentView;
    }
}
