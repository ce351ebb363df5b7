/*
 * Logs analytics for an app opened from a push notification. It reads the type extra t from the
 * launching Intent and logs one click event for each recognised type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class PushClickTracker {

    public static void handleActivity(Activity activity) {
        handlePushIntent(activity.getIntent());
    }
    
    public static void handlePushIntent(Intent intent) {
        try {
            // Without a t extra the value is 0, which matches no case, so nothing is logged. A
            // null Intent throws and is only logged.
            int t = intent.getIntExtra("t", 0);
            switch (t) {
                case 501://运营push
                    AnalyticsTracker.onEventWithKey("op_push_clicked", UserPrefs.getCountry()); 
                    break;
                case 500://主播开播push
                    AnalyticsTracker.onEventWithKey("host_push_clicked", UserPrefs.getCountry()); 
                    break;
                case 601://消息push
                    // Type 601 is split further by the mt extra, and only subtype 261 logs an
                    // event.
                    int mt = intent.getIntExtra("mt", -1);
                    switch (mt) {
                        case 261://评论
                            AnalyticsTracker.onEvent("feed_comment_push_click"); 
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
