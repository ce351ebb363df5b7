package unnamed;

import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The Facebook profile answers (me/ids_for_business) already fetched in this process, per access
 * token, so BusinessProfileFetcher asks the Graph API once per token.
 */
class ProfileCache {
    private static final ConcurrentHashMap<String, JSONObject> CACHE = new ConcurrentHashMap<>();

    static JSONObject getProfileInformation(String accessToken) {
        return accessToken == null ? null : CACHE.get(accessToken);
    }

    static void putProfileInformation(String accessToken, JSONObject value) {
        if (accessToken != null && value != null) {
            CACHE.put(accessToken, value);
        }
    }
}
