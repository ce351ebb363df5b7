/*
 * Pairs a UserLabelPermissionUse request with an untyped tag object. Constructors allow neither,
 * the request alone, or both, and getters and setters read and write the same public fields.
 */
package unnamed;

import com.ixdevex.uplive.proto.UserLabelPermissionUse;

public class LabelPermissionItem {
    public UserLabelPermissionUse.Request request;
    public Object tag;

    public LabelPermissionItem() {

    }

    public LabelPermissionItem(UserLabelPermissionUse.Request request) {
        this.request = request;
    }


    public LabelPermissionItem(UserLabelPermissionUse.Request request, Object tag) {
        this.request = request;
        this.tag = tag;
    }

    public UserLabelPermissionUse.Request getRequest() {
        return request;
    }

    public void setRequest(UserLabelPermissionUse.Request request) {
        this.request = request;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
