/*
 * Wraps a single horizontally scrolling child so that, once the child can scroll no further toward
 * the end, a further drag pulls it sideways and reveals an inflated "more" view at the end edge.
 * The child is captured in a posted runnable, which also adds the more view and builds the
 * spring-back animator. onInterceptTouchEvent claims a drag only past a 10-pixel threshold.
 * onTouchEvent then translates both views by a damped offset. On release it may call the refresh
 * listener, then animates both views back to zero. Layout direction is read once at construction
 * and sets the sign of every offset.
 */
package com.ixdevex.uplive.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import unnamed.R;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;

public class ScrollRightLoadMoreView extends FrameLayout {
    private static final long BACK_ANIM_DUR = 500L;
    private static final int ROTATION_ANGLE = 180;
    private static final int ROTATION_ANIM_DUR = 200;
    private static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    private boolean scrollState = false;
    private View moreView;
    private View mChildView;

    /**
     * 100dp in pixels; the drag offset is capped at twice this, then halved and divided by it, so
     * the interpolator input stays between 0 and 1.
     */
    private float mPullWidth;//拉动距离的基准
    private float mFooterWidth;//回弹判断阈值

    private float mTouchStartX;
    private float mTouchCurX;

    /**
     * Params given before the more view exists are kept here and applied in addMoreView; later
     * calls apply them directly.
     */
    private FrameLayout.LayoutParams params;
    private DecelerateInterpolator interpolator;
    private ValueAnimator mBackAnimator;

