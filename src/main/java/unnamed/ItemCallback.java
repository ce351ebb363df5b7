package unnamed;

/**
 * Told when a gift animation slot starts and finishes playing.
 */
public interface ItemCallback {
    void onItemAdded(GiftAnimationPresenter.GiftController controller);

    void onItemRemoved(GiftAnimationPresenter.GiftController controller);
}
