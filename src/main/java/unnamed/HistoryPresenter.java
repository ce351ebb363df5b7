/*
 * Sends room-entry history requests and turns their protobuf replies into app values. Each public
 * method takes a URL from APIConfigs and hands it to NetRequestHelper.sendProtoRequest, along with
 * the request, an anonymous ResponseParser and the caller's callbacks. The parser converts the raw
 * response into the type the success callback expects. A parser that cannot build that value, or
 * that catches an exception, returns null.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.ResultResponse.Result;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.google.protobuf.Any;

import java.util.List;

/**
 * 进房历史记录接口实现
 */
public class HistoryPresenter extends BaseApiClient implements HistoryRepository {
    /**
     * The context goes to BaseApiClient and is read back as the inherited mContext, which both
     * requests pass along.
     */
    public HistoryPresenter(Context context) {
        super(context);
    }

    @Override
    public void fetchIntoHistory(RoomNormalIntoHistory.Request request,
                                 final RequestCallbacks.SuccessCallback<List<RoomNormalIntoHistory.IntoHistoryInfo>> successCallback,
                                 final RequestCallbacks.ErrorCallback errorCallback) {
        final String url = APIConfigs.roomNormalIntoHistoryUrl();
        // The parser checks only the packed type of the Result data, not its code. A reply whose
        // Any holds a RoomNormalIntoHistory.Response yields that response's list of history
        // entries; any other reply yields null.
        NetRequestHelper.sendProtoRequest(mContext, request, url, new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {

                try {
                    if (response != null && response instanceof Result) {
                        Result result = (Result) response;
                        Any data = result.getData();
                        if (data.is(RoomNormalIntoHistory.Response.class)) {
                            RoomNormalIntoHistory.Response res = data.unpack(RoomNormalIntoHistory.Response.class);
                            return res.getIntoHistoryInfosList();
                        }
                    }
                } catch (Exception e) {
                    // unpack can throw when the packed bytes do not parse as the declared type.
                    // The exception is logged and control falls through to the null return.
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void ping(RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.roomNormalIntoHistoryDelUrl();
        // Only the URL is sent here, with null as the request message. The parser returns a new
        // ResponseBaseModel carrying SC_SUCCESS when the Result's code is SC_SUCCESS, and null for
        // any other code.
        NetRequestHelper.sendProtoRequest(mContext, null, url, new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                try {
                    if (response != null && response instanceof Result) {
                        Result result = (Result) response;
                        if(result.getCode() == Code.SC_SUCCESS) {
                            ResponseBaseModel resp = new ResponseBaseModel();
                            resp.setCode(Code.SC_SUCCESS);
                            return resp;
                        }
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }
}
