package unnamed;

import com.ixdevex.uplive.live.capture.gles.Drawable2d;
import com.ixdevex.uplive.live.capture.gles.Texture2dProgram;

/**
 * Draws a texture over a full-viewport rectangle using a Texture2dProgram.
 */
public class TextureDrawer2 {
    /**
     * Set to null by release(); getProgram() then returns null.
     */
    private Texture2dProgram program;
    private final Drawable2d quadDrawable;

    /**
     * Prepares the object.
     *
     * @param program The program to use.
     */
    public TextureDrawer2(Texture2dProgram program) {
        // The full-rectangle shape is built once and reused for every draw; only the program can
        // be swapped.
        quadDrawable = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
        this.program = program;
    }

    /**
     * Releases resources.
     * <p>
     * The program itself is only released when doEglCleanup is set; otherwise the
     * reference is just dropped.
     */
    public void release(boolean doEglCleanup) {
        if (program != null) {
            if (doEglCleanup) {
                program.release();
            }
            program = null;
        }
    }

    /**
     * Returns the shader program used by this object.
     */
    public Texture2dProgram getProgram() {
        return program;
    }

    /**
     * Replaces the shader program.  The existing program is released.
     */
    public void setProgram(Texture2dProgram newProg) {
        // The previous program is released before the new one is stored, so callers must not keep
        // using it afterwards.
        program.release();
        this.program = newProg;
    }

    /**
     * Returns the texture ID provided by the program.
     */
    public int getTextureId() {
        return program.getTextureId();
    }

    /**
     * Draws a viewport-filling rect, texturing it with the specified texture object.
     */
    public void draw(int mTextureId, float[] mTexMatrix) {
        // With the identity matrix the rectangle's vertices are used as given, so it covers the
        // viewport; only the texture coordinates are transformed, by mTexMatrix.
        program.draw(GlConstants.IDENTITY_MATRIX, quadDrawable.getVertexArray(), 0,
                quadDrawable.getVertexCount(), quadDrawable.getCoordsPerVertex(),
                quadDrawable.getVertexStride(), mTexMatrix,
                quadDrawable.getTexCoordArray(), mTextureId, quadDrawable.getTexCoordStride());
    }
}
