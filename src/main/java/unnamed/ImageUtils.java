package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtils {
  public interface ImageCallback {
    void onSuccess(byte[] data);

    void onFailure();
  }

  /**
   * Downloads url on a new thread and calls back on that thread; only an empty url fails at once
   * on the caller's thread.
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
        // Any failure, including content that is not an InputStream, ends in onFailure.
        try {
          out = new ByteArrayOutputStream();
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
          // Nested finally so out is still closed even if closing is throws.
          try {
            if (is != null) is.close();
          } catch (IOException e) {
            Logger.exception(e);
          } finally {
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
    // Null data, or data strictly under the limit, is returned unchanged.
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
      // Quality drops 20% per attempt: 80, 64, 51, and so on, down to 1 at attempt 20.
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
        // Each attempt starts from an empty buffer, so the size check measures only the current
        // quality.
        if (times <= 20) {
          baos.reset();
        }
      }
    }
    if (baos != null) {
      data = baos.toByteArray();
      if(!bitmap.isRecycled()){
        // The bitmap is not needed once its bytes have been taken.
        bitmap.recycle();
      }
      if (data != null && data.length <= 0) {
        return data;
      }
    }
    return data;
  }
}
