/*
 * Builds the QR scanner page and ties the camera start to the preview surface's lifecycle.
 * initViews sets up the toolbar, finds the preview and the viewfinder, and registers this view as
 * the surface callback. startWhenSurfaceReady either starts the camera through the presenter at
 * once or sets a flag that surfaceCreated consumes. The presenter is reached by casting manager to
 * QRCodePresenter, so the page manager must be one.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.ixdevex.uplive.qrcode.widget.ViewfinderView;

/**
 * The scanner screen: camera preview, viewfinder over it and a title bar.
 */
public class QRCodeScanView extends BaseItemView implements SurfaceHolder.Callback {

    private SurfaceView previewView;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; a camera start is attempted only while it
     * holds.
     */
    private boolean hasSurface;
    /**
     * Set when a start is requested before the surface exists, and cleared when surfaceCreated
     * performs that start, so each request starts the camera once.
     */
    private boolean waitingForSurface;

    public QRCodeScanView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.page_qrcode, inflater, container);
    }

    @Override
    public void initViews() {
        new ToolbarController(view, manager.getActivity(), true);
        previewView = (SurfaceView) view.findViewById(R.id.qr_preview);
        viewfinderView = (ViewfinderView) view.findViewById(R.id.qr_viewfinder);
        previewView.getHolder().addCallback(this);
    }

    void setCameraManager(CameraManager cameraManager) {
        // Must run after initViews, since viewfinderView is null until then.
        viewfinderView.setCameraManager(cameraManager);
    }

    /** Starts the camera now if the surface exists, else as soon as it is created. */
    void startWhenSurfaceReady() {
        if (hasSurface) {
            ((QRCodePresenter) manager).startCamera(previewView.getHolder());
        } else {
            waitingForSurface = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (waitingForSurface) {
            waitingForSurface = false;
            ((QRCodePresenter) manager).startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Later startWhenSurfaceReady calls then wait for the next surfaceCreated instead of using
        // the destroyed surface.
        hasSurface = false;
    }
}
