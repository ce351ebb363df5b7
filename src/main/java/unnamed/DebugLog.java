/*
 * Writes debug messages through Logger's log method under the fixed PPIM tag.
 */
package unnamed;

public class DebugLog extends Logger {

    private final static String TAG = "PPIM";

    public static void d(String message) {
        log(TAG, message);
    }
}
