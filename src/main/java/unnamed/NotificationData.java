package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * What one push notification shows: title, text, large icon, the intent it opens and its id.
 * showNotification fills in the app name, a time-based id and the launcher icon when unset.
 */
public class NotificationData {
    public String title;
    public String content;
    public Bitmap largeIcon;
    public Intent intent;
    public long id;
}
