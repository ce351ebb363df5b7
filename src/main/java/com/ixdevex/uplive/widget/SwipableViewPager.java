/*
 * ViewPager whose paging by touch can be switched off: when mSwipable is false, both touch
 * handlers return false, so the pager neither intercepts nor handles drags, and they pass on to
 * its children or parent.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipableViewPager extends ViewPager {
	private boolean mSwipable = true;
    public SwipableViewPager(Context context) {
        super(context);
    }

	public SwipableViewPager(Context context, AttributeSet attrs) {
			super(context, attrs);

	}

	public boolean isSwipable() {
		return mSwipable;
	}

	public void setSwipable(boolean swipable) {
		this.mSwipable = swipable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mSwipable) {
			return super.onTouchEvent(event);
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mSwipable) {
			return super.onInterceptTouchEvent(event);
		}
		return false;
	}
}
