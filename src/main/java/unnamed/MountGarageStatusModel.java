/*
 * Response wrapper for a garage status change that pairs the mount involved with the protobuf
 * status response. The garage presenter reads its change list to show toasts and update rows, and
 * reads its code on failure.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountGarageStatus;
import com.ixdevex.uplive.proto.MallMountInfo;

public class MountGarageStatusModel extends ResponseBaseModel {

    MallMountInfo.MountInfo mountInfo;

    MallMountGarageStatus.Response garageStatus;

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public MallMountGarageStatus.Response getGarageStatus() {
        return garageStatus;
    }

    public void setGarageStatus(MallMountGarageStatus.Response garageStatus) {
        this.garageStatus = garageStatus;
    }
}
