/*
 * Horizontal range selector for cropping a video: two thumb views are dragged by a ViewDragHelper,
 * and the selection view's edges follow them. During a drag each clamp reports the live width to
 * the listener, and each ACTION_UP reports the final range in this view's pixels and logs a usage
 * event. minWidth keeps the thumbs from coming closer than a set span.
 */
package com.ixdevex.uplive.record.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ixdevex.uplive.R;

import unnamed.AnalyticsTracker;
import android.support.v4.widget.ViewDragHelper;
import unnamed.Logger;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class VideoClipperIndicator extends FrameLayout {

    private final String TAG = "VideoClipperIndicator";

    private ViewDragHelper dragHelper;

    private View selectionView;
    private View leftThumb, rightThumb;

    /**
     * Smallest allowed distance in pixels from the left thumb's left edge to the right thumb's
     * right edge; it stays 0 until setMinWidth is called.
     */
    private int minWidth;


    private OnRangeChangeListener callback;


    public VideoClipperIndicator(@NonNull Context context) {
        super(context);
        init();
    }

    public VideoClipperIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoClipperIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setCallback(OnRangeChangeListener callback) {
        this.callback = callback;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    private void init() {
        // Inflates the layout into this view, so the ids looked up below must exist in
        // layout_video_clip_indicator.
        inflate(getContext(), R.layout.layout_video_clip_indicator, this);

        selectionView = findViewById(R.id.selection_for_clip);

        leftThumb = findViewById(R.id.left_thumb);
        rightThumb = findViewById(R.id.right_thumb);

        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the two thumbs can be captured; touches on other children are not dragged.
                switch (child.getId()) {
                    case R.id.left_thumb:
                    case R.id.right_thumb:
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the thumb inside the padded area, using the left padding on both sides:
                // width 1000, padding 20 and a 40 px thumb give a range of 20 to 940.
                int padding = getPaddingLeft();
                int maxLeft = getWidth() - child.getMeasuredWidth() - padding;
                int newLeft = Math.min(Math.max(left, padding ), maxLeft);

                switch (child.getId()) {
                    case R.id.left_thumb: {
                        // With the right thumb's right edge at 800 and minWidth 200, the left
                        // thumb cannot go past 600; the reported width is 800 - newLeft.
                        newLeft = Math.min(newLeft, rightThumb.getRight() - minWidth);
                        selectionView.setLeft(newLeft);

                        if (null != callback) {
                            callback.onWidthChanged(rightThumb.getRight() - newLeft);
                        }

                        break;
                    }

                    case R.id.right_thumb: {
                        // Keeps the right thumb's right edge at least minWidth past the left
                        // thumb's left edge; the selection's right edge follows that right edge.
                        newLeft = Math.max(newLeft, leftThumb.getLeft() + minWidth - rightThumb.getWidth());
                        selectionView.setRight(newLeft + child.getMeasuredWidth());

                        if (null != callback) {
                            callback.onWidthChanged(newLeft + child.getWidth() - leftThumb.getLeft());
                        }

                        break;
                    }
                }
                Logger.info(TAG, "clampViewPositionHorizontal newLeft = " + newLeft);
                return newLeft;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Vertical movement is pinned at top 0.
                return 0;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the drag helper take over the gesture once it starts on a thumb.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);

        // On every ACTION_UP that reaches this view, the final span from the left thumb's left
        // edge to the right thumb's right edge is reported and the usage event logged, whether or
        // not a thumb moved.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (null != callback) {
                callback.onRangeChanged(leftThumb.getLeft(), rightThumb.getRight());
            }
            AnalyticsTracker.onEvent("Video_cropping_usage");
        }

        // Claims the event only when the captured thumb is under the touch point, so other touches
        // pass to views beneath.
        return dragHelper.isCapturedViewUnder((int) event.getX(), (int) event.getY());
    }


    /**
     * onWidthChanged fires repeatedly while a thumb is dragged; onRangeChanged fires on release
     * with both edges.
     */
    public interface OnRangeChangeListener {
        void onRangeChanged(int start, int end);

        void onWidthChanged(int width);
    }
}
