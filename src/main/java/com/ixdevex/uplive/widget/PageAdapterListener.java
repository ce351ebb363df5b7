/*
 * A callback that receives a page position together with its RoomPagerAdapter.PageHolder.
 */
package com.ixdevex.uplive.widget;

import unnamed.RoomPagerAdapter;

public interface PageAdapterListener {
    void onCreateView(int position, RoomPagerAdapter.PageHolder holder);
}
