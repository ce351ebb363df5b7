package unnamed;

import org.json.JSONObject;

/**
 * Cloud configuration of the device-fingerprint service for one organization: fetched from the
 * SDK URL and kept until the next successful update.
 */
public class CloudConfig {

    private final String organization;
    private final String url;
    private volatile Settings settings = new Settings(false);

    public CloudConfig(String organization, String url) {
        this.organization = organization;
        this.url = url;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * Posts the organization to the SDK URL and takes the "detail" object of the reply as the new
     * settings. A failed request or an unreadable reply throws and keeps the previous settings.
     */
    public void update(UploadClient client) throws Exception {
        JSONObject request = new JSONObject();
        request.put("organization", organization);
        request.put("os", "android");
        String previousUrl = client.getUrl();
        String reply;
        client.setUrl(url);
        try {
            reply = client.post(request.toString().getBytes("UTF-8"), null);
        } finally {
            client.setUrl(previousUrl);
        }
        JSONObject detail = new JSONObject(reply).optJSONObject("detail");
        if (detail != null) {
            settings = new Settings(detail.optBoolean("enabled", false));
        }
    }

    /** The settings the cloud sends; enabled asks for the extended device info. */
    public static class Settings {
        private final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
