/*
 * Copies bundled asset files out of the app package onto disk: a preloaded database into the app's
 * database path, and a welcome video into the cache directory. copyPreloadDatabase runs on the
 * caller's thread and copies the database when the target file is missing or the app's versionCode
 * is above the int stored under "versioncode". After a copy that did not throw, it records two
 * fixed timestamps and the current version code in preferences. cacheWelcomeVideo copies on a new
 * thread and only when the cached file does not already exist.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetPreloader {
    /**
     * Copy buffer of 8 KiB, shared by each read and write of the database copy loop.
     */
    private final int BUFFER_SIZE = 8 * 1024;
    private String TAG = "preload";

    public void copyPreloadDatabase(Context context) {
        // The relative path from DaoManager2.getUpDbPath() is resolved by getDatabasePath into the
        // app's private database folder.
        File file = context.getDatabasePath(DaoManager2.getUpDbPath());
        boolean needCopy = !file.exists();
        PrefsHelper prefsHelper = new PrefsHelper(context);
        // Stays 0 if the package lookup below fails, so in that case only a missing file triggers
        // a copy.
        int currentCode = 0;
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            currentCode = packInfo.versionCode;
            int oldcode = prefsHelper.getInt("versioncode", 0);
            Logger.debug(TAG, " currentCode " + currentCode + " oldcode " + oldcode);
            // Example: nothing stored yet reads as 0, so any positive versionCode such as 12
            // forces a copy even when the file exists.
            if (currentCode > oldcode) {
                needCopy = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (needCopy) {
            file.deleteOnExit();
            Logger.debug(TAG, "开始拷贝");

            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = context.getAssets().open("preload.db");

                // FileOutputStream cannot create a file in a folder that does not exist, so parent
                // folders are made first.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                // Opening the stream truncates any existing file, so the old database is fully
                // replaced by the asset's bytes.
                fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[BUFFER_SIZE];
                int length;
                // Writes exactly the bytes each read returned; read gives -1 at end of stream,
                // which ends the loop.
                while ((length = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Ends the method after finally closes the streams, so the preference writes below
                // are skipped.
                return;
            } finally {
                // Each stream is closed in its own try so a failing close of one still lets the
                // other close.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Written only after a copy that finished without an error in the try block above.
            prefsHelper.putLongAndApply(ShareLiveHelper.sensitiveWordBaseTimeKey, 1478607417884L);
            prefsHelper.putLongAndApply(ShareLiveHelper.sensitiveWordExtTimeKey, 1478605242438L);
            prefsHelper.putIntAndApply(ShareLiveHelper.versionCodeKey, currentCode);
            Logger.debug(TAG, "拷贝完成");
        }
    }

    public static void cacheWelcomeVideo(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // The welcome video is cached in the app's cache folder, whose contents the
                    // platform may clear, in which case the next call copies it again.
                    File dir = new File(context.getCacheDir().getAbsolutePath());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File f = new File(dir, "welcome_flash_bg.mp4");
                    // Already cached: return still runs finally, where both streams are null and
                    // nothing is closed.
                    if (f.exists()) {
                        return;
                    }

                    inputStream = context.getAssets().open("welcome_flash_bg.mp4");
                    fileOutputStream = new FileOutputStream(f);
                    byte[] buffer = new byte[8 * 1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, length);
                    }
                } catch (Exception e) {
                    // Failures are only logged; the caller started the thread and never learns
                    // whether the copy succeeded.
                    Logger.error(e);
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }

                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            }
        }).start();
    }
}
