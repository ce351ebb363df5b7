/*
 * Placeholder page that creates a DiamondStuffPanel as its content view and does nothing else.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class LiveRoomPlaceholder extends BasePage {

    DiamondStuffPanel roomView;

    public LiveRoomPlaceholder(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        roomView = new DiamondStuffPanel(this, inflater, container);
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public ContentView getContentView() {
        return roomView;
    }
}
