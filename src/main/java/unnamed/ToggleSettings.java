package unnamed;

/**
 * Result of a bind screen opened from a web page (phone or WeChat bound): whether it succeeded and
 * the name of the page's JS callback, which the web page is then called with.
 */
public class ToggleSettings {
    private boolean enabled;
    private String title;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.enabled = visible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
