/*
 * Requests the check-in info and submits today's check-in as protobuf calls through
 * NetRequestHelper. Each call has a parser that turns the server's Result envelope into the app's
 * models. A parser yields a model only when the code is SC_SUCCESS and the Any payload holds the
 * expected message type; otherwise, or on any exception, it returns null, logging the exception.
 * Both parsers share statusModel, so the status is converted the same way in each, including the
 * change from seconds to milliseconds.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Any;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.checkin.CheckinConfigModel;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.checkin.CheckinStatusModel;
import com.ixdevex.uplive.proto.Checkin;
import com.ixdevex.uplive.proto.CheckinInfo;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Client for the daily check-in: the status and the days' rewards, and today's check-in. The
 * server's times are in seconds; the model holds them in milliseconds.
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
                            // Anything other than a Result envelope falls through to null.
                            if (result instanceof ResultResponse.Result) {
                                ResultResponse.Result rr = (ResultResponse.Result) result;
                                Any data = rr.getData();
                                // is() checks the payload type first, because unpack throws when
                                // the Any holds a different message type.
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS && data.is(CheckinInfo.Response.class)) {
                                    CheckinInfo.Response info = data.unpack(CheckinInfo.Response.class);
                                    // One model per day is built in the server's order, copying
                                    // every reward field the list and the result dialog read.
                                    List<CheckinConfigModel> configs = new ArrayList<>();
                                    for (Checkin.CheckinConfig config : info.getConfigsList()) {
                                        CheckinConfigModel model = new CheckinConfigModel();
                                        model.setCheckinDays(config.getCheckinDays());
                                        model.setUrl(config.getUrl());
                                        model.setRewardType(config.getRewardType());
                                        model.setRewardAmount(config.getRewardAmount());
                                        model.setRewardPackGiftId(config.getRewardPackGiftId());
                                        model.setRewardPackGiftName(config.getRewardPackGiftName());
                                        model.setRewardedRandomUrl(config.getRewardedRandomUrl());
                                        configs.add(model);
                                    }
                                    CheckinInfoResponse response = new CheckinInfoResponse();
                                    // The status and the day configs travel together, so the list
                                    // can show both from a single response.
                                    response.setStatus(statusModel(info.getStatus()));
                                    response.setConfigs(configs);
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

    /** Checks the user in for today; the server answers the status after it (a failed code: null). */
    public void submitCheckin(RequestCallbacks.SuccessCallback<CheckinStatusModel> onSuccess,
                              RequestCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.checkinSubmitUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result instanceof ResultResponse.Result) {
                                ResultResponse.Result rr = (ResultResponse.Result) result;
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS && rr.getData().is(Checkin.CheckinStatus.class)) {
                                    // The same status conversion as the info call, applied to the
                                    // status returned after checking in.
                                    return statusModel(rr.getData().unpack(Checkin.CheckinStatus.class));
                                }
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    private static CheckinStatusModel statusModel(Checkin.CheckinStatus status) {
        CheckinStatusModel model = new CheckinStatusModel();
        // The model records whether today is already done, which is the inverse of the server's
        // can-check-in flag.
        model.setCheckedIn(!status.getCanCheckin());
        model.setContinuousDays(status.getContinuousDays());
        // The 1000L factor does the multiplication in long arithmetic, so it cannot overflow int;
        // for example, 90 s becomes 90,000 ms.
        model.setCurrentTime(status.getCurrentTime() * 1000L);
        // The next allowed time is stored as the checkin time, which CheckinManager subtracts from
        // the current time to get the wait.
        model.setCheckinTime(status.getNextAllowCheckinTime() * 1000L);
        return model;
    }
}
