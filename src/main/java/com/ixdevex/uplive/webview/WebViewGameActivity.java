/*
 * Game variant of the web page screen: it hosts a WebViewGameFragment, keeps the screen on and
 * turns both push dialog hooks into no-ops. The back key sends the user to LiveWatchActivity with
 * the room info and game model this screen was launched with.
 */
package com.ixdevex.uplive.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;

import unnamed.PushAlert;
import unnamed.InAppMessageEvent;
import unnamed.IntentNavigator;

public class WebViewGameActivity extends ComWebViewActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected BaseFragment createFragment() {
        return new WebViewGameFragment();
    }

    @Override
    public void showPushDialog(PushAlert pushDialogEvent) {
        // WebViewActivity 页面不接受引导弹窗
    }

    @Override
    public void showPushDialog(InAppMessageEvent pushDialogEvent) {
        // WebViewActivity 页面不接受引导弹窗
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Bundle bundle = new Bundle();
                // The launch extra "roomInfo" is passed on under the key "roominfo";
                // WebViewGameFragment uses the same mapping.
                bundle.putParcelable("roominfo", getIntent().getParcelableExtra("roomInfo"));
                bundle.putParcelable("liveGameModel", getIntent().getParcelableExtra("liveGameModel"));
                bundle.putBoolean("isFromWindow", true);
                IntentNavigator.startActivityWithBundle(this, LiveWatchActivity.class, bundle);
                // Closes the game page once the live screen has been started.
                finish();
                break;
        }
        // Returns false for every key, back included, even after back has been handled.
        return false;
    }
}
