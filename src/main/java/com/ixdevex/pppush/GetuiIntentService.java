package com.ixdevex.pppush;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.GTTransmitMessage;

import java.nio.charset.Charset;

import unnamed.Logger;
import unnamed.PushHelper;

/**
 * Receives what Getui delivers: the client id, reported as the push token, and pass-through
 * messages, whose payload goes to the push callback like a Firebase message's data.
 */
public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Logger.log("Getui clientId = " + clientId);
        if (PushHelper.callback != null) {
            PushHelper.callback.onTokenReceived(context, PP_PUSH_TYPE.GETUI, clientId);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        byte[] payload = message == null ? null : message.getPayload();
        if (payload == null) {
            return;
        }
        String data = new String(payload, Charset.forName("UTF-8"));
        Logger.log("Getui message = " + data);
        if (PushHelper.callback != null) {
            PushHelper.callback.onPushMessage(context, PP_PUSH_TYPE.GETUI, data, false);
        }
    }
}
