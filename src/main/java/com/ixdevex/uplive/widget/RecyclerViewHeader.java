/*
 * attachTo wires three listeners. An item decoration pushes the first item down by the header's
 * current height. A scroll listener moves the header up by the list's scroll offset. A layout
 * listener re-runs the decorations when the header's height changes. Each call adds another full
 * set of listeners.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A header laid over the top of a RecyclerView that scrolls with the list: attachTo leaves room
 * for it above the first item and moves it up as the list scrolls.
 */
public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView recyclerView;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    // getHeight() is read at layout time, so it is 0 until the header is laid out;
                    // the layout listener below then forces a new pass.
                    outRect.top = getHeight();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // Example: after the list scrolls 120px the header sits 120px above its place,
                // keeping pace with the first item.
                setTranslationY(-list.computeVerticalScrollOffset());
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a height change alters the gap, so width or position changes trigger
                // nothing.
                if (bottom - top != oldBottom - oldTop) {
                    RecyclerViewHeader.this.recyclerView.invalidateItemDecorations();
                }
            }
        });
    }
}
