/*
 * Keeps a single process-wide connection to the remote IM service and relays login, send, logout
 * and foreground calls to it. Binding is asynchronous: init or login starts and binds the native
 * service, and only onServiceConnected stores the IMService, registers the message callback and
 * connects with the saved profile. Until then, or after onServiceDisconnected clears it, service
 * is null. Calls that need it then log the problem or report a failed send instead of reaching the
 * service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.asiainnovations.ppim.remote.IMProfile;
import com.asiainnovations.ppim.service.IMServiceNative;

/**
 * Binds to the remote IM service and forwards calls to it.
 */
public class IMServiceConnection implements ServiceConnection {

    private static final String TAG = "PPIM";

    /**
     * Volatile so double-checked locking in getInstance cannot publish a half-built object; the
     * same object is also the ServiceConnection passed to bindService.
     */
    private volatile static IMServiceConnection instance;

    private Context mContext;

    private IMTask failureCallback;

    /**
     * Null until onServiceConnected runs and again after a disconnect; each forwarding method
     * checks or tolerates this.
     */
    private IMService service;

    private IMProfile profile;

    private LoginStatusListener statusCallback;

    private MessageReceiver callback;

    private IMServiceConnection() {
    }

    /**
     * Lazily creates the singleton. The second null check inside the lock stops two threads that
     * both saw null from creating two instances.
     */
    public static IMServiceConnection getInstance() {
        if (instance == null) {
            synchronized (IMServiceConnection.class) {
                if (instance == null) {
                    instance = new IMServiceConnection();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the application context, so an Activity context is not kept alive, along with the
     * callbacks, then starts login. context and profile must be non-null, because both are
     * dereferenced here.
     */
    public void init(Context context, IMProfile profile, LoginStatusListener statusCallback, MessageReceiver callback, IMTask failureCallback) {
        this.mContext = context.getApplicationContext();
        this.profile = profile;
        this.statusCallback = statusCallback;
        this.callback = callback;
        this.failureCallback = failureCallback;
        login();
        Logger.paused = profile.isPaused();
        Logger.log(TAG, "init over");
    }

    /**
     * Starts and binds the service only when no binding is live. Without a context it cannot bind
     * and runs failureCallback instead. A successful bind returns before the connection exists.
     */
    private void bindRemoteService() {
        if (service == null) {
            if (mContext == null) {
                if (failureCallback != null) {
                    failureCallback.execute();
                }
            } else {
                Intent intent = new Intent().setClass(mContext, IMServiceNative.class);
                mContext.startService(intent);
                // bindService returning false means the system found nothing to bind, and
                // onServiceConnected will not follow; that is only logged.
                if (!mContext.bindService(intent, instance, Context.BIND_AUTO_CREATE)) {
                    Logger.log(TAG, "remote bind fail");
                }
            }
        }
    }

    /**
     * When active, it rebinds if init already ran; otherwise it runs init with the given
     * arguments, but only when a context and profile are supplied. Either way the flag reaches the
     * service as 1 or 0 when it is bound, and a failure there is logged.
     */
    public void setForeground(Context context, IMProfile profile, boolean active, LoginStatusListener statusListener, MessageReceiver callback, IMTask failureCallback) {
        if (active) {
            if (mContext != null && this.profile != null) {
                bindRemoteService();
            } else if (profile != null && context != null) {
                this.profile = profile;
                this.statusCallback = statusListener;
                this.callback = callback;
                init(context, profile, statusListener, callback, failureCallback);
            }
        }
        try {
            if (service != null) {
                service.setForeground(active ? 1 : 0);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void send(TaskWrapper packet) {
        try {
            bindRemoteService();
            // Right after a new bind, service is still null, so this call throws; the catch then
            // marks the packet with status 0 as a failed send.
            service.send(packet, packet.getProperties());
        } catch (Exception e) {
            Logger.error(e);
            try {
                if (packet != null) {
                    packet.setStatus(0);
                }
            } catch (Exception e1) {
                Logger.error(e1);
            }
        }
    }

    /**
     * With no binding, this starts and binds the service and leaves connecting to
     * onServiceConnected; with a binding it connects again at once. mContext must be set by init
     * first.
     */
    public void login() {
        try {
            if (service == null) {
                Intent intent = new Intent().setClass(mContext, IMServiceNative.class);
                mContext.startService(intent);

                if (!mContext.bindService(intent, instance, Context.BIND_AUTO_CREATE)) {
                    Logger.log(TAG, "remote bind fail");
                }
            } else {
                service.connect(profile, this.statusCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logout() {
        try {
            if (service != null) {
                service.logout();
            } else {
                Logger.log(TAG, "logout: service == null");
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Order matters: the callback is registered before connect, so no message that arrives during
     * login is missed.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.service = IMService.Stub.asInterface(service);
            this.service.setCallback(callback);
            this.service.connect(profile, statusCallback);
            Logger.log(TAG, "onServiceConnected");
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Clearing the reference makes the next send or login bind again.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.log(TAG, "onServiceDisconnected");
        this.service = null;
    }
}
