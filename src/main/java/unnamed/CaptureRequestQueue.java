/*
 * Lets one caller ask for the next camera frame as a bitmap. setPendingRequest arms a request with
 * its callback, and the frame producer hands frames to offerFrame. The first frame after arming is
 * converted, stored as the captured frame, and reported. That frame consumes the request whether
 * or not the conversion succeeds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.qiniu.pili.droid.streaming.av.common.PLFourCC;

import java.io.ByteArrayOutputStream;

/**
 * Holds one pending frame-capture request; the next NV21 frame offered is turned into a bitmap,
 * kept as the captured frame, and the request's callback is told 0 (or 3 when the frame could not
 * be converted).
 */
public class CaptureRequestQueue {
    public static final int RESULT_OK = 0;
    public static final int RESULT_CONVERT_FAILED = 3;

    private boolean pending;
    private CaptureCallback callback;
    private Bitmap capturedFrame;

    public synchronized boolean isPending() {
        return pending;
    }

    public synchronized void setPendingRequest(boolean pending, CaptureCallback callback) {
        this.pending = pending;
        // Disarming also drops the callback, so it cannot be invoked later.
        this.callback = pending ? callback : null;
    }

    public synchronized Bitmap getCapturedFrame() {
        return capturedFrame;
    }

    public void offerFrame(byte[] data, int width, int height, int rotation, int format) {
        CaptureCallback target;
        // Claiming and clearing the request under the lock lets only one concurrent offerFrame
        // take it; the slow conversion and the callback then run outside the lock.
        synchronized (this) {
            if (!pending) {
                return;
            }
            target = callback;
            pending = false;
            callback = null;
        }
        Bitmap bitmap = toBitmap(data, width, height, rotation, format);
        synchronized (this) {
            // A failed conversion stores null here, replacing any earlier captured frame.
            capturedFrame = bitmap;
        }
        if (target != null) {
            target.onCaptureResult(bitmap != null ? RESULT_OK : RESULT_CONVERT_FAILED);
        }
    }

    private static Bitmap toBitmap(byte[] data, int width, int height, int rotation, int format) {
        // Only NV21 frames are converted; any other format ends as RESULT_CONVERT_FAILED.
        if (data == null || format != PLFourCC.FOURCC_NV21) {
            return null;
        }
        try {
            YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // There is no direct NV21-to-Bitmap decoder, so the frame goes through an in-memory
            // JPEG at quality 90 and is decoded back.
            image.compressToJpeg(new Rect(0, 0, width, height), 90, out);
            byte[] jpeg = out.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (bitmap != null && rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }
}
