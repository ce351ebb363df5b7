/*
 * Declares eighteen asynchronous room operations, all returning void: the caller passes one
 * request object and gets the outcome later through a RequestCallbacks.SuccessCallback typed to
 * the result and a RequestCallbacks.ErrorCallback. Requests are generated protobuf Request
 * messages, except in the room config call. Results are mostly app models or response wrappers
 * rather than raw protobuf messages. exitNormalRoom takes no callbacks at all, so it is the only
 * call here whose outcome the caller cannot observe.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.GameEntryList;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorPurlGet;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;

import java.util.List;

public interface LiveRoomApi {
    /**
     * This is the only method here that takes a ConfigInfoItem instead of a protobuf Request;
     * success yields a RoomConfigInfoModel.
     */
    void getRoomConfig(ConfigInfoItem request, 
            RequestCallbacks.SuccessCallback<RoomConfigInfoModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getShareTurntable(ActivityShareTurntable.Request request,
            RequestCallbacks.SuccessCallback<ShareTurntableResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Success delivers all game entries at once as a single List of LiveGameModel.
     */
    void getGameEntryList(GameEntryList.Request request,
            RequestCallbacks.SuccessCallback<List<LiveGameModel>> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getMallGiftFixedContent(MallGiftFixedContentList.Request request,
            RequestCallbacks.SuccessCallback<CodeResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void translateMessage(MessageTranslate.Request request, 
            RequestCallbacks.SuccessCallback<TranslationModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getHostReceiveRank(RankingHostReceiveRank.Request request,
            RequestCallbacks.SuccessCallback<AuthorRank> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Shares its result type, RoomInfoModel, with enterNormalRoom, so one handler for room info
     * can serve both paths.
     */
    void createAnchorRoom(RoomAnchorCreate.Request request, 
            RequestCallbacks.SuccessCallback<RoomInfoModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getAnchorDisabled(RoomAnchorDisabledGet.Request request,
            RequestCallbacks.SuccessCallback<AnchorDisabledResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getAnchorPurl(RoomAnchorPurlGet.Request request,
            RequestCallbacks.SuccessCallback<AnchorPurlResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Success yields a RoomFinishModel, a different type from the RoomInfoModel delivered when the
     * room is created.
     */
    void quitAnchorRoom(RoomAnchorQuit.Request request,
            RequestCallbacks.SuccessCallback<RoomFinishModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void startAnchorRoom(RoomAnchorStart.Request request, 
            RequestCallbacks.SuccessCallback<AnchorStartResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * Success passes back the generated RoomGameGet.Response message itself, while most methods
     * here deliver a converted model.
     */
    void getRoomGame(RoomGameGet.Request request,
            RequestCallbacks.SuccessCallback<RoomGameGet.Response> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getLiveStatus(RoomLiveStatusGet.Request request,
            RequestCallbacks.SuccessCallback<LiveStatusModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void enterNormalRoom(RoomNormalInto.Request request,
            RequestCallbacks.SuccessCallback<RoomInfoModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    /**
     * No success or error callback is accepted, so callers cannot learn whether this request
     * reached the server and should not wait on it.
     */
    void exitNormalRoom(RoomNormalOut.Request request);

    void getNormalPurl(RoomNormalPurlGet.Request request,
            RequestCallbacks.SuccessCallback<PushUrlModel> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void getUserLabelList(UserLabelList.Request request, 
            RequestCallbacks.SuccessCallback<UserLabelResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);

    void useLabelPermission(UserLabelPermissionUse.Request request,
            RequestCallbacks.SuccessCallback<KickResponse> successCallback,
            RequestCallbacks.ErrorCallback errorCallback);
}
