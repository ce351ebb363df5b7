/*
 * Sends account requests to the server as protobuf messages and turns each ResultResponse.Result
 * reply into a model for the caller's success callback. The requests cover login, guest
 * registration, passwords, phone binding, user search, VIP info and recommendations. Each request
 * pairs a URL from APIConfigs with an anonymous ResponseParser: it checks the result code, unpacks
 * the Any payload when its type matches, and copies fields into a ProfileModel, ResponseBaseModel,
 * VipInfo or list of FollowUserModel. Most requests go through NetRequestHelper.sendProtoRequest,
 * but user login and visitor registration build a ProtoRequest themselves so they can set
 * IMMEDIATE priority. Login-style parsers also write shared state in UserPrefs, above all the
 * guest-mode flag, which loginAuto reads to choose the next automatic login path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.TwoDimensionalCodeScan;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.VisitorUpdate;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class AccountApi extends BaseApiClient implements UserApi {

    /**
     * Keeps the application context instead of the caller's, so an Activity passed in is not
     * retained by this client.
     */
    public AccountApi(Context context) {
        super(context.getApplicationContext());
    }

    /**
     * Uses the stored guest-mode flag: true sends a visitor registration, false sends a password
     * login with the stored uid. The callback may be null, and both paths then only persist the
     * profile.
     */
    public void loginAuto(Response.Listener<ProfileModel> callback) {
        if (UserPrefs.isGuestMode()) {
            loginAsGuest(callback);
        } else {
            loginWithAccount(callback);
        }
    }

    /**
     * Starts an automatic login whose result is only saved to UserPrefs, because no listener
     * receives it.
     */
    public void loginAutoDefault() {
        loginAuto(null);
    }


    /**
     * Builds a password login with login type 1 from the stored uid and password. Push type and
     * token come from the "push" preferences, defaulting to 0 and an empty string. It also adds
     * the cached location and the device id. The profile is saved only on SC_SUCCESS, but every
     * non-null parsed profile, including one carrying a failure code, is passed to callback.
     * loginAsGuest reports success only.
     */
    private void loginWithAccount(final Response.Listener callback) {
        SharedPreferences preferences = UserPrefs.getPreferences("push");
        final UserLogin.Request request = UserLogin.Request.newBuilder()
                .setLoginType(1)
                .setUid(UserPrefs.getUserId())
                .setPassword(UserPrefs.getPassword())
                .setPushTypeValue(preferences.getInt("type", 0))
                .setPushToken(preferences.getString("token", ""))
                .setLocation(LocationHelper.getCachedLocation())
                .setDeviceId(DeviceIdUtil.getDeviceId2(mContext) == null ? "" : DeviceIdUtil.getDeviceId2(mContext))
                .build();

        // The error callback is null, so a failed request reaches no caller of loginAuto.
        requestUserLogin(request, new NetCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handleProfile((ProfileModel) data);
            }

            // Null data is ignored, so the callback does not run and nothing is saved.
            public void handleProfile(ProfileModel data) {
                if (data != null) {
                    if (data.code == ResultResponse.Code.SC_SUCCESS) {
                        UserPrefs.saveProfile(data);
                    }

                    if (callback != null) {
                        callback.onResponse(data);
                    }
                }
            }
        }, null);

    }

    /**
     * Registers a visitor with the cached location and the selected language, passing no stop
     * state. The callback runs only when the code is SC_SUCCESS, so any other code, such as
     * SC_NEED_REGISTER, reaches the caller only through the guest-mode change its parser makes.
     */
    private void loginAsGuest(final Response.Listener callback) {
        VisitorRegister.Request request = VisitorRegister.Request.newBuilder()
                .setLocation(LocationHelper.getCachedLocation())
                .setSelectLanguage(UserPrefs.getSelectLanguage())
                .build();

        requestVisitorRegister(request, new NetCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handleProfile((ProfileModel) data);
            }

            public void handleProfile(ProfileModel data) {
                if (data != null) {
                    if (data.code == ResultResponse.Code.SC_SUCCESS) {
                        UserPrefs.saveProfile(data);
                        if (callback != null) {
                            callback.onResponse(data);
                        }
                    }
                }
            }
        }, null, null);

    }

    /**
     * The success value is untyped. It is a String when the server returns a non-empty email check
     * code, a ProfileModel carrying the result code otherwise, or null when the input is not a
     * Result or parsing throws.
     */
    @Override
    public void requestThirdCheckRegister(final ThirdCheckRegister.Request request, NetCallbacks.SuccessCallback<Object> onSuccess, NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.thirdCheckRegisterUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ProfileModel profile = new ProfileModel();

                                profile.setCode(rr.getCode());
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    final Any data = rr.getData();

                                    if (data.is(ThirdCheckRegister.Response.class)) {
                                        final ThirdCheckRegister.Response response = data.unpack(ThirdCheckRegister.Response.class);
                                        String check = response.getExmailCheckCode();
                                        // Returning early leaves the guest-mode flag unchanged and
                                        // fills no profile while an email check is still pending.
                                        if (!TextUtils.isEmpty(check)) {
                                            return check;
                                        }
                                        UserPrefs.setGuestMode(false);
                                        Logger.log("login", response.toString());
                                        final ProfileInfoOuterClass.ProfileInfo pi = response.getProfile();

                                        UserRelationApi.copyProfileInfo(pi, profile);
                                        // Must run after copyProfileInfo, because it reads the
                                        // country code that was just copied into profile.
                                        applyLoginExtras(profile, pi.getIpForCountry());
                                    }
                                }
                                // Returned for every result code. Fields beyond the code are
                                // filled only for SC_SUCCESS with a ThirdCheckRegister.Response
                                // payload.
                                return profile;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached for a null or non-Result input, or after any exception, such as
                        // the InvalidProtocolBufferException that unpack can throw.
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Reports only the result code of the third-party check and copies no payload fields.
     */
    @Override
    public void requestThirdPartyCheck(final ThirdPartyCheck.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess, NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.thirdPartyCheckUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ResponseBaseModel baseModel = new ResponseBaseModel();
                                baseModel.setCode(rr.getCode());
                                return baseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Reports only the result code of the SMS send and copies no payload fields.
     */
    @Override
    public void requestSmsSendCode(final SmsSendCode.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess, NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.smsSendCodeUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ResponseBaseModel baseModel = new ResponseBaseModel();
                                baseModel.setCode(rr.getCode());
                                return baseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Builds the ProtoRequest directly so the login can carry IMMEDIATE priority. A null request
     * switches the method to GET; otherwise the method is left at ProtoRequest's default. The
     * returned profile always carries the result code, and it is filled only when the code is
     * SC_SUCCESS and the payload is a UserLogin.Response.
     */
    @Override
    public void requestUserLogin(final UserLogin.Request request,
                                  NetCallbacks.SuccessCallback<ProfileModel> onSuccess,
                                  NetCallbacks.ErrorCallback onError) {
        final ProtoRequest rp = new ProtoRequest();
        if (request == null) {
            rp.method = Request.Method.GET;
        }
        rp.setMessage(request);
        rp.url = APIConfigs.userLoginUrl();
        rp.setPriority(Request.Priority.IMMEDIATE);
        rp.mContext = mContext;

        NetRequestHelper.executeRequest(rp,
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ProfileModel profile = new ProfileModel();

                                profile.setCode(rr.getCode());
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    final Any data = rr.getData();

                                    if (data.is(UserLogin.Response.class)) {
                                        final UserLogin.Response response = data.unpack(UserLogin.Response.class);
                                        Logger.log("login", response.toString());
                                        final ProfileInfoOuterClass.ProfileInfo pi = response.getProfile();

                                        UserRelationApi.copyProfileInfo(pi, profile);
                                        applyLoginExtras(profile, pi.getIpForCountry());

                                        // Guest mode is cleared only after the profile copy
                                        // succeeds. If unpacking or copying throws, the flag keeps
                                        // its old value and the parser returns null.
                                        UserPrefs.setGuestMode(false);
                                    }
                                }
                                return profile;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                },
                onSuccess, onError);
    }

    /**
     * Builds the request the same way as requestUserLogin. stopState is optional; when it is given
     * and reports stopped, the reply is discarded.
     */
    @Override
    public void requestVisitorRegister(
            final VisitorRegister.Request request,
            NetCallbacks.SuccessCallback<ProfileModel> onSuccess,
            NetCallbacks.ErrorCallback onError,
            final StopState stopState) {
        final ProtoRequest rp = new ProtoRequest();
        if (request == null) {
            rp.method = Request.Method.GET;
        }
        rp.setMessage(request);
        rp.url = APIConfigs.visitorRegisterUrl();
        rp.setPriority(Request.Priority.IMMEDIATE);
        rp.mContext = mContext;

        NetRequestHelper.executeRequest(rp,
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            // The check runs at parse time, so a stopped flow gets null and no
                            // preferences are written even though the reply has arrived.
                            if(stopState != null && stopState.isStop()) {
                                return null;
                            }
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ProfileModel profile = new ProfileModel();

                                profile.setCode(rr.getCode());
                                // SC_NEED_REGISTER clears guest mode, so the next loginAuto sends
                                // a password login instead of another visitor registration.
                                if (rr.getCode() == ResultResponse.Code.SC_NEED_REGISTER) {
                                    UserPrefs.setGuestMode(false);
                                } else if (rr.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    final Any data = rr.getData();

                                    if (data.is(VisitorRegister.Response.class)) {
                                        final VisitorRegister.Response response = data.unpack(VisitorRegister.Response.class);
                                        Logger.log("guest", response.toString());
                                        final ProfileInfoOuterClass.ProfileInfo pi = response.getProfile();

                                        UserRelationApi.copyProfileInfo(pi, profile);
                                        applyLoginExtras(profile, pi.getIpForCountry());

                                        // Only a successful visitor payload turns guest mode on,
                                        // and it stores the allowed watch time alongside.
                                        UserPrefs.setGuestMode(true);
                                        UserPrefs.setGuestWatchTime(response.getWatchTime());
                                    }
                                }
                                return profile;
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                },
                onSuccess, onError);
    }


    /**
     * Passes no request message to the logout URL and reports only the result code.
     */
    @Override
    public void requestSignOut(NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess, NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.userLogoutUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ResponseBaseModel baseModel = new ResponseBaseModel();
                                baseModel.setCode(rr.getCode());
                                return baseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Reports only the result code of the phone binding.
     */
    @Override
    public void requestBindMobilephone(final BindMobilephone.Request request, NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess, NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.bindMobilePhoneUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ResponseBaseModel baseModel = new ResponseBaseModel();
                                baseModel.setCode(rr.getCode());
                                return baseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);

    }

    /**
     * Yields a list only on SC_SUCCESS with a SearchUser.Response that has at least one entry and
     * a non-null first entry. Every other case yields null, so an empty search and a failure look
     * the same to the callback. Each entry maps in order; for example, three infos give three
     * models.
     */
    @Override
    public void requestSearchUser(final SearchUser.Request request,
                                   NetCallbacks.SuccessCallback<List<FollowUserModel>> onSuccess,
                                   NetCallbacks.ErrorCallback onError) {


        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.searchUserUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;

                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    final Any data = rr.getData();

                                    if (data.is(SearchUser.Response.class)) {
                                        final SearchUser.Response response = data.unpack(SearchUser.Response.class);

                                        List<FollowInfoOuterClass.FollowInfo> protolist = response.getInfosList();


                                        if (protolist != null && protolist.size() > 0 && protolist.get(0) != null) {

                                            List<FollowUserModel> modellist = new ArrayList<>();

                                            for (FollowInfoOuterClass.FollowInfo info : protolist) {

                                                FollowUserModel itemInfo = new FollowUserModel();
                                                copyFollowInfo(itemInfo, info);
                                                modellist.add(itemInfo);

                                            }

                                            return modellist;

                                        }

                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);

    }

    /**
     * Reports only the result code of the password change.
     */
    @Override
    public void requestUserSetPassword(final UserSetPassword.Request request,
                                    NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                                    NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userSetPasswordUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ResponseBaseModel baseModel = new ResponseBaseModel();
                                baseModel.setCode(rr.getCode());
                                return baseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Reports only the result code of the password recovery.
     */
    @Override
    public void requestUserFindPassword(final UserFindPassword.Request request,
                                     NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                                     NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userFindPasswordUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ResponseBaseModel baseModel = new ResponseBaseModel();
                                baseModel.setCode(rr.getCode());
                                return baseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Reports a scanned PC log-in QR code. Only the result code is returned.
     */
    public void requestTwoDimensionalCodeScan(final TwoDimensionalCodeScan.Request request,
                                              NetCallbacks.SuccessCallback<ResponseBaseModel> onSuccess,
                                              NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.twoDimensionalCodeScanUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        // instanceof is false for null, so no separate null check is needed. No
                        // try block is used because nothing is unpacked here.
                        if (result instanceof ResultResponse.Result) {
                            ResponseBaseModel baseModel = new ResponseBaseModel();
                            baseModel.setCode(((ResultResponse.Result) result).getCode());
                            return baseModel;
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Works like requestThirdCheckRegister without the check-code case. Here guest mode is cleared
     * before the profile copy, so if the copy throws, the flag is already false while the parser
     * returns null.
     */
    @Override
    public void requestEmailRegisterVerifyCheck(final EmailRegisterVerifyCheck.Request request,
                                             NetCallbacks.SuccessCallback<ProfileModel> onSuccess,
                                             NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.emailRegisterVerifyCheckUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ProfileModel profile = new ProfileModel();

                                profile.setCode(rr.getCode());
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    final Any data = rr.getData();

                                    if (data.is(EmailRegisterVerifyCheck.Response.class)) {
                                        final EmailRegisterVerifyCheck.Response response = data.unpack(EmailRegisterVerifyCheck.Response.class);
                                        Logger.log("login", response.toString());
                                        UserPrefs.setGuestMode(false);
                                        final ProfileInfoOuterClass.ProfileInfo pi = response.getProfile();

                                        UserRelationApi.copyProfileInfo(pi, profile);
                                        applyLoginExtras(profile, pi.getIpForCountry());
                                    }
                                }
                                return profile;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Yields a VipInfo only when the code is SC_SUCCESS, and null otherwise. If the payload has
     * another type, an empty VipInfo is returned and the stored VIP grade is left unchanged.
     */
    @Override
    public void requestUserVipInfo(final UserVipInfo.Request request,
                                   NetCallbacks.SuccessCallback<VipInfo> onSuccess,
                                   NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userVipInfoUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    VipInfo vipInfo = new VipInfo();
                                    final Any data = rr.getData();
                                    if (data.is(UserVipInfo.Response.class)) {
                                        final UserVipInfo.Response response = data.unpack(UserVipInfo.Response.class);
                                        vipInfo.setVipGrade(response.getVipGrade());
                                        vipInfo.setRechargeCount(response.getRechargeCount());
                                        vipInfo.setGradeStatus(response.getGradeStatus());
                                        vipInfo.setNextGradeCount(response.getNextGradeCount());
                                        vipInfo.setKeepGradeCount(response.getKeepGradeCount());
                                        // The grade field receives the server's maximum VIP grade,
                                        // not the current grade set above.
                                        vipInfo.setGrade(response.getMaxVipGrade());
                                        // The long literal makes the multiplication run in long
                                        // arithmetic; for example, 1700000000 becomes
                                        // 1700000000000 without int overflow.
                                        vipInfo.setExpireTime(response.getExpireTime() * 1000L);
                                        // Persists the grade read back from vipInfo, the value
                                        // just copied from the response.
                                        UserPrefs.setVipGrade(vipInfo.getVipGrade());
                                    }
                                    return vipInfo;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * Sends the visitor update without callbacks, so its parsed result code is dropped.
     */
    @Override
    public void requestVisitorUpdate(final VisitorUpdate.Request request) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.visitorUpdateUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                ResponseBaseModel baseModel = new ResponseBaseModel();
                                baseModel.setCode(rr.getCode());
                                return baseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, null, null);
    }

    /**
     * Maps recommendations on SC_SUCCESS and skips any entry whose uid equals the stored user id.
     * For example, uids [5, 9, 7] with stored id 9 give models for 5 and 7. If the only entry is
     * the user, the result is an empty list, not null; an empty payload list gives null.
     */
    @Override
    public void requestRecommendedList(final RecommendedList.Request request,
                                          NetCallbacks.SuccessCallback<List<FollowUserModel>> onSuccess,
                                          NetCallbacks.ErrorCallback onError) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.recommendedListUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    final Any data = rr.getData();

                                    if (data.is(RecommendedList.Response.class)) {
                                        final RecommendedList.Response response = data.unpack(RecommendedList.Response.class);
                                        List<FollowInfoOuterClass.FollowInfo> protolist = response.getRecommendsList();
                                        if (protolist != null && protolist.size() > 0 && protolist.get(0) != null) {

                                            List<FollowUserModel> fus = new ArrayList<>();
                                            for (FollowInfoOuterClass.FollowInfo info : protolist) {
                                                if (info.getUid() != UserPrefs.getUserId()) {
                                                    FollowUserModel itemInfo = new FollowUserModel();
                                                    copyFollowInfo(itemInfo, info);
                                                    fus.add(itemInfo);
                                                }
                                            }

                                            return fus;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, onSuccess, onError);
    }

    /**
     * A non-empty ipForCountry is stored through UserPrefs.setSmsCode. When the profile's country
     * code matches a CountryCodeHelper entry, the country name and AR flag are filled; an unknown
     * or empty code leaves them unset.
     */
    private void applyLoginExtras(ProfileModel profile, String ipForCountry) {
        if (!TextUtils.isEmpty(ipForCountry)) {
            UserPrefs.setSmsCode(ipForCountry);
        }

        if (!TextUtils.isEmpty(profile.getCountryCode())) {
            CountryCodeHelper.CountryInfo country = CountryCodeHelper.getCountryByCode(profile.getCountryCode());
            if (country != null) {
                profile.setCountryName(country.getName());
                profile.setAR(country.isAR());
            }
        }
    }

    /**
     * Copies the twelve FollowInfo fields one by one. A field added to FollowInfo must be added
     * here to reach both the search and the recommendation results.
     */
    private void copyFollowInfo(FollowUserModel itemInfo, FollowInfoOuterClass.FollowInfo info) {
        itemInfo.setUid(info.getUid());
        itemInfo.setUsername(info.getUsername());
        itemInfo.setAvatar(info.getAvatar());
        itemInfo.setGender(info.getGender());
        itemInfo.setSignature(info.getSignature());
        itemInfo.setGrade(info.getGrade());
        itemInfo.setLocation(info.getLocation());
        itemInfo.setFollowType(info.getFollowType());
        itemInfo.setUpliveCode(info.getUpliveCode());
        itemInfo.setOfficialAuth(info.getOfficialAuth());
        itemInfo.setOfficialAuthContent(info.getOfficialAuthContent());
        itemInfo.setQualityAuth(info.getQualityAuth());
    }
}
