/*
 * Holds one player session's statistics as public mutable fields with no logic; Gson serializes
 * each instance field by field into the registry's drained JSON.
 */
package unnamed;

/**
 * An entry in statistics
 *
 */
public class PlaybackStats {

    public boolean reconnecting = false;
    public String roomName;
    public String playUrl;
    public String cdnUrl;
    public boolean muted = false;
    public boolean autoPlay;
    public boolean autoAdjustCache;
    public float audioBitrate;
    public float videoFps;
    public int rxQuality;
    public int txQuality;
    public float curCacheTime;
    public float minCacheTime;
    public float maxCacheTime;
}
