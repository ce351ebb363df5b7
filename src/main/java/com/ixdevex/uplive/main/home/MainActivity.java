/*
 * Hosts MainFragment as the main screen and passes system callbacks on to the event bus and that
 * fragment. On create it asks for any missing startup permissions and registers itself so that
 * RefreshEvent calls showForceLogoutDialog; it unregisters in onDestroy. Permission results for
 * the record and QR-scan codes open RecordActivity or QRCodeActivity or show a dialog, and results
 * that are not stopped early are passed on to the fragment. Activity results go to ShareManager
 * and are then posted as an ActivityResultEvent. A back press sends the task to the background,
 * and the activity finishes only when that fails.
 */
package com.ixdevex.uplive.main.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.qrcode.ui.QRCodeActivity;
import com.ixdevex.uplive.record.record.RecordActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.IntentNavigator;
import unnamed.ActivityResultEvent;
import unnamed.AppBootstrap;
import unnamed.BaseSimpleActivity;
import unnamed.DialogHelper;
import unnamed.EventBusHelper;
import unnamed.IntentNavigator;
import unnamed.Logger;
import unnamed.MainPopupController;
import unnamed.NotificationBuilder;
import android.support.v4.content.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.PermissionsGrantedEvent;
import unnamed.RefreshEvent;
import unnamed.ShareManager;
import android.support.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppConfig;

public class MainActivity extends BaseSimpleActivity {

    /**
     * Decimal 200; when every result is granted, this code posts PermissionsGrantedEvent.
     */
    public static final int REQUEST_PERMISSIONS_GRANTED = 0xc8;

    /**
     * Decimal 201; a full grant opens RecordActivity with a cleared task.
     */
    public static final int REQUEST_RECORD = 0xc9;

    /**
     * Decimal 800; only the first result decides between QRCodeActivity and the dialog.
     */
    public static final int REQUEST_QR_SCAN = 0x320;


    /**
     * Set by the back press in onKeyDown and cleared by the matching release in onKeyUp.
     */
    boolean backKeyPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestStartupPermissions();
        // Paired with the unregister in onDestroy; without it, onEvent(RefreshEvent) is never
        // delivered.
        EventBusHelper.register(this);
    }



    /**
     * Runs on the main thread, which showing a dialog requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        showForceLogoutDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    protected BaseFragment createFragment() {
        // The login-success setup runs with the application context before MainFragment is built.
        AppBootstrap.getInstance().onLoginSuccess(getApplicationContext());
        return MainFragment.newInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on each resume, so AppConfig.cachedValue is null whenever this screen comes back
        // to the foreground.
        AppConfig.cachedValue = null;
        try {
            // All notifications are dismissed when the main screen resumes; a failure is logged
            // and the resume goes on.
            NotificationBuilder.cancelAll(getApplicationContext());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A back release without a matching press is swallowed
                if (!backKeyPressed) {
                    return true;
                }
                backKeyPressed = false;
                // moveTaskToBack(true) keeps the activity alive in the background, and
                // popupShownOnce is set only on that path; when the task cannot be moved, the
                // activity finishes.
                if (moveTaskToBack(true)) {
                    MainPopupController.popupShownOnce = true;
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Reached for every key, including back after the task has moved, so the base class still
        // sees the release.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each back press is consumed here, so the base class never handles a back press; leaving
        // happens on the release.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backKeyPressed = true;
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 请求运行时权限， SD
     */
    private void requestStartupPermissions() {
        // Runtime permissions exist only from API 23 on; older versions request nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<>();
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // Only permissions not yet granted are asked for, and nothing is requested when all
            // three are granted. E.g. with only storage granted, the request holds
            // READ_PHONE_STATE and ACCESS_FINE_LOCATION.
            if (permissionsList.size() > 0) {
                String[] permissions = new String[permissionsList.size()];
                for (int i = 0; i < permissionsList.size(); i++) {
                    permissions[i] = permissionsList.get(i);
                }
                // The answer comes back through onRequestPermissionsResult with request code 100.
                PermissionRequester.request(this, permissions, 100);
            }
        }
    }

    /**
     * 回调
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS_GRANTED: {
                boolean isPermission = grantResults.length > 0;
                // A single denial marks the whole request as not granted. An empty result array
                // means the request was interrupted, so it counts as not granted.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isPermission = false;
                    }
                }
                if (isPermission) {
                    // Subscribers learn of the full grant through PermissionsGrantedEvent.
                    EventBusHelper.post(new PermissionsGrantedEvent());
                } else {
                    // The dialog is skipped while the activity is finishing, so none is attached
                    // to a closing window.
                    if (!isFinishing()) {
                        DialogHelper dialogHelper = new DialogHelper(this);
                        // The message string takes the app name as its format argument.
                        dialogHelper.showMessage(String.format(getString(R.string.permission_not_full),
                                getString(R.string.app_name)));
                    }
                }
                break;
            }
            case REQUEST_RECORD: {
                // The first denial shows the dialog and returns, so this case skips the forwarding
                // to the fragment below. An interrupted request (empty result array) also returns.
                if (grantResults.length == 0) {
                    return;
                }
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        if (!isFinishing()) {
                            DialogHelper dialogHelper = new DialogHelper(this);
                            dialogHelper.showMessage(String.format(getString(R.string.permission_not_full),
                                    getString(R.string.app_name)));
                        }
                        return;
                    }
                }
                // Reached only when every result is granted; the record screen starts on a cleared
                // task with its own enter and exit animations.
                IntentNavigator.startActivityClearTask(this, RecordActivity.class);
                overridePendingTransition(R.anim.record_in, R.anim.record_out);
                break;
            }
            case REQUEST_QR_SCAN:
                // An empty result array gets the dialog. Only the first result is checked, and a
                // denial there also gets the dialog.
                if (grantResults == null || grantResults.length == 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    DialogHelper dialogHelper = new DialogHelper(this);
                    dialogHelper.showMessageResIdNoCancel(R.string.main_message_res_id_no_cancel);

                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    IntentNavigator.startActivity(this, QRCodeActivity.class);
                }
                break;
            default:
                break;
        }
        // Each case that does not return gives the same results to the hosted fragment, which
        // hands them on to its tab view.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base class runs first, then ShareManager; a ShareManager failure is logged, so the
        // event below is still posted.
        super.onActivityResult(requestCode, resultCode, intent);


        try {
            ShareManager.onActivityResult(this, requestCode, resultCode, intent);
        } catch (Exception e) {
            Logger.logException(e);
        }

        // Every activity result is posted on the bus with uid 0, so subscribers can read its
        // request code, result code and intent.
        ActivityResultEvent resultEvent = new ActivityResultEvent();
        resultEvent.setIntent(intent);
        resultEvent.setRequestCode(requestCode);
        resultEvent.setResultCode(resultCode);
        resultEvent.setUid(0L);
        EventBusHelper.post(resultEvent);
    }
}
