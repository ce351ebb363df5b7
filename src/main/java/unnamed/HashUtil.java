/*
 * Produces a hex MD5 of text through HexUtils, and builds org.json objects from maps, with toJson
 * and wrap calling each other to convert nested maps and collections.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Map;

public class HashUtil {

    private HashUtil() {
    }

    /** Lower-case hex MD5 of the UTF-8 text; null or empty input gives "". */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            // A new digest is made on each call, so no state is shared between callers; any
            // failure is logged and gives "" like empty input.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return HexUtils.toHexString(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            Logger.logException(e);
            return "";
        }
    }

    /** A JSON object of the map; nested maps and collections become objects and arrays. */
    public static JSONObject toJson(Map<?, ?> map) throws JSONException {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Keys pass through String.valueOf, so a null key becomes "null", and keys with
                // the same text overwrite each other, the later one in iteration order winning.
                json.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
        }
        return json;
    }

    private static Object wrap(Object value) throws JSONException {
        if (value instanceof Map) {
            return toJson((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                // Each element is wrapped in turn, so a list of maps becomes an array of objects.
                array.put(wrap(item));
            }
            return array;
        }
        // Null becomes JSONObject.NULL so the key stays present; other values go in unchanged.
        return value == null ? JSONObject.NULL : value;
    }
}
