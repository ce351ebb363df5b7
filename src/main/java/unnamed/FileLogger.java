/*
 * Debug-only logger that sends each entry both to logcat and to a daily file in an "uplivegoogle"
 * folder under the app's storage directory. logInfo and logError build a timestamped text entry
 * and hand it to writeToFile, which picks the day's file and its rollover number and appends to
 * it. Nothing is written unless AppConfig.DEBUG is true and a non-null context is passed.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileLogger {
    /**
     * Reset to the "(1)" name on every write and then advanced past full files, so no earlier call
     * affects which file the next one picks.
     */
    private static String currentFileName = null;

    public static void logInfo(Context context, String tag, String message) {
        if (AppConfig.DEBUG && context != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(android.text.format.DateFormat.format("kk:mm:ss", new Date())+ "  ");
            sb.append(tag + "  ");
            sb.append(message+ "\n");
            writeToFile(context, sb.toString());
            Log.d(tag, message);
        }
    }

    public static void logError(Context context, String tag, Exception e) {
        if (!AppConfig.DEBUG || context == null) {
            return;
        }
        if (e == null) {
            Log.d(tag, "unknow error");
            // A null exception writes this fixed text with no timestamp or trailing newline.
            writeToFile(context, "unknow error");
        } else {
            StackTraceElement[] stes = e.getStackTrace();
            // The timestamped entry with the first four stack frames is built only when there are
            // more than four frames; shorter traces log just the exception message.
            if (stes.length > 4) {
                StringBuffer sb = new StringBuffer();
                sb.append(new SimpleDateFormat("kk:mm:ss", Locale.US).format(new Date())+ "  ");
                sb.append("error:  " + tag + "  ");
                sb.append(e.getMessage() + "\n");
                sb.append("----" + stes[0] + "\n");
                sb.append("----" + stes[1] + "\n");
                sb.append("----" + stes[2] + "\n");
                sb.append("----" + stes[3] + "\n");
                Log.d(tag, sb.toString());
                writeToFile(context, sb.toString());
            } else {
                Log.d(tag, e.getMessage());
                writeToFile(context, e.getMessage() + "\n");
            }
        }
    }

    /**
     * The file name is the eight-digit date plus ".INFO(1)"; a file past 10 MB passes on to the
     * next number, (2), (3) and so on. Any exception here is swallowed.
     */
    private static void writeToFile(Context context, String loginfo) {
        try {
            String fileName = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".INFO";
            String sdcard_path = AppUtils.getStorageDirPath(context) + "/uplivegoogle/";
            File dir_file = new File(sdcard_path);
            if (!dir_file.exists()) {
                // mkdir creates only the last folder level, and its result is not checked; if the
                // folder is still missing, the later write fails and the outer catch drops the
                // entry.
                dir_file.mkdir();
            }
            currentFileName = fileName + "(1)";

            File f = new File(dir_file, currentFileName);

            // 当前文件大小大于10M时，取出文件名中的序号
            while (f.exists() && f.length() > 10 * 1000000) {
                if (currentFileName.contains("(") && currentFileName.contains(")")){
                    // The sequence number is read from between the last parentheses, and only that
                    // "(n)" text is replaced with n+1.
                    int a = Integer.parseInt(currentFileName.substring(currentFileName.lastIndexOf("(") + 1, currentFileName.lastIndexOf(")")));
                    currentFileName = currentFileName.replace("(" + a + ")", "(" + (a + 1) + ")");
                }
                f = new File(dir_file, currentFileName);
            }

            FileWriter fw = null;
            try {

                String temp = sdcard_path + currentFileName;
                // Append mode, so entries from later calls on the same day go into the same file
                // until it passes the size limit.
                fw = new FileWriter(temp, true);
                fw.write(loginfo);
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

            }
        } catch (Exception e) {

        }
    }
}
