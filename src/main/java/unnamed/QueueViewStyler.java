package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class QueueViewStyler {
    /**
     * Picks one of two backgrounds for the label, depending on whether the queue is enabled.
     */
    public void applyStyle(TextView label, boolean queueEnabled, Context context) {
        if (queueEnabled) {
            label.setBackgroundResource(2131558455);
        } else {
            label.setBackgroundResource(2131558456);
        }
    }

    public void showView(View layoutUserQueue) {
        layoutUserQueue.setVisibility(View.VISIBLE);
    }

}
