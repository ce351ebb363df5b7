/*
 * Holds one backpack cell as plain fields and orders cells through the nested SortComparator. The
 * comparator picks its rule from type, set by setType, and breaks every tie by lastIncreaseTime,
 * newest first. Prices come from the cell's own gift, or from the gift map by giftId when the cell
 * has none.
 */
package unnamed;

/**
 * One cell of the backpack: a gift and how many, with its expiry (ms).
 */
public class PackItem {
    /**
     * Values for SortComparator.setType; any other value sorts like SORT_NORMAL.
     */
    public static final int SORT_NORMAL = 0;
    public static final int SORT_PRICE = 1;
    public static final int SORT_AMOUNT = 2;

    private GiftInfo3 gift;

    private String gridId;
    private int amount;
    private long expireTime;
    /**
     * The tie-breaker of every sort order: a larger value sorts earlier.
     */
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

    public GiftInfo3 getGift() {
        return gift;
    }

    public void setGift(GiftInfo3 gift) {
        this.gift = gift;
    }

    /**
     * Orders backpack cells: SORT_NORMAL newest increase first, SORT_PRICE dearest gift first,
     * SORT_AMOUNT largest amount first; ties keep the newest increase first.
     */
    public static class SortComparator implements java.util.Comparator<PackItem> {
        /**
         * May be null; then only the cell's own gift gives a price.
         */
        private final SparseGiftArray<GiftInfo3> giftMap;
        private int type = SORT_NORMAL;

        public SortComparator(SparseGiftArray<GiftInfo3> giftMap) {
            this.giftMap = giftMap;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int compare(PackItem a, PackItem b) {
            // Stays 0 for SORT_NORMAL or an unknown type, so only the time comparison below
            // decides.
            int result = 0;
            if (type == SORT_PRICE) {
                // b comes before a in the call to sort in descending order: with a at price 100
                // and b at 50, compare(50, 100) is negative, so a sorts first.
                result = Integer.compare(priceOf(b), priceOf(a));
            } else if (type == SORT_AMOUNT) {
                result = Integer.compare(b.getAmount(), a.getAmount());
            }
            if (result == 0) {
                result = Long.compare(b.getLastIncreaseTime(), a.getLastIncreaseTime());
            }
            return result;
        }

        private int priceOf(PackItem item) {
            GiftInfo3 gift = item.getGift();
            // A cell without a GiftInfo3 looks its gift up by giftId.
            if (gift == null && giftMap != null) {
                gift = giftMap.get(item.getGiftId());
            }
            // An unknown gift counts as price 0, so it sorts after every priced gift under
            // SORT_PRICE.
            return gift == null ? 0 : gift.getPrice();
        }
    }
}
