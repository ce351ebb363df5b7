/*
 * Receives a provider's push token and incoming push payloads, each tagged with the provider type.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pppush.PP_PUSH_TYPE;

public interface PushCallback {
    void onTokenReceived(Context context, PP_PUSH_TYPE type, String token);

    void onPushMessage(Context context, PP_PUSH_TYPE type, String payload, boolean tapped);
}
