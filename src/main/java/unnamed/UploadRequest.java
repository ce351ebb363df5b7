package unnamed;

import java.util.Map;

/**
 * One fingerprint upload through an UploadClient; the reply goes to a Callback. Called on a
 * background thread: send blocks until the upload has finished.
 */
public class UploadRequest {
    private UploadClient client;

    public UploadRequest setClient(UploadClient client) {
        this.client = client;
        return this;
    }

    /**
     * Posts the body, trying again up to the callback's retry count; the last failure goes to
     * the callback's onError.
     */
    public void send(byte[] body, Map<String, String> headers, Callback<?> callback) {
        int attempts = 1 + (callback != null ? callback.retryCount : 0);
        String message = null;
        int code = -1;
        for (int i = 0; i < attempts; i++) {
            try {
                String reply = client.post(body, headers);
                if (callback != null) {
                    callback.onSuccess(reply);
                }
                return;
            } catch (HttpException e) {
                message = e.getMessage();
                code = e.status;
            } catch (Exception e) {
                message = String.valueOf(e);
                code = -1;
            }
        }
        if (callback != null) {
            callback.onError(message, code);
        }
    }

    /**
     * Reply handler. background: whether the upload was started in the background; retryCount:
     * how many more times a failed upload is sent.
     */
    public abstract static class Callback<T> {
        final boolean background;
        final int retryCount;

        public Callback(boolean background, int retryCount) {
            this.background = background;
            this.retryCount = retryCount;
        }

        public abstract void onSuccess(String reply);

        /** Returns whether the error is to be passed on to the caller's listener. */
        public boolean onError(String message, int code) {
            return true;
        }
    }

    static class HttpException extends Exception {
        final int status;

        HttpException(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }
}
