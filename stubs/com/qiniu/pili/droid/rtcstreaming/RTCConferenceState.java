// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): states a conference reports.
package com.qiniu.pili.droid.rtcstreaming;

public enum RTCConferenceState {
    READY,
    RECONNECTING,
    RECONNECTED,
    RECONNECT_FAIL,
    CONNECT_FAIL,
    VIDEO_PUBLISH_FAILED,
    VIDEO_PUBLISH_SUCCESS,
    AUDIO_PUBLISH_FAILED,
    AUDIO_PUBLISH_SUCCESS,
    USER_JOINED_AGAIN,
    USER_KICKOUT_BY_HOST,
    OPEN_CAMERA_FAIL,
    AUDIO_RECORDING_FAIL
}
