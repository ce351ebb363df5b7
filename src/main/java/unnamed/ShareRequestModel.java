/*
 * Pairs a DynamicShare protobuf request with a share count in a response model.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicShare;

public class ShareRequestModel extends ResponseBaseModel {
    private DynamicShare.Request shareRequest;

    /**
     * Stored exactly as given. Nothing here derives it from shareRequest.
     */
    private int shareNum;

    public void setShareRequest(DynamicShare.Request request) {
        this.shareRequest = request;
    }

    public DynamicShare.Request getShareRequest() {
        return shareRequest;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getShareNum() {
        return shareNum;
    }

}
