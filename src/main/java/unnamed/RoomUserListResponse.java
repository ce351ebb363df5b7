/*
 * Reply model that holds a room's user count and its user entries, beside the ResponseBaseModel
 * fields.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import java.util.List;

/**
 * Users of a room and their number.
 */
public class RoomUserListResponse extends ResponseBaseModel {
    /**
     * Set separately from the list, so nothing here ties it to the list size.
     */
    private long peoples;
    private List<RoomCommonUserlist.ChatroomUserInfo> chatroomUserInfos;

    /**
     * Returns the same field as getChatroomUserInfos; both return null until the setter is called.
     */
    public List<RoomCommonUserlist.ChatroomUserInfo> getUserInfos() {
        return chatroomUserInfos;
    }

    public long getPeoples() {
        return peoples;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public List<RoomCommonUserlist.ChatroomUserInfo> getChatroomUserInfos() {
        return chatroomUserInfos;
    }

    public void setChatroomUserInfos(List<RoomCommonUserlist.ChatroomUserInfo> chatroomUserInfos) {
        this.chatroomUserInfos = chatroomUserInfos;
    }
}
