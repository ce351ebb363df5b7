package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * The user's gift bag as the mall balance requests return it: the reply code, the server time
 * (ms), the bag's grids and the gift infos they refer to. Handed to the gift panels.
 */
public class GiftSelectEvent {

    private ResultResponse.Code code;
    private long currentTime;
    private List<PackItem> grids;
    private List<GiftInfo3> giftInfos;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /** The bag's grids; null when the reply carried no bag. */
    public List<PackItem> getPackList() {
        return grids;
    }

    public List<PackItem> getPackItems() {
        return grids;
    }

    public void setGrids(List<PackItem> grids) {
        this.grids = grids;
    }

    public List<GiftInfo3> getGiftList() {
        return giftInfos;
    }

    public List<GiftInfo3> getGifts() {
        return giftInfos;
    }

    public void setGiftInfos(List<GiftInfo3> giftInfos) {
        this.giftInfos = giftInfos;
    }
}
