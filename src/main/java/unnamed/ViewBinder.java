/*
 * Holds a bindView method whose body is empty, so calls do nothing.
 */
package unnamed;

import android.view.View;

public class ViewBinder {
    public void bindView(View view) {

    }

}
