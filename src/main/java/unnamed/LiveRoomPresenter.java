/*
 * Drives the network requests of a live room page and turns each reply into a numbered message for
 * the page that owns it. Each public method builds or takes a request and hands it to one of
 * several API objects: mall, relations, account, user info, popups, or the room and live services
 * from the base controller. An anonymous callback then either calls postResult or sendFailure, or
 * sends the page a Message with a what code, an obj and sometimes an arg1 holding a list position.
 * Most failures go through the shared errorCallback, which sends 10000; some methods pass null or
 * their own error handler instead. Several requests read roomModel, which setRoomModel or bindRoom
 * must set first. Gift work is partly handed to MallGiftPresenter, which reports to the same page.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.UserShareReward;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftLabelList;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserVipInfo;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class LiveRoomPresenter extends BaseRoomController {

    /**
     * Mall API used here for gift sending, send-result lookups, the wallet prefetch, mounts,
     * translation actions and guard info.
     */
    MallApi engine;

    /**
     * Account API, used only for the VIP info lookup.
     */
    UserApi vipEngine;
    /**
     * Relations API: reports, chat-room profiles, follow and unfollow, block and unblock.
     */
    ProfileFollowService userEngine;
    /**
     * Current room, null until setRoomModel or bindRoom runs. Requests that need its room id are
     * skipped while it is null, but translateMessage reads its uid without a check, so it must be
     * set before that call.
     */
    public ChatEvent roomModel;

    /**
     * Built on the same page, so the gift list, wallet and purchase messages it sends reach the
     * same handler as this class's messages.
     */
    MallGiftPresenter giftPresenter;
    /**
     * Kept pointing at the same ChatEvent as roomModel: setRoomModel and the first bindRoom both
     * hand the new object to it.
     */
    RoomInitPresenter roomInfoHelper;

    /**
     * Shared failure handler passed by most requests below; it is built in the constructor because
     * it needs the page.
     */
    RequestCallbacks.ErrorCallback errorCallback;

    /**
     * Batch user-info API, used here for single-uid lookups.
     */
    UserInfoApi userInfoEngine;

    PopupApi popupEngine;

    /** Room flags set by the page: entry state, chat connection, word list. */
    private int roomState;
    private boolean chatReady;
    private boolean wordsLoaded;
    /** The anchor's accepted language; paid message translations target it. */
    private String acceptLanguage;

    /**
     * Every API client is built from the page's context, and the gift presenter from the page
     * itself, so all replies end up as messages on this one page.
     */
    public LiveRoomPresenter(final BasePage manager) {
        super(manager);
        giftPresenter = new MallGiftPresenter(manager);
        engine = new MallRemoteDataSource(manager.context);
        userEngine = new UserRelationApi(manager.context);
        vipEngine = new AccountApi(manager.context);
        roomInfoHelper = new RoomInitPresenter(manager);
        // Any request failure is reported as a network error (10000)
        errorCallback = new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                manager.sendEmptyMessage(10000);
            }
        };
        userInfoEngine=new UserInfoApiClient(manager.context);
        popupEngine = new PopupApiImpl(manager.context);
    }

    public void setRoomState(int roomState) {
        this.roomState = roomState;
    }

    public void setChatReady(boolean chatReady) {
        this.chatReady = chatReady;
    }

    public void setWordsLoaded(boolean wordsLoaded) {
        this.wordsLoaded = wordsLoaded;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    /**
     * Creates (or restarts) the anchor's room; the created room is posted as 101, a failure as
     * 10000.
     */
    public void createRoom(RoomAnchorCreate.Request request) {
        roomService.createAnchorRoom(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                // The reply is cast and posted without a null check, so a null room also arrives
                // as 101.
                postResult(101, (RoomInfoModel) o);
            }
        }, errorCallback);
    }

    /**
     * Asks for the share link of the live. The reply is posted as 1023; a failure posts 1023 with
     * a null reply.
     */
    public void shareLive(LiveShare.Request request) {
        liveService.shareLive(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                postResult(1023, (LiveShareResponse) o);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                // The page receives 1023 in both cases and must treat a null object as the failed
                // share.
                postResult(1023, null);
            }
        });
    }

    /**
     * Reports a user of the room. The result code is posted as 1029; the nickname only goes to the
     * log.
     */
    public void reportUser(long uid, String nickName) {
        Logger.info("report", "report user " + uid + " " + nickName);
        // The reason is always the string "0"; only the accused id comes from the caller.
        ReportAdd.Request request = ReportAdd.Request.newBuilder().setAccusedId(uid).setReason("0").build();
        userEngine.reportUser(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                // The code is posted as is, so the page receives failure codes under 1029 as well
                // as success.
                postResult(1029, (ResultResponse.Code) o);
            }
        }, errorCallback);
    }

    /**
     * The host's receive rank is posted as 1061.
     */
    public void loadHostRank(RankingHostReceiveRank.Request request) {
        // No error callback is given, so a failed rank request posts nothing.
        roomService.getHostReceiveRank(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                // A null reply is dropped rather than posted.
                if (o != null) {
                    postResult(1061, (AuthorRank) o);
                }
            }
        }, null);
    }

    /**
     * The turntable state is posted as 1063, marked with whether the user has already shared.
     */
    public void loadShareTurntable(final Boolean shared) {
        roomService.getShareTurntable(ActivityShareTurntable.Request.newBuilder().build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        ShareTurntableResponse response = (ShareTurntableResponse) o;
                        if (response != null) {
                            // A null Boolean counts as not shared: shared == null gives
                            // setShared(false), Boolean.TRUE gives true.
                            response.setShared(shared != null && shared);
                            postResult(1063, response);
                        }
                    }
                }, null);
    }

    /**
     * The share reward state is posted as 2004.
     */
    public void loadShareReward(UserShareReward.Request request) {
        // Failures go to the shared errorCallback (10000), while a null reply is dropped.
        liveService.getShareReward(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    postResult(2004, (ShareRewardState) o);
                }
            }
        }, errorCallback);
    }

    /**
     * Sends a paid message to be translated into the anchor's language. The message comes back as
     * 2008 carrying the translation result.
     */
    public void translateMessage(final ChatMessage2 chatMessage) {
        // The request is built from the chat message's room, gift and text and addressed to
        // roomModel's uid.
        MessageTranslate.Request.Builder builder = MessageTranslate.Request.newBuilder()
                .setRoomId(chatMessage.getRoomId())
                .setGiftId(chatMessage.getGiftId())
                .setMessage(chatMessage.getText())
                .setToUid(roomModel.getUid());
        // Keeping a null language out of the builder means the request simply carries no language
        // field.
        if (acceptLanguage != null) {
            builder.setLanguage(acceptLanguage);
        }
        roomService.translateMessage(builder.build(), new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                TranslationModel translation = (TranslationModel) o;
                // The translation model is stored even when null; the text is copied only for a
                // non-null result, and the message is posted as 2008 in both cases.
                chatMessage.setTranslationModel(translation);
                if (translation != null) {
                    chatMessage.setTranslation(translation.getMessageTranslation());
                }
                postResult(2008, chatMessage);
            }
        }, errorCallback);
    }

    /**
     * The room's game state is posted as 2039.
     */
    public void loadRoomGame(RoomGameGet.Request request) {
        // With a null error callback, a failed game request leaves the page without any message.
        roomService.getRoomGame(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    postResult(2039, (RoomGameGet.Response) o);
                }
            }
        }, null);
    }

    /**
     * The anchor's fixed-content gift messages are posted as 2045.
     */
    public void loadMallGiftContent(Long zuid) {
        // setZuid unboxes zuid, so the caller must pass a non-null Long.
        MallGiftFixedContentList.Request request = MallGiftFixedContentList.Request.newBuilder().setZuid(zuid).build();
        roomService.getMallGiftFixedContent(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    postResult(2045, (CodeResponse) o);
                }
            }
        }, null);
    }

    /**
     * The popups of the user's country are posted as 2047 for the room of host uid.
     */
    public void loadPopups(Long uid) {
        // The host uid only reaches the log; the request is keyed by the user's stored country
        // alone.
        Logger.info("popup", "room popups for host " + uid);
        PopUpGet.Request request = PopUpGet.Request.newBuilder().setCountry(UserPrefs.getCountry()).build();
        popupEngine.requestPopups(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                // The reply is posted through an unchecked list cast, null included.
                postResult(2047, (List<PopupModel>) o);
            }
        }, null);
    }

    /**
     * Checks whether the anchor's room was disabled; a room that is no longer open ends the live
     * (1005).
     */
    public void loadRoomDisabledStatus(long roomId) {
        RoomAnchorDisabledGet.Request request = RoomAnchorDisabledGet.Request.newBuilder().setRoomId(roomId).build();
        roomService.getAnchorDisabled(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                AnchorDisabledResponse response = (AnchorDisabledResponse) o;
                // Only a successful reply whose status differs from OPEN_VALUE posts 1005. A
                // failed code, a null reply or an open room posts nothing, and request failures
                // are ignored.
                if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()
                        && response.getStatus() != RoomAnchorDisabledGet.Status.OPEN_VALUE) {
                    postResult(1005, response);
                }
            }
        }, null);
    }

    /**
     * Setting both keeps roomInfoHelper working on the same ChatEvent as this presenter.
     */
    public void setRoomModel(ChatEvent roomModel) {
        this.roomModel = roomModel;
        roomInfoHelper.setRoom(roomModel);
    }

    public void setLiveMode(boolean parse) {
        // Only forwards the flag to roomInfoHelper.loadRoomConfig.
        roomInfoHelper.loadRoomConfig(parse);
    }

    /**
     * On the first bind a ChatEvent is built from the list item and shared with roomInfoHelper.
     * Later binds update room id and uid in place, so the helper sees the change without being set
     * again.
     */
    public void bindRoom(@NonNull LiveListModel item) {
        if (roomModel == null) {
            roomModel = new ChatEvent(item);
            roomInfoHelper.setRoom(roomModel);
        } else {
            roomModel.setRoomId(item.getRoomId());
            roomModel.setUid(item.getUid());
        }
    }

    public void loadProfile() {
        // Skipped in guest mode. The request asks for the current user's chat-room profile without
        // a room id.
        if (!UserPrefs.isGuestMode()) {
            ChatRoomProfileGet.Request request = ChatRoomProfileGet.Request.newBuilder().setVuid(UserPrefs.getUserId()).build();
            userEngine.getChatRoomProfile(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object o) {
                    onProfile((ProfileModel) o);
                }

                public void onProfile(ProfileModel profileModel) {
                    if (profileModel != null) {
                        // Only grade and official auth are copied onto the stored profile before
                        // it is saved, so its other fields are kept.
                        ProfileModel enginePrefs = UserPrefs.getProfileModel();
                        enginePrefs.setGrade(profileModel.getGrade());
                        enginePrefs.setOfficialAuth(profileModel.getOfficialAuth());
                        ThirdPartyLogin.saveProfileToDb(enginePrefs);
                    }
                }
            }, errorCallback);
        }
    }

    public void shutUpUser(RoomAdminShutup.Request request) {
        liveService.shutUpUser(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onShutUp((ResponseBaseModel) o);
            }

            public void onShutUp(ResponseBaseModel responseBaseModel) {
                // A null reply sends 1037; any non-null reply, success or not, sends 1039 with the
                // reply as obj.
                if (responseBaseModel == null) {
                    manager.sendEmptyMessage(1037);
                } else {
                    Message message = manager.obtainMessage(1039, responseBaseModel);
                    manager.sendMessage(message);
                }
            }
        }, errorCallback);
    }

    public void disableAnchor(RoomAdminDisabledAnchor.Request request) {
        liveService.disableAnchor(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onDisableAnchor((ResponseBaseModel) o);
            }

            public void onDisableAnchor(ResponseBaseModel code) {
                // A null reply sends 1040; non-null replies use the same 1039 code as shutUpUser.
                if (code == null) {
                    manager.sendEmptyMessage(1040);
                } else {
                    Message message = manager.obtainMessage(1039, code);
                    manager.sendMessage(message);
                }
            }
        }, errorCallback);
    }

    public void loadRoomUserlist() {
        if (roomModel != null) {
            Logger.info("userlist", "用户列表请求");
            // Only the first page of 20 users is requested, with no error callback, so failures
            // post nothing. A null reply is still posted as 2033.
            RoomCommonUserlist.Request request = RoomCommonUserlist.Request.newBuilder().setRoomId(roomModel.getRoomId()).setPage(1).setPageSize(20).build();
            liveService.getRoomUserList(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object o) {
                    onUserList((RoomUserListResponse) o);
                }

                public void onUserList(RoomUserListResponse response) {
                    postResult(2033, response);
                }
            }, null);
        }
    }

    public void loadProfileForMessage(long uid, final int position) {
        if (roomModel != null) {
            // The profile is looked up within the current room. arg1 carries position back with
            // the reply, and a null profile is still sent as 1015.
            ChatRoomProfileGet.Request request = ChatRoomProfileGet.Request.newBuilder().setRoomId(roomModel.getRoomId()).setVuid(uid).build();
            userEngine.getChatRoomProfile(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object o) {
                    onProfileForMessage((ProfileModel) o);
                }

                public void onProfileForMessage(ProfileModel profile) {
                    Message message = manager.obtainMessage(1015, profile);
                    message.arg1 = position;
                    manager.sendMessage(message);
                }
            }, errorCallback);
        }
    }

    /**
     * Sends a mall gift, then only stores the diamond info on the order and logs it. Unlike
     * buyGift, no message reaches the page on success.
     */
    public void buyGiftQuietly(final GiftOrder order) {
        RequestCallbacks.SuccessCallback successCallback = new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onBuy((GiftDiamondInfo) o);
            }

            public void onBuy(GiftDiamondInfo diamondInfo) {
                order.setDiamondInfo(diamondInfo);
                Logger.info("giftBuy", "LiveEngine 购买成功 现在数量 " + (diamondInfo.getCount()) + " 返回的数量 " + diamondInfo.getCount());
            }
        };

        engine.sendGift(order.getMallGiftSend(), successCallback, errorCallback);
    }

    public void buyGift(final GiftOrder order) {
        // MallGiftPresenter.buyGift shows any mall error and then sends the order as 1014.
        giftPresenter.buyGift(order);
    }


    /**
     * Looks up the outcome of a sent order. In both branches the diamond info is stored on the
     * order and the order is sent as 1031.
     */
    public void sendGift(final GiftOrder order) {
        RequestCallbacks.SuccessCallback successCallback = new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onBuy((GiftDiamondInfo) o);
            }

            public void onBuy(GiftDiamondInfo diamondInfo) {
                order.setDiamondInfo(diamondInfo);
                manager.sendMessage(manager.obtainMessage(1031, order));
            }
        };
        // Request type 0 uses the mall-gift send result and any other type the pack-gift result;
        // for example, type 1 goes to getPackGiftSendResult.
        if (order.getRequestType() == 0) {
            engine.getGiftSendResult(order.getMallGiftSendResult(), successCallback, errorCallback);
        } else {
            engine.getPackGiftSendResult(order.getPackGiftSendResult(), successCallback, errorCallback);
        }
    }

    public void prefetchWallet() {
        // A null request goes through sendGiftWithBaseResponse and the reply is ignored here; only
        // a failure reaches the page, as 10000. Compare fetchWallet, which reports 1056 or 1057.
        engine.sendGiftWithBaseResponse(null,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        onPrefetch((ResponseBaseModel) o);
                    }

                    public void onPrefetch(ResponseBaseModel response) {
                    }
                },
                errorCallback);
    }


    public void followUser(FollowUserAdd.Request request, final int position) {
        userEngine.addFollowUser(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onFollow((FollowUserModel) o);
            }

            public void onFollow(FollowUserModel followUserResponse) {
                // A null reply sends nothing.
                if (followUserResponse != null) {
                    FollowResultEvent event = new FollowResultEvent();
                    event.setCode(followUserResponse.getCode());
                    event.setUid(request.getFuid());
                    Message message = manager.obtainMessage(1019, event);
                    message.arg1 = position;
                    // Success and ordinary failure codes both send 1019 with the event and
                    // position in arg1. Only a code for which handleResultCode returns true closes
                    // the loading dialog instead, with no message sent.
                    if (followUserResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        manager.sendMessage(message);
                    } else if (handleResultCode(followUserResponse.getCode())) {
                        manager.dismissLoadingDialog();
                    } else {
                        manager.sendMessage(message);
                    }
                }
            }
        }, errorCallback);
    }

    public void loadGiftList(boolean isMall) {
        // With isMall false, gift labels are loaded for the default scene (0); with true, the full
        // gift list is loaded for scene 0. Both replies reach the page as 2043.
        if (!isMall) {
            final int scene = GiftSceneHelper.getDefaultScene();
            giftPresenter.loadGiftLabelList(MallGiftLabelList.Request.newBuilder().setScene(scene).build());
        } else {
            giftPresenter.loadGiftList(MallGiftList.Request.newBuilder().setScene(0).build());
        }
    }

    public void loadMountList() {
        engine.getMountList(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onMountList((MallMountList.Response) o);
            }

            public void onMountList(MallMountList.Response mountListResponse) {
                if (mountListResponse != null) {
                    // Only the mounts list taken from the response is sent, as 2041; a null
                    // response sends nothing.
                    manager.sendMessage(manager.obtainMessage(2041, mountListResponse.getMountsList()));
                }
            }
        }, errorCallback);
    }

    public void fetchWallet() {
        // Forwards to giftPresenter, whose reply arrives as 1056, or as 1057 for a null reply.
        giftPresenter.fetchWallet();
    }

    public void loadBackpack() {
        // Forwards to giftPresenter.loadMounts, whose balance reply arrives as 2035.
        giftPresenter.loadMounts();
    }

    public void requestTranslate(final MallTranslateAction.Request request) {
        Logger.info("live_translate", "translate action optyle " + request.getOpType());
        // The reply is posted as 2018 even when null. Failures use sendFailure(10000) rather than
        // the shared errorCallback.
        engine.translateAction(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onTranslate((TranslateResponseModel) o);
            }

            public void onTranslate(TranslateResponseModel translate) {
                postResult(2018, translate);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                sendFailure(10000);
            }
        });
    }

    public void openRedPacket(final RedPacketTakeItem item) {
        // Both outcomes send 2021 with an EnvelopeResult tagged with the transaction and the
        // original item, so the page handles success and failure under one code.
        liveService.takeRedpacket(item.getTakeRequest(), new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onRedPacket((EnvelopeResult) o);
            }

            public void onRedPacket(EnvelopeResult result) {
                result.setRedpacketTransaction(item.getTakeRequest().getRedpacketTransaction());
                result.setTakeItem(item);
                manager.sendMessage(manager.obtainMessage(2021, result));
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                EnvelopeResult result = new EnvelopeResult();
                // A failure is marked on a freshly built result, as there is no server reply to
                // reuse.
                result.setFailed(true);
                result.setRedpacketTransaction(item.getTakeRequest().getRedpacketTransaction());
                result.setTakeItem(item);
                manager.sendMessage(manager.obtainMessage(2021, result));
            }
        });
    }

    public void loadGuardInfo(final long uid) {
        final MallGiftGuard.Request request = MallGiftGuard.Request.newBuilder().setUid(uid).build();
        // Guard info for uid is sent as 2015.
        engine.getGiftGuard(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onGuard((GiftGuardModel) o);
            }

            public void onGuard(GiftGuardModel guard) {
                if (guard != null) {
                    Logger.debug("获取守护信息成功: " + guard);
                    Message message = manager.obtainMessage(2015);
                    message.obj = guard;
                    manager.sendMessage(message);
                } else {
                    // A null reply sends 2016, the same code as a failed request.
                    manager.sendEmptyMessage(2016);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                // The failure also logs the error text.
                manager.sendEmptyMessage(2016);
                Logger.info("LiveEngine", e.toString());
            }
        });
    }

    /**
     * Returns the input unchanged, case kept, when it matches one of five country codes ignoring
     * case, and "US" otherwise. For example, "jp" returns "jp", while "DE", "" or null return
     * "US".
     */
    public String normalizeCountry(String country) {
        if (TextUtils.isEmpty(country)) {
            country = "US";
        } else {
            boolean found =
                    "VN".equalsIgnoreCase(country) ||
                            "US".equalsIgnoreCase(country) ||
                            "CN".equalsIgnoreCase(country) ||
                            "JP".equalsIgnoreCase(country) ||
                            "TW".equalsIgnoreCase(country);
            if (!found) {
                country = "US";
            }
        }
        return country;
    }

    /**
     * Same rule for five locale tags with "en-US" as the fallback. For example, "ZH-cn" is
     * returned unchanged and "fr-FR" becomes "en-US".
     */
    public String normalizeLocale(String locale) {
        if (TextUtils.isEmpty(locale)) {
            locale = "en-US";
        } else {
            boolean found =
                    "zh-CN".equalsIgnoreCase(locale) ||
                            "zh-TW".equalsIgnoreCase(locale) ||
                            "en-US".equalsIgnoreCase(locale) ||
                            "ja-JP".equalsIgnoreCase(locale) ||
                            "vi-VN".equalsIgnoreCase(locale);
            if (!found) {
                locale = "en-US";
            }
        }
        return locale;
    }

    public void unfollowUser(final FollowUserUnfollow.Request request) {
        userEngine.unfollowUser(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onUnfollow((ResponseBaseModel) o);
            }

            public void onUnfollow(ResponseBaseModel unfollowUserResponse) {
                // A non-null reply sends 1021 with an event holding the unfollowed uid and the
                // reply code; a null reply sends nothing.
                if (unfollowUserResponse != null) {
                    FollowResultEvent event = new FollowResultEvent();
                    event.setUid(request.getFuid());
                    event.setCode(unfollowUserResponse.getCode());
                    manager.sendMessage(manager.obtainMessage(1021, event));
                }
            }
        }, errorCallback);
    }

    public void loadVipInfo(final int position) {
        // An empty request fetches the current user's VIP info.
        UserVipInfo.Request request = UserVipInfo.Request.newBuilder().build();
        vipEngine.requestUserVipInfo(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onVipInfo((VipInfo) o);
            }

            public void onVipInfo(VipInfo vipInfo) {
                // A non-null reply is sent as 2031 with position in arg1. A null reply and a
                // request failure both show the same long snackbar instead.
                if (vipInfo != null) {
                    Message message = manager.obtainMessage(2031, vipInfo);
                    message.arg1 = position;
                    manager.sendMessage(message);
                } else {
                    manager.showLongSnackbarRes(R.string.base_mount_list_toast);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                manager.showLongSnackbarRes(R.string.base_mount_list_toast);
                Logger.info("chatroom", e.toString());
            }
        });
    }

    public void blockUser(final long uid) {
        UserBlockAdd.Request request = UserBlockAdd.Request.newBuilder().setFuid(uid).build();
        userEngine.blockUser(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onBlock((ResultResponse.Code) o);
            }

            public void onBlock(ResultResponse.Code code) {
                // A null or non-success code sends failure 1046, success posts 1045 with the
                // blocked uid, and a request failure sends 10000.
                if (code == null) {
                    sendFailure(1046);
                } else if (code == ResultResponse.Code.SC_SUCCESS) {
                    postResult(1045, uid);
                } else {
                    sendFailure(1046);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                sendFailure(10000);
            }
        });
    }


    public void unblockUser(final long uid) {
        UserBlockDelete.Request request = UserBlockDelete.Request.newBuilder().setFuid(uid).build();
        userEngine.unblockUser(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onUnblock((ResultResponse.Code) o);
            }

            public void onUnblock(ResultResponse.Code code) {
                // Mirrors blockUser with 1048 for success and 1049 for a null or non-success code.
                if (code == null) {
                    sendFailure(1049);
                } else {
                    if (code == ResultResponse.Code.SC_SUCCESS) {
                        postResult(1048, uid);
                    } else {
                        sendFailure(1049);
                    }
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                sendFailure(10000);
            }
        });
    }

    public void loadUserLabels(UserLabelList.Request request) {
        // Runs only once roomModel is set, although the request itself comes from the caller. The
        // reply is posted as 2027, null included.
        if (roomModel != null) {
            roomService.getUserLabelList(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object o) {
                    onLabels((UserLabelResponse) o);
                }

                public void onLabels(UserLabelResponse labelResponse) {
                    postResult(2027, labelResponse);
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object e) {
                    sendFailure(10000);
                }
            });
        }
    }

    public void loadChatRight(final LabelPermissionItem item) {
        if (item != null && item.getRequest() != null) {
            // The analytics event is recorded before the request, with the requested permission as
            // its key value.
            AnalyticsTracker.onEventWithKey("chatroom_right_using", item.getRequest().getPermission());
        }
        roomService.useLabelPermission(item.getRequest(), new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onChatRight((KickResponse) o);
            }

            public void onChatRight(KickResponse result) {
                // A non-null result is tagged with the original request and the item's tag so the
                // page can match it to the action. The result is posted as 2029 even when null.
                if (result != null) {
                    result.setRequest(item.getRequest());
                    result.setTag(item.getTag());
                }
                postResult(2029, result);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object e) {
                sendFailure(10000);
            }
        });
    }

    public void loadUserInfo(long uid){
        // The single uid is wrapped in a one-element batch, so only the first returned user is
        // read.
        List<Long> uids = new ArrayList<>();
        uids.add(uid);
        BatchUserinfoGet.Request request = BatchUserinfoGet.Request.newBuilder().addAllUids(uids).build();
        userInfoEngine.fetchUserInfos(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onUserInfo((UserInfoResponse) o);
            }

            public void onUserInfo(UserInfoResponse response){
                // Any exception while reading the reply, such as a null response or an empty list,
                // is logged and nothing is sent.
                try {
                    RemoteUserInfo remoteUser = new RemoteUserInfo();
                    UserInfo userInfo = response.getUserInfoList().get(0);
                    // intValue keeps only the low 32 bits of the uid, so a uid above
                    // Integer.MAX_VALUE becomes a different int.
                    remoteUser.uid = userInfo.uid.intValue();
                    remoteUser.username = userInfo.userName;
                    remoteUser.avatar = userInfo.avatar;
                    manager.sendMessage(manager.obtainMessage(7003, remoteUser));
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            // A failed lookup sends nothing to the page.
            @Override
            public void onError(Object e) {

            }
        });
    }
}
