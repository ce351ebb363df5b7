/*
 * Keeps a process-wide static copy of the application context, assigned in onCreate before the
 * bootstrap runs, so getContext returns null until onCreate.
 */
package com.ixdevex.uplive;

import android.app.Application;
import android.content.Context;

import unnamed.AppBootstrap;

public class UPApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppBootstrap.getInstance().init(this);
    }
}
