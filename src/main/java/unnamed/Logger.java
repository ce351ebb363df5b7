package unnamed;

import android.util.Log;

/**
 * App-wide log front over android.util.Log. Logger.init sets the default tag and the debug
 * flag at start; debug and verbose lines are written only while isDebug is set, and nothing
 * is written while paused is set. A Throwable passed as the message is logged with its stack.
 */
public class Logger {

    public static String tag = "uplive";
    public static boolean isDebug = false;
    public static volatile boolean paused = false;

    public static void init(String defaultTag, boolean debug) {
        if (defaultTag != null && defaultTag.length() > 0) {
            tag = defaultTag;
        }
        isDebug = debug;
    }

    private static void write(int priority, String t, Object message) {
        if (paused) {
            return;
        }
        if (!isDebug && priority < Log.INFO) {
            return;
        }
        String text;
        if (message instanceof Throwable) {
            text = Log.getStackTraceString((Throwable) message);
            if (text.length() == 0) {
                text = String.valueOf(message);
            }
        } else {
            text = String.valueOf(message);
        }
        Log.println(priority, t == null ? tag : t, text);
    }

    // ---- verbose / debug ----
    public static void verbose(String t, Object message) {
        write(Log.VERBOSE, t, message);
    }

    public static void d(Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void d(String t, Object message) {
        write(Log.DEBUG, t, message);
    }

    public static void debug(Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void debug(String t, Object message) {
        write(Log.DEBUG, t, message);
    }

    public static void debugTag(String t, Object message) {
        write(Log.DEBUG, t, message);
    }

    public static void logDebug(String t, Object message) {
        write(Log.DEBUG, t, message);
    }

    public static void log(Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void log(String t, Object message) {
        write(Log.DEBUG, t, message);
    }

    public static void logTagged(String t, Object message) {
        write(Log.DEBUG, t, message);
    }

    public static void logWithTag(String t, Object message) {
        write(Log.DEBUG, t, message);
    }

    public static void print(Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void print(String t, Object message) {
        write(Log.DEBUG, t, message);
    }

    public static void logMessage(Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void logSources(Object sources) {
        write(Log.DEBUG, tag, "sources=" + sources);
    }

    // ---- info ----
    public static void i(Object message) {
        write(Log.INFO, tag, message);
    }

    public static void i(String t, Object message) {
        write(Log.INFO, t, message);
    }

    public static void info(Object message) {
        write(Log.INFO, tag, message);
    }

    public static void info(String t, Object message) {
        write(Log.INFO, t, message);
    }

    public static void logInfo(Object message) {
        write(Log.INFO, tag, message);
    }

    public static void logInfo(String t, Object message) {
        write(Log.INFO, t, message);
    }

    public static void logEvent(String event, Object message) {
        write(Log.INFO, tag, event + ": " + message);
    }

    // ---- warn ----
    public static void warn(Object message) {
        write(Log.WARN, tag, message);
    }

    public static void warn(String t, Object message) {
        write(Log.WARN, t, message);
    }

    public static void logWarn(Object message) {
        write(Log.WARN, tag, message);
    }

    public static void logWarning(Object message) {
        write(Log.WARN, tag, message);
    }

    // ---- error ----
    public static void e(Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void e(String t, Object message) {
        write(Log.ERROR, t, message);
    }

    public static void error(Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void error(String t, Object message) {
        write(Log.ERROR, t, message);
    }

    public static void errorTag(String t, Object message) {
        write(Log.ERROR, t, message);
    }

    public static void loge(Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void logError(Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void logError(String t, Object message) {
        write(Log.ERROR, t, message);
    }

    public static void logException(Object throwable) {
        write(Log.ERROR, tag, throwable);
    }

    public static void exception(Object throwable) {
        write(Log.ERROR, tag, throwable);
    }

    public static void printException(Object throwable) {
        write(Log.ERROR, tag, throwable);
    }

    public static void printStackTrace(Object throwable) {
        write(Log.ERROR, tag, throwable);
    }
}
