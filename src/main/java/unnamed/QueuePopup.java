/*
 * Operations for the host's queue popup: show it anchored to a view, dismiss it, and refresh it
 * after data changes.
 */
package unnamed;

import android.view.View;

public interface QueuePopup {
    void show(View v);

    void dismiss();

    void updateView();
}
