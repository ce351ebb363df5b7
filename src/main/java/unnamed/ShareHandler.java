/*
 * Abstract base for a third-party platform's login, logout, user lookup, activity-result
 * forwarding and share content creation, plus two static flags shared by every subclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public abstract class ShareHandler {
    /**
     * Public, static and unsynchronized: both setSharing and direct writes change this flag for
     * all handlers.
     */
    public static boolean sharing = false;
    public static boolean shareEnabled = false;

    public static void setSharing(boolean sharing) {
        ShareHandler.sharing = sharing;
    }

    public abstract boolean isAppInstalled(Activity activity);

    public abstract boolean isChannelSupported(int channel);

    public abstract void logout2(Activity activity);

    public abstract void login(Activity activity, ThirdPartyLoginListener listener);

    public abstract void getUserInfo(Activity activity, ThirdPartyLoginListener listener);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract ShareContent createShareContent(Activity activity);
}
