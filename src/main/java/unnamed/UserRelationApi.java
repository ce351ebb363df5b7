/*
 * Implements the profile, follow, fan, block and report calls of ProfileFollowService by sending
 * each protobuf request through NetRequestHelper with its own anonymous parser. Each parser casts
 * the body to ResultResponse.Result, usually checks for SC_SUCCESS, unpacks the Any payload only
 * when it holds the expected response type, and maps it into app models with the copy helpers at
 * the end of the file. The two profile fetches then call refreshUserCache. That method writes
 * other users into the local UserInfo table and posts a UserInfoUpdateEvent when a cached user's
 * display fields changed. A parse exception is printed and turned into null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.BalanceInfoModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;
import com.google.gson.JsonObject;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class UserRelationApi extends BaseApiClient implements ProfileFollowService {

    public UserRelationApi(Context context) {
        // Passing getApplicationContext means the stored mContext stays valid however long this
        // object lives, rather than tying it to the Activity or other context supplied.
        super(context.getApplicationContext());
    }

    @Override
    public void getProfile(ProfileGet.Request request,
                           final RequestCallbacks.SuccessCallback<ProfileModel> successCallback,
                           RequestCallbacks.ErrorCallback errorCallback) {

        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.profileGetUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                // The model is created before the code check and carries the
                                // result code either way. So a non-success response still yields a
                                // ProfileModel with only the code set, and null comes back only
                                // when the body is not a Result or an exception is thrown.
                                ProfileModel profileModel = new ProfileModel();
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                profileModel.setCode(result.getCode()); // 状态
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(ProfileGet.Response.class)) {
                                        ProfileGet.Response response = any.unpack(ProfileGet.Response.class);
                                        ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                        // copyProfileInfo fills the basic fields first. Labels,
                                        // permissions and mount info are layered on next, and
                                        // refreshUserCache runs only after that, because it reads
                                        // username, avatar, grade and gender from the finished
                                        // model.
                                        copyProfileInfo(profileInfo, profileModel);

                                        LabelPermissionSync.setLabelInfos(profileModel, response.getUserLabelsList());
                                        // The can-permissions list goes in with true;
                                        // getChatRoomProfile also passes a disable list with
                                        // false, which this call does not read.
                                        LabelPermissionSync.setPermissionInfos(profileModel, response.getCanPermissionsList(), true);

                                        profileModel.setMountInfo(response.getMountInfo());

                                        refreshUserCache(profileModel);

                                        // Only the signed-in user's own profile is saved to
                                        // UserPrefs, while refreshUserCache leaves that user out
                                        // of the UserInfo table, so each profile reaches one store
                                        // or the other.
                                        if (UserPrefs.getUserId() == profileModel.getUid()) {
                                            UserPrefs.setProfileModel(profileModel);
                                        }
                                    }
                                }
                                return profileModel;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Writes a fetched profile's UserInfo to the local DAO and announces visible changes. It does
     * nothing when the model has no UserInfo or when the uid is the signed-in user's.
     */
    protected void refreshUserCache(ProfileModel profileModel) {
        UserInfo userInfo = profileModel.getUserinfo();
        if (userInfo != null && profileModel.getUidLong() != UserPrefs.getUserId()) {
            UserInfo oldUser = DaoManager2.getDaoSession(mContext).getUserInfoDao().load(profileModel.getUidLong());

            boolean isChanged = false;

            // Changes are detected only against an existing cached row, so a user seen for the
            // first time never triggers an event. The cached username and avatar must be non-null
            // here, because equals is called on them. For example, a cached grade of 3 against a
            // fetched grade of 4 sets isChanged and later posts the event.
            if (oldUser != null && oldUser.getUid() != null) {
                if (!oldUser.getUserName().equals(profileModel.getUsername())
                        || !oldUser.getAvatar().equals(profileModel.getAvatar())
                        || oldUser.getGrade() != profileModel.getGrade()
                        || oldUser.getGender() != profileModel.getGender()) {
                    isChanged = true;
                }
            }

            // Friends go through insertOrReplace, so they are added if missing. Anyone else goes
            // through updateInTx, which rewrites a row that is already present rather than
            // inserting a new one.
            if (UserPrefs.isFriend(profileModel.getUidLong())) {
                DaoManager2.getDaoSession(mContext).getUserInfoDao().insertOrReplaceInTx(profileModel.getUserinfo());
            } else {
                // user cache update
                DaoManager2.getDaoSession(mContext).getUserInfoDao().updateInTx(profileModel.getUserinfo());
            }

            // The event is posted after the DAO write, so listeners that reload from the table see
            // the new values. It carries the UserInfo taken from the model before the write.
            if (isChanged) {
                EventBusHelper.post(new UserInfoUpdateEvent(userInfo));
            }
        }
    }

    @Override
    public void getChatRoomProfile(ChatRoomProfileGet.Request request,
                                   final RequestCallbacks.SuccessCallback<ProfileModel> successCallback,
                                   RequestCallbacks.ErrorCallback errorCallback) {

        // Same flow as getProfile, except the fields come from a chat-room profile message and
        // disabled permissions are applied as well. This call never stores the result in
        // UserPrefs.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.chatRoomProfileGetUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ProfileModel profileModel = new ProfileModel();
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                profileModel.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(ChatRoomProfileGet.Response.class)) {
                                        ChatRoomProfileGet.Response response = any.unpack(ChatRoomProfileGet.Response.class);
                                        ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo chatRoomProfileInfo = response.getChatRoomProfileInfo();
                                        // A protobuf message getter returns a default instance
                                        // when the field is unset, so balanceInfo is never null
                                        // here. A response without a balance yields a
                                        // BalanceInfoModel of zeros.
                                        UserBalanceInfoOuterClass.UserBalanceInfo balanceInfo = chatRoomProfileInfo.getBalance();

                                        // Copied field by field because the chat-room message is
                                        // its own type. This copy includes the rank fields, which
                                        // copyProfileInfo does not set, and omits others such as
                                        // password, token, experience and sources.
                                        profileModel.setUid(chatRoomProfileInfo.getUid());
                                        profileModel.setAvatar(chatRoomProfileInfo.getAvatar());
                                        profileModel.setUsername(chatRoomProfileInfo.getUsername());
                                        profileModel.setGender(chatRoomProfileInfo.getGender());
                                        profileModel.setGrade(chatRoomProfileInfo.getGrade());
                                        profileModel.setLocation(chatRoomProfileInfo.getLocation());
                                        profileModel.setUpliveCode(chatRoomProfileInfo.getUpliveCode());
                                        profileModel.setSignature(chatRoomProfileInfo.getSignature());
                                        profileModel.setFanTotal(chatRoomProfileInfo.getFanTotal());
                                        profileModel.setFollowTotal(chatRoomProfileInfo.getFollowTotal());
                                        profileModel.setFollowType(chatRoomProfileInfo.getFollowType());
                                        profileModel.setOfficialAuth(chatRoomProfileInfo.getOfficialAuth());
                                        profileModel.setOfficialAuthContent(chatRoomProfileInfo.getOfficialAuthContent());
                                        profileModel.setQualityAuth(chatRoomProfileInfo.getQualityAuth());
                                        profileModel.setRankAvatar(chatRoomProfileInfo.getRankAvatar());
                                        profileModel.setRankUid(chatRoomProfileInfo.getRankUid());
                                        profileModel.setRankUserName(chatRoomProfileInfo.getRankUserName());
                                        profileModel.setCountryCode(chatRoomProfileInfo.getCountryCode());
                                        BalanceInfoModel balance = new BalanceInfoModel();
                                        balance.setBill(balanceInfo.getBill());
                                        balance.setDiamond(balanceInfo.getDiamond());
                                        balance.setInBill(balanceInfo.getInBill());
                                        balance.setOutDiamond(balanceInfo.getOutDiamond());
                                        profileModel.setModel(balance);

                                        // Granted permissions are passed with true and disabled
                                        // ones with false, both into the same model.
                                        LabelPermissionSync.setLabelInfos(profileModel, response.getUserLabelsList());
                                        LabelPermissionSync.setPermissionInfos(profileModel, response.getCanPermissionsList(), true);
                                        LabelPermissionSync.setPermissionInfos(profileModel, response.getDisablePermissionsList(), false);

                                        // Runs after every field is set, since the cache
                                        // comparison reads username, avatar, grade and gender from
                                        // this model.
                                        refreshUserCache(profileModel);
                                    }
                                }
                                return profileModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Sends the profile settings with the device's current time zone; skipped unless logged in or in guest mode.
     */
    @Override
    public void setProfile(ProfileSet.Request request,
                           final RequestCallbacks.SuccessCallback<LocationResponse> successCallback,
                           RequestCallbacks.ErrorCallback errorCallback) {

        // When the user is neither logged in nor in guest mode, nothing is sent and neither
        // callback is called.
        if (UserPrefs.isLoggedIn() || UserPrefs.isGuestMode()) {
            // The daylight name is used only while daylight saving is in effect now. For example,
            // New York gives "EDT" in summer and "EST" in winter.
            TimeZone timeZone = TimeZone.getDefault();
            String zone = timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT);
            // TextUtils.isEmpty also covers null, so a missing display name becomes "" before
            // reaching the protobuf setter, which rejects null. The request is rebuilt because
            // protobuf messages are immutable.
            request = request.toBuilder().setTimeZone(TextUtils.isEmpty(zone) ? "" : zone).build();

            NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.profileSetUrl(),
                    new RequestCallbacks.ResponseParser() {
                        @Override
                        public Object parse(Object body) {
                            try {
                                if (body != null && body instanceof ResultResponse.Result) {
                                    ResultResponse.Result result = (ResultResponse.Result) body;
                                    // Unlike the getters, this parser does not check SC_SUCCESS.
                                    // It always records the code and attaches location info
                                    // whenever the payload is a ProfileSet.Response, whatever the
                                    // code.
                                    LocationResponse locationResponse = new LocationResponse();
                                    locationResponse.setCode(result.getCode());
                                    Any any = result.getData();
                                    if (any.is(ProfileSet.Response.class)) {
                                        ProfileSet.Response response = any.unpack(ProfileSet.Response.class);
                                        locationResponse.setLocationInfo(response.getLocationInfo());
                                    }
                                    return locationResponse;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    }, successCallback, errorCallback);
        }
    }





    /**
     * Returns null both for a failed request and for an empty list, so a caller cannot tell "no
     * follows" apart from a non-success code.
     */
    @Override
    public void getFollowUserList(FollowUserList.Request request,
                                  final RequestCallbacks.SuccessCallback<List<FollowUserModel>> successCallback,
                                  RequestCallbacks.ErrorCallback errorCallback) {

        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.followUserListUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(FollowUserList.Response.class)) {
                                        FollowUserList.Response response = any.unpack(FollowUserList.Response.class);
                                        List<FollowInfoOuterClass.FollowInfo> infosList = response.getInfosList();
                                        // A list whose first element is null is treated like an
                                        // empty one. Otherwise every entry is converted in order
                                        // with copyFollowInfo, so the output has the same length
                                        // and order as the response.
                                        if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                            List<FollowUserModel> followUserModelList = new ArrayList<>();
                                            for (FollowInfoOuterClass.FollowInfo info : infosList) {
                                                FollowUserModel followUserModel = new FollowUserModel();
                                                copyFollowInfo(followUserModel, info);
                                                followUserModelList.add(followUserModel);
                                            }
                                            return followUserModelList;
                                        }
                                    }
                                }
                                return null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * The result model always names the target user, and its follow type is filled in only on
     * success.
     */
    @Override
    public void addFollowUser(FollowUserAdd.Request request,
                           final RequestCallbacks.SuccessCallback<FollowUserModel> successCallback,
                           RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.followUserAddUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                FollowUserModel followUserModel = new FollowUserModel();
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                followUserModel.setCode(result.getCode());
                                // The uid comes from the request rather than the response, so it
                                // is present even when the call failed. The request parameter is
                                // captured by this anonymous parser, which requires it to stay
                                // effectively final.
                                followUserModel.setUid(request.getFuid());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(FollowUserAdd.Response.class)) {
                                        FollowUserAdd.Response response = any.unpack(FollowUserAdd.Response.class);
                                        // followType is set only when the code is SC_SUCCESS and
                                        // the payload type matches; otherwise the model keeps its
                                        // default.
                                        followUserModel.setFollowType(response.getFollowType());
                                    }
                                }
                                return followUserModel;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Reports only the result code; any payload is ignored and there is no SC_SUCCESS check, so
     * the caller must inspect the code.
     */
    @Override
    public void addFollowUsers(FollowUserMultiAdd.Request request,
                            final RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback,
                            RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.followUserMultiAddUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                // A ResponseBaseModel is returned for every Result, success or
                                // not, so the success callback path also carries failure codes.
                                ResponseBaseModel responseBaseModel = new ResponseBaseModel();
                                responseBaseModel.setCode(result.getCode());
                                return responseBaseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Like addFollowUsers, only the result code is reported; the caller decides from it whether
     * the unfollow took effect.
     */
    @Override
    public void unfollowUser(FollowUserUnfollow.Request request,
                             final RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback,
                             RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.followUserUnfollowUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                ResponseBaseModel responseBaseModel = new ResponseBaseModel();
                                responseBaseModel.setCode(result.getCode());
                                return responseBaseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Same parsing as getFollowUserList on the fans endpoint, reusing copyFollowInfo. Null again
     * stands for both an empty list and a failure.
     */
    @Override
    public void getFansList(FollowFansList.Request request,
                            final RequestCallbacks.SuccessCallback<List<FollowUserModel>> successCallback,
                            RequestCallbacks.ErrorCallback errorCallback) {

        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.followFansListUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(FollowFansList.Response.class)) {
                                        FollowFansList.Response response = any.unpack(FollowFansList.Response.class);
                                        List<FollowInfoOuterClass.FollowInfo> infosList = response.getInfosList();
                                        if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                            List<FollowUserModel> followUserModelList = new ArrayList<>();
                                            for (FollowInfoOuterClass.FollowInfo info : infosList) {
                                                FollowUserModel followUserModel = new FollowUserModel();
                                                copyFollowInfo(followUserModel, info);
                                                followUserModelList.add(followUserModel);
                                            }
                                            return followUserModelList;
                                        }
                                    }
                                }
                                return null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Block entries are UserBriefInfo messages, so they go through copyBlockInfo, which fills a
     * FollowUserModel without location or follow type. Empty lists and failures both yield null.
     */
    @Override
    public void getBlockList(UserBlockList.Request request,
                             final RequestCallbacks.SuccessCallback<List<FollowUserModel>> successCallback,
                             RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userBlockListUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(UserBlockList.Response.class)) {
                                        UserBlockList.Response response = any.unpack(UserBlockList.Response.class);
                                        List<UserBlockList.UserBriefInfo> userBriefInfoList = response.getInfosList();
                                        if (userBriefInfoList != null && userBriefInfoList.size() > 0 && userBriefInfoList.get(0) != null) {
                                            List<FollowUserModel> followUserModelList = new ArrayList<>();
                                            for (UserBlockList.UserBriefInfo userBriefInfo : userBriefInfoList) {
                                                FollowUserModel followUserModel = new FollowUserModel();
                                                copyBlockInfo(followUserModel, userBriefInfo);
                                                followUserModelList.add(followUserModel);
                                            }
                                            return followUserModelList;
                                        }
                                    }
                                }
                                return null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Returns the raw result code so the caller can check it. Null comes back only when the body
     * is not a Result or the cast throws.
     */
    @Override
    public void blockUser(UserBlockAdd.Request request,
                          final RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                          RequestCallbacks.ErrorCallback errorCallback) {

        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userBlockAddUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                return result.getCode();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Same handling as blockUser on the unblock endpoint: the code is passed through unchecked.
     */
    @Override
    public void unblockUser(UserBlockDelete.Request request,
                            final RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                            RequestCallbacks.ErrorCallback errorCallback) {

        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userBlockDeleteUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                return result.getCode();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Same handling as blockUser on the report endpoint; no payload is read.
     */
    @Override
    public void reportUser(ReportAdd.Request request,
                           final RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                           RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.reportAddUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                return result.getCode();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * copy profile model
     *
     * @param profileInfo
     * @param profileModel
     */
    public static void copyProfileInfo(ProfileInfoOuterClass.ProfileInfo profileInfo, ProfileModel profileModel) {
        // Being static, this helper uses no instance state such as mContext and can fill any
        // ProfileModel. It only sets fields and never touches the DAO or UserPrefs.
        profileModel.setUid(profileInfo.getUid());
        profileModel.setUsername(profileInfo.getUsername());
        profileModel.setUpliveCode(profileInfo.getUpliveCode());
        profileModel.setAvatar(profileInfo.getAvatar());
        profileModel.setGender(profileInfo.getGender());
        profileModel.setSetting(profileInfo.getSetting());
        profileModel.setPassword(profileInfo.getPassword());
        profileModel.setUserToken(profileInfo.getUserToken());
        profileModel.setSignature(profileInfo.getSignature());
        profileModel.setGrade(profileInfo.getGrade());
        profileModel.setLocation(profileInfo.getLocation());
        profileModel.setMobilePhone(profileInfo.getMobilePhone());
        profileModel.setFanTotal(profileInfo.getFanTotal());
        profileModel.setFollowTotal(profileInfo.getFollowTotal());
        profileModel.setChatroomid(profileInfo.getChatroomid());
        profileModel.setFollowType(profileInfo.getFollowType());
        profileModel.setExp(profileInfo.getExp());
        profileModel.setCurrentExp(profileInfo.getCurrentExp());
        profileModel.setNextExp(profileInfo.getNextExp());
        profileModel.setOfficialAuth(profileInfo.getOfficialAuth());
        profileModel.setOfficialAuthContent(profileInfo.getOfficialAuthContent());
        profileModel.setQualityAuth(profileInfo.getQualityAuth());
        profileModel.setCountryCode(profileInfo.getCountryCode());
        profileModel.setAdmin(profileInfo.getAdmin());
        profileModel.setUpliveCodeStatus(profileInfo.getUpliveCodeStatus());
        profileModel.setUserRealNameAuth(profileInfo.getUserRealNameAuth());
        profileModel.setAcceptAgreement(profileInfo.getAcceptAgreement());
        profileModel.setDynamicCount(profileInfo.getDynamicCount());
        profileModel.setDynamicPublishRight(profileInfo.getDynamicPublishRight());
        profileModel.setLiveType(profileInfo.getLiveType());
        profileModel.setEnterNeedDiamond(profileInfo.getEnterNeedDiamond());
        profileModel.setDynamicManageRights(profileInfo.getDynamicManageRights());
        profileModel.setNewUser(profileInfo.getNewUser());

        // Each source becomes a JSON property keyed by its bind-type number, with the openId as
        // its value. A later source with the same bind type replaces the earlier one. For example,
        // bind types 1 and 2 with ids "a" and "" give {"1":"a","2":""}. With no sources,
        // setSources is not called and the model keeps its earlier value.
        List<ProfileInfoOuterClass.Source> sourceList = profileInfo.getSourcesList();
        if (sourceList != null && sourceList.size() > 0) {
            JsonObject jsonObject = new JsonObject();
            for (int i = 0; i < sourceList.size(); i++) {
                ProfileInfoOuterClass.Source source = sourceList.get(i);
                jsonObject.addProperty(String.valueOf(source.getBindType()),
                        TextUtils.isEmpty(source.getOpenId()) ? "" : source.getOpenId());
            }
            profileModel.setSources(jsonObject.toString());
        }

        UserBalanceInfoOuterClass.UserBalanceInfo balanceInfo = profileInfo.getBalance();
        // From a protobuf getter balanceInfo is not null, so a balance model is always attached,
        // with zeros when the server sent none.
        if (balanceInfo != null) {
            BalanceInfoModel balance = new BalanceInfoModel();
            balance.setBill(balanceInfo.getBill());
            balance.setDiamond(balanceInfo.getDiamond());
            balance.setInBill(balanceInfo.getInBill());
            balance.setOutDiamond(balanceInfo.getOutDiamond());
            profileModel.setModel(balance);
        }

        // Live labels are stored as the protobuf list itself rather than converted into app
        // models.
        profileModel.setColorLabels(profileInfo.getLiveLabelsList());
    }

    /**
     * Used by both the follow and fan lists. It copies location and follow type, which
     * copyBlockInfo does not.
     */
    private void copyFollowInfo(FollowUserModel followUserModel, FollowInfoOuterClass.FollowInfo info) {
        followUserModel.setUid(info.getUid());
        followUserModel.setUsername(info.getUsername());
        followUserModel.setAvatar(info.getAvatar());
        followUserModel.setGender(info.getGender());
        followUserModel.setSignature(info.getSignature());
        followUserModel.setGrade(info.getGrade());
        followUserModel.setLocation(info.getLocation());
        followUserModel.setFollowType(info.getFollowType());
        followUserModel.setUpliveCode(info.getUpliveCode());
        followUserModel.setOfficialAuth(info.getOfficialAuth());
        followUserModel.setOfficialAuthContent(info.getOfficialAuthContent());
        followUserModel.setQualityAuth(info.getQualityAuth());
    }


    /**
     * Fills the same FollowUserModel type as copyFollowInfo so block lists share one model.
     * Location and follow type are not set, so they keep the model's defaults.
     */
    private void copyBlockInfo(FollowUserModel followUserModel, UserBlockList.UserBriefInfo info) {
        followUserModel.setUid(info.getUid());
        followUserModel.setUsername(info.getUsername());
        followUserModel.setAvatar(info.getAvatar());
        followUserModel.setGender(info.getGender());
        followUserModel.setSignature(info.getSignature());
        followUserModel.setGrade(info.getGrade());
        followUserModel.setUpliveCode(info.getUpliveCode());
        followUserModel.setOfficialAuth(info.getOfficialAuth());
        followUserModel.setOfficialAuthContent(info.getOfficialAuthContent());
        followUserModel.setQualityAuth(info.getQualityAuth());
    }
}
