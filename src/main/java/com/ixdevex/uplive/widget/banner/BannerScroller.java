/*
 * Scroller that replaces the duration of every page-change scroll with its own stored value, so
 * the banner pages at one speed whatever duration the caller asks for.
 */
package com.ixdevex.uplive.widget.banner;

import android.content.Context;
import android.widget.Scroller;

/** Page-change scroller of the banner pager with a fixed scroll duration. */
public class BannerScroller extends Scroller {

    /**
     * Milliseconds each scroll lasts; 800 until setDuration changes it.
     */
    private int duration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
