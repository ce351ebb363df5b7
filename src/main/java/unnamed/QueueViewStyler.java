/*
 * Sets the queue label's background for the enabled or alternate state, and makes the queue layout
 * visible.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class QueueViewStyler {
    public void applyStyle(TextView label, boolean queueEnabled, Context context) {
        if (queueEnabled) {
            label.setBackgroundResource(R.mipmap.queue_view_styler_label);
        } else {
            label.setBackgroundResource(R.mipmap.queue_view_styler_label_2);
        }
    }

    public void showView(View layoutUserQueue) {
        layoutUserQueue.setVisibility(View.VISIBLE);
    }

}