    private boolean isRTL=false;
    public ScrollRightLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Factor 10 gives 1-(1-t)^20, which nears 1 fast: t = 0.1 already yields about 0.88, so
        // damping mostly affects very short pulls.
        interpolator = new DecelerateInterpolator(10);
        // Read only here, so a later change of layout direction is not picked up.
        isRTL = isRTL(context);
        init(context, attrs);
    }

    public ScrollRightLoadMoreView(Context context) {
        this(context, null);
    }

    public ScrollRightLoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        mPullWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics());
        mFooterWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        // Posted so that children inflated from XML are attached first; the child must be found
        // before initBackAnim, which builds nothing without it, and the more view is added after
        // the child so it draws above it.
        post(new Runnable() {
            @Override
            public void run() {
                mChildView = getChildAt(0);
                addMoreView();
                initBackAnim();
                initRotateAnim();
            }
        });
    }

    private void addMoreView() {
        // Inflated against this parent but not attached, so its XML layout params resolve as
        // FrameLayout params; it is then attached through addViewInternal, which skips the
        // one-child check in addView.
        moreView = LayoutInflater.from(getContext()).inflate(R.layout.amy_next, this, false);
        if (params != null) {
            moreView.setLayoutParams(params);
        }

        addViewInternal(moreView);
    }

    /**
     * Overwrites the gravity on the caller's own params object, so any gravity the caller set is
     * lost.
     */
    public void setMoreViewLayoutParams(FrameLayout.LayoutParams params) {
        this.params = params;
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        if (moreView != null) {
            moreView.setLayoutParams(params);
        }
    }

    private RotateAnimation mArrowRotateAnim;
    private RotateAnimation mArrowRotateBackAnim;

    /**
     * Two 200 ms half-turns about the view's centre, forward and back, each keeping its end angle
     * through fillAfter.
     */
    private void initRotateAnim() {
        mArrowRotateAnim = new RotateAnimation(0, ROTATION_ANGLE,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mArrowRotateAnim.setInterpolator(ANIMATION_INTERPOLATOR);
        mArrowRotateAnim.setDuration(ROTATION_ANIM_DUR);
        mArrowRotateAnim.setFillAfter(true);

        mArrowRotateBackAnim = new RotateAnimation(ROTATION_ANGLE, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        mArrowRotateBackAnim.setInterpolator(ANIMATION_INTERPOLATOR);
        mArrowRotateBackAnim.setDuration(ROTATION_ANIM_DUR);
        mArrowRotateBackAnim.setFillAfter(true);
    }


    private void initBackAnim() {
        if (mChildView != null) {
            // The start value is replaced by setFloatValues on every release, so this range only
            // sets the value type until then.
            mBackAnimator = ValueAnimator.ofFloat(mPullWidth, 0);
            mBackAnimator.addListener(new AnimListener());
            mBackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    if (mChildView != null) {
                        // In RTL the animated values are negative, so negating restores the
                        // positive translation used while dragging.
                        mChildView.setTranslationX(-fraction);
                    }
                    // With the sign flip inside moveMoreView, the more view's translation equals
                    // the child's in both directions, so the two move together.
                    moveMoreView(isRTL ? -fraction : fraction, true);
                }
            });
            mBackAnimator.setDuration(BACK_ANIM_DUR);
        }
    }

    private void addViewInternal(@NonNull View child) {
        super.addView(child);
    }

    @Override
    public void addView(View child) {
        // Rejects a child when one is already present, and records the accepted child as the view
        // to translate.
        if (getChildCount() >= 1) {
            throw new RuntimeException("you can only attach one child");
        }
        this.mChildView = child;
        super.addView(child);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This start X is the origin for the offsets in onTouchEvent, whose own DOWN case
                // does nothing.
                mTouchStartX = ev.getX();
                mTouchCurX = mTouchStartX;
                setScrollState(false);
                break;
            case MotionEvent.ACTION_MOVE:
                //横向移动超过10且子View无法继续滚动时拦截事件
                float moveX = ev.getX() - mTouchStartX;
                // Example in LTR: down at x 300, now at 285, moveX is -15, which is below -10, so
                // if the child cannot scroll further the gesture is taken.
                if (((moveX < -10 && !isRTL)|| (moveX > 10&&isRTL)) && !canScrollRight()) {
                    setScrollState(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                mTouchCurX = event.getX();
                // Positive when the finger is left of where it went down.
                float offsetX = mTouchStartX - mTouchCurX;

                // RTL drops the sign, so a drag either way counts; LTR keeps only leftward drags,
                // a rightward one clamping to 0 and moving nothing.
                if(isRTL){
                    offsetX = Math.max(0, Math.min(mPullWidth * 2, Math.abs(offsetX)));
                }else{
                    offsetX = Math.max(0, Math.min(mPullWidth * 2, offsetX));
                }


                if (mChildView != null && offsetX > 0) {
                    // Example at 300 px for mPullWidth: a 120 px drag halves to 60, the input is
                    // 0.2, the interpolation 1-0.8^20 is about 0.99, so scrollX is about 59.
                    offsetX = offsetX / 2;
                    float interpolation = interpolator.getInterpolation(offsetX / mPullWidth);
                    float scrollX = offsetX * interpolation;

                    if (isRTL) {
                        mChildView.setTranslationX(scrollX);
                    } else {
                        mChildView.setTranslationX(-scrollX);
                    }

                    moveMoreView(scrollX, false);
                }
                // Consumed even when the offset is 0, so the rest of the gesture stays with this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChildView == null)
                    return true;
                // The absolute value lets the same threshold tests serve both directions.
                float scrollX = Math.abs(mChildView.getTranslationX());
                // Integer division runs first: a more view 100 px wide gives 66, so a pull beyond
                // 66 px fires onRefresh before the spring-back starts.
                if (scrollX > moreView.getWidth() / 3 * 2 && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }


                // The animator runs from the current offset to zero; in RTL the start is negated
                // to match the update listener's sign handling.
                if (scrollX >= mFooterWidth) {
                    if(isRTL){
                        mBackAnimator.setFloatValues(-scrollX, 0);
                    }else {
                        mBackAnimator.setFloatValues(scrollX, 0);
                    }

                    mBackAnimator.start();

                } else {
                    if(isRTL) {
                        mBackAnimator.setFloatValues(-scrollX, 0);
                    }else{
                        mBackAnimator.setFloatValues(scrollX, 0);
                    }

                    mBackAnimator.start();
                }
                setScrollState(false);
                return true;
        }
        return super.onTouchEvent(event);
    }


    private boolean canScrollRight() {
        if (mChildView == null) {
            return false;
        } else {
            // Direction 1 probes scrolling right in LTR and -1 probes scrolling left in RTL, that
            // is, toward the end either way.
            return ViewCompat.canScrollHorizontally(mChildView, isRTL ? -1 : 1);
        }
    }


    private void moveMoreView(float offsetx, boolean release) {
        // Negated in LTR, so callers pass a positive pull distance and the view moves left.
        moreView.setTranslationX(isRTL ? offsetx : -offsetx);
    }


    class AnimListener implements Animator.AnimatorListener {
        private AnimListener() {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private void setScrollState(boolean scrollState) {
        if (this.scrollState == scrollState)
            return;
        this.scrollState = scrollState;
    }

    OnRefreshListener onRefreshListener;

    /**
     * A null listener means a release past the threshold only springs back.
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;

    }

    private boolean isRTL(Context context) {
        // Layout direction is only read on API 17 and later; earlier versions count as LTR.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
