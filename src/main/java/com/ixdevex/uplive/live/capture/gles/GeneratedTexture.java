/*
 * Builds two fixed 64x64 RGBA test images in memory when the class loads, and uploads either one
 * as a GL texture on request. Both buffers are filled once by static initializers and then shared
 * by every uploadTexture call. The coarse image is a 4x4 grid of palette colors, some of them
 * partly or fully transparent. The fine image splits the texture into four quadrants, each a
 * checkerboard with a different cell size. Every pixel is premultiplied by its alpha, and in both
 * images bits 0–7 of a color constant land in the pixel's first byte.
 */
package com.ixdevex.uplive.live.capture.gles;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

import unnamed.GlConstants;

public class GeneratedTexture {
    private static final int SIGN_BIT = 0x80000000;
    private static final int BIT_30 = 0x40000000;
    private static final int ZERO_FLAG = 0;
    private static final int RED = 0x000000ff;
    private static final int GREEN = 0x0000ff00;
    private static final int BLUE = 0x00ff0000;
    private static final int WHITE = 0x00ffffff;
    private static final int MAGENTA = RED | BLUE;
    private static final int YELLOW = RED | GREEN;
    private static final int CYAN = BLUE | GREEN;
    private static final int OPAQUE = 0xff << 24;
    private static final int BLACK = 0;
    private static final int FORMAT = GLES20.GL_RGBA;
    private static final int TEXTURE_SIZE = 64;
    private static final int BYTES_PER_PIXEL = 4;        // RGBA

    /**
     * Sixteen entries, read row by row at index yRow * 4 + xCol. This array must stay declared
     * above coarseTexture, because static fields initialize in textual order and the coarse
     * builder reads it during that initialization.
     */
    private static final int palette[] = {
            OPAQUE | RED, OPAQUE | YELLOW, OPAQUE | GREEN, OPAQUE | MAGENTA,
            OPAQUE | WHITE, BIT_30 | RED, BIT_30 | GREEN, OPAQUE | YELLOW,
            OPAQUE | MAGENTA, ZERO_FLAG | GREEN, SIGN_BIT | RED, OPAQUE | BLACK,
            OPAQUE | CYAN, OPAQUE | MAGENTA, OPAQUE | CYAN, OPAQUE | BLUE};

    private static final ByteBuffer coarseTexture = createCoarseBuffer();
    private static final ByteBuffer fineTexture = createFineBuffer();
    /**
     * Enum values for the various test images we know how to generate.
     */
    public enum Image {
        COARSE,
        FINE
    }

    /**
     * Creates a texture with a pre-defined image.
     *
     * @param which The image to return.
     */
    public static int uploadTexture(Image which) {
        ByteBuffer buf;
        // A null argument throws NullPointerException at the switch, so the default branch is
        // reached only by an enum constant that has no case.
        switch (which) {
            case COARSE:
                buf = coarseTexture;
                break;
            case FINE:
                buf = fineTexture;
                break;
            default:
                throw new RuntimeException("unknown image");
        }

        return GlConstants.createImageTexture(buf,
                TEXTURE_SIZE, TEXTURE_SIZE, FORMAT);
    }


