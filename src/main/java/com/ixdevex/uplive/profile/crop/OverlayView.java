/*
 * Keeps one crop rectangle and the circle inside it, both recomputed by updateCropRect when the
 * aspect ratio, the fixed crop size or the view size changes; onDraw only reads these cached
 * shapes. Setters called before the view has a size just store their values, and the rectangle
 * stays empty until onSizeChanged runs, so the whole view is dimmed and no grid is drawn.
 * applyAttributes replaces the constructor's paint defaults but does not invalidate, so its values
 * show on the next draw.
 */
package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.R;

/**
 * Drawn over the crop image: dims everything outside the crop frame (a rectangle, or a circle
 * when set) and draws the frame and an optional grid. The frame is placed like the image view's:
 * the fixed crop size when one is set and fits, else the largest centred rectangle of the target
 * aspect ratio.
 */
public class OverlayView extends View {

    /**
     * In view pixels with padding included, so onDraw can use it directly.
     */
    private final RectF cropRect = new RectF();
    private final Path circlePath = new Path();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width divided by height; 0 or less means no ratio, and the frame then fills the padded area.
     */
    private float targetAspectRatio;
    /**
     * Fixed frame size in px; 0 means none is set.
     */
    private int cropWidth, cropHeight;
    private boolean circleDimmedLayer;
    private boolean showFrame = true;
    private boolean showGrid = true;
    /**
     * Counts of inner lines, not cells: 2 rows draw 2 lines and make 3 bands; 0 draws none.
     */
    private int gridRows = 2, gridColumns = 2;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults until applyAttributes supplies the styled values.
        dimPaint.setColor(0x8c000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x80ffffff);
    }

    /** Reads the overlay's look from the crop view's styled attributes. */
    protected void applyAttributes(TypedArray a) {
        // Stroke widths default to one dp truncated to whole pixels, e.g. density 2.75 gives 2 px.
        float density = getResources().getDisplayMetrics().density;
        circleDimmedLayer = a.getBoolean(R.styleable.ucrop_UCropView_ucrop_02_circle_dimmed_layer, false);
        dimPaint.setColor(a.getColor(R.styleable.ucrop_UCropView_ucrop_03_dimmed_color, 0x8c000000));
        framePaint.setColor(a.getColor(R.styleable.ucrop_UCropView_ucrop_04_frame_color, Color.WHITE));
        framePaint.setStrokeWidth(a.getDimensionPixelSize(R.styleable.ucrop_UCropView_ucrop_05_frame_stroke_size, (int) density));
        gridPaint.setColor(a.getColor(R.styleable.ucrop_UCropView_ucrop_06_grid_color, 0x80ffffff));
        gridColumns = a.getInt(R.styleable.ucrop_UCropView_ucrop_07_grid_column_count, 2);
        gridRows = a.getInt(R.styleable.ucrop_UCropView_ucrop_08_grid_row_count, 2);
        gridPaint.setStrokeWidth(a.getDimensionPixelSize(R.styleable.ucrop_UCropView_ucrop_09_grid_stroke_size, (int) density));
        showFrame = a.getBoolean(R.styleable.ucrop_UCropView_ucrop_10_show_frame, true);
        showGrid = a.getBoolean(R.styleable.ucrop_UCropView_ucrop_11_show_grid, true);
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        updateCropRect();
    }

    public void setCropSize(int w, int h) {
        this.cropWidth = w;
        this.cropHeight = h;
        updateCropRect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    private void updateCropRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Leaves the previous rectangle in place while the padded area has no size.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The fixed size is used only when strictly smaller than the whole view, padding not
        // subtracted, and it is centred on the whole view; e.g. a 1080x1920 view and a 600x600
        // crop give left 240, top 660.
        if (cropWidth > 0 && cropHeight > 0 && getWidth() > cropWidth && getHeight() > cropHeight) {
            float left = (getWidth() - cropWidth) / 2f;
            float top = (getHeight() - cropHeight) / 2f;
            cropRect.set(left, top, left + cropWidth, top + cropHeight);
        } else if (targetAspectRatio > 0) {
            // Fit the ratio inside the padded area: with 1000x800 and ratio 1 the height 1000 is
            // too tall, so the width becomes 800 and left is padding plus 100; with ratio 2 the
            // height 500 fits and top is padding plus 150.
            int frameHeight = (int) (width / targetAspectRatio);
            if (frameHeight > height) {
                int frameWidth = (int) (height * targetAspectRatio);
                float left = getPaddingLeft() + (width - frameWidth) / 2f;
                cropRect.set(left, getPaddingTop(), left + frameWidth, getPaddingTop() + height);
            } else {
                float top = getPaddingTop() + (height - frameHeight) / 2f;
                cropRect.set(getPaddingLeft(), top, getPaddingLeft() + width, top + frameHeight);
            }
        } else {
            cropRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        }
        circlePath.reset();
        // Radius is half the shorter side, so on a non-square frame the circle touches only the
        // shorter sides.
        circlePath.addCircle(cropRect.centerX(), cropRect.centerY(), Math.min(cropRect.width(), cropRect.height()) / 2f, Path.Direction.CW);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip must only limit the dim fill, so it is restored before the grid and frame are
        // drawn.
        canvas.save();
        if (circleDimmedLayer) {
            canvas.clipOutPath(circlePath);
        } else {
            canvas.clipOutRect(cropRect);
        }
        // Fills everything outside the clipped-out shape, leaving the crop area undimmed.
        canvas.drawColor(dimPaint.getColor());
        canvas.restore();
        // An empty rectangle means no layout yet, so the grid is skipped.
        if (showGrid && !cropRect.isEmpty()) {
            for (int i = 1; i <= gridRows; i++) {
                // Lines split the frame evenly: 2 rows over a height of 300 land at 100 and 200
                // below the top.
                float y = cropRect.top + cropRect.height() * i / (gridRows + 1);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
            for (int i = 1; i <= gridColumns; i++) {
                float x = cropRect.left + cropRect.width() * i / (gridColumns + 1);
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
            }
        }
        if (showFrame) {
            if (circleDimmedLayer) {
                canvas.drawPath(circlePath, framePaint);
            } else {
                canvas.drawRect(cropRect, framePaint);
            }
        }
    }
}
