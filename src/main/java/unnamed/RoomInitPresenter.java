/*
 * Loads the data a room page needs at start: enter() fetches the mount list (skipped when
 * UserPrefs reports a first entry to main), the room configuration and the game entries, then
 * refreshes the profile. Mount resources are downloaded on an RxJava io thread. The configuration
 * request carries the last stored config time, and its reply is posted to the manager as 2011.
 * Game entries are cleared from the local database before their fetch and stored when a non-empty
 * list comes back. room should be set before loadRoomConfig, since it supplies the uid and room
 * id; otherwise both are sent as 0.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.GameEntryList;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountList;

import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.observers.BiConsumerSingleObserver;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取直播间初始配置类
 */

public class RoomInitPresenter extends BasePresenter {

    /**
     * Room whose uid and room id go into the config request; when it is null, 0 is sent for both.
     */
    public ChatEvent room;
    protected LiveRoomApi requester;
    MallApi mallService;

    public RoomInitPresenter(PageHost host) {
        super(host);
        // Both services are bound to the host activity.
        requester = new LiveRoomApi2(host.activity);
        mallService = new MallRemoteDataSource(host.activity);
    }

    public ChatEvent getRoom() {
        return room;
    }

    public void setRoom(ChatEvent room) {
        this.room = room;
    }

    public void enter(Context activity) {
        // Mounts are fetched only when UserPrefs says this is not the current user's first entry
        // to main.
        if(!UserPrefs.isFirstEnterMain(UserPrefs.getUserId())){
            // 拉取座驾列表
            loadMountList();
        }

        // 获取直播间配置
        loadRoomConfig(true);

        // 获取游戏信息
        loadGameEntries();

        MountUtils.refreshProfile(activity);

    }

    private void loadMountList() {
        // No error callback is passed, so a failed mount fetch is silent.
        mallService.getMountList(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object mallMountListResponse) {
                handleMountList((MallMountList.Response) mallMountListResponse);
            }

            public void handleMountList(MallMountList.Response response) {
                // The downloads run inside Single.create on Schedulers.io, so the success callback
                // returns at once.
                Single.create(new SingleOnSubscribe<Object>() {
                            @Override
                            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                                // A null response downloads nothing.
                                if (response != null) {
                                    for (MallMountInfo.MountInfo info : response.getMountsList()) {
                                        GiftResourceDownloader.downloadMountResources(info);
                                    }
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BiConsumerSingleObserver<Object>(new BiConsumer<Object, Throwable>() {
                            @Override
                            public void accept(Object o, Throwable throwable) throws Exception {
                                handleError(o, throwable);
                            }

                            public void handleError(Object o, Throwable throwable) throws Exception {

                            }
                        }));

            }
        }, null);
    }

    /**
     * Asks for the scene 1 gift list and downloads each gift's webp one by one inside the
     * callback; no error callback is given.
     */
    private void loadGiftList() {
        // 获取礼物列表
        mallService.getGiftList(MallGiftList.Request.newBuilder()
                        .setScene(1)
                        .build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleGiftList((GiftListModel) o);
                    }

                    public void handleGiftList(GiftListModel giftList) {
                        // A null reply or an empty list downloads nothing.
                        if (giftList != null && AppUtils.isListNotEmpty(giftList.getGiftList())) {
                            for (GiftInfo3 gift : giftList.getGiftList()) {
                                GiftResourceDownloader.downloadWebp(gift);
                            }
                        }

                    }
                },
                null);

    }

    /**
     * parse is passed with the request inside ConfigInfoItem and is logged; this method uses it
     * for nothing else.
     */
    public void loadRoomConfig(boolean parse) {
        long lastTime = 0;

        Logger.log("getRoomConfigInfo", (parse ? "需要" : "不需要") + "解析配置信息");

        try {
            // Reads the single stored config row for its last time; no row or a database error
            // leaves it at 0, so the server is asked with time 0.
            RoomConfigInfoModel roomConfigInfoModel = DaoManager2.getDefaultDaoSession().getRoomConfigInfoModelDao().queryBuilder().limit(1).unique();
            lastTime = roomConfigInfoModel == null ? 0 : roomConfigInfoModel.getLastTime();
        } catch (Exception e) {
            Logger.logError(e);
        }

        final ConfiginfoGet.Request request = ConfiginfoGet.Request.newBuilder()
                .setCountryCode(UserPrefs.getCountry())
                .setZuid(room != null ? room.getUid() : 0)
                .setRoomId(room != null ? room.getRoomId() : 0)
                .setLastTime(lastTime).build();

        requester.getRoomConfig(new ConfigInfoItem(parse, request),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object roomConfigInfoModel) {
                        handleConfig((RoomConfigInfoModel) roomConfigInfoModel);
                    }

                    public void handleConfig(RoomConfigInfoModel config) {
                        if (config != null) {
                            // The room id used in the request is written onto the config before it
                            // is posted as 2011; a null config posts nothing.
                            config.setRoomId(request.getRoomId());
                            Logger.logInfo("直播间配置信息更新成功 - 包含第二条公告,低等级发言限制以及高等级欢迎语");
                            manager.sendMessage(manager.obtainMessage(2011, config));
                        }

                    }

                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object errMessage) {
                        // Errors are only logged; no message reaches the page.
                        Logger.log("chatroom", errMessage.toString());
                    }
                });
    }


    private void loadGameEntries() {
        try {
            // Stored game entries are removed before the request, so a failed or empty fetch
            // leaves the table empty.
            DaoManager2.getDefaultDaoSession().getLiveGameModelDao().deleteAll();
        } catch (Exception e) {
            Logger.logError(e);
        }
        final GameEntryList.Request request = GameEntryList.Request.newBuilder()
                .setCountryCode(UserPrefs.getCountry())
                .build();
        requester.getGameEntryList(request,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object gameEntries) {
                        handleGameEntries((List<LiveGameModel>) gameEntries);
                    }

                    public void handleGameEntries(List<LiveGameModel> gameEntries) {
                        if (gameEntries != null && gameEntries.size() > 0) {
                            // Written in one transaction; entries with an existing key replace the
                            // old rows.
                            DaoManager2.getDefaultDaoSession().getLiveGameModelDao().insertOrReplaceInTx(gameEntries);
                        }

                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {

                    }
                });

    }


}
