/*
 * Shows a voice-only Agora conference stream in which each remote participant appears as a window
 * holding a name label and an avatar image. It turns on the speakerphone, switches the publisher's
 * media type as mute changes, and makes camera switching, resume and pause do nothing. Names and
 * avatars are refreshed in place when user info changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.agora.AgoraVideoWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class AgoraVoiceStreamer extends AgoraConferenceStream {

    /**
     * Beyond the base setup, this selects media type 1 and turns on the speakerphone. A non-zero
     * return is only logged, and construction goes on. It then registers a plain View for the
     * local uid.
     */
    public AgoraVoiceStreamer(Context context, ViewGroup previewContainer, ViewGroup overlayContainer, StreamParamsModel streamParams,
                              StreamCallback streamCallback, boolean qosEnabled) throws Exception {
        super(context, previewContainer, overlayContainer, streamParams, streamCallback, qosEnabled);
        publisher.setMediaType(1);
        if (getRtcEngine().setEnableSpeakerphone(true) != 0) {
            Logger.log("EnableSpeakerPhone error ");
        }
        // This placeholder is not an AgoraVideoWindow, so onUserUpdated finds it for the local uid
        // and skips the name and avatar update.
        remoteViews.put((int) streamParams.getUid(), new View(mContext));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void mute(boolean isMuted) {
        // The base records the muted flag first. Muting then restores media type 1 and the
        // speakerphone, while unmuting switches to media type 0.
        super.mute(isMuted);
        if (isMuted) {
            publisher.setMediaType(1);
            if (getRtcEngine().setEnableSpeakerphone(true) != 0) {
                Logger.log("EnableSpeakerPhone error ");
            }
        } else {
            publisher.setMediaType(0);
        }
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public boolean supportsFeature(String featureName) {
        return false;
    }

    /**
     * Runs the base removal first. Then, only if a conference view exists, it adds a new window
     * for the same uid and subscribes to it. The window is still added when no info is stored for
     * the uid, just without a name or avatar.
     */
    @Override
    protected void removeUserView(int uid, int mediaType) {
        super.removeUserView(uid, mediaType);
        Logger.log("onPublishedByHost");
        if (conferenceView != null) {
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(mContext);
            AgoraVideoWindow window = new AgoraVideoWindow(mContext);
            RemoteUserInfo remoteUserInfo = userInfoMap.get(uid);
            if (remoteUserInfo != null) {
                window.setUserName(remoteUserInfo.username);
                simpleDraweeView.setImageURI(remoteUserInfo.avatar);
            }
            // The kick-out listener is attached only when QoS was enabled at construction. It
            // passes this uid to the conference callback if one is set.
            if (qosEnabled) {
                window.setKickoutClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (conferenceCallback != null) {
                            conferenceCallback.onKickOut(uid);
                        }
                    }
                });
            }
            window.setContentView(simpleDraweeView);
            remoteViews.put(uid, window);
            conferenceView.addView(window);
            subscriber.subscribe(uid, 1, null, 1, 1);
        }
    }

    @Override
    public void onUserUpdated(RemoteUserInfo userInfo) {
        super.onUserUpdated(userInfo);
        try {
            // Only stored AgoraVideoWindow views are updated. They get the new name, and the
            // avatar only when their content is a SimpleDraweeView. Any exception is logged and
            // swallowed.
            if (remoteViews.containsKey(userInfo.uid)) {
                View contentView = remoteViews.get(userInfo.uid);
                if (contentView instanceof AgoraVideoWindow) {
                    AgoraVideoWindow window = (AgoraVideoWindow) contentView;
                    window.setUserName(userInfo.username);
                    if (window.getContenView() instanceof SimpleDraweeView) {
                        ((SimpleDraweeView) window.getContenView()).setImageURI(userInfo.avatar);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
