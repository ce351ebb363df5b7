/*
 * Sends room requests (enter, leave, pull-URL lookup, anchor-status check, multi-live pay, apply,
 * join and message) through the inherited request objects and turns each reply into a numbered
 * message on the inherited manager, so the page reacts on its own message loop. Entering a room
 * primes a cache: it stamps lastFetchTime and, when the reply carries a live message, stores the
 * URL under key "0" as currentUrl together with its keep time. requestPushUrl then reuses
 * currentUrl while that window is open. It asks the server again only once the window has passed
 * and the request carries M1. Multi-live calls go through multiliveRequester and answer with their
 * own message codes.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.RoomNormalMultiliveMessage;
import com.ixdevex.uplive.proto.RoomNormalMultilivepay;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 直播间聊天室接口类
 */

public class LiveRoomPresenter2 extends ChatRequestHelper {


    /**
     * Time in ms of the last enter or pull-URL request; together with keepTime it opens the window
     * during which currentUrl is reused.
     */
    private long lastFetchTime;
    /**
     * Reuse window in milliseconds, 60000 until a server reply sets it from seconds; a negative
     * value makes requestPushUrl reuse currentUrl with no end.
     */
    private long keepTime = 60000;
    /**
     * Last known pull URL, set by createRoom and by a successful pull-URL fetch; null or empty
     * means there is nothing to reuse.
     */
    public String currentUrl;

    public LiveRoomPresenter2(BasePage host) {
        super(host);
        // Assigns a LiveRoomApi2 bound to the host activity to the inherited requester, so every
        // room call here goes through it.
        requester = new LiveRoomApi2(host.activity);
    }

