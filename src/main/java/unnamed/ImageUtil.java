package unnamed;

/**
 * Mirrors a camera frame in NV21 layout (a full-size Y plane followed by interleaved V/U
 * pairs at half resolution) left to right, in place.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    public static void mirrorHorizontally(byte[] nv21, int width, int height) {
        if (nv21 == null || nv21.length < width * height * 3 / 2) {
            return;
        }
        for (int row = 0; row < height; row++) {
            int start = row * width;
            for (int i = 0, j = width - 1; i < j; i++, j--) {
                byte t = nv21[start + i];
                nv21[start + i] = nv21[start + j];
                nv21[start + j] = t;
            }
        }
        int uvStart = width * height;
        for (int row = 0; row < height / 2; row++) {
            int start = uvStart + row * width;
            for (int i = 0, j = width - 2; i < j; i += 2, j -= 2) {
                byte v = nv21[start + i];
                byte u = nv21[start + i + 1];
                nv21[start + i] = nv21[start + j];
                nv21[start + i + 1] = nv21[start + j + 1];
                nv21[start + j] = v;
                nv21[start + j + 1] = u;
            }
        }
    }
}
