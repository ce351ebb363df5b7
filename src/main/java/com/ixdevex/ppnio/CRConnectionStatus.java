package com.ixdevex.ppnio;

/**
 * State of the live-room chat connection (ChatRoomClient.connectionStatus).
 */
public enum CRConnectionStatus {
    RECONNECT_START,
    RECONNECTING,
    RECONNECT_SUCCESS,
    RECONNECT_FAILURE,
    RECONNECT_STOP
}