    /**
     * 进入直播间
     */
    public void createRoom(final RoomNormalInto.Request request) {
        // Stamped before the request goes out, so the keep window counts from when entering began,
        // even if the call then fails.
        lastFetchTime = System.currentTimeMillis();
        requester.enterNormalRoom(request,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object roomInfoModel) {
                        handleRoomInfo((RoomInfoModel) roomInfoModel);
                    }

                    public void handleRoomInfo(RoomInfoModel model) {
                        if (model != null) {
                            // The room id from the request is written onto the model so the page
                            // receives it along with the reply.
                            model.setRoomId(request.getRoomId());
                            if (!TextUtils.isEmpty(model.getLiveMsg())) {
                                JsonParser parse = new JsonParser();
                                // liveMsg must be a JSON object; the URL is read from its key "0",
                                // and a non-object text or a missing "0" throws here.
                                JsonObject object = parse.parse(model.getLiveMsg()).getAsJsonObject();
                                currentUrl = object.get("0").getAsString();
                                // The server keep time is in seconds, for example 30 becomes 30000
                                // ms; the long literal makes the product a long. It is only
                                // updated when liveMsg is present.
                                keepTime = model.getKeepTime() * 1000L;
                            }
                        }
                        // Posted even when model is null, so the handler of 101 must cope with a
                        // null room.
                        manager.sendMessage(manager.obtainMessage(101, model));
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object errMessage) {
                        // The failure is posted as 10000 through the inherited sendEmptyMessage
                        // before the error is logged.
                        sendEmptyMessage(10000);
                        Logger.log("chatroom", errMessage.toString());
                    }
                });
    }


    /**
     * 离开直播间
     */
    public void leaveRoom(long roomId) {
        // Sent without callbacks, so the page is told nothing about the result.
        requester.exitNormalRoom(RoomNormalOut.Request.newBuilder()
                .setRoomId(roomId)
                .build());

    }


    /**
     * 拉流地址,在有效期内直接复用当前地址
     */
    public void requestPushUrl(final RoomNormalPurlGet.Request request) {
        // End of the reuse window. Example: lastFetchTime 100000 and keepTime 60000 give 160000; a
        // call at 150000 answers from the cache, while a call at 170000 may fetch again.
        final long retryDuration = lastFetchTime + keepTime;
        final long time = System.currentTimeMillis();
        // Inside the window, or when keepTime is negative, the cached URL is posted as 3011, or
        // 3010 is posted after 3000 ms if none is cached; no request is sent.
        if (keepTime < 0 || time < retryDuration) {
            if (!TextUtils.isEmpty(currentUrl)) {
                manager.sendMessage(manager.obtainMessage(3011, currentUrl));
            } else {
                manager.sendEmptyMessageDelayed(3010, 3000);
            }
            return;
        } else {
            // Past the window, a request without M1 is still answered from the cache instead of
            // going to the server.
            if (request.getM1() == null) {
                if (!TextUtils.isEmpty(currentUrl)) {
                    manager.sendMessage(manager.obtainMessage(3011, currentUrl));
                } else {
                    manager.sendEmptyMessageDelayed(3010, 3000);
                }
                return;
            } else {
                // Only a request that actually goes out restarts the window, and it does so before
                // the reply arrives.
                lastFetchTime = time;
            }
        }
        requester.getNormalPurl(request,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object pushUrlModel) {
                        handlePushUrl((PushUrlModel) pushUrlModel);
                    }

                    public void handlePushUrl(PushUrlModel model) {
                        // An enabled flag on the reply wins over any URL: 1002 is posted and the
                        // cache is left untouched.
                        if (model != null && model.enabled) {
                            manager.sendEmptyMessage(1002);
                        } else {
                            if (model != null && !TextUtils.isEmpty(model.getUrl())) {
                                // A reply with a URL refreshes both keepTime and currentUrl, and
                                // the new URL is posted as 3011.
                                keepTime = model.getKeepTime() * 1000L;
                                manager.sendMessage(manager.obtainMessage(3011, currentUrl = model.getUrl()));
                            } else {
                                // A null or URL-less reply posts 3010 at once, unlike the 3000 ms
                                // delay used on the cache paths.
                                manager.sendEmptyMessage(3010);
                            }
                        }
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object errMessage) {
                        // On failure the cached URL is reused if there is one, otherwise 3010 is
                        // posted after 3000 ms. lastFetchTime has already moved on, so calls
                        // inside the new window will not ask the server again.
                        if (!TextUtils.isEmpty(currentUrl)) {
                            manager.sendMessage(manager.obtainMessage(3011, currentUrl));
                        } else {
                            manager.sendEmptyMessageDelayed(3010, 3000);
                        }
                    }
                });
    }


    /**
     * Records the room-closed analytics event with the inherited closedWithLiveTime,
     * closedWithoutLive or ERROR key, then posts the response as 2036 when its status is not
     * OPEN_VALUE.
     */
    public void checkDisabled(final RoomAnchorDisabledGet.Request request) {
        requester.getAnchorDisabled(request,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object anchorDisabledResponse) {
                        handleDisabled((AnchorDisabledResponse) anchorDisabledResponse);
                    }

                    public void handleDisabled(AnchorDisabledResponse response) {
                        if (response == null) {
                            AnalyticsTracker.onEventWithKey("chatroom_closed_use", closedWithoutLive);
                        } else {
                            Logger.log("watchend", response.toString());
                            // Only a successful code with liveTimes above zero counts as
                            // closedWithLiveTime; a null reply or any other code counts as
                            // closedWithoutLive.
                            if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                                if (response.getLiveTimes() > 0) {
                                    AnalyticsTracker.onEventWithKey("chatroom_closed_use", closedWithLiveTime);
                                } else {
                                    AnalyticsTracker.onEventWithKey("chatroom_closed_use", closedWithoutLive);
                                }
                            } else {
                                AnalyticsTracker.onEventWithKey("chatroom_closed_use", closedWithoutLive);
                            }
                        }

                        // A null response is only counted in analytics and is never posted.
                        if (response != null && response.getStatus() != RoomAnchorDisabledGet.Status.OPEN_VALUE) {
                            manager.sendMessage(manager.obtainMessage(2036, response));
                        }
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        AnalyticsTracker.onEventWithKey("chatroom_closed_use", ERROR);
                    }
                });
    }

    /**
     * Pays for a multi-live slot of the given liveType. On success the reply's Any payload is
     * unpacked; for liveType 41 the audio tokens are posted as 7050, and then the getDiamond value
     * is posted as 7042.
     */
    public void payMultilive(long roomId, final int liveType) {
        multiliveRequester.payMultilive(
                RoomNormalMultilivepay.Request.newBuilder()
                        .setRoomId(roomId)
                        .setLiveType(liveType)
                        .build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handlePayResult((ResultResponse.Result) result);
                    }

                    public void handlePayResult(ResultResponse.Result result) {
                        switch (result.getCode()) {

                            case SC_SUCCESS: {
                                Any any = result.getData();
                                // A successful reply whose payload is not a multilive pay Response
                                // posts nothing at all.
                                if (any.is(RoomNormalMultilivepay.Response.class)) {
                                    RoomNormalMultilivepay.Response liveApplyMultiLiveHis = null;
                                    try {
                                        liveApplyMultiLiveHis = any.unpack(RoomNormalMultilivepay.Response.class);
                                    } catch (InvalidProtocolBufferException e) {
                                        // A payload that fails to unpack posts 7041, and break
                                        // leaves the switch, skipping the conference setup.
                                        manager.sendEmptyMessage(7041);
                                        e.printStackTrace();
                                        break;
                                    }
                                    if (liveApplyMultiLiveHis == null) {
                                        manager.sendEmptyMessage(7041);
                                        break;
                                    }

                                    ConferenceParams params = new ConferenceParams();
                                    if (liveType == 41) {
                                        // authMsg is JSON keyed by the live type as a string, so
                                        // liveType 41 reads the object under "41" and takes
                                        // channelKey and inChannelPermissionKey from it; a missing
                                        // key throws.
                                        JsonObject object = new JsonParser().parse(liveApplyMultiLiveHis.getAuthMsg()).getAsJsonObject();
                                        JsonObject audioAuth = object.get(String.valueOf(liveType)).getAsJsonObject();
                                        String channelKey = audioAuth.get("channelKey").getAsString();
                                        String extraToken = audioAuth.get("inChannelPermissionKey").getAsString();
                                        params.setRoomToken(channelKey);
                                        params.setExtraToken(extraToken);
                                        // The live type itself is used as the user role.
                                        params.setUserRole(liveType);
                                        sendObjectMessage(7050, params);
                                    } else if (liveType == 4) {
                                    }

                                    // Posted for every successfully unpacked reply, whatever the
                                    // live type.
                                    manager.sendMessage(manager.obtainMessage(7042, liveApplyMultiLiveHis.getDiamond()));

                                }
                                break;
                            }
                            // This code is posted as 7046 rather than the generic 7041.
                            case SC_LIVE_ROOM_MULTILIVE_FINISH:
                                manager.sendEmptyMessage(7046);
                                break;
                            default:
                                // Other codes go out as 7041 carrying the code, whereas unpack
                                // failures post 7041 with no object.
                                manager.sendMessage(manager.obtainMessage(7041, result.getCode()));
                                break;
                        }

                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        // A transport failure has its own code, 7044.
                        manager.sendEmptyMessage(7044);
                    }
                });
    }


    /**
     * Sends a multilive message of type 1 for the room, with no callbacks, so no reply reaches the
     * page.
     */
    public void sendMultiliveMessage(long roomId) {
        multiliveRequester.sendMultiliveMessage(RoomNormalMultiliveMessage.Request.newBuilder()
                .setMessageType(1)
                .setRoomId(roomId)
                .build());
    }

    public void applyMultilive(long roomId) {
        multiliveRequester.applyMultilive(RoomNormalApplyMultilive.Request.newBuilder()
                        .setRoomId(roomId)
                        .build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object applyResult) {
                        handleApplyResult((ResultResponse.Result) applyResult);
                    }

                    public void handleApplyResult(ResultResponse.Result response) {

                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {

                    }
                });
    }


    /**
     * 加入连麦
     */
    public void joinMultilive(long roomId, final int liveType) {
        multiliveRequester.joinMultilive(
                RoomNormalMultiliveJoin.Request.newBuilder()
                        .setRoomId(roomId)
                        .setLiveType(liveType)
                        .build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object conferenceParams) {
                        handleJoinResult((ConferenceParams) conferenceParams);
                    }

                    public void handleJoinResult(ConferenceParams params) {
                        // A null ConferenceParams is treated like a request error, and both are
                        // posted as 10000; otherwise the params go out as 7049.
                        if (params == null) {
                            manager.sendEmptyMessage(10000);
                        } else {
                            sendObjectMessage(7049, params);
                        }

                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        manager.sendEmptyMessage(10000);
                    }
                });
    }


}
