/*
 * Builds and posts Android status bar notifications through a fluent builder. Each with-method
 * stores one setting and returns the same builder; show turns the settings into a
 * NotificationCompat notification and hands it to a static main-looper Handler, which calls
 * notify. The context and the manager are static, so every builder shares the last non-null
 * context passed to create and one lazily fetched manager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.R;
import android.support.v4.app.NotificationCompat;

public class NotificationBuilder {
    private static NotificationManager notificationManager;
    /**
     * A null context passed to create leaves the previous one in place. Until some non-null
     * context arrives, show fails inside its try block and posts nothing.
     */
    private static Context mContext;
    private static final int dividerAttrId = R.attr.actionBarDivider;

    private String text;
    private String title;
    private long time;
    private int smallIconId;
    private long notificationId;
    private int type = -1;
    private Bitmap largeIcon;
    private Intent intent;
    private int soundId;
    private boolean vibrate;

    /**
     * Runs notify on the main thread. Messages whose what is not 1 are ignored, as is everything
     * while no context has been set, and exceptions from notify are swallowed.
     */
    protected static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (notificationManager == null) {
                if (mContext != null) {
                    notificationManager = (NotificationManager) mContext
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                }
            }
            if (msg.what == 1 && notificationManager != null) {
                try {
                    notificationManager.notify(msg.arg1, (Notification) msg.obj);
                } catch (Exception ignored) {
                }
            }
        }

    };

    private NotificationBuilder(Context mContext) {
        if (mContext != null) {
            NotificationBuilder.mContext = mContext;
        }
    }

    public static NotificationBuilder create(Context context) {
        return new NotificationBuilder(context);
    }

    /**
     * Cancels on the calling thread, not through the handler. The given context is used only when
     * no manager has been fetched yet.
     */
    public static void cancelAll(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notificationManager.cancelAll();
    }

    public void show() {
        try {
            // Notification id is offset by a fixed base value
            int pushID = (int) (2130968576L + notificationId);
            Logger.log("PPPushNotification.title=" + title + ",txt=" + text + ",id=" + pushID + ",time=" + time);

            // pushID is also the PendingIntent request code, so distinct ids keep separate intents
            // and FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same id.
            // setDefaults(0) drops the system default sound and vibration so the explicit ones
            // apply.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                    .setTicker(text)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(PendingIntent.getActivity(mContext, pushID, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setSmallIcon(smallIconId)
                    .setLargeIcon(largeIcon)
                    .setDefaults(0)
                    .setAutoCancel(true)
                    .setSound(Uri.parse("android.resource://" + mContext.getPackageName() + "/" + soundId));

            // Android vibration patterns alternate wait and vibrate times in milliseconds: wait 0,
            // buzz 100, pause 200, buzz 300. The all-zero pattern produces no vibration.
            if (vibrate) {
                builder.setVibrate(new long[]{0, 100, 200, 300});
            } else {
                builder.setVibrate(new long[]{0, 0, 0, 0});
            }

            // Priority needs API 16 and lock-screen visibility needs API 21; older devices skip
            // these settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder.setPriority(Notification.PRIORITY_HIGH);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            }

            Notification notification = builder.build();
            // what=1 is the only code the handler acts on.
            handler.sendMessage(handler.obtainMessage(1, pushID, pushID, notification));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NotificationBuilder withIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public NotificationBuilder withText(String text) {
        this.text = text;
        return this;
    }

    public NotificationBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder withTime(long time) {
        this.time = time;
        return this;
    }

    public NotificationBuilder withNotificationId(long notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public NotificationBuilder withType(int type) {
        this.type = type;
        return this;
    }

    public NotificationBuilder withSoundId(int soundId) {
        this.soundId = soundId;
        return this;
    }

    public NotificationBuilder withVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public NotificationBuilder withSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
        return this;
    }

    public NotificationBuilder withLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }
}
