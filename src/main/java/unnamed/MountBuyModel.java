/*
 * Response wrapper for a mount purchase that pairs the mount being bought with the protobuf buy
 * response; the garage presenter reads the buy result list from it to update rows.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountInfo;

public class MountBuyModel extends ResponseBaseModel {

    MallMountInfo.MountInfo mountInfo;

    MallMountBuy.Response buyResponse;

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public MallMountBuy.Response getBuyResponse() {
        return buyResponse;
    }

    public void setBuyResponse(MallMountBuy.Response buyResponse) {
        this.buyResponse = buyResponse;
    }
}
