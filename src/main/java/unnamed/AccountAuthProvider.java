/*
 * Builds protobuf account requests for SMS codes, phone or email login and registration,
 * third-party checks, password set and find, and email verification, then sends them through an
 * AccountApi. Each public call returns at once; its success and error callbacks run later and turn
 * the response into a message code for the owning page, posted with sendEmptyMessage,
 * sendArg1Message (a string resource in arg1) or sendObjectMessage. The isBindAccount flag is read
 * inside those callbacks. It decides whether a result is a fresh login, which first clears any
 * stored session, or a bind to the current account, which keeps it. A successful profile is
 * applied and saved through ThirdPartyLogin before code 10002 is posted.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;

import java.util.Locale;

/**
 * Handles account requests: SMS codes, phone and email login or registration,
 * password setting and finding, and email verification.
 * Keeps the account binding state.
 */
public class AccountAuthProvider extends MessageSender {

    /**
     * Created in the constructor from the page's activity; every request in this class goes
     * through it.
     */
    private UserApi requestSender;
    /**
     * False unless setBindAccount(true) is called. doBindLogin copies it into the request when it
     * is built, but the callbacks read the field again when the response arrives.
     */
    private boolean isBindAccount = false;

    // Message codes for auth results
    public static final int CODE_SMS_ERROR = 200001;
    public static final int CODE_SMS_SEND_SUCCESS = 200002;
    public static final int CODE_SMS_CHECK_FAILED = 200003;
    /**
     * Carries a Boolean in obj: true when the third-party check succeeds, false when the id is
     * already bound and the provider is not in bind mode.
     */
    public static final int CODE_BIND_PENDING = 200004;
    public static final int CODE_SET_PASSWORD_ERROR = 200005;
    /**
     * Posted by doSetPassword on success; that method reports every failure under
     * CODE_FIND_PASSWORD_ERROR instead.
     */
    public static final int CODE_SET_PASSWORD_SUCCESS = 200006;
    public static final int CODE_FIND_PASSWORD_ERROR = 200007;
    public static final int CODE_FIND_PASSWORD_SUCCESS = 200008;
    /**
     * Posted by findPasswordByEmail when the server accepts the request; EmailFindPasswordHandler
     * answers it by opening the password reset screen.
     */
    public static final int CODE_EMAIL_CHECK_ERROR = 200009;
    public static final int CODE_BIND_THIRD_PARTY_FAILED = 200010;
    public static final int CODE_BIND_ALREADY_EXISTS = 200011;

    /**
     * The page is both the message target, through MessageSender, and the source of the activity
     * used for the api, device ids and session clearing.
     */
    public AccountAuthProvider(BasePage view) {
        super(view);
        requestSender = new AccountApi(view.activity);
    }

    /**
     * Call before starting a request. The value sets the bind field in doBindLogin, decides
     * whether the local session is cleared on success, and picks the login or bind error text.
     */
    public void setBindAccount(boolean bindAccount) {
        this.isBindAccount = bindAccount;
    }

