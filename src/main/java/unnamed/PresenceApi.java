/*
 * Contract for presence authorization and user feedback calls, each answering through success and
 * error callbacks.
 */
package unnamed;

import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.uplive.chat.model.AuthResponse;
import com.ixdevex.uplive.proto.ImUserFeedback;
import com.ixdevex.uplive.proto.ResultResponse;

public interface PresenceApi {
    /**
     * im用户授权API
     */
    void authPresence(IMPresenceAuth.AuthRequest authRequest,
                      RequestCallbacks.SuccessCallback<AuthResponse> successCallback,
                      RequestCallbacks.ErrorCallback errorCallback);


    /**
     * PresenceApiClient delivers only the result code, with UNRECOGNIZED when it cannot be read.
     */
    void sendFeedback(ImUserFeedback.Request request,
                      RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                      RequestCallbacks.ErrorCallback errorCallback);
}
