/*
 * Presents a page backed by an AboutPage, which serves as both the item holder and the returned
 * content view; incoming messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class BindMobileFragmentPresenter extends BasePage {

    /**
     * Kept as a field so getContentView can return the same AboutPage given to setItemHolder.
     */
    AboutPage bindPage;

    public BindMobileFragmentPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        bindPage = new AboutPage(this, inflater, container);
        setItemHolder(bindPage);
    }

    /**
     * No message code is handled, so anything sent here is dropped.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return bindPage;
    }
}
