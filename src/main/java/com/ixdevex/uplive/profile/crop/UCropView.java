/*
 * Hosts a gesture-driven crop image view with an overlay on top, both inflated from one layout,
 * and keeps the overlay's aspect ratio in step with the image view while cropping is enabled. The
 * constructor reads the style attributes once and hands them to both children. The cropEnabled
 * flag starts false until setNeedCrop is called. It gates the ratio updates and the sized crop
 * bounds, and turning it off hides the overlay.
 */
package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.R;
import android.support.annotation.NonNull;

public class UCropView extends FrameLayout {

    private final GestureCropImageView cropImageView;
    private final OverlayView overlayView;
    private boolean cropEnabled;

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.activity_photobox, this, true);
        cropImageView = (GestureCropImageView) findViewById(R.id.image_view_crop);
        overlayView = (OverlayView) findViewById(R.id.view_overlay);
        // The listener reads cropEnabled when the callback runs, so the overlay ignores ratio
        // changes raised before setNeedCrop(true).
        cropImageView.setCropBoundsChangeListener(new CropImageView.CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio) {
                if (cropEnabled && overlayView != null) {
                    overlayView.setTargetAspectRatio(cropRatio);
                    overlayView.postInvalidate();
                }
            }
        });

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);
        overlayView.applyAttributes(array);
        cropImageView.applyAspectRatioAttrs(array);
        // Recycled only after both children have read from it; a TypedArray must not be read after
        // recycling.
        array.recycle();
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @NonNull
    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    @NonNull
    public OverlayView getOverlayView() {
        return overlayView;
    }

    public void setNeedCrop(boolean needCrop) {
        cropEnabled = needCrop;
        if(!needCrop && overlayView!=null){
            overlayView.setVisibility(View.GONE);
        }
    }

    public void setCropBounds(int w, int h) {
        // Zero or negative sizes, or a disabled crop, skip the image view, but the overlay below
        // still receives the same values.
        if (w > 0 && h > 0 && cropEnabled && cropImageView != null) {
            cropImageView.setCropSize(w, h);
        }
        if (overlayView != null) {
            overlayView.setCropSize(w, h);
        }
    }
}
