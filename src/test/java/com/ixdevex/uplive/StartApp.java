package com.ixdevex.uplive;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.stubserver.StubServer;
import com.ixdevex.uplive.init.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The start command: runs the app under Robolectric against the local stand-in server, prints the screen it settles on and saves it as target/screen.png. */
public class StartApp {
    public static void main(String[] args) {
        // JUnitCore runs Launch with its own RobolectricTestRunner, so the Android environment
        // exists only inside the test and main touches no Android class itself.
        Result result = JUnitCore.runClasses(Launch.class);
        // Each failure's full stack trace goes to stderr before the exit code is chosen.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1); // Robolectric's main thread is not a daemon
    }

    /** Starts the stand-in server once and points the app at it (read by APIConfigs). */
    public static synchronized StubServer server() {
        // The server is started only on the first call, and every later caller gets the same
        // instance. The properties it sets stay for the life of the JVM, so app code run by any
        // later test finds them.
        if (server == null) {
            server = StubServer.start();
            System.setProperty("uplive.server", server.httpBase());
            System.setProperty("uplive.speech", "127.0.0.1:" + server.speechPort());
        }
        return server;
    }

    private static StubServer server;

    /** Launches the launcher activity and follows each activity it starts until none follows; returns the last. */
    public static Activity settle() {
        // Called first so the server and its properties exist before SplashActivity or anything it
        // starts asks for the server address.
        server();
        // the manifest's normal permissions, which a device grants at install, then three the user allows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.GET_TASKS, Manifest.permission.INSTALL_SHORTCUT,
                Manifest.permission.UNINSTALL_SHORTCUT, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        // setup drives the activity through create, start, resume and visible, as a launch on a
        // device would.
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each pass advances the main looper by 500 ms of emulated time and sleeps 50 ms of real
        // time for background threads. The counter restarts whenever a new activity is started.
        // The loop ends once more than ten quiet passes have gone by and the current activity is
        // finishing, or after 60 quiet passes (30 s emulated) otherwise.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            sleep();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    // The started intent is passed to the new controller, so the activity sees the
                    // same extras it would on a device.
                    current = (Activity) Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    i = 0;
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else if (i > 10 && current.isFinishing()) {
                break;
            }
        }
        return current;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Prints depth first, with two more spaces of indent per level. A view that is not VISIBLE is
     * skipped together with its whole subtree.
     */
    static void print(View view, Resources res, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // The id is shown by its resource entry name; an id with no resource entry falls
                // back to its number.
                id = " #" + res.getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        // Subclasses of TextView, such as buttons and edit texts, also print their text in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), res, indent + "  ");
            }
        }
    }

    /**
     * NATIVE graphics mode makes drawing produce real pixels. ShadowReusingBitmapFactory's picker
     * leaves Robolectric's native decoder in place under this mode.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Activity activity = settle();
            View decor = activity.getWindow().getDecorView();
            System.out.println("screen: " + activity.getClass().getName());
            print(decor, activity.getResources(), "  ");
            // The decor view has to be laid out by now, since Bitmap.createBitmap rejects a zero
            // width or height.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/screen.png");
            // The static field was set by settle's call to server(), so it is not null here.
            server.stop();
        }
    }
}
