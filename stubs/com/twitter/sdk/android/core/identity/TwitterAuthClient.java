// Stand-in for Twitter Kit (discontinued, not served by Maven Central). No Twitter app or server
// takes part: authorize completes with an identity made from the app's consumer key and the device
// (the Twitter user of this device: a stable user id and name) and a fresh token pair, posted to
// the main thread.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCallback;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterResult;
import com.twitter.sdk.android.core.TwitterSession;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public class TwitterAuthClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void authorize(Activity activity, final TwitterCallback<TwitterSession> callback) {
        if (activity == null || callback == null) {
            throw new IllegalArgumentException("activity and callback must not be null");
        }
        final TwitterAuthConfig config;
        try {
            config = TwitterCore.getInstance().getAuthConfig();
        } catch (IllegalStateException e) {
            callback.onFailure(new TwitterException(e.getMessage(), e));
            return;
        }
        final long userId = userIdFor(config.getConsumerKey() + ":"
                + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        final TwitterSession session = new TwitterSession(
                new TwitterAuthToken(UUID.randomUUID().toString().replace("-", ""),
                        UUID.randomUUID().toString().replace("-", "")),
                userId, "user" + userId);
        cancelAuthorize();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                TwitterCore.getInstance().getSessionManager().setActiveSession(session);
                callback.onSuccess(new TwitterResult<>(session));
            }
        };
        main.post(pending);
    }

    /** Answers come straight to the callback, never through an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void cancelAuthorize() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
    }

    /** A stable positive id for one consumer key and device. */
    static long userIdFor(String consumerKey) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(("twitter:" + consumerKey).getBytes(StandardCharsets.UTF_8));
            long id = 0;
            for (int i = 0; i < 7; i++) {
                id = (id << 8) | (d[i] & 0xff);
            }
            return id;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
