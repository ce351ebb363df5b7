/*
 * Fetches image bytes from a URL on a background thread, shrinks encoded images below a byte limit
 * by re-encoding them as JPEG at falling quality, and writes bytes to a JPEG file exposed as a
 * shareable Uri. The two download methods run the same read loop and report through their own
 * callback interfaces. The two compress methods share a quality schedule of 100 × 0.8^n for n from
 * 1 to 20. A typical chain downloads bytes, compresses them, then saves them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 图片工具类
 */
public class ImageUtils {
  /**
   * Receives the result of downloadImage; both methods run on the download thread, except the
   * empty-URL failure, which fires on the caller's thread.
   */
  public interface ImageCallback {
    void onSuccess(byte[] data);

    void onFailure();
  }

  /**
   * Returns at once; the whole response is buffered in memory before onSuccess, so a large
   * response costs its full size in heap.
   */
  public static void downloadImage(final String url, final ImageCallback callback) {
    if (TextUtils.isEmpty(url)) {
      Logger.debugTag("image", "Url cannot be null");
      if (callback != null) {
        callback.onFailure();
      }
      return;
    }
    new Thread() {
      @Override public void run() {
        super.run();
        ByteArrayOutputStream out = null;
        InputStream is = null;
        try {
          out = new ByteArrayOutputStream();
          // Firebase Performance wraps the connection so the request is measured; if getContent
          // yields anything other than an InputStream, the cast throws and the catch turns it into
          // onFailure.
          URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(
              new URL(url).openConnection());
          is = (InputStream) conn.getContent();
          Logger.debugTag("image", "getting image from url" + url);
          byte[] buffer = new byte[4096];
          int n;
          while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
          }
          Logger.debugTag("image", "getting image success");
          if (callback != null) {
            callback.onSuccess(out.toByteArray());
          }
        } catch (Exception e) {
          Logger.errorTag("image", e.getMessage());
          if (callback != null) {
            callback.onFailure();
          }
        } finally {
          try {
            if (is != null) is.close();
          } catch (IOException e) {
            Logger.exception(e);
          } finally {
            // The output close sits in an inner finally so it still runs if closing the input
            // throws.
            try {
              if (out != null) out.close();
            } catch (IOException e) {
              Logger.exception(e);
            }
          }
        }
      }
    }.start();
  }

  /**
   * 质量压缩方法
   */
  public static byte[] compressImage(byte[] data, int maxFileSize) {
    // Null input, or input already under the limit, is returned as is; the check is strict, so a
    // length equal to maxFileSize is still compressed. Bytes that fail to decode are also returned
    // unchanged.
    if (data == null || data.length < maxFileSize) {
      Logger.debugTag("PPThird.Sina.Image", "weibo data size:" + (data == null ? 0 : data.length));
      return data;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    if (bitmap == null) {
      return data;
    }
    boolean fileSizeMatch = false;
    int times = 1; // 压缩次数，最多压缩20次
    while (!fileSizeMatch && times <= 20) {
      // Quality falls geometrically and is truncated: times 1 gives 80, 2 gives 64, 3 gives 51, 4
      // gives 40, and 20 gives 1.
      int quality = (int) (100 * Math.pow(0.8, times));
      /**
       * 把压缩后的数据存放到baos中
       */
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
      // 判断图片是否大于限制大小
      if (baos != null && baos.size() < maxFileSize) {
        // 如果图片小于限制大小，则结束按质量压缩
        fileSizeMatch = true;
      } else {
        times++;
        if (times <= 20) {
          // Each compress call appends to baos, so it must be emptied before the next try; after
          // the twentieth miss it is kept, so the quality-1 encoding is returned even if it is
          // still over the limit.
          baos.reset();
        }
      }
    }
    if (baos != null) {
      data = baos.toByteArray();
      // The decoded bitmap is only needed for encoding, so its pixel memory is released here.
      if(!bitmap.isRecycled()){
        bitmap.recycle();
      }
      if (data != null && data.length <= 0) {
        return data;
      }
    }
    return data;
  }

    public interface DownloadCallback {
        void onSuccess(byte[] bmp);

        void onFailure();
    }

    /**
     * 图片下载
     *
     * @param url      图片路径
     * @param callback 回调
     */
    public static void downloadBytes(final String url, final DownloadCallback callback) {
        // Same flow as downloadImage but without logging: an empty URL fails at once on the
        // caller's thread, otherwise a new thread reads the whole response and calls
        // DownloadCallback from that thread.
        if (TextUtils.isEmpty(url)){
            if (callback != null) callback.onFailure();
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                InputStream inputStream = null;
                ByteArrayOutputStream bos = null;
                try {
                    bos = new ByteArrayOutputStream();
                    URL u = new URL(url);
                    URLConnection connection = u.openConnection();
                    inputStream = (InputStream) ((URLConnection) FirebasePerfUrlConnection.instrument(connection)).getContent();
                    byte[] bytes = new byte[1024*4];
                    int len;
                    while ((len = inputStream.read(bytes)) != -1) {
                        bos.write(bytes, 0, len);
                    }
                    if (callback != null)
                        callback.onSuccess(bos.toByteArray());
                } catch (Exception e) {
                    if (callback != null)
                        callback.onFailure();
                } finally {
                    // Both branches close bos; the split only avoids touching a null input stream
                    // when the connection failed before it opened.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * @param bmpBytes bitmap bytes
     * @param maxSize  最大size
     * @brief 压缩到指定大小
     */
    public static byte[] compressToSize(byte[] bmpBytes, int maxSize) {
        // Same early return as compressImage: null or already smaller input comes back untouched.
        if (bmpBytes == null || bmpBytes.length < maxSize)
            return bmpBytes;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] ret = null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bmpBytes, 0, bmpBytes.length);
        boolean bRet = false;
        int index = 1;
        int quality = 100;
        while (!bRet && index <= 20) {
            quality = (int) (100 * Math.pow(0.8, index)); // 压缩比率
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            // Stops on the first encoding under maxSize, or at index 20 whatever its size; with
            // maxSize 100000, if quality 80 yields 150000 bytes and quality 64 yields 90000, the
            // loop breaks at index 2.
            if (bos != null && (bos.size() < maxSize || index == 20)) break;
            // The buffer is cleared after each failed try but the last, so if no quality fits,
            // the smallest encoding (quality 1) is returned.
            bos.reset();
            index++;
        }
        if (bos != null) {
            ret = bos.toByteArray();
            if (!bitmap.isRecycled()) bitmap.recycle();
            if (ret != null && ret.length <= 0) { }
        }
        return ret;
    }

    /**
     * 将图片byte数组保存到sdcard中,并返回对应的uri
     *
     * @param context   上下文
     * @param bmpBytes  图片的字节数组
     * @param authority FileProvider的authority
     * @return 图片文件对应的url
     */
    public static Uri saveBitmapToUri(Context context, byte[] bmpBytes, final String authority) {
        // Returns null for null or empty input and for any exception, including a FileProvider
        // authority that does not cover the chosen directory.
        Uri imgFileUri = null;
        try {
            if (bmpBytes == null || bmpBytes.length == 0) return null;
            Bitmap bmp = BitmapFactory.decodeByteArray(bmpBytes, 0, bmpBytes.length);
            File imgFile;
            String baseDir;
            // Falls back to the app cache directory when external storage is not mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.getExternalStorageDirectory() != null) {
                baseDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            } else {
                baseDir = context.getCacheDir().getAbsolutePath();
            }
            // The millisecond timestamp gives each call a new file in the uplive folder, so files
            // build up and none are deleted here.
            String tmpIconFilePath = baseDir + "/uplive/" + System.currentTimeMillis() + "up.jpg";
            imgFile = new File(tmpIconFilePath);
            if (!imgFile.getParentFile().exists()) {
                imgFile.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(imgFile);
            try {
                // The bytes are decoded and re-encoded as JPEG at quality 100, so the file is JPEG
                // even if the input was another format.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            if (!bmp.isRecycled()) bmp.recycle();
            // Below Android N a plain file Uri is returned; from N on, a file Uri passed to
            // another app can throw FileUriExposedException, so a content Uri from FileProvider is
            // built instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imgFileUri = Uri.fromFile(imgFile);
            } else {
                imgFileUri = FileProvider.getUriForFile(context.getApplicationContext(), authority, imgFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgFileUri;
    }
}
