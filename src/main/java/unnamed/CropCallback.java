package unnamed;

import android.net.Uri;

/**
 * Result of a crop-and-save: the saved image's uri, or the failure.
 */
public interface CropCallback {
    void onBitmapCropped(Uri outputUri);

    void onCropFailure(Throwable t);
}
