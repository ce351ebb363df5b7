/*
 * Hosts the live-preparation screen, whose content comes from LiveStartFragment. It collects the
 * runtime permission result for request code 200 and posts a PermissionEvent only when every
 * permission was granted. It also passes activity results to ShareManager, uses a scale animation
 * when closing, and releases the shared player and floating window.
 */
package com.ixdevex.uplive.live.ui;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.ui.fragment.LiveStartFragment;

import unnamed.BaseSimpleActivity;
import unnamed.EventBusHelper;
import unnamed.FloatWindowManager;
import unnamed.Logger;
import unnamed.PermissionEvent;
import unnamed.PlayerDelegate;
import unnamed.ShareManager;
import android.support.annotation.NonNull;

/**
 * 开直播准备
 *
 */
public class LiveStartActivity extends BaseSimpleActivity {

    /**
     * Request code this activity checks in onRequestPermissionsResult; a permission request must
     * use it for the result to be handled here.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 200;   // 权限请求码

    @Override
    protected BaseFragment createFragment() {
        return LiveStartFragment.newInstance();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS: {
                // Starts as false when grantResults is empty, as when the request is interrupted,
                // so an empty result never counts as granted.
                boolean allPermissionsGranted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                    }
                }

                if (allPermissionsGranted) {
                    // Nothing is posted when any permission was denied, so listeners act only on
                    // full success.
                    EventBusHelper.post(new PermissionEvent());
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for the enter animation leaves the next screen's entry unchanged, while this
        // one exits with the scale animation.
        overridePendingTransition(0, R.anim.base_scale_view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (null != data) {
                // Results arriving without data are skipped, and errors from ShareManager are
                // logged instead of crashing.
                ShareManager.onActivityResult(this, requestCode, resultCode, data);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    protected void registerPushListener() {
        PlayerDelegate.releasePlayer();
        FloatWindowManager.getInstance().dismissFloatWindow();
    }
}
