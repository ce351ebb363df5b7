/*
 * Response model that carries a RoomAnchorStart request together with a started flag, read and
 * written through plain getters and setters.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorStart;

public class AnchorStartModel extends ResponseBaseModel {
    public RoomAnchorStart.Request request;

    /**
     * Starts as true, so an instance made with the no-argument constructor reports started with a
     * null request.
     */
    public boolean started = true;

    public AnchorStartModel() {

    }

    public AnchorStartModel(RoomAnchorStart.Request request, boolean started) {
        this.request = request;
        this.started = started;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }


    public void setRequest(RoomAnchorStart.Request request) {
        this.request = request;
    }

    public RoomAnchorStart.Request getRequest() {
        return request;
    }
}
