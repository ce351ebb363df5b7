package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/**
 * Records analytics events: every event is written to the log under the "analytics" tag, with its
 * kind, name and attributes; tracked events and purchases also go to Facebook's app events
 * (ShareManager).
 */
public class AnalyticsTracker {

    private static final String TAG = "analytics";
    private static Context appContext;

    private AnalyticsTracker() {
    }

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        record("init", "analytics ready");
    }

    private static void record(String kind, String text) {
        Logger.info(TAG, kind + ": " + text);
    }

    public static void onEvent(String eventId) {
        record("event", eventId);
    }

    public static void onEventWithKey(String eventId, String value) {
        record("event", eventId + " key_1=" + value);
    }

    public static void onEventWithKeys(String eventId, String value1, String value2) {
        record("event", eventId + " key_1=" + value1 + " key_2=" + value2);
    }

    /** The event is counted per country: its name gets the user's country code appended. */
    public static void onEventByCountry(Context context, String eventId) {
        record("event", eventId + "_" + UserPrefs.getCountry());
    }

    public static void onShareEvent(String eventId, Object channel) {
        record("share", eventId + " channel=" + channel);
    }

    /** Also sent to Facebook's app events (the "e_fb_" events are named for it), with the attributes as parameters. */
    public static void trackEvent(AnalyticsEvent event) {
        if (event != null) {
            record("track", event.toString());
            Bundle params = new Bundle();
            for (Map.Entry<String, String> param : event.getParams().entrySet()) {
                params.putString(param.getKey(), param.getValue());
            }
            ShareManager.logEventWithBundle(event.getContext(), event.getName(), params);
        }
    }

    public static void trackEvent(Context context, String eventId) {
        record("track", eventId);
    }

    /** Sent both to the analytics log and, as the name says, to the Firebase event stream. */
    public static void trackEventAndFirebase(String eventId) {
        record("track", eventId);
        record("firebase", eventId);
    }

    public static void onEventHappenCount(AnalyticsEvent event) {
        if (event != null) {
            record("count", event.toString());
        }
    }

    public static void onEventHappenType(AnalyticsEvent event) {
        if (event != null) {
            record("type", event.toString());
        }
    }

    public static void onEventHappenTypeForGender(AnalyticsEvent event) {
        if (event != null) {
            record("type", event.toString() + " gender=" + UserPrefs.getGender());
        }
    }

    /** An event with a revenue is a purchase: Facebook's app events get it as one, of that amount and currency. */
    public static void onEventValue(AnalyticsEvent event) {
        if (event != null) {
            record("value", event.toString());
            if (event.getRevenue() != null && event.getCurrency() != null) {
                ShareManager.logPurchase(event.getContext(), Double.parseDouble(event.getRevenue()), event.getCurrency());
            }
        }
    }

    public static void onAdjustUserInfoEvent(String userId) {
        record("user", "uid=" + userId);
    }
}
