package com.ixdevex.uplive;

import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowView;

import unnamed.AccountDialogHelper;
import unnamed.AppConfig;
import unnamed.DaoManager2;
import unnamed.FloatWindowManager;
import unnamed.IMConnectionManager;
import unnamed.IMReceiveManager;
import unnamed.IMServiceConnection;
import unnamed.PayClient;
import unnamed.PpimManager;
import unnamed.TencentLocator;
import unnamed.UserPrefs;

/**
 * The application Robolectric creates in tests in place of UPApplication (it looks for
 * "Test" + the manifest's application name). Robolectric's device has no native library
 * directory, which Fresco's SoLoader reads at start-up; it gets an empty one, then the app starts
 * as it would on a device. Each test is a new install on a new device, but the JVM keeps the
 * statics of the test before: the signed-in user cached in UserPrefs, the activity stack, the
 * locator, the IM singletons, the floating window's manager (with its dialog), the event bus, the
 * bind-account dialog and the database sessions (bound to the old Application) are dropped, and the
 * payment stand-ins answer unpaid again, as a new process would. At a test's end its windows go,
 * as they do when a device ends the process: the app's threads, which outlive the test in the JVM
 * (room clients, timers, players), then reach only detached views and lay out no window of the
 * test before while the next device is set up.
 */
public class TestUPApplication extends UPApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getDir("lib", MODE_PRIVATE).getPath();
        AppConfig.mContext = this;
        UserPrefs.resetUserData();
        AppConfig.activityStack.clear();
        try {
            for (Class<?> c : new Class<?>[]{TencentLocator.class, PpimManager.class, IMServiceConnection.class,
                    IMConnectionManager.class, IMReceiveManager.class, FloatWindowManager.class}) {
                Field instance = c.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field bind = AccountDialogHelper.class.getDeclaredField("bindAccountDialog");
            bind.setAccessible(true);
            bind.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DaoManager2.clearDaoSessions();
        AppConfig.imLoggedIn = false;
        PayClient.setPaidForTest(false);
        PayTask.setPaidForTest(false);
        WXAPIFactory.setPaidForTest(false);
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        ShadowView.addGlobalPerformClickListener(Jobs::checkTap);
        super.onCreate();
    }

    @Override
    public void afterTest(Method method) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }
}
