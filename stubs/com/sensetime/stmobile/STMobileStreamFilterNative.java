// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): the style filter. The
// stand-in applies no style: the output texture is a copy of the input.
package com.sensetime.stmobile;

public class STMobileStreamFilterNative {
    private boolean created;
    private String stylePath;
    private float strength;

    public int createInstance() {
        created = true;
        return GlPassThrough.ST_OK;
    }

    public int setStyle(String path) {
        stylePath = path;
        return GlPassThrough.ST_OK;
    }

    public int setParam(int type, float value) {
        strength = value;
        return GlPassThrough.ST_OK;
    }

    public int processTexture(int textureIn, int width, int height, int textureOut) {
        return created ? GlPassThrough.copy(textureIn, textureOut, width, height) : GlPassThrough.ST_E_FAIL;
    }

    public int processTextureAndOutputBuffer(int textureIn, int width, int height, int textureOut, byte[] outBuffer, int format) {
        int ret = processTexture(textureIn, width, height, textureOut);
        return ret != GlPassThrough.ST_OK ? ret : GlPassThrough.read(textureOut, width, height, outBuffer, format);
    }

    public void destroyInstance() {
        created = false;
    }
}
