// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): face and action
// detection. Without the native detector no face is found: every detection returns an empty
// result.
package com.sensetime.stmobile;

import android.content.res.AssetManager;

import com.sensetime.stmobile.model.STHumanAction;

public class STMobileHumanActionNative {
    private boolean created;

    public int createInstanceFromAssetFile(String modelName, int config, AssetManager assets) {
        created = true;
        return GlPassThrough.ST_OK;
    }

    public STHumanAction humanActionDetect(byte[] image, int format, long detectConfig, int orientation, int width, int height) {
        if (!created || image == null) {
            return null;
        }
        return new STHumanAction();
    }

    public void destroyInstance() {
        created = false;
    }
}
