/*
 * Feed-message client on BaseApiClient that sends protobuf requests through
 * NetRequestHelper.sendProtoRequest. The list call hands the raw protobuf message list to the
 * success callback, while delete is sent with no parser and no callbacks.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.DynamicMessageDelete;
import com.ixdevex.uplive.proto.DynamicMessageList;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class DynamicMessageApiImpl extends BaseApiClient implements DynamicMessageApi {

    public DynamicMessageApiImpl(Context context) {
        super(context);
    }

    @Override
    public void getDynamicMessages(final DynamicMessageList.Request request,
                                   ApiCallbacks.SuccessCallback<List<DynamicMessageOuterClass.DynamicMessage>> successCallback,
                                   ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicMessageListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object data) {
                try {
                    if (data != null && data instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) data;
                        // The result code is not checked; only the payload type decides, and
                        // anything else, including an exception, gives null.
                        if (res.getData().is(DynamicMessageList.Response.class)) {
                            return res.getData().unpack(DynamicMessageList.Response.class).getDynamicMessagesList();
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void deleteDynamicMessage(DynamicMessageDelete.Request request) {
        // Parser and both callbacks are null, so the caller learns nothing about whether the
        // delete succeeded.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.dynamicMessageDeleteUrl(), null, null, null);
    }


}
