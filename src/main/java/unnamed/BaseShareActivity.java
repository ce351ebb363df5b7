package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity Weibo returns to after a share (the app's WBShareActivity). The share was handed
 * to the Weibo app as plain text, so there is nothing to collect: it logs the return and closes.
 */
public class BaseShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("PPThird.Sina", "returned from Weibo");
        finish();
    }
}
