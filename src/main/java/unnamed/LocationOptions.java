package unnamed;

import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * What TencentLocator asks for: how often to repeat the single-shot request, and the detail level
 * (down to the administrative area, so the nation is known).
 */
public class LocationOptions {
    private long interval;
    private int level = TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA;

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getLevel() {
        return level;
    }
}
