/*
 * Shows the dialog of dynamic options and reports the chosen one to a listener by its position.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class OptionDialogHelper {

    public static void showOptionsDialog(Context context, final OnOptionSelectedListener listener) {
        final DialogHelper dialogHelper = new DialogHelper(context);
        // The array order fixes the numbers the listener gets: share 1, report 2, cancel 3, move
        // 4, delete 5.
        final Integer[] items = new Integer[]{R.string.feed_option_share, R.string.feed_option_report, R.string.feed_option_cancel, R.string.feed_option_move, R.string.feed_option_delete};
        dialogHelper.showIdArrayDialog(items, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // With a null listener the choice is dropped.
                if (listener != null) {
                    // options are passed on 1-based
                    listener.onOptionSelected(dialog, which + 1);
                }
            }
        });
    }

    /**
     * The int is the 1-based position of the chosen item in the options array.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(DialogInterface dialogInterface, int i);
    }
}
