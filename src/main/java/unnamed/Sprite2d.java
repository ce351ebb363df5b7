package unnamed;

import android.opengl.Matrix;

import com.ixdevex.uplive.live.capture.gles.Drawable2d;
import com.ixdevex.uplive.live.capture.gles.Texture2dProgram;

/**
 * 2D shape placed by position, scale and Z rotation. The model matrix is rebuilt lazily from those
 * values. Draws either with a SpriteDrawer and a flat color or with a Texture2dProgram and the
 * texture in programId.
 */
public class Sprite2d {
    private static final String TAG = "Grafika";

    // Shape to draw; the program is supplied when drawing.  Sprite2d handles the
    // positioning, scaling, and rotation.
    private Drawable2d mDrawable;

    // Texture ID passed to the program when drawing.
    private int programId;

    // Model parameters.  We use the same values for scaling and rotation across all axes.
    // X is horizontal, Y is vertical, and Z is front-to-back.
    private float mPosX, mPosY;     // position, in world space
    /**
     * Scale starts at 0 until setScale() is called, which collapses the shape to nothing.
     */
    private float mScaleX, mScaleY;
    private float mRotateZDegrees;  // rotate around the Z axis (pointing at viewer)

    // Color.
    private float[] mColor;

    // Pre-allocated storage for the various matrices.
    private float[] mModelViewProjectionMatrix = new float[16];
    private float[] mModelMatrix;

    // Cleared by anything that modifies rotation, scale, or position; when clear,
    // mModelMatrix is recomputed before use.
    private boolean mModelMatrixReady;

    /**
     * Sprite constructor.  After creation, setScale(), setRotation(), and setPosition()
     * must be called to set values.
     */
    public Sprite2d(Drawable2d drawable) {
        mDrawable = drawable;

        mColor = new float[4];
        // Alpha starts at 1 and setColor() never changes it, so the sprite stays opaque; RGB start
        // at 0 (black).
        mColor[3] = 1.0f;
        // Stays -1 until setProgramId(); draw(Texture2dProgram, ...) passes this value as the
        // texture ID.
        programId = -1;

        mModelMatrix = new float[16];
        mModelMatrixReady= false;
    }

    /**
     * Recomputes the mModelMatrix.  Call this after changing the scale, rotation, or
     * position values.
     */
    private void updateModelMatrix() {
        float[] modelMatrix = mModelMatrix;
        Matrix.setIdentityM(modelMatrix, 0);
        // Order matters: translate, then rotate, then scale, so a vertex is scaled first, rotated
        // about the sprite's center, then moved. E.g. scale 2, rotate 90, position (10,0): vertex
        // (1,0) becomes (2,0), then (0,2), then (10,2).
        Matrix.translateM(modelMatrix, 0, mPosX, mPosY, 0.0f);
        // A zero angle skips the rotation, which would be an identity step anyway.
        if (mRotateZDegrees != 0.0f) {
            Matrix.rotateM(modelMatrix, 0, mRotateZDegrees, 0, 0, 1);
        }
        Matrix.scaleM(modelMatrix, 0, mScaleX, mScaleY, 1.0f);
        mModelMatrixReady = true;
    }

    /**
     * Gets the scale factor.
     */
    public float getScaleX() {
        return mScaleX;
    }
    public float getScaleY() {
        return mScaleY;
    }

    /**
     * Sets the scale factor.
     */
    public void setScale(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mModelMatrixReady = false;
    }

    /**
     * Gets the Z-axis rotation angle, in degrees.
     */
    public float getRotation() {
        return mRotateZDegrees;
    }

    /**
     * Sets the Z-axis rotation angle, in degrees.
     */
    public void setRotation(float rotateZDegree) {
        // Bring the angle into the open range (-360, 360).
        while (rotateZDegree >= 360) {
            rotateZDegree -= 360;
        }
        while (rotateZDegree <= -360) {
            rotateZDegree += 360;
        }
        // E.g. 725 becomes 5 and -360 becomes 0; the sign is kept, so -90 stays -90.
        mRotateZDegrees = rotateZDegree;
        mModelMatrixReady = false;
    }

    /**
     * Gets the position vector.
     */
    public float getPosX() {
        return mPosX;
    }
    public float getPosY() {
        return mPosY;
    }

    /**
     * Sets the position vector.
     */
    public void setPosition(float x, float y) {
        mPosX = x;
        mPosY = y;
        mModelMatrixReady = false;
    }

    /**
     * Returns the model matrix.
     * <p>
     * If the matrix hasn't been calculated yet, this will trigger the calculation.
     *
     * @return The matrix, with the center of the object as the origin.
     */
    public float[] getModelMatrix() {
        // Recomputed only after a setter cleared the flag, so repeated draws reuse the same
        // matrix.
        if (!mModelMatrixReady) {
            updateModelMatrix();
        }
        // The internal array itself is returned; writes to it change the sprite until the next
        // setter call.
        return mModelMatrix;
    }

    /**
     * Sets the sprite color.
     */
    public void setColor(float r, float g, float b) {
        mColor[0] = r;
        mColor[1] = g;
        mColor[2] = b;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public float[] getColor() {
        return mColor;
    }
    /**
     * Draws the sprite with the specified model-view-projection matrix.
     */
    public void draw(SpriteDrawer spriteDrawer, float[] mvpMatrix) {
        // Compute "model view projection" matrix.
        Matrix.multiplyMM(mModelViewProjectionMatrix, 0, mvpMatrix, 0, getModelMatrix(), 0);

        // The result is mvpMatrix × model, so the model transform is applied to vertices first.
        // The buffer is shared by both draw methods and overwritten on each call.
        spriteDrawer.draw(mModelViewProjectionMatrix, mColor,
                mDrawable.getVertexArray(), 0, mDrawable.getVertexCount(),
                mDrawable.getCoordsPerVertex(), mDrawable.getVertexStride());
    }
    /**
     * Textured variant: the texture coordinates get the identity matrix, and programId is passed
     * as the texture ID.
     */
    public void draw(Texture2dProgram mProgram, float[] mvpMatrix) {
        // Compute "model view projection" matrix.
        Matrix.multiplyMM(mModelViewProjectionMatrix, 0, mvpMatrix, 0, getModelMatrix(), 0);

        // Draw it.
        mProgram.draw(mModelViewProjectionMatrix, mDrawable.getVertexArray(),
                0, mDrawable.getVertexCount(),
                mDrawable.getCoordsPerVertex(),
                mDrawable.getVertexStride(),
                GlConstants.IDENTITY_MATRIX, mDrawable.getTexCoordArray(),
                programId,
                mDrawable.getTexCoordStride());
    }

    /**
     * Returns a string describing the sprite.
     */
    public String toString() {
        return "[Sprite2d pos=" + mPosX + "," + mPosY +
                " scale=" + mScaleX + "," + mScaleY +
                " angle=" + mRotateZDegrees +
                " color={" + mColor[0] + "," + mColor[1] + "," + mColor[2] +
                "} drawable=" + mDrawable + "]";
    }
}
