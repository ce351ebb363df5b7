/*
 * Draws the camera scan overlay: a dimmed mask around the framing rect, a bordered frame with blue
 * corners, a centred label, a bouncing laser line and fading candidate points. Frame geometry
 * comes from the CameraManager, so nothing is drawn until setCameraManager has been called.
 * Candidate points arrive through addPossibleResultPoint and are drawn by onDraw, which locks the
 * same lists. Once setResultBitmap is called the live display is replaced by the still image until
 * clearResultBitmap.
 */
package com.ixdevex.uplive.qrcode.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixdevex.uplive.R;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraManager;

public final class ViewfinderView extends View {

  private static final int[] SCANNER_ALPHAS = {0, 64, 128, 192, 255, 192, 128, 64};
  private static final long ANIMATION_DELAY = 80L;
  /**
   * 0xA0 is 160 of 255 alpha; it is used for the result bitmap and the current points, and halved
   * to 80 for the previous batch.
   */
  private static final int CURRENT_POINT_ALPHA = 0xA0;
  /**
   * When a 21st point is added the oldest 11 are dropped, leaving the newest 10.
   */
  private static final int MAX_POSSIBLE_POINTS = 20;
  /**
   * Radius in pixels of current points; previous points use half of it, and it widens the
   * invalidated region.
   */
  private static final int POINT_SIZE = 6;

  private final Paint paint;
  /**
   * Pixels the laser moves per frame; drawLaser flips its sign at each end of the frame.
   */
  private int scanLineStep = 5;
  private Bitmap resultBitmap;
  private final int maskColor;
  private final int resultMaskColor;
  private final int laserColor;
  private final int resultPointColor;
  private final int labelTextColor;
  private int scanCount;
  /**
   * Points gathered since the last draw; onDraw replaces this list with a fresh one and moves the
   * old one to lastPossibleResultPoints, where it is shown once more at half alpha and radius
   * before being dropped.
   */
  private List<ResultPoint> possibleResultPoints;
  private List<ResultPoint> lastPossibleResultPoints;
  Bitmap laserBitmap;
  private final int cornerColor;
  /**
   * Zero means the laser has not started yet, and drawLaser then places it at frame.top.
   */
  private int scanLineY;
  /**
   * 相机管理器
   */
  private CameraManager cameraManager;

  // This constructor is used when the class is built from an XML resource.
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Initialize these once for performance rather than calling them every time in onDraw().
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Resources resources = getResources();

    maskColor = resources.getColor(R.color.viewfinder_mask);
    resultMaskColor = resources.getColor(R.color.result_mask);
    laserColor = resources.getColor(R.color.viewfinder_laser);
    resultPointColor = resources.getColor(R.color.possible_result_points);
    labelTextColor = resources.getColor(R.color.viewfinder_label_text);

