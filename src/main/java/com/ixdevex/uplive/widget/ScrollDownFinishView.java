/*
 * A container that shrinks a child view and fades its black background while the user drags
 * downward, then reports the end of the gesture to a listener. Touches go to a
 * GestureDetectorCompat: onDown records the start point, onScroll drives onMoving, and a fling or
 * an unhandled ACTION_UP ends in onMoveFinish. onMoveFinish passes the remaining size percentage
 * to the listener, or restores the child when there is none. setChildView and setWidthAndHeight
 * must be called before a drag, because onMoving sizes the child from these values.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.Logger;
import android.support.v4.view.GestureDetectorCompat;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 向下滑动时缩小子视图,结束时回调监听的容器
 **/
public class ScrollDownFinishView extends FrameLayout implements GestureDetector.OnGestureListener {
    private GestureDetectorCompat compat;
    private String TAG = "feedmedia";
    private float startX, startY;
    protected int progress, childprogress;
    protected float screenWidth, screenHeight;
    public boolean isMoving = false;
    protected View childView;
    /**
     * Caps the shrinking: at 70, the child keeps at least 30 percent of its size.
     */
    protected int maxProgress = 70;
    private boolean hasLongPress = false;
    private boolean canScrollDown = false;

    public void setCanScrollDown(boolean canScrollDown) {
        this.canScrollDown = canScrollDown;
    }

    public ScrollDownFinishView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScrollDownFinishView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollDownFinishView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        compat = new GestureDetectorCompat(getContext(), this);
        // A view is not yet measured inside its constructor, so these read 0 until
        // setWidthAndHeight supplies real sizes.
        screenWidth = getMeasuredWidth();
        screenHeight = getMeasuredHeight();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!canScrollDown) {
                    return false;
                }
                boolean result = compat.onTouchEvent(event);
                Logger.d(TAG, "result " + result);
                // An ACTION_UP that the detector left unhandled still ends the move, except after
                // a long press.
                if (!result) {
                    if (!hasLongPress && event.getAction() == MotionEvent.ACTION_UP) {
                        onMoveFinish(event);
                    }
                }
                // While dragging is enabled, every touch is consumed so the gesture stays with
                // this view.
                return true;
            }
        });
    }

    public void setWidthAndHeight(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }


    private OnScrollDownListener onScrollDownListener;

    public void setOnScrollDownListener(OnScrollDownListener onScrollDownListener) {
        this.onScrollDownListener = onScrollDownListener;
    }


    public boolean onMoveStart(MotionEvent e) {
        hasLongPress = false;
        startX = e.getX();
        startY = e.getY();
        return true;
    }


    //滑动过程当中　背景的透明度逐渐减低　所以要控制父节点的透明度
    public boolean onMoving(MotionEvent e) {
        Logger.d(TAG, "onMoving " + e.getY() + " start y " + startY);
        // Zero start coordinates mark a gesture that was cancelled or never started, so moves are
        // ignored until the next onDown.
        if (startX == 0 || startY == 0) {
            return false;
        }

        //当手指向上滑动的时候　将start部分的坐标置为0
        //在手指没有先下滑动的情况下　不做任何的处理
        if (e.getY() < startY && !isMoving) {
            startX = 0;
            startY = 0;
            return false;
        }

        isMoving = true;
        float difference = Math.abs(e.getY() - startY);
        //当向上滑动的时候　不需要转动　progress　置为0　则背景的透明度等于１
        if (e.getY() < startY) {
            progress = 0;
        } else {
            // For example, a screenHeight of 2000 and a 500 pixel downward drag give progress 25
            // and childprogress 75. The child is then drawn at 75 percent size, with background
            // alpha 255 * 75 / 100 = 191.
            progress = (int) (difference * 100 / (screenHeight));
        }

        if (progress > maxProgress) {
            progress = maxProgress;
        }

        Logger.d(TAG, " 差值 " + difference + " 半个高度 " + screenHeight);
        childprogress = 100 - progress;
        Logger.d(TAG, "childe progreess " + childprogress);
        int childWidth = (int) (screenWidth * childprogress / 100);
        int childHeight = (int) (screenHeight * childprogress / 100);
        Logger.d(TAG, "width " + childWidth + " height " + childHeight);
        setBackgroundColor(Color.argb(255 * childprogress / 100, 0, 0, 0));
        LayoutParams childParams = new LayoutParams(childWidth, childHeight);
        childView.setLayoutParams(childParams);
        //要克服的这个难度　这个是控件的中心聚焦点偏移了　所以要修改偏移的方式
        childView.setX(e.getX() - childWidth * startX / screenWidth);
        childView.setY(e.getY() - childHeight * startY / screenHeight);
        if (onScrollDownListener !=null){
            onScrollDownListener.onMoving(e);
        }
        return true;
    }


    public boolean onMoveFinish(MotionEvent e) {
        Logger.d(TAG, "onMoveFinish" + isMoving + " progress " + childprogress);

        // The listener receives the last computed childprogress; without a listener, the child
        // snaps back to full size.
        isMoving = false;
        if (onScrollDownListener != null) {
            onScrollDownListener.onMoveFinish(e, childprogress);
        } else {
            reset();
        }
        return true;
    }

    public void reset() {
        childprogress = 100;
        LayoutParams childParams = new LayoutParams((int) screenWidth, (int) screenHeight);
        childView.setLayoutParams(childParams);
        childView.setX(0);
        childView.setY(0);
    }

    public void setChildView(View childView) {
        this.childView = childView;
    }


    @Override
    public boolean onDown(MotionEvent e) {
        onMoveStart(e);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap ends with progress 0, unlike a drag, which passes childprogress, and it leaves
        // isMoving unchanged.
        if (onScrollDownListener != null) {
            onScrollDownListener.onMoveFinish(e, 0);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Logger.d(TAG, "onscroll action " + e2.getAction() + " distany " + distanceY);
        onMoving(e2);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Marks the long press so that the following ACTION_UP does not also end a move.
        hasLongPress = true;
        if (onScrollDownListener != null) {
            onScrollDownListener.onLongPress(e);
        }
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Logger.d(TAG, "e1 action " + e1.getAction() + " e2 action " + e2.getAction() + " velocity " + velocityY);
        if (e2.getAction() == MotionEvent.ACTION_UP) {
            onMoveFinish(e2);
        }
            return true;
    }

}