    /**
     * Sends a register SMS verification code to the specified phone number.
     *
     * @param phone phone number
     */
    public void sendRegisterSms(String phone) {
        // getDeviceId2 is called twice so that a null id can be replaced by an empty string; the
        // module is fixed to "register".
        SmsSendCode.Request request = SmsSendCode.Request.newBuilder()
                .setMobilePhone(phone)
                .setModule("register")
                .setDeviceId(DeviceIdUtil.getDeviceId2(view.activity) == null ? "" : DeviceIdUtil.getDeviceId2(view.activity))
                .setSignature(DeviceIdUtil.getUniqueToken(view.activity))
                .build();

        requestSender.requestSmsSendCode(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((ResponseBaseModel) data);
            }

            public void handleResponse(ResponseBaseModel baseModel) {
                // A null body and any unlisted code both give CODE_SMS_ERROR with the generic
                // error text.
                if (baseModel == null) {
                    sendArg1Message(CODE_SMS_ERROR, R.string.str_error);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // On success the whole response model goes out as obj under code 2001.
                    sendObjectMessage(2001, baseModel);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE) {
                    // SC_SMS_VERIFY_CODE_NOMOBILE gets its own text, the region-not-supported
                    // string.
                    sendArg1Message(CODE_SMS_ERROR, R.string.region_no_support);
                } else {
                    sendArg1Message(CODE_SMS_ERROR, R.string.str_error);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object data) {
                // A transport failure posts 10000, which the pages here show as a network error.
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Logs in by phone number and password.
     *
     * @param phone    phone number
     * @param password login password
     */
    public void loginByPhone(String phone, String password) {
        // The phone number travels as thirdId with bind type MOBILE_PHONE.
        doPhoneLogin(phone, password, Type.BindType.MOBILE_PHONE);
    }

    /**
     * Sends login type 2 with the password passed through Md5Util.md5Lower, the stored push
     * registration, the cached location and the device id.
     */
    private void doPhoneLogin(String phone, String password, Type.BindType bindType) {
        // If no push data is stored, the type defaults to 0 and the token to an empty string.
        SharedPreferences push = UserPrefs.getPreferences("push");
        UserLogin.Request loginRequest = UserLogin.Request.newBuilder()
                .setLoginType(2)
                .setBindType(bindType)
                .setThirdId(phone)
                .setPassword(Md5Util.md5Lower(password))
                .setPushTypeValue(push.getInt("type", 0))
                .setPushToken(push.getString("token", ""))
                .setLocation(LocationHelper.getCachedLocation())
                .setDeviceId(DeviceIdUtil.getDeviceId2(view.activity) == null ? "" : DeviceIdUtil.getDeviceId2(view.activity))
                .build();

        requestSender.requestUserLogin(loginRequest, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handleProfile((ProfileModel) data);
            }

            public void handleProfile(ProfileModel profileModel) {
                if (profileModel == null) {
                    sendEmptyMessage(10006);
                } else if (profileModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // A uid of 0 counts as a failure even when the code is SC_SUCCESS.
                    if (profileModel.getUidLong() == 0L) {
                        sendEmptyMessage(10006);
                    } else {
                        // Outside bind mode, any stored user id other than 0 has its session
                        // cleared before the new profile is saved.
                        if (!isBindAccount && UserPrefs.getUserId() != 0L) {
                            clearLocalAccount();
                        }
                        // The avatar check, profile apply and database save all finish before
                        // 10002 is posted, so the page reacts only once the profile is in place.
                        ThirdPartyLogin.checkAvatarSize(profileModel.getAvatar(), "", view.activity.getApplicationContext());
                        ThirdPartyLogin.applyProfile(profileModel);
                        ThirdPartyLogin.saveProfileToDb(profileModel);
                        sendEmptyMessage(10002);
                    }
                } else if (profileModel.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR) {
                    // A wrong user or password posts 20012, separate from the plain 10006 used for
                    // null, a zero uid and unknown codes.
                    sendEmptyMessage(20012);
                } else if (profileModel.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE) {
                    sendEmptyMessage(10008);
                } else if (profileModel.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendEmptyMessage(10009);
                } else {
                    sendEmptyMessage(10006);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object data) {
                // This transport error posts 10006 with no string in arg1, where the other
                // requests post 10000.
                sendEmptyMessage(10006);
            }
        });
    }

    /**
     * Logs in by email address.
     *
     * @param email    email address
     * @param password login password
     */
    public void loginByEmail(String email, String password) {
        // The address is lower-cased with Locale.US and the password hashed. Phone, SMS code and
        // country go out empty on the shared registration and login path.
        doBindLogin("", email.toLowerCase(Locale.US), Md5Util.md5Lower(password), "", "", Type.BindType.EMAIL);
    }

    /**
     * Logs in by email with an already prepared password.
     * If the password is empty, shows "please input password" instead.
     *
     * @param email    email address
     * @param password login password (may be empty)
     */
    public void loginByEmailOrPassword(String email, String password) {
        // The password is sent as given, without hashing. An empty one stops the request and posts
        // 10006 with the please-input text.
        if (TextUtils.isEmpty(password)) {
            sendArg1Message(10006, R.string.login_please_input_passwrod);
        } else {
            doBindLogin("", email.toLowerCase(Locale.US), password, "", "", Type.BindType.EMAIL);
        }
    }

    /**
     * Registers or logs in by phone number; in bind mode the password may be empty.
     *
     * @param phone       phone number
     * @param password    password (may be empty in bind mode)
     * @param smsCode     SMS verification code
     * @param countryCode country code
     */
    public void bindPhoneAccount(String phone, String password, String smsCode, String countryCode) {
        // A phone number is always required, but a password only outside bind mode; both checks
        // reuse the empty-phone text. For example, in bind mode with a phone and an empty
        // password, pwd stays "" and the request is sent.
        if (TextUtils.isEmpty(phone) || (TextUtils.isEmpty(password) && !isBindAccount)) {
            sendArg1Message(10006, R.string.register_empty_mobilephone);
        } else {
            String pwd = TextUtils.isEmpty(password) ? "" : Md5Util.md5Lower(password);
            doBindLogin(phone, "", pwd, smsCode, countryCode, Type.BindType.MOBILE_PHONE);
        }
    }

    /**
     * Core registration/login logic for phone and email based authentication.
     */
    private void doBindLogin(String phone, String email, String password,
                             String smsCode, String countryCode, Type.BindType bindType) {
        SharedPreferences push = UserPrefs.getPreferences("push");
        // Phone and email share this request: the email travels in thirdId and the phone in
        // mobilePhone, with the unused one empty. bind is 1 in bind mode and 0 otherwise.
        ThirdCheckRegister.Request request = ThirdCheckRegister.Request.newBuilder()
                .setBind(this.isBindAccount ? 1 : 0)
                .setBindType(bindType)
                .setMobilePhone(phone)
                .setThirdId(email)
                .setSmsCode(smsCode)
                .setPassword(password)
                .setCountryCode(countryCode)
                .setPushTypeValue(push.getInt("type", 0))
                .setPushToken(push.getString("token", ""))
                .setDeviceId(DeviceIdUtil.getDeviceId2(view.activity) == null ? "" : DeviceIdUtil.getDeviceId2(view.activity))
                .setLocation(LocationHelper.getCachedLocation())
                .build();
        // Success data may be null, a String or a ProfileModel. A String is posted as-is under
        // 20011, the same code that SC_EMAIL_NOT_VERIFY uses with the profile's country code.
        requestSender.requestThirdCheckRegister(request, new RequestCallbacks.SuccessCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    // The failure text depends on the mode: the login-fail string outside bind
                    // mode, the bind-error string in bind mode.
                    sendArg1Message(10006, !isBindAccount ? R.string.login_phone_login_fail2 : R.string.bind_account_error);
                } else if (data instanceof String) {
                    sendObjectMessage(20011, data);
                } else if (data instanceof ProfileModel) {
                    ProfileModel profileModel = (ProfileModel) data;
                    if (profileModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (profileModel.getUidLong() == 0L) {
                            sendArg1Message(10006, !isBindAccount ? R.string.login_phone_login_fail2 : R.string.bind_account_error);
                        } else {
                            if (!isBindAccount && UserPrefs.getUserId() != 0L) {
                                clearLocalAccount();
                            }
                            // Only an email login outside bind mode marks the uid as not new and
                            // not entering main for the first time; phone requests and bind mode
                            // leave those flags alone.
                            if (!TextUtils.isEmpty(email) && !isBindAccount) {
                                saveBindState(true, profileModel.getUidLong());
                                UserPrefs.setFirstEnterMain(false, profileModel.getUidLong());
                            }
                            ThirdPartyLogin.checkAvatarSize(profileModel.getAvatar(), "", this);
                            ThirdPartyLogin.applyProfile(profileModel);
                            ThirdPartyLogin.saveProfileToDb(profileModel);
                            sendEmptyMessage(10002);
                        }
                    } else if (profileModel.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                        sendEmptyMessage(10009);
                    } else if (profileModel.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_FAIL) {
                        // Both SMS code failures, this one and SC_SMS_VERIFY_CODE_NOTMATCH, show
                        // the same send-code error text.
                        sendArg1Message(10006, R.string.login_sendcode_error);
                    } else if (profileModel.getCode() == ResultResponse.Code.SC_EMAIL_NOT_VERIFY) {
                        sendObjectMessage(20011, profileModel.getCountryCode());
                    } else if (profileModel.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH) {
                        sendArg1Message(10006, R.string.login_sendcode_error);
                    } else if (profileModel.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR) {
                        // In bind mode a wrong user or password becomes CODE_BIND_ALREADY_EXISTS;
                        // otherwise it posts 20012.
                        if (!handleAlreadyBound()) {
                            sendEmptyMessage(20012);
                        }
                    } else if (profileModel.getCode() == ResultResponse.Code.SC_EMAIL_VERIFY_INVALID) {
                        sendArg1Message(10006, R.string.email_invaild);
                    } else if (profileModel.getCode() == ResultResponse.Code.SC_EMAIL_SEND_OVER_LIMIT) {
                        sendArg1Message(10006, R.string.email_exceed_limit);
                    } else if (profileModel.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                        // This code is posted in either mode.
                        sendEmptyMessage(CODE_BIND_ALREADY_EXISTS);
                    } else {
                        sendArg1Message(10006, !isBindAccount ? R.string.login_phone_login_fail2 : R.string.bind_account_error);
                    }
                } else {
                    // Any other data type is treated as a failure.
                    sendArg1Message(10006, !isBindAccount ? R.string.login_phone_login_fail2 : R.string.bind_account_error);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object data) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * When binding, reports the account as already bound and returns true; otherwise returns false.
     */
    private boolean handleAlreadyBound() {
        // The return value tells the caller that a message was already posted, so it must not post
        // 20012 as well.
        if (isBindAccount) {
            sendEmptyMessage(CODE_BIND_ALREADY_EXISTS);
            return true;
        }
        return false;
    }

    /**
     * Its only caller passes true, so the uid is first marked not new; the analytics event is
     * logged only if UserPrefs.isNewUser() still reports true afterwards.
     */
    private void saveBindState(boolean bindOnStatus, long uid) {
        if (bindOnStatus) {
            UserPrefs.setNewUser(false, uid);
        }
        if (UserPrefs.isNewUser()) {
            AnalyticsTracker.onEventWithKey("e_reg_newuser_platform", "phone");
        }
    }

    /**
     * Asks whether the phone number is already bound. The answer arrives as CODE_BIND_PENDING,
     * CODE_BIND_ALREADY_EXISTS or an error code.
     */
    public void checkThirdPartyAccount(String phone) {
        doThirdPartyCheck(phone, Type.BindType.MOBILE_PHONE);
    }

    private void doThirdPartyCheck(String thirdId, Type.BindType bindType) {
        ThirdPartyCheck.Request request = ThirdPartyCheck.Request.newBuilder()
                .setBindType(bindType)
                .setThirdId(thirdId)
                .build();
        requestSender.requestThirdPartyCheck(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((ResponseBaseModel) data);
            }

            public void handleResponse(ResponseBaseModel baseModel) {
                // A null body posts CODE_SMS_CHECK_FAILED; a code not listed below posts no
                // message at all.
                if (baseModel == null) {
                    sendEmptyMessage(CODE_SMS_CHECK_FAILED);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE) {
                    sendArg1Message(CODE_SMS_ERROR, R.string.region_no_support);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                    // If the number is already bound, bind mode posts CODE_BIND_ALREADY_EXISTS,
                    // and otherwise the request posts CODE_BIND_PENDING with false.
                    sendObjectMessage(isBindAccount ? CODE_BIND_ALREADY_EXISTS : CODE_BIND_PENDING, false);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendObjectMessage(CODE_BIND_PENDING, true);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object data) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Sets password using phone number and SMS verification code.
     *
     * @param phone      phone number
     * @param password   new password
     * @param smsCode    SMS verification code
     */
    public void setPasswordByPhone(String phone, String password, String smsCode) {
        // The new password is hashed with Md5Util.md5Lower, and the phone number is the account id
        // with bind type MOBILE_PHONE.
        doSetPassword(phone, Md5Util.md5Lower(password), smsCode, Type.BindType.MOBILE_PHONE);
    }

    private void doSetPassword(String phone, String md5Password, String smsCode, Type.BindType bindType) {
        // The SMS code goes in verifyCode and the phone number in thirdId.
        UserSetPassword.Request setPwdRequest = UserSetPassword.Request.newBuilder()
                .setThirdId(phone)
                .setPassword(md5Password)
                .setVerifyCode(smsCode)
                .setBindType(bindType)
                .build();

        requestSender.requestUserSetPassword(setPwdRequest, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((ResponseBaseModel) data);
            }

            public void handleResponse(ResponseBaseModel baseModel) {
                // Null, SMS code errors, an unknown account and unlisted codes all post
                // CODE_FIND_PASSWORD_ERROR with a matching string in arg1; only SC_SUCCESS posts
                // CODE_SET_PASSWORD_SUCCESS.
                if (baseModel == null) {
                    sendArg1Message(CODE_FIND_PASSWORD_ERROR, R.string.set_password_failed);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_FAIL) {
                    sendArg1Message(CODE_FIND_PASSWORD_ERROR, R.string.login_sendcode_error);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH) {
                    sendArg1Message(CODE_FIND_PASSWORD_ERROR, R.string.login_sendcode_error);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendArg1Message(CODE_FIND_PASSWORD_ERROR, R.string.set_password_phone_error);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendEmptyMessage(CODE_SET_PASSWORD_SUCCESS);
                } else {
                    sendArg1Message(CODE_FIND_PASSWORD_ERROR, R.string.set_password_failed);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object data) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Sends find-password verification email to the given address.
     *
     * @param email email address
     */
    public void findPasswordByEmail(String email) {
        // The address is lower-cased with Locale.US, as in the email login, so both requests send
        // the same form.
        UserFindPassword.Request findPwdRequest = UserFindPassword.Request.newBuilder()
                .setThirdId(email.toLowerCase(Locale.US))
                .setBindType(Type.BindType.EMAIL)
                .build();

        requestSender.requestUserFindPassword(findPwdRequest, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((ResponseBaseModel) data);
            }

            public void handleResponse(ResponseBaseModel baseModel) {
                if (baseModel == null) {
                    sendArg1Message(10006, R.string.set_email_send_error);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // On success this posts CODE_EMAIL_CHECK_ERROR (200009). An unknown account
                    // posts 20012, which EmailFindPasswordHandler turns into the registration
                    // screen.
                    sendEmptyMessage(CODE_EMAIL_CHECK_ERROR);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendEmptyMessage(20012);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_EMAIL_VERIFY_INVALID) {
                    sendArg1Message(10006, R.string.email_invaild);
                } else if (baseModel.getCode() == ResultResponse.Code.SC_EMAIL_SEND_OVER_LIMIT) {
                    sendArg1Message(10006, R.string.email_exceed_limit);
                } else {
                    sendArg1Message(10006, R.string.set_email_send_error);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object data) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Every caller runs this only outside bind mode and only when a stored user id other than 0
     * exists, just before a new profile is saved.
     */
    private void clearLocalAccount() {
        AppBootstrap.getInstance().clearUserSession(view.activity);
    }

    /**
     * Verifies an email registration code.
     *
     * @param emailCode the email check code
     */
    public void verifyEmailRegister(String emailCode) {
        // Only the check code is sent; the server response decides which account is logged in.
        EmailRegisterVerifyCheck.Request request = EmailRegisterVerifyCheck.Request.newBuilder()
                .setEmailCheckCode(emailCode)
                .build();

        requestSender.requestEmailRegisterVerifyCheck(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handleProfile((ProfileModel) data);
            }

            public void handleProfile(ProfileModel profileModel) {
                if (profileModel == null) {
                    // Null, a zero uid and unlisted codes post 10007 here rather than 10006.
                    sendEmptyMessage(10007);
                } else if (profileModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    if (profileModel.getUidLong() == 0L) {
                        sendEmptyMessage(10007);
                    } else {
                        if (!isBindAccount && UserPrefs.getUserId() != 0L) {
                            clearLocalAccount();
                        }
                        // Outside bind mode the uid is marked as a new user entering main for the
                        // first time, the opposite of the flags set after an email login.
                        if (!isBindAccount) {
                            UserPrefs.setNewUser(true, profileModel.getUidLong());
                            UserPrefs.setFirstEnterMain(true, profileModel.getUidLong());
                        }
                        // Here the profile is applied before the avatar check, which is the
                        // reverse of the login paths; the database save and 10002 still come last.
                        ThirdPartyLogin.applyProfile(profileModel);
                        ThirdPartyLogin.checkAvatarSize(profileModel.getAvatar(), "", this);
                        ThirdPartyLogin.saveProfileToDb(profileModel);
                        sendEmptyMessage(10002);
                    }
                } else if (profileModel.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendEmptyMessage(10009);
                } else if (profileModel.getCode() == ResultResponse.Code.SC_EMAIL_VERIFY_INVALID) {
                    sendArg1Message(10006, R.string.email_invaild);
                } else if (profileModel.getCode() == ResultResponse.Code.SC_EMAIL_SEND_OVER_LIMIT) {
                    sendArg1Message(10006, R.string.email_exceed_limit);
                } else {
                    sendEmptyMessage(10007);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object data) {
                sendEmptyMessage(10000);
            }
        });
    }
}
