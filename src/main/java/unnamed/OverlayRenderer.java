package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.ixdevex.uplive.live.capture.gles.Texture2dProgram;

import java.nio.FloatBuffer;

/**
 * A bitmap drawn as a quad at a fixed place of the frame (e.g. a watermark on a recording).
 * setPosition takes the four corners in GL coordinates: top-left, bottom-left, top-right,
 * bottom-right. create() uploads the bitmap on the current GL context; textures and programs are
 * shared with contexts made from it.
 */
public class OverlayRenderer {
    private static final float[] TEX_COORDS = {
            0f, 0f,
            0f, 1f,
            1f, 0f,
            1f, 1f
    };

    private Bitmap bitmap;
    private FloatBuffer vertexBuffer;
    private final FloatBuffer texBuffer = GlConstants.createFloatBuffer(TEX_COORDS);
    private int textureId;
    private Texture2dProgram program;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPosition(float[] position) {
        vertexBuffer = GlConstants.createFloatBuffer(position);
    }

    /**
     * Uploads the bitmap as a texture.
     */
    public void create() {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Draws the overlay with alpha blending over what is already in the frame.
     */
    public void draw() {
        if (textureId == 0 || vertexBuffer == null) {
            return;
        }
        if (program == null) {
            program = new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D);
        }
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        program.draw(GlConstants.IDENTITY_MATRIX, vertexBuffer, 0, 4, 2, 8,
                GlConstants.IDENTITY_MATRIX, texBuffer, textureId, 8);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    public void release() {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
        if (program != null) {
            program.release();
            program = null;
        }
    }
}
