/*
 * Issues RoomAnchor and multi-live requests: quitting the room, fetching its URL again, inviting
 * or removing a multi-live user, and listing or deleting applications. Results go to the page as
 * numbered messages on the inherited manager, except the application list, which is posted on the
 * event bus. Room calls use this class's own LiveRoomApi2 requester, while multi-live calls use
 * the inherited multiliveRequester. retryPullUrl calls itself again every 3000 ms while requests
 * keep failing, with no limit.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorPurlGet;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;

import java.util.List;

/**
 * 连麦直播间主播端接口请求
 */

public class MultiliveRoomPresenter extends ChatRequestHelper {


    /**
     * Declared here as a LiveRoomApi; the constructor fills it with a LiveRoomApi2, and all room
     * calls in this class use it.
     */
    LiveRoomApi requester;

    public MultiliveRoomPresenter(BasePage host) {
        super(host);
        requester = new LiveRoomApi2(host.activity);
    }


    public void closeRoom(final long roomId) {
        requester.quitAnchorRoom(RoomAnchorQuit.Request.newBuilder()
                        .setRoomId(roomId)
                        .build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object finishModel) {
                        handleFinish((RoomFinishModel) finishModel);
                    }

                    public void handleFinish(RoomFinishModel response) {
                        if (response == null) {
                            // A null reply or an unsuccessful code counts as closedWithoutLive;
                            // only success with liveTimes above zero counts as closedWithLiveTime.
                            AnalyticsTracker.onEventWithKey("chatroom_closed_host", closedWithoutLive);
                        } else if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                            if (response.getLiveTimes() > 0) {
                                AnalyticsTracker.onEventWithKey("chatroom_closed_host", closedWithLiveTime);
                            } else {
                                AnalyticsTracker.onEventWithKey("chatroom_closed_host", closedWithoutLive);
                            }
                        } else {
                            AnalyticsTracker.onEventWithKey("chatroom_closed_host", closedWithoutLive);
                        }

                        // The result, null included, is posted as 3001 after the analytics event.
                        manager.sendMessage(manager.obtainMessage(3001, response));

                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        // On failure the event is recorded as ERROR and 3003 is posted, then the
                        // manager's activity is finished at once, so the page closes whether or
                        // not anything handles 3003.
                        AnalyticsTracker.onEventWithKey("chatroom_closed_host", ERROR);
                        manager.sendMessage(manager.obtainMessage(3003));
                        manager.activity.finish();
                    }
                });

    }


    /**
     * Asks for the room's URL again; a non-empty push URL is posted as 3011 after 3000 ms, and a
     * missing one is posted as 1005 at once.
     */
    public void retryPullUrl(final long roomId) {
        requester.getAnchorPurl(RoomAnchorPurlGet.Request.newBuilder()
                        .setRoomId(roomId)
                        .build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object anchorPurlResponse) {
                        handlePurl((AnchorPurlResponse) anchorPurlResponse);
                    }

                    public void handlePurl(AnchorPurlResponse response) {
                        if (response != null && !TextUtils.isEmpty(response.getPushUrl())) {
                            manager.sendMessageDelayed(manager.obtainMessage(3011, response.getPushUrl()), 3000);
                        } else {
                            manager.sendEmptyMessage(1005);
                        }

                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        // Each failure schedules a full new call 3000 ms later with the same room
                        // id, repeating until a reply arrives; this method has no count or cancel.
                        manager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                retryPullUrl(roomId);
                            }
                        }, 3000);
                    }
                });

    }


    /**
     * Invites user uid with action type 1; non-null conference params are posted as 7000, and a
     * null reply or a failure is posted as 10000.
     */
    public void inviteMultilive(long uid, long roomId, int liveType) {
        multiliveRequester.inviteMultilive(RoomNormalMultiliveinvite.Request.newBuilder()
                        .setRid(uid)
                        .setRoomId(roomId)
                        .setActionType(1)
                        .setLiveType(liveType)
                        .build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object conferenceParams) {
                        handleInvite((ConferenceParams) conferenceParams);
                    }

                    public void handleInvite(ConferenceParams params) {
                        if (params != null) {
                            manager.sendMessage(manager.obtainMessage(7000, params));
                        } else {
                            manager.sendEmptyMessage(10000);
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

    /**
     * Removes user uid with action type 1 and LiveStreamer's default live type, without callbacks.
     */
    public void exitMultilive(long uid, long roomId) {
        multiliveRequester.exitMultilive(RoomNormalMultiliveout.Request.newBuilder()
                .setLiveType(LiveStreamer.defaultLiveType)
                .setRid(uid)
                .setRoomId(roomId)
                .setActionType(1)
                .build());
    }

    /**
     * Fetches the room's applications and posts the list, even a null one, wrapped in QueueList on
     * the event bus rather than through the manager.
     */
    public void fetchMultiliveApplies(long roomId) {
        multiliveRequester.getMultiliveApplies(RoomApplyMultiliveGet.Request.newBuilder()
                        .setRoomId(roomId)
                        .build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object queueEntries) {
                        handleApplies((List<QueueEntry>) queueEntries);
                    }

                    public void handleApplies(List<QueueEntry> queueEntries) {
                        EventBusHelper.post(new QueueList(queueEntries));
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {

                    }
                });

    }

    /**
     * Deletes the application record hisId for the room, without callbacks.
     */
    public void deleteMultiliveApply(long roomId, long hisId) {
        multiliveRequester.deleteMultiliveApply(RoomApplyMultiliveDel.Request.newBuilder()
                .setRoomId(roomId)
                .setApplyMultiLiveHisId(hisId)
                .build());
    }


}
