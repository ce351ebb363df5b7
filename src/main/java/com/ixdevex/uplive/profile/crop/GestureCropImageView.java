package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Crop image view driven by touch: pinch zooms around the fingers, a drag moves the image, a
 * double tap zooms in, and when the fingers lift the image is moved back to cover the crop frame.
 * With a scroll-down listener (a full-screen preview), a drag down of the unzoomed image is reported as the
 * background's opacity, and a lift after a drag of a quarter of the view's height closes the preview instead.
 */
public class GestureCropImageView extends CropImageView {

    private static final float DOUBLE_TAP_ZOOM = 1.5f;
    private static final float CLOSE_DRAG_FRACTION = 0.25f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ScrollDownListener scrollDownListener;
    /** How far the unzoomed image has been dragged down in the current gesture, in px. */
    private float draggedDown;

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
                if (scrollDownListener != null && getCurrentScale() <= getMinScale()) {
                    draggedDown = Math.max(0, e2.getY() - e1.getY());
                    scrollDownListener.onScrollProgress(1 - Math.min(1, draggedDown / getHeight()));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomInAtPoint(getCurrentScale() * DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setScrollDownListener(ScrollDownListener scrollDownListener) {
        this.scrollDownListener = scrollDownListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            cancelAnimations();
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && draggedDown > getHeight() * CLOSE_DRAG_FRACTION) {
                scrollDownListener.onScrollDownFinish();
            } else {
                if (draggedDown > 0) {
                    scrollDownListener.onScrollProgress(-1);
                }
                setImageToWrapCropBounds(true);
            }
            draggedDown = 0;
        }
        return true;
    }
}
