/*
 * Implements the streamer hooks for an audio-only conference: a software-audio engine and a
 * profile with an audio part only. It also adds three remote-user windows inflated into the
 * overlay. Windows move between an idle list and an active map keyed by uid: onUserLeft assigns a
 * free window, onUserJoined frees it again, and remoteUids and the conference callback are kept in
 * step. onUserUpdated refreshes only windows that are currently assigned.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.qiniu.pili.droid.rtcstreaming.RTCConferenceOptions;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamingProfile;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class AudioConferenceStreamer extends AbstractStreamer {

    /**
     * Assigned during the super constructor through initConferenceViews, so these fields must stay
     * without initializers, which would overwrite them once the super constructor returns.
     */
    Map<Integer, RemoteUserWindow> activeWindows;

    /**
     * Used as a stack: windows are taken from the end, and freed windows are appended there, so
     * the most recently freed window is reused first.
     */
    List<RemoteUserWindow> idleWindows;

    public AudioConferenceStreamer(Context context, ViewGroup cameraContainer, ViewGroup overlayContainer, StreamParamsModel streamParamsModel, StreamCallback streamCallback, boolean conferenceMode) throws Exception {
        super(context, cameraContainer, overlayContainer, streamParamsModel, streamCallback, conferenceMode);
    }

    @Override
    protected void initConferenceViews() {
        RTCConferenceOptions options = new RTCConferenceOptions();
        streamingEngine.setConferenceOptions(options);

        idleWindows = new ArrayList<>();
        activeWindows = new Hashtable<>();

        // Without an overlay, no windows exist and onUserLeft never assigns one.
        if (overlayContainer != null) {

            LayoutInflater.from(mContext).inflate(R.layout.audio_conference_layout, overlayContainer, true);

            final RemoteUserWindow windowA = new RemoteUserWindow(overlayContainer.findViewById(R.id.RemoteWindowA), conferenceMode);
            windowA.setKickOutListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (conferenceCallback != null) {
                        // The uid is read when the window is clicked, so each click reports the
                        // window's current occupant.
                        conferenceCallback.onKickOut(Integer.valueOf(windowA.getUid()));
                    }
                }
            });

            final RemoteUserWindow windowB = new RemoteUserWindow(overlayContainer.findViewById(R.id.RemoteWindowB), conferenceMode);
            windowB.setKickOutListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (conferenceCallback != null) {
                        conferenceCallback.onKickOut(Integer.valueOf(windowB.getUid()));
                    }
                }
            });

            final RemoteUserWindow windowC = new RemoteUserWindow(overlayContainer.findViewById(R.id.RemoteWindowC), conferenceMode);
            windowC.setKickOutListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (conferenceCallback != null) {
                        conferenceCallback.onKickOut(Integer.valueOf(windowC.getUid()));
                    }
                }
            });
            // Pushed in the order C, B, A, so the first three users receive A, then B, then C.
            idleWindows.add(windowC);
            idleWindows.add(windowB);
            idleWindows.add(windowA);
        }
    }

    @Override
    protected void initStreamer() {
        new MicrophoneStreamingSetting()
                .setBluetoothSCOEnabled(false);
        streamingEngine = new RtcStreamingManager(mContext, AVCodecType.SW_AUDIO_CODEC);
        // The stream status, session and state listeners are registered only in conference mode,
        // so the automatic start on READY happens only then; conference listeners are always set.
        if(conferenceMode) {
            streamingEngine.setStreamStatusCallback(this);
            streamingEngine.setStreamingSessionListener(this);
            streamingEngine.setStreamingStateListener(this);
        }
        streamingEngine.setConferenceCallback(this);
        streamingEngine.setConferenceMessageListener(this);
        streamingEngine.setConferenceStateListener(this);

        streamingEngine.setDebugLogging(debugMode);
    }

    @Override
    protected void initStreamProfile() throws Exception {

        StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(streamParams.getAudioSampleRate(), streamParams.getAudioBitRate());
        // The video part is null, so only audio, with the sample rate and bitrate from the stream
        // parameters, is encoded.
        StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(null, aProfile);

        streamingProfile = new StreamingProfile();

        streamingProfile
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.BITRATE_PRIORITY)
                .setAVProfile(avProfile)
                .setPreferredVideoEncodingSize(848, 480)
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
    }

    @Override
    public void setBeautyLevel(int level) {
        super.setBeautyLevel(level);
        // After the base call, the level is treated as a uid, and any window held by that uid is
        // freed.
        onUserJoined(String.valueOf(level));
    }

    @Override
    public void onUserUpdated(RemoteUserInfo userInfo) {
        super.onUserUpdated(userInfo);
        if (activeWindows.containsKey(userInfo.uid)) {
            activeWindows.get(userInfo.uid).bindUserInfo(userInfo);
        }
    }

    @Override
    public void onUserLeft(final String uid) {
        super.onUserLeft(uid);
        Integer uidInt = Integer.valueOf(uid);
        // A uid that already holds a window is ignored, so repeated events do not use up windows.
        if (activeWindows.containsKey(uidInt)) {
            return;
        }
        // With all three windows taken, a fourth user gets no window, is not added to remoteUids
        // and triggers no callback.
        if (idleWindows.size() > 0) {
            RemoteUserWindow window = idleWindows.remove(idleWindows.size() - 1);
            window.setUid(uid);
            RemoteUserInfo userInfo = userInfoMap.get(uidInt);
            if (userInfo != null) {
                window.bindUserInfo(userInfo);
            }
            window.show();
            activeWindows.put(uidInt, window);
            if (!remoteUids.contains(uidInt)) {
                remoteUids.add(uidInt);
            }
            if (conferenceCallback != null) {
                conferenceCallback.onUserJoined(uidInt);
            }
        }
    }

    @Override
    public void onUserJoined(String uid) {
        super.onUserJoined(uid);
        Integer uidInt = Integer.valueOf(uid);
        // Only a uid holding a window is freed and reported; an unknown uid causes nothing beyond
        // the base call.
        if (activeWindows.containsKey(uidInt)) {
            RemoteUserWindow window = activeWindows.remove(uidInt);
            window.hide();
            idleWindows.add(window);
            if (remoteUids.contains(uidInt)) {
                remoteUids.remove(uidInt);
            }
            if (conferenceCallback != null) {
                conferenceCallback.onUserLeft(uidInt);
            }
        }
    }

}
