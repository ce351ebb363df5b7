package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's Volley request queue. Requests are tagged with the context that sent them, so
 * a screen can cancel its own when it goes away.
 */
public class ComponentRegistry {
    private static RequestQueue requestQueue;

    public static synchronized void init(Context context) {
        if (requestQueue == null && context != null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }

    public static void addRequest(Request<?> request, Context context) {
        if (requestQueue == null) {
            init(context);
        }
        if (context != null) {
            request.setTag(context);
        }
        requestQueue.add(request);
    }

    /** Cancels the requests the context sent that have not been answered yet. */
    public static void unregister(Context context) {
        if (requestQueue != null && context != null) {
            requestQueue.cancelAll(context);
        }
    }

    /** Cancels the context's pending requests and empties the response cache. */
    public static void clearCache(Context context) {
        unregister(context);
        if (requestQueue != null && requestQueue.getCache() != null) {
            requestQueue.getCache().clear();
        }
    }
}
