// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): image rotation, done in
// Java for NV21/NV12 (format 3/2) and single-plane gray (format 0).
package com.sensetime.stmobile;

public class STCommon {
    public static final int ST_PIX_FMT_GRAY8 = 0;
    public static final int ST_PIX_FMT_NV12 = 2;
    public static final int ST_PIX_FMT_NV21 = 3;

    private STCommon() {
    }

    /** Rotates clockwise by rotation quarter turns (0-3); returns 0 on success. */
    public static int stImageRotate(byte[] in, byte[] out, int width, int height, int format, int rotation) {
        boolean yuv = format == ST_PIX_FMT_NV21 || format == ST_PIX_FMT_NV12;
        if (format != ST_PIX_FMT_GRAY8 && !yuv) {
            return GlPassThrough.ST_E_FAIL;
        }
        int need = yuv ? width * height * 3 / 2 : width * height;
        if (in == null || out == null || in.length < need || out.length < need) {
            return GlPassThrough.ST_E_FAIL;
        }
        int r = ((rotation % 4) + 4) % 4;
        rotatePlane(in, 0, out, 0, width, height, 1, r);
        if (yuv) {
            rotatePlane(in, width * height, out, width * height, width / 2, height / 2, 2, r);
        }
        return GlPassThrough.ST_OK;
    }

    /** Rotates a plane of w x h elements, each `size` bytes wide. */
    private static void rotatePlane(byte[] in, int inOff, byte[] out, int outOff, int w, int h, int size, int r) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx;
                int ny;
                int nw;
                switch (r) {
                    case 1:
                        nx = h - 1 - y;
                        ny = x;
                        nw = h;
                        break;
                    case 2:
                        nx = w - 1 - x;
                        ny = h - 1 - y;
                        nw = w;
                        break;
                    case 3:
                        nx = y;
                        ny = w - 1 - x;
                        nw = h;
                        break;
                    default:
                        nx = x;
                        ny = y;
                        nw = w;
                        break;
                }
                int src = inOff + (y * w + x) * size;
                int dst = outOff + (ny * nw + nx) * size;
                for (int k = 0; k < size; k++) {
                    out[dst + k] = in[src + k];
                }
            }
        }
    }
}
