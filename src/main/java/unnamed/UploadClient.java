/*
 * Sends a byte body as a blocking HTTP POST to a stored URL and returns the reply as UTF-8 text.
 * init clears the URL and connect mode, and setUrl must be called before post. post sets 10-second
 * timeouts, a JSON content type and any caller headers, then writes the body and reads the whole
 * reply. Any status other than 200 becomes an UploadRequest.HttpException that carries the code,
 * which UploadRequest.send records for its retry loop and the callback's onError.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP client of the device-fingerprint uploads: POSTs a body to the configured URL and returns
 * the reply text.
 */
public class UploadClient {
    /**
     * Used as both the connect timeout and the read timeout, so one slow phase alone can wait up
     * to 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    private String url;
    private int connectMode;

    /**
     * Puts the client back to its empty state; post on a null url fails inside new URL with a
     * MalformedURLException.
     */
    public void init() {
        url = null;
        connectMode = 0;
    }

    public void setConnectMode(int connectMode) {
        this.connectMode = connectMode;
    }

    public int getConnectMode() {
        return connectMode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Sends the body and returns the reply text; throws with the HTTP status on any other reply
     * than 200.
     */
    public String post(byte[] body, Map<String, String> headers) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Set before the caller's headers, so a Content-Type entry in headers replaces this
            // default.
            conn.setRequestProperty("Content-Type", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // The body must be fully written and closed before getResponseCode, which is what
            // sends the request and waits for the reply.
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            int status = conn.getResponseCode();
            // Only exactly 200 counts as success; for example a 204 or 201 reply is also thrown as
            // HttpException(204) or HttpException(201).
            if (status != HttpURLConnection.HTTP_OK) {
                throw new UploadRequest.HttpException(status);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies the stream in 4096-byte chunks until read returns -1, so replies of any
            // length are collected.
            while ((len = in.read(buffer)) != -1) {
                reply.write(buffer, 0, len);
            }
            in.close();
            return reply.toString("UTF-8");
        } finally {
            // Runs on success and on every exception path, so each call releases its connection.
            conn.disconnect();
        }
    }
}
