/*
 * Compiles a GL ES 2.0 program from two shaders at construction and caches its attribute and
 * uniform locations. draw then binds a matrix, a color and a vertex buffer and renders a triangle
 * strip. Each draw enables the position attribute and binds the program, then undoes both, so no
 * attribute or program binding is left for other drawers. release deletes the program.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * GL program that draws a shape in one flat color (no texture), transformed by an MVP matrix.
 */
public class SpriteDrawer {
    private static final String TAG = "SpriteDrawer";

    /**
     * Multiplies each vertex by uMVPMatrix; only the position attribute is read, so no texture
     * coordinates are needed.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;" +
            "attribute vec4 aPosition;" +
            "void main() {" +
            "    gl_Position = uMVPMatrix * aPosition;" +
            "}";

    /**
     * Every fragment gets uColor unchanged, as RGBA, which gives a flat fill.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;" +
            "uniform vec4 uColor;" +
            "void main() {" +
            "    gl_FragColor = uColor;" +
            "}";

    private int mProgramHandle;
    private final int muColorLoc;
    private final int muMVPMatrixLoc;
    private final int maPositionLoc;

    /**
     * Must be called with a current EGL context.
     */
    public SpriteDrawer() {
        mProgramHandle = GlConstants.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        // A handle of 0 is treated as failure and thrown, so the constructor does not return a
        // drawer without a program.
        if (mProgramHandle == 0) {
            throw new RuntimeException("Unable to create program");
        }
        Logger.d(TAG, "Created program " + mProgramHandle);

        // Each location is looked up once, checked by GlConstants.checkLocation under its name,
        // and reused by every draw.
        maPositionLoc = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        GlConstants.checkLocation(maPositionLoc, "aPosition");
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        GlConstants.checkLocation(muMVPMatrixLoc, "uMVPMatrix");
        muColorLoc = GLES20.glGetUniformLocation(mProgramHandle, "uColor");
        GlConstants.checkLocation(muColorLoc, "uColor");
    }

    /**
     * Frees the program. Must be called with the same EGL context current.
     */
    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
        mProgramHandle = -1;
    }

    /**
     * Draws vertexCount vertices from firstVertex of vertexBuffer as a triangle strip in color.
     */
    public void draw(float[] mvpMatrix, float[] color, FloatBuffer vertexBuffer,
                     int firstVertex, int vertexCount, int coordsPerVertex, int vertexStride) {
        GlConstants.checkGlError("draw start");

        GLES20.glUseProgram(mProgramHandle);
        GlConstants.checkGlError("glUseProgram");

        // Uploaded untransposed (false), so mvpMatrix must be in the column-major order that GL
        // expects.
        GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
        GlConstants.checkGlError("glUniformMatrix4fv");

        GLES20.glUniform4fv(muColorLoc, 1, color, 0);
        GlConstants.checkGlError("glUniform4fv ");

        GLES20.glEnableVertexAttribArray(maPositionLoc);
        GlConstants.checkGlError("glEnableVertexAttribArray");

        // vertexStride is in bytes; for example, tightly packed 2D vertices use coordsPerVertex 2
        // and a stride of 2 floats times 4 bytes, which is 8.
        GLES20.glVertexAttribPointer(maPositionLoc, coordsPerVertex,
                GLES20.GL_FLOAT, false, vertexStride, vertexBuffer);
        GlConstants.checkGlError("glVertexAttribPointer");

        // A strip of 4 vertices gives 2 triangles, which is enough for a rectangle.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, firstVertex, vertexCount);
        GlConstants.checkGlError("glDrawArrays");

        // Undoes the enable and the program binding, so later draws by other programs find neither
        // left set.
        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glUseProgram(0);
    }
}
