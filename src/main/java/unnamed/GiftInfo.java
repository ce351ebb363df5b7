package unnamed;

/**
 * The gift an animation plays.
 */
public class GiftInfo {
    private GiftInfo3 gift;

    public GiftInfo() {
    }

    /** Takes a copy of the gift, so the animation keeps what was sent. */
    public GiftInfo(GiftInfo3 gift) {
        this.gift = gift == null ? null : new GiftInfo3(gift);
    }

    /** The gift itself. */
    public GiftInfo3 getInfo() {
        return gift;
    }

    public String getName() {
        return gift == null ? "" : gift.getName();
    }

    public GiftInfo3 getGift() {
        return gift;
    }

    public void setGift(GiftInfo3 gift) {
        this.gift = gift;
    }
}
