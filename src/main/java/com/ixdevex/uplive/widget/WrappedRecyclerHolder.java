/*
 * A RecyclerHolder that also keeps the FrameLayout with id container, found once in the item view
 * when the holder is built.
 */
package com.ixdevex.uplive.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.ixdevex.weixin.R;

public class WrappedRecyclerHolder extends RecyclerHolder {
    public FrameLayout container;

    public WrappedRecyclerHolder(View itemView) {
        super(itemView);
        // Null when the item view has no such id; a view with that id that is not a FrameLayout
        // makes the cast throw.
        container = (FrameLayout) itemView.findViewById(R.id.container);
    }
}
