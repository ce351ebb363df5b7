/*
 * Declares the single ZmxyGet request, whose success callback receives the result code model.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ZmxyGet;

public interface ZmxyApi {

    void requestZmxyGet(ZmxyGet.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                        NetCallbacks.ErrorCallback onError);
}
