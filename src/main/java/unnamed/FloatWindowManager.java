/*
 * Shows a single floating video overlay when the app may draw over other apps, and otherwise asks
 * the user for that permission, at most once in a row per context and not again within three days
 * of a refusal. requestFloatWindow checks permission through vendor ROM checkers below API 23 or
 * through the overlay setting. It then either adds the view or shows a confirm dialog, whose
 * answer opens a permission settings page or records the refusal time in shared preferences. The
 * singleton keeps the window manager, view, layout params and a dismissed flag across calls.
 * dismissFloatWindow saves the view's position so the next show restores it, and an app-background
 * event triggers that dismissal.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.ixdevex.uplive.floatingwindow.UpVideoFloatView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FloatWindowManager {

    /**
     * Preference key holding the epoch millis of the last refusal; when it is absent the read
     * falls back to 0, meaning never refused.
     */
    private static final String REFUSE_TIME_KEY = "float_window_permission_refuse_time";
    private static final String TAG = "FloatWindowManager";
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile FloatWindowManager instance;
    private WindowManager windowManager = null;
    private UpVideoFloatView floatView = null;
    private WindowManager.LayoutParams layoutParams = null;
    /**
     * True while no view is attached; it stops showFloatWindow from adding a second view and
     * dismissFloatWindow from removing one that is absent.
     */
    private boolean windowDismissed = true;

    /**
     * Last confirm dialog, kept so a new request can dismiss it before showing another.
     */
    private Dialog dialog;

    /**
     * Context of the last request that lacked permission; a repeat request from the same context
     * gives up instead of asking again.
     */
    private Context context;

    /**
     * Lazily creates the singleton and registers it with the event bus only at creation, so
     * onAppBackground receives events.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                    EventBusHelper.register(instance);
                }
            }
        }
        return instance;
    }


    /**
     * Shows the window if permission is granted, otherwise decides whether to ask. Example: after
     * a refusal at time T, a call at T plus two days releases the player. A call after T plus
     * 259,200,000 ms (three days) mutes the player and shows the dialog again.
     */
    public void requestFloatWindow(Context context) {

        if (canShowFloatWindow(context)) {
            showFloatWindow(context);
        } else {

            // Same context as the previous unpermitted request: the user was already asked from
            // here, so the player is released instead of prompting twice.
            if (this.context == context) {
                PlayerDelegate.releasePlayer();
                return;
            } else {
                this.context = context;
            }

            SharedPreferences sharedPreferences = UserPrefs.getSharedPreferences();

            long time = sharedPreferences.getLong(REFUSE_TIME_KEY, 0);

            // ask again only if never refused or the last refusal is older than three days
            if (time == 0 || System.currentTimeMillis() > (time + 3 * 24 * 60 * 60 * 1000)) {
                // set volume mute
                if (PlayerDelegate.getPlayer() != null) {
                    // The player is kept but muted while the user decides; a refusal releases it
                    // in onPermissionRefused.
                    PlayerDelegate.getPlayer().setVolume(0);
                }
                requestPermission(context);
            } else {
                PlayerDelegate.releasePlayer();
            }
        }
    }

    /**
     * Below API 23 a recognized vendor ROM answers through its own checker; on newer APIs, or on
     * an unrecognized ROM, checkOverlayPermission decides.
     */
    private boolean canShowFloatWindow(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // below API 23 each ROM has its own permission check
            if (RomUtils.isMiui()) {
                return checkMiuiPermission(ctx);
            } else if (RomUtils.isMeizu()) {
                return checkMeizuPermission(ctx);
            } else if (RomUtils.isHuawei()) {
                return checkHuaweiPermission(ctx);
            } else if (RomUtils.is360()) {
                return check360Permission(ctx);
            }
        }
        return checkOverlayPermission(ctx);
    }

    private boolean checkHuaweiPermission(Context context) {
        return HuaweiPermissionUtils.checkFloatWindowPermission(context);
    }

    private boolean checkMiuiPermission(Context context) {
        return MiuiPermissionUtils.checkFloatWindowPermission(context);
    }

    private boolean checkMeizuPermission(Context context) {
        return MeizuPermissionUtils.checkFloatWindowPermission(context);
    }

    private boolean check360Permission(Context context) {
        return Rom360PermissionUtils.checkFloatWindowPermission(context);
    }

    /**
     * On a ROM identified by isMeizu the vendor checker answers on every API level. For other ROMs
     * the answer is true below API 23, and on 23+ Settings.canDrawOverlays is called by
     * reflection. If that call throws, the error is logged and result keeps its initial true.
     */
    private boolean checkOverlayPermission(Context context) {
        boolean result;

        if (RomUtils.isMeizu()) {
            result = checkMeizuPermission(context);
        } else {
            result = true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    Class clazz = Settings.class;
                    Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                    result = (boolean) canDrawOverlays.invoke(null, context);
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
            }
        }

        return result;
    }


    /**
     * Below API 23 a recognized ROM shows its own dialog, and the flow then continues into
     * requestStandardPermission. That method only shows a dialog on an isMeizu ROM or on API 23+,
     * and because showConfirmDialog dismisses any open dialog, a later dialog replaces an earlier
     * one.
     */
    private void requestPermission(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // below API 23 each ROM has its own permission page
            if (RomUtils.isMiui()) {
                requestMiuiPermission(context);
            } else if (RomUtils.isMeizu()) {
                requestMeizuPermission(context);
            } else if (RomUtils.isHuawei()) {
                requestHuaweiPermission(context);
            } else if (RomUtils.is360()) {
                request360Permission(context);
            }
        }

        requestStandardPermission(context);
    }

    /**
     * Each vendor request follows the same pattern: a confirm dialog, then the vendor's
     * applyPermission on accept, or onPermissionRefused on decline or cancel.
     */
    private void request360Permission(final Context context) {
        showPermissionDialog(context, new PermissionCallback() {
            @Override
            public void onResult(boolean allow) {
                if (allow) {
                    Rom360PermissionUtils.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:360, user manually refuse OVERLAY_PERMISSION");
                    onPermissionRefused();
                }
            }
        });
    }

    private void requestHuaweiPermission(final Context context) {
        showPermissionDialog(context, new PermissionCallback() {
            @Override
            public void onResult(boolean allow) {
                if (allow) {
                    HuaweiPermissionUtils.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:huawei, user manually refuse OVERLAY_PERMISSION");
                    onPermissionRefused();
                }
            }
        });
    }

    private void requestMeizuPermission(final Context context) {
        showPermissionDialog(context, new PermissionCallback() {
            @Override
            public void onResult(boolean allow) {
                if (allow) {
                    MeizuPermissionUtils.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:meizu, user manually refuse OVERLAY_PERMISSION");
                    onPermissionRefused();
                }
            }
        });
    }

    private void requestMiuiPermission(final Context context) {
        showPermissionDialog(context, new PermissionCallback() {
            @Override
            public void onResult(boolean allow) {
                if (allow) {
                    MiuiPermissionUtils.applyPermission(context);
                } else {
                    Log.e(TAG, "ROM:miui, user manually refuse OVERLAY_PERMISSION");
                    onPermissionRefused();
                }
            }
        });
    }

    /**
     * Releases the player and stores the current time as the refusal time, which
     * requestFloatWindow compares against to hold off new prompts for three days.
     */
    private void onPermissionRefused() {
        Logger.log("FloatWindowManager", "userRefusedPermission");
        PlayerDelegate.releasePlayer();
        SharedPreferences.Editor editor = UserPrefs.getSharedPreferences().edit();
        editor.putLong(REFUSE_TIME_KEY, System.currentTimeMillis())
                .apply();
    }

    /**
     * On API 23+ for non-isMeizu ROMs, accepting opens the system overlay-permission screen for
     * this package, with the action name read reflectively. Below 23 on those ROMs no dialog is
     * shown, so no callback fires.
     */
    private void requestStandardPermission(final Context context) {
        if (RomUtils.isMeizu()) {
            requestMeizuPermission(context);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showPermissionDialog(context, new PermissionCallback() {
                    @Override
                    public void onResult(boolean allow) {
                        if (allow) {
                            try {
                                Class clazz = Settings.class;
                                Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                                Intent intent = new Intent(field.get(null).toString());
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given
                                // context is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The package: URI points the settings screen at this app's own
                                // entry.
                                intent.setData(Uri.parse("package:" + context.getPackageName()));
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.e(TAG, Log.getStackTraceString(e));
                            }
                        } else {
                            Log.d(TAG, "user manually refuse OVERLAY_PERMISSION");
                            onPermissionRefused();
                        }
                    }
                });

            }
        }
    }

    private void showPermissionDialog(Context context, PermissionCallback callback) {
        String message = context.getString(R.string.float_window_manager_message);
        showConfirmDialog(context, message, callback);
    }

    /**
     * The dialog is cancelable, so a back press or outside tap reaches onResult(false) through the
     * cancel listener. Button clicks call the callback and then dismiss, and dismiss does not fire
     * the cancel listener, so each outcome reports once.
     */
    private void showConfirmDialog(final Context context, String message, final PermissionCallback callback) {
        // dismiss old dialog (if exists)
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.float_window_manager_positive_button, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        callback.onResult(true);
                        dialog.dismiss();
                    }
                }).setNegativeButton(context.getString(R.string.chat_queue_text_2), new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        callback.onResult(false);
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onResult(false);
                    }
                }).create();
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
    }

    /**
     * Adds the overlay once; repeat calls while it is shown only log.
     */
    private void showFloatWindow(Context context) {
        if (!windowDismissed) {
            Log.e(TAG, "view is already added here");
        } else {
            windowDismissed = false;
            if (windowManager == null) {
                // Taken from the application context and cached in the field for later shows and
                // removals.
                windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            }

            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int screenWidth = point.x;
            int screenHeight = point.y;

            layoutParams = new WindowManager.LayoutParams();
            layoutParams.packageName = context.getPackageName();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Not focusable and not touch-modal, so key input and touches outside the view go to
            // whatever is underneath.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            // The system-alert window type is what requires the overlay permission checked before
            // this point.
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            layoutParams.format = PixelFormat.RGBA_8888;
            // Top-left gravity makes x and y pixel offsets from the screen's top-left corner, the
            // same values dismissFloatWindow saves.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            SharedPreferences sharedPreferences = UserPrefs.getSharedPreferences();

            // restore the last saved position, defaulting to the bottom right area of the screen
            layoutParams.x = sharedPreferences.getInt("float_window_x", screenWidth - context.getResources().getDimensionPixelSize(R.dimen.float_window_manager_x));
            // For example, on a 1080x1920 screen with a 300 px x dimension, x defaults to 780; y
            // subtracts both the nav height and the max-y dimension from 1920. Saved values win
            // over these defaults.
            layoutParams.y = sharedPreferences.getInt("float_window_y", screenHeight - context.getResources().getDimensionPixelSize(R.dimen.up_video_float_nav_height) - context.getResources().getDimensionPixelSize(R.dimen.up_video_float_max_y));

            floatView = new UpVideoFloatView(context);
            floatView.setParams(layoutParams);
            windowManager.addView(floatView, layoutParams);

        }
    }

    /**
     * Saves the current position before removing the view so the next showFloatWindow restores it.
     */
    public void dismissFloatWindow() {
        if (windowDismissed) {
            Log.e(TAG, "window can not be dismiss cause it has not been added");
        } else {
            // Read back from the view, so the saved position is whatever its layout params hold at
            // dismissal time.
            layoutParams = (WindowManager.LayoutParams) floatView.getLayoutParams();

            UserPrefs.getSharedPreferences().edit().putInt("float_window_x", layoutParams.x).apply();
            UserPrefs.getSharedPreferences().edit().putInt("float_window_y", layoutParams.y).apply();

            // Set before teardown so a later show can add a fresh view.
            windowDismissed = true;
            floatView.destroy();

            if (null == windowManager
                    || null == floatView) {
                return;
            }

            // removeViewImmediate detaches the view before returning.
            windowManager.removeViewImmediate(floatView);
        }
    }

    /**
     * Delivered on the main thread by the event bus; only a true flag dismisses the window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppBackground(FlagHolder flagHolder) {
        if (flagHolder.flag) {
            dismissFloatWindow();
        }
    }

    /**
     * Receives the dialog outcome: true for the positive button, false for the negative button or
     * a cancel.
     */
    interface PermissionCallback {

        void onResult(boolean result);

    }
}
