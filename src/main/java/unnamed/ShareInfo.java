/*
 * Holds what a share action needs: a title, a description, protobuf requests for a dynamic's or a
 * topic's share URL, and a list of per-channel URLs. getUrlForChannel converts a share-library
 * channel through ShareLiveHelper.toShareChannel and returns the URL of the first entry whose
 * channel matches.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;

import java.util.List;

public class ShareInfo extends ResponseBaseModel {

    /**
     * Public fields that also have accessors, so direct access and the getters and setters read
     * and write the same values.
     */
    public DynamicGetShareUrl.Request shareUrlRequest;
    public DynamicTopicGetShareUrl.Request topicShareUrlRequest;
    public List<ShareChannelInfo> shareChannels;
    public String title;
    public String desc;

    public List<ShareChannelInfo> getShareChannels() {
        return shareChannels;
    }

    /**
     * Returns an empty string when shareChannels is empty or no entry matches. Otherwise it
     * returns the URL of the first match, so any later entries for the same channel are ignored.
     * Matching compares each entry's getChannel() with the converted value using ==, and the
     * conversion is repeated for every entry.
     */
    public String getUrlForChannel(PP_SHARE_CHANNEL ppShare) {
        String url = "";
        if (AppUtils.isListNotEmpty(shareChannels)) {
            for (ShareChannelInfo info : shareChannels) {
                if (info.getChannel() == ShareLiveHelper.toShareChannel(ppShare)) {
                    url = info.getUrl();
                    break;
                }
            }
        }
        return url;
    }

    public void setShareChannels(List<ShareChannelInfo> infos) {
        this.shareChannels = infos;
    }

    public DynamicGetShareUrl.Request getShareUrlRequest() {
        return shareUrlRequest;
    }

    public void setShareUrlRequest(DynamicGetShareUrl.Request shareRequest) {
        this.shareUrlRequest = shareRequest;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DynamicTopicGetShareUrl.Request getTopicShareUrlRequest() {
        return topicShareUrlRequest;
    }

    public void setTopicShareUrlRequest(DynamicTopicGetShareUrl.Request topicShareUrlRequest) {
        this.topicShareUrlRequest = topicShareUrlRequest;
    }
}
