// Stand-in for the LINE SDK (not served by Maven Central): an access token.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String accessToken;
    private final long expiresInMillis;

    public LineAccessToken(String accessToken, long expiresInMillis) {
        this.accessToken = accessToken;
        this.expiresInMillis = expiresInMillis;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresInMillis() {
        return expiresInMillis;
    }
}
