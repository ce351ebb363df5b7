package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Collects playing statistics.
 *
 */
public class PlayerStatsRegistry {

    public static ConcurrentMap<Long, PlaybackStats> sessions = new ConcurrentHashMap<Long, PlaybackStats>();

    /**
     * Keys become strings of the Long keys. Each entry is removed as it is read, so each call returns
     * only entries added since the previous call.
     */
    public static JsonObject drainToJson() {
        Set<Map.Entry<Long, PlaybackStats>> entries = sessions.entrySet();
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        for (Map.Entry<Long, PlaybackStats> pair : entries) {
            PlaybackStats stats = sessions.remove(pair.getKey());
            if (stats != null) {
                json.add(String.valueOf(pair.getKey()), gson.toJsonTree(stats));
            }
        }
        return json;
    }
}
