package unnamed;

import android.os.Message;

/**
 * A BasePage that ignores every message and creates no presenter.
 */
public class EmptyMessageHandler extends BasePage {

    public EmptyMessageHandler(@an HostActivity activity) {
        super(activity);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView createPresenter() {
        return null;
    }
}
