package unnamed;

import com.qiniu.pili.droid.rtcstreaming.RTCConferenceState;

/**
 * Told when the conference changes state.
 */
public interface ConferenceListener2 {
    void onConferenceStateChanged(RTCConferenceState state, int extra);
}
