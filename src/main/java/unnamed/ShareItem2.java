/*
 * Describes one share option. The constructor sets a PP_SHARE_CHANNEL, a resource id, a platform
 * string and an order value, while the share text and channel name are set afterwards.
 * setShareText and setChannelName return this so they can be chained after construction; the other
 * setters return void.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

public class ShareItem2 {
    private PP_SHARE_CHANNEL channel;
    private int resId;
    private String platform;
    private String shareText;
    /**
     * order is only stored; nothing in this class sorts or compares items by it.
     */
    private int order;
    public ShareItem2(PP_SHARE_CHANNEL channel, int resId, String platform, int order) {
        this.channel = channel;
        this.resId = resId;
        this.platform = platform;
        this.order = order;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public void setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getShareText() {
        return shareText;
    }

    public ShareItem2 setShareText(String shareText) {
        this.shareText = shareText;
        return this;
    }

    /**
     * channelName stays null until setChannelName is called, since the constructor does not set
     * it.
     */
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public ShareItem2 setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

}
