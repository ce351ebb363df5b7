/*
 * Samples still frames from a video file at a fixed step and saves each frame as a JPEG in a
 * folder, reporting the outcome through FrameCallback. The folder is cleared and created first,
 * then a MediaMetadataRetriever is opened on the video and its duration is read. A failure in any
 * of these steps is logged, the retriever is released once it exists, and failed is called. Frames
 * are then fetched at each step from zero up to the duration, and the retriever is released before
 * finish is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoFrameExtractor {
    public static void extractFrames(String videoPath, String savePath, long intervalMS, FrameCallback callback) {
        try {
            // clearDirectory runs on savePath before the folder is ensured; any exception here
            // ends the call with failed before the video is opened.
            FileUtils.clearDirectory(new File(savePath));
            File folder = new File(savePath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        } catch (Exception e) {
            Logger.logException(e);
            if (callback != null) {
                callback.failed(e);
            }
            return;
        }
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
        } catch (Exception e) {
            Logger.logException(e);
            releaseRetriever(mmr);
            if (callback != null) {
                callback.failed(e);
            }
            return;
        }
        long duration;
        try {
            // The metadata duration is in milliseconds, and multiplying by 1000 gives the
            // microseconds that getFrameAtTime takes. A missing or non-numeric value becomes 0 and
            // is rejected below.
            duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
        } catch (NumberFormatException e) {
            Logger.logException(e);
            duration = 0;
        }
        if (duration <= 0) {
            releaseRetriever(mmr);
            if (callback != null) {
                callback.failed(new Throwable("duration error"));
            }
            return;
        }
        // i is in microseconds and grows by intervalMS each round. Example: a 2000 ms video gives
        // 2000000, and a step of 500000 samples at 0, 500000, 1000000 and 1500000.
        for (long i = 0; i < duration; i += intervalMS) {
            // OPTION_CLOSEST_SYNC returns the nearest sync frame, so nearby timestamps can yield
            // the same image; a null frame is skipped.
            Bitmap bitmap = mmr.getFrameAtTime(i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bitmap != null) {
                // Each file is named by its timestamp, such as 500000.jpg; if the file cannot be
                // created, that frame is skipped.
                File file = new File(savePath + File.separator + i + ".jpg");
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                BufferedOutputStream outputStream = null;
                try {
                    outputStream = new BufferedOutputStream(new FileOutputStream(file));
                    // Writes JPEG at quality 90; if the stream cannot be opened, this frame is
                    // skipped and the loop goes on.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // finish follows the loop even when some frames could not be saved.
        releaseRetriever(mmr);
        if (callback != null) {
            callback.finish();
        }
    }

    private static void releaseRetriever(MediaMetadataRetriever mmr) {
        try {
            mmr.release();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * failed is called for setup errors, and finish is called after the frame loop.
     */
    public interface FrameCallback {
        void failed(Throwable e);

        void finish();
    }


}
