/*
 * Runs the app's launch screen: it sets MODE_NONE, quits when an existing task was only brought
 * forward, and otherwise starts the SplashController once runtime permissions are settled. Startup
 * takes one of two paths, directly in onCreate when no permission request was made, or in
 * onRequestPermissionsResult after the dialog returns. Both paths bootstrap AppBootstrap, create
 * splashTimer and start location updates with it. onDestroy stops both, and push alerts show only
 * while the activity is resumed.
 */
package com.ixdevex.uplive.init.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.ixdevex.uplive.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBootstrap;
import unnamed.AssetPreloader;
import unnamed.BaseActivity;
import unnamed.BuildFlavor;
import unnamed.FloatWindowManager;
import unnamed.InAppMessageEvent;
import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.ModeManager;
import unnamed.PermissionRequester;
import unnamed.PlayerDelegate;
import unnamed.PushAlert;
import unnamed.SplashController;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

/**
 * @Description Splash page
 */
public class SplashActivity extends BaseActivity {

    /**
     * Null until startup runs; it also guards against starting twice and is what onDestroy stops.
     */
    private SplashController splashTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the mode is already in place when the base activity's own
        // setup runs.
        ModeManager.getInstance().setMode(ModeManager.MODE_NONE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
            /*
              Finish when an existing task was only brought to the front
             */
        int flags = getIntent().getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            // Only a fresh launch starts the controller, and a recreated activity with saved state
            // skips it. If requestPermissions returns true, startup waits for
            // onRequestPermissionsResult instead.
            if (savedInstanceState == null && splashTimer == null) {

                if (!requestPermissions(this)) {
                    AppBootstrap.getInstance().onActivityCreated(this);
                    splashTimer = new SplashController(this);
                    LocationHelper.startLocation(splashTimer, 1800000, true);
                }
            }

            if (BuildFlavor.isGlobalBuild()) {
                AssetPreloader.cacheWelcomeVideo(getApplicationContext());
            }
        }
    }

    /**
     * Returns true only when a permission request was actually made. Below Android M, or when
     * write-storage, phone-state and fine-location are all granted, it returns false. For example,
     * with only storage and location missing the array is [WRITE_EXTERNAL_STORAGE,
     * ACCESS_FINE_LOCATION] and the result is true; if PermissionRequester.request throws, the
     * error is logged and false lets onCreate start at once.
     */
    private boolean requestPermissions(Activity activity) {
        boolean requested = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE); //Accessing data
            }

            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.READ_PHONE_STATE); //Read phone status
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION); //Location
            }
            if (!mPermissionList.isEmpty()) { // Some permissions are not granted yet
                String[] permissions = new String[mPermissionList.size()];
                for (int i = 0; i < mPermissionList.size(); i++) {
                    permissions[i] = mPermissionList.get(i);
                }
                try {
                    PermissionRequester.request(activity, permissions, 100);
                    requested = true;
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
        return requested;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Startup proceeds whatever the request code or grant results, so a denied permission does
        // not hold up the splash flow.
        AppBootstrap.getInstance().onActivityCreated(this);
        splashTimer = new SplashController(this);
        LocationHelper.startLocation(splashTimer, 1800000, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // splashTimer is still null if the activity finished early or is still waiting on
        // permissions, and then there is nothing to stop.
        if (splashTimer != null) {
            splashTimer.onStop();
            LocationHelper.stopLocation(splashTimer);
        }
    }

    @Override
    public void showPushDialog(PushAlert event) {
        // Null events, or alerts that arrive while the activity is not resumed, are dropped, not
        // queued.
        if (event == null || !isResumed()) {
            return;
        }
        showPushNotification(event);
    }

    @Override
    public void showPushDialog(InAppMessageEvent event) {
        if (event == null || !isResumed()) {
            return;
        }
        showPushNotificationBar(event);
    }

    @Override
    protected void registerPushListener() {
        PlayerDelegate.releasePlayer();
        FloatWindowManager.getInstance().dismissFloatWindow();
    }
}
