/*
 * Posts each multi-party live request to its own APIConfigs endpoint through
 * NetRequestHelper.sendProtoRequest, using the mContext inherited from BaseApiClient. Calls with
 * results pass an anonymous ResponseParser that checks the server object is a
 * ResultResponse.Result. The richer calls also require SC_SUCCESS and a packed Any of the expected
 * Response type before they unpack and convert it, and the parser's return value is the type the
 * success callback expects. Parsers read the request captured from the enclosing method, so its
 * liveType decides how invite and join JSON is read. Fire-and-forget calls pass null for the
 * parser and both callbacks.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.RoomNormalMultiliveMessage;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.proto.RoomNormalMultilivepay;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class MultiLiveApiImpl extends BaseApiClient implements MultiLiveApi {
    /**
     * The context goes to BaseApiClient, and every request in this class passes it on as mContext.
     */
    public MultiLiveApiImpl(Context context) {
        super(context);
    }

    @Override
    public void inviteMultilive(RoomNormalMultiliveinvite.Request request, RequestCallbacks.SuccessCallback<ConferenceParams> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalMultiliveInviteUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                if (response != null && response instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) response;
                    // Only SC_SUCCESS results are converted; any other code falls through to the
                    // null return at the end.
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                        Any any = result.getData();
                        // Any.is compares the packed type URL with
                        // RoomNormalMultiliveinvite.Response, so a payload of another type is
                        // skipped rather than making unpack throw.
                        if (any.is(RoomNormalMultiliveinvite.Response.class)) {
                            RoomNormalMultiliveinvite.Response inviteResponse = null;
                            try {
                                inviteResponse = any.unpack(RoomNormalMultiliveinvite.Response.class);
                            } catch (InvalidProtocolBufferException e) {
                                // A payload that claims the right type but fails to parse is
                                // logged and yields null rather than partly filled params.
                                e.printStackTrace();
                                return null;
                            }
                            String multiLiveMsg = inviteResponse.getMultiLiveMsg();
                            // multiLiveMsg is a JSON object keyed by live type as a string; for
                            // liveType 41 the code reads the object under key "41", so the server
                            // must supply an object under that key.
                            JsonObject jsonObject = new JsonParser().parse(multiLiveMsg).getAsJsonObject();
                            jsonObject = jsonObject.get(String.valueOf(request.getLiveType())).getAsJsonObject();

                            ConferenceParams conferenceParams = new ConferenceParams();
                            // Each live type names its fields differently: type 4 uses the local
                            // user id plus meeting room name and token, and type 41 reads uid,
                            // channel name, channel key and an extra permission key from the JSON.
                            // Any other type returns a ConferenceParams with nothing set.
                            switch (request.getLiveType()) {
                                case 4:
                                    // The stored user id is cast to int, so a value outside the
                                    // int range does not survive unchanged.
                                    conferenceParams.setUid((int) UserPrefs.getUserId());
                                    conferenceParams.setRoomName(jsonObject.get("meetingRoomName").getAsString());
                                    conferenceParams.setRoomToken(jsonObject.get("meetingRoomToken").getAsString());
                                    break;
                                case 41:
                                    // Here the uid comes from the server's userName field read as
                                    // an int, not from local prefs, so a non-numeric value makes
                                    // getAsInt throw.
                                    conferenceParams.setUid(jsonObject.get("userName").getAsInt());
                                    conferenceParams.setRoomName(jsonObject.get("channelName").getAsString());
                                    conferenceParams.setRoomToken(jsonObject.get("channelKey").getAsString());
                                    conferenceParams.setExtraToken(jsonObject.get("inChannelPermissionKey").getAsString());
                                    break;
                                default:
                                    break;
                            }
                            return conferenceParams;
                        }

                    }
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void exitMultilive(RoomNormalMultiliveout.Request request) {
        // Null parser and callbacks, so the caller gets no outcome and is not told of failures.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalMultiliveOutUrl(), null,null,null);
    }

    @Override
    public void payMultilive(RoomNormalMultilivepay.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Result> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalMultilivePayUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {

                if (response == null || !(response instanceof ResultResponse.Result)) {
                    return null;
                }

                // Any Result passes straight through with its code unchecked, so the success
                // callback can receive a failed Result and must inspect getCode itself.
                return response;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void sendMultiliveMessage(RoomNormalMultiliveMessage.Request request) {
        // Sent with no parser or callbacks, so the caller gets no confirmation of delivery.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalMultiliveMessageUrl(), null, null, null);
    }

    @Override
    public void applyMultilive(RoomNormalApplyMultilive.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Result> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalApplyMultiliveUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {

                if (response == null || !(response instanceof ResultResponse.Result)) {
                    return null;
                }

                // Same pass-through as payMultilive: the result code is not checked here.
                return response;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getMultiliveApplies(RoomApplyMultiliveGet.Request request, RequestCallbacks.SuccessCallback<List<QueueEntry>> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomApplyMultiliveGetUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                // As in inviteMultilive, only an SC_SUCCESS Result whose Any holds a
                // RoomApplyMultiliveGet.Response is converted; everything else yields null.
                if (response != null && response instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) response;
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                        Any any = result.getData();
                        if (any.is(RoomApplyMultiliveGet.Response.class)) {
                            RoomApplyMultiliveGet.Response applyResponse = null;
                            try {
                                applyResponse = any.unpack(RoomApplyMultiliveGet.Response.class);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                                return null;
                            }
                            List<RoomApplyMultiliveGet.ApplyMultiLiveUser> applyMultiLiveUsersList = applyResponse.getApplyMultiLiveUsersList();
                            List<QueueEntry> queueEntries = new ArrayList<QueueEntry>();
                            QueueEntry queueEntry;

                            // Each applicant becomes one QueueEntry in server order. An empty
                            // applicant list yields an empty, non-null ArrayList, unlike the null
                            // returned on failure.
                            for (RoomApplyMultiliveGet.ApplyMultiLiveUser applyMultiLiveUser : applyMultiLiveUsersList) {
                                queueEntry = new QueueEntry();
                                // The entry id is the server's apply history id, not the user's
                                // id; the uid goes into userInfo.
                                queueEntry.id = applyMultiLiveUser.getApplyMultiLiveHisId();
                                // Maps applicant fields onto the chat-room UserInfo, renaming
                                // avatar to userIcon and vipLevel to vip; for example, grade 12
                                // and vipLevel 3 become userGrade 12 and vip 3.
                                queueEntry.userInfo = Constant.UserInfo.newBuilder()
                                        .setUId(applyMultiLiveUser.getUid())
                                        .setUserName(applyMultiLiveUser.getUserName())
                                        .setUserIcon(applyMultiLiveUser.getAvatar())
                                        .setUserGrade(applyMultiLiveUser.getGrade())
                                        .setVip(applyMultiLiveUser.getVipLevel())
                                        .build();
                                queueEntries.add(queueEntry);
                             }
                            return queueEntries;
                        }
                    }
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void deleteMultiliveApply(RoomApplyMultiliveDel.Request request) {
        // Fire-and-forget with no callbacks; nothing in this class keeps a local copy of the queue
        // to update.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomApplyMultiliveDelUrl(), null, null, null);
    }

    @Override
    public void joinMultilive(RoomNormalMultiliveJoin.Request request, RequestCallbacks.SuccessCallback<ConferenceParams> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalMultiliveJoinUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                if (response != null && response instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) response;
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                        Any any = result.getData();
                        if (any.is(RoomNormalMultiliveJoin.Response.class)) {
                            RoomNormalMultiliveJoin.Response joinResponse = null;
                            try {
                                joinResponse = any.unpack(RoomNormalMultiliveJoin.Response.class);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                                return null;
                            }

                            ConferenceParams conferenceParams = new ConferenceParams();
                            // The room name comes from channelName for every live type, before any
                            // type-specific handling.
                            conferenceParams.setRoomName(joinResponse.getChannelName());
                            // Only liveType 41 adds credentials: authMsg is JSON keyed by type,
                            // and the object under "41" supplies channelKey as the room token and
                            // inChannelPermissionKey as the extra token.
                            if (request.getLiveType() == 41) {
                                String jsonAuthMag = joinResponse.getAuthMsg();
                                JsonObject authJsonObject = new JsonParser().parse(jsonAuthMag).getAsJsonObject();
                                authJsonObject = authJsonObject.get(String.valueOf(request.getLiveType())).getAsJsonObject();
                                conferenceParams.setRoomToken(authJsonObject.get("channelKey").getAsString());
                                conferenceParams.setExtraToken(authJsonObject.get("inChannelPermissionKey").getAsString());
                                // The user role is set to the live type value itself, which is 41
                                // on this path.
                                conferenceParams.setUserRole(request.getLiveType());
                            } else if (request.getLiveType() == 4) {

                            }

                            // Unlike inviteMultilive, this path sets no uid on the returned
                            // params.
                            return conferenceParams;
                        }
                    }
                }
                return null;
            }
        }, successCallback, errorCallback);
    }
}
