// Stand-in for Twitter Kit (discontinued, not served by Maven Central): a call's result.
package com.twitter.sdk.android.core;

public class TwitterResult<T> {
    public final T data;

    public TwitterResult(T data) {
        this.data = data;
    }
}
