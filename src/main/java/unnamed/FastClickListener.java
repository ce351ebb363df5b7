/*
 * Click listener that drops clicks arriving within intervalMillis of the last accepted one. Each
 * accepted click stores its time in the instance and in a static field shared by all instances; a
 * listener built with globalThrottle true checks only the shared time, so one accepted click
 * anywhere holds it back.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 防止快速连续点击
 */

public class FastClickListener implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    public String TAG = "BaseFastClickListener";

    /**
     * When false, isClickBlocked returns false without touching the stored times, so onClick
     * passes every click; item clicks still go through isTooSoon and stay throttled.
     */
    public boolean clickEnabled = true;
    public long intervalMillis = 500;
    /**
     * Static, so it is shared by every instance; local listeners write it too, which lets a local
     * click hold back global listeners.
     */
    private static long lastGlobalClickTime;

    public long lastClickTime;
    private boolean globalThrottle;

    public FastClickListener() {
        this.globalThrottle = false;
    }

    public FastClickListener(boolean globalThrottle) {
        this.globalThrottle = globalThrottle;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        boolean isTooSoon = isClickBlocked();
        if (!isTooSoon) {
            onViewClicked(v);
        }
    }

    public boolean isClickBlocked() {
        return clickEnabled && isTooSoon();
    }

    public void onViewClicked(View v) {

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        if (!isTooSoon()) {
            onItemClicked(parent, view, position, id);
        }
    }

    public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Accepts only when more than intervalMillis have passed and then records the time; a rejected
     * click stores nothing, so the wait is measured from the last accepted click. With the last
     * click at 1000 ms, a click at 1300 is rejected and one at 1600 passes and becomes the new
     * mark. Math.abs lets a clock set far back in time also pass.
     */
    public boolean tryAcquireClick() {
        boolean alive = false;
        if (globalThrottle && Math.abs(System.currentTimeMillis() - lastGlobalClickTime) > intervalMillis) {
            lastGlobalClickTime = System.currentTimeMillis();
            alive = true;
        } else if (!globalThrottle && Math.abs(System.currentTimeMillis() - lastClickTime) > intervalMillis) {
            lastClickTime = System.currentTimeMillis();
            lastGlobalClickTime = lastClickTime;
            alive = true;
        }

        return alive;
    }

    /**
     * Has the side effect of claiming the click, so calling it twice for one tap blocks the second
     * call.
     */
    public boolean isTooSoon() {
        return !tryAcquireClick();
    }
}
