/*
 * Runs a crop off the main thread and reports the outcome on it. doInBackground checks the inputs,
 * crop cuts and scales the bitmap, and save writes it and resets the JPEG orientation tag. The
 * Throwable that doInBackground returns, null on success, decides in onPostExecute which callback
 * method runs. Intermediate bitmaps are recycled along the way, but the view's bitmap is never
 * recycled here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.OutputStream;

/**
 * Crops the shown bitmap to the crop frame and saves it: the frame is mapped back from view to
 * bitmap coordinates through the current scale and angle, the result is scaled down to the
 * maximum size when one is set, then compressed to the output uri off the main thread.
 */
public class BitmapCropTask extends AsyncTask<Void, Void, Throwable> {

    private final Context context;
    private Bitmap viewBitmap;
    private final RectF cropRect;
    private final RectF currentImageRect;
    private final float currentScale;
    private final float currentAngle;
    private final int maxResultImageSizeX;
    private final int maxResultImageSizeY;
    private final Bitmap.CompressFormat compressFormat;
    private final int compressQuality;
    private final Uri imageOutputPath;
    private final boolean exifExtractorEnabled;
    private final CropCallback callback;

    public BitmapCropTask(Context context, Bitmap viewBitmap, RectF cropRect, RectF currentImageRect,
                          float currentScale, float currentAngle,
                          int maxResultImageSizeX, int maxResultImageSizeY,
                          Bitmap.CompressFormat compressFormat, int compressQuality,
                          Uri imageOutputPath, boolean exifExtractorEnabled, CropCallback callback) {
        // The application context is enough for the content resolver, and it keeps the task from
        // holding an activity while it runs.
        this.context = context.getApplicationContext();
        this.viewBitmap = viewBitmap;
        this.cropRect = cropRect;
        this.currentImageRect = currentImageRect;
        this.currentScale = currentScale;
        this.currentAngle = currentAngle;
        this.maxResultImageSizeX = maxResultImageSizeX;
        this.maxResultImageSizeY = maxResultImageSizeY;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.imageOutputPath = imageOutputPath;
        this.exifExtractorEnabled = exifExtractorEnabled;
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Void... params) {
        // Problems are returned rather than thrown so that onPostExecute, on the main thread, can
        // pass them to the callback.
        if (viewBitmap == null || viewBitmap.isRecycled()) {
            return new NullPointerException("ViewBitmap is null or recycled");
        }
        if (currentImageRect.isEmpty()) {
            return new NullPointerException("CurrentImageRect is empty");
        }
        try {
            Bitmap cropped = crop();
            save(cropped);
            // The view's own bitmap stays usable; only a copy made by crop is freed after saving.
            if (cropped != viewBitmap) {
                cropped.recycle();
            }
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    private Bitmap crop() {
        float scale = currentScale;
        Bitmap source = viewBitmap;
        // The image is shown rotated around its centre: rotate the bitmap the same way, so the
        // unrotated crop frame can be cut from it.
        if (currentAngle != 0) {
            Matrix rotation = new Matrix();
            rotation.setRotate(currentAngle, source.getWidth() / 2f, source.getHeight() / 2f);
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotation, true);
            source = rotated;
        }
        // View coordinates become bitmap pixels by subtracting the image's origin and dividing by
        // the scale. A frame at x 300 over an image starting at x 100 with scale 2 starts at pixel
        // 100, and a 400-wide frame becomes 200 pixels.
        int left = Math.round((cropRect.left - currentImageRect.left) / scale);
        int top = Math.round((cropRect.top - currentImageRect.top) / scale);
        int width = Math.round(cropRect.width() / scale);
        int height = Math.round(cropRect.height() / scale);
        // Clamping keeps the cut inside the bitmap and at least 1x1, so rounding or a frame past
        // the edge cannot make createBitmap throw.
        left = Math.max(0, Math.min(left, source.getWidth() - 1));
        top = Math.max(0, Math.min(top, source.getHeight() - 1));
        width = Math.max(1, Math.min(width, source.getWidth() - left));
        height = Math.max(1, Math.min(height, source.getHeight() - top));
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        // The rotated copy is freed once it has been cut, unless createBitmap returned it
        // unchanged as the crop itself.
        if (source != viewBitmap && source != cropped) {
            source.recycle();
        }
        // Keeps the aspect ratio while fitting into the maximum result size, when one is set.
        if (maxResultImageSizeX > 0 && maxResultImageSizeY > 0
                && (width > maxResultImageSizeX || height > maxResultImageSizeY)) {
            // The smaller factor is used so that both limits hold: 4000x3000 fitted into 1000x1000
            // gives min(0.25, 0.333) = 0.25, so the result is 1000x750.
            float resize = Math.min((float) maxResultImageSizeX / width, (float) maxResultImageSizeY / height);
            Bitmap resized = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * resize)),
                    Math.max(1, Math.round(height * resize)), true);
            if (resized != cropped && cropped != viewBitmap) {
                cropped.recycle();
            }
            cropped = resized;
        }
        return cropped;
    }

    private void save(Bitmap bitmap) throws Exception {
        // openOutputStream may return null; that case is turned into an exception so that
        // doInBackground reports it.
        OutputStream out = context.getContentResolver().openOutputStream(imageOutputPath);
        if (out == null) {
            throw new IllegalStateException("Cannot open " + imageOutputPath);
        }
        try {
            bitmap.compress(compressFormat, compressQuality, out);
        } finally {
            out.close();
        }
        // The saved image is upright already: its EXIF orientation is reset so viewers do not
        // rotate it again.
        if (exifExtractorEnabled && "file".equals(imageOutputPath.getScheme())
                && compressFormat == Bitmap.CompressFormat.JPEG) {
            // ExifInterface is given a file path here, so only JPEG outputs with the file scheme
            // get their orientation reset.
            ExifInterface exif = new ExifInterface(imageOutputPath.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            exif.saveAttributes();
        }
    }

    @Override
    protected void onPostExecute(Throwable t) {
        // Drops the bitmap reference so the finished task does not keep the bitmap alive.
        viewBitmap = null;
        if (callback != null) {
            if (t == null) {
                callback.onBitmapCropped(imageOutputPath);
            } else {
                callback.onCropFailure(t);
            }
        }
    }
}
