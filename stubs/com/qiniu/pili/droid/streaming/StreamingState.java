// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): states a stream reports.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    UNKNOWN,
    PREPARING,
    READY,
    CONNECTING,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    DISCONNECTED,
    SENDING_BUFFER_EMPTY,
    SENDING_BUFFER_FULL,
    SENDING_BUFFER_HAS_FEW_ITEMS,
    SENDING_BUFFER_HAS_MANY_ITEMS,
    OPEN_CAMERA_FAIL,
    AUDIO_RECORDING_FAIL,
    CAMERA_SWITCHED,
    TORCH_INFO,
    INVALID_STREAMING_URL,
    UNAUTHORIZED_STREAMING_URL
}
