// Stand-in for the GrowingIO SDK (not served by Maven Central): keeps the user fields set on it
// and writes them to android.util.Log; nothing is sent anywhere.
package com.growingio.android.sdk.collection;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class GrowingIO {
    private static final String TAG = "GrowingIO";
    private static GrowingIO instance = new GrowingIO(null);

    private final Configuration configuration;
    private final Map<String, String> userFields = new HashMap<>();

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        instance = new GrowingIO(configuration);
        Log.d(TAG, "start channel=" + configuration.channel + " host=" + configuration.trackerHost);
        return instance;
    }

    public static synchronized GrowingIO getInstance() {
        return instance;
    }

    /**
     * All five CS slots share one key map, the slot only labelling the log line, and nothing is
     * uploaded, unlike the GrowingIO SDK, which sends these per slot.
     */
    private GrowingIO setField(String slot, String key, String value) {
        synchronized (userFields) {
            if (value == null) {
                userFields.remove(key);
            } else {
                userFields.put(key, value);
            }
        }
        if (configuration != null && configuration.debugMode) {
            Log.d(TAG, slot + " " + key + "=" + value);
        }
        return this;
    }

    public GrowingIO setCS1(String key, String value) {
        return setField("CS1", key, value);
    }

    public GrowingIO setCS2(String key, String value) {
        return setField("CS2", key, value);
    }

    public GrowingIO setCS3(String key, String value) {
        return setField("CS3", key, value);
    }

    public GrowingIO setCS4(String key, String value) {
        return setField("CS4", key, value);
    }

    public GrowingIO setCS5(String key, String value) {
        return setField("CS5", key, value);
    }
}
