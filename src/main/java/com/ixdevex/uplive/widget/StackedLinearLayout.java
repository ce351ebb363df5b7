/*
 * Lays out children so that each one after the first overlaps the one before it by a fixed size,
 * and can swap their drawn positions to reverse the order. Before the normal LinearLayout layout,
 * each child but the first loses mSize from its top margin (vertical) or start margin
 * (horizontal). That child is then tagged, so repeated layout passes apply the shift only once.
 * After super.onLayout, reverse mode swaps the positions of mirrored child pairs.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.R;
import android.support.annotation.Nullable;

public class StackedLinearLayout extends LinearLayout {

	private int mSize;
	private boolean mReverse;

	public StackedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StackedLinearLayout);
		// Without attributes, there is no overlap and no reversal.
		mSize = a.getDimensionPixelSize(R.styleable.StackedLinearLayout_stacked_linear_layout_01_size, 0);
		mReverse = a.getBoolean(R.styleable.StackedLinearLayout_stacked_linear_layout_00_reverse, false);
		a.recycle();
	}

	public StackedLinearLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StackedLinearLayout(Context context) {
		this(context, null);
	}

	public boolean isReverse() {
		return mReverse;
	}

	public void setReverse(boolean mReverse) {
		this.mReverse = mReverse;
	}

	public int getSize() {
		return mSize;
	}

	/**
	 * Only children not yet tagged take the new size; already shifted children keep their old
	 * overlap.
	 */
	public void setSize(int size) {
		mSize = size;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		int orientation = getOrientation();

		for (int i = count - 1; i >= 0; i--) {
			final View odd = getChildAt(i);
			if (odd.getTag(R.id.stacked_flag_pane) != null) {
				continue;
			}
			LayoutParams lp = (LayoutParams) odd.getLayoutParams();
			// The first child keeps its margin; with size 10 and three children, the second and
			// third each start 10 px inside the one before.
			if (i != 0) {
				if (orientation == VERTICAL) {
					lp.topMargin -= mSize;
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					lp.setMarginStart(lp.getMarginStart() - mSize);
					// The start margin makes RTL layouts overlap from the right; resolving
					// recomputes the left and right margins from it.
					lp.resolveLayoutDirection(getLayoutDirection());
				} else {
					lp.leftMargin -= mSize;
				}
				odd.setTag(R.id.stacked_flag_pane, "Added");
			}
		}
		super.onLayout(changed, l, t, r, b);

		if (mReverse) {
			for (int i = 0; i < count; i++) {
				// Stops at the middle: five children swap 0↔4 and 1↔3, then 2 with itself; four
				// children swap 0↔3 and 1↔2.
				if (i > (count - 1) / 2) {
					break;
				}

				final View tmp = getChildAt(i);
				final View odd = getChildAt(count - 1 - i);

				int topOld = tmp.getTop();
				int leftOld = tmp.getLeft();

				int topNew = odd.getTop();
				int leftNew = odd.getLeft();

				// Each view keeps its own measured size but takes the other's top-left corner, so
				// views of unequal sizes are not realigned.
				tmp.layout(leftNew, topNew, leftNew + tmp.getMeasuredWidth(), topNew + tmp.getMeasuredHeight());
				odd.layout(leftOld, topOld, leftOld + odd.getMeasuredWidth(), topOld + odd.getMeasuredHeight());
			}
		}
	}
}
