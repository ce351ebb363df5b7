/*
 * Implements the live-room network calls on top of BaseApiClient. Each public method sends a
 * protobuf request to its own endpoint through NetRequestHelper.sendProtoRequest and passes an
 * anonymous ResponseParser that turns the returned ResultResponse.Result into the model declared
 * for the success callback. Most parsers follow one pattern: confirm the object is a Result, copy
 * its code, and only for a success code unpack the Any payload when it holds the expected response
 * type. getRoomConfig is the heaviest path: when its config item is enabled it also rewrites
 * several local database tables and a shared preference through the protected save and apply
 * helpers, then fills the model. Failures are mostly logged or printed and reach the caller as
 * null or as a model carrying only its code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.AudioMixModelDao;
import com.ixdevex.uplive.gd.LiveRedpacInfoDao;
import com.ixdevex.uplive.gd.LiveSpeakLimitDao;
import com.ixdevex.uplive.gd.RoomChatLimitByLevelDao;
import com.ixdevex.uplive.gd.RoomEnterTextByLevelDao;
import com.ixdevex.uplive.gd.SystemAnnouncementDao;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.AudioMixModel;
import com.ixdevex.uplive.model.db.ForbidenModel;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.LiveSpeakLimit;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.db.SystemAnnouncement;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.GameEntryList;
import com.ixdevex.uplive.proto.LabelInfoOuterClass;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ResultResponse;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import unnamed.RequestCallbacks.ErrorCallback;
import unnamed.RequestCallbacks.ResponseParser;
import unnamed.RequestCallbacks.SuccessCallback;

/**
 * Concrete LiveRoomApi with no fields of its own; every request and database session uses the
 * context inherited from BaseApiClient as mContext.
 */
public class LiveRoomApi2 extends BaseApiClient implements LiveRoomApi {

    /**
     * The context is handed to BaseApiClient; the methods below read it back as mContext for
     * requests and DAO sessions.
     */
    public LiveRoomApi2(Context context) {
        super(context);
    }

