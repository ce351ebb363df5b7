package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Anchor ban state of a room with the stats of the finished live.
 */
public class AnchorDisabledResponse extends ResponseBaseModel {
    private int status;
    private long liveTimes;
    private long peoples;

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
