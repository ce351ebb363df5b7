/*
 * Signs a user in through one of three routes: third-party authorization, direct login, or visitor
 * registration. Each route reports its outcome by posting an integer code through
 * sendEmptyMessage. The third-party route runs as a chain: authorize starts the SDK flow, its
 * listener builds a check request, and checkThirdParty picks either a bind or a new registration
 * for registerThirdParty. Successful profiles are written into UserPrefs through applyProfile, and
 * on some paths they are also stored in the local database. The relogin flag is shared by all of
 * these steps, so it should be set before authorize is called.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.facebook.FacebookSdk;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Outcome codes are posted through the inherited sendEmptyMessage. The one exception is
 * CODE_ALREADY_BIND_MSG, which goes to the page's own sendEmptyMessage.
 */
public class ThirdPartyLogin extends MessageSender {
    public static final int CODE_START = 10001;
    public static final int CODE_SUCCESS = 10002;
    @SuppressWarnings("WeakerAccess")
    public static final int CODE_LOGIN_FAILED = 10006;
    @SuppressWarnings("WeakerAccess")
    public static final int CODE_PROGRESS = 10004;
    @SuppressWarnings("WeakerAccess")
    public static final int CODE_PARAM_ERROR = 10007;
    @SuppressWarnings("WeakerAccess")
    public static final int CODE_LOGGED_IN_OTHER_DEVICE = 10008;
    @SuppressWarnings("WeakerAccess")
    public static final int CODE_FORBIDDEN = 10009;
    @SuppressWarnings("WeakerAccess")
    public static final int CODE_EXTRA = 10005;
    @SuppressWarnings("WeakerAccess")
    public static final int CODE_NEED_REGISTER_FLAG = 20010;
    @SuppressWarnings("WeakerAccess")
    public static final int CODE_NEED_REGISTER_EXTRA = 20011;
    public static final int CODE_NEW_USER = 20012;
    public static final int CODE_REGISTER = 20013;
    public static final int CODE_ALREADY_BIND = 20014;
    public static final int CODE_ALREADY_BIND_MSG = 200015;
    public static final int CODE_UID_ZERO = 200016;
    public static final int CODE_UID_ZERO_MSG = 200017;
    /**
     * Account endpoint used for the third-party check, the register or bind request, user login
     * and visitor registration.
     */
    private UserApi api;
    /**
     * When true, the register request carries bind 1 and an already-bound result is handed to the
     * page. A null check response then posts CODE_PARAM_ERROR, and registerThirdParty skips
     * clearing the stored session.
     */
    private boolean relogin;
    /**
     * Holds the authorization listener while the SDK flow is pending. Every listener outcome and
     * the exception path in authorize reset it to null, except when the activity is finishing.
     */
    private ThirdPartyLoginListener shareCallback;
    private BasePage page;
    /**
     * Used only by updateCountryCode.
     */
    private ProfileFollowService service;

    /**
     * The page is passed to the superclass and also kept here, because the callbacks need its
     * dialogs, snackbars, activity and context.
     */
    public ThirdPartyLogin(BasePage page) {
        super(page);
        this.page = page;
        this.api = new AccountApi(page.context);
        this.service = new UserRelationApi(page.context);
    }

    /**
     * saveProfile and the publish right are always written. The AR flag, country name and both
     * diamond counts are written only when getModel() is non-null, even though AR and country are
     * read from m itself.
     */
    public static void applyProfile(ProfileModel m) {
        UserPrefs.saveProfile(m);
        UserPrefs.setPublishRight(m.hadPublishRight());
        if (m.getModel() != null) {
            UserPrefs.setAR(m.isAR());
            UserPrefs.setCountryName(m.getCountryName());
            UserPrefs.setDiamond(m.getModel().getDiamond());
            UserPrefs.setOutDiamond(m.getModel().getOutDiamond());
        }
    }

