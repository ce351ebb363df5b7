/*
 * Pairs a ConfiginfoGet request with an enabled flag, held in public fields that are also exposed
 * through getters and setters.
 */
package unnamed;

import com.ixdevex.uplive.proto.ConfiginfoGet;

public class ConfigInfoItem {
    public ConfiginfoGet.Request request;

    /**
     * Defaults to true, so the no-argument constructor yields an enabled item with a null request.
     */
    public boolean enabled = true;

    public ConfigInfoItem() {

    }

    public ConfigInfoItem(boolean enabled, ConfiginfoGet.Request request) {
        this.enabled = enabled;
        this.request = request;
    }

    public ConfiginfoGet.Request getRequest() {
        return request;
    }

    public void setRequest(ConfiginfoGet.Request request) {
        this.request = request;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
