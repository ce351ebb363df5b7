// Stand-in for Twitter Kit (discontinued, not served by Maven Central): answer of an async call.
package com.twitter.sdk.android.core;

public abstract class TwitterCallback<T> {
    public abstract void onSuccess(TwitterResult<T> result);

    public abstract void onFailure(TwitterException exception);
}
