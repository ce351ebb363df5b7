// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): the beautify filter.
// The stand-in applies no beautification: the output texture is a copy of the input and the
// face landmarks come out unchanged.
package com.sensetime.stmobile;

public class STBeautifyNative {
    private boolean created;
    private final float[] params = new float[16];

    public int createInstance() {
        created = true;
        return GlPassThrough.ST_OK;
    }

    /**
     * The stored value changes nothing in this stub, since no beautification is drawn, whereas in
     * the SDK each parameter sets the strength of one beautify effect.
     */
    public int setParam(int type, float value) {
        if (type < 0 || type >= params.length) {
            return GlPassThrough.ST_E_FAIL;
        }
        params[type] = value;
        return GlPassThrough.ST_OK;
    }

    public int processTexture(int textureIn, int width, int height, com.sensetime.stmobile.model.STMobile106[] facesIn,
                              int textureOut, com.sensetime.stmobile.model.STMobile106[] facesOut) {
        if (!created) {
            return GlPassThrough.ST_E_FAIL;
        }
        copyFaces(facesIn, facesOut);
        return GlPassThrough.copy(textureIn, textureOut, width, height);
    }

    public int processTextureAndOutputBuffer(int textureIn, int width, int height, com.sensetime.stmobile.model.STMobile106[] facesIn,
                                             int textureOut, byte[] outBuffer, int format,
                                             com.sensetime.stmobile.model.STMobile106[] facesOut) {
        int ret = processTexture(textureIn, width, height, facesIn, textureOut, facesOut);
        return ret != GlPassThrough.ST_OK ? ret : GlPassThrough.read(textureOut, width, height, outBuffer, format);
    }

    public void destroyBeautify() {
        created = false;
    }

    private static void copyFaces(com.sensetime.stmobile.model.STMobile106[] in, com.sensetime.stmobile.model.STMobile106[] out) {
        if (in == null || out == null) {
            return;
        }
        for (int i = 0; i < Math.min(in.length, out.length); i++) {
            out[i] = in[i] != null ? in[i].copy() : null;
        }
    }
}
