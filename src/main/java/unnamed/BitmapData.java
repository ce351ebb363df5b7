package unnamed;

import java.io.File;
import java.nio.ByteBuffer;

/**
 *
 * @ClassName: BitmapData
 * @Description: bitmap数据类
 *
 */
public  class BitmapData {
    public ByteBuffer pixels;
    public File file;
}
