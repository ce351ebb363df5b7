package unnamed;

import android.content.Context;

import com.google.protobuf.Any;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.checkin.CheckinStatusModel;
import com.ixdevex.uplive.proto.Checkin;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Client for the daily check-in status. The server answers a Checkin.CheckinStatus whose times
 * are in seconds; the model holds them in milliseconds.
 */
public class CheckinRemoteService extends BaseApiClient {

    public CheckinRemoteService(Context context) {
        super(context);
    }

    public void loadCheckinInfo(RequestCallbacks.SuccessCallback<CheckinInfoResponse> onSuccess,
                                RequestCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.checkinInfoUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result instanceof ResultResponse.Result) {
                                ResultResponse.Result rr = (ResultResponse.Result) result;
                                Any data = rr.getData();
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS && data.is(Checkin.CheckinStatus.class)) {
                                    Checkin.CheckinStatus status = data.unpack(Checkin.CheckinStatus.class);
                                    CheckinStatusModel model = new CheckinStatusModel();
                                    model.setCheckedIn(!status.getCanCheckin());
                                    model.setContinuousDays(status.getContinuousDays());
                                    model.setCurrentTime(status.getCurrentTime() * 1000L);
                                    model.setCheckinTime(status.getNextAllowCheckinTime() * 1000L);
                                    CheckinInfoResponse response = new CheckinInfoResponse();
                                    response.setStatus(model);
                                    return response;
                                }
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }
}
