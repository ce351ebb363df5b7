/*
 * Implements UserInfoApi by posting protobuf requests through NetRequestHelper.sendProtoRequest.
 * Each request has a ResponseParser that reads the ResultResponse.Result envelope, unpacks its Any
 * payload when it has the expected type, and mirrors the data into local storage. The friend-uid
 * fetch replaces the friend table and uid preference and prunes matching friend applications; the
 * batch profile fetch upserts UserInfo rows; the whitelist fetch replaces the VIP table and
 * upserts its users as UserInfo. copyProfile and copyUser map the two proto user shapes onto
 * UserInfo. Failures are logged, and the parser returns null.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.FriendsUids;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.FriendApplyModelDao;
import com.ixdevex.uplive.gd.FriendListModelDao;
import com.ixdevex.uplive.gd.UserInfoDao;
import com.ixdevex.uplive.gd.VipUserInfoDao;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.proto.ImServiceWhitelist;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class UserInfoApiClient extends BaseApiClient implements UserInfoApi {
    /**
     * Looked up once per client from the context-based session; it stays null if that lookup
     * throws, and the whitelist parser checks for that before writing.
     */
    UserInfoDao userInfoDao;

    public UserInfoApiClient(Context context) {
        super(context);
        try {
            userInfoDao = DaoManager2.getDaoSession(context).getUserInfoDao();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void fetchFriendUids(RequestCallbacks.SuccessCallback<FriendsUids> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // No request body is sent.
        NetRequestHelper.sendProtoRequest(mContext, null,
                APIConfigs.followMutualConcernUidsUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                FriendsUids friendsUids = new FriendsUids();
                                ResultResponse.Result ir = (ResultResponse.Result) result;
                                friendsUids.setCode(ir.getCode());
                                Any any = ir.getData();
                                if (any.is(FollowMutualConcernUids.Response.class)) {
                                    FollowMutualConcernUids.Response response = any.unpack(FollowMutualConcernUids.Response.class);
                                    List<Long> uids = response.getUidsList();
                                    // The uids are returned even when empty. With no uids, the
                                    // stored friend table and friend uid preference are cleared,
                                    // while pending applications keep their previous values.
                                    friendsUids.setUids(uids);
                                    // uidStr wraps every uid in commas on both sides, in server
                                    // order: uids 5 and 7 give ",5,,7,", and no uids leave it
                                    // empty.
                                    StringBuilder uidStr = new StringBuilder("");
                                    if (uids != null && uids.size() > 0) {
                                        // Set when at least one friend had a pending application,
                                        // so the event below is posted once rather than once per
                                        // uid.
                                        boolean hasRemoveFromNewFriend = false;
                                        // The application DAO is fetched only when there are uids
                                        // to check.
                                        FriendApplyModelDao friendApplyModelDao = DaoManager2.getDaoSession(mContext).getFriendApplyModelDao();
                                        List<FriendListModel> list = new ArrayList<>();
                                        for (int i = 0; i < uids.size(); i++) {
                                            FriendListModel model = new FriendListModel();
                                            // Models are filled in reverse of server order: uids
                                            // 5, 7, 9 become rows 9, 7, 5, while uidStr and the
                                            // application check walk forward.
                                            model.setUid(uids.get(uids.size() - i - 1));
                                            list.add(model);
                                            uidStr.append(",").append(uids.get(i)).append(",");
                                            // Any pending application stored under a friend's uid
                                            // is deleted by key.
                                            if (friendApplyModelDao.load(uids.get(i)) != null) {
                                                friendApplyModelDao.deleteByKey(uids.get(i));
                                                hasRemoveFromNewFriend = true;
                                            }
                                        }
                                        if (hasRemoveFromNewFriend) {
                                            // Posted after the loop and before the friend table is
                                            // rewritten.
                                            EventBusHelper.post(new FriendApplyEvent());
                                        }
                                        FriendListModelDao friendListModelDao = DaoManager2.getDaoSession(mContext).getFriendListModelDao();
                                        // deleteAll and saveInTx are separate calls, so the table
                                        // holds exactly this reply's uids once both finish.
                                        friendListModelDao.deleteAll();
                                        friendListModelDao.saveInTx(list);
                                        // The preference is written after the table, from the same
                                        // forward-ordered uids.
                                        UserPrefs.setFriendUids(uidStr.toString());
                                    } else {
                                        DaoManager2.getDaoSession(mContext).getFriendListModelDao().deleteAll();
                                        UserPrefs.setFriendUids(uidStr.toString());
                                    }
                                    // Returned only when the payload type matched; a Result with
                                    // another payload gives null even though the code was set.
                                    return friendsUids;
                                }
                            }

                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    @Override
    public void fetchUserInfos(BatchUserinfoGet.Request requestBody, RequestCallbacks.SuccessCallback<UserInfoResponse> successCallback,
                               final RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, requestBody,
                APIConfigs.batchUserInfoGetUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                UserInfoResponse userListResponse = new UserInfoResponse();
                                ResultResponse.Result ir = (ResultResponse.Result) result;
                                userListResponse.setCode(ir.getCode());
                                Any any = ir.getData();
                                // With another payload type, the parser returns null and nothing
                                // is cached.
                                if (any.is(BatchUserinfoGet.Response.class)) {
                                    BatchUserinfoGet.Response response = any.unpack(BatchUserinfoGet.Response.class);
                                    List<ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo> userInfoList = response.getProfileUserCoreInfosList();
                                    List<UserInfo> cacheList = new ArrayList<>();
                                    for (ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo info : userInfoList
                                            ) {
                                        //解析返回数据
                                        UserInfo userInfo = new UserInfo();
                                        // copyProfile maps the six shared fields onto a new
                                        // UserInfo.
                                        copyProfile(info, userInfo);
                                        cacheList.add(userInfo);
                                    }
                                    //缓存到数据库
                                    userInfoDao.insertOrReplaceInTx(cacheList);
                                    // The same objects written to the database are handed to the
                                    // callback, in server order.
                                    userListResponse.setUserInfoList(cacheList);
                                    return userListResponse;
                                }
                            }
                        } catch (Exception e) {
                            // Any exception, including one from unpacking or the database write,
                            // is logged and yields null, so a failed cache write also hides the
                            // parsed users.
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    @Override
    public void fetchVipUsers(RequestCallbacks.SuccessCallback<UserInfoResponse> successCallback,
                               final RequestCallbacks.ErrorCallback errorCallback) {
        // No request body is sent; the reply lists whitelisted users.
        NetRequestHelper.sendProtoRequest(mContext, null,
                APIConfigs.serviceWhitelistUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                UserInfoResponse userListResponse = new UserInfoResponse();
                                ResultResponse.Result ir = (ResultResponse.Result) result;
                                userListResponse.setCode(ir.getCode());
                                Any any = ir.getData();
                                if (any.is(ImServiceWhitelist.Response.class)) {
                                    ImServiceWhitelist.Response response = any.unpack(ImServiceWhitelist.Response.class);
                                    List<ImServiceWhitelist.User> userInfoList = response.getUsersList();

                                    // The VIP table is emptied before the user list is examined,
                                    // so an empty reply leaves it empty. If the DAO lookup or
                                    // clear throws, the error is logged, vipUserInfoDao may stay
                                    // null and parsing continues.
                                    VipUserInfoDao vipUserInfoDao = null;

                                    try {
                                        vipUserInfoDao = DaoManager2.getDaoSession(mContext).getVipUserInfoDao();
                                        vipUserInfoDao.deleteAll();
                                    } catch (Exception e) {
                                        Logger.logException(e);
                                    }
                                    // With no users, the response carries only the code: no user
                                    // list is set, the VIP uid preference is not cleared and
                                    // UserInfo rows are not touched.
                                    if (AppUtils.isListNotEmpty(userInfoList)) {
                                        List<VipUserInfo> vipCacheList = new ArrayList<>();
                                        List<UserInfo> cacheList = new ArrayList<>();
                                        // Each whitelisted user yields both a full UserInfo and a
                                        // VipUserInfo carrying only its uid.
                                        for (int i = 0; i < userInfoList.size(); i++) {
                                            //解析返回数据
                                            UserInfo userInfo = new UserInfo();
                                            // copyUser maps the whitelist user's six fields.
                                            copyUser(userInfoList.get(i), userInfo);
                                            cacheList.add(userInfo);
                                            VipUserInfo vu = new VipUserInfo();
                                            vu.setUid(userInfoList.get(i).getUid());
                                            vipCacheList.add(vu);
                                        }
                                        // The callback gets the users in server order.
                                        userListResponse.setUserInfoList(cacheList);
                                        // The VIP uid preference is cleared only when the reply
                                        // has users.
                                        UserPrefs.clearVipUids();
                                        if (vipUserInfoDao != null) {
                                            vipUserInfoDao.insertOrReplaceInTx(vipCacheList);
                                        }
                                        // The profile cache is written after the VIP table, and
                                        // only when the DAO was obtained in the constructor.
                                        if (userInfoDao != null){
                                            userInfoDao.insertOrReplaceInTx(cacheList);
                                        }
                                    }
                                }
                                // Unlike in fetchUserInfos, the response is returned even when the
                                // payload type did not match, with just the code.
                                return userListResponse;
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * 统一各个接口返回的用户信息格式并copy至UserInfo对象
     */
    public void copyProfile(ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo info, UserInfo userInfo) {
        // Six fields are copied; any other UserInfo field keeps its prior value.
        userInfo.setAvatar(info.getAvatar());
        userInfo.setGender(info.getGender());
        userInfo.setGrade(info.getGrade());
        userInfo.setOfficialAuth(info.getOfficialAuth());
        userInfo.setUid(info.getUid());
        userInfo.setUserName(info.getUsername());
    }

    /**
     * 统一各个接口返回的用户信息格式并copy至UserInfo对象
     */
    public void copyUser(ImServiceWhitelist.User info, UserInfo userInfo) {
        // Same mapping as copyProfile, except that the whitelist user is read with getUserName
        // where the profile proto has getUsername.
        userInfo.setAvatar(info.getAvatar());
        userInfo.setGender(info.getGender());
        userInfo.setGrade(info.getGrade());
        userInfo.setOfficialAuth(info.getOfficialAuth());
        userInfo.setUid(info.getUid());
        userInfo.setUserName(info.getUserName());
    }
}
