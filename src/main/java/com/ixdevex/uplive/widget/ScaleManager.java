package com.ixdevex.uplive.widget;

import android.graphics.Matrix;

/**
 * Computes the transform for a TextureView showing a video: a TextureView stretches the video to
 * its own size, and the matrix scales it back so that it is fitted as the scale type says.
 */
public class ScaleManager {

    private final Size viewSize;
    private final Size videoSize;

    public ScaleManager(Size viewSize, Size videoSize) {
        this.viewSize = viewSize;
        this.videoSize = videoSize;
    }

    public Matrix getScaleMatrix(ScaleType scaleType) {
        Matrix matrix = new Matrix();
        float viewWidth = viewSize.getWidth();
        float viewHeight = viewSize.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || videoSize.getWidth() <= 0 || videoSize.getHeight() <= 0) {
            return matrix;
        }
        switch (scaleType) {
            case CENTER_CROP:
                float scale = Math.max(viewWidth / videoSize.getWidth(), viewHeight / videoSize.getHeight());
                matrix.setScale(videoSize.getWidth() * scale / viewWidth, videoSize.getHeight() * scale / viewHeight,
                        viewWidth / 2f, viewHeight / 2f);
                break;
        }
        return matrix;
    }
}
