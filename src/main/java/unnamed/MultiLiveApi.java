/*
 * Declares the multi-party live calls, all void and asynchronous. Five of them deliver a result
 * through success and error callbacks, while deleteMultiliveApply, sendMultiliveMessage and
 * exitMultilive take only the request and report nothing back. Join and invite resolve to
 * ConferenceParams, the apply queue resolves to a List of QueueEntry, and apply and pay resolve to
 * the raw ResultResponse.Result.
 */
package unnamed;

import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.RoomNormalMultiliveMessage;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.proto.RoomNormalMultilivepay;

import java.util.List;

public interface MultiLiveApi {
    void deleteMultiliveApply(RoomApplyMultiliveDel.Request request);

    void getMultiliveApplies(RoomApplyMultiliveGet.Request request,
            RequestCallbacks.SuccessCallback<List<QueueEntry>> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Shares the raw ResultResponse.Result type with payMultilive; MultiLiveApiImpl does not
     * filter either one by result code.
     */
    void applyMultilive(RoomNormalApplyMultilive.Request request, 
            RequestCallbacks.SuccessCallback<ResultResponse.Result> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void joinMultilive(RoomNormalMultiliveJoin.Request request, 
            RequestCallbacks.SuccessCallback<ConferenceParams> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void sendMultiliveMessage(RoomNormalMultiliveMessage.Request request);

    void inviteMultilive(RoomNormalMultiliveinvite.Request request, 
            RequestCallbacks.SuccessCallback<ConferenceParams> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void exitMultilive(RoomNormalMultiliveout.Request request);

    void payMultilive(RoomNormalMultilivepay.Request request, 
            RequestCallbacks.SuccessCallback<ResultResponse.Result> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);
}
