// Stand-in for Twitter Kit (discontinued, not served by Maven Central): the started kit and its
// session store. getInstance() throws IllegalStateException until TwitterCoreInitializer ran.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static volatile TwitterCore instance;

    private final TwitterCoreConfig config;
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    private TwitterCore(TwitterCoreConfig config) {
        this.config = config;
    }

    static synchronized void start(TwitterCoreConfig config) {
        instance = new TwitterCore(config);
    }

    public static TwitterCore getInstance() {
        TwitterCore core = instance;
        if (core == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return core;
    }

    public TwitterAuthConfig getAuthConfig() {
        return config.authConfig;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
