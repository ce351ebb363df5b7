/*
 * Holds what comes back from using a label permission on a user: the request that was sent, the
 * permission's info, an extra object carried along as a tag, and the next time the permission may
 * be used. It adds these fields to ResponseBaseModel, each with a plain getter and setter.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;

/**
 * Result of using a label permission (kick, mute, room control) on a user.
 */
public class KickResponse extends ResponseBaseModel {
    private UserLabelPermissionUse.Request request;
    private PermissionInfoModel permissionInfo;
    private Object tag;
    private long nextUseTime;

    public long getNextUseTime() {
        return nextUseTime;
    }

    public void setNextUseTime(long nextUseTime) {
        this.nextUseTime = nextUseTime;
    }

    public UserLabelPermissionUse.Request getRequest() {
        return request;
    }

    public void setRequest(UserLabelPermissionUse.Request request) {
        this.request = request;
    }

    public PermissionInfoModel getPermissionInfo() {
        return permissionInfo;
    }

    public void setPermissionInfo(PermissionInfoModel permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
