package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

/**
 * The Volley request that sends a BaseRequest: its method, URL, headers and body. The reply is
 * decoded by the BaseRequest, then by the parser, on the network thread; the result goes to the
 * listener on the main thread.
 */
public class BasicRequest extends Request<Object> {
    private final BaseRequest request;
    private final RequestCallbacks.ResponseParser parser;
    private final Response.Listener<Object> listener;

    public BasicRequest(BaseRequest request, RequestCallbacks.ResponseParser parser,
                        Response.Listener<Object> listener, Response.ErrorListener errorListener) {
        super(request.method, request.getIp(), errorListener);
        this.request = request;
        this.parser = parser;
        this.listener = listener;
        this.priority = request.getPriority();
        setShouldCache(false);
    }

    private final Priority priority;

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return request.buildHeaders();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return request.getBody();
    }

    @Override
    public String getBodyContentType() {
        return request.contentType != null ? request.contentType : super.getBodyContentType();
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        Object result = request.parseResponse(response);
        if (parser != null) {
            result = parser.parse(result);
        }
        return Response.success(result, null);
    }

    @Override
    protected void deliverResponse(Object response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
