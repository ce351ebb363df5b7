package unnamed;

import android.app.Activity;

/**
 * One channel's payment step: set up its SDK for the activity, then send the payment.
 */
public interface PayAction {
    boolean init(Activity act);

    boolean pay();
}
