/*
 * Builds network requests and queues them, with results going to caller callbacks.
 * sendProtoRequest fills a ProtoRequest with the message, the method name as url and the context,
 * then hands it to executeRequest. executeRequest wraps the request in a BasicRequest, gives it a
 * retry policy taken from the request, and adds it through ComponentRegistry.addRequest.
 * Successful responses reach successCallback. Errors reach errorCallback, or successCallback with
 * null when no error callback is given.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.protobuf.Message;

public class NetRequestHelper {

    public static void sendProtoRequest(Context context, Message message, String methodName, RequestCallbacks.ResponseParser responseParser, RequestCallbacks.SuccessCallback successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        ProtoRequest request = new ProtoRequest();   //实例化一个使用proto协议的request
        // A null message switches the method to GET; otherwise the method stays at the request's
        // default, and ProtoRequest.getBody returns null for a null message in any case.
        if (message == null) {
            request.method = Request.Method.GET; //message 为空时使用 GET
        }
        request.setMessage(message);
        request.url = methodName;
        request.mContext = context;

        executeRequest(request, responseParser, successCallback, errorCallback);
    }

    public static void executeRequest(BaseRequest request, RequestCallbacks.ResponseParser responseParser, RequestCallbacks.SuccessCallback successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        if (request != null) {
            BasicRequest basicRequest = new BasicRequest(request, responseParser, new Response.Listener<Object>() {
                @Override
                public void onResponse(Object response) {
                    if (successCallback != null) {
                        successCallback.onSuccess(response);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (error != null) {
                        Logger.log(error.toString());
                    }

                    // Without an error callback, a failure is reported as a success with a null
                    // result, so success callbacks must handle null.
                    if (errorCallback == null) {

                        if (successCallback != null) {
                            successCallback.onSuccess(null);
                        }
                    } else {
                        errorCallback.onError(error);
                    }
                }
            });
            // In Volley's DefaultRetryPolicy, each retry adds the current timeout times the
            // multiplier. With 1.0 the timeout doubles on every retry, for example 5000 ms, then
            // 10000, then 20000.
            basicRequest.setRetryPolicy(new DefaultRetryPolicy(request.timeoutMs, request.retryCount, 1.0F));

            ComponentRegistry.addRequest(basicRequest, request.mContext);
        } else if (successCallback != null) {
            successCallback.onSuccess(null);
        }
    }

}
