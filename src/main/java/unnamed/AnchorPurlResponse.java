package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The push URL the server gives the anchor of a multi-live.
 */
public class AnchorPurlResponse extends ResponseBaseModel {
    private String pushUrl;

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }
}
