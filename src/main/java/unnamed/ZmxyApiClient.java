/*
 * Sends a ZmxyGet protobuf request and reports only the server's result code as a
 * ResponseBaseModel. Exceptions go to Logger.logException instead of the stack trace.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ZmxyGet;

public class ZmxyApiClient extends BaseApiClient implements ZmxyApi {

    public ZmxyApiClient(Context context) {
        super(context);
    }

    /**
     * The success value is null for a null or non-Result input; otherwise it carries the code for
     * any result.
     */
    @Override
    public void requestZmxyGet(final ZmxyGet.Request request,
                               NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                               NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.zmxyGetUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                final ResponseBaseModel baseModel = new ResponseBaseModel();
                                baseModel.setCode(rr.getCode());
                                return baseModel;
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }
}
