/*
 * Response model with a list of MallGiftSmallVideoRank.TopUser, a single topUser, a moneyAll
 * total, a MallGiftSmallVideoRank.Request and a page number. Every field is public, so the getters
 * and setters are optional access paths. Nothing here ties page to request or checks that topUser
 * is in topUsers. page and moneyAll start at 0, and the objects at null.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;

import java.util.List;

public class GiftRankResponse extends ResponseBaseModel {
    public long moneyAll;
    public MallGiftSmallVideoRank.TopUser topUser;
    public List<MallGiftSmallVideoRank.TopUser> topUsers; // 列表
    public MallGiftSmallVideoRank.Request request;
    public int page;    //当前 页码

    public int getPage() {
        return page;
    }

    public void setRequest(MallGiftSmallVideoRank.Request request) {
        this.request = request;
    }

    public MallGiftSmallVideoRank.Request getRequest() {
        return request;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<MallGiftSmallVideoRank.TopUser> getTopUsers() {
        return topUsers;
    }

    public void setTopUsers(List<MallGiftSmallVideoRank.TopUser> topUsers) {
        this.topUsers = topUsers;
    }

    public void setMoneyAll(long moneyAll) {
        this.moneyAll = moneyAll;
    }

    public long getMoneyAll() {
        return moneyAll;
    }

    public void setTopUser(MallGiftSmallVideoRank.TopUser topUser) {
        this.topUser = topUser;
    }

    public MallGiftSmallVideoRank.TopUser getTopUser() {
        return topUser;
    }


}
