/*
 * Response model that adds a RoomLiveStatusGet.Status value to the fields of ResponseBaseModel.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;

public class LiveStatusModel extends ResponseBaseModel {

    private RoomLiveStatusGet.Status status;

    public RoomLiveStatusGet.Status getStatus() {
        return status;
    }

    public void setStatus(RoomLiveStatusGet.Status status) {
        this.status = status;
    }
}
