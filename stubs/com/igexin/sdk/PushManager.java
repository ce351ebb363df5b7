// Stand-in for the Getui push SDK (not served by Maven Central): keeps the push service and the
// intent service the app registers, and delivers to that intent service what a test hands it
// (a client id or a message payload). No network connection is made.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final String TAG = "GetuiPush";
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Class<?> pushServiceClass;
    private Class<?> intentServiceClass;
    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> pushService) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pushServiceClass = pushService;
        Log.d(TAG, "initialize " + (pushService != null ? pushService.getName() : null));
    }

    public synchronized void registerPushIntentService(Context context, Class<?> intentService) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        this.intentServiceClass = intentService;
    }

    public synchronized String getClientid(Context context) {
        return clientId;
    }

    /** Test entry: the push service assigns this client id; the registered intent service hears it. */
    public void deliverClientId(String clientId) throws Exception {
        GTIntentService service;
        Context ctx;
        synchronized (this) {
            this.clientId = clientId;
            service = newIntentService();
            ctx = context;
        }
        if (service != null) {
            service.onReceiveClientId(ctx, clientId);
        }
    }

    /** Test entry: a pass-through message arrives; the registered intent service receives it. */
    public void deliverMessage(String taskId, String messageId, byte[] payload) throws Exception {
        GTIntentService service;
        Context ctx;
        synchronized (this) {
            service = newIntentService();
            ctx = context;
        }
        if (service != null) {
            service.onReceiveMessageData(ctx, new GTTransmitMessage(taskId, messageId, payload));
        }
    }

    private GTIntentService newIntentService() throws Exception {
        if (intentServiceClass == null || !GTIntentService.class.isAssignableFrom(intentServiceClass)) {
            Log.w(TAG, "no GTIntentService registered: " + intentServiceClass);
            return null;
        }
        return (GTIntentService) intentServiceClass.getDeclaredConstructor().newInstance();
    }
}
