package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * EGL window surface backed by a Surface or a SurfaceTexture.
 * <p>
 * It's good practice to explicitly release() the surface, preferably from a "finally" block.
 */
public class SurfaceOutput extends EglSurface {
    private Surface mSurface;
    /**
     * Only the Surface constructor sets this; the SurfaceTexture constructor leaves mSurface null
     * and this false.
     */
    private boolean ownsSurface;

    /**
     * Creates an EGL surface for the given Surface.  If isOwn is set, release() also
     * releases the Surface.
     */
    public SurfaceOutput(EglCore eglCore, Surface surface, boolean isOwn) {
        super(eglCore);
        createWindowSurface(surface);
        this.mSurface = surface;
        ownsSurface = isOwn;
    }

    public SurfaceOutput(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        // mSurface stays null here, so release() frees only the EGL surface and setEglCore()
        // throws.
        createWindowSurface(surfaceTexture);
    }

    /**
     * Releases any resources associated with the EGL surface.
     * <p>
     * The Surface is released as well if this object owns it.
     */
    public void release() {
        // The EGL surface goes first, before the Surface it draws into is released.
        releaseEglSurface();
        if (mSurface != null) {
            // give the surface back if we own it
            if (ownsSurface) {
                mSurface.release();
            }
            mSurface = null;
        }
    }

    /**
     * Recreates the EGL surface for the Surface handed in earlier, using the given EglCore.
     * Only supported for Surface-backed outputs.
     */
    public void setEglCore(EglCore eglCore) {
        // Only a Surface-backed output keeps its window, so only that kind can be recreated.
        if (mSurface == null) {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
        this.eglCore = eglCore;
        createWindowSurface(mSurface);
    }
}
