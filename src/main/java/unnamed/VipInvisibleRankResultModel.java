/*
 * Response model for users hidden from rankings, with the viewer's VIP level and the lowest level
 * allowed to hide. getCloakingUsers and getInvisibleList return the same list field, and
 * getResultCode is getCode from the base response.
 */
package unnamed;

import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import java.util.List;

/**
 * Users hidden from rankings by a VIP.
 */
public class VipInvisibleRankResultModel extends ResponseBaseModel {
    private List<RankCloakingUserModel> invisibleList;
    private int vipLevel;

    /**
     * Same list as getInvisibleList; setInvisibleList changes what both return.
     */
    public List<RankCloakingUserModel> getCloakingUsers() {
        return invisibleList;
    }

    /**
     * Passes straight through to the base class's getCode.
     */
    public ResultResponse.Code getResultCode() {
        return getCode();
    }

    public List<RankCloakingUserModel> getInvisibleList() {
        return invisibleList;
    }

    public void setInvisibleList(List<RankCloakingUserModel> invisibleList) {
        this.invisibleList = invisibleList;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /** The lowest VIP grade that may hide from the rankings. */
    private int vipLimitLevel;

    public int getVipLimitLevel() {
        return vipLimitLevel;
    }

    public void setVipLimitLevel(int vipLimitLevel) {
        this.vipLimitLevel = vipLimitLevel;
    }
}
