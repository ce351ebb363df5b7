/*
 * Holds two permission flags for a chat, both true unless changed. forChatWithId clears canEdit
 * for ids that UserPrefs reports as system users and clears canSend for two fixed ids.
 * createDefault leaves both flags set.
 */
package unnamed;

public class ChatFlags {

    /***
     * 是否可以发送
     */
    public boolean canSend = true;

    /***
     * 是否可以编辑
     */
    public boolean canEdit = true;

    public static ChatFlags forChatWithId(long chatWithId) {
        ChatFlags mi = new ChatFlags();
        if (UserPrefs.isSystemUser(chatWithId)) {
            mi.canEdit = false;
        }

        if (chatWithId == 10001L || chatWithId == 10004L) {
            mi.canSend = false;
        }

        if (chatWithId == 10005L) {
            mi.canSend = true;
        }

        return mi;
    }

    public static ChatFlags createDefault() {
        ChatFlags mi = new ChatFlags();
        mi.canEdit = true;
        mi.canSend = true;
        return mi;
    }

}
