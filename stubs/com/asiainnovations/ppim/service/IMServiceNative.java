// Stand-in for the app maker's IM library (not published): the service the app binds to reach
// the IM connection. It hands out the app's own IMServiceStub, one per service instance.
package com.asiainnovations.ppim.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.IMServiceStub;

public class IMServiceNative extends Service {
    private IMServiceStub binder;

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new IMServiceStub(this);
        // Frames read from the IM connection reach the stub (MessageDispatcher.dispatch).
        unnamed.IMConnectionManager.getInstance().setMessageListener(binder);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
