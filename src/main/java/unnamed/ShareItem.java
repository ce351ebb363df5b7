/*
 * Describes one share target. Every constructor that takes a PP_SHARE_CHANNEL sets shareType to
 * THIRD_PARTY. The constructor that takes a SHARE_TYPE leaves channel null, and the no-argument
 * one leaves both null. The remaining fields are ids, a title, a name resource id and an extra
 * count, read and written through plain accessors.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.SHARE_TYPE;

public class ShareItem {
    public SHARE_TYPE shareType;
    public PP_SHARE_CHANNEL channel;
    public int contentId;
    public int extraId;
    public String title;
    public int nameResId;
    public int extraCount;

    public ShareItem() {

    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public ShareItem(PP_SHARE_CHANNEL channel, int contentId) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.contentId = contentId;
    }

    public ShareItem(PP_SHARE_CHANNEL channel, int contentId, int extraId) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.contentId = contentId;
        this.extraId = extraId;
    }

    /**
     * Unset ids stay 0 and title stays null in the shorter constructors.
     */
    public ShareItem(PP_SHARE_CHANNEL channel, int contentId, int extraId, String title) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.title = title;
        this.channel = channel;
        this.contentId = contentId;
        this.extraId = extraId;
    }

    /**
     * Overloads with five parameters are told apart by where the String sits: title fourth with
     * extraCount fifth, or nameResId fourth with title fifth.
     */
    public ShareItem(PP_SHARE_CHANNEL channel, int contentId, int extraId, String title, int extraCount) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.title = title;
        this.channel = channel;
        this.contentId = contentId;
        this.extraId = extraId;
        this.extraCount = extraCount;
    }

    public ShareItem(PP_SHARE_CHANNEL channel, int contentId, int extraId, int nameResId, String title) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.contentId = contentId;
        this.extraId = extraId;
        this.title = title;
        this.nameResId = nameResId;
    }

    /**
     * Caller chooses the share type, and channel stays null, so getChannel returns null for items
     * built here.
     */
    public ShareItem(SHARE_TYPE shareType, int contentId, int extraId, int nameResId, String title) {
        this.shareType = shareType;
        this.contentId = contentId;
        this.extraId = extraId;
        this.title = title;
        this.nameResId = nameResId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public void setShareType(SHARE_TYPE shareType) {
        this.shareType = shareType;
    }

    public SHARE_TYPE getShareType() {
        return shareType;
    }

    public void setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getExtraId() {
        return extraId;
    }

    public void setExtraId(int extraId) {
        this.extraId = extraId;
    }

}
