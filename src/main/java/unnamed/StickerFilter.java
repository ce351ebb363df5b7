/*
 * Applies a native sticker effect as a filter stage. onSizeChanged creates the native instance and
 * onPause destroys it. applySticker loads a sticker by path and records its trigger mask, which
 * the publisher uses for detection mode. processFrame draws the sticker using the face actions set
 * by setFaceActions and an accelerometer-based rotation, falling back to the input texture on
 * error.
 */
package unnamed;

import com.ixdevex.pplive.sensetime.Accelerometer;
import com.sensetime.stmobile.STMobileStickerNative;
import com.sensetime.stmobile.model.STHumanAction;

public class StickerFilter extends VideoFilter{

    private STMobileStickerNative stickerNative;
    /**
     * 0 until a sticker loads. A failed load leaves the previous value in place.
     */
    private int triggerAction;
    private STHumanAction faceActions;

    public StickerFilter() {
        stickerNative = new STMobileStickerNative();
        triggerAction = 0;
        faceActions = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        stickerNative.destroyInstance();
    }

    public int getTriggerAction() {
        return triggerAction;
    }

    public boolean applySticker(String path) {
        boolean success = false;
        // A null path returns false without touching the native side or reporting anything.
        if (path != null) {
            int ret = stickerNative.changeSticker(path);
            success = ret == 0;
            if (success) {
                // Bit 0 is always forced on, so a native mask of 0x20 becomes 0x21.
                triggerAction = (int) (1L | stickerNative.getTriggerAction());
            } else {
                reportError("changeSticker returns " + ret);
            }
        }
        return success;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        // A fresh instance is made on every size change, so the caller must reload the sticker
        // afterwards.
        int ret = stickerNative.createInstance(null, null);
        if(ret != 0) {
            reportError("initSticker returns " + ret);
        }
    }

    public STHumanAction getFaceActions() {
        return faceActions;
    }

    public void setFaceActions(STHumanAction actions) {
        faceActions = actions;
    }

    @Override
    public int processFrame(int textureId, int width, int height, float[] transform, byte[] imageData) {
        super.processFrame(textureId, width, height, transform, imageData);

        int ret;
        if(imageData == null) {
            ret = stickerNative.processTexture(textureId, faceActions, getCameraRotation(), width,
                    height, false, outputTextures[0]);
        } else {
            ret = stickerNative.processTextureAndOutputBuffer(textureId, faceActions,
                    getCameraRotation(), width, height, false, outputTextures[0],
                    3, imageData);
        }

        return ret == 0 ? outputTextures[0] : textureId;
    }

    /**
     * Maps direction 1, 2 and 3 to 0, 1 and 2. Direction 0 gives -1, so 0^3 yields 3.
     */
    private int getCameraRotation() {
        int direction = Accelerometer.getDirection();
        int degree = direction - 1;
        if (degree < 0) degree = direction ^ 3;
        return degree;
    }
}
