/*
 * Hosts a LiveAuthorPager inside a page: the constructor creates the pager with the given inflater
 * and container, registers it with setItemHolder and returns it from getContentView, and
 * handleMessage ignores every message.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class AnchorPreviewFragment extends BasePage {

    public LiveAuthorPager previewView;

    public AnchorPreviewFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        previewView = new LiveAuthorPager(this, inflater, container);
        setItemHolder(previewView);
    }

    @Override
    public ContentView getContentView() {
        return previewView;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
