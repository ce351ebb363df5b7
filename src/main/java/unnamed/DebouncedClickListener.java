/*
 * Splits taps on a view into single and double clicks. A tap more than intervalMs after the
 * previous one posts the single-click runnable on the page with that delay. A tap within the
 * interval cancels it and calls onDoubleClick instead.
 */
package unnamed;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 防抖动双击、单击 事件处理
 */
public class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime = 0; // 上次点击的时间
    private long lastActionTime = 0; // 上次触发双击的时间

    private BasePage manager;

    // 认为是双击的时间间隔（单位ms）
    private long intervalMs = 300;

    public DebouncedClickListener(BasePage manager) {
        this.manager = manager;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Taps at 0 and 200 ms: the second is a double, so the single posted at 0 is removed
        // before it would run at 300.
        if (Math.abs(System.currentTimeMillis() - lastClickTime) < intervalMs) {
            // 双击事件
            // 重置点击时间缓存
            lastClickTime = System.currentTimeMillis();
            // A third tap at 250 ms comes 50 ms after the double at 200, so it is dropped, though
            // lastClickTime still moves.
            if(Math.abs(System.currentTimeMillis() - lastActionTime) < 100) {
                // 无条件过滤100毫秒内的事件
                return;
            }
            lastActionTime = System.currentTimeMillis();
            manager.removeCallbacks(runnable);
            onDoubleClick();
        } else {
            // 单击事件延时 避免300毫秒内触发双击事件的时候狂执行单击事件
            lastClickTime = System.currentTimeMillis();
            manager.postDelayed(runnable, intervalMs);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onSingleClick();
        }
    };

    /**
     * 时间判定为双击的时候 触发调用
     */
    public void onDoubleClick() {

    }

    /**
     * 时间判定为单击的时候 触发调用
     */
    public void onSingleClick() {

    }
}
