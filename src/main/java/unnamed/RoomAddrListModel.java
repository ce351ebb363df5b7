/*
 * Reply model that carries the chat server addresses and a path list, on top of the fields
 * ResponseBaseModel adds.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import java.util.List;
import java.util.ArrayList;

/**
 * Addresses of the room chat servers.
 */
public class RoomAddrListModel extends ResponseBaseModel {
    /**
     * Starts as an empty list, so getAddrList returns non-null unless setAddrList is given null;
     * pathList has no such default.
     */
    private List<String> addrList = new ArrayList<>();
    private List<String> pathList;

    public List<String> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<String> addrList) {
        this.addrList = addrList;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }
}
