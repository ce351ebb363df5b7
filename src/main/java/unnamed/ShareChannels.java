/*
 * Supplies the share channels offered to the user, either as a full fixed array or as a short
 * default set appended to a caller's list.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

import java.util.List;

public class ShareChannels {

    /**
     * All supported share channels.
     *
     * @return the supported channels
     */
    public static PP_SHARE_CHANNEL[] getShareChannels() {
        return new PP_SHARE_CHANNEL[]{
                PP_SHARE_CHANNEL.FACEBOOK,
                PP_SHARE_CHANNEL.GOOGLE_PLUS,
                PP_SHARE_CHANNEL.TWITTER,
                PP_SHARE_CHANNEL.SMS,
                PP_SHARE_CHANNEL.EMAIL
        };
    }

    /**
     * Appends FACEBOOK and TWITTER to the caller's list without checking for duplicates, so
     * calling it twice adds each channel twice.
     */
    public static void addDefaultShareChannels(BasePage basePage, List<PP_SHARE_CHANNEL> channels, boolean hasTag) {
        channels.add(PP_SHARE_CHANNEL.FACEBOOK);
        channels.add(PP_SHARE_CHANNEL.TWITTER);
    }
}
