/*
 * Hosts the recording screen full screen with the screen kept on. It logs a page-show event and
 * then asks for audio, camera and storage permissions, showing a tip and closing if they are
 * refused. Push dialogs and in-app notification bars are suppressed by empty overrides, and the
 * push-listener hook instead releases the player and dismisses the floating window. Back presses
 * go first to the fragment's cover list, and activity results are passed on to the fragment.
 */
package com.ixdevex.uplive.record.record;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;
import unnamed.UserPrefs;
import unnamed.FloatWindowManager;
import unnamed.PlayerDelegate;
import unnamed.PushAlert;
import unnamed.InAppMessageEvent;
import unnamed.AnalyticsTracker;
import unnamed.DialogHelper;
import unnamed.PermissionRequest;
import android.annotation.TargetApi;
import io.reactivex.functions.Consumer;

/**
 * TargetApi only silences lint for API 18 calls; RecordFragment does its own runtime SDK check
 * before using them.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class RecordActivity extends BaseSimpleActivity {

    public static final String KEY_TOPIC = "KEY_TOPIC";


    /**
     * Delegates to createFragment, so both return a new RecordFragment with an empty argument
     * bundle.
     */
    protected BaseFragment createContentFragment() {
        return createFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AnalyticsTracker.onEventWithKey("Video_record_page_show", UserPrefs.getCountry());
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; a refusal calls finish(), which onBackPressed checks through
        // isFinishing.
        requestPermission();
    }

    /**
     * Left empty so push dialogs do not appear over the recording screen.
     */
    @Override
    public void showPushDialog(PushAlert pushDialogEvent) {
    }

    /**
     * Left empty so in-app notification bars are not shown here.
     */
    @Override
    protected void showPushNotificationBar(InAppMessageEvent event) {

    }

    @Override
    protected void registerPushListener() {
        // Overrides the base registration without calling super; on this screen the hook only
        // releases the player and dismisses the floating window.
        PlayerDelegate.releasePlayer();
        FloatWindowManager.getInstance().dismissFloatWindow();
    }

    protected void requestPermission() {
        new PermissionRequest(this).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // On false, a tip formatted with the app name is shown and the activity
                        // finishes.
                        if (!aBoolean) {
                            new DialogHelper(RecordActivity.this).showMessage(String.format(getString(R.string.record_permission_tips), getString(R.string.app_name)));
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Ignores back presses once the activity is closing, such as after a permission refusal.
        if (isFinishing()) {
            return;
        }

        // The cast holds because createFragment always builds a RecordFragment; recordManager is
        // only set once the fragment's view has been created.
        RecordFragment fragment = (RecordFragment) this.fragment;
        // handleBackPressed returning true means the cover list used the press. Only otherwise
        // does the activity close, log, and play the fade-out.
        if (!fragment.recordManager.coverListView.handleBackPressed()) {
            super.onBackPressed();
            AnalyticsTracker.onEventWithKey("Video_record_page_close_click", UserPrefs.getCountry());
            // overridePendingTransition must follow the finish triggered by super.onBackPressed to
            // replace the default exit animation.
            overridePendingTransition(0, R.anim.activity_fade_out_close);
        }

    }


    protected RecordFragment createFragment() {
        return RecordFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the fragment only when it exists, so a result arriving before the
        // fragment is attached is dropped.
        if (getFragment() != null) {
            ((RecordFragment) fragment).onActivityResult(requestCode, resultCode, data);
        }
    }
}
