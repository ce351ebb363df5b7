/*
 * Reads a QR code from camera preview frames, one frame at a time. Once the view's surface exists,
 * startCamera opens the camera and asks for a single frame. previewCallback posts that frame to
 * the decode thread, and decode sends MSG_DECODED or MSG_NOT_FOUND, which handleMessage handles. A
 * miss asks for the next frame, and a read ends the loop in onCodeRead. The scanning flag and
 * decodeHandler are shared by these steps: onPause clears both, so late frames and messages go
 * nowhere.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixdevex.uplive.qrcode.ui.PCLogInActivity;
import com.ixdevex.uplive.qrcode.ui.QRCodeActivity;

/**
 * The QR scanner page: shows the camera preview under the viewfinder and decodes preview frames
 * on a worker thread until a QR code reads. A web link opens in the web page; any other content
 * is a computer's log-in code and opens the PC log-in page. Either way the scanner closes.
 */
public class QRCodePresenter extends BasePage {

    static final int MSG_DECODED = 1;
    static final int MSG_NOT_FOUND = 2;

    private final QRCodeScanView scanView;
    private final CameraManager cameraManager;
    /**
     * Used only on the decode thread, and reset after each frame.
     */
    private final QRCodeReader reader = new QRCodeReader();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * True from a successful camera start until a pause or a read; requestFrame checks it, so the
     * frame loop stops.
     */
    private boolean scanning;

    public QRCodePresenter(QRCodeActivity activity) {
        super(activity);
        cameraManager = new CameraManager(activity);
        scanView = new QRCodeScanView(this, LayoutInflater.from(activity), null);
        setItemHolder(scanView);
        scanView.initViews();
        scanView.setCameraManager(cameraManager);
    }

    @Override
    public ContentView getContentView() {
        return scanView;
    }

    public ContentView getViewDelegate() {
        return scanView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new thread is made on each resume because onPause quits the old one, and a quit
        // HandlerThread cannot be started again.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        scanView.startWhenSurfaceReady();
    }

    @Override
    public void onPause() {
        scanning = false;
        cameraManager.closeDriver();
        if (decodeThread != null) {
            // Quitting the looper drops any decode still queued.
            decodeThread.quit();
            decodeThread = null;
            // With the handler null, onPreviewFrame ignores frames that arrive after the pause.
            decodeHandler = null;
        }
        super.onPause();
    }

    /** Called by the view once its surface exists. */
    void startCamera(android.view.SurfaceHolder holder) {
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
            scanning = true;
            requestFrame();
        } catch (Exception e) {
            Logger.logException(e);
            // Any failure to open the camera or start the preview is reported with the camera
            // permission text, filled in with the app name.
            showLongSnackbar(String.format(getString(R.string.permission_camera_rationale), getString(R.string.app_name)));
        }
    }

    private void requestFrame() {
        if (scanning) {
            cameraManager.requestPreviewFrame(previewCallback);
        }
    }

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            // The field is read once, so the null check and the post use the same handler even if
            // onPause clears it in between.
            final Handler h = decodeHandler;
            if (h == null || cameraManager.getPreviewSize() == null) {
                return;
            }
            // The preview size is taken when the frame arrives, so decode gets the dimensions that
            // belong to these bytes.
            final int width = cameraManager.getPreviewSize().x;
            final int height = cameraManager.getPreviewSize().y;
            h.post(new Runnable() {
                @Override
                public void run() {
                    decode(data, width, height);
                }
            });
        }
    };

    void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        Result result = null;
        // With no luminance source the frame counts as a miss, and the next frame is requested.
        if (source != null) {
            try {
                result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // no code in this frame
            } finally {
                // Clears the reader's state from this frame, whether or not it decoded.
                reader.reset();
            }
        }
        if (result != null) {
            sendMessage(obtainMessage(MSG_DECODED, result.getText()));
        } else {
            // A miss goes back through handleMessage to requestFrame, which asks for the next
            // frame only while scanning is still true.
            sendEmptyMessage(MSG_NOT_FOUND);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_DECODED:
                onCodeRead((String) msg.obj);
                break;
            case MSG_NOT_FOUND:
                requestFrame();
                break;
            default:
                break;
        }
    }

    void onCodeRead(String text) {
        // Stops the frame loop, so a message still on its way asks for no more frames.
        scanning = false;
        if (text.startsWith("http://") || text.startsWith("https://")) {
            IntentNavigator.openWebView(activity, text);
        } else {
            // Any other code is a computer's log-in code: the PC log-in page confirms it.
            Bundle bundle = new Bundle();
            bundle.putString(PCLogInPageManager.EXTRA_CODE, text);
            IntentNavigator.startActivity(activity, PCLogInActivity.class, bundle);
        }
        activity.finish();
    }
}
