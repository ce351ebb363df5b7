/*
 * Declares nine asynchronous calls, each taking one generated protobuf Request with a typed
 * RequestCallbacks.SuccessCallback and an ErrorCallback and each returning void, so every outcome
 * arrives through a callback. Result types range from app models and response wrappers to a plain
 * String for shortenUrl.
 */
package unnamed;

import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityShareDiamond;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.SensitiveWordsGet;
import com.ixdevex.uplive.proto.UrlShortener;
import com.ixdevex.uplive.proto.UserShareReward;

public interface ShareApi {
    void getShareDiamond(ActivityShareDiamond.Request request, 
            RequestCallbacks.SuccessCallback<ActivityShareResult> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void shareLive(LiveShare.Request request,
            RequestCallbacks.SuccessCallback<LiveShareResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Success yields an EnvelopeResult, a type used by no other call here.
     */
    void takeRedpacket(RedpacketNormalTake.Request request,
            RequestCallbacks.SuccessCallback<EnvelopeResult> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * disableAnchor and shutUpUser both resolve to the generic ResponseBaseModel rather than a
     * call-specific type, so callers tell their results apart only by which method they invoked.
     */
    void disableAnchor(RoomAdminDisabledAnchor.Request request,
            RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void shutUpUser(RoomAdminShutup.Request request,
            RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getRoomUserList(RoomCommonUserlist.Request request,
            RequestCallbacks.SuccessCallback<RoomUserListResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getSensitiveWords(SensitiveWordsGet.Request request, 
            RequestCallbacks.SuccessCallback<SensitiveWordsResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Success delivers just a String, the only result here that is not a model or response type.
     */
    void shortenUrl(UrlShortener.Request request, 
            RequestCallbacks.SuccessCallback<String> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getShareReward(UserShareReward.Request request,
            RequestCallbacks.SuccessCallback<ShareRewardState> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);
}
