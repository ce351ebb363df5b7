package unnamed;

import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * What TencentLocator asks for: how often to repeat the single-shot request, whether a cached fix
 * may answer it, and the detail level (down to the administrative area, so the nation is known).
 */
public class LocationOptions {
    private long interval;
    private boolean allowCache = true;
    private int level = TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA;

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isAllowCache() {
        return allowCache;
    }

    public int getLevel() {
        return level;
    }
}
