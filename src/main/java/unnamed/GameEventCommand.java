package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Runs the requests an H5 page or a room game makes of the app: analytics events, balance updates
 * and callbacks into the page. Each JSON request may carry a "callback" JS function, which is
 * called with {"success":1|0} when the request is done.
 */
public class GameEventCommand {

    /** Calls the page's JS callback, e.g. after a native step the page waits for. */
    public void invokeCallback(WebPageView webPageView, String callback) {
        if (webPageView != null && !TextUtils.isEmpty(callback)) {
            webPageView.callJs(callback);
        }
    }

    /**
     * An analytics event the page asks for: {"eventId": name, "value": optional key, "callback"}.
     */
    public void handleRequest(Context context, WebPageView webPageView, String params) {
        JsonObject json = parse(params);
        boolean done = false;
        if (json != null && json.has("eventId")) {
            try {
                String eventId = json.get("eventId").getAsString();
                if (json.has("value")) {
                    AnalyticsTracker.onEventWithKey(eventId, json.get("value").getAsString());
                } else {
                    AnalyticsTracker.onEvent(eventId);
                }
                done = true;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        reply(webPageView, json, done);
    }

    /** A button of a room game was pressed: tracked with the game and room it belongs to. */
    public void handleRequestWithIds(WebPageView webPageView, long gameId, long roomId, String buttonName) {
        AnalyticsTracker.onEventWithKeys(TextUtils.isEmpty(buttonName) ? "game_button_click" : buttonName,
                String.valueOf(gameId), String.valueOf(roomId));
    }

    /** The game changed the user's balance: {"diamond": new balance, "callback"}. */
    public void updateDiamond(WebPageView webPageView, String param) {
        JsonObject json = parse(param);
        boolean done = applyDiamond(json);
        reply(webPageView, json, done);
    }

    /**
     * The game sent a gift for the user; it reports the balance left ({"diamond": n}), and the
     * room refreshes the backpack (message 2034).
     */
    public void sendGift(WebPageView webPageView, String param) {
        JsonObject json = parse(param);
        boolean done = applyDiamond(json);
        if (webPageView != null && webPageView.manager != null) {
            webPageView.manager.sendEmptyMessage(2034);
        }
        reply(webPageView, json, done);
    }

    private boolean applyDiamond(JsonObject json) {
        if (json == null || !json.has("diamond")) {
            return false;
        }
        try {
            UserPrefs.setDiamond(json.get("diamond").getAsLong());
            return true;
        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
    }

    private void reply(WebPageView webPageView, JsonObject json, boolean success) {
        if (webPageView == null || json == null || !json.has("callback")) {
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", success ? 1 : 0);
        webPageView.callJsWithJson(json.get("callback").getAsString(), result);
    }

    private static JsonObject parse(String param) {
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return new JsonParser().parse(param).getAsJsonObject();
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }
}