    /**
     * Creates the anchor's room. The parser fills a full RoomInfoModel both for plain success and
     * for the already-living code, fills only the required grade for the grade-too-low code, and
     * leaves just the code for any other code. Any exception anywhere in the parser, including a
     * failed cast, replaces the whole result with null.
     */
    @Override
    public void createAnchorRoom(final RoomAnchorCreate.Request request, SuccessCallback<RoomInfoModel> success, ErrorCallback error) {
        // The parser's return value is what the success callback receives, typed as RoomInfoModel.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomAnchorCreateUrl(), new ResponseParser() {
            @Override
            public Object parse(Object any) {
                RoomInfoModel roomInfo = null;
                try {
                    roomInfo = new RoomInfoModel();
                    // Cast without an instanceof check: a foreign object fails here and a null
                    // object fails on getCode below; both land in the outer catch and give null.
                    ResultResponse.Result result = (ResultResponse.Result) any;
                    roomInfo.setCode(result.getCode());
                    Any dataAny = result.getData();
                    // The already-living code takes the same path as success, so the caller
                    // receives full connection details in both cases and can tell them apart only
                    // by the code set just above.
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode() ||
                            ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING == result.getCode()) {
                        // Fields are copied only when the payload really is a create response;
                        // otherwise the model keeps just its code.
                        if (dataAny.is(RoomAnchorCreate.Response.class)) {
                            RoomAnchorCreate.Response response = dataAny.unpack(RoomAnchorCreate.Response.class);
                            roomInfo.setM1(response.getM1());
                            roomInfo.setIp(response.getIp());
                            roomInfo.setPort(response.getPort());
                            roomInfo.setRoomId(response.getRoomId());
                            roomInfo.setPeoples(response.getPeoples());
                            roomInfo.setStreamMode(response.getMultiLive());
                            roomInfo.setMaxRetries(response.getMultiLimit());
                            roomInfo.setAdminUids(response.getAudienceLimitListList());
                            roomInfo.setViewerUids(response.getFeeListList());
                            roomInfo.setRoomId(response.getRoomId());
                            roomInfo.setLiveMsg(response.getLiveMsg());

                            // The four allow flags are stored one-to-one into the setters on these
                            // lines; readers of the mirror-camera, camera, microphone and
                            // paid-entry fields get these response flags in exactly this pairing.
                            roomInfo.setMirrorCamera(response.getAllowAudienceLimitFlag());
                            roomInfo.setCameraOn(response.getAllowPayFlag());
                            roomInfo.setMicrophoneOn(response.getAllowPrivateLiveFlag());
                            roomInfo.setPaidEntry(response.getAllowVoiceFlag());
                            roomInfo.setAwakenLiveType(response.getAwakenLiveType());
                            roomInfo.setKeepTime(response.getKeepTime());
                            // The awaken live type chooses how conference parameters are read from
                            // the multi-live JSON message; any type other than 41 or 4 leaves
                            // conference parameters unset.
                            switch (response.getAwakenLiveType()) {
                                case 41:
                                    // An empty multi-live message leaves conference parameters
                                    // unset for this type.
                                    if (!TextUtils.isEmpty(response.getMultiLiveMsg())) {
                                        // The inner try keeps a malformed JSON message from
                                        // discarding the rest of the room info; only the
                                        // conference parameters are lost and the error is logged.
                                        try {
                                            // The message must be a JSON object whose entry under
                                            // ShareLiveHelper.liveTypeText is itself an object; a
                                            // missing key makes get return null and the chained
                                            // call throws into the inner catch.
                                            JsonObject jo = new JsonParser().parse(response.getMultiLiveMsg()).getAsJsonObject().get(ShareLiveHelper.liveTypeText).getAsJsonObject();

                                            ConferenceParams params = new ConferenceParams();
                                            // For this type the uid comes from the JSON's userName
                                            // field read as an int, whereas type 4 below uses the
                                            // logged-in user id.
                                            params.setUid(jo.get("userName").getAsInt());
                                            params.setRoomName(jo.get("channelName").getAsString());
                                            params.setRoomToken(jo.get("channelKey").getAsString());
                                            params.setExtraToken(jo.get("inChannelPermissionKey").getAsString());
                                            roomInfo.setConferenceParams(params);
                                        } catch (Exception e) {
                                            Logger.logException(e);
                                        }

                                    }
                                    break;
                                case 4:
                                    // Type 4 builds conference parameters only while
                                    // getMultiLiving returns 1; any other value skips them.
                                    if (response.getMultiLiving() == 1) {
                                        if (!TextUtils.isEmpty(response.getMultiLiveMsg())) {
                                            try {
                                                // Here the lookup key is the type number as text, so
                                                // for type 4 the message is expected as {"4":
                                                // {"meetingRoomName": ..., "meetingRoomToken": ...}}
                                                // and the two strings become room name and token.
                                                JsonObject jo = new JsonParser().parse(response.getMultiLiveMsg()).getAsJsonObject().get(String.valueOf(response.getAwakenLiveType())).getAsJsonObject();

                                                ConferenceParams params = new ConferenceParams();
                                                // The locally stored user id is narrowed to int for
                                                // the conference uid.
                                                params.setUid((int) UserPrefs.getUserId());
                                                params.setRoomName(jo.get("meetingRoomName").getAsString());
                                                params.setRoomToken(jo.get("meetingRoomToken").getAsString());
                                                roomInfo.setConferenceParams(params);
                                            } catch (Exception e) {
                                                Logger.logException(e);
                                            }

                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Set after the switch so every decoded create response carries its
                            // private live message whatever the awaken type.
                            roomInfo.setPrivateLiveMsg(response.getPrivateLiveMsg());
                        }
                    } else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == result.getCode()) {
                        if (dataAny.is(RoomAnchorCreate.GradeNotEnoughResponse.class)) {
                            RoomAnchorCreate.GradeNotEnoughResponse response = dataAny.unpack(RoomAnchorCreate.GradeNotEnoughResponse.class);
                            roomInfo.setCanLiveGrade(response.getCanLiveGrade());
                        }
                    }
                } catch (Exception e) {
                    // Printing and nulling here means the success callback never sees a
                    // half-filled model after a bad cast, a failed unpack or any runtime error.
                    e.printStackTrace();
                    roomInfo = null;
                }
                return roomInfo;
            }
        }, success, error);
    }

    /**
     * Joins a room as a viewer. Unlike most parsers here, response fields are copied whatever the
     * result code, as long as the payload unpacks as a RoomNormalInto response; the code is set
     * first so callers can branch on it.
     */
    @Override
    public void enterNormalRoom(RoomNormalInto.Request request, SuccessCallback<RoomInfoModel> success, ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalIntoUrl(), new ResponseParser() {
            @Override
            public Object parse(Object any) {
                RoomInfoModel model = null;
                // Null or non-Result input yields null; any Result yields a model.
                if (any != null && any instanceof ResultResponse.Result) {
                    model = new RoomInfoModel();
                    ResultResponse.Result result = (ResultResponse.Result) any;
                    model.setCode(result.getCode());
                    Any dataAny = result.getData();
                    // An unpack failure is logged but the model is still returned, carrying its
                    // code and any fields set before the exception.
                    try {
                        if (dataAny.is(RoomNormalInto.Response.class)) {
                            RoomNormalInto.Response response = dataAny.unpack(RoomNormalInto.Response.class);
                            // The user labels are assigned straight to the public field rather
                            // than through a setter.
                            model.userLabels = response.getUserLabelsList();
                            model.setAcceptLanguage(response.getAcceptLanguage());
                            model.setRecordingEnabled(response.getCheckLiftedR());
                            model.setIp(response.getIp());
                            model.setLabelHighest(response.getLabelHighest());
                            model.setLiveMsg(response.getLiveMsg());
                            model.setM1(response.getM1());
                            model.setPolicyMsg(response.getPolicyMsg());
                            model.setPort(response.getPort());
                            model.setUid(response.getUid());
                            model.setPeoples(response.getPeoples());
                            // As in createAnchorRoom, several response flags go into differently
                            // named setters: dressing flag to gift enabled, voice flag to screen
                            // share, apply-multilive flag to auto start; readers of the model get
                            // these pairings.
                            model.setGiftEnabled(response.getDressingFlag());
                            model.setFee(response.getFee());
                            model.setPrivateRoom(response.getPrivateLiveFlag());
                            model.setKeepTime(response.getKeepTime());
                            model.setDiamond(response.getDiamond());
                            model.setScreenShare(response.getVoiceFlag());
                            model.setAutoStart(response.getApplyMultiliveFlag());
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
                return model;
            }
        }, success, error);
    }

    /**
     * Reports that the viewer left; no parser and no callbacks are passed, so the outcome is
     * neither parsed nor reported.
     */
    @Override
    public void exitNormalRoom(RoomNormalOut.Request request) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalOutUrl(), null, null, null);
    }

    /**
     * Fetches room configuration using the request held by the config item. The item's enabled
     * flag decides whether the response is also persisted to local tables and preferences;
     * speaker, fight, mute and game info are applied on every decoded success. A non-success code
     * gives a model with only its code, and any exception escaping a helper turns the result into
     * null even though earlier helpers may already have rewritten their tables.
     */
    @Override
    public void getRoomConfig(final ConfigInfoItem configurationItem, SuccessCallback<RoomConfigInfoModel> success,
                              ErrorCallback error) {
        // The same config item is read again inside the parser, for its enabled flag and for the
        // room id of its request.
        NetRequestHelper.sendProtoRequest(mContext, configurationItem.getRequest(), APIConfigs.configInfoGetUrl(),
                new ResponseParser() {
                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                RoomConfigInfoModel model = new RoomConfigInfoModel();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(ConfiginfoGet.Response.class)) {
                                        ConfiginfoGet.Response response = data.unpack(ConfiginfoGet.Response.class);
                                        Logger.log("getRoomConfigInfo", "接口请求成功 " + (configurationItem.isEnabled() ?
                                                "需要" : "不需要") + "解析配置信息");
                                        // Each save helper clears its table before writing.
                                        // saveSystemAnnouncements, saveChatLimitByLevel and
                                        // saveSoundEffects do not catch their own exceptions, so a
                                        // failure in one skips every step after it and makes this
                                        // parser return null.
                                        if (configurationItem.isEnabled()) {
                                            saveEnterTextByLevel(response);
                                            saveSpeakLimit(response);
                                            saveChatLimitByLevel(response);
                                            saveSystemAnnouncements(response);
                                            applyPhoneAuth(model, response);
                                            saveRedPacketConfig(response);
                                            applyShareTimeTasks(model, response);
                                            saveLabelPermissions(response, configurationItem);
                                            saveSoundEffects(response);
                                        }

                                        // These steps run even when the item is disabled, so the
                                        // model carries whatever speaker, fight and game data the
                                        // response holds, and a ShutUp label is still recorded.
                                        applySpeakerInfo(model, response);
                                        applyFightInfo(model, response);
                                        // The mute is recorded against the room id in the config
                                        // item's request, the room that was asked about.
                                        forbidUserIfShutUp(response, configurationItem);
                                        model.setGameConfig(response.getRoomGameConfig());
                                        model.setCurrentGame(response.getCurrentRoomGame());
                                    }
                                }
                                // Reached for any Result, so a failure code still produces a
                                // model; only non-Result input or an exception gives null.
                                return model;
                            }
                        } catch (Exception e) {
                            // Catches everything the helpers throw, so a failed save makes the
                            // success callback receive null rather than a partial model.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Fetches the current room game and hands back the raw proto response instead of a model.
     */
    @Override
    public void getRoomGame(RoomGameGet.Request request, SuccessCallback<RoomGameGet.Response> success, ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomGameGetUrl(), new ResponseParser() {
            @Override
            public Object parse(Object any) {
                // Stays null unless a success code's payload unpacks; the result code itself is
                // not passed on.
                RoomGameGet.Response response = null;
                try {
                    if (any != null && any instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) any;
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            // Unpacks without an is() check; a payload of another type throws
                            // InvalidProtocolBufferException, which is caught and yields null.
                            response = result.getData().unpack(RoomGameGet.Response.class);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        }, success, error);
    }

    /**
     * Turns the configured speaker info into a LiveLoudSpeak on the model. Without link info the
     * broadcast is built only when both getRAid and getRRoomId are positive and gets type 2; with
     * link info it is always built, carries the link as extra JSON and gets type 4.
     */
    protected void applySpeakerInfo(RoomConfigInfoModel model, ConfiginfoGet.Response response) {
        // Proto message getters return a default instance rather than null, so an absent speaker
        // info reaches the checks below with an empty link and zero ids and produces no broadcast.
        if (response.getSpeakerInfo() != null) {
            ConfiginfoGet.SpeakerInfo speakerInfo = response.getSpeakerInfo();
            ConnectorSystem.SystemBroadcast systemBroadcast = null;
            if (TextUtils.isEmpty(speakerInfo.getLinkInfo())) {
                // Example: an empty link with RAid 12 and RRoomId 0 builds nothing and leaves the
                // loud speak unset; RAid 12 with RRoomId 34 builds a type-2 broadcast.
                if (speakerInfo.getRAid() > 0 && speakerInfo.getRRoomId() > 0) {
                    systemBroadcast = ConnectorSystem.SystemBroadcast.newBuilder()
                            .setContent(speakerInfo.getContent())
                            .setRAId(speakerInfo.getRAid())
                            .setRRoomId(speakerInfo.getRRoomId())
                            .setSbType(2)
                            .build();
                }
            } else {
                // A non-empty link is enough on its own; both ids are copied as given, even when
                // zero.
                systemBroadcast = ConnectorSystem.SystemBroadcast.newBuilder()
                        .setContent(speakerInfo.getContent())
                        .setRAId(speakerInfo.getRAid())
                        .setExtJson(speakerInfo.getLinkInfo())
                        .setRRoomId(speakerInfo.getRRoomId())
                        .setSbType(4)
                        .build();
            }

            if (systemBroadcast != null) {
                model.setLoudSpeak(new LiveLoudSpeak(systemBroadcast));
            }
        }
    }

    /**
     * Wraps the configured fight info as a ChatMessage: a GMessage envelope stamped with the
     * fight's update time and a UserFight payload with action, target gift, time left, energy and
     * target transaction id. Both parts carry the same fight user as their user info.
     */
    protected void applyFightInfo(RoomConfigInfoModel model, ConfiginfoGet.Response response) {
        // getFightInfo returns a default message when the field is unset, so in that case the
        // ChatMessage is built from default values such as zero ids and empty strings.
        if (response != null && response.getFightInfo() != null) {
            // Any failure while building is logged and leaves the model without a fight message;
            // the other config steps are unaffected.
            try {
                ConfiginfoGet.FightInfo fightInfo = response.getFightInfo();
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setGMessage(com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder()
                        .setReceiveTime(fightInfo.getUpdateTime())
                        .setUserInfo(Constant.UserInfo.newBuilder()
                                .setUId(fightInfo.getFightUserInfo().getUid())
                                .setUserName(fightInfo.getFightUserInfo().getUserName())
                                .setUserIcon(fightInfo.getFightUserInfo().getUserIcon())
                                .build())
                        .build());
                // The fight status from the config becomes the UserFight action, and the fight
                // user is repeated as the sender.
                chatMessage.setProtoMessage(ConnectorUser.UserFight.newBuilder()
                        .setAction(fightInfo.getStatus())
                        .setTargetGiftId(fightInfo.getTargetGiftId())
                        .setTimeLeft(fightInfo.getTimeLeft())
                        .setEnergy(fightInfo.getEnergy())
                        .setSendUserInfo(Constant.UserInfo.newBuilder()
                                .setUId(fightInfo.getFightUserInfo().getUid())
                                .setUserName(fightInfo.getFightUserInfo().getUserName())
                                .setUserIcon(fightInfo.getFightUserInfo().getUserIcon())
                                .build())
                        .setTargetTransactionId(fightInfo.getTargetTransactionId())
                        .build());
                model.setUserFightMsg(chatMessage);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Stores label and permission definitions through a fresh LabelPermissionSync, labels first
     * and permissions second; reached only from the enabled branch of getRoomConfig.
     */
    protected void saveLabelPermissions(ConfiginfoGet.Response response, ConfigInfoItem configurationItem) {
        LabelPermissionSync labelPermissionSync = new LabelPermissionSync();
        labelPermissionSync.saveLabelConfigs(response.getLabelsList());
        labelPermissionSync.savePermissionConfigs(response.getPermissionsList());
    }

    /**
     * Records a mute for the current user in this room when any of the user's labels equals
     * "ShutUp". The row holds the stored user id and the room id from the original config request.
     */
    protected void forbidUserIfShutUp(ConfiginfoGet.Response response, ConfigInfoItem configurationItem) {
        // No labels, or no ShutUp label, writes nothing; an existing mute row is not removed here.
        if (AppUtils.isListNotEmpty(response.getUserLabelsList())) {
            boolean forbidden = false;
            for (LabelInfoOuterClass.LabelInfo labelInfo : response.getUserLabelsList()) {
                // The match is exact and case-sensitive, and the loop stops at the first hit.
                if ("ShutUp".equals(labelInfo.getLabel())) {
                    forbidden = true;
                    break;
                }
            }
            if (forbidden) { // 已被禁言，写入数据库
                // insertOrReplace overwrites a row with the same key instead of failing, so
                // repeated config loads for the same room are harmless.
                DaoManager2
                        .getDaoSession(mContext)
                        .getForbidenModelDao()
                        .insertOrReplace(new ForbidenModel(UserPrefs.getUserId(), configurationItem.getRequest()
                                .getRoomId()));
            }
        }
    }

    /**
     * Clears the red packet table and writes one row from the response's red packet message,
     * content and best-lucky text.
     */
    protected void saveRedPacketConfig(ConfiginfoGet.Response response) {
        try {
            LiveRedpacInfoDao redpacInfoModelDao = DaoManager2.getDaoSession(mContext).getLiveRedpacInfoDao();
            // The delete runs before any check, so old red packet config never survives a config
            // load that reaches this helper.
            redpacInfoModelDao.deleteAll();
            // The getter returns a default message instead of null, so a response without red
            // packet config still writes a row of empty strings.
            if (response.getRedPackey() != null) {
                ConfiginfoGet.RedPacket redPacket = response.getRedPackey();
                LiveRedpacInfo redpacInfo = new LiveRedpacInfo();
                redpacInfo.setRedPacketMessage(redPacket.getRedPacketMessage());
                redpacInfo.setRedPacketContent(redPacket.getRedPacketContent());
                redpacInfo.setRedPacketBestLucky(redPacket.getRedPacketBestLucky());
                redpacInfoModelDao.insertOrReplaceInTx(redpacInfo);
            }
        } catch (Exception e) {
            // Errors, including those from the delete, are printed and swallowed so the remaining
            // getRoomConfig steps still run.
            e.printStackTrace();
        }
    }

    /**
     * Converts each share red packet frequency into an IntervalCounter of interval and count,
     * keeping response order.
     */
    protected void applyShareTimeTasks(RoomConfigInfoModel model, ConfiginfoGet.Response response) {
        try{
            // An empty list leaves the model's share tasks unset rather than set to an empty list.
            if (AppUtils.isListNotEmpty(response.getShareRedPacketConfigList())) {
                List<IntervalCounter> intervalCounters = new ArrayList<>();
                for (ConfiginfoGet.Frequency frequency : response.getShareRedPacketConfigList()) {
                    intervalCounters.add(new IntervalCounter(frequency.getInterval(), frequency.getCount()));
                }
                model.setShareTimeTasks(intervalCounters);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies the country's phone-auth value to the model and also persists it in shared
     * preferences under the current country followed by "forcebindphonetype", so the value is kept
     * per country.
     */
    protected void applyPhoneAuth(RoomConfigInfoModel model, ConfiginfoGet.Response response) {

        //手机账户是否强制绑定
        try {
            model.setPhoneAuth(response.getCountryPhoneAuth().getPhoneAuth());
            // Example: with country "US" the key becomes "USforcebindphonetype"; apply() writes
            // asynchronously, and failures are logged without affecting earlier steps.
            UserPrefs.getSharedPreferences().edit().putInt(UserPrefs.getCountry() + "forcebindphonetype", response
                    .getCountryPhoneAuth().getPhoneAuth()).apply();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Replaces all stored system announcements with the response's list, copying content and URL.
     * The table is cleared first, so an empty list leaves it empty; exceptions are not caught here
     * and escape to getRoomConfig.
     */
    protected void saveSystemAnnouncements(ConfiginfoGet.Response response) {
        List<SystemAnnouncement> systemAnnouncements = new ArrayList<>();
        SystemAnnouncementDao systemAnnouncementDao =
                DaoManager2.getDaoSession(mContext).getSystemAnnouncementDao();
        systemAnnouncementDao.deleteAll();

        // Every announcement in the response becomes one row, duplicates included, in response
        // order.
        for (ConfiginfoGet.SystemAnnouncement announcement : response.getSystemAnnouncementsList()) {
            SystemAnnouncement systemAnnouncement = new SystemAnnouncement();
            systemAnnouncement.setContent(announcement.getContent());
            systemAnnouncement.setUrl(announcement.getUrl());
            systemAnnouncements.add(systemAnnouncement);
        }
        // Skips the batch insert when nothing was collected; the table has already been cleared.
        if (AppUtils.isListNotEmpty(systemAnnouncements)) {
            systemAnnouncementDao.insertOrReplaceInTx(systemAnnouncements);
        }
    }

    /**
     * Replaces the per-level chat limits. Each entry's extend string must be a JSON object with
     * integer "level" and "interval" keys, e.g. {"level":5,"interval":10} gives a row with level 5
     * and interval 10.
     */
    protected void saveChatLimitByLevel(ConfiginfoGet.Response response) {
        List<RoomChatLimitByLevel> models = new ArrayList<>();
        RoomChatLimitByLevelDao roomChatLimitByLevelDao =
                DaoManager2.getDaoSession(mContext).getRoomChatLimitByLevelDao();
        roomChatLimitByLevelDao.deleteAll();
        // There is no catch here: a non-object extend or a missing key throws out to
        // getRoomConfig, which returns null, and this table stays empty because the delete has
        // already run.
        for (ConfiginfoGet.LowLevelLimit lowLevelLimit : response.getLowLevelLimitList()) {
            JsonObject json_extend = new JsonParser().parse(lowLevelLimit.getExtend()).getAsJsonObject();
            int level = 0;
            int interval = 0;
            if (json_extend != null) {
                level = json_extend.get("level").getAsInt();
                interval = json_extend.get("interval").getAsInt();
            }

            RoomChatLimitByLevel model = new RoomChatLimitByLevel();
            model.setLevel(level);
            model.setInterval(interval);
            models.add(model);
        }
        if (AppUtils.isListNotEmpty(models)) {
            roomChatLimitByLevelDao.insertOrReplaceInTx(models);
        }
    }

    /**
     * Replaces the speak-limit table with a single row holding the minimum grade needed to speak;
     * an unset field stores 0.
     */
    protected void saveSpeakLimit(ConfiginfoGet.Response response) {
        try {
            int minSpeakGrade = response.getMinSpeakGrade();
            LiveSpeakLimitDao liveSpeakLimitDao = DaoManager2.getDaoSession(mContext).getLiveSpeakLimitDao();
            liveSpeakLimitDao.deleteAll();
            // The single row is written through the transactional batch call; a failure in delete
            // or insert is logged and getRoomConfig continues.
            liveSpeakLimitDao.insertOrReplaceInTx(new LiveSpeakLimit(minSpeakGrade));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Replaces the level-based room entry texts. Each row keeps the entry's text and reads level
     * and animation from the JSON in its extend field, e.g. {"level":20,"animation":1} gives level
     * 20 and animation 1.
     */
    protected void saveEnterTextByLevel(ConfiginfoGet.Response response) {
        try {
            List<RoomEnterTextByLevel> roomEnterTexts = new ArrayList<>();
            RoomEnterTextByLevelDao roomEnterTextByLevelDao = DaoManager2.getDaoSession(mContext)
                    .getRoomEnterTextByLevelDao();
            roomEnterTextByLevelDao.deleteAll();
            // A malformed entry throws before the batch insert, so the catch logs it and the table
            // stays empty, since it was cleared first.
            for (ConfiginfoGet.HighLevelText highLevelText : response.getHighLevelTextsList()) {
                String text = highLevelText.getValue();
                JsonObject json_extend = new JsonParser().parse(highLevelText.getExtend()).getAsJsonObject();
                int level = 0;
                int animation = 0;
                if (json_extend != null) {
                    level = json_extend.get("level").getAsInt();
                    animation = json_extend.get("animation").getAsInt();
                }

                RoomEnterTextByLevel roomEnterTextByLevel = new RoomEnterTextByLevel();
                roomEnterTextByLevel.setAnimation(animation);
                roomEnterTextByLevel.setLevel(level);
                roomEnterTextByLevel.setValue(text);
                roomEnterTexts.add(roomEnterTextByLevel);
            }
            if (AppUtils.isListNotEmpty(roomEnterTexts)) {
                roomEnterTextByLevelDao.insertOrReplaceInTx(roomEnterTexts);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Replaces the stored sound effects with the response's name and URL pairs, in response order.
     */
    protected void saveSoundEffects(final ConfiginfoGet.Response response) {
        Logger.debug("parse soundEffect size = " + response.getSoundEffectCount());
        AudioMixModelDao audioMixModelDao = DaoManager2.getDaoSession(mContext).getAudioMixModelDao();
        List<AudioMixModel> audioMixModels = new ArrayList<>();
        // Unlike the other save helpers, the list is built before the delete, so a failure while
        // building leaves the old rows in place; DAO exceptions are not caught and escape to
        // getRoomConfig.
        for (ConfiginfoGet.SoundEffect soundEffect : response.getSoundEffectList()) {
            AudioMixModel model = new AudioMixModel();
            model.setName(soundEffect.getName());
            model.setUrl(soundEffect.getUrl());
            audioMixModels.add(model);
            Logger.info("soundEffect name = " + model.getName() + "url = " + model.getUrl());
        }
        // Runs even for an empty list, which leaves the table cleared with nothing inserted.
        audioMixModelDao.deleteAll();
        audioMixModelDao.insertOrReplaceInTx(audioMixModels);
    }

    /**
     * Ends the anchor's live session and returns its summary. Only a success code with a matching
     * payload yields a RoomFinishModel; failure codes and other payload types return null, so the
     * code set on the model never reaches the caller in those cases.
     */
    @Override
    public void quitAnchorRoom(RoomAnchorQuit.Request request, SuccessCallback<RoomFinishModel> success,
                  ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomAnchorQuitUrl(),
                new ResponseParser() {
                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                // Created for any Result but returned only from inside the success
                                // branch.
                                RoomFinishModel model = new RoomFinishModel();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(RoomAnchorQuit.Response.class)) {
                                        RoomAnchorQuit.Response response = data.unpack(RoomAnchorQuit.Response.class);
                                        model.setFansIncr(response.getFansIncr());
                                        model.setLikeNum(response.getLikeNum());
                                        model.setLiveTimes(response.getLiveTimes());
                                        model.setMoneyTotal(response.getMoneyTotal());
                                        model.setPeoples(response.getPeoples());
                                        model.setBeatPercentage(response.getBeatPercentage());
                                        // Readers of follow count and gift total get the
                                        // response's begin ranking and ranking values, paired as
                                        // written here.
                                        model.setFollowCount(response.getBeginMRanking());
                                        model.setGiftTotal(response.getMRanking());
                                        return model;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Fetches the anchor's push URL. The model never carries the result code; anything other than
     * a success code with a matching payload returns null.
     */
    @Override
    public void getAnchorPurl(RoomAnchorPurlGet.Request request, SuccessCallback<AnchorPurlResponse> success,
                  ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomAnchorPurlGetUrl(),
                new ResponseParser() {
                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                AnchorPurlResponse model = new AnchorPurlResponse();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(RoomAnchorPurlGet.Response.class)) {
                                        RoomAnchorPurlGet.Response response = data.unpack(RoomAnchorPurlGet
                                                .Response.class);
                                        model.setPushUrl(response.getPurl());
                                        return model;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Fetches the push URL for a viewer. enabled is false when a URL was returned and true
     * whenever the server sent a non-success code, the only case returning a model without a URL;
     * a success code with another payload type returns null.
     */
    @Override
    public void getNormalPurl(RoomNormalPurlGet.Request request, SuccessCallback<PushUrlModel>
            success, ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomNormalPurlGetUrl(),
                new ResponseParser() {
                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                PushUrlModel model = new PushUrlModel();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(RoomNormalPurlGet.Response.class)) {
                                        RoomNormalPurlGet.Response response = data.unpack(RoomNormalPurlGet
                                                .Response.class);
                                        model.setPurl(response.getPurl());
                                        model.setKeepTime(response.getKeepTime());
                                        model.enabled = false;
                                        return model;
                                    }
                                } else {
                                    model.enabled = true;
                                    return model;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Fetches the anchor's disabled state with description and live stats. Any Result yields a
     * model with its code; the fields are filled only for success with a matching payload, and the
     * status is stored as the enum's numeric value.
     */
    @Override
    public void getAnchorDisabled(RoomAnchorDisabledGet.Request request, SuccessCallback<AnchorDisabledResponse>
            success, ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomAnchorDisabledGetUrl(),
                new ResponseParser() {
                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                AnchorDisabledResponse model = new AnchorDisabledResponse();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(RoomAnchorDisabledGet.Response.class)) {
                                        RoomAnchorDisabledGet.Response response = data.unpack(RoomAnchorDisabledGet
                                                .Response.class);
                                        model.setPeoples(response.getPeoples());
                                        model.setMoneyTotal(response.getMoneyTotal());
                                        model.setLiveTimes(response.getLiveTimes());
                                        model.setLikeNum(response.getLikeNum());
                                        model.setDisabledDesc(response.getDisabledDesc());
                                        model.setStatus(response.getStatusValue());
                                    }
                                }
                                return model;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Queries a room's live status; a failure code still yields a model with only its code, and
     * non-Result input returns null.
     */
    @Override
    public void getLiveStatus(RoomLiveStatusGet.Request request, SuccessCallback<LiveStatusModel> success,
                  ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomLiveStatusGetUrl(),
                new ResponseParser() {

                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                LiveStatusModel model = new LiveStatusModel();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(RoomLiveStatusGet.Response.class)) {
                                        RoomLiveStatusGet.Response response = data.unpack(RoomLiveStatusGet
                                                .Response.class);
                                        model.setStatus(response.getStatus());
                                    }
                                }
                                return model;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Requests a message translation. On success the model carries the translated text and the
     * diamond value from the response; otherwise just the code.
     */
    @Override
    public void translateMessage(MessageTranslate.Request request, SuccessCallback<TranslationModel>
            success, ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.messageTranslateUrl(),
                new ResponseParser() {

                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                TranslationModel model = new TranslationModel();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(MessageTranslate.Response.class)) {
                                        MessageTranslate.Response response = data.unpack(MessageTranslate
                                                .Response.class);
                                        model.setDiamond(response.getDiamond());
                                        model.setTranslation(response.getMessageTranslation());
                                    }
                                }
                                return model;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Fetches users holding labels and turns each into a ProfileModel with avatar, username,
     * gender, grade and uid, in response order. An empty user list leaves users unset rather than
     * empty; any exception is logged and gives null.
     */
    @Override
    public void getUserLabelList(UserLabelList.Request request, SuccessCallback<UserLabelResponse> success,
                  ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userLabelListUrl(),
                new ResponseParser() {
                    @Override
                    public Object parse(Object resultAny) {
                        try {
                            if (resultAny != null && resultAny instanceof ResultResponse.Result) {
                                UserLabelResponse model = new UserLabelResponse();
                                ResultResponse.Result result = (ResultResponse.Result) resultAny;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(UserLabelList.Response.class)) {
                                        UserLabelList.Response response = data.unpack(UserLabelList.Response.class);
                                        if (AppUtils.isListNotEmpty(response.getUsersList())) {
                                            List<ProfileModel> users = new ArrayList<>();
                                            for (UserLabelList.UserInfo userInfo : response.getUsersList()) {
                                                ProfileModel profileModel = new ProfileModel();
                                                profileModel.setAvatar(userInfo.getAvatar());
                                                profileModel.setUsername(userInfo.getUsername());
                                                profileModel.setGender(userInfo.getGender());
                                                profileModel.setGrade(userInfo.getGrade());
                                                profileModel.setUid(userInfo.getUid());
                                                users.add(profileModel);
                                            }
                                            model.setUsers(users);
                                        }
                                    }
                                }
                                return model;
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Uses a label permission and returns when it may next be used. A success code whose payload
     * is of another type leaves the next-use time at its default.
     */
    @Override
    public void useLabelPermission(UserLabelPermissionUse.Request request, SuccessCallback<KickResponse> success,
                  ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userLabelPermissionUseUrl(),
                new ResponseParser() {

                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                KickResponse model = new KickResponse();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(UserLabelPermissionUse.Response.class)) {
                                        UserLabelPermissionUse.Response response = data.unpack(UserLabelPermissionUse
                                                .Response.class);
                                        model.setNextUseTime(response.getNextUseTime());
                                    }
                                }
                                return model;
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Fetches the game entries for the room. An entry with show-in-room equal to 1 is not listed;
     * its redirect URL is stored in user prefs instead, and if several are flagged the last one
     * wins.
     */
    @Override
    public void getGameEntryList(GameEntryList.Request request, SuccessCallback<List<LiveGameModel>> success,
                  ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.gameEntryListUrl(),
                new ResponseParser() {
                    @Override
                    public Object parse(Object any) {
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                // A non-success code or another payload type returns this list
                                // empty and leaves the stored room game URL untouched.
                                List<LiveGameModel> gameModels = new ArrayList<>();
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(GameEntryList.Response.class)) {
                                        GameEntryList.Response response = data.unpack(GameEntryList.Response.class);
                                        boolean isShownInRoom = false;
                                        if (AppUtils.isListNotEmpty(response.getGameInfoList())) {
                                            for (GameEntryList.EntryGameInfo linkGameInfo : response.getGameInfoList
                                                    ()) {
                                                // Example: entries A (show 1), B (show 0), C (show
                                                // 0) give the list B, C and store A's redirect URL.
                                                if (linkGameInfo.getShowInRoom() == 1) {
                                                    isShownInRoom = true;
                                                    UserPrefs.setRoomWebGameUrl(linkGameInfo.getRedirectUrl());
                                                    continue;
                                                } else {
                                                    LiveGameModel gameModel = new LiveGameModel();
                                                    gameModel.setBigPicUrl(linkGameInfo.getBigPicUrl());
                                                    gameModel.setSmallPicUrl(linkGameInfo.getSmallPicUrl());
                                                    gameModel.setRedirectUrl(linkGameInfo.getRedirectUrl());
                                                    gameModel.setGameName(linkGameInfo.getGameName());
                                                    gameModel.setGameId(linkGameInfo.getGameId());
                                                    gameModels.add(gameModel);
                                                }
                                            }
                                        }
                                        // Runs only when the payload decoded, so the stored URL is
                                        // cleared for an empty list or a list with no flagged
                                        // entry.
                                        if (!isShownInRoom) {
                                            UserPrefs.setRoomWebGameUrl("");
                                        }
                                    }
                                }
                                return gameModels;
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, success, error);
    }

    /**
     * Fetches the share turntable state. The model is created before any check, so the callback
     * receives a non-null model even for non-Result input, whose code is then left unset.
     */
    @Override
    public void getShareTurntable(ActivityShareTurntable.Request request, SuccessCallback<ShareTurntableResponse>
            success, ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.activityShareTurntableUrl(),
                new ResponseParser() {

                    @Override
                    public Object parse(Object any) {
                        ShareTurntableResponse model = new ShareTurntableResponse();
                        try {
                            if (any != null && any instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) any;
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any data = result.getData();
                                    if (data.is(ActivityShareTurntable.Response.class)) {
                                        ActivityShareTurntable.Response response = data.unpack(ActivityShareTurntable
                                                .Response.class);
                                        model.setRewarded(response.getRewarded());
                                        model.setUrl(response.getTurntableUrl());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return model;
                    }
                }, success, error);
    }

    /**
     * Fetches the host's receive ranking; the rank number goes into the month-number field
     * together with the show flag.
     */
    @Override
    public void getHostReceiveRank(RankingHostReceiveRank.Request request, SuccessCallback<AuthorRank> success,
                  ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.rankingHostReceiveRankUrl(),
                new ResponseParser() {
                    @Override
                    public Object parse(Object any) {
                        AuthorRank authorRank = null;
                        if (any != null && any instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) any;
                            authorRank = new AuthorRank();
                            authorRank.setCode(result.getCode());
                            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                try {
                                    Any data = result.getData();
                                    if (data.is(RankingHostReceiveRank.Response.class)) {
                                        RankingHostReceiveRank.Response response = data.unpack
                                                (RankingHostReceiveRank.Response.class);
                                        authorRank.setHostReceiveMonthNo(response.getRankNo());
                                        authorRank.setShow(response.getIsShow());
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Null only for non-Result input; an unpack error still returns the model
                        // with its code.
                        return authorRank;
                    }
                }, success, error);

    }

    /**
     * Fetches fixed gift content. Contents, switch and gifts are copied only when the response has
     * a gifts message, so the three are set or left unset together; the boolean switch is stored
     * as 1 or 0.
     */
    @Override
    public void getMallGiftFixedContent(MallGiftFixedContentList.Request request, SuccessCallback<CodeResponse>
            success, ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallMountFixedContentListUrl(), new
                ResponseParser() {
                    @Override
                    public Object parse(Object any) {
                        CodeResponse model = null;
                        if (any != null && any instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) any;
                            model = new CodeResponse();
                            model.setCode(result.getCode());
                            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                Any data = result.getData();
                                try {
                                    if (data.is(MallGiftFixedContentList.Response.class)) {
                                        MallGiftFixedContentList.Response response = data.unpack
                                                (MallGiftFixedContentList.Response.class);
                                        // hasGifts tests whether the message field is present,
                                        // which a plain getter cannot show since it returns a
                                        // default instance.
                                        if (response.hasGifts()) {
                                            model.setContents(response.getContentsList());
                                            model.setFixedSwitch(response.getFixedSwitch() ? 1 : 0);
                                            model.setGifts(response.getGifts());
                                        }
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return model;
                    }
                }, success, error);
    }

    /**
     * Starts the anchor's live session. On a success code the original request is attached to the
     * response so callers can read back what was sent; on failure codes only the code is set, and
     * non-Result input gives null.
     */
    @Override
    public void startAnchorRoom(RoomAnchorStart.Request request, SuccessCallback<AnchorStartResponse> success, ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomAnchorStartUrl(), new ResponseParser() {
            @Override
            public Object parse(Object any) {
                AnchorStartResponse anchorStartResponse = null;
                if (any != null && any instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) any;
                    anchorStartResponse = new AnchorStartResponse();
                    anchorStartResponse.setCode(result.getCode());
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                        try {
                            Any data = result.getData();
                            if (data.is(RoomAnchorStart.Response.class)) {
                                RoomAnchorStart.Response response = data.unpack(RoomAnchorStart.Response.class);
                                anchorStartResponse.setFee(response.getFee());
                                anchorStartResponse.setPrivateRoom(response.getPrivateLiveFlag());
                                anchorStartResponse.setVoiceFlag(response.getVoiceFlag());
                                anchorStartResponse.setApplyMultiliveFlag(response.getApplyMultiliveFlag());
                            }
                            // Outside the is() check, so the request is attached whenever the code
                            // is success and unpacking did not throw, even if the payload was of
                            // another type.
                            anchorStartResponse.setRequest(request);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return anchorStartResponse;
            }
        }, success, error);
    }
}
