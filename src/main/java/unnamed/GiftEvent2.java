package unnamed;

/**
 * A gift's animation resources finished downloading; panels reload that gift.
 */
public class GiftEvent2 {
    private int giftId;

    public GiftEvent2() {
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }
}
