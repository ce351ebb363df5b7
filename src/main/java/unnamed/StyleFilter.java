/*
 * Applies a fixed style model as a filter stage. onSizeChanged creates the native instance, loads
 * the model file from external storage and sets parameter 0 to 0.3. onPause destroys the instance.
 * processFrame renders into outputTextures[0], optionally reading back into imageData with format
 * code 3, and returns the input texture on any non-zero result.
 */
package unnamed;

import android.content.Context;

import com.sensetime.stmobile.STMobileStreamFilterNative;

public class StyleFilter extends VideoFilter {

    private Context mContext;
    private STMobileStreamFilterNative filterNative;

    public StyleFilter(Context context) {
        filterNative = new STMobileStreamFilterNative();
        mContext = context;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        // The model and parameter are set again on every size change because the instance is
        // recreated here.
        filterNative.createInstance();
        filterNative.setStyle(MediaFileHelper.getExternalFilePath(mContext, "filter_style_babypink_5.model"));
        filterNative.setParam(0, 0.3f);
    }

    @Override
    public void onPause() {
        super.onPause();
        filterNative.destroyInstance();
    }

    @Override
    public int processFrame(int textureID, int width, int height, float[] transform, byte[] imageData) {
        super.processFrame(textureID, width, height, transform, imageData);
        int ret;
        if(imageData == null) {
            ret = filterNative.processTexture(textureID, width, height, outputTextures[0]);
        } else {
            ret = filterNative.processTextureAndOutputBuffer(textureID, width, height, outputTextures[0], imageData, 3);
        }
        return ret == 0 ? outputTextures[0] : textureID;
    }
}
