/*
 * Receives Firebase Cloud Messaging messages and hands the "data" entry of each message's data
 * payload to the shared PushHelper callback, tagged as FCM.
 */
package com.ixdevex.pppush;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.Logger;
import unnamed.PushHelper;

public class UpFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage != null && remoteMessage.getData() != null) {
            Logger.log("RemoteMessage = " + remoteMessage.getData().get("data"));
            Logger.log("From: " + remoteMessage.getFrom());
            // With no callback registered, the message is only logged; FCM messages always pass
            // false as the last argument.
            if (PushHelper.callback != null) {
                PushHelper.callback.onPushMessage(getApplicationContext(),PP_PUSH_TYPE.FCM,remoteMessage.getData().get("data"),false);
            }
        }
    }
}
