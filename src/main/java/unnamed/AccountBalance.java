/*
 * Plain data holder of a balance update: the diamond balance, the host account bill and a list of
 * combo gift models, set through the constructor or setters with no checks.
 */
package unnamed;

import java.util.List;

/**
 * Event: the user's balances after a gift went through, with the combo gifts it started.
 */
public class AccountBalance {
    private long diamond;
    private long hostAccBill;
    /**
     * Held as given; the getter returns the same list reference, and it is null after the
     * no-argument constructor until set.
     */
    private List<ComboGiftModel> items;

    public AccountBalance() {
    }

    public AccountBalance(long diamond, long hostAccBill, List<ComboGiftModel> items) {
        this.diamond = diamond;
        this.hostAccBill = hostAccBill;
        this.items = items;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getHostAccBill() {
        return hostAccBill;
    }

    public void setHostAccBill(long hostAccBill) {
        this.hostAccBill = hostAccBill;
    }

    public List<ComboGiftModel> getItems() {
        return items;
    }

    public void setItems(List<ComboGiftModel> items) {
        this.items = items;
    }
}
