package com.ixdevex.uplive.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.database.MatrixCursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.Jobs;
import com.ixdevex.uplive.profile.ui.BlackListActivity;
import com.ixdevex.uplive.profile.ui.CropActivity;
import com.ixdevex.uplive.profile.ui.FocusActivity;
import com.ixdevex.uplive.profile.ui.WatchHistoryActivity;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.profile.ui.FansActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumGridActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.profile.ui.NickEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.profile.ui.SignEditActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.profile.ui.RankListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import unnamed.CustomDialog;
import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.all;
import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.clickButton;
import static com.ixdevex.uplive.Jobs.find;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.letRun;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.rowWithText;
import static com.ixdevex.uplive.Jobs.shownRow;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.text;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part F (profile, ranking, check-in): each job from the app's start, by taps, to what the server computed. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** F1: the Me tab shows the fans that the server counts for the signed-in user. */
    @Test
    public void meTabShowsTheServersFanCount() {
        Activity home = StartApp.settle();
        String fan = register("Fan One");
        call("/service/follow/user/add", fan, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        View me = meTab(home);
        assertTrue(waitFor(() -> "1".equals(text(me.findViewById(R.id.txt_fans_count)))));
    }

    /**
     * F7 + F2: the fans row lists the server's fans of the user; tapping one opens his profile with his signature.
     * There his following tab lists the user, and tapping his own row tells him he can't view himself.
     */
    @Test
    public void fansListOpensAFansProfile() {
        Activity home = StartApp.settle();
        String fan = register("Fan Two");
        call("/service/profile/set", fan, ProfileSet.Request.newBuilder().setSignature("Sings at night").build());
        call("/service/follow/user/add", fan, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        tapMeRow(home, R.id.row_fans);
        Activity fans = opened(FansActivity.class);
        assertTrue(waitFor(() -> texts(fans.getWindow().getDecorView()).contains("Fan Two")));
        rowWithText(fans.getWindow().getDecorView(), "Fan Two").performClick();
        Activity profile = opened(ProfileActivity.class);
        assertTrue(waitFor(() -> texts(profile.getWindow().getDecorView()).contains("Sings at night")));
        android.view.View followingTab = ((android.view.ViewGroup) ((android.view.ViewGroup) profile.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1);
        assertEquals(List.of("Following", "1"), List.of(text(followingTab.findViewById(R.id.id_tab_title)), text(followingTab.findViewById(R.id.tab_count))));
        followingTab.performClick();
        idle();
        Jobs.slide(profile);
        assertTrue(waitFor(() -> shownRow(profile.getWindow().getDecorView(), UserPrefs.getUserName()) != null));
        shownRow(profile.getWindow().getDecorView(), UserPrefs.getUserName()).performClick();
        assertTrue(waitFor(() -> profile.getString(R.string.sc_can_not_view_yourself).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /** F7: pulled down after Fan Finn has left and an official account followed (both with the default avatar), the fans list shows its badge. */
    @Test
    public void fansListShowsAnOfficialFansBadge() throws Exception {
        Activity home = StartApp.settle();
        String fan = register("Fan Finn");
        call("/service/follow/user/add", fan, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        tapMeRow(home, R.id.row_fans);
        Activity fans = opened(FansActivity.class);
        assertTrue(waitFor(() -> texts(fans.getWindow().getDecorView()).contains("Fan Finn")));
        String official = register("Official Olga");
        StartApp.server().addImServiceAccount(StartApp.server().uidOfToken(official));
        call("/service/follow/user/unfollow", fan, com.ixdevex.uplive.proto.FollowUserUnfollow.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        call("/service/follow/user/add", official, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        Jobs.pullDown(fans.findViewById(R.id.mp_fans_refresh_layout));
        assertTrue(waitFor(() -> shownRow(fans.getWindow().getDecorView(), "Official Olga") != null));
        assertTrue(shownRow(fans.getWindow().getDecorView(), "Official Olga").findViewById(R.id.layout_official_badge).isShown());
    }

    /** F3 + F8: blocking a fan from his profile's menu puts him on the server's block list, which the blacklist shows. */
    @Test
    public void blockingFromAProfileFillsTheBlacklist() {
        Activity home = StartApp.settle();
        String fan = register("Fan Three");
        call("/service/follow/user/add", fan, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        tapMeRow(home, R.id.row_fans);
        Activity fans = opened(FansActivity.class);
        assertTrue(waitFor(() -> texts(fans.getWindow().getDecorView()).contains("Fan Three")));
        rowWithText(fans.getWindow().getDecorView(), "Fan Three").performClick();
        Activity profile = opened(ProfileActivity.class);
        assertTrue(waitFor(() -> texts(profile.getWindow().getDecorView()).contains("Fan Three")));
        profile.findViewById(R.id.item_img_more).performClick();
        idle();
        ListView menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        idle();
        clickButton(ShadowDialog.getLatestDialog(), profile.getString(R.string.block_button));
        assertTrue(waitFor(() -> texts(profile.getWindow().getDecorView()).contains(profile.getString(R.string.profile_blocked))));
        letRun(); // the Me tab takes no second tap within half a second
        tapMeRow(home, R.id.row_blacklist);
        Activity blacklist = opened(BlackListActivity.class);
        assertTrue(waitFor(() -> texts(blacklist.getWindow().getDecorView()).containsAll(List.of("Blacklist", "Fan Three"))));
    }

    /** F17: the watch history row lists the hosts of the rooms this user entered from the hot list, both rows on the page at once; the title bar's Clear, confirmed, empties the server's history and the page. */
    @Test
    public void watchHistoryShowsAWatchedHostUntilCleared() {
        Jobs.host("Watched Wanda", "Evening show");
        Jobs.host("Seen Sam", "Night show");
        Activity home = StartApp.settle();
        watchFromHotList(home, "Watched Wanda");
        watchFromHotList(home, "Seen Sam");
        tapMeRow(home, R.id.row_watch_history);
        Activity history = opened(WatchHistoryActivity.class);
        View list = find(history.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class);
        assertTrue(waitFor(() -> texts(list).containsAll(List.of("Watched Wanda", "Seen Sam")))); // both rows on the page at once
        assertFalse(history.findViewById(R.id.layout_error).isShown());
        history.findViewById(R.id.toolbar_action_btn).performClick();
        idle();
        View confirm = ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(history.getString(R.string.Alert_Confirm), text(confirm));
        confirm.performClick();
        assertTrue(waitFor(() -> history.findViewById(R.id.layout_error).isShown()
                && shownRow(history.getWindow().getDecorView(), "Watched Wanda") == null));
        assertEquals(0, unpack(call("/room/room/normal/into/history", UserPrefs.getUserToken(), RoomNormalIntoHistory.Request.newBuilder()
                .setPage(0).setPageSize(20).build()), RoomNormalIntoHistory.Response.class).getIntoHistoryInfosCount());
    }

    /** On the home's hot list the user taps the host's live, watches a while and leaves his room. */
    private static void watchFromHotList(Activity home, String host) {
        View hot = Jobs.fragment(home, com.ixdevex.uplive.main.hot.HotLiveListFragment.class).getView();
        assertTrue(waitFor(() -> shownRow(hot, host) != null));
        shownRow(hot, host).performClick();
        Activity room = opened(com.ixdevex.uplive.live.ui.LiveWatchActivity.class);
        letRun();
        room.onBackPressed();
        idle();
    }

    /** F14: the Me tab's contribution row lists the users who sent this user gifts, the biggest giver first, each beside what he sent. */
    @Test
    public void contributionListRanksTheGiversByWhatTheySent() {
        Activity home = StartApp.settle();
        give("Small Sam", 1);
        give("Big Bea", 3);
        tapMeRow(home, R.id.row_contribution);
        Activity ranks = opened(RankListActivity.class);
        assertTrue(waitFor(() -> namesAndFigures(ranks).equals(java.util.Arrays.asList("Big Bea", "Diamonds given: 3", "Small Sam", "Diamonds given: 1"))));
    }

    /** The names and figures the shown rank rows give, top down. */
    private static List<String> namesAndFigures(Activity page) {
        List<String> out = new java.util.ArrayList<>();
        for (View v : all(page.getWindow().getDecorView())) {
            if ((v.getId() == R.id.title || v.getId() == R.id.description) && v.isShown()) {
                out.add(text(v));
            }
        }
        return out;
    }

    /** Another user buys diamonds and sends the signed-in user as many roses. */
    private static void give(String name, int roses) {
        String fan = register(name);
        MallPayOrder.Response order = unpack(call("/mall/mall/pay/order", fan, MallPayOrder.Request.newBuilder()
                .setPurpose(1).setChannel("IAB").setProductId(1).build()), MallPayOrder.Response.class);
        assertTrue(StartApp.server().markOrderPaid(String.valueOf(order.getOrderInfo().getOrderId())));
        call("/mall/mall/pay/validate", fan, MallPayValidate.Request.newBuilder().setOrderId(String.valueOf(order.getOrderInfo().getOrderId())).build());
        call("/mall/mall/gift/send", fan, MallGiftSend.Request.newBuilder().setGiftId(1).setAmount(roses).setRid(UserPrefs.getUserId()).build());
    }

    /**
     * F6: the following row lists the users the server says this user follows. Pulled down after he has left Finn
     * for an official account (both with the default avatar), it shows that account with its official badge.
     */
    @Test
    public void followingListShowsTheFollowedUsers() throws Exception {
        Activity home = StartApp.settle();
        long followed = Jobs.member("Followed Finn", "en");
        call("/service/follow/user/add", UserPrefs.getUserToken(), FollowUserAdd.Request.newBuilder().setFuid(followed).build());
        tapMeRow(home, R.id.row_focus);
        Activity following = opened(FocusActivity.class);
        assertTrue(waitFor(() -> texts(following.getWindow().getDecorView()).contains("Followed Finn")));
        long official = Jobs.member("Official Olga", "en");
        StartApp.server().addImServiceAccount(official);
        call("/service/follow/user/unfollow", UserPrefs.getUserToken(), com.ixdevex.uplive.proto.FollowUserUnfollow.Request.newBuilder().setFuid(followed).build());
        call("/service/follow/user/add", UserPrefs.getUserToken(), FollowUserAdd.Request.newBuilder().setFuid(official).build());
        Jobs.pullDown(following.findViewById(R.id.mp_fans_refresh_layout));
        assertTrue(waitFor(() -> shownRow(following.getWindow().getDecorView(), "Official Olga") != null));
        assertTrue(shownRow(following.getWindow().getDecorView(), "Official Olga").findViewById(R.id.layout_official_badge).isShown());
    }

    /** F9: name, signature, gender and ID edited from the Me tab are saved on the server and shown on the reopened edit page. */
    @Test
    public void editedProfileFieldsAreSavedAndShownAgain() {
        Activity home = signedIn();
        tapMeRow(home, R.id.txt_edit_profile);
        Activity edit = opened(ProfileEditActivity.class);
        save(edit, R.id.nick_rl, NickEditActivity.class, R.id.editname, "Nina Novak");
        save(edit, R.id.sign_rl, SignEditActivity.class, R.id.edit_sign, "Paints bridges");
        String code = String.valueOf(UserPrefs.getUserId() % 100000 + 700000);
        save(edit, R.id.upid_rl, UNoEditActivity.class, R.id.edit_id, code);
        letRun();
        edit.findViewById(R.id.gender_rl).performClick();
        idle();
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = find(genders.getWindow().getDecorView(), ListView.class);
        choices.performItemClick(choices.getChildAt(0), 0, 0); // "Male"
        clickButton(genders, edit.getString(R.string.user_sure));
        assertTrue(waitFor(() -> myProfile().getGender() == 1));
        ProfileInfoOuterClass.ProfileInfo saved = myProfile();
        assertEquals(java.util.Arrays.asList("Nina Novak", "Paints bridges", code),
                java.util.Arrays.asList(saved.getUsername(), saved.getSignature(), saved.getUpliveCode()));
        List<String> shown = texts(Robolectric.buildActivity(ProfileEditActivity.class).setup().get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Nina Novak", "Paints bridges", code, edit.getString(R.string.person_sex_male))));
    }

    /** Taps the edit page's row, types the text on the page it opens and taps save there (and in the "exit / save" question the ID page asks). */
    private static void save(Activity edit, int row, Class<? extends Activity> page, int input, String text) {
        letRun(); // the page takes no second tap within half a second
        edit.findViewById(row).performClick();
        idle();
        Activity form = opened(page);
        ((EditText) form.findViewById(input)).setText(text);
        form.findViewById(R.id.toolbar_action_btn).performClick();
        idle();
        if (ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        assertTrue(waitFor(form::isFinishing));
    }

    /**
     * F12 (toward F10, F11, A6): a new phone account on its profile-completion page taps the avatar, picks the
     * album; the device's camera album lists its photo, and tapping it opens the crop page with the image and Save.
     */
    @Test
    public void newPhoneAccountPicksAnAlbumPhotoToCropForItsAvatar() {
        StartApp.settle();
        albumPhoto(300, 300);
        Activity phone = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        String number = String.valueOf(5550000 + System.nanoTime() % 9999);
        String thirdId = String.format("%4s", text(phone.findViewById(R.id.country_code_text)).substring(1)).replace(' ', '0') + number;
        ((EditText) phone.findViewById(R.id.mobile_input)).setText(number);
        Jobs.scrollTo(phone.findViewById(R.id.register_button)).performClick();
        Activity form = opened(RegisterMobileEditPasswordActivity.class);
        Jobs.scrollTo(form.findViewById(R.id.vercode_textview)).performClick();
        assertTrue(waitFor(() -> StartApp.server().lastSmsCode(thirdId) != null));
        ((EditText) form.findViewById(R.id.vercode_input)).setText(StartApp.server().lastSmsCode(thirdId));
        ((EditText) form.findViewById(R.id.registerPasswordInput)).setText("secret12");
        Jobs.scrollTo(form.findViewById(R.id.register_button)).performClick();
        Activity info = opened(RegisterUpdateInfoActivity.class);
        ((EditText) info.findViewById(R.id.profileUserName)).setText("Ola Berg");
        info.findViewById(R.id.profileAvatar).performClick();
        Activity crop = cropPage(opened(PhotoEditActivity.class));
        assertTrue(saveButton(crop) != null);
    }

    /** F11: the crop page's Save cuts the wide album photo to the square frame and hands the square file back. */
    @Test
    public void cropSaveCutsTheAlbumPhotoSquare() {
        Activity home = signedIn();
        albumPhoto(400, 300);
        tapMeRow(home, R.id.txt_edit_profile);
        opened(ProfileEditActivity.class).findViewById(R.id.photo_rl).performClick();
        Activity crop = cropPage(opened(PhotoEditActivity.class));
        saveButton(crop).performClick();
        assertTrue(waitFor(crop::isFinishing));
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getData().getPath());
        assertEquals(saved.getWidth(), saved.getHeight());
    }

    /** F10: the cropped album photo is uploaded and becomes the avatar the server keeps and the reopened edit page shows. */
    @Test
    public void changedAvatarIsUploadedAndShownAgain() {
        Activity home = signedIn();
        tapMeRow(home, R.id.txt_edit_profile);
        opened(ProfileEditActivity.class).findViewById(R.id.photo_rl).performClick();
        avatarFromAlbum(opened(PhotoEditActivity.class));
        assertTrue(waitFor(() -> !myProfile().getAvatar().isEmpty()));
        String avatar = myProfile().getAvatar();
        String file = avatar.substring(avatar.lastIndexOf('/') + 1, avatar.lastIndexOf('.'));
        SimpleDraweeView shown = Robolectric.buildActivity(ProfileEditActivity.class).setup().get().findViewById(R.id.avatar_sdv);
        assertTrue(shown.getController().toString(), shown.getController().toString().contains(file));
    }

    /** On the avatar page the user picks the album's square photo, crops it and saves; the upload then runs. */
    public static void avatarFromAlbum(Activity avatar) {
        albumPhoto(300, 300);
        Activity crop = cropPage(avatar);
        saveButton(crop).performClick();
        assertTrue(waitFor(crop::isFinishing));
    }

    /** On the avatar page: album, its camera folder, its one photo; the crop page it opens. */
    private static Activity cropPage(Activity avatar) {
        avatar.findViewById(R.id.take_photo_tv).performClick();
        Activity albums = opened(PhotoAlbumListActivity.class);
        assertTrue(waitFor(() -> shownRow(albums.getWindow().getDecorView(), "Camera") != null));
        shownRow(albums.getWindow().getDecorView(), "Camera").performClick();
        Activity grid = opened(PhotoAlbumGridActivity.class);
        GridView photos = find(grid.getWindow().getDecorView(), GridView.class);
        assertTrue(waitFor(() -> photos.getChildCount() == 1));
        photos.getChildAt(0).performClick();
        return opened(CropActivity.class);
    }

    private static View saveButton(Activity crop) {
        return all(crop.getWindow().getDecorView()).stream().filter(v -> v.isShown() && v instanceof TextView
                && crop.getString(R.string.save).contentEquals(((TextView) v).getText())).findFirst().orElse(null);
    }

    /** A photo of the size in the device's camera folder, which the media store lists. */
    private static void albumPhoto(int width, int height) {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/beach.png");
        photo.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, x * 7919 ^ y * 104729);
            }
        }
        try {
            ImageIO.write(image, "png", photo);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The device's media store: one photo, in its camera folder. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor photos = new MatrixCursor(columns);
            File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/beach.png");
            photos.addRow(new Object[]{1, photo.getPath(), 0});
            return photos;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Starts the app as a guest who then binds Twitter on the bind page the Me tab offers; the home screen. */
    private static Activity signedIn() {
        Activity home = StartApp.settle();
        tapMeRow(home, R.id.row_bind_phone);
        Jobs.bindTwitter();
        letRun(); // the Me tab takes no second tap within half a second
        return home;
    }

    private static ProfileInfoOuterClass.ProfileInfo myProfile() {
        return unpack(call("/service/profile/get", UserPrefs.getUserToken(),
                ProfileGet.Request.newBuilder().setVuid(UserPrefs.getUserId()).build()), ProfileGet.Response.class).getProfile();
    }

    /** Taps the home's Me tab; returns the screen's root. */
    private static View meTab(Activity home) {
        home.findViewById(R.id.main_content_profile).performClick();
        idle();
        return home.getWindow().getDecorView();
    }

    /** The user opens the Me tab and taps its row, scrolling down to it first (the tab scrolls). */
    private static void tapMeRow(Activity home, int row) {
        Jobs.scrollTo(meTab(home).findViewById(row)).performClick();
    }

    /** Another user: a guest registered on the server with the name; his token. */
    private static String register(String name) {
        String token = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                .setDeviceId("profile-" + UUID.randomUUID()).build()), VisitorRegister.Response.class).getProfile().getUserToken();
        call("/service/profile/set", token, ProfileSet.Request.newBuilder().setUsername(name).build());
        return token;
    }

    /**
     * F19: on the check-in page the user taps today's day; the server credits its reward, and the reopened page marks the day
     * done. Then, his check-ins being the two days before today (the operator's data), he taps the third day: +30.
     */
    @Test
    public void checkingInCreditsTheDaysRewardAndMarksTheDay() {
        Activity home = StartApp.settle();
        tapMeRow(home, R.id.row_checkin);
        Activity checkin = opened(com.ixdevex.uplive.checkin.CheckinActivity.class);
        assertTrue(waitFor(() -> days(checkin).size() == 7));
        assertTrue(days(checkin).get(0).isEnabled());
        days(checkin).get(0).performClick();
        android.support.v4.app.FragmentManager dialogs = ((android.support.v4.app.FragmentActivity) checkin).getSupportFragmentManager();
        assertTrue(waitFor(() -> Jobs.fragment(dialogs, com.ixdevex.uplive.checkin.CheckinResultDialog.class) != null
                && texts(Jobs.fragment(dialogs, com.ixdevex.uplive.checkin.CheckinResultDialog.class).getView()).contains("Checked in: +10 diamonds")));
        assertEquals(10, StartApp.server().diamonds(UserPrefs.getUserToken()));
        Activity again = Robolectric.buildActivity(com.ixdevex.uplive.checkin.CheckinActivity.class).setup().get();
        assertTrue(waitFor(() -> days(again).size() == 7 && days(again).get(0).findViewById(R.id.checkin_item_selected_background).isShown()
                && !days(again).get(0).isEnabled() && days(again).get(1).isEnabled()));
        java.time.LocalDate today = java.time.LocalDate.now();
        StartApp.server().setCheckins(UserPrefs.getUserId(), today.minusDays(2), today.minusDays(1));
        letRun(); // the Me tab takes no second tap within half a second
        tapMeRow(home, R.id.row_checkin);
        Activity third = opened(com.ixdevex.uplive.checkin.CheckinActivity.class);
        assertTrue(waitFor(() -> days(third).size() == 7 && days(third).get(2).isEnabled()));
        idle(); // the page lays the days out
        days(third).get(2).performClick();
        assertTrue(waitFor(() -> StartApp.server().diamonds(UserPrefs.getUserToken()) == 10 + 30));
    }

    /** The check-in page's day items, in order. */
    private static List<View> days(Activity page) {
        List<View> out = new java.util.ArrayList<>();
        for (View v : all(page.getWindow().getDecorView())) {
            if (v.getTag() instanceof com.ixdevex.uplive.model.checkin.CheckinConfigModel) {
                out.add(v);
            }
        }
        return out;
    }

    /**
     * F13: the home's ranking board shows, from the server's gifts, the gifted host (hosts, gift stars) and his giver
     * (givers, guards); under the host who earned less than the top one, the gap between their earnings (400 - 160).
     */
    @Test
    public void rankingBoardShowsTheGiftedHostAndHisGiver() {
        Activity home = StartApp.settle();
        long[] host = Jobs.host("Ranked Rita", "Songs");
        sendGifts(Jobs.memberToken("Generous Gil"), host[0], 2, 20);
        sendGifts(Jobs.memberToken("Lavish Lou"), Jobs.host("Top Tina", "Dances")[0], 4, 1);
        home.findViewById(R.id.rankButton).performClick();
        Activity board = opened(com.ixdevex.uplive.profile.ui.RankActivity.class);
        assertTrue(waitFor(() -> texts(board.findViewById(R.id.vp_anchor)).containsAll(java.util.Arrays.asList("Ranked Rita",
                        board.getString(R.string.rank_info_alc, "240")))
                && texts(board.findViewById(R.id.vp_gift)).contains("Generous Gil")
                && texts(board.findViewById(R.id.vp_wealth)).contains("Ranked Rita")
                && texts(board.findViewById(R.id.vp_contribute)).containsAll(java.util.Arrays.asList("Ranked Rita", "Generous Gil"))));
    }

    /**
     * F14: the board's hosts, givers and guards sections each open, by their More, their full list with its period tabs
     * (the guards': its title) and the server's rows (the guards' row: the host, her guard and what he gave, 7 x 10 diamonds).
     */
    @Test
    public void boardSectionsMoreOpenTheirFullLists() {
        Activity home = StartApp.settle();
        sendGifts(Jobs.memberToken("Keen Kim"), Jobs.host("Listed Lena", "Talks")[0], 2, 7);
        home.findViewById(R.id.rankButton).performClick();
        Activity board = opened(com.ixdevex.uplive.profile.ui.RankActivity.class);
        more(board, R.id.vp_anchor, "Listed Lena", "This hour", "Last hour");
        more(board, R.id.vp_gift, "Keen Kim", "Today", "Yesterday");
        View guards = more(board, R.id.vp_contribute, "Keen Kim", board.getString(R.string.rank_guardian_current)).getWindow().getDecorView();
        assertTrue(texts(shownRow(guards, "Keen Kim")).containsAll(java.util.Arrays.asList("Listed Lena",
                board.getString(R.string.contribution_user_rank_description_dibao, "70"))));
    }

    /** Taps the More of the board section's shown page; the list it opens (a full list, with no More of its own) shows the tabs and a row of the name. */
    private static Activity more(Activity board, int section, String name, String... tabs) {
        View[] more = new View[1];
        assertTrue(waitFor(() -> (more[0] = all(board.findViewById(section)).stream()
                .filter(v -> v.getId() == R.id.top_rank_more_tv && v.isShown()).findFirst().orElse(null)) != null));
        Jobs.scrollTo(more[0]).performClick();
        Activity list = opened(RankListActivity.class);
        assertTrue(waitFor(() -> texts(list.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(tabs))
                && shownRow(list.getWindow().getDecorView(), name) != null));
        assertFalse(texts(list.getWindow().getDecorView()).contains(list.getString(R.string.rank_more)));
        return list;
    }

    /** The user of the token buys 700 diamonds and sends the receiver as many of the gift. */
    private static void sendGifts(String token, long receiver, int giftId, int amount) {
        MallPayOrder.Response order = unpack(call("/mall/mall/pay/order", token, MallPayOrder.Request.newBuilder()
                .setPurpose(1).setChannel("IAB").setProductId(3).build()), MallPayOrder.Response.class);
        assertTrue(StartApp.server().markOrderPaid(String.valueOf(order.getOrderInfo().getOrderId())));
        call("/mall/mall/pay/validate", token, MallPayValidate.Request.newBuilder().setOrderId(String.valueOf(order.getOrderInfo().getOrderId())).build());
        call("/mall/mall/gift/send", token, MallGiftSend.Request.newBuilder().setGiftId(giftId).setAmount(amount).setRid(receiver).build());
    }

    /** F5: on a fan's profile the user buys the fan's guard with his diamonds; the panel then shows him as the guard and the next, higher price. */
    @Test
    public void buyingAFansGuardFromHisProfile() {
        Activity home = StartApp.settle();
        Jobs.buyDiamonds(2);
        Activity profile = fansProfile(home, "Fan Five");
        profile.findViewById(R.id.item_btn_gift).performClick();
        assertTrue(waitFor(() -> "100".equals(text(profile.findViewById(R.id.guardian_price)))));
        profile.findViewById(R.id.guardian_btn).performClick();
        assertTrue(waitFor(() -> StartApp.server().diamonds(UserPrefs.getUserToken()) == 230
                && texts(profile.findViewById(R.id.guardian_layout)).containsAll(java.util.Arrays.asList(myProfile().getUsername(), "200"))));
    }

    /** F2: on the profile of a fan, Follow follows him back (the server's code for both ways shows Followed); a second tap unfollows him. */
    @Test
    public void followingBackAFanFromHisProfile() {
        Activity home = StartApp.settle();
        Activity profile = fansProfile(home, "Fan Six");
        View follow = profile.findViewById(R.id.item_txt_follow);
        profile.findViewById(R.id.item_btn_follow).performClick();
        assertTrue(waitFor(() -> Jobs.follows(UserPrefs.getUserToken(), UserPrefs.getUserId()).size() == 1
                && profile.getString(R.string.profile_followed).equals(text(follow))));
        letRun(); // the page takes no second tap within half a second
        profile.findViewById(R.id.item_btn_follow).performClick();
        assertTrue(waitFor(() -> Jobs.follows(UserPrefs.getUserToken(), UserPrefs.getUserId()).isEmpty()
                && profile.getString(R.string.action_follow).equals(text(follow))));
    }

    /** A new fan of the user with the name; from the Me tab's fans row, his profile. */
    private static Activity fansProfile(Activity home, String name) {
        call("/service/follow/user/add", register(name), FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        tapMeRow(home, R.id.row_fans);
        Activity fans = opened(FansActivity.class);
        assertTrue(waitFor(() -> texts(fans.getWindow().getDecorView()).contains(name)));
        rowWithText(fans.getWindow().getDecorView(), name).performClick();
        Activity profile = opened(ProfileActivity.class);
        assertTrue(waitFor(() -> texts(profile.getWindow().getDecorView()).contains(name)));
        return profile;
    }

    /** F16: after recharging and sending gifts, the Me tab's VIP page shows the grade the recharge reached, and the level page the level the gifts earned. */
    @Test
    public void vipAndLevelPagesShowWhatRechargeAndGiftsEarned() {
        Activity home = StartApp.settle();
        sendGifts(UserPrefs.getUserToken(), Jobs.member("Host Hugo", "en"), 2, 10);
        tapMeRow(home, R.id.row_vip);
        Activity vip = opened(com.ixdevex.uplive.profile.ui.VipGradeActivity.class);
        assertTrue(waitFor(() -> "VIP1".equals(text(vip.findViewById(R.id.tv_vip_grade)))));
        letRun(); // the Me tab takes no second tap within half a second
        tapMeRow(home, R.id.row_vip_grade);
        Activity level = opened(com.ixdevex.uplive.profile.ui.GradeActivity.class);
        assertTrue(waitFor(() -> texts(level.getWindow().getDecorView()).contains(level.getString(R.string.profile_user_level, 2))));
    }

    /** F15: a VIP (by a recharge he bought) hides from a host he gave to: the host's contribution ranking drops him and the reopened cloaking page lists the host. */
    @Test
    public void vipHidesFromAHostsContributionRanking() {
        Activity home = StartApp.settle();
        Jobs.buyDiamonds(2);
        long host = Jobs.member("Hana Hidden", "en");
        sendGifts(UserPrefs.getUserToken(), host, 2, 1);
        assertTrue(contributors(host).contains(UserPrefs.getUserId()));
        Activity search = cloakingSearch(home);
        ((EditText) search.findViewById(R.id.edit_search)).setText("Hana Hidden");
        search.findViewById(R.id.btn_search_act).performClick();
        assertTrue(waitFor(() -> shownRow(search.getWindow().getDecorView(), "Hana Hidden") != null));
        shownRow(search.getWindow().getDecorView(), "Hana Hidden").findViewById(R.id.iv_follow_user).performClick();
        idle();
        ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(waitFor(() -> !contributors(host).contains(UserPrefs.getUserId())));
        Activity again = Robolectric.buildActivity(com.ixdevex.uplive.profile.ui.RankCloakingActivity.class).setup().get();
        assertTrue(waitFor(() -> texts(again.getWindow().getDecorView()).contains("Hana Hidden")));
    }

    /** F15: a VIP's cloaking search finds Plain Pia and then an official account (both with the default avatar); the row shows its badge. */
    @Test
    public void cloakingSearchShowsAnOfficialAccountsBadge() {
        Activity home = StartApp.settle();
        Jobs.buyDiamonds(2);
        register("Plain Pia");
        StartApp.server().addImServiceAccount(StartApp.server().uidOfToken(register("Official Oona")));
        Activity search = cloakingSearch(home);
        for (String name : new String[]{"Plain Pia", "Official Oona"}) {
            ((EditText) search.findViewById(R.id.edit_search)).setText(name);
            letRun(); // the search button takes no second tap within half a second
            search.findViewById(R.id.btn_search_act).performClick();
            assertTrue(waitFor(() -> shownRow(search.getWindow().getDecorView(), name) != null));
        }
        assertTrue(shownRow(search.getWindow().getDecorView(), "Official Oona").findViewById(R.id.layout_official_badge).isShown());
    }

    /** From the Me tab's cloaking row to its search page (the page's title-bar button opens it). */
    private static Activity cloakingSearch(Activity home) {
        tapMeRow(home, R.id.row_cloaking);
        Activity cloaking = opened(com.ixdevex.uplive.profile.ui.RankCloakingActivity.class);
        letRun();
        cloaking.findViewById(R.id.btn_back).performClick();
        return opened(com.ixdevex.uplive.profile.ui.RankCloakingSearchActivity.class);
    }

    /** The uids the host's contribution ranking shows. */
    private static List<Long> contributors(long host) {
        List<Long> out = new java.util.ArrayList<>();
        for (com.ixdevex.uplive.proto.MallContributionRank.UserBillContribution c : unpack(call("/events/ranking/contribution/rank", UserPrefs.getUserToken(),
                com.ixdevex.uplive.proto.RankingContributionRank.Request.newBuilder().setUid(host).setPageNo(1).build()),
                com.ixdevex.uplive.proto.RankingContributionRank.Response.class).getContributionsList()) {
            out.add(c.getUserInfo().getUid());
        }
        return out;
    }

    /** F18: a level-2 member who recharges is asked to bind a phone; he binds one, and the reward page's first reward is credited by the server. */
    @Test
    public void memberWhoBindsAPhoneTakesTheBindReward() {
        Activity home = signedIn();
        Jobs.buyDiamonds(2);
        sendGifts(UserPrefs.getUserToken(), Jobs.member("Host Hal", "en"), 2, 10);
        View me = meTab(home);
        assertTrue(waitFor(() -> UserPrefs.getProfileModel().getGrade() >= 2));
        letRun(); // the Me tab takes no second tap within half a second
        Jobs.scrollTo(me.findViewById(R.id.row_diamond)).performClick();
        Activity recharge = opened(com.ixdevex.uplive.profile.ui.DiamondListActivity.class);
        unnamed.PayClient.setPaidForTest(true);
        assertTrue(waitFor(() -> shownRow(recharge.getWindow().getDecorView(), "330") != null));
        unnamed.MallRechargeHandler.orderId = null;
        shownRow(recharge.getWindow().getDecorView(), "330").performClick();
        assertTrue(waitFor(() -> unnamed.MallRechargeHandler.orderId != null));
        assertTrue(StartApp.server().markOrderPaid(unnamed.MallRechargeHandler.orderId));
        assertTrue(unnamed.PayClient.getInstance().confirmPurchaseForTest());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Jobs.bindPhone();
        Activity rewards = opened(com.ixdevex.uplive.profile.ui.BindMobileRewardActivity.class);
        assertTrue(waitFor(() -> shownRow(rewards.getWindow().getDecorView(), "10") != null));
        long before = StartApp.server().diamonds(UserPrefs.getUserToken());
        shownRow(rewards.getWindow().getDecorView(), "10").findViewById(R.id.item_nobility_buy).performClick();
        assertTrue(waitFor(() -> StartApp.server().diamonds(UserPrefs.getUserToken()) == before + 10));
    }

    /** F4: a viewer reports the host from the user card of his room and confirms; the server keeps the report for review. */
    @Test
    public void aHostReportedFromHisUserCard() {
        long[] host = Jobs.host("Rude Rick", "Shouting");
        Activity home = StartApp.settle();
        com.ixdevex.uplive.main.hot.HotLiveListFragment hot = Jobs.fragment(home, com.ixdevex.uplive.main.hot.HotLiveListFragment.class);
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = Jobs.scrollToRow(hot.getView(), v -> v.getTag() instanceof com.ixdevex.uplive.model.db.LiveListModel
                && Long.valueOf(host[1]).equals(((com.ixdevex.uplive.model.db.LiveListModel) v.getTag()).getRoomId()))) != null));
        row[0].performClick();
        Activity room = opened(com.ixdevex.uplive.live.ui.LiveWatchActivity.class);
        String report = room.getString(R.string.room_text_menu_title_report_user);
        room.findViewById(R.id.avatarImage).performClick();
        View[] item = new View[1]; // the card (a popup over the room) lists its actions, each named in its item
        assertTrue(waitFor(() -> (item[0] = android.view.WindowManagerGlobal.getInstance().getWindowViews().stream()
                .flatMap(window -> all(window).stream()).filter(v -> v.getId() == R.id.permission_layout && v.isShown()
                        && texts(v).contains(report)).findFirst().orElse(null)) != null));
        item[0].performClick();
        idle();
        View confirm = ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(room.getString(R.string.room_btn_prompt), text(confirm));
        confirm.performClick();
        assertTrue(waitFor(() -> StartApp.server().reportersOf(host[0]).contains(UserPrefs.getUserId())));
    }

    /**
     * F18 (posting gate): the start-up data lets users of Afghanistan post only with a bound phone. A user signs in
     * with Twitter and completes his profile with that country; the record card then asks him to bind a phone, and
     * once he has bound one it opens the recorder.
     */
    @Test
    public void postingWaitsUntilAPhoneIsBound() {
        StartApp.server().requirePhoneBinding("AF", "dynamic");
        try {
            Jobs.scrollTo(com.ixdevex.uplive.main.SettingsJobsTest.settings(StartApp.settle()).findViewById(R.id.logoutText)).performClick();
            Activity login = opened(com.ixdevex.uplive.init.login.ui.LoginActivity.class);
            com.ixdevex.uplive.init.AccountJobsTest.channel(login, com.ixdevex.ppthird.PP_SHARE_CHANNEL.TWITTER).performClick();
            Activity info = opened(RegisterUpdateInfoActivity.class);
            info.findViewById(R.id.profileCountryLayout).performClick();
            ListView countries = opened(com.ixdevex.uplive.selectcountry.SelectCountryActivity.class).findViewById(R.id.city_list);
            idle();
            assertEquals("AF", ((unnamed.CountryCodeHelper.CountryInfo) countries.getItemAtPosition(1)).getCode());
            countries.performItemClick(countries.getChildAt(1), 1, 0);
            ((EditText) info.findViewById(R.id.profileUserName)).setText("Omar Ali");
            info.findViewById(R.id.profileAvatar).performClick();
            avatarFromAlbum(opened(PhotoEditActivity.class));
            assertTrue(waitFor(() -> !UserPrefs.getAvatar().isEmpty()));
            info.findViewById(R.id.profileSave).performClick();
            Activity home = opened(com.ixdevex.uplive.main.home.MainActivity.class);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            com.ixdevex.uplive.video.RecordJobsTest.recordCard(home);
            CustomDialog ask = (CustomDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomDialog && d.isShowing()
                    && texts(d.getWindow().getDecorView()).contains(home.getString(R.string.bind_mobile_dialog_text_prompt_for_dynamic))).findFirst().get();
            assertEquals(home.getString(R.string.bind_mobile_dialog_text_go_to_get_verify_code), text(ask.getButton(DialogInterface.BUTTON_NEGATIVE)));
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Jobs.bindPhone();
            assertTrue(waitFor(() -> !android.text.TextUtils.isEmpty(UserPrefs.getMobilePhone())));
            letRun(); // the home takes no second tap within half a second
            com.ixdevex.uplive.video.RecordJobsTest.recordCard(home);
            opened(com.ixdevex.uplive.record.record.RecordActivity.class);
        } finally {
            StartApp.server().requirePhoneBinding("AF");
        }
    }

    /** F9: the name page, left by its back arrow with the name cleared, opens again with the name; back there asks nothing. */
    @Test
    public void reopenedNamePageClosesOnBackWithoutAsking() {
        Activity home = signedIn();
        tapMeRow(home, R.id.txt_edit_profile);
        Activity edit = opened(ProfileEditActivity.class);
        letRun(); // the page takes no second tap within half a second
        edit.findViewById(R.id.nick_rl).performClick();
        Activity name = opened(NickEditActivity.class);
        ((EditText) name.findViewById(R.id.editname)).setText("");
        find(name.findViewById(R.id.toolbar), ImageButton.class).performClick(); // the back arrow
        assertTrue(waitFor(name::isFinishing));
        letRun();
        edit.findViewById(R.id.nick_rl).performClick();
        Activity again = opened(NickEditActivity.class);
        assertEquals(UserPrefs.getUserName(), text(again.findViewById(R.id.editname)));
        again.onBackPressed();
        idle();
        assertTrue(again.isFinishing());
    }

    /** F14: on the givers' full list the user taps his own row; the list tells him it is himself instead of opening his own profile. */
    @Test
    public void tappingOwnRowOnTheGiversListSaysItIsYou() {
        Activity home = StartApp.settle();
        sendGifts(UserPrefs.getUserToken(), Jobs.host("Given Gwen", "Talks")[0], 2, 7);
        home.findViewById(R.id.rankButton).performClick();
        Activity board = opened(com.ixdevex.uplive.profile.ui.RankActivity.class);
        Activity list = more(board, R.id.vp_gift, UserPrefs.getUserName(), "Today");
        shownRow(list.getWindow().getDecorView(), UserPrefs.getUserName()).performClick();
        assertTrue(waitFor(() -> texts(list.getWindow().getDecorView()).contains(list.getString(R.string.profile_click_self_text))));
    }
}
