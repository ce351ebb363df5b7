/*
 * Hosts the video detail fragment in a single-fragment activity. It keeps the screen on while the
 * activity is shown, lets the fragment veto back navigation, and forwards activity results to the
 * share handler.
 */
package com.ixdevex.uplive.video.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;
import unnamed.FloatWindowManager;
import unnamed.Logger;
import unnamed.PlayerDelegate;
import unnamed.ShareManager;

public class VideoDetailActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return VideoDetailFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在有播放视频的Activity的onCreate方法中设置如下(设置屏幕常亮，这样可以防止视频播放的时候手机暂停)：
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
        // Back goes ahead when there is no fragment or when its canExit check passes; otherwise
        // the press is swallowed and the page stays open.
        if (fragment == null || (fragment != null && ((VideoDetailFragment) fragment).canExit())) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Exceptions from the share callback are logged rather than rethrown.
        try {
            ShareManager.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception exception) {
            Logger.logError(exception);
        }
    }

    @Override
    protected void registerPushListener() {
        // Overrides the base hook to release the shared player and hide the float window.
        PlayerDelegate.releasePlayer();
        FloatWindowManager.getInstance().dismissFloatWindow();
    }
}
