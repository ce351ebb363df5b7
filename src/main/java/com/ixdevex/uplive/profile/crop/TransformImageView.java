package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView drawn through a matrix that it keeps track of: the current scale and angle, and the
 * image's corners and centre in view coordinates after every change. Once the view has its size
 * and a drawable, onImageLaidOut runs (subclasses set the initial matrix there).
 */
public class TransformImageView extends AppCompatImageView {

    /** Told about scale and angle changes. */
    public interface TransformListener {
        void onScaleChanged(float currentScale);

        void onAngleChanged(float currentAngle);
    }

    /** Told while a preview is dragged down to close it, and when the drag closes it. */
    public interface ScrollDownListener {
        void onScrollProgress(float progress);

        void onScrollDownFinish();
    }

    /** The image's four corners (x0,y0 .. x3,y3) in view coordinates. */
    protected final float[] imageCorners = new float[8];
    /** The image's centre in view coordinates. */
    protected final float[] imageCenter = new float[2];
    protected final Matrix initialMatrix = new Matrix();
    protected final Matrix currentMatrix = new Matrix();
    protected TransformListener transformListener;
    protected int viewWidth;
    protected int viewHeight;
    /** Wanted size of the crop frame in px; 0 = from the aspect ratio. */
    protected int cropWidth;
    protected int cropHeight;

    private final float[] matrixValues = new float[9];
    private float[] initialImageCorners;
    private float[] initialImageCenter;
    private boolean imageLaidOut;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformListener(TransformListener transformListener) {
        this.transformListener = transformListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageLaidOut = false;
        if (getWidth() > 0 && getHeight() > 0) {
            layoutImage();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || !imageLaidOut) {
            layoutImage();
        }
    }

    private void layoutImage() {
        Drawable drawable = getDrawable();
        viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        RectF bounds = new RectF(0, 0, w, h);
        initialImageCorners = new float[]{bounds.left, bounds.top, bounds.right, bounds.top,
                bounds.right, bounds.bottom, bounds.left, bounds.bottom};
        initialImageCenter = new float[]{bounds.centerX(), bounds.centerY()};
        imageLaidOut = true;
        onImageLaidOut();
    }

    /** The view and its drawable have their sizes; the matrix can be set up. */
    protected void onImageLaidOut() {
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        currentMatrix.set(matrix);
        updateCurrentImagePoints();
    }

    private void updateCurrentImagePoints() {
        if (initialImageCorners == null) {
            return;
        }
        currentMatrix.mapPoints(imageCorners, initialImageCorners);
        currentMatrix.mapPoints(imageCenter, initialImageCenter);
    }

    public float getCurrentScale() {
        currentMatrix.getValues(matrixValues);
        return (float) Math.sqrt(Math.pow(matrixValues[Matrix.MSCALE_X], 2) + Math.pow(matrixValues[Matrix.MSKEW_Y], 2));
    }

    public float getCurrentAngle() {
        currentMatrix.getValues(matrixValues);
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public void translateBy(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            currentMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(currentMatrix);
        }
    }

    /** Scales the image by the factor {@code scale} around (px, py). */
    public void zoomAtPoint(float scale, float px, float py) {
        if (scale != 0) {
            currentMatrix.postScale(scale, scale, px, py);
            setImageMatrix(currentMatrix);
            if (transformListener != null) {
                transformListener.onScaleChanged(getCurrentScale());
            }
        }
    }

    public void scaleAtPoint(float deltaScale, float px, float py) {
        zoomAtPoint(deltaScale, px, py);
    }

    public Bitmap getViewBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public int getWidthBitmap() {
        Drawable drawable = getDrawable();
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public int getHeightBitmap() {
        Drawable drawable = getDrawable();
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }
}
