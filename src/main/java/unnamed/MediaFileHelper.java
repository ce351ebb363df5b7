/*
 * Copies bundled asset files into the app's external files directory and builds paths there, plus
 * a timestamped image path under the public DCIM/Camera folder. listZipFiles first copies each
 * asset whose name contains ".zip" through copyAssetToExternal. It then lists the zip files
 * actually present in that directory, so zip files placed there by other means are returned as
 * well. Paths come from getExternalFilePath, which yields null when external storage is
 * unavailable.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MediaFileHelper {
    public static final int DEFAULT_VERSION = 0;

    /**
     * Asset names that are copied to, or resolved in, the external files directory under the same
     * name.
     */
    public static final String ACTION_MODEL_FILE = "action_5.0.0.model";
    public static final String FILTER_MODEL_FILE = "filter_style_babypink_5.model";

    public static ArrayList<String> listZipFiles(Context ctx) {
        ArrayList<String> zipFiles = new ArrayList<>();

        String[] files = null;
        try {
            // An empty path lists only the top level of the assets folder.
            files = ctx.getAssets().list("");
        } catch (IOException e) {
            e.printStackTrace();
        }

        File sdcardFileDir = ctx.getExternalFilesDir(null);
        String savePath = null;
        if (sdcardFileDir != null) {
            savePath = sdcardFileDir.getAbsolutePath();
        }

        for (int i = 0; i < files.length; i++) {
            String fileName = files[i];
            // This test matches ".zip" anywhere in the name, while the listing below keeps only
            // names that end with ".zip".
            if (fileName.indexOf(".zip") != -1) {
                copyAssetToExternal(ctx, fileName);
            }
        }

        // external storage unavailable
        if (savePath == null) {
            // Assets are not copied in this case either, because copyAssetToExternal gets a null
            // path and returns early.
            return zipFiles;
        }

        File saveFile = new File(savePath);
        File[] serverFiles = saveFile.listFiles();
        if (serverFiles == null) {
            return zipFiles;
        }

        for (int i = 0; i < serverFiles.length; i++) {
            if (!serverFiles[i].isDirectory()) {
                String fname = serverFiles[i].getAbsolutePath();
                String remoteFileName = serverFiles[i].getPath();

                // Trimming and lowercasing make a name such as "A.ZIP" match as well.
                if (fname.trim().toLowerCase().endsWith(".zip")) {
                    zipFiles.add(fname);
                }
            }
        }

        return zipFiles;
    }

    /**
     * Will create external file from asset
     *
     * @return false if copying the asset failed
     */
    public static boolean copyAssetToExternal(Context ctx, String assetLoc) {
        String path = getExternalFilePath(ctx, assetLoc);
        if (path == null)
            return true;

        File file = new File(path);
        // An existing file is kept as is, so an asset that changes under the same name is not
        // copied again.
        if (!file.exists()) {
            InputStream input = null;
            OutputStream output = null;
            try {
                if (file.exists())
                    file.delete();

                file.createNewFile();

                input = ctx.getApplicationContext().getAssets().open(assetLoc);
                if (input == null)
                    return false;

                output = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                int read;
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }

                input.close();
                output.close();
            } catch (IOException e) {
                ImageUtils3.closeQuietly(input);
                ImageUtils3.closeQuietly(output);
                // Deleting the partial file lets a later call, which copies only missing files,
                // try again.
                file.delete();
                return false;
            }
        }

        return true;
    }

    public static String getExternalFilePath(Context ctx, String filename) {
        Context appCtx = ctx.getApplicationContext();
        File res = appCtx.getExternalFilesDir(null);
        if (res != null) {
            // For example, "action_5.0.0.model" becomes the external files directory path, a
            // separator, then "action_5.0.0.model".
            return res.getAbsolutePath() + File.separator + filename;
        } else {
            return null;
        }
    }

    public static void copyFilterModel(Context ctx) {
        copyAssetToExternal(ctx, FILTER_MODEL_FILE);
    }

    /**
     * The path is returned whether or not the model file has been copied there.
     */
    public static String getActionModelPath(Context ctx) {
        return getExternalFilePath(ctx, ACTION_MODEL_FILE);
    }

    public static File createCameraImageFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // mkdirs also creates missing parents; null is returned only if the folder neither exists
        // nor can be created.
        if (dir.exists() || dir.mkdirs()) {
            String suffix = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
            // Only the path is built and no file is created, so two calls within the same second
            // return the same name.
            return new File(dir.getPath() + File.separator + "IMG_" + suffix + ".jpg");
        } else {
            return null;
        }
    }
}