    scanCount = 0;
    possibleResultPoints = new ArrayList<>(5);
    lastPossibleResultPoints = null;
    laserBitmap = BitmapFactory.decodeResource(resources, R.mipmap.qrcode_scan_light);
    cornerColor = Color.parseColor("#3385FF");
  }

  public void setCameraManager(CameraManager cameraManager) {
    this.cameraManager = cameraManager;
  }

  /**
   * Each live-mode draw ends by invalidating the frame rect grown by POINT_SIZE on every side,
   * which keeps redrawing the frame area and drives the laser, while the mask outside is not asked
   * to redraw.
   */
  @SuppressLint("DrawAllocation")
  @Override
  public void onDraw(Canvas canvas) {
    if (cameraManager == null) {
      return; // not ready yet, early draw before done configuring
    }
    // The framing rect is in view pixels and the preview rect in camera-preview pixels; both are
    // needed to scale the point coordinates.
    Rect frame = cameraManager.getFramingRect();
    Rect previewFrame = cameraManager.getFramingRectInPreview();
    if (frame == null || previewFrame == null) {
      return;
    }
    int width = canvas.getWidth();
    int height = canvas.getHeight();

    // Draw the exterior (i.e. outside the framing rect) darkened
    paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
    // Four bands around the frame; the +1 on right and bottom leaves the frame's own edge pixels
    // undimmed.
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
    canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
    canvas.drawRect(0, frame.bottom + 1, width, height, paint);

    if (resultBitmap != null) {
      // Draw the result bitmap over the scanning rectangle
      paint.setAlpha(CURRENT_POINT_ALPHA);
      canvas.drawBitmap(resultBitmap, null, frame, paint);
    } else {

      // 绘制边框和角
      drawCornerFrame(canvas, frame);

      drawLabel(canvas, frame, width);

      // Draw the moving "laser scanner" line to show decoding is active
      drawLaser(canvas, frame);

      // Maps preview coordinates onto the frame: a 600 px frame over a 300 px preview gives scaleX
      // 2, so a point at x 50 is drawn at frame.left + 100.
      float scaleX = frame.width() / (float) previewFrame.width();
      float scaleY = frame.height() / (float) previewFrame.height();
      List<ResultPoint> currentPossible = possibleResultPoints;
      List<ResultPoint> currentLast = lastPossibleResultPoints;
      int frameLeft = frame.left;
      int frameTop = frame.top;
      // With no new points the old batch is cleared, so points disappear one draw after they stop
      // arriving.
      if (currentPossible.isEmpty()) {
        lastPossibleResultPoints = null;
      } else {
        possibleResultPoints = new ArrayList<>(5);
        lastPossibleResultPoints = currentPossible;
        paint.setAlpha(CURRENT_POINT_ALPHA);
        paint.setColor(resultPointColor);
        // Locks the same list object that addPossibleResultPoint locks, so a point cannot be added
        // while the list is being iterated.
        synchronized (currentPossible) {
          for (ResultPoint point : currentPossible) {
            canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                              frameTop + (int) (point.getY() * scaleY),
                              POINT_SIZE, paint);
          }
        }
      }
      // currentLast was read before the swap above, so this draws the batch shown as current on
      // the previous frame.
      if (currentLast != null) {
        paint.setAlpha(CURRENT_POINT_ALPHA / 2);
        paint.setColor(resultPointColor);
        synchronized (currentLast) {
          float radius = POINT_SIZE / 2.0f;
          for (ResultPoint point : currentLast) {
            canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                              frameTop + (int) (point.getY() * scaleY),
                              radius, paint);
          }
        }
      }

      // Request another update, but only repaint the area around the framing rect,
      // not the entire viewfinder mask.
      invalidate(frame.left - POINT_SIZE,
                 frame.top - POINT_SIZE,
                 frame.right + POINT_SIZE,
                 frame.bottom + POINT_SIZE);
    }
  }

  /**
   * 绘制边框和四个角
   */
  private void drawCornerFrame(Canvas canvas, Rect frame) {
    // 绘制白色边框
    paint.setColor(Color.WHITE);
    // Paint state is shared: the stroke style set here is switched back to FILL below, and
    // drawLabel and drawLaser draw with whatever this method leaves.
    paint.setStrokeWidth(2);
    paint.setStyle(Paint.Style.STROKE);
    canvas.drawRect(frame, paint);

    // 绘制蓝色角
    paint.setColor(cornerColor);
    // Each corner is an L of two bars 15 px thick and 45 px long drawn outside the frame edge; the
    // top-left horizontal bar, for example, spans left-15 to left+45 and top-15 to top.
    paint.setStyle(Paint.Style.FILL);

    // 左上角
    // 垂直线
    canvas.drawRect(frame.left - 15, frame.top, frame.left, frame.top + 45, paint);
    // 水平线
    canvas.drawRect(frame.left - 15, frame.top - 15, frame.left + 45, frame.top, paint);

    // 右上角
    // 垂直线
    canvas.drawRect(frame.right, frame.top, frame.right + 15, frame.top + 45, paint);
    // 水平线
    canvas.drawRect(frame.right - 45, frame.top - 15, frame.right + 15, frame.top, paint);

    // 左下角
    // 垂直线
    canvas.drawRect(frame.left - 15, frame.bottom - 45, frame.left, frame.bottom, paint);
    // 水平线
    canvas.drawRect(frame.left - 15, frame.bottom, frame.left + 45, frame.bottom + 15, paint);

    // 右下角
    // 垂直线
    canvas.drawRect(frame.right, frame.bottom - 45, frame.right + 15, frame.bottom, paint);
    // 水平线
    canvas.drawRect(frame.right - 45, frame.bottom, frame.right + 15, frame.bottom + 15, paint);
  }

  /**
   * 绘制文字介绍
   */
  private void drawLabel(Canvas canvas, Rect frame, int width) {
    // 绘制文字说明
    String label = getContext().getString(R.string.put_the_qr_code_in_the_frame);
    paint.setColor(labelTextColor);
    // Text size is given in raw pixels, not scaled by screen density.
    paint.setTextSize(30);
    float labelWidth = paint.measureText(label);
    // Centres the label across the whole view: width 1080 and a label 400 px wide give x 340; the
    // baseline sits 180 px below the frame.
    int labelX = (width - (int)labelWidth) / 2;
    canvas.drawText(label, labelX, frame.bottom + 180, paint);
  }

  /**
   * 绘制扫描激光线
   */
  private void drawLaser(Canvas canvas, Rect frame) {
    // Reset happens only while scanLineY is 0, so a frame whose top is 0 re-triggers it on each
    // draw at that position.
    if (scanLineY == 0) {
      scanLineY = frame.top;
    }
    // With top 200, bottom 700 and step 5 the line climbs by 5 until it reaches 670 or more, then
    // the step flips to -5 with no move that frame; it descends to 200 or less, where the step
    // flips back and the line moves again in the same call.
    if (scanLineY <= frame.top && scanLineStep < 0) {
      scanLineStep = -scanLineStep;
    }
    if (scanLineY >= frame.bottom - 30 && scanLineStep > 0) {
      scanLineStep = -scanLineStep;
    } else {
      scanLineY += scanLineStep;
    }
    // The laser bitmap is stretched to the frame width and a height of 10 px.
    Rect scanLine = new Rect(frame.left, scanLineY, frame.right, scanLineY + 10);
    canvas.drawBitmap(laserBitmap, null, scanLine, paint);
  }

  public void clearResultBitmap() {
    // The field is cleared before recycling, so the invalidate below draws the live scanning
    // branch instead of the recycled bitmap.
    Bitmap res = this.resultBitmap;
    resultBitmap = null;
    if (res != null) {
      res.recycle();
    }
    invalidate();
  }

  /**
   * Draw a bitmap with the result points highlighted instead of the live scanning display.
   *
   * @param result An image of the result.
   */
  public void setResultBitmap(Bitmap result) {
    // A non-null bitmap switches onDraw to the result branch and the resultMaskColor mask.
    this.resultBitmap = result;
    invalidate();
  }

  public void addPossibleResultPoint(ResultPoint point) {
    // The field is read into a local first because onDraw may replace it; the lock and trim apply
    // to the list that was current at that moment.
    List<ResultPoint> points = possibleResultPoints;
    synchronized (points) {
      points.add(point);
      int size = points.size();
      if (size > MAX_POSSIBLE_POINTS) {
        // trim it
        points.subList(0, size - MAX_POSSIBLE_POINTS / 2).clear();
      }
    }
  }

}
