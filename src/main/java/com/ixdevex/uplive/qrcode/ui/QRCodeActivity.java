/*
 * Hosts the QR-code scanning screen, handing its view and lifecycle to a QRCodePresenter built in
 * onCreate. The window is kept on while the activity is open, and resume, pause and destroy are
 * forwarded to the presenter. Push dialogs are shown only while the activity is resumed, and the
 * push-listener hook instead releases the player and dismisses the floating window.
 */
package com.ixdevex.uplive.qrcode.ui;

import android.os.Bundle;
import android.view.WindowManager;

import unnamed.BaseActivity;
import unnamed.FloatWindowManager;
import unnamed.PlayerDelegate;
import unnamed.PushAlert;
import unnamed.InAppMessageEvent;
import unnamed.QRCodePresenter;

public class QRCodeActivity extends BaseActivity {

    QRCodePresenter qrCodePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The presenter must exist before setContentView and before any lifecycle callback below,
        // since each of them dereferences it.
        qrCodePresenter = new QRCodePresenter(this);
        setContentView(qrCodePresenter.getViewDelegate().getView());
    }


    @Override
    public void onResume() {
        super.onResume();
        qrCodePresenter.onResume();
    }

    @Override
    public void onPause() {
        qrCodePresenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        qrCodePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showPushDialog(PushAlert event) {
        if (event == null) {
            return;
        }
        // A push that arrives while the activity is not resumed is dropped, not queued.
        if (isResumed()) {
            super.showPushDialog(event);
        }
    }

    @Override
    public void showPushDialog(InAppMessageEvent event) {
        if (event == null) {
            return;
        }
        if (isResumed()) {
            super.showPushDialog(event);
        }
    }

    @Override
    protected void registerPushListener() {
        // This override registers nothing; it stops the shared player and closes the floating
        // window.
        PlayerDelegate.releasePlayer();
        FloatWindowManager.getInstance().dismissFloatWindow();
    }
}
