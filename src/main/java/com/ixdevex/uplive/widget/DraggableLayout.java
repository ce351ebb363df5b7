/*
 * A container that follows the finger inside its parent FrameLayout, tells taps from drags, and
 * animates to a parent edge afterwards according to the snap mode. Every touch goes to a
 * GestureDetector first. Only when the detector reports nothing handled do the manual down, move
 * and up steps run; a detected tap or fling is answered by onSingleTapUp or onFling instead. The
 * parent's screen offset is cached and refreshed on the next touch after
 * notifyParentPositionChanged. Dragging, taps and flings share the mTouchMoved flag. getParent()
 * is always cast to FrameLayout, so the parent must be one.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.EaseOutInterpolator;
import unnamed.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 可以拖拽的layout,同时支持点击事件。
 */

public class DraggableLayout extends FrameLayout implements
        GestureDetector.OnGestureListener {
    public static final int SNAP_NONE = 0;//表示不主动吸附到屏幕边缘
    public static final int SNAP_UP_BOTTOM = 1;//表示吸附到上下边缘
    public static final int SNAP_LEFT_RIGHT = 2;//吸附到左右边缘
    public static final int SNAP_ALL = 3;//吸附到 四个边缘中最近的那一个
    private int mTouchSlop;

    private float mFlingVelocity;

    /**
     * The finger's offset inside this view at the down event, subtracted later so the grab point
     * stays under the finger.
     */
    private float mTouchStartX;

    private float mTouchStartY;

    /**
     * Screen coordinates at the down event, used to compare each move against the touch slop.
     */
    private float mTouchStartRawX;

    private float mTouchStartRawY;
    private int[] mTmpPos = new int[2];//记录父View在屏幕上的left和top
    private boolean mParentPosChanged = true;
    /**
     * Current finger position relative to the parent's top-left corner, computed in onTouchEvent
     * and read by updateViewPosition.
     */
    private float x;
    private float y;
    private GestureDetector mGestureDetector;
    private boolean mTouchMoved = false;
    private int mSnapMode = SNAP_NONE;

    public DraggableLayout(@NonNull Context context) {
        this(context, null);
    }

    public DraggableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, this);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DraggableLayout);
        // The XML attribute sets the initial snap mode and defaults to SNAP_NONE; setSnapToEdge
        // can change it later.
        mSnapMode = typedArray.getInt(R.styleable.DraggableLayout_draggable_layout_00_snap_mode, SNAP_NONE);
        typedArray.recycle();
        initLayoutParams();
    }

    private void initLayoutParams() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    private FrameLayout parent() {
        return (FrameLayout) getParent();
    }

    public void notifyParentPositionChanged() {
        mParentPosChanged = true;
    }

    public void setSnapToEdge(int snapToEdge) {
        // Only the four SNAP_ constants, 0 to 3, are accepted.
        if (snapToEdge < SNAP_NONE || snapToEdge > SNAP_ALL) {
            throw new IllegalArgumentException("不允许的吸附模式");
        }

        mSnapMode = snapToEdge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 吸附到边缘
     */
    private void snapToEdge() {
        snapToEdge(0f, 0f);
    }

    private void snapToEdge(float velocityX, float velocityY) {
        if (mSnapMode == SNAP_NONE) {
            return;
        }

        float targetX = getX();
        float targetY = getY();
        if (mSnapMode == SNAP_UP_BOTTOM) { //只吸附上下
            float distanceToTop = getY();//距离屏幕顶部的距离
            float distanceToBottom = parent().getHeight() - getY() - getHeight();
            // A vertical speed above the system minimum fling velocity picks the edge by direction
            // (positive means downward, so bottom); slower releases go to the nearer edge.
            if (Math.abs(velocityY) > mFlingVelocity) { //快速滑动
                targetY = velocityY > 0 ? parent().getHeight() - getHeight() : 0;
            } else {
                targetY = distanceToTop < distanceToBottom ? 0f : parent().getHeight() - getHeight();//到顶部的距离小于到底部的距离就去顶部,否则去底部
            }
        } else if (mSnapMode == SNAP_LEFT_RIGHT) { //只吸附左右
            float distanceToLeft = getX();//距离left
            float distanceToRight = parent().getWidth() - getX() - getWidth();
            if (Math.abs(velocityX) > mFlingVelocity) { //快速滑动
                targetX = velocityX > 0 ? parent().getWidth() - getWidth() : 0;
            } else {
                targetX = distanceToLeft < distanceToRight ? 0f : parent().getWidth() - getWidth();
            }
        } else if (mSnapMode == SNAP_ALL) {
            // Order: top, bottom, left, right. Because the comparison is strict, a tie goes to the
            // earlier entry. Example: parent 1080x1920, view 200x200 at (50, 900) gives 900, 820,
            // 50, 830, so the view snaps left with x = 0 and y unchanged. Velocity is ignored in
            // this mode.
            float[] distances = new float[]{getY(), parent().getHeight() - getY() - getHeight(),
                    getX(), parent().getWidth() - getX() - getWidth()};

            float minDistance = distances[0];
            int minIndex = 0;
            for (int i = 1; i < 4; i++) {
                if (distances[i] < minDistance) {
                    minDistance = distances[i];
                    minIndex = i;
                }
            }

            switch (minIndex) {
                case 0:
                    targetY = 0;
                    break;
                case 1:
                    targetY = parent().getHeight() - getHeight();
                    break;
                case 2:
                    targetX = 0;
                    break;
                case 3:
                    targetX = parent().getWidth() - getWidth();
                    break;
            }
        }
        // Both axes are animated, but one keeps its current value, so the view moves along a
        // single axis.
        animate().x(targetX).y(targetY).setDuration(150).setInterpolator(new EaseOutInterpolator()).start();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;
        // Only when the detector reports nothing handled does the manual drag code run. With
        // onDown and onScroll returning false, down and move events always reach it.
        if (!mGestureDetector.onTouchEvent(event)) {

            if (mParentPosChanged) {//拿到父View相对屏幕的left和top
                parent().getLocationOnScreen(mTmpPos);
                mParentPosChanged = false;
            }

            // Example: parent at screen (0, 100) and raw Y 400 give y = 300; with a touch-start Y
            // of 30 the view's top is placed at 270.
            x = event.getRawX() - mTmpPos[0];
            y = event.getRawY() - mTmpPos[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mTouchStartX = event.getX();
                    mTouchStartY = event.getY();
                    mTouchStartRawX = event.getRawX();
                    mTouchStartRawY = event.getRawY();
                    Log.i("startP", "startX" + mTouchStartX + "====startY" + mTouchStartY);
                    break;

                case MotionEvent.ACTION_MOVE:
                    //滑动距离大于一个值,认为不是点击操作
                    if (Math.abs(event.getRawX() - mTouchStartRawX) > mTouchSlop ||
                            Math.abs(event.getRawY() - mTouchStartRawY) > mTouchSlop) {
                        mTouchMoved = true;
                    }
                    // Stops ancestors from intercepting the rest of the gesture while dragging.
                    requestDisallowInterceptTouchEvent(true);
                    //跟随手指移动
                    updateViewPosition();
                    break;

                case MotionEvent.ACTION_UP:
                    mTouchMoved = false;
                    requestDisallowInterceptTouchEvent(false);//重置父类拦截事件
                    updateViewPosition();
                    mTouchStartX = mTouchStartY = 0f;
                    snapToEdge();
                    // Returning false here lets the up event continue through normal dispatch.
                    handled = false;
                    break;

                default:
                    handled = false;
                    break;
            }
        }
        return handled;
    }

    /**
     * 设置悬浮控件的位置
     */
    private void updateViewPosition() {
        float newX;
        float newY;
        //更新浮动窗口位置参数
        newX = x - mTouchStartX;//手指移动的时候位置
        newY = y - mTouchStartY;//手指移动的时候位置
        // Keeps the view inside the parent: negative positions become 0, and the far edge is
        // limited to the parent size minus the view size.
        float clampedX = Math.min(Math.max(newX, 0), parent().getWidth() - getWidth());
        float clampedY = Math.min(Math.max(newY, 0), parent().getHeight() - getHeight());
        //手动设置父View内的左右上下边界
        setX(clampedX);
        setY(clampedY);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean handled = false;
        // A tap is a click only when no move beyond the slop was seen; the click also triggers a
        // snap.
        if (!mTouchMoved) {
            performClick();
            mTouchMoved = false;
            snapToEdge();
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean handled;
        // Only a fling fast enough on either axis is consumed. A slower one returns false, so the
        // manual up branch still runs and snaps without velocity.
        if (Math.abs(velocityX) > mFlingVelocity || Math.abs(velocityY) > mFlingVelocity) {
            handled = true;
            mTouchMoved = false;
            requestDisallowInterceptTouchEvent(false);//重置父类拦截事件
            snapToEdge(velocityX, velocityY);
        } else {
            handled = false;
        }
        return handled;
    }
}
