package unnamed;

/**
 * Told when a banner holder starts and ends showing.
 */
public interface PopupActionListener {
    void onShow(LoudSpeakHolderBase holder);

    void onHide(LoudSpeakHolderBase holder);
}
