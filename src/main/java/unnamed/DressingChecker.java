package unnamed;

import android.content.Context;

/**
 * Start-up setting of the beauty ("dressing") device check used before broadcasting: the
 * application context it checks and whether it runs in debug mode (dev builds).
 */
public class DressingChecker {
    static Context context;
    static boolean debug;

    public static void init(Context ctx, boolean debugMode) {
        context = ctx.getApplicationContext();
        debug = debugMode;
    }
}
