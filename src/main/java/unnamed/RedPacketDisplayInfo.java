/*
 * Plain data holder for what a red packet shows: the sender's avatar and name, a background image,
 * the message text and a large picture URL.
 */
package unnamed;

/**
 * What a red packet shows: sender, picture and message.
 */
public class RedPacketDisplayInfo {
    /**
     * Public, so code can read and write these fields directly as well as through the getters and
     * setters; every field starts null.
     */
    public String avatarUrl;
    public String backgroundUrl;
    public String senderName;
    public String message;
    public String bigPicUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }
}
