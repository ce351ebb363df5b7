// Stand-in for the Qiniu RTC conference mixer (native core, not served by Maven Central): takes
// the local camera and microphone frames during a conference and hands back the mixed picture and
// sound. The stand-in session holds only the local user, so the mix is the local input itself.
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

import com.qiniu.pili.droid.rtcstreaming.RTCConferenceOptions;
import com.qiniu.pili.droid.rtcstreaming.RTCConferenceState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MixFrameProcessor {

    public interface VideoFrameCallback {
        void onVideoFrame(byte[] data, int width, int height, int rotation, boolean mirror, int format, long timestamp);
    }

    public interface AudioFrameCallback {
        void onAudioFrame(byte[] data, int size, long timestamp);
    }

    /**
     * What the local user sends into a conference.
     */
    public static class MediaConfig {
        public boolean videoEnabled;
        public boolean audioMuted;
    }

    private final MediaConfig mediaConfig = new MediaConfig();
    private final List<RtcVideoWindow> remoteWindows = new ArrayList<>();
    private final Set<String> mutedUsers = new HashSet<>();
    private final HashMap<String, MediaStatsSnapshot> stats = new HashMap<>();
    private ConferenceEngine.Session session;
    private boolean mixCallbackEnabled;
    private boolean speakerMuted;
    private boolean audioMixEnabled = true;
    private VideoFrameCallback videoFrameCallback;
    private AudioFrameCallback audioFrameCallback;
    private RTCConferenceOptions options;
    private ConferenceTrackListener trackListener;
    private ConferenceMessageListener eventListener;
    private ConferenceListener2 stateListener;
    private ConferenceListener conferenceListener;
    private ConferenceUserListener userListener;
    private Rect clipRect;
    private RectF clipRectF;

    public MixFrameProcessor(boolean videoEnabled) {
        mediaConfig.videoEnabled = videoEnabled;
    }

    public MediaConfig getLocalMediaConfig() {
        return mediaConfig;
    }

    public void addRemoteWindow(RtcVideoWindow window) {
        remoteWindows.add(window);
    }

    public void setClipRect(int width, int height, Rect clipRect) {
        this.clipRect = clipRect;
    }

    public void setClipRectF(int width, int height, RectF clipRectF) {
        this.clipRectF = clipRectF;
    }

    public void setLocalAudioMuted(boolean muted) {
        mediaConfig.audioMuted = muted;
    }

    public synchronized int startConference(ConferenceEngine.Session session) {
        if (session == null) {
            return -1;
        }
        this.session = session;
        if (stateListener != null) {
            stateListener.onConferenceStateChanged(RTCConferenceState.READY, 0);
        }
        return 0;
    }

    public synchronized void stopConference() {
        session = null;
        mixCallbackEnabled = false;
    }

    public synchronized boolean isReady() {
        return session != null;
    }

    public synchronized int getConferenceState(boolean connected) {
        return session != null ? 1 : 0;
    }

    public synchronized boolean isMixCallbackEnabled() {
        return mixCallbackEnabled;
    }

    public synchronized int enableMixCallback(ConferenceEngine.Session session) {
        if (session == null) {
            return -1;
        }
        mixCallbackEnabled = true;
        return 0;
    }

    public synchronized int disableMixCallback() {
        mixCallbackEnabled = false;
        return 0;
    }

    public synchronized void setVideoFrameCallback(VideoFrameCallback callback) {
        this.videoFrameCallback = callback;
    }

    public synchronized void setAudioFrameCallback(AudioFrameCallback callback) {
        this.audioFrameCallback = callback;
    }

    public int setVideoEnabled(boolean enabled) {
        mediaConfig.videoEnabled = enabled;
        return 0;
    }

    /**
     * A local frame enters the mix; with only the local user taking part the mixed frame is the
     * frame itself. format 1 is NV21, anything else I420.
     */
    public void inputVideoFrame(byte[] data, int size, int width, int height, int rotation, boolean mirror, int format, long timestamp) {
        VideoFrameCallback callback;
        synchronized (this) {
            callback = mixCallbackEnabled && session != null && mediaConfig.videoEnabled ? videoFrameCallback : null;
        }
        if (callback != null) {
            callback.onVideoFrame(data, width, height, rotation, mirror, format, timestamp);
        }
    }

    public void inputAudioFrame(byte[] data, int size, int sampleRate, int channels, long timestamp) {
        AudioFrameCallback callback;
        synchronized (this) {
            callback = mixCallbackEnabled && session != null && audioMixEnabled ? audioFrameCallback : null;
        }
        if (callback != null) {
            byte[] frame = data;
            if (mediaConfig.audioMuted) {
                frame = new byte[size];
            }
            callback.onAudioFrame(frame, size / (2 * Math.max(channels, 1)), timestamp);
        }
    }

    public int muteSpeaker(boolean muted) {
        speakerMuted = muted;
        return 0;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }

    public synchronized boolean kickoutUser(ConferenceEngine.Session session, String userId) {
        if (session == null || userId == null || userId.equals(session.userId)) {
            return false;
        }
        boolean removed = session.participants.remove(userId);
        if (removed && conferenceListener != null) {
            conferenceListener.onUserLeaveConference(userId);
        }
        return removed;
    }

    public synchronized boolean kickoutUserById(ConferenceEngine.Session session, int userId) {
        return kickoutUser(session, String.valueOf(userId));
    }

    public synchronized int getParticipantsCount(ConferenceEngine.Session session) {
        return session == null ? 0 : session.participants.size();
    }

    public synchronized List<String> getParticipants(ConferenceEngine.Session session) {
        return session == null ? new ArrayList<String>() : new ArrayList<>(session.participants);
    }

    public synchronized boolean hasParticipant(ConferenceEngine.Session session, String userId) {
        return session != null && session.participants.contains(userId);
    }

    public synchronized boolean hasParticipantId(ConferenceEngine.Session session, int userId) {
        return hasParticipant(session, String.valueOf(userId));
    }

    public boolean muteUser(String userId) {
        return userId != null && mutedUsers.add(userId);
    }

    public boolean unmuteUser(String userId) {
        return userId != null && mutedUsers.remove(userId);
    }

    /**
     * 1 when the stream carries the mix, 0 when it carries only the local input.
     */
    public int getMixMode(boolean isAudio) {
        return isAudio ? (audioMixEnabled ? 1 : 0) : (mixCallbackEnabled ? 1 : 0);
    }

    public void setConferenceOptions(RTCConferenceOptions options) {
        this.options = options;
    }

    public HashMap<String, MediaStatsSnapshot> getStats() {
        return stats;
    }

    public void setAudioMixEnabled(boolean enabled) {
        this.audioMixEnabled = enabled;
    }

    public void setTrackListener(ConferenceTrackListener listener) {
        this.trackListener = listener;
    }

    public void setEventListener(ConferenceMessageListener listener) {
        this.eventListener = listener;
    }

    public void setStateListener(ConferenceListener2 listener) {
        this.stateListener = listener;
    }

    public void setConferenceListener(ConferenceListener listener) {
        this.conferenceListener = listener;
    }

    public void setUserListener(ConferenceUserListener listener) {
        this.userListener = listener;
    }

    public synchronized void release() {
        session = null;
        mixCallbackEnabled = false;
        videoFrameCallback = null;
        audioFrameCallback = null;
        remoteWindows.clear();
    }
}
