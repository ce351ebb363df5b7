// Stand-in for Twitter Kit (discontinued, not served by Maven Central): starts TwitterCore.
package com.twitter.sdk.android.core;

public class TwitterCoreInitializer {

    private TwitterCoreInitializer() {
    }

    public static void initialize(TwitterCoreConfig config) {
        TwitterCore.start(config);
    }
}
