package com.ixdevex.uplive.widget.bubbleview;

import android.content.res.Resources;

public class Utils {

    /** dp to px with the screen density. */
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
