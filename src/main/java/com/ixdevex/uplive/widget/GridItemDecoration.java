/*
 * Spaces the items of a RecyclerView, paints divider bars under rows of single-span lists, and
 * pins a header view over the top edge of the list. getItemOffsets picks each item's insets from
 * its span index, the layout direction, whether it sits in the first row and whether it is the
 * last adapter item. onDraw hands off to drawGrid for the dividers, and onDrawOver asks the
 * IHeaderDecoration for a header at the first visible position and draws it on top. Both the
 * insets and the dividers apply only to items whose view type isDefault accepts. The setters store
 * values that are read again on every layout and draw pass.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import unnamed.Logger;
import android.support.v4.view.ViewCompat;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Outer horizontal inset for the edge columns on both sides of a grid row. A negative value
     * switches getItemOffsets to plain offsets built from space.
     */
    private int left;
    /**
     * Top inset given to the items at the first spanCount adapter positions.
     */
    private int top;
    private int right;
    /**
     * Bottom inset for the last adapter item. Every other item gets space instead.
     */
    private int bottom;
    private int color;
    private boolean hasHeader;
    private Paint paint;
    /**
     * Gap between neighbouring columns and rows. It is also the height of each divider drawn by
     * drawGrid.
     */
    private int space;
    /**
     * Reused by onDrawOver for the header's clip and position, so no new Rect is made on each
     * frame.
     */
    protected Rect mOutRect;
    protected Point mOutPoint;
    private IHeaderDecoration decoration;
    private IShowFilter filter;
    private boolean mIsFirstDecoration;
    private int mLastDecorationPosition;
    private int parentWidth;

    /**
     * View types that count as decorated, set by setDefaultType. When it is null, isDefault falls
     * back to its fixed types.
     */
    int[] type;

    /**
     * Only the gap is set here. The paddings start at zero, and paint stays null until setColor or
     * drawGrid creates one.
     */
    public GridItemDecoration(int space) {
        mIsFirstDecoration = true;
        mLastDecorationPosition = -1;
        mOutRect = null;
        mOutPoint = null;
        parentWidth = -1;
        this.space = space;
        mOutRect = new Rect();
        mOutPoint = new Point();
    }

    /**
     * These values are read on each getItemOffsets and drawGrid call, so a change shows only after
     * the next layout or redraw.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }


    /**
     * Runs after the items are drawn, so the header covers whatever row is under the top edge.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int position = -1;
        if (this.decoration != null) {
            // Picks the child that crosses the top padding line. When no child crosses it, for
            // example when the first child starts below the padding, the first attached child is
            // used instead.
            View childInContact = this.findFirstVisibleChildView(parent);
            if (childInContact != null) {
                position = parent.getChildAdapterPosition(childInContact);
            } else {
                position = parent.getChildAdapterPosition(parent.getChildAt(0));
            }

            // The header view is drawn as it is, so it must already be measured and laid out. Its
            // height sets the size of the drawn band.
            if (this.decoration != null && this.decoration.hasHeader(position)) {
                View header = this.decoration.getHeaderView(position);
                this.calculateViewDrawRect(this.mOutRect, parent, header);
                // save and restore bracket the clip and the translation, so later drawing on this
                // canvas is neither shifted nor clipped.
                c.save();
                c.clipRect(this.mOutRect);
                c.translate(this.mOutRect.left, this.mOutRect.top);
                header.draw(c);
                c.restore();
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Dividers are painted beneath the item views, so they show only in the gaps that
        // getItemOffsets opens.
        drawGrid(c, parent);
    }

    public void resetStart(int start) {

    }

    /**
     * Grid Item color
     */
    public void setColor(int color) {
        // Each call creates a fresh Paint, so any earlier paint settings are dropped.
        this.paint = new Paint();
        this.color = color;
        this.paint.setColor(color);
    }

    public void setDecoration(IHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    /**
     * Scans the attached children in index order. It returns the first one that straddles the top
     * padding line, or null when none does.
     */
    private View findFirstVisibleChildView(RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View childView = parent.getChildAt(i);
            if (this.isViewCanSeenAtFirstPosition(childView, parent)) {
                return childView;
            }
        }

        return null;
    }

    private boolean isViewCanSeenAtFirstPosition(View childView, RecyclerView parent) {
        if (childView != null) {
            int parentTop = parent.getPaddingTop();
            int childTop = childView.getTop();
            int childBottom = childView.getBottom();
            // Example with top padding 0: a child from -30 to 50 matches, a child from 0 to 80
            // matches, and a child from 50 to 130 does not.
            return childTop <= parentTop && childBottom > parentTop;
        } else {
            return false;
        }
    }

    private void calculateViewDrawRect(Rect outRect, RecyclerView parent, View
            header) {
        // The band spans the content width between the left and right padding, and starts at the
        // top padding with the header's height. Side margins narrow it. A top margin moves the top
        // edge down but leaves the bottom where it was: with height 100 and top margin 10, the
        // band runs from 10 to 100.
        int startX = parent.getPaddingLeft();
        int startY = parent.getPaddingTop();
        // This reduces to width minus right padding. For width 400 with padding 16 on each side,
        // the band runs from 16 to 384.
        int endX = startX + parent.getWidth() - parent.getPaddingLeft() - parent
                .getPaddingRight();
        int endY = startY + header.getHeight();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            startX += marginParams.leftMargin;
            startY += marginParams.topMargin;
            endX -= marginParams.rightMargin;
        }
        outRect.set(startX, startY, endX, endY);
    }


    /**
     * Any exception is logged and swallowed. outRect then keeps whatever values it held when the
     * failure occurred.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            int itemPosition = parent.getChildAdapterPosition(view);


            int spanCount = getSpanCount(parent);

            int spanIndex = 0;
            int spanSize = 0;
            // spanSize stays 0 for layout params that belong to neither grid manager, such as
            // those of a linear list. Those items go to the list branch below.
            if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                spanSize = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize();
            } else if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                spanSize = 1;
            }
            // Items whose view type is not a default type get no insets at all.
            if (!isDefault(parent, itemPosition)) {
                outRect.set(0, 0, 0, 0);
            } else if (spanCount > 1 && spanSize == 1) { //是一列以上的Grid布局
                boolean mIsRtl = isRTL(parent.getContext());
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp instanceof GridLayoutManager.LayoutParams) {
                    spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                } else if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                }

                int bottom;
                // The last adapter item gets the bottom padding; every other item gets the gap
                // below it.
                if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                    bottom = this.bottom;
                } else {
                    bottom = this.space;
                }

                int top;
                // The first row is judged by adapter position alone, which assumes that each of
                // the first spanCount items takes one span.
                if (itemPosition < spanCount) { //第一排有margin
                    top = this.top;
                } else {
                    top = 0;
                }

                // The two tests sort spans by layout direction. The outer else takes the leading
                // edge: span 0 in left-to-right, or the last span in right-to-left. The inner else
                // takes the trailing edge: the last span in left-to-right, or span 0 in
                // right-to-left. Everything else is a middle column.
                if ((spanIndex != 0 || mIsRtl) && (spanIndex != spanCount - 1 || !mIsRtl)) {
                    if ((spanIndex != spanCount - 1 || mIsRtl) && (spanIndex != 0 || !mIsRtl)) {
                        if (this.left >= 0) {//非第一个和最后一个
                            // Middle column example: with left 20, space 10 and three spans, span
                            // 1 gets 20 + 10 - (40 + 20) / 3 = 10 on its leading side and 0 on the
                            // other side.
                            if (!mIsRtl) {
                                //Left-to-Right的情况
                                int left = this.left + spanIndex * this.space - (this.left * 2 + this.space * (spanCount - 1)) /
                                        spanCount;
                                outRect.set(left, top, 0, bottom);
                            } else {
                                //Right-to-Left的情况
                                int left = 0;
                                // Mirrors the left-to-right offset, with integer division.
                                int right = this.left + spanIndex * this.space - (this.left * 2 + this.space * (spanCount - 1)) /
                                        spanCount;
                                outRect.set(left, top, right, bottom);
                            }


                        } else {
                            //非第一个和最后一个
                            outRect.set(this.space, 0, 0, bottom);
                        }
                    } else {
                        if (this.left >= 0) {//是最后一个
                            // With left 20, space 10 and three spans, a left-to-right last column
                            // gets (40 + 20) / 3 - 20 = 0 on its left and 20 on its right. In
                            // right-to-left, span 0 gets half the gap, 5, on its left and 20 on
                            // its right.
                            if (mIsRtl) {
                                //最后一个
                                int left = this.space / 2;
                                int right = this.left;
                                outRect.set(left, top, right, bottom);
                            } else {
                                //Left-to-Right的情况 右边缩略
                                int left = (this.left * 2 + this.space * (spanCount - 1)) / spanCount - this.left;
                                int right = this.left;
                                outRect.set(left, top, right, bottom);
                            }
                        } else {
                            // With a negative inset, trailing items get the gap on both sides and
                            // no top inset, even in the first row.
                            outRect.set(this.space, 0, this.space, bottom);
                        }
                    }
                } else {
                    // Leading column: the outer inset always goes on the left. A right-to-left
                    // last span also gets a computed right inset. With left 10, space 10 and three
                    // spans, that is 40 / 3 - 10 = 13 - 10 = 3 after integer division.
                    if (this.left >= 0) {
                        if (mIsRtl) {
                            //Right-to-Left时的最后一个
                            int left = this.left;
                            int right = (this.left * 2 + this.space * (spanCount - 1)) / spanCount - this.left;
                            outRect.set(left, top, right, bottom);

                        } else {
                            //第一个
                            int left = this.left;
                            int right = 0;
                            outRect.set(left, top, right, bottom);
                        }

                    } else {
                        // With a negative inset, leading items get the gap on their left only and
                        // no top inset.
                        outRect.set(this.space, 0, 0, bottom);
                    }
                }
            } else {

                if (itemPosition == 0) { //顶部
                    outRect.set(0, 0, 0, 0);
                }


                // In this branch, bottom refers to the field. The last item of a list with more
                // than one item gets the bottom padding, while a list with a single item gives it
                // the gap instead.
                if (parent.getAdapter().getItemCount() > 1 && itemPosition == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0,
                            0,
                            0,
                            bottom);
                } else {
                    outRect.set(0,
                            0,
                            0,
                            space);
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }


    private boolean isNeedMeasureView(View measureView, int newPosition) {
        boolean result = true;
        if (this.mIsFirstDecoration) {
            this.mIsFirstDecoration = false;
        } else if (measureView.getWidth() > 0 && measureView.getHeight() > 0 && this.decoration.hadDecorated
                (this.mLastDecorationPosition, newPosition)) {
            result = false;
        }

        this.mLastDecorationPosition = newPosition;
        return result;
    }

    /**
     * Paints a bar of height space under each eligible child. It draws only when the layout has a
     * single span and the list holds more than a lone header, or more than a header plus a footer
     * at position 1.
     */
    private void drawGrid(Canvas c, RecyclerView parent) {

        try {
            int spanCount = getSpanCount(parent);

            if ((spanCount > 1 || (hasHeader(parent) && (parent.getAdapter().getItemCount() == 1 || (parent.getAdapter().getItemCount() == 2 && isFooter(parent, 1)))))) {
                return;
            }

            // Falls back to a default Paint when setColor was never called.
            if (paint == null) {
                paint = new Paint();
            }
            paint.setColor(spanCount > 1 ? Color.WHITE : color);

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {

                View child = parent.getChildAt(i);
                // Uses the layout position, while getItemOffsets uses the adapter position. The
                // two can differ while adapter changes are waiting for a layout pass.
                int itemPosition = parent.getChildLayoutPosition(child);
                if (!isDefault(parent, itemPosition)) {
                    continue;
                }
                // Footers, and types missing from the setDefaultType list, get no divider.
                if (isFooter(parent, itemPosition) || isNoDecoration(parent, itemPosition)) {
                    continue;
                }


                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar starts below the child's bottom margin and follows its translationY, so
                // it moves with items that animate vertically. Example: bottom 200, margin 4,
                // translation -10 and space 2 give a bar from 194 to 196.
                int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
                int bottom = top + space;
                // Horizontally, the bar runs from space pixels left of the child to the child's
                // right edge.
                c.drawRect(child.getLeft() - space, top, child.getRight(), bottom, paint);

                if (spanCount == 1) {
                    continue;
                }

                int width = child.getWidth();
                if (width != 0) {

                    int spanIndex = ((GridLayoutManager.LayoutParams) child.getLayoutParams()).getSpanIndex();

                    if (spanIndex == 0) {// left

                        if (this.left > 0) {
                            c.drawRect(0, child.getTop(), this.left - 0, child.getBottom(), paint);
                        }

                    } else if (spanIndex == spanCount - 1) {// right

                        if (this.left > 0) {
                            c.drawRect(width * spanCount + this.left + space * spanIndex - 0,
                                    child.getTop(),
                                    width * spanCount + this.left * 2 + this.space * (spanIndex) - 0,
                                    child.getBottom(),
                                    paint);
                        }

                        c.drawRect(
                                width * (spanIndex) + this.left + space * (spanIndex - 1) - 0,
                                child.getTop(),
                                width * (spanIndex) + this.left + this.space * (spanIndex) + 0,
                                child.getBottom(),
                                paint);


                    } else {// middle
                        c.drawRect(
                                width * spanIndex + this.left + space * (spanIndex - 1) - 0,
                                child.getTop(),
                                width * spanIndex + this.left + this.space * (spanIndex) - 0,
                                child.getBottom(),
                                paint);
                    }

                }
            }

        } catch (Exception e) {
            Logger.logError(e);
        }
    }


    /**
     * Both grid managers report their own span count. Any other layout manager, including a linear
     * one or none at all, counts as a single span.
     */
    private int getSpanCount(RecyclerView view) {
        Object layoutManager = view.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            return 1;
        }
    }


    // view type 0 marks a header item
    private boolean hasHeader(RecyclerView view) {
        // Also stores the answer in the hasHeader field. An empty adapter reports no header.
        hasHeader = view.getAdapter().getItemCount() > 0 && view.getAdapter().getItemViewType(0) == 0;
        return hasHeader;
    }


    // view type 2 marks a footer item
    private boolean isFooter(RecyclerView view, int position) {
        return view.getAdapter().getItemViewType(position) == 2;
    }


    /**
     * With a type list set, membership alone decides, so an empty list makes every item
     * non-default. Without a list, only types 100001 and 3 qualify.
     */
    private boolean isDefault(RecyclerView view, int position) {
        int type = view.getAdapter().getItemViewType(position);
        if (this.type != null) {
            for (int i : this.type) {
                if (i == type) {
                    return true;
                }
            }
            return false;
        }

        return type == 100001 || type == 3;
    }

    /**
     * The varargs array is stored by reference, so later changes to it change which items are
     * decorated. Passing a null array restores the fixed types.
     */
    public void setDefaultType(int... type) {
        this.type = type;
    }

    /**
     * Returns true for any type not passed to setDefaultType, and false when none was set.
     */
    private boolean isNoDecoration(RecyclerView view, int position) {
        if (null != type) {
            int viewType = view.getAdapter().getItemViewType(position);
            for (int i = 0; i < type.length; i++) {
                if (type[i] == viewType) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    private boolean isRTL(Context context) {
        // Below API 17 the layout direction is never queried, and the result is always false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Supplies the pinned header for onDrawOver. hasHeader decides for the first visible adapter
     * position, and getHeaderView returns the view that is drawn there.
     */
    public interface IHeaderDecoration {
        boolean hadDecorated(int lastPosition, int newPosition);

        boolean hasHeader(int position);

        View getHeaderView(int position);
    }

    public void setFilter(IShowFilter filter) {
        this.filter = filter;
    }

    public interface IShowFilter {
        void showFilter(boolean show);
    }
}
