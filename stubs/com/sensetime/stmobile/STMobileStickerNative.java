// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): the sticker filter. The
// stand-in draws no sticker: the output texture is a copy of the input. A sticker package must
// exist to be accepted; it asks for no trigger action.
package com.sensetime.stmobile;

import android.content.Context;

import com.sensetime.stmobile.model.STHumanAction;

import java.io.File;

public class STMobileStickerNative {
    private boolean created;
    private String stickerPath;

    public int createInstance(Context context, String zipPath) {
        created = true;
        stickerPath = zipPath;
        return GlPassThrough.ST_OK;
    }

    public int changeSticker(String path) {
        if (path == null || !new File(path).exists()) {
            return GlPassThrough.ST_E_FAIL;
        }
        stickerPath = path;
        return GlPassThrough.ST_OK;
    }

    public long getTriggerAction() {
        return 0L;
    }

    public int processTexture(int textureIn, STHumanAction action, int rotation, int width, int height,
                              boolean needsMirror, int textureOut) {
        return created ? GlPassThrough.copy(textureIn, textureOut, width, height) : GlPassThrough.ST_E_FAIL;
    }

    public int processTextureAndOutputBuffer(int textureIn, STHumanAction action, int rotation, int width, int height,
                                             boolean needsMirror, int textureOut, int format, byte[] outBuffer) {
        int ret = processTexture(textureIn, action, rotation, width, height, needsMirror, textureOut);
        return ret != GlPassThrough.ST_OK ? ret : GlPassThrough.read(textureOut, width, height, outBuffer, format);
    }

    public void destroyInstance() {
        created = false;
    }
}
