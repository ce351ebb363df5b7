package unnamed;

import android.opengl.GLES20;

/**
 * Texture helpers for the GL filters. Must run on the GL thread.
 */
public class TextureUtil {

    /**
     * Generates one texture per slot of textures, each an empty width×height RGBA image on the
     * given target with linear filtering and edge clamping. The target is left unbound.
     */
    public static void createTextures(int width, int height, int[] textures, int target) {
        GLES20.glGenTextures(textures.length, textures, 0);
        GlConstants.checkGlError("glGenTextures");
        for (int texture : textures) {
            GLES20.glBindTexture(target, texture);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GlConstants.checkGlError("glTexImage2D");
        }
        GLES20.glBindTexture(target, 0);
    }
}
