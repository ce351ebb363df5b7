/*
 * Wraps the beautify native engine as one stage of the filter chain. onSizeChanged lets the base
 * class allocate outputTextures[0] and then creates the native instance, and applyConfig copies
 * each BeautifyConfigModel value into a numbered native parameter. processFrame renders the input
 * texture into that output texture, passing any landmarks set through setFaceActions. When the
 * engine succeeds, it writes the adjusted landmarks back into the same STHumanAction so later
 * stages see them. onPause destroys the native instance after the base class deletes the texture.
 */
package unnamed;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.sensetime.stmobile.STBeautifyNative;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STMobile106;

public class BeautyFilter extends VideoFilter {

    private STBeautifyNative beautifyNative;
    private STHumanAction faceActions;

    public BeautyFilter() {
        beautifyNative = new STBeautifyNative();
        faceActions = null;
    }

    public void setFaceActions(STHumanAction actions) {
        faceActions = actions;
    }

    /**
     * Each config field maps to a fixed parameter id. The instance is rebuilt in onSizeChanged, so
     * the owner must call this again after every size change.
     */
    public void applyConfig(BeautifyConfigModel config) {
        beautifyNative.setParam(1, config.redden);
        beautifyNative.setParam(3, config.smooth);
        beautifyNative.setParam(4, config.whiten);
        beautifyNative.setParam(5, config.enlargeEye);
        beautifyNative.setParam(6, config.shrinkFace);
        beautifyNative.setParam(7, config.shrinkJaw);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);

        int res = beautifyNative.createInstance();
        // A non-zero code is only reported through reportError. Nothing stops later processFrame
        // calls.
        if(res != 0) {
            reportError("initBeauty returns " + res);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        beautifyNative.destroyBeautify();
    }

    @Override
    public int processFrame(int textureId, int width, int height, float[] transform, byte[] imageData) {
        super.processFrame(textureId, width, height, transform, imageData);
        int ret;
        STMobile106 [] out = null;
        STMobile106[] src = null;

        if(faceActions != null) {
            src = faceActions.getMobileFaces();
            if(src != null && src.length > 0){
                // Sized to the input face count so the engine can fill one adjusted landmark set
                // per face. It stays null when no faces were detected, which skips the write-back
                // below.
                out = new STMobile106[src.length];
            }
        }

        // With no CPU buffer only the texture is rendered. Otherwise the result is also read back
        // into imageData using format code 6.
        if(imageData == null) {
            ret = beautifyNative.processTexture(textureId, width, height, src, outputTextures[0], out);
        } else {
            ret = beautifyNative.processTextureAndOutputBuffer(textureId, width, height, src, outputTextures[0],
                    imageData, 6, out);
        }
        if(ret == 0) {
            if(out != null && out.length != 0 && faceActions != null){
                faceActions.replaceMobile106(out);
            }
            return outputTextures[0];
        }
        // On a non-zero result the input texture is returned unchanged, so the chain continues
        // with the unbeautified frame.
        return textureId;
    }
}
