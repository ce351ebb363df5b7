/*
 * Static helpers used across the app: locale and layout direction, screen and activity sizes, time
 * formatting, the clipboard, display-length limits for text input, package and manifest lookups,
 * storage paths, a debug log file, launcher shortcuts, image-type sniffing, popup dimming and
 * compact count formatting. The only state shared between calls lives in the static fields, and
 * formatNumber reads two of them, the DecimalFormat instances. getDisplayLength is the measure
 * that limitEditText and truncateToLength both use to decide how much text to cut. writeLog stamps
 * each entry through timeToLong, and addDesktopShortcut first consults hasDesktopShortcut, which
 * walks launcher providers through queryFavorites.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.init.splash.SplashActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * 时区差分数(秒)
     */
    private static final int rawOffsetSeconds = Calendar.getInstance().getTimeZone().getRawOffset() / 1000;
    /**
     * 1位小数的格式器
     */
    public static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    /**
     * 整数格式器
     */
    public static final DecimalFormat integerFormat = new DecimalFormat("0");
    private static String cachedStringOne = null;
    private static String cachedStringTwo = null;

    /**
     * 根据给定的locale设置整个APP的语言
     */
    public static void setAppLocale(Context context, Locale locale) {
        // The Configuration read here is edited in place and then handed back through
        // updateConfiguration at the end, so no change takes effect before that call.
        Resources res = context.getResources();
        // Change locale settings in the app.
        Configuration conf = res.getConfiguration();
        // Only a switch into Arabic from a non-Arabic default uses setLocale on API 17 and later;
        // every other case assigns the locale field directly. For example, default en with target
        // ar uses setLocale, while default ar with target en assigns the field.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("ar") && locale.getLanguage().equalsIgnoreCase("ar")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                conf.setLocale(locale);
            } else {
                conf.locale = locale;
            }
        } else {
            conf.locale = locale;
        }
        // Layout direction follows the locale just set, so an Arabic locale turns the app
        // right-to-left; below API 17 no layout direction is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLayoutDirection(conf.locale);
        }
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    /**
     * 将base中出现的from替换为to
     */
    public static String replaceAll(final String base, final String from, final String to) {
        // A null base returns null. from must be non-null, and to must be non-null whenever a
        // match exists.
        String result = base;
        if (result == null) {
            return null;
        }
        int from_start = 0;
        int found = result.indexOf(from, from_start);
        // With no occurrence, the same base object is returned and nothing is copied.
        if (found < 0) {
            return result;
        }
        // Builds the result by copying, in turn, the text between matches and the replacement.
        // Example: base a-b-c, from -, to +: the match at 1 emits a+, the loop finds 3 and emits
        // b+, indexOf then gives -1, the tail c is appended, and the result is a+b+c.
        char[] base_c = result.toCharArray();
        char[] to_c = to.toCharArray();
        int step = from.length();
        StringBuffer buffer = new StringBuffer(base_c.length);
        buffer.append(base_c, 0, found).append(to_c);
        from_start = found + step;
        while (true) {
            found = result.indexOf(from, from_start);
            // Each search resumes after the previous match, so overlapping matches are not
            // replaced. For example, aaa with from aa and to b gives ba.
            if (found <= 0)
                break;
            buffer.append(base_c, from_start, found - from_start).append(to_c);
            from_start = found + step;
        }
        // Copies whatever follows the last match.
        buffer.append(base_c, from_start, base_c.length - from_start);
        result = buffer.toString();
        return result;
    }


    /**
     * Reads the width of the default display; without a context or window service it returns a
     * fixed fallback width.
     */
    public static int getScreenWidth(Context context) {
        if (context != null) {
            WindowManager manager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            if (manager != null) {
                return manager.getDefaultDisplay().getWidth();
            }
        }
        return 321;
    }

    /**
     * Height comes from Display.getSize, and a fixed fallback is returned when no context or
     * window service is available.
     */
    public static int getScreenHeight(Context context) {
        if (context != null) {
            WindowManager manager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            if (manager != null) {
                Point point = new Point();
                manager.getDefaultDisplay().getSize(point);
                return point.y;
            }
        }
        return 480;
    }


    /**
     * @return 秒
     */
    public static int currentTimeSeconds() {
        // Whole seconds since the epoch, truncated; the int cast holds the value only while it
        // stays below Integer.MAX_VALUE.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * 格式化时间
     * xx-xx-xx xx:xx:xx
     */
    public static String formatDateTime(long time) {
        // Formats in the device's default time zone; on any exception the failure is logged and an
        // empty string is returned.
        String returnTimeValue = "";
        Date date = new Date(time);
        try {
            returnTimeValue = DateFormat.format("yyyy-MM-dd kk:mm:ss", date).toString();
        } catch (Exception e) {
            Logger.debug("returnNowTime excepiton:" + e.getMessage());
        }

        return returnTimeValue;
    }

    /**
     * 复制到粘贴板
     */
    public static void copyToClipboard(String content, Context context) {
        // The context must be non-null even when content is null, because the clipboard service is
        // fetched first. Null content leaves the clipboard unchanged, and any other text is stored
        // trimmed.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (content != null) {
            cmb.setText(content.trim());
        }
    }

    /**
     * @return 汉字按2个长度，字符按1个长度计算
     */
    public static int getDisplayLength(String str) {
        // Walks each char index: code points 0 to 255 add 1 and anything else adds 2. Example: ab中
        // gives 1 + 1 + 2 = 4. A null string throws.
        int len = 0;
        for (int i = 0; i < str.length(); i++) {
            int tmp = Character.codePointAt(str, i);
            if (tmp >= 0 && tmp <= 255) {
                len++;
            } else {
                len += 2;
            }
        }
        return len;
    }

    /**
     * 输入超过maxLength时删除超出部分，返回是否删除
     */
    public static boolean limitEditText(EditText edit, Editable editable,
                                        int maxLength) {
        // deleted turns true only after a delete call returns; if the delete throws, it stays
        // false.
        boolean deleted = false;
        int startIndex = edit.getSelectionStart();
        int endIndex = edit.getSelectionEnd();
        String str = editable.toString();
        // realAbsLen is the weighted length compared against maxLength, while realLen is the plain
        // char count used for index arithmetic.
        int realAbsLen = getDisplayLength(str);
        int realLen = editable.toString().length();
        Logger.debug("start=" + startIndex + ",end=" + endIndex + ",realLen="
                + realLen + ",realAbsLen=" + realAbsLen + ",aimLen="
                + maxLength + ",str=" + str);
        // gap is how many display units the text is over; it chooses between the bulk cut and the
        // single-char cut below.
        int gap = realAbsLen - maxLength;
        if (realAbsLen > maxLength) {
            try {
                // When the excess is more than 2 units, half climbs from maxLength / 2 until its
                // prefix reaches maxLength, then drops by one if that prefix overshoots. Example:
                // maxLength 10 with 15 ASCII chars and the caret at the end gives half 10. The
                // call becomes delete(10, 15), leaving 10 chars.
                if (gap > 2) {
                    int half = maxLength / 2;
                    while (getDisplayLength(str.substring(0, half)) < maxLength)
                        half++;
                    if (getDisplayLength(str.substring(0, half)) > maxLength)
                        half--;
                    // Clamps half to the char count so the cut size realLen - half is never
                    // negative.
                    if (half > realLen)
                        half = realLen;
                    // With a collapsed caret, half drops by one when it equals the whole length,
                    // so the cut is never zero chars.
                    if (startIndex == endIndex && realLen == half)
                        half--;
                    // Removes realLen - half chars ending at the selection end, so the cut lands
                    // just before the caret rather than at the text's end. Example: maxLength 4,
                    // text 中中中中 (8 units) with the caret at 4: half stays 2 because 中中 already
                    // measures 4, so delete(2, 4) leaves 中中. A negative start makes delete throw,
                    // and the catch leaves deleted false.
                    editable.delete(
                            startIndex - (realLen - half), endIndex);
                } else {
                    // An excess of 1 or 2 units removes only the char just before the caret.
                    // Example: maxLength 10 with eleven ASCII chars and the caret at the end gives
                    // gap 1 and delete(10, 11), leaving ten.
                    editable.delete(startIndex - 1, endIndex);
                }
                deleted = true;
            } catch (Exception e) {

            }
            // Runs whenever the text was over the limit, even if the delete failed.
            edit.setTextKeepState(editable);
        }
        return deleted;
    }

    /**
     * 将字符串截断到maxLength显示长度
     */
    public static String truncateToLength(String str, int maxLength) {
        // Same cutting rule as limitEditText, with the caret at the string's end. Exceptions are
        // swallowed and the text is returned as the Editable holds it.
        Editable stringEdit = Editable.Factory.getInstance().newEditable(str);
        // endIndex stands in for the caret, fixed at the end of the text, so cuts always come off
        // the tail.
        int endIndex = stringEdit.length();
        str = stringEdit.toString();
        int realAbsLen = getDisplayLength(str);
        int realLen = stringEdit.toString().length();
        Logger.debug("start=0,end=" + endIndex + ",realLen="
                + realLen + ",realAbsLen=" + realAbsLen + ",aimLen="
                + maxLength + ",str=" + str);
        int gap = realAbsLen - maxLength;
        // Text within maxLength is returned as given.
        if (realAbsLen > maxLength) {
            try {
                if (gap > 2) {
                    int half = maxLength / 2;
                    while (getDisplayLength(str.substring(0, half)) < maxLength)
                        half++;
                    if (getDisplayLength(str.substring(0, half)) > maxLength)
                        half--;
                    if (half > realLen)
                        half = realLen;
                    if (0 == endIndex && realLen == half)
                        half--;
                    // Drops realLen - half chars from the end. Example: maxLength 6 with
                    // abcdefghij (10 units): half climbs from 3 to 6, so delete(6, 10) returns
                    // abcdef.
                    stringEdit.delete(
                            endIndex - (realLen - half), endIndex);
                } else {
                    // With 1 or 2 units over, only the last char is removed. Example: maxLength 4
                    // with abcde gives abcd.
                    stringEdit.delete(endIndex - 1, endIndex);
                }
            } catch (Exception e) {

            }
            // Reads back the text; if a delete threw, it is returned unchanged.
            str = stringEdit.toString();
        }
        return str;
    }

    /**
     * Reads one manifest meta-data value of this application and returns it as text. The string
     * concatenation turns a missing key into the text null, and an unknown package leaves an empty
     * string.
     */
    public static String getMetaData(Context ctx, String key) {
        String release = "";
        try {
            ApplicationInfo appInfo = ctx
                    .getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            release += appInfo.metaData.get(key);
            Logger.logWithTag("channelCode", release);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return release;
    }

    /**
     * @return app 存储文件路径
     */
    public static String getStorageDirPath(Context context) {
        String dir = "";
        // Prefers the root of shared external storage when it is mounted and otherwise falls back
        // to the app's private cache directory, so the returned location depends on the storage
        // state.
        if (AppUtils.isExternalStorageMounted() && Environment.getExternalStorageDirectory() != null) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            dir = context.getCacheDir().getAbsolutePath();
        }
        return dir;
    }

    /**
     * True only for the MEDIA_MOUNTED state; read-only mounts and every other state count as not
     * mounted.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * @return 获取包名后缀
     */
    public static String getPackageSuffix(Context context) {
        // The suffix keeps its leading dot, so a.b.c gives .c. A name without a dot makes
        // substring(-1) throw, which is caught, and the default is returned.
        String result = ".pengpeng";
        try {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                result = packageName.substring(packageName.lastIndexOf("."));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @return 获取包短名称
     */
    public static String getPackageShortName(Context context) {
        // Returns the part after the last dot, so a.b.c gives c. With no dot, lastIndexOf gives -1
        // and the whole name is returned.
        String result = "uplive";
        try {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                result = packageName.substring(packageName.lastIndexOf(".") + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * A null path counts as missing; otherwise File.exists decides, for files and directories
     * alike.
     */
    public static boolean fileExists(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * 格式化时间戳
     * xxxx xx xx xx:xx:xx
     */
    public static long timeToLong(long time) {
        // Starts as the input, so a formatting or parse failure returns the raw milliseconds
        // instead of a digit stamp.
        long returnTimeValue = time;
        Date date = new Date(time);

        try {
            // Renders the local time as year, month, day, hour, minute and second digits and
            // parses them as a long. The result sorts chronologically but is not a duration.
            returnTimeValue = Long.parseLong(DateFormat.format("yyyyMMddkkmmss", date).toString());
        } catch (Exception e) {
            Logger.debug("return1970_to_Time excepiton:" + e.getMessage());
        }
        return returnTimeValue;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && list.size() != 0;
    }

    /**
     * Asks for the single most recent running task and reports background when its top activity
     * belongs to another package; an empty task list counts as foreground.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> task = activityManager.getRunningTasks(1);
        if (!task.isEmpty()) {
            ComponentName topActivity = task.get(0).topActivity;
            return !topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    /**
     * Reads pixel metrics from the activity's default display, the same source that
     * getActivityHeight uses.
     */
    public static int getActivityWidth(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;  // 宽度（PX）
    }

    public static int getActivityHeight(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;  // 高度（PX）
    }

    /**
     * 保存日志到文件
     */
    public static void writeLog(String log) {
        // Writes only in debug mode, and a null log is ignored.
        if (!Logger.isDebug || log == null) {
            return;
        }
        StackTraceElement[] element = new Throwable().getStackTrace();
        StringBuffer value = new StringBuffer();
        // Each entry is the bracketed local stamp from timeToLong, then the message and a newline.
        value.append("[").append(timeToLong(System.currentTimeMillis())).append("]");
        if (element.length > 3) {
            StringBuffer trace = new StringBuffer();
            trace.append(log + "<--");
            String[] className = element[1].getClassName().split("\\.");
            trace.append(className[className.length - 1] + "第" + element[1].getLineNumber() + "行<--");
            className = element[2].getClassName().split("\\.");
            trace.append(className[className.length - 1] + "第" + element[2].getLineNumber() + "行<--");
            className = element[3].getClassName().split("\\.");
            trace.append(className[className.length - 1] + "第" + element[3].getLineNumber() + "行");
        }
        value.append(log + "\n");
        BufferedWriter bufferedWriter = null;
        try {
            // Opens the file in append mode on every call, so entries accumulate across runs; the
            // file sits under AppConfig.externalRootDir and is written as UTF-8.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(AppConfig.externalRootDir + "/uplive.log", true), "UTF-8"));
            bufferedWriter.write(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing flushes the buffered text; a failed open leaves the writer null, so there is
            // nothing to close.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /*
     * 将快捷方式安装到桌面
     */
    public static void addDesktopShortcut(Context context) {
        // Returns early when a launcher provider already lists a shortcut titled with the app
        // name.
        if (hasDesktopShortcut(context))
            return;
        //定义快捷方式在桌面的启动intent
        Intent shutcutIntent = new Intent(Intent.ACTION_MAIN);
        // The shortcut starts SplashActivity as a launcher entry in a new task.
        shutcutIntent.setClass(context, SplashActivity.class);
        shutcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        shutcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shutcutIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        //定义快捷方式总体intent
        Intent addShortcutIntent = new Intent();
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shutcutIntent);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.app_name));
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context.getApplicationContext(), R.mipmap.ic_launcher));

        addShortcutIntent.putExtra("duplicate", false);//不能重复

        // The same intent is broadcast first as an uninstall and then as an install, so an
        // existing shortcut with this name and target is removed before the new one is added.
        addShortcutIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        context.sendBroadcast(addShortcutIntent);
        addShortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        //发送广播
        context.sendBroadcast(addShortcutIntent);
    }

    /*
     * 检测应用是否已经有快捷方式
     */
    private static boolean hasDesktopShortcut(Context context) {
        // Tries three launcher favorites providers in order and stops at the first one that yields
        // a cursor; a provider that is absent or fails the query gives null, and the next is
        // tried.
        String uriStr = "content://com.android.launcher.settings/favorites?notify=true";
        Cursor cursor = queryFavorites(context, uriStr);
        if (cursor == null) {
            uriStr = "content://com.android.launcher2.settings/favorites?notify=true";
            cursor = queryFavorites(context, uriStr);
        }
        if (cursor == null) {
            uriStr = "content://com.google.android.launcher.settings/favorites?notify=true";
            cursor = queryFavorites(context, uriStr);
        }
        // Only rows from the first provider that answers count, and the cursor is closed on both
        // outcomes.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * Selects favorites whose title equals the app name; any exception is logged and turns into a
     * null cursor.
     */
    private static Cursor queryFavorites(Context context, String uriStr) {
        Cursor cursor = null;
        try {
            Uri CONTENT_URI = Uri.parse(uriStr);
            cursor = context.getContentResolver().query(CONTENT_URI, new String[]{"title", "iconResource"},
                    "title=?",
                    new String[]{context.getString(R.string.app_name)}, null);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return cursor;
    }

    /**
     * Same local digit stamp as timeToLong, but for the current time and returned as a string; a
     * failure gives an empty string.
     */
    public static String formatNowCompact() {
        String returnTimeValue = "";
        Date date = new Date();
        try {
            returnTimeValue = DateFormat.format("yyyyMMddkkmmss", date).toString();
        } catch (Exception e) {
            Logger.debug("returnNowTime excepiton:" + e.getMessage());
        }

        return returnTimeValue;
    }

    /**
     * Sniffs the first 10 bytes of the file and maps two byte signatures to PNG and one to JPEG.
     * Files of 10 bytes or fewer, short reads, unmatched headers and exceptions all reach the last
     * line, where result still holds its initial value, so JPEG is returned.
     */
    public static Bitmap.CompressFormat detectImageFormat(String file) {
        String result = "unknown";
        try {
            File I = new File(file);
            // File.length gives 0 for a missing file, so such a path goes straight to the default.
            if (I.length() > 10) {
                byte[] leader = new byte[10];
                FileInputStream fis = new FileInputStream(I);
                int readBytes;
                try {
                    readBytes = fis.read(leader);
                } finally {
                    // The stream is closed before the bytes are examined, even if read throws.
                    fis.close();
                }
                if (readBytes == 10) {
                    byte leader0 = leader[0];
                    byte leader1 = leader[1];
                    byte leader2 = leader[2];
                    byte leader3 = leader[3];
                    byte leader6 = leader[6];
                    byte leader7 = leader[7];
                    byte leader8 = leader[8];
                    byte leader9 = leader[9];

                    // The checks run in order and the first match wins: bytes 0 to 2, then bytes 1
                    // to 3, then bytes 6 to 9.
                    if (leader0 == (byte) 0x47 && leader1 == (byte) 0x49 && leader2 == (byte) 0x46) {
                        return Bitmap.CompressFormat.PNG;
                    } else if (leader1 == (byte) 0x50 && leader2 == (byte) 0x4E && leader3 == (byte) 0x47) {
                        return Bitmap.CompressFormat.PNG;
                    } else if (leader6 == (byte) 0x4A && leader7 == (byte) 0x46 && leader8 == (byte) 0x49 && leader9 == (byte) 0x46) {
                        return Bitmap.CompressFormat.JPEG;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return !"png".equals(result) && !"gif".equals(result) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
    }

    /**
     * @param window 窗口阴影背景
     */
    public static void dimBackground(PopupWindow window) {
        // How many parents up the window's root view sits depends on the setup. With no background
        // the content sits one level lower, and from API 23 there is one extra level, so the code
        // climbs zero, one or two parents.
        try {
            View container;
            if (window.getBackground() == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    container = (View) window.getContentView().getParent();
                } else {
                    container = window.getContentView();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    container = (View) window.getContentView().getParent().getParent();
                } else {
                    container = (View) window.getContentView().getParent();
                }
            }
            WindowManager windowManager = (WindowManager) window.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
            // The cast and updateViewLayout work only on the root view of a popup window that is
            // already shown; any exception goes to the catch below, which logs it and skips the
            // dim.
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();

            // Adds the dim flag without clearing other flags; dimAmount 0.3 sits on the 0 (no dim)
            // to 1 (fully dark) scale.
            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.3f; //设置浮层暗的程度

            // Applies the changed parameters to the window view that is already added, so the dim
            // appears at once.
            windowManager.updateViewLayout(container, p);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * 格式化展览数字
     */
    public static String formatCount(int number) {
        // Uses one decimal place, so 15300 reads 15.3K and 20000 reads 20.0K.
        return formatNumber(number, 1);
    }

    public static String formatNumber(int number, int type) {
        DecimalFormat format;
        if (type == 0) {
            format = integerFormat;
        } else if (type == 1) {
            format = oneDecimalFormat;
        } else {
            // Any type other than 0 or 1 throws.
            throw new IllegalArgumentException("不支持的参数");
        }
        // Values from one million are divided by 1000000 and get M; values from 10000 are divided
        // by 1000 and get K; smaller or negative values print plainly. With type 1, 2500000 gives
        // 2.5M and 9999 gives 9999; with type 0, 15300 gives 15K. The decimal separator follows
        // the default locale.
        if (number >= 1000000) {
            return format.format(number / 1000000f) + "M";
        } else if (number >= 10000) {
            return format.format(number / 1000f) + "K";
        } else {
            return String.valueOf(number);
        }
    }


    /**
     * False below API 17 whatever the locale; otherwise reads the layout direction of the current
     * configuration, which setAppLocale sets.
     */
    public static boolean isRTL(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

}
