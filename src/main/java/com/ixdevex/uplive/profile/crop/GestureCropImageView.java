package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Crop image view driven by touch: pinch zooms around the fingers, a drag moves the image, a
 * double tap zooms in, and when the fingers lift the image is moved back to cover the crop frame.
 */
public class GestureCropImageView extends CropImageView {

    private static final float DOUBLE_TAP_ZOOM = 1.5f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public GestureCropImageView(Context context) {
        super(context);
        init();
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomAtPoint(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                translateBy(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomInAtPoint(getCurrentScale() * DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            cancelAnimations();
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBounds(true);
        }
        return true;
    }
}
