// Stand-in for Twitter Kit (discontinued, not served by Maven Central): account/verify_credentials,
// answered with the signed-in session's own user.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCall;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.util.concurrent.Callable;

/**
 * verifyCredentials ignores its three flags and builds the user from the session, with no image
 * URL.
 */
public class AccountService {
    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    public TwitterCall<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return TwitterApiClient.call(new Callable<User>() {
            @Override
            public User call() {
                if (session == null || session.getAuthToken() == null) {
                    throw new TwitterException("no session");
                }
                return new User(session.getUserId(), session.getUserName(), session.getUserName(), null);
            }
        });
    }
}
