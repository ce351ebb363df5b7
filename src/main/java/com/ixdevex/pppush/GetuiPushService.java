package com.ixdevex.pppush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service Getui's push core runs in; PushHelper hands its class to the Getui SDK, which
 * drives it. It offers no binding of its own.
 */
public class GetuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
