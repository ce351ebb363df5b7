/*
 * BasePage that ignores every message and supplies no content view, for use where a page object is
 * required.
 */
package unnamed;

import android.os.Message;
import android.support.annotation.NonNull;

public class EmptyMessageHandler extends BasePage {

    public EmptyMessageHandler(@NonNull HostActivity activity) {
        super(activity);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return null;
    }
}
