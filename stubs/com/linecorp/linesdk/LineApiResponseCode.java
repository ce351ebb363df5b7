// Stand-in for the LINE SDK (not served by Maven Central): outcome of a LINE call.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    AUTHENTICATION_AGENT_ERROR
}
