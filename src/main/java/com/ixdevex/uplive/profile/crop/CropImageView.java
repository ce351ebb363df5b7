/*
 * Image view for cropping. It keeps a crop rectangle in view coordinates and holds the image scale
 * between a minimum that covers that rectangle and a capped maximum. On layout, onImageLaidOut
 * sizes the crop rectangle from the target aspect ratio. calculateInitialScale then fits the image
 * to it, centers it, and stores the result in initialMatrix and mMatrix. After gestures,
 * setImageToWrapCropBounds moves the image, and scales it if needed, back over the rectangle,
 * either at once or through WrapCropBoundsAnimation; ScaleAnimation ends by calling that wrap.
 * cropAndSave wraps without animation first, then passes the bitmap, crop rectangle, image bounds,
 * scale and angle to BitmapCropTask.
 */
package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import unnamed.BitmapCropTask;
import unnamed.CropCallback;
import unnamed.Easing;
import unnamed.GeometryUtils;
import unnamed.R;
import android.support.annotation.Size;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CropImageView extends TransformImageView {

    /**
     * Cap on maxScale, applied after minScale * maxScaleMultiplier; maxScale never drops below minScale.
     */
    public static final float MAX_SCALE_LIMIT = 6.0F;

    /**
     * Default scale multiplier for maximum allowed scale. (multiplied by min scale param)
     */
    public static final float DEFAULT_MAX_SCALE_MULTIPLIER = 10.0f;
    public static final float DEFAULT_MIN_SCALE = 0.0f;

    public static final int DEFAULT_ROTATION = 0;
    /**
     * A ratio of 0 means "use the drawable's intrinsic width over height" in setTargetAspectRatio
     * and onImageLaidOut. applyAspectRatioAttrs yields 0 when either attribute is zero or absent.
     */
    public static final float DEFAULT_TARGET_RATIO = 0;
    /**
     * Milliseconds. Used until setImageToWrapCropBoundsAnimDuration changes it.
     */
    public static final int DEFAULT_WRAP_ANIM_DURATION = 500;
    private final RectF cropRect = new RectF();   //裁剪框的四个边坐标
    /**
     * Scratch matrix shared by the wrap and coverage checks. Each use starts with reset(), so no
     * transform carries over between calls.
     */
    private final Matrix mTempMatrix = new Matrix();

    private float maxScaleMultiplier = DEFAULT_MAX_SCALE_MULTIPLIER;   //最大缩放倍数
    /**
     * Each posted runnable is kept here so cancelAnimations can remove it from the view's queue.
     */
    private Runnable scaleAnimation = null;
    // 裁剪结果的最大宽高
    private int maxResultImageSizeX = 0;
    private int maxResultImageSizeY = 0;
    private CropBoundsChangeListener cropBoundsChangeListener;
    private long imageToWrapCropBoundsAnimDuration = DEFAULT_WRAP_ANIM_DURATION;
    /**
     * minScale and maxScale are both set only by calculateInitialScale. They stay 0 until the
     * first layout.
     */
    private float minScale;
    private float maxScale;
    /**
     * Copy of initialMatrix taken after layout, holding the image's starting transform.
     */
    protected Matrix mMatrix = new Matrix();
    /**
     * The value -1 makes updateCropBounds size the crop from the bitmap's own size instead of from
     * a ratio.
     */
    private float targetAspectRatio;
    private Runnable wrapAnimation;

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * crop 裁剪后保存照片
     */
    public void cropAndSave(@NonNull Bitmap.CompressFormat saveFormat, int compressQuality, @NonNull Uri imageOutputPath, boolean
            exifExtractorEnabled, @Nullable CropCallback callback) {
        // Snaps the image over the crop rectangle without animation first, so the corners and
        // scale passed below describe a covering image.
        setImageToWrapCropBounds(false);
        // The task gets the view's bitmap, the crop rectangle, and the bounding rectangle of the
        // current image corners. It also gets the scale, angle, and the result size limits, which
        // stay 0 unless their setters were called.
        new BitmapCropTask(
                getContext(), getViewBitmap(), cropRect,
                GeometryUtils.getRectFromPoints(imageCorners),
                getCurrentScale(), getCurrentAngle(),
                maxResultImageSizeX, maxResultImageSizeY,
                saveFormat, compressQuality, imageOutputPath, exifExtractorEnabled, callback).execute(
                new Void[0]);
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /**
     * With no drawable yet, the ratio is only stored and applied later in onImageLaidOut. With a
     * drawable, 0 becomes intrinsic width over height (1200x800 gives 1.5), then cropRect is
     * recomputed and the view redrawn. The image matrix is not refit here.
     */
    public void setTargetAspectRatio(float cropRatio) {
        final Drawable d = getDrawable();
        if (d == null) {
            targetAspectRatio = cropRatio;
        } else {
            if (cropRatio == DEFAULT_TARGET_RATIO) {
                targetAspectRatio = (float)d.getIntrinsicWidth() / d.getIntrinsicHeight();
            } else {
                targetAspectRatio = cropRatio;
            }
            updateCropBounds();
            postInvalidate();
        }
    }

    @Nullable
    public CropBoundsChangeListener getCropBoundsChangeListener() {
        return cropBoundsChangeListener;
    }

    /**
     * This method sets the listener notified when the crop aspect ratio changes.
     *
     * @param cropBoundsChangeListener - CropBoundsChangeListener listener
     */

    public void setCropBoundsChangeListener(@Nullable CropBoundsChangeListener cropBoundsChangeListener) {
        this.cropBoundsChangeListener = cropBoundsChangeListener;
    }

    /**
     * This method sets maximum width for cropped bitmap.
     *
     * @param maxResultImageSizeX - size in pixels
     */
    public void setMaxResultImageSizeX(@Size(min = 10) int maxResultImageSizeX) {
        this.maxResultImageSizeX = maxResultImageSizeX;
    }

    /**
     * This method sets maximum height for cropped bitmap.
     *
     * @param maxResultImageSizeY - size in pixels
     */
    public void setMaxResultImageSizeY(@Size(min = 10) int maxResultImageSizeY) {
        this.maxResultImageSizeY = maxResultImageSizeY;
    }


    /**
     * Animation duration for {@link CropImageView} to wrap cropping bounds.
     * Must be positive.
     *
     * @param imageToWrapCropBoundsAnimDuration duration
     */
    public void setImageToWrapCropBoundsAnimDuration(@Size(min = 100) long imageToWrapCropBoundsAnimDuration) {
        // Zero is rejected along with negatives, because the test is strictly greater than 0.
        if (imageToWrapCropBoundsAnimDuration > 0) {
            this.imageToWrapCropBoundsAnimDuration = imageToWrapCropBoundsAnimDuration;
        } else {
            throw new IllegalArgumentException("Animation duration cannot be negative value.");
        }
    }

    /**
     * This method sets multiplier that is used to calculate max image scale from min image scale.
     *
     * @param maxScaleMultiplier - (minScale * maxScaleMultiplier) = maxScale
     */
    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        // Takes effect at the next calculateInitialScale, that is, the next layout; maxScale is
        // not recomputed here.
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    public void zoomIn(float scale) {
        zoomInAtPoint(scale, cropRect.centerX(), cropRect.centerY());
    }

    /**
     * Turns an absolute target scale into a factor relative to the current scale: target 3 at
     * current 1.5 gives 2. Only the lower bound is checked here; zoomAtPoint checks the upper one.
     */
    public void zoomInAtPoint(float scale, float px, float py) {
        if (scale >= getMinScale()) {
            zoomAtPoint(scale / getCurrentScale(), px, py);
        }
    }

    public void zoomOut(float scale) {
        zoomOutAtPoint(scale, cropRect.centerX(), cropRect.centerY());
    }

    /**
     * Same conversion as zoomInAtPoint, but the target must already lie within [minScale,
     * maxScale] or nothing happens. Both animations and the immediate wrap rely on this.
     */
    public void zoomOutAtPoint(float scale, float px, float py) {
        if (scale <= getMaxScale() && scale >= getMinScale()) {
            zoomAtPoint(scale / getCurrentScale(), px, py);
        }
    }

    /**
     *
     * 列圖片的縮放倍數，不能超過最大值和最小值
     */
    @Override
    public void zoomAtPoint(float scale, float px, float py) {
        // A factor of exactly 1 does nothing. Out-of-range steps are ignored rather than clamped:
        // at current scale 2 with max 6, factor 4 would give 8, so the image stays at 2.
        if (scale > 1.0F && getCurrentScale() * scale <= getMaxScale()) {
            super.zoomAtPoint(scale, px, py);
        } else if (scale < 1.0F && getCurrentScale() * scale >= getMinScale()) {
            super.zoomAtPoint(scale, px, py);
        }
    }

    /**
     * Scale an image relative to the current center of crop rectangle
     *
     * @param deltaScale scale value
     */
    public void scaleAtCenter(float deltaScale) {
        // Goes straight to scaleAtPoint, which is not overridden in this class, so none of the
        // min/max checks above apply.
        scaleAtPoint(deltaScale, cropRect.centerX(), cropRect.centerY());
    }


    /**
     * 取消所有Animations
     */
    public void cancelAnimations() {
        // Removes only the most recent runnable of each kind. A self-reposting animation stops
        // because it reposts the same object.
        removeCallbacks(wrapAnimation);
        removeCallbacks(scaleAnimation);
    }

    public void wrapCropBounds() {
        setImageToWrapCropBounds(true);
    }

    /**
     * If the image is rotated or scaled then transform cropping rectangle
     * can be out of image bounds.<br>
     * This method will transform image back to fit all cropping bounds.
     * <br>
     * If {@param animate} == true, image will be animated
     * as it transforms to the new position.
     *
     * @param animate should animate transformation
     */
    public void setImageToWrapCropBounds(boolean animate) {
        // Nothing to do when the image already contains the crop rectangle.
        if (isImageCoveringCrop()) {
            return;
        }

        float currentX = imageCenter[0];
        float currentY = imageCenter[1];
        float currentScale = getCurrentScale();

        // The first candidate move centers the image on the crop rectangle.
        float deltaX = cropRect.centerX() - currentX;
        float deltaY = cropRect.centerY() - currentY;
        float deltaScale = 0;

        mTempMatrix.reset();
        mTempMatrix.setTranslate(deltaX, deltaY);

        // Works on a copy so imageCorners stays unchanged until the real translation.
        final float[] tempCurrentImageCorners = Arrays.copyOf(imageCorners, imageCorners.length);  //得到图片的四个角的坐标
        mTempMatrix.mapPoints(tempCurrentImageCorners);

        //判断 到四个边是否已经遮盖掉裁剪框
        boolean willImageCoverCrop = isPointsCoveringCrop(tempCurrentImageCorners);

        // If centering alone would cover the crop, the edge offsets from calculateWrapOffsets are
        // used instead. The image then moves only enough to close the gaps, with no scale change.
        if (willImageCoverCrop) {
            float[] centersArr = calculateWrapOffsets();

            deltaX = -(centersArr[0] + centersArr[2]);
            deltaY = -(centersArr[1] + centersArr[3]);
        } else {
            // Centering is not enough, so the image must also grow. The crop rectangle is rotated
            // by the current angle and compared with the image sides, with a 1% margin. For
            // example, a 600x600 crop with sides 500 and 800 at scale 1 gives max(1.2, 0.75) *
            // 1.01 = 1.212.
            RectF tempCropRect = new RectF(cropRect);

            mTempMatrix.reset();
            mTempMatrix.setRotate(getCurrentAngle());
            mTempMatrix.mapRect(tempCropRect);

            float[] rectSides = GeometryUtils.getRectSides(imageCorners);

            deltaScale = (float) (Math.max(tempCropRect.width() / rectSides[0], tempCropRect.height() / rectSides[1]) * 1.01);
            // Converted from a factor into an absolute scale difference (0.212 in that example),
            // which is what zoomOutAtPoint and the animation expect.
            deltaScale = deltaScale * currentScale - currentScale;

        }

        // keepCropFillState is true in the edge-offset case, so the animation then only
        // translates.
        if (animate) {
            post(wrapAnimation = new WrapCropBoundsAnimation(
                    this, imageToWrapCropBoundsAnimDuration, currentX, currentY, deltaX, deltaY,
                    currentScale, deltaScale, willImageCoverCrop));
        } else {
            // Immediate path, also used by cropAndSave. If currentScale + deltaScale exceeds
            // maxScale, zoomOutAtPoint ignores it and only the translation is applied.
            translateBy(deltaX, deltaY);
            // 缩放比例需要大于裁剪框缩放
            if (!willImageCoverCrop) {
                // The offsets are applied above; the scale change follows here.
                zoomOutAtPoint(currentScale + deltaScale, cropRect.centerX(), cropRect.centerY());
            }
        }
    }

    /**
     * Works in the image's unrotated frame. It keeps positive left/top gaps and negative
     * right/bottom gaps between image and crop edges, and sets the rest to 0. For example, at
     * angle 0, an image whose left edge is 20 px inside the crop's left edge gives [20, 0, 0, 0],
     * so the caller moves the image by -20 in x.
     */
    private float[] calculateWrapOffsets() {
        mTempMatrix.reset();
        mTempMatrix.setRotate(-getCurrentAngle());

        float[] unrotatedImageCorners = Arrays.copyOf(imageCorners, imageCorners.length);
        float[] unrotatedCropBoundsCorners = GeometryUtils.getRectPoints(cropRect);

        mTempMatrix.mapPoints(unrotatedImageCorners);
        mTempMatrix.mapPoints(unrotatedCropBoundsCorners);

        RectF unrotatedImageRect = GeometryUtils.getRectFromPoints(unrotatedImageCorners);
        RectF unrotatedCropRect = GeometryUtils.getRectFromPoints(unrotatedCropBoundsCorners);

        float deltaLeft = unrotatedImageRect.left - unrotatedCropRect.left;
        float deltaTop = unrotatedImageRect.top - unrotatedCropRect.top;
        float deltaRight = unrotatedImageRect.right - unrotatedCropRect.right;
        float deltaBottom = unrotatedImageRect.bottom - unrotatedCropRect.bottom;

        float[] result = new float[4];

        result[0] = (deltaLeft > 0) ? deltaLeft : 0;
        result[1] = (deltaTop > 0) ? deltaTop : 0;
        result[2] = (deltaRight < 0) ? deltaRight : 0;
        result[3] = (deltaBottom < 0) ? deltaBottom : 0;

        // Mapping the array as two points, (left, top) and (right, bottom), rotates both offset
        // pairs back into view coordinates before the caller sums them per axis.
        mTempMatrix.reset();
        mTempMatrix.setRotate(getCurrentAngle());
        mTempMatrix.mapPoints(result);

        return result;
    }

    /**
     * Runs after the parent has laid out the image. A ratio still at 0 is replaced by the
     * drawable's width over height.
     */
    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();
        final Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();

        if (targetAspectRatio == DEFAULT_TARGET_RATIO) {
            targetAspectRatio = w / h;
        }
        // Must run before calculateInitialScale, which reads cropRect.
        updateCropBounds();

        //根据裁切框位置 初始化 图片的缩放和位移
        calculateInitialScale(w, h);
        setImageMatrix(initialMatrix);
        //记录最开始的矩阵
        mMatrix.set(initialMatrix);
        // Listeners get the scale and angle after initialMatrix has been applied.
        if (transformListener != null) {
            transformListener.onScaleChanged(getCurrentScale());
            transformListener.onAngleChanged(getCurrentAngle());
        }
    }

    protected boolean isImageCoveringCrop() {
        return isPointsCoveringCrop(imageCorners);
    }

    /**
     * Rotates the given points and the crop corners by minus the angle, so the test runs along the
     * image's own axes. RectF.contains also accepts shared edges, so an image exactly matching the
     * crop counts as covering it.
     */
    protected boolean isPointsCoveringCrop(float[] points) {
        mTempMatrix.reset();
        mTempMatrix.setRotate(-getCurrentAngle());

        float[] tempUnrotatedImageCorners = Arrays.copyOf(points, points.length);
        mTempMatrix.mapPoints(tempUnrotatedImageCorners);

        float[] unrotatedCropBoundsCorners = GeometryUtils.getRectPoints(cropRect);
        mTempMatrix.mapPoints(unrotatedCropBoundsCorners);

        RectF imageRect = GeometryUtils.getRectFromPoints(tempUnrotatedImageCorners);
        RectF cropBoundsRect = GeometryUtils.getRectFromPoints(unrotatedCropBoundsCorners);
        return imageRect.contains(cropBoundsRect);
    }

    /**
     * This method animates the image scale to the given value, clamped between min and max scale.
     */
    protected void animateScale(float targetScale, float centerX, float centerY, long durationMs) {

        // Clamps first: a target of 10 with max 6 animates to 6. The animation receives the
        // current scale and the difference.
        if (targetScale > getMaxScale()) {
            targetScale = getMaxScale();
        }
        if (targetScale < getMinScale()) {
            targetScale = getMinScale();
        }

        final float currentScale = getCurrentScale();

        post(scaleAnimation = new ScaleAnimation(
                this, durationMs, currentScale, targetScale - currentScale, centerX, centerY));
    }

    /**
     * 根据裁切框位置 初始化 图片的缩放和位移
     */
    private void calculateInitialScale(final float w, final float h) {

        // mBoxRectRight and mBoxRectBottom hold the crop rectangle's width and height, not edge
        // coordinates.
        final float mBoxRectLeft = cropRect.left;
        final float mBoxRectTop = cropRect.top;
        final float mBoxRectRight = cropRect.width();
        final float mBoxRectBottom = cropRect.height();

        // minScale is the smallest uniform scale at which the image covers the crop in both
        // directions. For a 600x400 crop and a 1200x1200 image: max(0.5, 0.333) = 0.5, so maxScale
        // = 0.5 * 10 = 5, under the cap.
        minScale = Math.max(mBoxRectRight / w, mBoxRectBottom / h);
        maxScale = minScale * maxScaleMultiplier;
        // When minScale is above 6, maxScale is kept equal to minScale.
        if (maxScale > MAX_SCALE_LIMIT) {
            maxScale = Math.max(MAX_SCALE_LIMIT, minScale);
        }

        // In that example the scaled image is 600x600, so deltaX is 0 and deltaY is -100: the
        // image overhangs the crop by 100 px above and below.
        final float tw = w * minScale;
        final float th = h * minScale;

        // 居中于裁剪框
        final float deltaX = (mBoxRectRight - tw) / 2;
        final float deltaY = (mBoxRectBottom - th) / 2;

        final float tx = deltaX + mBoxRectLeft;
        final float ty = deltaY + mBoxRectTop;

        // Scaling is applied before translating, so tx and ty are in view pixels.
        initialMatrix.reset();
        initialMatrix.postScale(minScale, minScale);
        initialMatrix.postTranslate(tx, ty);
    }


    /**
     *載入CropImageView時設定裁剪的長寬
     * @param a
     */
    protected void applyAspectRatioAttrs(@NonNull TypedArray a) {
        // Absolute values are taken, so negative attributes count as positive. When both are
        // nonzero the ratio is x/y (16 and 9 give about 1.78); otherwise it is 0.
        float aspectRatioX = Math.abs(a.getFloat(R.styleable.ucrop_UCropView_ucrop_00_aspect_ratio_x, DEFAULT_TARGET_RATIO));
        float aspectRatioY = Math.abs(a.getFloat(R.styleable.ucrop_UCropView_ucrop_01_aspect_ratio_y, DEFAULT_TARGET_RATIO));

        if (aspectRatioX != DEFAULT_TARGET_RATIO && aspectRatioY != DEFAULT_TARGET_RATIO) {
            targetAspectRatio = aspectRatioX / aspectRatioY;
        } else {
            targetAspectRatio = DEFAULT_TARGET_RATIO;
        }
    }

    /**
     * With ratio -1 and a known bitmap size, cropRect follows the bitmap size clipped to the view
     * and centered. Those branches return early and skip the listener. Otherwise the crop takes
     * the full view width and the height the ratio implies, or full height if that is too tall. An
     * explicit cropWidth/cropHeight smaller than the view on both axes overrides either result and
     * is centered.
     */
    private void updateCropBounds() {

        /**
         * 自動居中以及寛高自適應
         *
         */
        if (targetAspectRatio == -1) {
            int heightBitmap = getHeightBitmap();
            int widthBitmap = getWidthBitmap();

            if (heightBitmap > 0 && widthBitmap > 0) {
                //圖片寬高都小
                if (heightBitmap <= getHeight() && widthBitmap <= getWidth()) {
                    // Bitmap fits: the crop equals its size, centered. A 400x300 bitmap in a
                    // 1080x1920 view gives left 340, top 810.
                    int left = (getWidth() - widthBitmap) / 2;
                    int top = (getHeight() - heightBitmap) / 2;
                    cropRect.set(left, top, widthBitmap + left, heightBitmap + top);
                    return;
                    //圖片寬小 高大
                } else if (heightBitmap > getHeight() && widthBitmap <= getWidth()) {
                    // A bitmap taller than the view but narrower than two thirds of its width gets
                    // a crop two thirds of the view wide. For a 900x1600 view and a 300x2000
                    // bitmap, the width becomes 600 and left becomes 150.
                    if (widthBitmap < 2 * getWidth() / 3) {
                        widthBitmap = 2 * getWidth() / 3;
                    }
                    int left = (getWidth() - widthBitmap) / 2;
                    cropRect.set(left, 0, widthBitmap + left, getHeight());
                    return;
                    //圖片長大 和 高小
                } else if (heightBitmap <= getHeight() && widthBitmap > getWidth()) {
                    int top = (getHeight() - heightBitmap) / 2;
                    cropRect.set(0, top, getWidth(), top + heightBitmap);
                    return;
                    //圖片寬高勾大
                } else if (heightBitmap > getHeight() && widthBitmap > getWidth()) {
                    cropRect.set(0, 0, getWidth(), getHeight());
                    return;
                }
                return;
            }

        }
        // Integer truncation applies. viewWidth 1080 at ratio 0.75 gives 1440, which fits a
        // 1920-tall view, so the crop is 1080x1440 starting at y 240.
        int height = (int) (viewWidth / targetAspectRatio);

        if (height > viewHeight) {
            // Too tall, so the crop takes the full view height and the width from the ratio. Ratio
            // 1 in a 1080x900 view gives a 900x900 crop at x 90.
            int width = (int) (viewHeight * targetAspectRatio);
            /**
             *最終裁剪寬高不可大於View的邊
             */
            if (cropWidth > 0 && cropHeight > 0 && getWidth() > cropWidth && getHeight() > cropHeight) {
                int left = (getWidth() - cropWidth) / 2;
                int top = (getHeight() - cropHeight) / 2;
                cropRect.set(left, top, left + cropWidth, top + cropHeight);

            } else {
                int halfDiffX = (viewWidth - width) / 2;
                cropRect.set(halfDiffX, 0, width + halfDiffX, viewHeight);
            }
        } else {
            if (cropWidth > 0 && cropHeight > 0 && getWidth() > cropWidth && getHeight() > cropHeight) {
                int left = (getWidth() - cropWidth) / 2;
                int top = (getHeight() - cropHeight) / 2;
                cropRect.set(left, top, left + cropWidth, top + cropHeight);

            } else {
                int halfDiffY = (viewHeight - height) / 2;
                cropRect.set(0, halfDiffY, viewWidth, halfDiffY + height);
            }
        }

        // Reached only on the ratio path.
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    /**
     * Set the exact crop area's width and height,
     * which are used to determine the area required
     */
    public void setCropSize(int w, int h) {
        // Only stored here. It shapes cropRect at the next updateCropBounds, which runs on a ratio
        // change or on layout.
        this.cropWidth = w;
        this.cropHeight = h;
    }

    /**
     * 用户滑动后的回弹动画
     */
    static class WrapCropBoundsAnimation implements Runnable {

        /**
         * Weak reference, so a queued frame does not hold the view alive; run simply exits once it
         * has been collected.
         */
        private final WeakReference<CropImageView> cropImageView;

        private final long mDurationMs, mStartTime;
        private final float startX, startY;
        private final float targetX, targetY;
        /**
         * deltaScale holds the constructor's targetScale argument, which the caller has already
         * made a difference from startScale.
         */
        private final float startScale, deltaScale;
        private final boolean keepCropFillState;

        public WrapCropBoundsAnimation(CropImageView cropImageView, long durationMs,
                                       float startX, float startY, float targetX, float targetY,
                                       float startScale, float targetScale, boolean keepCropFillState) {
            this.cropImageView = new WeakReference<>(cropImageView);
            mDurationMs = durationMs;
            mStartTime = System.currentTimeMillis();
            this.startX = startX;
            this.startY = startY;
            this.targetX = targetX;
            this.targetY = targetY;
            this.startScale = startScale;
            this.deltaScale = targetScale;
            this.keepCropFillState = keepCropFillState;
        }

        @Override
        public void run() {

            CropImageView cropImageView = this.cropImageView.get();
            if (cropImageView == null) {
                return;
            }

            long now = System.currentTimeMillis();
            // Elapsed time is capped at the duration. Translation eases in and out from 0 to
            // targetX/targetY; scale eases out from 0 to deltaScale.
            float currentMs = Math.min(mDurationMs, now - mStartTime);

            float newX = Easing.easeInOut(currentMs, 0, targetX, mDurationMs);
            float newY = Easing.easeInOut(currentMs, 0, targetY, mDurationMs);
            float newScale = Easing.easeOut(currentMs, 0, deltaScale, mDurationMs);

            // The run that reaches the full duration applies nothing and does not repost.
            if (currentMs < mDurationMs) {
                // The offset already applied is the image center's distance from where it started,
                // so only the remainder is translated. This keeps late frames from overshooting.
                float deltaX = newX - (cropImageView.imageCenter[0] - startX);
                float deltaY = newY - (cropImageView.imageCenter[1] - startY);
                cropImageView.translateBy(deltaX, deltaY);
                if (!keepCropFillState) {
                    cropImageView.zoomOutAtPoint(startScale + newScale, cropImageView.cropRect.centerX(), cropImageView.cropRect.centerY());
                }
                // Reposts only while the crop is still uncovered, so the animation can stop before
                // its duration ends.
                if (!cropImageView.isImageCoveringCrop()) {
                    cropImageView.post(this);
                }
            }
        }
    }

    /**
     * 縮放動畫
     */
    static class ScaleAnimation implements Runnable {


        /**
         * Same weak-reference pattern as WrapCropBoundsAnimation.
         */
        private final WeakReference<CropImageView> cropImageView;
        private final float focusX, focusY;
        private final long duration, mStartTime;
        private final float startScale, deltaScale;

        public ScaleAnimation(CropImageView cropImageView, long durationMs,
                              float startSacle, float deltaScale, float focusX, float focusY) {
            this.cropImageView = new WeakReference<>(cropImageView);
            mStartTime = System.currentTimeMillis();
            this.duration = durationMs;
            this.startScale = startSacle;
            this.deltaScale = deltaScale;
            this.focusX = focusX;
            this.focusY = focusY;
        }

        @Override
        public void run() {

            CropImageView cropImageView = this.cropImageView.get();
            if (cropImageView == null) {
                return;
            }

            long now = System.currentTimeMillis();
            float currentMs = Math.min(duration, now - mStartTime);
            float newScale = Easing.easeOut(currentMs, 0, deltaScale, duration);
            // Each frame sets an absolute scale around the fixed focus point; zoomOutAtPoint skips
            // values outside [minScale, maxScale]. Once time is up, wrapCropBounds animates the
            // image back over the crop.
            if (currentMs < duration) {
                cropImageView.zoomOutAtPoint(startScale + newScale, focusX, focusY);
                cropImageView.post(this);
            } else {
                cropImageView.wrapCropBounds();
            }
        }
    }


    /**
     * 裁剪框比例改變時回傳
     */
    public interface CropBoundsChangeListener {
        /**
         * Called from updateCropBounds with the ratio in use, only on the ratio path.
         */
        void onCropAspectRatioChanged(float cropRatio);
    }
}
