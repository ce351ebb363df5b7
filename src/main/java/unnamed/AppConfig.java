package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide settings and state: the application context, the app's directories (set by
 * init), the selected language, the open activities and the build and feature switches that
 * start-up code and screens read.
 */
public class AppConfig {

    public static Context mContext;

    // ---- build and feature switches ----
    public static boolean DEBUG = false;
    public static boolean debugEnabled = false;
    public static boolean devMode = false;
    public static boolean isMainApp = true;
    public static boolean isGlobal = true;
    public static boolean isOverseas = true;
    public static boolean overseas = true;
    public static boolean multiLanguageEnabled = true;
    public static boolean detectLocation = true;
    public static boolean payManagerEnabled = true;
    public static boolean shareChannelsEnabled = true;
    public static boolean gameCenterEnabled = true;
    public static boolean showLanguageSwitch = true;
    public static boolean showExtraLayout = false;
    public static boolean filterEnabled = true;
    /** When set, activity results are offered to the SDK result hook before ShareManager. */
    public static boolean sdkResultEnabled = true;
    /** The app name/flavor label sent in the user agent ("feature/…"); empty for none. */
    public static String appLabel = "";

    // ---- session state ----
    /** "auto" or a language tag such as "en-US", "zh-CN", "ar-EG". */
    public static String language = "auto";
    public static String lastAccount = "";
    public static String cachedValue;
    public static String dbPrefix = "";
    /** Room chat server addresses ("host:port") from the start-up address list. */
    public static List<String> pathList = new ArrayList<>();
    public static boolean needConnectIm = false;
    public static boolean clearGreeting = false;
    public static boolean clearBlacklist = false;
    public static boolean restoredFromState = false;
    public static boolean allowPushDialog = true;
    public static boolean autoLoginSuccess = false;
    /** Whether the app is in the foreground, so a push can act on the open screen. */
    public static boolean flagC = true;
    /** Whether the start-up popup still has to be fetched; cleared once one was shown. */
    public static boolean startupPopupPending = true;
    /** Whether the IM connection is logged in. */
    public static boolean imLoggedIn = false;

    /** Open activities, oldest first; BaseActivity adds and removes itself. */
    public static final List<BaseActivity> activityStack = new ArrayList<>();
    /** The same stack under the name the media and dialog code reads. */
    public static final List<BaseActivity> mediaList = activityStack;

    // ---- device image tier (DeviceUtils.getImageSize): 1 small screens, 2 medium, 3 large ----
    public static int imageSizeLarge = 3;
    public static int imageSizeMedium = 1;
    public static int imageSizeSmall = 2;

    // ---- directories (each ends with a separator) ----
    public static String filesDir = "google";
    /** The user-agent prefix; AppBootstrap fills it. */
    public static String dataDir = "";
    public static String externalRootDir;
    public static String baseDataDir;
    public static String cacheDir;
    public static String resourcesDir;
    public static String imagesDir;
    public static String imagesDirName = "images";
    public static String videosDir;
    public static String cameraDir;
    public static String coverCacheDir;
    public static String cacheRecordDir;

    private AppConfig() {
    }

    /**
     * Lays out the app's directories under its external files dir (internal files dir when no
     * external storage is mounted) and creates them.
     */
    public static void init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        File root = null;
        if (mContext != null) {
            root = mContext.getExternalFilesDir(null);
            if (root == null) {
                root = mContext.getFilesDir();
            }
        }
        if (root == null) {
            root = new File(System.getProperty("java.io.tmpdir"), "uplive");
        }
        File external = Environment.getExternalStorageDirectory();
        externalRootDir = external != null ? external.getAbsolutePath() : root.getAbsolutePath();
        baseDataDir = dir(root.getAbsolutePath());
        cacheDir = dir(baseDataDir + "cache");
        resourcesDir = dir(baseDataDir + "resources");
        imagesDir = dir(baseDataDir + imagesDirName);
        videosDir = dir(baseDataDir + "videos");
        cameraDir = dir(baseDataDir + "camera");
        coverCacheDir = dir(cacheDir + "cover");
        cacheRecordDir = dir(cacheDir + "record");
    }

    private static String dir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    public static boolean isArLocale() {
        return language != null && language.startsWith("ar");
    }

    public static boolean supportsLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isDev() {
        return BuildFlavor.isDev();
    }

    public static boolean isFilterEnabled() {
        return filterEnabled;
    }
}
