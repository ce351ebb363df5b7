// Stand-in for the Tee3 AVD SDK (not served by Maven Central): its log, written to android.util.Log.
package cn.tee3.avd;

import android.util.Log;

public class Tlog {
    private Tlog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
