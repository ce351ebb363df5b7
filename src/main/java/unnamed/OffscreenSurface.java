package unnamed;

/**
 * Off-screen EGL surface.  It's good practice to explicitly release() the surface,
 * preferably from a "finally" block.
 */
public class OffscreenSurface extends EglSurface {
    /**
     * Creates an off-screen surface with the specified width and height.
     */
    public OffscreenSurface(EglCore eglCore, int width, int height) {
        super(eglCore);
        // The EGL surface is created in the constructor, so the object can be used as soon as it
        // is built.
        createOffscreenSurface(width, height);
    }

    /**
     * Releases any resources associated with the surface.
     */
    public void release() {
        releaseEglSurface();
    }
}
