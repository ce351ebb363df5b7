package unnamed;

/**
 * Events of the live gift panel: gifts shown, updated and removed, gift orders sent and
 * finished, mute changes, and the selected cell.
 */
public interface ChatMessageListener extends ItemEventListener {
    void onMessageAdded(GiftInfo3 gift);

    void onMessageRemoved(GiftInfo3 gift);

    void onMessageUpdated(GiftInfo3 gift, int position);

    void onMessageStateChanged(GiftInfo3 gift, int state);

    void onMuteChanged(boolean muted);

    void onUserAdded(GiftOrder order);

    void onUserRemoved(GiftOrder order);
}
