package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Acknowledges a command from an H5 page: when the command's JSON names a "callback" JS function,
 * it is called with createResult's JSON ({"success":1} unless a subclass answers more).
 */
public class JsCallHandler {

    public void handle(WebPageView presenter, String param) {
        if (presenter == null || TextUtils.isEmpty(param)) {
            return;
        }
        String callback = null;
        try {
            JsonElement element = new JsonParser().parse(param);
            if (element.isJsonObject() && element.getAsJsonObject().has("callback")) {
                callback = element.getAsJsonObject().get("callback").getAsString();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        if (!TextUtils.isEmpty(callback)) {
            presenter.callJsWithJson(callback, createResult(presenter, param));
        }
    }

    /** The answer given to the page's callback. */
    public JsonObject createResult(WebPageView presenter, String param) {
        JsonObject result = new JsonObject();
        result.addProperty("success", 1);
        return result;
    }
}
