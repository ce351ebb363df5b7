/*
 * Drawable2d variant whose texture coordinates are rebuilt from two crop fractions and cached in
 * its own direct buffer. The buffer is rebuilt only when a setter has marked it dirty.
 */
package unnamed;

import com.ixdevex.uplive.live.capture.gles.Drawable2d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class CroppedDrawable extends Drawable2d {
    private final static String TAG = "CroppedDrawable2d";

    private final static int VERTEX_STRIDE = 4;
    /**
     * from 0 to 1
     */
    private float cropX = 0F;
    /**
     * from 0 to 1
     */
    private float cropY = 0F;

    private FloatBuffer texBuffer;

    private boolean dirty = true;

    //prefab:为预设特征
    public CroppedDrawable(Prefab prefab) {
        super(prefab);
    }

    public float getCropX() {
        return cropX;
    }

    public void setCropX(float cropX) {
        // Accepts 0 through 1 inclusive; any other value throws before the field or the dirty flag
        // changes.
        if (cropX < 0 || cropX > 1) {
            throw new RuntimeException("invalid crop " + cropX);
        }
        this.cropX = cropX;
        this.dirty = true;
    }

    public void setCropY(float cropY) {
        if (cropY < 0 || cropY > 1) {
            throw new RuntimeException("invalid crop " + cropY);
        }
        this.cropY = cropY;
        this.dirty = true;
    }

    @Override
    public FloatBuffer getTexCoords() {
        if (dirty) {
            FloatBuffer buffer = super.getTexCoords();
            int capacity = buffer.capacity();
            if (texBuffer == null) {
                // Four bytes per float, in native byte order as OpenGL buffers expect; allocated
                // once, at the size of the parent's buffer.
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(capacity * 4);
                byteBuffer.order(ByteOrder.nativeOrder());
                texBuffer = byteBuffer.asFloatBuffer();
            }

            // Slots 0 to 7 form four (s, t) pairs: (0, cropX), (1, cropX), (0, 1-cropY), (1,
            // 1-cropY). For example cropX 0.1 and cropY 0.2 give t from 0.1 to 0.8. Slots past 7
            // keep the parent's value.
            for (int i = 0; i < capacity; i++) {
                // An absolute get, so the parent buffer's position is left untouched.
                float value = buffer.get(i);

                if (i == 0 || i == 4) {
                    value = 0F;
                } else if (i == 2 || i == 6) {
                    value = 1F;
                } else if (i == 1 || i == 3) {
                    value = cropX;
                } else if (i == 5 || i == 7) {
                    value = 1 - cropY;
                }

                texBuffer.put(i, value);
            }

            dirty = false;
        }
        return texBuffer;
    }
}
