/*
 * Base for each filter stage. It owns one output texture, created lazily by ensureTexture on the
 * first onSizeChanged or processFrame and deleted by releaseTexture on pause or camera switch.
 * Subclasses call super first so the texture exists before they render into outputTextures[0].
 * reportError forwards to the StatusListener from setContext and drops messages when none is set.
 */
package unnamed;

import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.glDeleteTextures;

public abstract class VideoFilter implements CameraPreviewRenderer.RendererListener {

    protected int[] outputTextures;
    protected StatusListener context;

    protected VideoFilter() { }

    public void switchCamera() {
        releaseTexture();
    }

    public void onPause() {
        releaseTexture();
    }

    public void onResume() { }

    public void onDestroy() {  }

    public void setContext(StatusListener context) {
        this.context = context;
    }
    protected void releaseTexture() {
        if(outputTextures != null) {
            glDeleteTextures(1, outputTextures, 0);
            outputTextures = null;
        }
    }

    /**
     * Created once at the first size seen. Later size changes keep it until it is released.
     */
    protected void ensureTexture(int width, int height) {
        if(outputTextures == null) {
            outputTextures = new int[1];
            TextureUtil.createTextures(width, height, outputTextures, GL_TEXTURE_2D);
        }
    }

    public void reportError(String errorMsg) {
        if(context != null) {
            context.onStatusChanged(errorMsg);
        }
    }

    @Override
    public int processFrame(int textureId, int width, int height, float[] transform, byte[] imageData) {
        // The base stage passes the input texture through unchanged.
        ensureTexture(width, height);
        return textureId;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        ensureTexture(width, height);
    }

}
