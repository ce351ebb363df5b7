package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.View;

import cn.tee3.avd.VideoRenderer;

/**
 * Wraps a GLSurfaceView with its renderer, an optional extra view, and this window's place in the
 * mixed video. The place is given either in pixels or as fractions.
 */
public class RtcVideoWindow {

	private View view;

	private GLSurfaceView glView;

	private VideoRenderer renderer;

	private Rect absoluteRect;
	private RectF relativeRect;

	private OverlayChangeListener overlayListener;

	public RtcVideoWindow(GLSurfaceView glView) {
		this(null, glView);
	}

	/**
	 * glView must not be null; view may be. The surface is made a media overlay by default.
	 */
	public RtcVideoWindow(View view, GLSurfaceView glView) {
		this.view = view;
		this.glView = glView;

		renderer = new VideoRenderer(glView);
		renderer.setScalingType(VideoRenderer.ScalingType.Scale_Aspect_Full);

		this.glView.setZOrderMediaOverlay(true);
	}

	/**
	 * Disposes only the renderer; the views are left to the caller.
	 */
	public void release() {
		if (renderer != null) {
			renderer.dispose();
		}
	}

	public void setZOrderMediaOverlay(boolean isOverlay) {
		if (glView != null) {
			glView.setZOrderMediaOverlay(isOverlay);
		}
	}

	public void setZOrderOnTop(boolean onTop) {
		if (glView != null) {
			glView.setZOrderOnTop(onTop);
		}
	}

	public interface OverlayChangeListener {
		void onOverlayChanged(RtcVideoWindow window);
	}

	public void setOverlayListener(OverlayChangeListener listener) {
		overlayListener = listener;
	}

	/**
	 * \if ENGLISH
	 * 设置Video callback通道在RTC混合视频中的位置Rect矩形大小（绝对值）
	 * \param x 通道的x坐标
	 * \param y 通道的y坐标
	 * \param width 通道的宽度
	 * \param height 通道的高度
	 * \endif
	 *
	 * \if CHINESE
	 * 设置Video callback通道在RTC混合视频中的位置Rect矩形大小（绝对值）
	 * \param x 通道的x坐标
	 * \param y 通道的y坐标
	 * \param width 通道的宽度
	 * \param height 通道的高度
	 * \endif
	 */
	public void setAbsoluteOverlayRect(int x, int y, int width, int height) {
		// Zero width or height is accepted. Example: (10, 20, 100, 50) gives left 10, top 20,
		// right 110, bottom 70.
		if (x < 0 || y < 0 || width < 0 || height < 0) {
			throw new IllegalArgumentException("the param must > 0 !");
		}
		// The two rect forms are exclusive. Setting one clears the other, and the listener is told
		// after both fields are updated.
		relativeRect = null;
		absoluteRect = new Rect(x, y, x + width, y + height);
		Log.d("RTCVideoWindow", "setAbsolutetMixOverlayRect " + absoluteRect.left + "," + absoluteRect.top + "," + absoluteRect.width() + "," + absoluteRect.height());
		if (overlayListener != null) {
			overlayListener.onOverlayChanged(this);
		}
	}

	/**
	 * \if ENGLISH
	 * 设置Video callback通道在RTC混合视频中的位置Rect矩形大小（相对值）
	 * \param x 通道的x比例坐标
	 * \param y 通道的y比例坐标
	 * \param width 通道的宽度
	 * \param height 通道的高度
	 * \endif
	 *
	 * \if CHINESE
	 * 设置Video callback通道在RTC混合视频中的位置Rect矩形大小（相对值）
	 * \param x 通道的x比例坐标
	 * \param y 通道的y比例坐标
	 * \param width 通道的宽度
	 * \param height 通道的高度
	 * \endif
	 */
	public void setRelativeOverlayRect(float x, float y, float width, float height) {
		// Each value is checked on its own against 0..1. Example: (0.25, 0.5, 0.5, 0.25) gives
		// right 0.75 and bottom 0.75.
		if (x < 0.f || x > 1.f || y < 0.f || y > 1.f || width < 0.f || width > 1.f || height < 0.f || height > 1.f ) {
			throw new IllegalArgumentException("the param must between 0.0 ~ 1.0 !");
		}
		absoluteRect = null;
		relativeRect = new RectF(x, y, x + width, y + height);
		Log.d("RTCVideoWindow", "setRelativeMixOverlayRect " + relativeRect.left + "," + relativeRect.top + "," + relativeRect.width() + "," + relativeRect.height());
		if (overlayListener != null) {
			overlayListener.onOverlayChanged(this);
		}
	}

	public VideoRenderer getRenderer() {
		return renderer;
	}

	public View getView() {
		return view;
	}

	public GLSurfaceView getGlView() {
		return glView;
	}

	public void setVisibility(int visibility) {
		if (view != null) {
			view.setVisibility(visibility);
		}

		// glView is used without a null check.
		glView.setVisibility(visibility);
	}

	public Rect getAbsoluteRect() {
		return absoluteRect;
	}

	public RectF getRelativeRect() {
		return relativeRect;
	}
}
