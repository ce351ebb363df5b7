/*
 * Inflates the crop layout and hands its crop view to a PreviewBar, which is also told when the
 * activity stops. IMAGE_URI_KEY names the extra that callers use to pass the image URI string.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.HostActivity;
import unnamed.PreviewBar;
import unnamed.R;
import android.support.annotation.Nullable;

public class CropActivity extends HostActivity {

    public static final  String IMAGE_URI_KEY = "IMAGE_LOCAL_URI_TAG";

    @Retention(RetentionPolicy.SOURCE)
    public @interface CropType {
    }

    /**
     * Plain int constants; the CropType annotation declares no members and is kept only in source.
     */
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;



    private PreviewBar cropPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucrop_layout_crop_view);
        cropPresenter = new PreviewBar(this);
        cropPresenter.initViews(findViewById(R.id.ucrop));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Safe to dereference here because onCreate, which sets cropPresenter, runs before onStop.
        cropPresenter.onStop();
    }

}
