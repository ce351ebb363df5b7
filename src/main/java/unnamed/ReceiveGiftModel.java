package unnamed;

/**
 * A gift that came out of a gift box, and how many.
 */
public class ReceiveGiftModel {
    private int giftId;
    private int amount;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
