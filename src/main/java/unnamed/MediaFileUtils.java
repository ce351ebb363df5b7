package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class MediaFileUtils {

    private MediaFileUtils() {
    }

    /** Saves the cover as a JPEG in AppConfig.coverCacheDir and returns its path. */
    public static String saveCoverBitmap(BasePage page, Bitmap bitmap) throws IOException {
        File dir = new File(AppConfig.coverCacheDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /** True when the path's extension names a video type (mp4, 3gp, mkv, …). */
    public static boolean isVideoFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1) {
            return false;
        }
        String ext = path.substring(dot + 1).toLowerCase(Locale.US);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime != null) {
            return mime.startsWith("video/");
        }
        return ext.equals("mp4") || ext.equals("3gp") || ext.equals("mkv") || ext.equals("mov")
                || ext.equals("avi") || ext.equals("webm") || ext.equals("flv") || ext.equals("m4v");
    }

    /** The file's path and size in bytes (0 when it does not exist). */
    public static fileInfo getFileInfo(Context context, String path) {
        fileInfo info = new fileInfo();
        info.setPath(path);
        if (path != null) {
            File file = new File(path);
            info.setSize(file.exists() ? file.length() : 0);
        }
        return info;
    }
}
