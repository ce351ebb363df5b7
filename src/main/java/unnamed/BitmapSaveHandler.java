/*
 * Runs on the given Looper's thread and turns raw ARGB_8888 pixel buffers into JPEG files. A
 * sender posts message 0 with a BitmapData in obj and the width and height in arg1 and arg2. The
 * handler rebuilds a Bitmap, writes it at quality 90 to the data's file and recycles it. Other
 * message codes are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *
 * @ClassName: BitmapSaveHandler
 * @Description: Jpg编码
 *
 */
public  class BitmapSaveHandler extends Handler {
    public BitmapSaveHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                BitmapData bitmapData = (BitmapData) msg.obj;
                Bitmap bitmap = Bitmap.createBitmap(msg.arg1, msg.arg2, Bitmap.Config.ARGB_8888);
                // Rewinds the buffer because copyPixelsFromBuffer reads from the current position;
                // it needs at least width*height*4 bytes.
                bitmapData.pixels.position(0);
                bitmap.copyPixelsFromBuffer(bitmapData.pixels);
                BufferedOutputStream bosFile = null;
                try {
                    bosFile = new BufferedOutputStream(new FileOutputStream(bitmapData.file));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bosFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (bosFile != null) {
                        try {
                            bosFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Recycled whether or not the file could be opened, releasing the pixel memory at
                // once.
                bitmap.recycle();
                break;
            default:
                break;
        }
    }
}