    /**
     * Prepares the coarse rectangular grid texture.  Each grid square has a solid color.
     */
    private static ByteBuffer createCoarseBuffer() {
        final int squareCount = 4;
        final int squareSize = TEXTURE_SIZE / squareCount;        // 4x4 squares, 16x16 pixels

        byte[] buf = new byte[TEXTURE_SIZE * TEXTURE_SIZE * BYTES_PER_PIXEL];
        for (int offset = 0; offset < buf.length; offset += 4) {
            // Each pixel takes 4 bytes, so offset = 4 * (y * 64 + x). For example, offset 8448 is
            // pixel 2112, which gives x = 0 and y = 33.
            int x = offset / 4 % GeneratedTexture.TEXTURE_SIZE;
            int y = offset / 4 / GeneratedTexture.TEXTURE_SIZE;

            int rgb, red, green, blue;

            int xCol = x / squareSize;
            int yRow = y / squareSize;
            // Example: pixel (20, 40) gives xCol 1 and yRow 2, so index 9, which is the entry with
            // zero alpha.
            rgb = palette[yRow * 4 + xCol];
            // first and last pixels are opaque white
            if (offset == 0) {
                rgb = OPAQUE | WHITE;
            } else if (offset == buf.length - 4) {
                rgb = OPAQUE | WHITE;
            }

            // Bits 0–7 reach byte 0 through the variable named blue, bits 8–15 go to byte 1 and
            // bits 16–23 to byte 2, which is the same byte layout fillRegion writes.
            int alpha = (rgb >> 24) & 0xff;
            green = rgb >> 8 & 0xff;
            red = rgb >> 16 & 0xff;
            blue = rgb & 0xff;

            // premultiply the color channels by alpha
            float scale = (float) alpha / 255;
            // With alpha 128 (the SIGN_BIT entry) the scale is 128/255, so a 255 channel becomes
            // 128, and alpha 0 zeroes every byte. The byte cast keeps the low 8 bits, so 255 is
            // stored as 0xff.
            buf[offset] = (byte) (blue * scale);
            buf[offset + 1] = (byte) (green * scale);
            buf[offset + 2] = (byte) (red * scale);
            buf[offset + 3] = (byte) alpha;
        }

        ByteBuffer bb = ByteBuffer.allocateDirect(buf.length);
        bb.put(buf);
        // The put leaves the position at the end of the buffer, and without this rewind a reader
        // would find no bytes remaining.
        bb.position(0);
        return bb;
    }


    /**
     * Prepares a texture with a high-frequency checkerboard pattern.
     */
    private static ByteBuffer createFineBuffer() {
        byte[] buf = new byte[TEXTURE_SIZE * TEXTURE_SIZE * BYTES_PER_PIXEL];
        // The first 32 rows and columns get red and blue changing every pixel, and the last 32 of
        // both get red and green every 2 pixels. Columns 0–31 of rows 32–63 get blue and green
        // every 4 pixels, and columns 32–63 of rows 0–31 get white and black every 8.
        fillRegion(buf, 0, 0, TEXTURE_SIZE / 2, TEXTURE_SIZE / 2, OPAQUE | RED, OPAQUE | BLUE, 1);
        fillRegion(buf, TEXTURE_SIZE / 2, TEXTURE_SIZE / 2, TEXTURE_SIZE, TEXTURE_SIZE, OPAQUE | RED, OPAQUE | GREEN, 2);
        fillRegion(buf, 0, TEXTURE_SIZE / 2, TEXTURE_SIZE / 2, TEXTURE_SIZE, OPAQUE | BLUE, OPAQUE | GREEN, 4);
        fillRegion(buf, TEXTURE_SIZE / 2, 0, TEXTURE_SIZE, TEXTURE_SIZE / 2, OPAQUE | WHITE, OPAQUE | BLACK, 8);

        ByteBuffer bb = ByteBuffer.allocateDirect(buf.length);
        bb.put(buf);
        bb.position(0);
        return bb;
    }

    /**
     * Fills the half-open rectangle [xstart, xend) x [ystart, yend) of the 64-wide buffer. A pixel
     * takes color1 when the bits of frequency are clear in x ^ y, so a one-bit frequency flips the
     * color every frequency pixels. For example, frequency 2 at (3, 1) gives 3 ^ 1 = 2, the bit is
     * set, so the pixel is color2.
     */
    private static void fillRegion(byte[] buf,
                                   int xstart, int ystart, int xend, int yend,
                                   int color1, int color2, int frequency) {
        for (int y = ystart; y < yend; y++) {
            for (int x = xstart; x < xend; x++) {
                int offset = (y * TEXTURE_SIZE + x) * BYTES_PER_PIXEL;

                int rgb;
                if (((x ^ y) & frequency) == 0) {
                    rgb = color1;
                } else {
                    rgb = color2;
                }
                int red = rgb & 0xff;
                int green = (rgb >> 8) & 0xff;
                int blue = (rgb >> 16) & 0xff;
                int alpha = (rgb >> 24) & 0xff;

                float scale = (float) alpha / 255;

                buf[offset++] = (byte) (red * scale);
                buf[offset++] = (byte) (green * scale);
                buf[offset++] = (byte) (blue * scale);
                buf[offset++] = (byte) alpha;
            }
        }
    }
}