    /**
     * Synchronized on the class, so concurrent callers write one at a time. A null model is
     * ignored. insertOrReplaceInTx replaces any row with the same key. Exceptions are logged and
     * swallowed, so the caller carries on as if the write succeeded.
     */
    public static synchronized void saveProfileToDb(ProfileModel model) {
        if (model != null) {
            try {
                DaoManager2.getDaoSession(UPApplication.getContext()).getProfileModelDao().insertOrReplaceInTx(model);
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
    }

    // Flags a photo upload as needed when the avatar is missing, unchanged or smaller than 300x300.
    public static void checkAvatarSize(String avatarUrl, String originalUrl, Object context) {
        // Null is normalised to "" so that equals can run safely. For example, the login path
        // passes "", so a non-empty avatar from a user who is not new starts with the flag set to
        // false.
        if (originalUrl == null) {
            originalUrl = "";
        }
        if (UserPrefs.isNewUser() || TextUtils.isEmpty(avatarUrl) || avatarUrl.equals(originalUrl)) {
            UserPrefs.setPhotoUploadNeeded(true);
        } else {
            UserPrefs.setPhotoUploadNeeded(false);
        }
        // The flag set above is only the first answer. The decode finishes later and may overwrite
        // it, after the caller has already moved on.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(avatarUrl))
                    .build();
            DataSource<CloseableReference<CloseableImage>>
                    dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);

            // The callback runs on whichever thread delivers the result. A null bitmap leaves the
            // earlier flag in place. For example, a 640x200 image fails the height test, so an
            // upload is flagged.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (bitmap != null) {
                        Logger.debug("bitmap: ", bitmap.getWidth() + "---" + bitmap.getHeight());
                        if (bitmap.getHeight() < 300 || bitmap.getWidth() < 300) {
                            UserPrefs.setPhotoUploadNeeded(true);
                        } else {
                            UserPrefs.setPhotoUploadNeeded(false);
                        }
                    }

                }

