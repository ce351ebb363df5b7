// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): the effect "applied" by
// every stand-in filter is none, so the output texture receives a plain copy of the input
// texture, and an output buffer receives that image as NV21.
package com.sensetime.stmobile;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class GlPassThrough {
    static final int ST_OK = 0;
    static final int ST_E_FAIL = -1;
    static final int ST_PIX_FMT_NV21 = 3;

    private static final ThreadLocal<int[]> FRAMEBUFFER = new ThreadLocal<>();

    private GlPassThrough() {
    }

    /** Copies a GL_TEXTURE_2D into another of the same size on the current GL context. */
    static int copy(int inTexture, int outTexture, int width, int height) {
        if (inTexture <= 0 || outTexture <= 0 || width <= 0 || height <= 0) {
            return ST_E_FAIL;
        }
        if (inTexture == outTexture) {
            return ST_OK;
        }
        int[] fb = framebuffer();
        int[] previous = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previous, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, inTexture, 0);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status == GLES20.GL_FRAMEBUFFER_COMPLETE) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outTexture);
            GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, width, height);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previous[0]);
        return status == GLES20.GL_FRAMEBUFFER_COMPLETE && GLES20.glGetError() == GLES20.GL_NO_ERROR ? ST_OK : ST_E_FAIL;
    }

    /** Reads a texture back into buffer in the given format (NV21 only). */
    static int read(int texture, int width, int height, byte[] buffer, int format) {
        if (format != ST_PIX_FMT_NV21 || buffer == null || buffer.length < width * height * 3 / 2) {
            return ST_E_FAIL;
        }
        int[] fb = framebuffer();
        int[] previous = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previous, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        ByteBuffer rgba = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previous[0]);
        if (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            return ST_E_FAIL;
        }
        rgbaToNv21(rgba, width, height, buffer);
        return ST_OK;
    }

    static void rgbaToNv21(ByteBuffer rgba, int width, int height, byte[] out) {
        int frame = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = (y * width + x) * 4;
                int r = rgba.get(i) & 0xff;
                int g = rgba.get(i + 1) & 0xff;
                int b = rgba.get(i + 2) & 0xff;
                int yy = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                out[y * width + x] = (byte) clamp(yy);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    int uv = frame + (y / 2) * width + (x & ~1);
                    out[uv] = (byte) clamp(v);
                    out[uv + 1] = (byte) clamp(u);
                }
            }
        }
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    private static int[] framebuffer() {
        int[] fb = FRAMEBUFFER.get();
        if (fb == null) {
            fb = new int[1];
            GLES20.glGenFramebuffers(1, fb, 0);
            FRAMEBUFFER.set(fb);
        }
        return fb;
    }
}
