package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.ixdevex.uplive.live.capture.gles.Drawable2d;
import com.ixdevex.uplive.live.capture.gles.Texture2dProgram;

import java.nio.ByteBuffer;

/**
 * Turns the camera's external texture into an upright 2D texture of the input size (rotated and
 * mirrored as the camera needs) through a framebuffer, and draws such a texture onto the screen,
 * scaled to fill the surface. Must be used on the GL thread; programs are made on first use.
 */
public class GlFilter {
    private final Drawable2d rectangle = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
    private final float[] texMatrix = new float[16];
    private final float[] screenMatrix = new float[16];
    private Texture2dProgram extProgram;
    private Texture2dProgram screenProgram;
    private int inputWidth;
    private int inputHeight;
    private int outputWidth;
    private int outputHeight;
    private int frameBuffer;
    private int frameTexture;

    public GlFilter() {
        Matrix.setIdentityM(texMatrix, 0);
        Matrix.setIdentityM(screenMatrix, 0);
    }

    /**
     * Size of the upright texture that process() produces.
     */
    public void setInputSize(int width, int height) {
        if (width != inputWidth || height != inputHeight) {
            releaseFrameBuffer();
        }
        inputWidth = width;
        inputHeight = height;
    }

    /**
     * Camera sensor orientation in degrees; flipVertical turns the GL image upright, mirror
     * flips it horizontally (front camera).
     */
    public void setRotation(int orientation, boolean flipVertical, boolean mirror) {
        Matrix.setIdentityM(texMatrix, 0);
        Matrix.translateM(texMatrix, 0, 0.5f, 0.5f, 0);
        Matrix.rotateM(texMatrix, 0, orientation, 0, 0, 1);
        Matrix.scaleM(texMatrix, 0, mirror ? -1 : 1, flipVertical ? -1 : 1, 1);
        Matrix.translateM(texMatrix, 0, -0.5f, -0.5f, 0);
    }

    /**
     * The screen size and the size of the image drawn on it; the image is scaled to cover the
     * screen, keeping its aspect ratio.
     */
    public void setOutputSize(int surfaceWidth, int surfaceHeight, int imageWidth, int imageHeight) {
        outputWidth = surfaceWidth;
        outputHeight = surfaceHeight;
        Matrix.setIdentityM(screenMatrix, 0);
        if (surfaceWidth <= 0 || surfaceHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        float surfaceRatio = (float) surfaceWidth / surfaceHeight;
        float imageRatio = (float) imageWidth / imageHeight;
        if (imageRatio > surfaceRatio) {
            Matrix.scaleM(screenMatrix, 0, imageRatio / surfaceRatio, 1, 1);
        } else {
            Matrix.scaleM(screenMatrix, 0, 1, surfaceRatio / imageRatio, 1);
        }
    }

    /**
     * Draws the external texture into the framebuffer texture and returns that texture; when
     * outputBuffer is given, the RGBA pixels are also read into it.
     */
    public int process(int externalTextureId, ByteBuffer outputBuffer) {
        if (inputWidth <= 0 || inputHeight <= 0) {
            return externalTextureId;
        }
        if (extProgram == null) {
            extProgram = new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT);
        }
        ensureFrameBuffer();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glViewport(0, 0, inputWidth, inputHeight);
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        extProgram.draw(GlConstants.IDENTITY_MATRIX, rectangle.getVertexArray(), 0, rectangle.getVertexCount(),
                rectangle.getCoordsPerVertex(), rectangle.getVertexStride(), texMatrix,
                rectangle.getTexCoordArray(), externalTextureId, rectangle.getTexCoordStride());
        if (outputBuffer != null) {
            outputBuffer.position(0);
            GLES20.glReadPixels(0, 0, inputWidth, inputHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, outputBuffer);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return frameTexture;
    }

    /**
     * Draws a 2D texture over the current viewport.
     */
    public void drawToScreen(int textureId) {
        if (screenProgram == null) {
            screenProgram = new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D);
        }
        screenProgram.draw(screenMatrix, rectangle.getVertexArray(), 0, rectangle.getVertexCount(),
                rectangle.getCoordsPerVertex(), rectangle.getVertexStride(), GlConstants.IDENTITY_MATRIX,
                rectangle.getTexCoordArray(), textureId, rectangle.getTexCoordStride());
    }

    /**
     * Reads the RGBA pixels of a 2D texture of the input size into buffer.
     */
    public void readPixels(int textureId, ByteBuffer buffer) {
        int[] fbo = new int[1];
        GLES20.glGenFramebuffers(1, fbo, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        buffer.position(0);
        GLES20.glReadPixels(0, 0, inputWidth, inputHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, fbo, 0);
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public void destroy() {
        releaseFrameBuffer();
        if (extProgram != null) {
            extProgram.release();
            extProgram = null;
        }
        if (screenProgram != null) {
            screenProgram.release();
            screenProgram = null;
        }
    }

    private void ensureFrameBuffer() {
        if (frameBuffer != 0) {
            return;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        frameTexture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, inputWidth, inputHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        frameBuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, frameTexture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    private void releaseFrameBuffer() {
        if (frameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
            GLES20.glDeleteTextures(1, new int[]{frameTexture}, 0);
            frameBuffer = 0;
            frameTexture = 0;
        }
    }
}
