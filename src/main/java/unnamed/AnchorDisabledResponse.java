/*
 * Carries a server reply about an anchor's ban state in a room, together with counts from the
 * finished live named for live time, people, money total and likes, plus a description text. Each
 * field is a plain property set and read through its accessors with no checks.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Anchor ban state of a room with the stats of the finished live.
 */
public class AnchorDisabledResponse extends ResponseBaseModel {
    /**
     * Passed through as a raw int; no value of it is interpreted here.
     */
    private int status;
    private long liveTimes;
    private long peoples;
    private long moneyTotal;
    private int likeNum;
    private String disabledDesc;

    public long getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(long moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getDisabledDesc() {
        return disabledDesc;
    }

    public void setDisabledDesc(String disabledDesc) {
        this.disabledDesc = disabledDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLiveTimes() {
        return liveTimes;
    }

    public void setLiveTimes(long liveTimes) {
        this.liveTimes = liveTimes;
    }

    public long getPeoples() {
        return peoples;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }
}
