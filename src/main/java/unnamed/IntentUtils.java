package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads an App Links launch: the app link data (e.g. "target_url") that the App Links protocol
 * puts in the launching intent under "al_applink_data"; null when the intent has none.
 */
public class IntentUtils {
    public static Bundle getAppLinkData(Intent intent) {
        return intent == null ? null : intent.getBundleExtra("al_applink_data");
    }
}
