package com.ixdevex.uplive.init;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.stubserver.StubServer;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.Jobs;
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
import com.ixdevex.uplive.main.oneclickfollow.OneClickFollowActivity;
import com.ixdevex.uplive.profile.ProfileJobsTest;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.main.SettingsJobsTest;
import com.ixdevex.uplive.settings.ui.NotificationSettingsActivity;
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
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;

import org.json.JSONObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import unnamed.CountryCodeHelper;
import unnamed.CustomDialog;
import unnamed.Md5Util;
import unnamed.ShareItem2;
import unnamed.ShareManager;
import com.twitter.sdk.android.core.TwitterCore;
import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.all;
import static com.ixdevex.uplive.Jobs.answer;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.letRun;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.press;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part A (start and account): each job driven through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** A1 + A4: a first start with nothing stored registers a guest and ends on the home screen, where the guest-mode notice's Login opens the login page. */
    @Test
    public void firstStartRegistersGuestAndGoesHome() {
        StubServer server = StartApp.server();
        Activity last = StartApp.settle();
        assertTrue(last.getClass().getName(), last instanceof MainActivity);
        assertTrue(UserPrefs.isGuestMode());
        assertTrue(UserPrefs.getUserId() > 0);
        assertEquals(UserPrefs.getUserId(), server.uidOfToken(UserPrefs.getUserToken()));
        android.app.Dialog guestDialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.dialog_guest_login) != null).findFirst().get();
        guestDialog.findViewById(R.id.dialog_guest_login).performClick(); // the guest-mode notice's Login
        opened(LoginActivity.class);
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
        Activity form = opened(RegisterMobileEditPasswordActivity.class);
        click(form, R.id.vercode_textview);
        assertTrue(waitFor(() -> server.lastSmsCode(thirdId) != null));
        type(form, R.id.vercode_input, server.lastSmsCode(thirdId));
        type(form, R.id.registerPasswordInput, "secret12");
        click(form, R.id.register_button);
        assertTrue(waitFor(() -> UserPrefs.getUserId() > 0));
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
        assertTrue(waitFor(() -> UserPrefs.getUserId() == uid));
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
        assertTrue(waitFor(() -> password.getText().length() == 0));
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
        assertTrue(waitFor(() -> server.lastSmsCode("00865550104") != null));
        type(form, R.id.vercode_input, server.lastSmsCode("00865550104"));
        type(form, R.id.registerPasswordInput, "newpass1");
        click(form, R.id.register_button);
        assertTrue(waitFor(() -> UserPrefs.getUserId() == uid));
        assertEquals(uid, login("00865550104", "newpass1"));
    }

    /** A12: the phone page's calling code becomes that of the country picked in the country list. */
    @Test
    public void pickCallingCountryCode() {
        Activity phone = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        click(phone, R.id.page_signin_country_lay);
        Activity picker = opened(SelectCountryActivity.class);
        ListView list = picker.findViewById(R.id.city_list);
        idle();
        CountryCodeHelper.CountryInfo picked = (CountryCodeHelper.CountryInfo) list.getItemAtPosition(1);
        list.performItemClick(list.getChildAt(1), 1, 0);
        idle();
        assertEquals("+" + picked.getNumber(), ((TextView) phone.findViewById(R.id.country_code_text)).getText().toString());
    }

    /** A12: touching a letter of the country list's index brings that letter's first country to the top of the list. */
    @Test
    public void anIndexLetterShowsItsFirstCountryOnTop() {
        Activity phone = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        click(phone, R.id.page_signin_country_lay);
        Activity picker = opened(SelectCountryActivity.class);
        ListView list = picker.findViewById(R.id.city_list);
        View index = picker.findViewById(R.id.sidebar);
        idle();
        float x = index.getWidth() / 2f, y = index.getHeight() * 2.5f / 27; // C, the third of the index's 27 rows
        long t = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        int shownOnTop = list.pointToPosition(list.getWidth() / 2, 10);
        assertEquals("C", ((CountryCodeHelper.CountryInfo) list.getItemAtPosition(shownOnTop)).getSectionLetter());
    }

    /** A20: logging out tells the server, clears the session and opens the login screen. */
    @Test
    public void logOut() {
        StubServer server = StartApp.server();
        StartApp.settle();
        String token = UserPrefs.getUserToken();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.logoutText);
        opened(LoginActivity.class);
        assertEquals(0, server.uidOfToken(token));
        assertEquals("", UserPrefs.getUserToken());
        assertEquals(0, UserPrefs.getUserId());
    }

    /** A13: a new e-mail address gets a check code, and confirming it on the next page creates and logs in the account. */
    @Test
    public void registerByEmail() {
        StubServer server = StartApp.server();
        Activity mail = Robolectric.buildActivity(RegisterMailActivity.class).setup().get();
        type(mail, R.id.email_input, "Ann@Example.com");
        type(mail, R.id.password_input, "secret12");
        click(mail, R.id.register_button);
        Activity verify = opened(RegisterEmailValidateActivity.class);
        click(verify, R.id.nextButton);
        assertTrue(waitFor(() -> UserPrefs.getUserId() > 0));
        assertEquals(UserPrefs.getUserId(), server.uidOfToken(UserPrefs.getUserToken()));
        assertEquals(UserPrefs.getUserId(), login(Type.BindType.EMAIL, "ann@example.com", "secret12"));
    }

    /** A14: asking for a new password by e-mail replaces the old one on the server. */
    @Test
    public void resetPasswordByEmail() throws Exception {
        StubServer server = StartApp.server();
        registerEmail(server, "bob@example.com", "oldpass1");
        Activity page = Robolectric.buildActivity(RegisterEmailBackPasswordActivity.class).setup().get();
        type(page, R.id.email, "bob@example.com");
        click(page, R.id.nextButton);
        assertTrue(opened(RegisterEmailValidateActivity.class).getIntent().getBooleanExtra("isBackPassword", false));
        assertEquals(0, login(Type.BindType.EMAIL, "bob@example.com", "oldpass1"));
    }

    /** A5: after a login, a host of the user's country being live is shown as a splash ad (his picture, a countdown), then home opens. */
    @Test
    public void splashAdBeforeHome() throws Exception {
        StubServer server = StartApp.server();
        click(SettingsJobsTest.settings(StartApp.settle()), R.id.logoutText); // a guest logs out without being asked
        assertTrue(channel(opened(LoginActivity.class), PP_SHARE_CHANNEL.SMS).performClick());
        Activity check = opened(RegisterMobileActivity.class);
        String country = "US";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB), "png", png);
        String image = server.addFile(png.toByteArray(), ".png"); // the host's picture, as the server serves it
        String hostToken = registerPhone(server, thirdId(check, "5550198"), "hostpw12", image, country).getUserToken();
        long room = answer("/room/room/anchor/create", hostToken, RoomAnchorCreate.Request.newBuilder().build())
                .getData().unpack(RoomAnchorCreate.Response.class).getRoomId();
        answer("/room/room/anchor/start", hostToken, RoomAnchorStart.Request.newBuilder().setRoomId(room).setTitle("Evening show").build());
        registerPhone(server, thirdId(check, "5550106"), "secret12", server.httpBase() + "/u.png", country);
        Activity form = passwordPage(check, "5550106");
        type(form, R.id.registerPasswordInput, "secret12");
        click(form, R.id.register_button);
        assertTrue(waitFor(() -> form.findViewById(R.id.tv_movietime) != null
                && ((TextView) form.findViewById(R.id.tv_movietime)).getText().toString().endsWith(form.getString(R.string.tv_second))));
        assertTrue(form.findViewById(R.id.tv_movietime).isShown() && !form.isFinishing()); // the ad stays until its countdown ends
        SimpleDraweeView picture = form.findViewById(R.id.iv_splash);
        assertTrue(picture.getController().toString(), picture.getController().toString().contains(image));
        int page = form.getWindow().getDecorView().getHeight();
        assertTrue(picture.getHeight() + " of " + page, picture.isShown() && picture.getHeight() > page / 2); // most of the page
        opened(MainActivity.class);
    }

    /** A15: a guest picks a language; it is stored and the app starts again in it. */
    @Test
    public void guestPicksLanguage() {
        Activity page = Robolectric.buildActivity(GuestSelectLanguageActivity.class).setup().get();
        idle();
        GridView grid = page.findViewById(R.id.gl_languages);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        click(page, R.id.btn_ok);
        assertEquals("ja-JP", UserPrefs.getSelectLanguage());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A15: a guest taps English (Egypt), then picks Japanese instead: his guest country is not Egypt's. */
    @Test
    public void guestChangesHisLanguagePickBeforeConfirming() {
        Activity page = Robolectric.buildActivity(GuestSelectLanguageActivity.class).setup().get();
        idle();
        GridView grid = page.findViewById(R.id.gl_languages);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        click(page, R.id.btn_ok);
        assertEquals("ja-JP", UserPrefs.getSelectLanguage());
        assertEquals("", UserPrefs.getGuestCountryCode());
    }

    /** A19: a signed-in user with a phone verifies a name and certificate number; the profile then shows it verified. */
    @Test
    public void verifyRealName() throws Exception {
        StubServer server = StartApp.server();
        Activity check = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        long uid = registerPhone(server, thirdId(check, "5550108"), "secret12");
        Activity form = passwordPage(check, "5550108");
        type(form, R.id.registerPasswordInput, "secret12");
        click(form, R.id.register_button);
        assertTrue(waitFor(() -> UserPrefs.getUserId() == uid));
        Activity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        type(auth, R.id.input_first, "Ann Lee");
        type(auth, R.id.input_second, "110101199001011234");
        click(auth, R.id.btn_apply);
        opened(AuthenticationResultActivity.class);
        assertTrue(waitFor(UserPrefs::isRealNameAuthed));
    }

    /**
     * A6 + B13: from the start a guest logs out and registers a new number; the profile-completion page takes a name,
     * a gender and an album photo (cropped, uploaded) and saves; home then opens the one-click follow page of this first visit,
     * whose toolbar button unticks every row and ticks them again, and the hosts left ticked there are followed on the server.
     */
    @Test
    public void newPhoneAccountCompletesProfileAndFollowsSuggestedHosts() throws Exception {
        StubServer server = StartApp.server();
        Jobs.member("Suggested Sam", "en");
        Jobs.member("Suggested Sue", "en");
        click(SettingsJobsTest.settings(StartApp.settle()), R.id.logoutText); // a guest logs out without being asked
        assertTrue(channel(opened(LoginActivity.class), PP_SHARE_CHANNEL.SMS).performClick());
        Activity check = opened(RegisterMobileActivity.class);
        String thirdId = thirdId(check, "5550109");
        Activity form = passwordPage(check, "5550109");
        click(form, R.id.vercode_textview);
        assertTrue(waitFor(() -> server.lastSmsCode(thirdId) != null));
        type(form, R.id.vercode_input, server.lastSmsCode(thirdId));
        type(form, R.id.registerPasswordInput, "secret12");
        click(form, R.id.register_button);
        Activity info = opened(RegisterUpdateInfoActivity.class);
        type(info, R.id.profileUserName, "Ann Lee");
        click(info, R.id.profileGenderLayout);
        CustomDialog genders = (CustomDialog) ShadowDialog.getLatestDialog();
        ListView choices = Jobs.find(genders.getWindow().getDecorView(), ListView.class);
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Jobs.clickButton(genders, "OK");
        assertEquals("Female", Jobs.text(info.findViewById(R.id.profileGenderContent)));
        click(info, R.id.profileAvatar);
        ProfileJobsTest.avatarFromAlbum(opened(PhotoEditActivity.class));
        assertTrue(waitFor(() -> !UserPrefs.getAvatar().isEmpty()));
        click(info, R.id.profileSave);
        opened(MainActivity.class);
        Activity follow = opened(OneClickFollowActivity.class);
        android.support.v7.widget.RecyclerView list = follow.findViewById(R.id.user_list);
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        TextView selectAll = follow.findViewById(R.id.toolbar_action_btn);
        assertEquals(follow.getString(R.string.suggested_deselect), Jobs.text(selectAll));
        click(follow, R.id.toolbar_action_btn);
        assertEquals(0, tickedRows(list));
        assertEquals(follow.getString(R.string.suggested_select_all), Jobs.text(selectAll));
        letRun(); // the page takes taps 500 ms apart
        click(follow, R.id.toolbar_action_btn); // all ticked again
        assertEquals(list.getChildCount(), tickedRows(list));
        assertEquals(follow.getString(R.string.suggested_deselect), Jobs.text(selectAll));
        String unticked = Jobs.text(list.getChildAt(0).findViewById(R.id.txt_name));
        list.getChildAt(0).findViewById(R.id.img_follow).performClick();
        letRun(); // the page takes taps 500 ms apart
        click(follow, R.id.btn_ok);
        assertTrue(waitFor(follow::isFinishing));
        ProfileInfoOuterClass.ProfileInfo saved = answer("/service/profile/get", UserPrefs.getUserToken(), ProfileGet.Request.newBuilder()
                .build()).getData().unpack(ProfileGet.Response.class).getProfile();
        assertEquals("Ann Lee", saved.getUsername());
        assertEquals(2, saved.getGender());
        assertTrue(saved.getAvatar(), UserPrefs.getAvatar().startsWith(saved.getAvatar()));
        java.util.Set<Long> ticked = new java.util.HashSet<>();
        for (RankingHostSuggest.TopHostInfo h : Jobs.unpack(Jobs.call("/events/ranking/host/suggest", UserPrefs.getUserToken(),
                RankingHostSuggest.Request.newBuilder().setType(1).build()), RankingHostSuggest.Response.class).getTopHostInfoListList()) {
            if (!h.getUsername().equals(unticked)) {
                ticked.add(h.getUid());
            }
        }
        assertTrue(!ticked.isEmpty());
        assertEquals(ticked, new java.util.HashSet<>(Jobs.follows(UserPrefs.getUserToken(), UserPrefs.getUserId())));
    }

    /**
     * A7: signed in by phone from the login screen, then the account logs in on another device; the next signed-in
     * call (flipping push in the notification settings) shows the forced-logout notice, which logs out.
     */
    @Test
    public void loginElsewhereForcesLogout() throws Exception {
        StubServer server = StartApp.server();
        click(SettingsJobsTest.settings(StartApp.settle()), R.id.logoutText); // a guest logs out without being asked
        Activity login = opened(LoginActivity.class);
        assertTrue(channel(login, PP_SHARE_CHANNEL.SMS).performClick());
        Activity check = opened(RegisterMobileActivity.class);
        String thirdId = thirdId(check, "5550110");
        long uid = registerPhone(server, thirdId, "secret12", server.httpBase() + "/a.png", "US").getUid();
        Activity form = passwordPage(check, "5550110");
        type(form, R.id.registerPasswordInput, "secret12");
        click(form, R.id.register_button);
        Activity home = opened(MainActivity.class);
        assertEquals(uid, UserPrefs.getUserId());
        Activity push = SettingsJobsTest.openFromSettings(home, R.id.notificationItem, NotificationSettingsActivity.class);
        letRun();
        assertEquals(uid, login(thirdId, "secret12"));
        letRun();
        assertEquals(null, shownNotice());
        press(push.findViewById(R.id.push));
        assertTrue(waitFor(() -> shownNotice() != null));
        CustomDialog notice = shownNotice();
        assertEquals(push.getString(R.string.force_logout_notice), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertTrue(notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        opened(LoginActivity.class);
        assertEquals(0, UserPrefs.getUserId());
    }

    /** A8: signing in with Twitter on the login screen creates the account on the server and logs in to it. */
    @Test
    public void logInWithTwitter() {
        StubServer server = StartApp.server();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(channel(login, PP_SHARE_CHANNEL.TWITTER).performClick());
        assertTrue(waitFor(() -> UserPrefs.getUserId() > 0));
        assertEquals(UserPrefs.getUserId(), server.uidOfToken(UserPrefs.getUserToken()));
        String twitterId = String.valueOf(TwitterCore.getInstance().getSessionManager().getActiveSession().getUserId());
        assertEquals(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, checkCode(server, Type.BindType.TWITTER, twitterId));
    }

    /**
     * A8: from the start, a guest logs out and signs in with Facebook; Facebook's sign-in activity answers with the
     * user's token, and the app takes it to the server, which creates the account and logs in to it.
     */
    @Test
    public void logInWithFacebook() throws Exception {
        StubServer server = StartApp.server();
        click(SettingsJobsTest.settings(StartApp.settle()), R.id.logoutText); // a guest logs out without being asked
        Activity login = opened(LoginActivity.class);
        assertTrue(channel(login, PP_SHARE_CHANNEL.FACEBOOK).performClick());
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(com.facebook.FacebookActivity.class.getName(), signIn.intent.getComponent().getClassName());
        Object request = signIn.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        String facebookId = "fb" + System.nanoTime();
        com.facebook.AccessToken token = new com.facebook.AccessToken("token-" + facebookId, com.facebook.FacebookSdk.getApplicationId(),
                facebookId, java.util.Collections.singleton("public_profile"), null, com.facebook.AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        java.lang.reflect.Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), com.facebook.AccessToken.class);
        result.setAccessible(true);
        // Facebook's Graph API (not here) answers the look-ups of the token: no other app of the business knows him
        // (the app's me/ids_for_business), and his profile (the SDK's own fetch after sign-in)
        java.lang.reflect.Method graph = Class.forName("unnamed.ProfileCache").getDeclaredMethod("putProfileInformation", String.class, JSONObject.class);
        graph.setAccessible(true);
        graph.invoke(null, token.getToken(), new JSONObject("{\"data\":[]}"));
        com.facebook.Profile.setCurrentProfile(new com.facebook.Profile(facebookId, "Fiona", null, "Fenn", "Fiona Fenn", null));
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (android.os.Parcelable) result.invoke(null, request, token)));
        assertTrue(waitFor(() -> UserPrefs.getUserId() > 0 && !UserPrefs.isGuestMode()));
        assertEquals(UserPrefs.getUserId(), server.uidOfToken(UserPrefs.getUserToken()));
        assertEquals(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, checkCode(server, Type.BindType.FACEBOOK, facebookId));
        assertEquals("Fiona Fenn", UserPrefs.getUserName());
    }

    /**
     * A8: from the start, a guest logs out and signs in with Google; Google's sign-in page answers with his account,
     * and the app takes it to the server, which creates the account and logs in to it.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = PlayServices.class)
    public void logInWithGoogle() throws Exception {
        StubServer server = StartApp.server();
        click(SettingsJobsTest.settings(StartApp.settle()), R.id.logoutText); // a guest logs out without being asked
        Activity login = opened(LoginActivity.class);
        assertTrue(channel(login, PP_SHARE_CHANNEL.GOOGLE_PLUS).performClick());
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        String googleId = "g" + System.nanoTime();
        // the account as Google's sign-in page hands it back (the SDK's own JSON form of an account, read by its parser)
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(
                new JSONObject().put("id", googleId).put("displayName", "Gina Gale").put("tokenId", "id-" + googleId)
                        .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                        .put("obfuscatedIdentifier", googleId).put("grantedScopes", new org.json.JSONArray()).toString());
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertTrue(waitFor(() -> UserPrefs.getUserId() > 0 && !UserPrefs.isGuestMode()));
        assertEquals(UserPrefs.getUserId(), server.uidOfToken(UserPrefs.getUserToken()));
        assertEquals(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, checkCode(server, Type.BindType.GOOGLE, googleId));
        assertEquals("Gina Gale", UserPrefs.getUserName());
    }

    /** The device's Google Play services app (this JVM has none): installed and up to date. */
    @org.robolectric.annotation.Implements(com.google.android.gms.common.GoogleApiAvailability.class)
    public static class PlayServices {
        @org.robolectric.annotation.Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return com.google.android.gms.common.ConnectionResult.SUCCESS;
        }
    }

    /** A17: a guest binds Twitter on the bind page; the account stops being a guest and the page then shows Twitter bound. */
    @Test
    public void guestBindsTwitter() {
        StartApp.settle();
        long guest = UserPrefs.getUserId();
        Activity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        assertTrue(bindRow(bind, "Twitter").performClick());
        assertTrue(waitFor(() -> TwitterCore.getInstance().getSessionManager().getActiveSession() != null && UserPrefs.getBindSource()
                .contains(String.valueOf(TwitterCore.getInstance().getSessionManager().getActiveSession().getUserId()))));
        String twitterId = String.valueOf(TwitterCore.getInstance().getSessionManager().getActiveSession().getUserId());
        assertEquals(guest, UserPrefs.getUserId());
        assertTrue(!UserPrefs.isGuestMode());
        Activity again = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        assertEquals(twitterId, ((TextView) bindRow(again, "Twitter").findViewById(R.id.mobileText)).getText().toString());
    }

    /** A18: a guest binds a phone number with an SMS code and a password; its row lists the bind rewards, and the number then logs in to the same account. */
    @Test
    public void guestBindsMobilePhone() {
        StubServer server = StartApp.server();
        StartApp.settle();
        long guest = UserPrefs.getUserId();
        Activity page = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        String thirdId = thirdId(page, R.id.countryCodeView, "5550111");
        type(page, R.id.mobileInput, "5550111");
        click(page, R.id.vercode_textview);
        assertTrue(waitFor(() -> server.lastSmsCode(thirdId) != null));
        type(page, R.id.vercode_input, server.lastSmsCode(thirdId));
        type(page, R.id.passwordInput, "secret12");
        click(page, R.id.register_button);
        assertTrue(waitFor(() -> thirdId.equals(UserPrefs.getMobilePhone())));
        Activity bound = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        assertTrue(bindRow(bound, bound.getString(R.string.login_channel_text_6)).performClick()); // the bound phone's rewards
        Activity rewards = opened(com.ixdevex.uplive.profile.ui.BindMobileRewardActivity.class);
        assertTrue(waitFor(() -> Jobs.shownRow(rewards.getWindow().getDecorView(), "10") != null));
        assertTrue(!rewards.findViewById(R.id.vEmpty).isShown());
        assertEquals(guest, login(thirdId, "secret12"));
    }

    /** A2: a position the device reports while the app runs becomes the user's location on the server. */
    @Test
    public void reportLocation() throws Exception {
        StubServer server = StartApp.server();
        StartApp.settle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        assertTrue(waitFor(() -> profileLocation(server).contains("48.8566")));
    }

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
        return opened(RegisterMobileEditPasswordActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        idle();
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    private static void click(Activity activity, int id) {
        idle();
        View view = Jobs.scrollTo(activity.findViewById(id)); // a user scrolls to a control below the window
        assertTrue("not clickable: " + activity.getResources().getResourceEntryName(id), view.performClick());
        idle();
    }

    /** How many rows of the one-click follow page show the tick. */
    private static int tickedRows(android.support.v7.widget.RecyclerView list) {
        int ticked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.ImageView tick = list.getChildAt(i).findViewById(R.id.img_follow);
            if (tick.getDrawable().getConstantState().equals(list.getContext().getDrawable(R.drawable.btn_check_on_new_dialog).getConstantState())) {
                ticked++;
            }
        }
        return ticked;
    }

    /** Another device: registers a phone account on the server directly (SMS code, then register); its uid. */
    private static long registerPhone(StubServer server, String thirdId, String password) throws Exception {
        return registerPhone(server, thirdId, password, "", "").getUid();
    }

    /** The same with an avatar and a country; the new account's profile (uid, token). */
    private static ProfileInfoOuterClass.ProfileInfo registerPhone(StubServer server, String thirdId, String password,
                                                                 String avatar, String country) throws Exception {
        answer("/service/sms/send/code", null, SmsSendCode.Request.newBuilder().setMobilePhone(thirdId).setModule("register").build());
        ResultResponse.Result r = answer("/safe/third/check/register", null, ThirdCheckRegister.Request.newBuilder()
                .setBindType(Type.BindType.MOBILE_PHONE).setMobilePhone(thirdId).setSmsCode(server.lastSmsCode(thirdId))
                .setPassword(Md5Util.md5Lower(password)).setAvatar(avatar).setCountryCode(country).build());
        assertEquals(ResultResponse.Code.SC_SUCCESS, r.getCode());
        return r.getData().unpack(ThirdCheckRegister.Response.class).getProfile();
    }

    /** Another device: registers an e-mail account on the server directly (register, then confirm the check code). */
    private static void registerEmail(StubServer server, String email, String password) throws Exception {
        ResultResponse.Result r = answer("/safe/third/check/register", null, ThirdCheckRegister.Request.newBuilder()
                .setBindType(Type.BindType.EMAIL).setThirdId(email).setPassword(Md5Util.md5Lower(password)).build());
        String check = r.getData().unpack(ThirdCheckRegister.Response.class).getExmailCheckCode();
        r = answer("/safe/email/register/verify/check", null, EmailRegisterVerifyCheck.Request.newBuilder().setEmailCheckCode(check).build());
        assertEquals(ResultResponse.Code.SC_SUCCESS, r.getCode());
    }

    /** Another device: logs in by phone and password on the server directly; the account's uid, or 0. */
    private static long login(String thirdId, String password) {
        return login(Type.BindType.MOBILE_PHONE, thirdId, password);
    }

    /** Another device: logs in with an account id and password on the server directly; the account's uid, or 0. */
    private static long login(Type.BindType bindType, String thirdId, String password) {
        try {
            ResultResponse.Result r = answer("/safe/user/login", null, UserLogin.Request.newBuilder()
                    .setLoginType(2).setBindType(bindType).setThirdId(thirdId)
                    .setPassword(Md5Util.md5Lower(password)).build());
            return r.getCode() == ResultResponse.Code.SC_SUCCESS ? uidOf(StartApp.server(), r) : 0;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static long uidOf(StubServer server, ResultResponse.Result r) throws Exception {
        return r.getData().unpack(UserLogin.Response.class).getProfile().getUid();
    }

    /** The login screen's item of the channel. */
    public static View channel(Activity login, PP_SHARE_CHANNEL channel) {
        idle();
        return first(login.getWindow().getDecorView(), v -> v.getTag() instanceof ShareItem2 && ((ShareItem2) v.getTag()).getChannel() == channel);
    }

    /** The first view under root that matches. */
    private static View first(View root, java.util.function.Predicate<View> match) {
        return all(root).stream().filter(match).findFirst().orElse(null);
    }

    /** The row of a channel on the bind page: the one whose name shows that channel name. */
    private static View bindRow(Activity page, String channelName) {
        idle();
        return (View) first(page.getWindow().getDecorView(), v -> v.getId() == R.id.nameText
                && channelName.contentEquals(((TextView) v).getText())).getParent();
    }

    /** The app's notice dialog on screen, if any. */
    private static CustomDialog shownNotice() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomDialog && d.isShowing()) {
                return (CustomDialog) d;
            }
        }
        return null;
    }

    /** The location the server holds in the signed-in user's profile. */
    private static String profileLocation(StubServer server) {
        try {
            return answer("/service/profile/get", UserPrefs.getUserToken(), ProfileGet.Request.newBuilder().build())
                    .getData().unpack(ProfileGet.Response.class).getProfile().getLocation();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Another client asks the server whether an account id is taken; the answer's code. */
    private static ResultResponse.Code checkCode(StubServer server, Type.BindType bindType, String thirdId) {
        try {
            return answer("/safe/third/party/check", null, ThirdPartyCheck.Request.newBuilder()
                    .setBindType(bindType).setThirdId(thirdId).build()).getCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A8: a Twitter sign-in whose server check fails (offline) closes the loading dialog instead of leaving it up. */
    @Test
    public void aTwitterSignInThatCannotReachTheServerClosesItsLoadingDialog() {
        click(SettingsJobsTest.settings(StartApp.settle()), R.id.logoutText); // a guest logs out without being asked
        Activity login = opened(LoginActivity.class);
        String[][] offline = {{"http.nonProxyHosts", ""}, {"http.proxyHost", "127.0.0.1"}, {"http.proxyPort", "9"}}; // to a closed port
        for (String[] p : offline) {
            System.setProperty(p[0], p[1]);
        }
        try {
            assertTrue(channel(login, PP_SHARE_CHANNEL.TWITTER).performClick());
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            for (String[] p : offline) {
                System.clearProperty(p[0]);
            }
        }
        assertEquals(0, UserPrefs.getUserId());
    }
}
