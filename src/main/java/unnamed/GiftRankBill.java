/*
 * Response model, extending ResponseBaseModel, with three long values (diamond, hostAccBill,
 * moneyAll) and a list of MallGiftSmallVideoRank.TopUser. diamond and moneyAll are public, so they
 * can also be read or set without the accessors. Every long starts at 0 and the list at null.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;

import java.util.List;

public class GiftRankBill extends ResponseBaseModel {
    public long diamond;
    private long hostAccBill;
    public long moneyAll;
    private List<MallGiftSmallVideoRank.TopUser> topUsers; // 列表

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setHostAccBill(long hostAccBill) {
        this.hostAccBill = hostAccBill;
    }

    public long getHostAccBill() {
        return hostAccBill;
    }

    public void setMoneyAll(long moneyAll) {
        this.moneyAll = moneyAll;
    }

    public long getMoneyAll() {
        return moneyAll;
    }

    public void setTopUsers(List<MallGiftSmallVideoRank.TopUser> topUsers) {
        this.topUsers = topUsers;
    }

    public List<MallGiftSmallVideoRank.TopUser> getTopUsers() {
        return topUsers;
    }
}
