// Stand-in for Twitter Kit (discontinued, not served by Maven Central): a prepared API call whose
// answer is posted to the main thread.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class TwitterCall<T> {
    private final Callable<T> work;

    TwitterCall(Callable<T> work) {
        this.work = work;
    }

    public void enqueue(final TwitterCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                T data;
                try {
                    data = work.call();
                } catch (TwitterException e) {
                    callback.onFailure(e);
                    return;
                } catch (Exception e) {
                    callback.onFailure(new TwitterException(e.getMessage(), e));
                    return;
                }
                callback.onSuccess(new TwitterResult<>(data));
            }
        });
    }
}
