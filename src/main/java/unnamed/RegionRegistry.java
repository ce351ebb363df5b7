package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.lang.reflect.Field;

/**
 * Releases what a destroyed activity still holds on its window: every Dialog field of the activity
 * (its class and superclasses) that is still showing is dismissed, so no window leaks.
 */
public class RegionRegistry {

    public static void release(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Dialog.class.isAssignableFrom(f.getType())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Dialog dialog = (Dialog) f.get(activity);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    }
}
