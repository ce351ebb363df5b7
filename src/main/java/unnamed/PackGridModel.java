package unnamed;

/**
 * One cell of the backpack: a gift and how many, with its expiry (ms).
 */
public class PackGridModel {
    private String gridId;
    private int amount;
    private long expireTime;
    private long lastIncreaseTime;
    private int giftId;
    private int valuable;

    public String getGridId() {
        return gridId;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getLastIncreaseTime() {
        return lastIncreaseTime;
    }

    public void setLastIncreaseTime(long lastIncreaseTime) {
        this.lastIncreaseTime = lastIncreaseTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getValuable() {
        return valuable;
    }

    public void setValuable(int valuable) {
        this.valuable = valuable;
    }
}
