// Stand-in for the app maker's IM library (not published): state of the IM connection.
package com.asiainnovations.ppim.core;

public enum IMConnectionStatus {
    RECONNECT_START,
    RECONNECT_SUCCESS,
    RECONNECT_FAILURE,
    RECONNECT_STOP
}
