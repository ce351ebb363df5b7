/*
 * Placeholder list hook: always reports scrollable and binds nothing.
 */
package unnamed;

import android.widget.ListView;

public class ListViewHook {

    public boolean isListScrollable() {
        return true;
    }

    public void bindListView(ListView listView, BasePage page) {

    }

}
