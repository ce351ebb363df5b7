/*
 * Reply model for a room's share turntable: flags for shared, rewarded, completed and enabled,
 * plus a URL.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * State of the share turntable of a room.
 */
public class ShareTurntableResponse extends ResponseBaseModel {
    private boolean shared;
    private boolean rewarded;
    private boolean completed;
    /**
     * Public, unlike the other fields, so it can be written directly as well as through
     * setTurntableEnabled; all four flags default to false.
     */
    public boolean turntableEnabled;
    private String url;

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isTurntableEnabled() {
        return turntableEnabled;
    }

    public void setTurntableEnabled(boolean turntableEnabled) {
        this.turntableEnabled = turntableEnabled;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
