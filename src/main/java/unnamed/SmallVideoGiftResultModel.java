/*
 * Reply model returned after gifting a short video: three long amounts named diamond, hostAccBill
 * and moneyAll, each 0 until set.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of gifting a short video.
 */
public class SmallVideoGiftResultModel extends ResponseBaseModel {
    private long diamond;
    private long hostAccBill;
    private long moneyAll;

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

    public long getMoneyAll() {
        return moneyAll;
    }

    public void setMoneyAll(long moneyAll) {
        this.moneyAll = moneyAll;
    }
}