                // On failure the flag keeps the value chosen from the URL comparison.
                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                }
            }, CallerThreadExecutor.getInstance());
        }

    }

    public void setRelogin(boolean relogin) {
        this.relogin = relogin;

    }

    /**
     * Sends a profile update that sets only the country code. Null callbacks mean the result is
     * ignored and no code is posted.
     */
    public void updateCountryCode(String countryCode) {
        ProfileSet.Request request = ProfileSet.Request.newBuilder().setCountryCode(countryCode).build();
        this.service.setProfile(request, null, null);
    }

    /**
     * A null request posts CODE_PARAM_ERROR without any network call. Otherwise the server
     * response decides whether registerThirdParty runs as a bind or as a new registration.
     */
    public void checkThirdParty(ThirdPartyCheck.Request request, final PP_SHARE_CHANNEL target, final ThirdPartyUserInfo info) {
        if (request == null) {
            sendEmptyMessage(CODE_PARAM_ERROR);
        } else {
            api.requestThirdPartyCheck(request, new RequestCallbacks.SuccessCallback<ResponseBaseModel>() {
                @Override
                public void onSuccess(ResponseBaseModel model) {
                    // A null response without relogin posts nothing.
                    if (model == null) {
                        if (relogin) {
                            sendEmptyMessage(CODE_PARAM_ERROR);
                        }
                    } else if (model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                        if (relogin) {
                            page.sendEmptyMessage(CODE_ALREADY_BIND_MSG);
                        } else {
                            ThirdCheckRegister.Request thirdRequest = buildRegisterRequest(target, info);
                            registerThirdParty(thirdRequest, target, false);
                        }
                    } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        ThirdCheckRegister.Request thirdRequest = buildRegisterRequest(target, info);
                        registerThirdParty(thirdRequest, target, true);
                    }
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object object) {
                    // Network errors post the bare value 10000.
                    sendEmptyMessage(10000);
                }
            });
        }
    }

    /**
     * A non-null result that is not a String is cast to ProfileModel. A null or String result
     * posts CODE_PARAM_ERROR.
     */
    private void registerThirdParty(final ThirdCheckRegister.Request request, final PP_SHARE_CHANNEL target, final boolean register) {
        api.requestThirdCheckRegister(request, new RequestCallbacks.SuccessCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (object != null && !(object instanceof String)) {
                    ProfileModel model = (ProfileModel) object;

                    if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        // Without relogin, any stored user id causes the existing session to be
                        // cleared before the new profile is applied below.
                        if (!relogin && UserPrefs.getUserId() != 0L) {
                            navigateAfterLogin();
                        }

                        // A zero uid stops the flow here with CODE_LOGIN_FAILED, before anything
                        // is stored.
                        if (model.getUidLong() == 0) {
                            sendEmptyMessage(CODE_LOGIN_FAILED);
                            return;
                        }

                        applyProfile(model);
                        // The server avatar is compared with the avatar that was sent. If the
                        // server kept the third-party picture unchanged, a photo upload is
                        // flagged.
                        checkAvatarSize(model.getAvatar(), request.getAvatar(), page.context.getApplicationContext());
                        sendEmptyMessage(CODE_SUCCESS);

                        reportRegisterPlatform(target);

                        saveProfileToDb(model);
                        // register is true only after a check that returned SC_SUCCESS. It marks
                        // both the new-user and first-enter flags for this uid.
                        UserPrefs.setNewUser(register, model.getUidLong());
                        UserPrefs.setFirstEnterMain(register, model.getUidLong());
                        // The loading dialog is dismissed here only on success. The error branches
                        // only post codes.
                        page.dismissLoadingDialog();
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                        sendEmptyMessage(CODE_FORBIDDEN);
                    } else {
                        sendEmptyMessage(CODE_PARAM_ERROR);
                    }
                } else {
                    sendEmptyMessage(CODE_PARAM_ERROR);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object object) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * The new-user flag for the stored id is cleared before the request is sent. Responses that
     * arrive after state reports a stop are dropped without posting anything.
     */
    public void login(UserLogin.Request request, final StopState state) {
        UserPrefs.setNewUser(false, UserPrefs.getUserId());
        api.requestUserLogin(request, new RequestCallbacks.SuccessCallback<ProfileModel>() {
            @Override
            public void onSuccess(ProfileModel model) {
                if (state != null && state.isStop()) {
                    return;
                }

                if (model == null) {
                    sendEmptyMessage(CODE_LOGIN_FAILED);
                } else {
                    if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        // A zero uid posts CODE_UID_ZERO_MSG here, whereas the register path posts
                        // CODE_LOGIN_FAILED for the same case.
                        if (model.getUidLong() == 0) {
                            sendEmptyMessage(CODE_UID_ZERO_MSG);
                            return;
                        }

                        // Passing "" as the original URL means only an empty avatar, new-user
                        // status or the decoded size can flag an upload.
                        checkAvatarSize(model.getAvatar(), "", page.context.getApplicationContext());
                        applyProfile(model);
                        saveProfileToDb(model);
                        sendEmptyMessage(CODE_SUCCESS);
                    } else if (model.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE) {
                        sendEmptyMessage(CODE_LOGGED_IN_OTHER_DEVICE);
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                        sendEmptyMessage(CODE_FORBIDDEN);
                    } else {
                        sendEmptyMessage(CODE_LOGIN_FAILED);
                    }
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object object) {
                // Errors after a stop are suppressed just as successes are.
                if (state != null && state.isStop()) {
                    return;
                }
                sendEmptyMessage(CODE_LOGIN_FAILED);
            }
        });
    }

    public void visitorRegister(final StopState state) {
        // The request is built from the cached location, the selected language, the guest country
        // code and the device id. A null device id becomes "". The state is also passed to the API
        // call.
        VisitorRegister.Request request = com.ixdevex.uplive.proto.VisitorRegister.Request.newBuilder()
                .setLocation(LocationHelper.getCachedLocation()).setSelectLanguage(UserPrefs.getSelectLanguage())
                .setDeviceId(DeviceIdUtil.getDeviceId2(page.context) == null ? "" : DeviceIdUtil.getDeviceId2(page.context))
                .setCountryCode(UserPrefs.getGuestCountryCode())
                .build();

        api.requestVisitorRegister(request, new RequestCallbacks.SuccessCallback<ProfileModel>() {
            @Override
            public void onSuccess(ProfileModel model) {
                if (state != null && state.isStop()) {
                    return;
                }

                if (model == null) {
                    sendEmptyMessage(CODE_LOGIN_FAILED);
                } else {
                    if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (model.getUidLong() == 0) {
                            sendEmptyMessage(CODE_LOGIN_FAILED);
                            return;
                        }

                        // A previously stored user id causes that session to be cleared before
                        // this visitor profile is applied.
                        if (UserPrefs.getUserId() != 0L) {
                            navigateAfterLogin();
                        }
                        // The first-enter flag for this uid is cleared only when followTotal is
                        // nonzero, so a first entry with 0 follows keeps it. If this is not the
                        // first entry, the new-user flag is cleared instead.
                        if (UserPrefs.isFirstEnterMain(model.getUidLong())) {
                            if (model.getFollowTotal() != 0) {
                                UserPrefs.setFirstEnterMain(false, model.getUidLong());
                            }
                        } else {
                            UserPrefs.setNewUser(false, model.getUidLong());
                        }

                        // Unlike login and the third-party path, the visitor profile is not
                        // written to the database.
                        applyProfile(model);
                        sendEmptyMessage(CODE_SUCCESS);
                    } else if (model.getCode() == ResultResponse.Code.SC_NEED_REGISTER) {
                        sendEmptyMessage(CODE_REGISTER);
                    } else {
                        sendEmptyMessage(CODE_LOGIN_FAILED);
                    }
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object object) {
                if (state != null && state.isStop()) {
                    return;
                }
                sendEmptyMessage(CODE_LOGIN_FAILED);
            }
        }, state);
    }

    /**
     * Facebook is rejected up front when its SDK is not initialised. A snackbar is shown and no
     * loading dialog is opened. The message text depends on relogin.
     */
    public void authorize(final PP_SHARE_CHANNEL target) {
        try {
            if (target == PP_SHARE_CHANNEL.FACEBOOK && !FacebookSdk.isInitialized()) {
                page.showLongSnackbarRes(relogin ? R.string.login_error : R.string.mine_info_login_failed);
                return;
            }

            page.showDefaultLoadingDialog();
            shareCallback = new ThirdPartyLoginListener() {
                @Override
                public void onSuccess(PP_SHARE_CHANNEL channel, ThirdPartyUserInfo info) {
                    // Both the third-party id and the token must be non-empty before the server
                    // check starts. Otherwise 10000 is posted.
                    if (info != null && !TextUtils.isEmpty(info.getThirdId()) && !TextUtils.isEmpty(info.getThirdToken())) {
                        page.showDefaultLoadingDialog();
                        ThirdPartyCheck.Request checkRequest = buildCheckRequest(channel, info);
                        checkThirdParty(checkRequest, channel, info);
                        shareCallback = null;
                    } else {
                        sendEmptyMessage(10000);
                        shareCallback = null;
                    }
                }

                @Override
                public void onError(PP_SHARE_CHANNEL channel, Throwable t) {
                    // A null throwable is tolerated. CODE_PARAM_ERROR is posted either way.
                    if (t != null) {
                        Logger.error(t.getMessage());
                    }
                    sendEmptyMessage(CODE_PARAM_ERROR);
                    shareCallback = null;
                }

                @Override
                public void onCancel(PP_SHARE_CHANNEL channel) {
                    // Cancelling only dismisses the dialog and posts no code.
                    page.dismissLoadingDialog();
                    shareCallback = null;
                }
            };
            ShareManager.shareWithCallback(page.activity, target, shareCallback);
        } catch (Exception e) {
            // Catches exceptions thrown while starting the flow. If the activity is finishing, the
            // UI is left untouched and the listener reference stays set.
            if (page.getActivity().isFinishing()) {
                return;
            }
            page.dismissLoadingDialog();
            page.showLongSnackbarRes(relogin ? R.string.login_error : R.string.mine_info_login_failed);
            shareCallback = null;
        }
    }

    /**
     * Only calls clearUserSession with the page's activity.
     */
    private void navigateAfterLogin() {
        AppBootstrap.getInstance().clearUserSession(page.getActivity());
    }

    /**
     * The id and token are copied as given, and the listener has already checked that they are
     * non-empty. An empty or null extension is sent as "".
     */
    private ThirdPartyCheck.Request buildCheckRequest(PP_SHARE_CHANNEL target, ThirdPartyUserInfo info) {
        Type.BindType type = toBindType(target);
        String thirdId = info.getThirdId();
        String thirdToken = info.getThirdToken();
        String extension = info.getExtension();
        ThirdPartyCheck.Request request = ThirdPartyCheck.Request.newBuilder()
                .setBindType(type)
                .setThirdId(thirdId)
                .setThirdToken(thirdToken)
                .setExtension(TextUtils.isEmpty(extension) ? "" : extension)
                .build();
        return request;
    }

    private ThirdCheckRegister.Request buildRegisterRequest(PP_SHARE_CHANNEL target, ThirdPartyUserInfo info) {
        Type.BindType type = toBindType(target);

        String thirdId = info.getThirdId();
        String thirdToken = info.getThirdToken();
        String extension = info.getExtension();

        // The HD avatar wins when it is non-empty. Otherwise the plain avatar is used, or "" when
        // that is null. For example, an HD value of "" and a plain value of "a.jpg" yield "a.jpg".
        String avatarUrl = "";
        if (TextUtils.isEmpty(info.getAvatarHd())) {
            if (info.getAvatar() != null) {
                avatarUrl = info.getAvatar();
            }
        } else {
            avatarUrl = info.getAvatarHd();
        }
        // The push type and token are read from the "push" preferences, defaulting to 0 and ""
        // when they are absent.
        SharedPreferences preferences = UserPrefs.getPreferences("push");
        ThirdCheckRegister.Request request = ThirdCheckRegister.Request.newBuilder()
                .setBind(relogin ? 1 : 0)
                .setBindType(type)
                .setThirdId(thirdId)
                .setThirdToken(thirdToken)
                .setExtension(TextUtils.isEmpty(extension) ? "" : extension)
                .setAvatar(TextUtils.isEmpty(avatarUrl) ? "" : avatarUrl)
                .setUsername(TextUtils.isEmpty(info.getName()) ? "" : info.getName())
                .setGender(info.getGender())
                .setPushTypeValue(preferences.getInt("type", 0))
                .setPushToken(preferences.getString("token", ""))
                .setDeviceId(DeviceIdUtil.getDeviceId2(page.context) == null ? "" : DeviceIdUtil.getDeviceId2(page.context))
                .setLocation(LocationHelper.getCachedLocation())
                .build();
        return request;
    }

    /**
     * Channels are compared in order, and anything that matches none of them, including null, maps
     * to TWITTER.
     */
    public Type.BindType toBindType(PP_SHARE_CHANNEL target) {
        return target == PP_SHARE_CHANNEL.QQ ? Type.BindType.QQ :
                target == PP_SHARE_CHANNEL.WEIXIN ? Type.BindType.WEIXIN :
                        target == PP_SHARE_CHANNEL.SINA ? Type.BindType.SINA_WEIBO :
                                target == PP_SHARE_CHANNEL.FACEBOOK ? Type.BindType.FACEBOOK :
                                        target == PP_SHARE_CHANNEL.GOOGLE_PLUS ? Type.BindType.GOOGLE :
                                                target == PP_SHARE_CHANNEL.LINE ? Type.BindType.LINE_BIND :
                                                        Type.BindType.TWITTER;

    }

    /**
     * Nothing is reported unless UserPrefs marks the user as new. As in toBindType, any channel
     * not listed falls through to the "twitter" label.
     */
    private void reportRegisterPlatform(PP_SHARE_CHANNEL target) {
        if (UserPrefs.isNewUser()) {
            if (target == PP_SHARE_CHANNEL.QQ) {
                AnalyticsTracker.onEventWithKey("e_reg_newuser_platform", "qq");
            } else if (target == PP_SHARE_CHANNEL.WEIXIN) {
                AnalyticsTracker.onEventWithKey("e_reg_newuser_platform", "wechat");
            } else if (target == PP_SHARE_CHANNEL.SINA) {
                AnalyticsTracker.onEventWithKey("e_reg_newuser_platform", "sina");
            } else if (target == PP_SHARE_CHANNEL.FACEBOOK) {
                AnalyticsTracker.onEventWithKey("e_reg_newuser_platform", "facebook");
            } else if (target == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
                AnalyticsTracker.onEventWithKey("e_reg_newuser_platform", "Google");
            } else if (target == PP_SHARE_CHANNEL.LINE) {
                AnalyticsTracker.onEventWithKey("e_reg_newuser_platform", "line");
            } else {
                AnalyticsTracker.onEventWithKey("e_reg_newuser_platform", "twitter");
            }
        }

    }
}
