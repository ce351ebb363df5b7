/*
 * Starts the system camera app to take one photo into a new timestamped JPEG file, and keeps that
 * file's path and content uri for when the result comes back. setCaptureStrategy must run before
 * dispatchCaptureIntent, because the strategy supplies the FileProvider authority and chooses
 * public or app-private storage. Each dispatch that gets past the camera check overwrites the uri
 * and path, so the getters reflect only the latest attempt.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a photo with the camera app into a new JPEG file shared through the FileProvider of the
 * capture strategy, and remembers that file's uri and path.
 */
public class CaptureHelper {
    /**
     * Held weakly so the helper does not keep a finished activity alive; the intent is launched
     * only while the activity still exists.
     */
    private final WeakReference<Activity> activityRef;
    private PickerBuilder.CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    public CaptureHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setCaptureStrategy(PickerBuilder.CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app to handle the intent, this returns before any file is made, and the
        // previous uri and path stay as they were.
        if (captureIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile(context);
        } catch (IOException e) {
            Logger.error(e);
            return;
        }
        // The path and uri are recorded before the launch, so they are set even when the activity
        // has already gone.
        currentPhotoPath = photoFile.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.authority, photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        // These flags let the camera app write the photo through a content uri it could not
        // otherwise open.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.startActivityForResult(captureIntent, requestCode);
        }
    }

    private File createImageFile(Context context) throws IOException {
        // Names go down to the second, so two captures in the same second share one name; the
        // second capture then reuses the existing file, because createNewFile is skipped when the
        // file exists.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String fileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir;
        if (captureStrategy != null && captureStrategy.isPublic) {
            storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is the fallback.
        if (storageDir == null) {
            storageDir = context.getFilesDir();
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("cannot create " + storageDir);
        }
        File file = new File(storageDir, fileName);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
