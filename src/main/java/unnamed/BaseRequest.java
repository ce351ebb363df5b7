package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request as the app describes it (url, method, body, headers, timeout); BasicRequest
 * turns it into the Volley request that is queued.
 */
public abstract class BaseRequest<T> {
    public String url;
    /** POST unless set otherwise; NetRequestHelper switches it to GET when there is no message. */
    public int method = Request.Method.POST;
    public Context mContext;
    public int timeoutMs = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    public int retryCount = DefaultRetryPolicy.DEFAULT_MAX_RETRIES;
    public String contentType;
    protected Map<String, String> headers = new HashMap<>();
    private Request.Priority priority = Request.Priority.NORMAL;

    /** Decodes the raw HTTP reply. */
    public abstract Object parseResponse(NetworkResponse response);

    public byte[] getBody() {
        return null;
    }

    public Map<String, String> buildHeaders() {
        return headers;
    }

    /** The URL to send to; subclasses may swap the host. */
    public String getIp() {
        return url;
    }

    /** Readable text of the request body, for the log. */
    public String messageText() {
        return null;
    }

    /** Readable text of the reply, for the log. */
    public String parseResponseText(NetworkResponse response) {
        return response == null || response.data == null ? null : new String(response.data);
    }

    public Request.Priority getPriority() {
        return priority;
    }

    public void setPriority(Request.Priority priority) {
        this.priority = priority;
    }
}
