/*
 * Response model adding a diamond amount and a rewarded flag to the fields of ResponseBaseModel;
 * they default to zero and false.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of the share-diamond activity call.
 */
public class ActivityShareResult extends ResponseBaseModel {
    private long diamond;
    private boolean rewarded;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }
}
