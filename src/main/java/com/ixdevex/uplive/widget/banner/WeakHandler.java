package com.ixdevex.uplive.widget.banner;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the banner's autoplay task. It holds no reference to the banner itself,
 * so a pending task does not keep a closed screen alive past removeCallbacksAndMessages.
 */
public class WeakHandler extends Handler {

    public WeakHandler() {
        super(Looper.getMainLooper());
    }
}
