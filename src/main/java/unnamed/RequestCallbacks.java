package unnamed;

/**
 * Callbacks of one HTTP request: the parser turns the decoded reply (a ResultResponse.Result, or
 * null) into the value the success callback gets; the error callback gets the VolleyError.
 */
public interface RequestCallbacks {

    interface SuccessCallback<T> {
        void onSuccess(T data);
    }

    interface ErrorCallback {
        void onError(Object error);
    }

    interface ResponseParser {
        Object parse(Object response);
    }
}
