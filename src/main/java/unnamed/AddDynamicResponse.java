/*
 * Wraps the result of adding a dynamic: a status code together with a DynamicAdd protobuf request
 * and response, each kept as a plain field behind a getter and setter.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicAdd;

public class AddDynamicResponse extends ResponseBaseModel {

    /**
     * Public as well as exposed through getStatus and setStatus, so callers can write it directly
     * without going through the setter.
     */
    public int status;

    private DynamicAdd.Request request;
    private DynamicAdd.Response response;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DynamicAdd.Request getRequest() {
        return request;
    }

    public void setRequest(DynamicAdd.Request request) {
        this.request = request;
    }

    public DynamicAdd.Response getResponse() {
        return response;
    }

    public void setResponse(DynamicAdd.Response response) {
        this.response = response;
    }
}
