/*
 * Hosts a web page fragment inside R.id.contentFrame, and subclasses choose the fragment by
 * overriding createFragment. On API 24 and above the locale config is reapplied both when the
 * screen is created and when it finishes, and finish closes the web view of a ComWebViewFragment.
 * Back navigation and openSplash start SplashActivity when the main activity is not visible. Push
 * click tracking sees both the launch and any later intents.
 */
package com.ixdevex.uplive.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseActivity;
import unnamed.LocaleManager;
import unnamed.KeyboardUtil;
import unnamed.PushClickTracker;
import unnamed.ShareManager;
import unnamed.AppConfig;

public class ComWebViewActivity extends BaseActivity {
    protected BaseFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Runs before setContentView inflates the layout, and only on API 24 (N) and above.
            LocaleManager.applyLocaleConfig(AppConfig.mContext);
        }
        setContentView(R.layout.activity_web);
        // The fragment is created and added only on a fresh start; when savedInstanceState is
        // non-null the fragment manager restores the earlier fragment, so no second copy is added.
        if (savedInstanceState == null && fragment == null) {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, fragment).commit();
        }
        PushClickTracker.handleActivity(this);
    }

    /**
     * 说明 子类重写此方法创建需要的fragment
     */
    protected BaseFragment createFragment() {
        return ComWebViewFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        //如果没在前台可直接finish回到前台
        if (!KeyboardUtil.isMainActivityVisible(this)) {
            // SplashActivity is started before finish below, so the app still has a screen to show
            // once this one closes.
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void finish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleManager.applyLocaleConfig(AppConfig.mContext);
        }
        // WebViewGameFragment extends ComWebViewFragment, so game pages are closed here too.
        if (fragment instanceof ComWebViewFragment) {
            ((ComWebViewFragment) fragment).closeWebView();
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        try {
            // ShareManager gets every result first. The superclass then hands it to the
            // fragments, also if ShareManager throws.
            ShareManager.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 跳到Splash页面
     *
     * @param context
     */
    public static void openSplash(Context context) {
        // Uses the same visibility check and flags as onBackPressed, but does not finish any
        // activity.
        if (!KeyboardUtil.isMainActivityVisible(context)) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // 解析跳转参数
        PushClickTracker.handlePushIntent(intent);
    }
}
