/*
 * Data holder that pairs a share channel from the ShareType proto enum with the text and link to
 * share; all three fields start null and are set through setters.
 */
package unnamed;

import com.ixdevex.uplive.proto.ShareType;

/**
 * What to share through one channel.
 */
public class ShareChannelInfo {
    private ShareType.ShareChannel channel;
    private String content;
    private String url;

    public ShareType.ShareChannel getChannel() {
        return channel;
    }

    public void setChannel(ShareType.ShareChannel channel) {
        this.channel = channel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
