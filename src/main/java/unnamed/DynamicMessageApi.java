/*
 * Contract for feed-message endpoints: a list call whose messages arrive through the success or
 * error callback, and a delete call that reports no outcome to its caller.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicMessageDelete;
import com.ixdevex.uplive.proto.DynamicMessageList;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

import java.util.List;

public interface DynamicMessageApi {

    void getDynamicMessages(DynamicMessageList.Request request,
                            ApiCallbacks.SuccessCallback<List<DynamicMessageOuterClass.DynamicMessage>> successCallback,
                            ApiCallbacks.ErrorCallback errorCallback);

    void deleteDynamicMessage(DynamicMessageDelete.Request request);

}
