package com.ixdevex.uplive.init;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.stubserver.StubServer;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.init.login.ui.GuestSelectLanguageActivity;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.AuthenticationResultActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import unnamed.AppConfig;
import unnamed.CountryCodeHelper;
import unnamed.Md5Util;
import unnamed.ShareItem2;
import unnamed.ShareManager;
import com.twitter.sdk.android.core.TwitterCore;
import unnamed.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

    // ---------------------------------------------------------------- helpers

    /** The account id the phone page makes of a number: the shown calling code, zero-padded to four digits, then the number. */
    private static String thirdId(Activity phonePage, String number) {
        return thirdId(phonePage, R.id.country_code_text, number);
    }

    private static String thirdId(Activity page, int codeView, String number) {
        String code = ((TextView) page.findViewById(codeView)).getText().toString().substring(1);
        return String.format("%4s", code).replace(' ', '0') + number;
    }

    /** Submits the number on the phone page and returns the password page the app opens. */
    private static Activity passwordPage(Activity check, String number) {
        type(check, R.id.mobile_input, number);
        click(check, R.id.register_button);
        return next(RegisterMobileEditPasswordActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        idle();
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    private static void click(Activity activity, int id) {
        idle();
        View view = activity.findViewById(id);
        assertTrue("not clickable: " + activity.getResources().getResourceEntryName(id), view.performClick());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the stand-in server answers, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts an activity of the given class and creates it as the system would. */
    private static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Another device: registers a phone account on the server directly (SMS code, then register); its uid. */
    private static long registerPhone(StubServer server, String thirdId, String password) throws Exception {
        return registerPhone(server, thirdId, password, "", "").getUid();
    }

    /** The same with an avatar and a country; the new account's profile (uid, token). */
    private static ProfileInfoOuterClass.ProfileInfo registerPhone(StubServer server, String thirdId, String password,
                                                                 String avatar, String country) throws Exception {
        post(server, "/service/sms/send/code", SmsSendCode.Request.newBuilder().setMobilePhone(thirdId).setModule("register").build(), null);
        ResultResponse.Result r = post(server, "/safe/third/check/register", ThirdCheckRegister.Request.newBuilder()
                .setBindType(Type.BindType.MOBILE_PHONE).setMobilePhone(thirdId).setSmsCode(server.lastSmsCode(thirdId))
                .setPassword(Md5Util.md5Lower(password)).setAvatar(avatar).setCountryCode(country).build(), null);
        assertEquals(ResultResponse.Code.SC_SUCCESS, r.getCode());
        return r.getData().unpack(ThirdCheckRegister.Response.class).getProfile();
    }

    /** Another device: registers an e-mail account on the server directly (register, then confirm the check code). */
    private static void registerEmail(StubServer server, String email, String password) throws Exception {
        ResultResponse.Result r = post(server, "/safe/third/check/register", ThirdCheckRegister.Request.newBuilder()
                .setBindType(Type.BindType.EMAIL).setThirdId(email).setPassword(Md5Util.md5Lower(password)).build(), null);
        String check = r.getData().unpack(ThirdCheckRegister.Response.class).getExmailCheckCode();
        r = post(server, "/safe/email/register/verify/check", EmailRegisterVerifyCheck.Request.newBuilder().setEmailCheckCode(check).build(), null);
        assertEquals(ResultResponse.Code.SC_SUCCESS, r.getCode());
    }

    /** Another device: logs in by phone and password on the server directly; the account's uid, or 0. */
    private static long login(String thirdId, String password) {
        return login(Type.BindType.MOBILE_PHONE, thirdId, password);
    }

    /** Another device: logs in with an account id and password on the server directly; the account's uid, or 0. */
    private static long login(Type.BindType bindType, String thirdId, String password) {
        try {
            ResultResponse.Result r = post(StartApp.server(), "/safe/user/login", UserLogin.Request.newBuilder()
                    .setLoginType(2).setBindType(bindType).setThirdId(thirdId)
                    .setPassword(Md5Util.md5Lower(password)).build(), null);
            return r.getCode() == ResultResponse.Code.SC_SUCCESS ? uidOf(StartApp.server(), r) : 0;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static long uidOf(StubServer server, ResultResponse.Result r) throws Exception {
        return r.getData().unpack(UserLogin.Response.class).getProfile().getUid();
    }

    /** The first view under root that matches. */
    private static View find(View root, java.util.function.Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Another client asks the server whether an account id is taken; the answer's code. */
    private static ResultResponse.Code checkCode(StubServer server, Type.BindType bindType, String thirdId) {
        try {
            return post(server, "/safe/third/party/check", ThirdPartyCheck.Request.newBuilder()
                    .setBindType(bindType).setThirdId(thirdId).build(), null).getCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** One call to the stand-in server as another client would make it (token may be null). */
    private static ResultResponse.Result post(StubServer server, String path, com.google.protobuf.Message body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.httpBase() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-protobuf");
        if (token != null) {
            c.setRequestProperty("userToken", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        try (InputStream in = c.getInputStream()) {
            return ResultResponse.Result.parseFrom(in);
        }
    }
}
