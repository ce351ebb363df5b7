/*
 * Base for page content views that share click throttling and feedback helpers. A click arrives at
 * onClick, which reports it to VdsAgent and then asks canClick and shouldAcceptClick whether
 * enough time has passed; only then does it call the subclass hook onThrottledClick. Resource
 * lookups, toasts and finishing the activity go through manager, the hosting BasePage, while
 * snackbars are anchored on the inherited view. A BasePage that takes this as its content view
 * forwards onResume, onPause, onDestroy and its own snackbar calls here.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public abstract class BaseItemView extends ContentView implements View.OnClickListener {

    /**
     * Static, so every item view shares this interval. shouldAcceptClick needs the elapsed
     * milliseconds to be strictly greater than it.
     */
    public static long clickIntervalMs = 500;//两次点击的间隔
    public boolean clickEnabled = true; // 是否拦截过快的点击
    public long lastClickTime; //上次点击时间
    /**
     * Static, so a click accepted on any instance also stamps this time for all instances.
     */
    private static long lastGlobalClickTime;//上次全局点击时间
    private boolean useGlobalThrottle = false;//是否使用全局点击拦截
    protected Context context;

    protected BasePage manager;//宿主

    /**
     * Sets manager only when the host is a BasePage and leaves context null. The helpers below
     * need manager, so with any other kind of host they throw NullPointerException.
     */
    public BaseItemView(@NonNull PageHost pageHost, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(pageHost, inflater, container);
        if (pageHost instanceof BasePage) {
            this.manager = (BasePage) pageHost;
        }
    }

    public BaseItemView(@NonNull BasePage pageHost, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(pageHost, inflater, container);
        this.manager = pageHost;
        this.context = pageHost.getActivity();
    }


    /**
     * 填充布局界面
     */
    public void inflateView(int layoutId, LayoutInflater inflater, ViewGroup container) {
        // With a null inflater nothing is inflated and view keeps its previous value.
        if (inflater != null) {
            view = inflater.inflate(layoutId, container, false);
        }
    }

    /**
     * 从资源文件获取字符串
     */
    public String getString(int resId) {
        return manager.getActivity().getString(resId);
    }

    protected int getColor(int resId) {
        return manager.getActivity().getResources().getColor(resId);
    }

    protected int getDimensionPixelSize(int resId) {
        return manager.getActivity().getResources().getDimensionPixelSize(resId);
    }

    /**
     * 单击事件,不能重写此方法,如果要覆盖该方法请重写onThrottledClick
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        // The click goes to VdsAgent before the throttle check, so even a click that is then
        // dropped is reported there.
        VdsAgent.onClick(this, v);
        // onThrottledClick runs whenever canClick is false, which happens when clickEnabled is
        // false or when shouldAcceptClick accepted this click.
        if (!canClick()) {
            onThrottledClick(v);
        }
    }

    /**
     * 单击事件的回调
     */
    public void onThrottledClick(View v) {
        //子类重写这个方法
    }

    //开启拦截且点击过快时返回true
    public boolean canClick() {
        // True means drop the click. With clickEnabled false the && stops early, so
        // shouldAcceptClick is not called and no click time is stamped.
        return clickEnabled && !shouldAcceptClick();
    }

    /**
     * Accepts a click and stamps the time when more than clickIntervalMs has passed since the last
     * accepted click. With 500 and a last click at 1000, a click at 1300 gives 300 and is rejected
     * without a stamp. A click at 1600 gives 600, is accepted, and both times become 1600. Because
     * of Math.abs, a click is also accepted after the clock moves back by more than the interval.
     */
    public boolean shouldAcceptClick() {
        // With global throttling on, the shared time is checked first and only it is updated.
        // Otherwise, or if that check fails, the per-instance time decides.
        if (useGlobalThrottle && Math.abs(System.currentTimeMillis() - lastGlobalClickTime) > clickIntervalMs) {
            lastGlobalClickTime = System.currentTimeMillis();
        } else if (Math.abs(System.currentTimeMillis() - lastClickTime) > clickIntervalMs) { //超过点击间隔
            lastClickTime = System.currentTimeMillis();
            lastGlobalClickTime = lastClickTime;
        } else {
            return false;
        }
        return true;
    }

    @LifecycleCallback
    public void onResume() {
    }

    @LifecycleCallback
    public void onPause() {

    }

    public void onDestroy() {

    }

    /**
     * 展示snackbar,较长时间
     *
     * @param text 展示的文字
     */
    public void showSnackbar(CharSequence text) {
        // Any exception from making or showing the snackbar is printed and swallowed, so callers
        // never see a failure. The same holds for the other snackbar helpers.
        try {
            Snackbar.make(view, text, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示snackbar,较短时间
     *
     * @param text 展示的文字
     */
    public void showLongSnackbar(CharSequence text) {
        try {
            Snackbar.make(view, text, -1).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示snackbar,较长时间
     *
     * @param resId 展示的文字资源
     */
    public void showSnackbarRes(int resId) {
        try {
            Snackbar.make(view, resId, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示snackbar,较短时间
     *
     * @param resId 展示的文字资源
     */
    public void showLongSnackbarRes(int resId) {
        try {
            Snackbar.make(view, resId, -1).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示居中的toast
     *
     * @param resId 展示的文字资源
     */
    public void showToastRes(int resId) {
        try {
            // Goes through BasePage.showToastFromRes, which loads the string and shows it centred.
            manager.showToastFromRes(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示snackbar,并结束页面
     *
     * @param resId 展示的文字资源
     */
    public void showSnackbarResAndFinish(int resId) {
        try {
            Snackbar.make(view, resId, -1).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scheduled outside the try, so the host activity is finished 400 ms later even if the
        // snackbar failed.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.hostActivity.finish();
            }
        }, 400);
    }

    /**
     * 展示snackbar,较长时间
     * + 支持action
     *
     * @param resId          展示的文字资源
     * @param buttonResId    文字资源
     * @param onClickListener 点击事件
     */
    public void showSnackbarResAction(int resId, int buttonResId, View.OnClickListener onClickListener) {
        try {
            Snackbar snackbar = Snackbar.make(view, resId, 0);
            // A buttonResId of 0 or below shows the text with no action, as
            // BasePage.showDefaultErrorSnackbar does.
            if (buttonResId > 0) {
                snackbar.setAction(buttonResId, onClickListener);
                snackbar.setActionTextColor(getColor(R.color.main_color_primary));
            }
            snackbar.show();
        } catch (Exception e) {
            // Unlike the other helpers, this one sends failures to Logger.logException instead of
            // printing them.
            Logger.logException(e);
        }
    }

    /**
     * 展示snackbar,较长时间
     * 支持自定义文字的action
     */
    public void showSnackbarAction(String text, String actionText, View.OnClickListener onClickListener) {
        try {
            Snackbar snackbar = Snackbar.make(view, text, 0);
            snackbar.setAction(actionText, onClickListener);
            snackbar.setActionTextColor(getColor(R.color.main_color_primary));
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void hideKeyboard() {
        // The local InputMethodManager variable shadows the manager field, so the page is reached
        // through this.manager.
        InputMethodManager manager = (InputMethodManager) this.manager.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and the activity has both a
        // focused view and a window. The focused view supplies the window token.
        if (manager.isActive() && this.manager.getActivity().getCurrentFocus() != null &&
                this.manager.getActivity().getWindow() != null) {
            manager.hideSoftInputFromWindow(this.manager.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
