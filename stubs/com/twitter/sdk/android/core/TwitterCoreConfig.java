// Stand-in for Twitter Kit (discontinued, not served by Maven Central): the start-up settings.
package com.twitter.sdk.android.core;

import android.content.Context;

import unnamed.RetryPolicy;

/**
 * Carries the context, auth config, retry policy and debug flag into TwitterCore, which reads only
 * the auth config.
 */
public class TwitterCoreConfig {
    final Context context;
    final TwitterAuthConfig authConfig;
    final RetryPolicy retryPolicy;
    final boolean debug;

    private TwitterCoreConfig(TwitterCoreConfigBuilderImpl builder) {
        this.context = builder.context;
        this.authConfig = builder.authConfig;
        this.retryPolicy = builder.retryPolicy;
        this.debug = builder.debug;
    }

    public static class TwitterCoreConfigBuilderImpl {
        private final Context context;
        private TwitterAuthConfig authConfig;
        private RetryPolicy retryPolicy;
        private boolean debug;

        public TwitterCoreConfigBuilderImpl(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public TwitterCoreConfigBuilderImpl twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public TwitterCoreConfigBuilderImpl retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public TwitterCoreConfigBuilderImpl debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterCoreConfig build() {
            if (authConfig == null) {
                throw new IllegalArgumentException("TwitterAuthConfig is required");
            }
            return new TwitterCoreConfig(this);
        }
    }
}
