/*
 * Turns ViewPager into a vertically paging pager. Each touch has its coordinates swapped before
 * the base class sees it, so vertical drags read as horizontal ones. A page transformer then
 * cancels the sideways slide and moves pages vertically by the view height. Interception runs only
 * when more than one item is set, interception is enabled, and any registered switcher allows it.
 * The view height recorded in onSizeChanged feeds the transformer.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.Logger;

public class VerticalViewPager extends ViewPager {
    /**
     * 记录item个数
     */
    private int itemCount;
    /**
     * Turned off through setCanInterceptOntouch; while false, onInterceptTouchEvent always returns
     * false.
     */
    private boolean canInterceptOntouch = true; // 默认拦截

    /**
     * Optional veto checked on every intercept; null means no veto.
     */
    private onTouchSwitcher onTouchSwitcher;

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 设置是否可以拦截触摸事件
     *
     * @param canInterceptOntouch
     */
    public void setCanInterceptOntouch(boolean canInterceptOntouch) {
        this.canInterceptOntouch = canInterceptOntouch;
    }

    /**
     * 设置touch事件开关
     * @param onTouchSwitcher
     */
    public void setOnTouchSwitcher(VerticalViewPager.onTouchSwitcher onTouchSwitcher) {
        this.onTouchSwitcher = onTouchSwitcher;
    }

    private void init() {
        // The majority of the work in converting the view pager to be vertical
        // is done in these lines.
        // I.E. setting the page transformer, and swapping the x and y
        // coordinates on touch
        setPageTransformer(false, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Maps a touch action code to a short label; any action other than move, down or up gives
     * "none".
     */
    public String getAction(int code) {
        switch (code) {
            case MotionEvent.ACTION_MOVE:
                return "move";
            case MotionEvent.ACTION_DOWN:
                return "down";
            case MotionEvent.ACTION_UP:
                return "up";
            default:
                return "none";
        }
    }
    public void setItemCount(int count) {
        this.itemCount = count;
    }

    /**
     * Latest height from onSizeChanged; the transformer multiplies page position by it.
     */
    int viewHeight;
    /**
     * Scales drag distance in moves; a 100px vertical drag reaches the base class as 80px of
     * horizontal travel.
     */
    float sensityRate = .8f;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canInterceptOntouch && itemCount > 1 && (null == onTouchSwitcher || onTouchSwitcher.canInterceptTouchEvent())) {
            boolean intercept = false;
            float x = event.getX();
            float y = event.getY();
            try {
                // swapXY rewrites the event in place, so the caller's coordinates must be restored
                // afterwards.
                intercept = super.onInterceptTouchEvent(swapXY(event));
                Logger.debug("vviewpager", "intercepted " + intercept);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 恢复原始坐标
            event.setLocation(x, y);
            return intercept;
        }
        return false;
    }

    /**
     * Rewrites the event itself and returns it. Any action other than a move maps the point
     * proportionally and records both the raw and the mapped point as the new origin. On a
     * 1080x1920 view, (100, 960) becomes (540, about 177.8). A move is placed relative to that
     * mapped origin, with its vertical travel used as horizontal and vice versa, both scaled by
     * sensityRate.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float newX;
        float newY;
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            newX = newdownX + (ev.getY() - downY) * sensityRate;
            newY = newdownY + (ev.getX() - downX) * sensityRate;
        } else {
            newX = (ev.getY() / height) * width;
            newY = (ev.getX() / width) * height;

            downX = ev.getX();
            downY = ev.getY();
            newdownX = newX;
            newdownY = newY;
        }
        Logger.debug("vviewpager", " width " +  getWidth() + " height " + getHeight() + " x " + ev.getX()/width + " y " + ev.getY()/height + "  new x " +  newX/width+ " new y "  + newY/height);

        ev.setLocation(newX , newY );

        return ev;
    }

    /**
     * Raw coordinates of the last non-move event, the origin that later moves are measured from.
     */
    float downX;
    float downY;

    /**
     * Mapped position of that same event after swapping.
     */
    float newdownX;
    float newdownY;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handler = false;
        try {
            // Coordinates are not restored here; if the base class throws, the error is printed
            // and the event reported as unhandled.
            handler = super.onTouchEvent(swapXY(ev));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return handler;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;

        // A height change re-runs the transformer so pages are placed with the new viewHeight.
        if (h != oldh) {
            refreshLayout();
        }
    }

    /**
     * Position is the page offset from the current one: 0 is centred, and -1 or 1 is one full page
     * away.
     */
    class VerticalPageTransformer implements ViewPager.PageTransformer {
        private VerticalPageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                //set Y position to swipe in from top
                float yPosition = viewHeight * position;
                view.setTranslationY(yPosition);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    public void refreshLayout() {
        // Reports the current page at zero offset, which makes ViewPager run the page transformer
        // again.
        onPageScrolled(getCurrentItem(), 0, 0);
    }

    /**
     * Asked on each intercept once the other conditions pass; returning false makes the pager let
     * the event go.
     */
    public interface onTouchSwitcher {
        boolean canInterceptTouchEvent();
    }
}
