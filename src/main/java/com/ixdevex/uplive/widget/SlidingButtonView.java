/*
 * Swipe-to-reveal row built on a horizontal scroll view, whose scroll distance is the width of the
 * view passed to setRight. Each layout pass snaps the row closed, and on release changeScrollx
 * snaps it fully open or closed around the halfway point. onScrollChanged shifts the button along
 * with the scroll, and the SlideListener hears about touches and openings. openFlag turns swiping
 * off while showing the image, and openMenu can still open the row, after which swiping works
 * again.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.Logger;

public class SlidingButtonView extends HorizontalScrollView implements View.OnClickListener{
    
    private Boolean isOpen = false;
    private OnDeleteListener deleteListener;
    private TextView deleteButton;
    private ImageView deleteImage;
    /**
     * Open position is this width in LTR and 0 in RTL; closed is the reverse.
     */
    private int mScrollWidth;
    //是否可以侧滑
    private boolean canScroll = true;
    //不能侧滑时通过openMenu打开菜单后仍允许滑动
    private boolean isFlagScroll = false;

    private boolean isRTL=false;
    public SlidingButtonView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public SlidingButtonView(Context context) {
        this(context, null);
    }
    
    public SlidingButtonView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public void setLeft(ImageView imageView) {
        deleteImage = imageView;
    }

    public void setRight(TextView view){
        deleteButton = view;
        deleteButton.setOnClickListener(this);
    }

    /**
     * Must be set before layout, since onLayout uses it to choose the closed position.
     */
    public void isRTL(boolean isRTL){
        this.isRTL=isRTL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b){
        super.onLayout(changed, l, t, r, b);
        if(deleteButton!=null){
            // Every layout pass scrolls back to the closed position and clears isOpen.
            mScrollWidth = deleteButton.getWidth();
            scrollTo(isRTL?mScrollWidth:0, 0);
            isOpen = false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev){
        // When neither flag allows swiping, every event is swallowed without scrolling.
        if(isFlagScroll||canScroll){
            switch(ev.getAction()){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if(null != slideListener){
                        slideListener.onDownOrMove(this);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Logger.debug("ev.getX:" + ev.getX());
                    // Returning without super skips the scroll view's own release handling, so the
                    // row settles only at the snap target.
                    changeScrollx();
                    return true;
                default:
                    break;
            }
            return super.onTouchEvent(ev);
        }else{
            return true;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt){
        super.onScrollChanged(l, t, oldl, oldt);
        // In LTR the shift is scroll minus width: width 200 and scroll 50 give -150, and fully
        // open gives 0; in RTL the terms cancel to 0.
        deleteButton.setTranslationX(((isRTL?-l:-mScrollWidth)+l));
    }


    public void changeScrollx(){
        // LTR opens once the scroll reaches half the width, e.g. 100 of 200. RTL measures from the
        // closed position 200: scroll 90 leaves 110, more than 100, so it opens. An odd width such
        // as 201 halves to 100.
        if((getScrollX()>=(mScrollWidth/2)&&!isRTL)||((mScrollWidth-getScrollX())>(mScrollWidth/2)&&isRTL)){
            this.smoothScrollTo(isRTL?0:mScrollWidth, 0);
            isOpen = true;
            if(null!=slideListener){
                slideListener.onMenuIsOpen(this);
            }
        }else{
            this.smoothScrollTo(isRTL?mScrollWidth:0, 0);
            isOpen = false;
        }
    }

    /**
     *设置打开标志
     */
    public void openFlag(boolean isShow){
        // Showing the image disables swiping; hiding it enables swiping again.
        deleteImage.setVisibility(isShow?VISIBLE:GONE);
        canScroll = !isShow;
    }


    public void openMenu(){
        // Does nothing when already open, so the listener fires once per opening.
        if(isOpen){
            return;
        }
        this.smoothScrollTo(isRTL?0:mScrollWidth, 0);
        if(null!=slideListener){
            slideListener.onMenuIsOpen(this);
        }
        isOpen = true;
        // Keeps touch handling on afterwards, so the opened row can still be swiped while
        // canScroll is false.
        if(!canScroll){
            isFlagScroll = true;
        }
    }
    
    public void closeMenu(){
        if(!isOpen){
            return;
        }
        this.smoothScrollTo(isRTL?mScrollWidth:0, 0);
        isOpen = false;
    }
    
    public void setOnDeleteListener(OnDeleteListener listener){
        this.deleteListener = listener;
    }

    @Override
    @Instrumented
    public void onClick(View v){
        VdsAgent.onClick(this, v);
        // Clicks from any other view are ignored.
        if(v == deleteButton){
            if(null != deleteListener){
                deleteListener.onDelete(deleteButton);
            }
        }
    }
    
    public interface OnDeleteListener{
        void onDelete(View deleteButton);
    }
    
    public interface SlideListener{
        void onMenuIsOpen(View slideView);
        
        boolean isOpenMenu();
        
        void onDownOrMove(SlidingButtonView slidingButtonView);
    }

    private SlideListener slideListener;

    public void setSlideListener(SlideListener slideListener){
        this.slideListener = slideListener;
    }
}
