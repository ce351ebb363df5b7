package com.ixdevex.uplive.init;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.stubserver.StubServer;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import unnamed.Md5Util;
import unnamed.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part A (start and account): each job driven through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** A1 + A4: a first start with nothing stored registers a guest and ends on the home screen. */
    @Test
    public void firstStartRegistersGuestAndGoesHome() {
        StubServer server = StartApp.server();
        Activity last = StartApp.settle();
        assertTrue(last.getClass().getName(), last instanceof MainActivity);
        assertTrue(UserPrefs.isGuestMode());
        assertTrue(UserPrefs.getUserId() > 0);
        assertEquals(UserPrefs.getUserId(), server.uidOfToken(UserPrefs.getUserToken()));
    }

    /** A3: a later start logs in again with the stored uid and password and gets a fresh token. */
    @Test
    public void laterStartLogsInAgainWithStoredPassword() {
        StubServer server = StartApp.server();
        StartApp.settle();
        long uid = UserPrefs.getUserId();
        String firstToken = UserPrefs.getUserToken();
        StartApp.settle();
        assertEquals(uid, UserPrefs.getUserId());
        assertNotEquals(firstToken, UserPrefs.getUserToken());
        assertEquals(uid, server.uidOfToken(UserPrefs.getUserToken()));
    }

    /** A10: a new number gets an SMS code and registers with it and a password. */
    @Test
    public void registerByPhoneWithSmsCode() {
        StubServer server = StartApp.server();
        Activity check = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        String thirdId = thirdId(check, "5550101");
        type(check, R.id.mobile_input, "5550101");
        click(check, R.id.register_button);
        Activity form = next(RegisterMobileEditPasswordActivity.class);
        click(form, R.id.vercode_textview);
        await(() -> server.lastSmsCode(thirdId) != null);
        type(form, R.id.vercode_input, server.lastSmsCode(thirdId));
        type(form, R.id.registerPasswordInput, "secret12");
        click(form, R.id.register_button);
        await(() -> UserPrefs.getUserId() > 0);
        assertEquals(UserPrefs.getUserId(), server.uidOfToken(UserPrefs.getUserToken()));
        assertEquals(UserPrefs.getUserId(), login(thirdId, "secret12"));
    }

    /** A9: a registered number is recognised and logs in with its password. */
    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        StubServer server = StartApp.server();
        Activity check = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        long uid = registerPhone(server, thirdId(check, "5550102"), "secret12");
        Activity form = passwordPage(check, "5550102");
        type(form, R.id.registerPasswordInput, "secret12");
        click(form, R.id.register_button);
        await(() -> UserPrefs.getUserId() == uid);
        assertEquals(uid, server.uidOfToken(UserPrefs.getUserToken()));
    }

    /** A9: a wrong password logs nobody in and clears the password field. */
    @Test
    public void wrongPhonePasswordIsRejected() throws Exception {
        StubServer server = StartApp.server();
        Activity check = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        registerPhone(server, thirdId(check, "5550103"), "secret12");
        Activity form = passwordPage(check, "5550103");
        EditText password = form.findViewById(R.id.registerPasswordInput);
        type(form, R.id.registerPasswordInput, "wrong123");
        click(form, R.id.register_button);
        await(() -> password.getText().length() == 0);
        assertEquals(0, UserPrefs.getUserId());
    }

    /** A11: an SMS code lets the user set a new password, and the app logs in with it. */
    @Test
    public void resetPasswordBySms() throws Exception {
        StubServer server = StartApp.server();
        long uid = registerPhone(server, "00865550104", "oldpass1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterMobileResetPasswordActivity.class)
                .putExtra("mobile", "+86 5550104").putExtra("thirdId", "00865550104").putExtra("countryCode", "CN");
        Activity form = Robolectric.buildActivity(RegisterMobileResetPasswordActivity.class, intent).setup().get();
        click(form, R.id.vercode_textview);
        await(() -> server.lastSmsCode("00865550104") != null);
        type(form, R.id.vercode_input, server.lastSmsCode("00865550104"));
        type(form, R.id.registerPasswordInput, "newpass1");
        click(form, R.id.register_button);
        await(() -> UserPrefs.getUserId() == uid);
        assertEquals(uid, login("00865550104", "newpass1"));
    }

    // ---------------------------------------------------------------- helpers

    /** The account id the phone page makes of a number: the shown calling code, zero-padded to four digits, then the number. */
    private static String thirdId(Activity phonePage, String number) {
        String code = ((TextView) phonePage.findViewById(R.id.country_code_text)).getText().toString().substring(1);
        return String.format("%4s", code).replace(' ', '0') + number;
    }

    /** Submits the number on the phone page and returns the password page the app opens. */
    private static Activity passwordPage(Activity check, String number) {
        type(check, R.id.mobile_input, number);
        click(check, R.id.register_button);
        return next(RegisterMobileEditPasswordActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    private static void click(Activity activity, int id) {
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
            idle();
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

    /** Another device: registers a phone account on the server directly (SMS code, then register). */
    private static long registerPhone(StubServer server, String thirdId, String password) throws Exception {
        post(server, "/service/sms/send/code", SmsSendCode.Request.newBuilder().setMobilePhone(thirdId).setModule("register").build());
        ResultResponse.Result r = post(server, "/safe/third/check/register", ThirdCheckRegister.Request.newBuilder()
                .setBindType(Type.BindType.MOBILE_PHONE).setMobilePhone(thirdId).setSmsCode(server.lastSmsCode(thirdId))
                .setPassword(Md5Util.md5Lower(password)).build());
        assertEquals(ResultResponse.Code.SC_SUCCESS, r.getCode());
        return uidOf(server, r);
    }

    /** Another device: logs in by phone and password on the server directly; the account's uid, or 0. */
    private static long login(String thirdId, String password) {
        try {
            ResultResponse.Result r = post(StartApp.server(), "/safe/user/login", com.ixdevex.uplive.proto.UserLogin.Request.newBuilder()
                    .setLoginType(2).setBindType(Type.BindType.MOBILE_PHONE).setThirdId(thirdId)
                    .setPassword(Md5Util.md5Lower(password)).build());
            return r.getCode() == ResultResponse.Code.SC_SUCCESS ? uidOf(StartApp.server(), r) : 0;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static long uidOf(StubServer server, ResultResponse.Result r) throws Exception {
        com.google.protobuf.Any data = r.getData();
        if (data.is(com.ixdevex.uplive.proto.UserLogin.Response.class)) {
            return data.unpack(com.ixdevex.uplive.proto.UserLogin.Response.class).getProfile().getUid();
        }
        return data.unpack(ThirdCheckRegister.Response.class).getProfile().getUid();
    }

    private static ResultResponse.Result post(StubServer server, String path, com.google.protobuf.Message body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.httpBase() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-protobuf");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        try (InputStream in = c.getInputStream()) {
            return ResultResponse.Result.parseFrom(in);
        }
    }
}
