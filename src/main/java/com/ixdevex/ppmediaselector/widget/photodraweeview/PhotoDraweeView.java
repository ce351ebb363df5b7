/*
 * Adds pinch and double-tap zoom and single-tap reporting to a Fresco SimpleDraweeView by scaling
 * the whole view. Every touch event goes to a scale detector and a gesture detector, and both of
 * them change the zoom only through setScale. setScale clamps the factor to between 1 and 3 and
 * applies it to scaleX and scaleY. Showing a new uri or a new image size resets the zoom to 1.
 */
package com.ixdevex.ppmediaselector.widget.photodraweeview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.ViewTapListener;

/**
 * Drawee view for a single photo that can be pinched or double-tapped to zoom (1x to 3x) and
 * reports single taps.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    /**
     * Current zoom factor; every change goes through setScale so that it stays within MIN_SCALE
     * and MAX_SCALE.
     */
    private float scale = MIN_SCALE;
    private ViewTapListener viewTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinching multiplies the current zoom. For example, 2.5 × 1.4 = 3.5, which is
                // clamped to 3.
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles the zoom: from 1 it goes to 1.5 (MAX_SCALE / 2), and from any
                // larger value it goes back to 1.
                setScale(scale > MIN_SCALE ? MIN_SCALE : MAX_SCALE / 2);
                return true;
            }
        });
    }

    private void setScale(float newScale) {
        // Clamps the new value, then applies the same factor to both axes so the photo keeps its
        // proportions.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first.
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector is called before the OR, so it receives every event even when the
        // scale detector already handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        // The drawee's own touch handling runs only when neither detector consumed the event.
        return handled || super.onTouchEvent(event);
    }

    public void setOnViewTapListener(ViewTapListener listener) {
        this.viewTapListener = listener;
    }

    /**
     * The size of the photo now shown: its aspect ratio is applied and the zoom reset.
     */
    public void update(int imageWidth, int imageHeight) {
        if (imageWidth > 0 && imageHeight > 0) {
            // Skipped for a zero or negative size. For example, 1920×1080 gives an aspect ratio of
            // about 1.78.
            setAspectRatio((float) imageWidth / imageHeight);
        }
        setScale(MIN_SCALE);
    }

    public void setPhotoUri(Uri uri) {
        // The zoom is reset before the new image loads, so it does not open at the previous
        // photo's zoom.
        setScale(MIN_SCALE);
        setImageURI(uri);
    }
}
