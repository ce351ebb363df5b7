// Stand-in for Twitter Kit (discontinued, not served by Maven Central): the REST client of one
// session. No Twitter server is asked; answers are made from the session.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {
    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        return new AccountService(session);
    }

    /** Lets the services package build calls. */
    public static <T> TwitterCall<T> call(java.util.concurrent.Callable<T> work) {
        return new TwitterCall<>(work);
    }
}
