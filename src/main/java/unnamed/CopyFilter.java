/*
 * Copies the input texture into this filter's own output texture by attaching the input to a
 * framebuffer and copying from it with glCopyTexSubImage2D. The framebuffer id is created in
 * ensureTexture alongside the base output texture, only on first use, and released in
 * releaseTexture with it. Both exist before processFrame binds them because super.processFrame
 * calls ensureTexture first.
 */
package unnamed;

import android.opengl.GLES20;

import static android.opengl.GLES20.GL_COLOR_ATTACHMENT0;
import static android.opengl.GLES20.GL_FRAMEBUFFER;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.glBindFramebuffer;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glCopyTexSubImage2D;
import static android.opengl.GLES20.glDeleteTextures;
import static android.opengl.GLES20.glFramebufferTexture2D;

public class CopyFilter extends VideoFilter {

    protected int[] framebuffers;

    @Override
    protected void ensureTexture(int width, int height) {
        super.ensureTexture(width, height);
        if(framebuffers == null) {
            framebuffers = new int[1];
            TextureUtil.createTextures(width, height, framebuffers, GL_TEXTURE_2D);
        }
    }

    @Override
    protected void releaseTexture() {
        super.releaseTexture();
        if(framebuffers != null) {
            GLES20.glDeleteFramebuffers(1, framebuffers, 0);
            glDeleteTextures(1, framebuffers, 0);
            framebuffers = null;
        }
    }

    @Override
    public int processFrame(int textureId, int width, int height, float[] transform, byte[] imageData) {
        super.processFrame(textureId, width, height, transform, imageData);
        // attach the input texture to the framebuffer
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffers[0]);
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textureId, 0);

        // copy the framebuffer contents into the output texture
        GLES20.glBindTexture(GL_TEXTURE_2D, outputTextures[0]);

        // Copies a width x height block from the framebuffer origin into level 0 of the output
        // texture at offset 0,0.
        glCopyTexSubImage2D(GL_TEXTURE_2D, 0, 0, 0, 0, 0, width, height);

        // Restores the default framebuffer and texture bindings so later drawing does not land in
        // this filter's objects.
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
        glBindTexture(GL_TEXTURE_2D, 0);
        return outputTextures[0];
    }
}
