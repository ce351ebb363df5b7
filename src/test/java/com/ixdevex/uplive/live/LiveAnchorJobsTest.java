package com.ixdevex.uplive.live;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveStartActivity;
import com.ixdevex.uplive.profile.ProfileJobsTest;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.widget.ImageSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.all;
import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.find;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part C anchor jobs: from the launcher through the home's record button into a live of one's own on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorJobsTest {

    /** The microphone gives each buffer of silence in the time a real one takes to fill it (16-bit mono, 44.1 kHz). */
    @Before
    public void pacedMicrophone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                return fill(size);
            }

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                return fill(size * 2) / 2;
            }

            @Override
            public int readInDirectBuffer(java.nio.ByteBuffer buffer, int size, boolean blocking) {
                return fill(size);
            }
        });
    }

    private static int fill(int bytes) {
        try {
            Thread.sleep(Math.max(1, bytes * 1000L / 88200));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bytes;
    }

    /** C1: a guest taps the record button's live card, binds an account, types a title and starts: the server has his room live. */
    @Test
    public void aTitledLiveStartedFromTheHomeIsLiveOnTheServer() {
        Activity show = goLive("My first live");
        long roomId = myRoom();
        assertTrue(roomId > 0);
        assertEquals(RoomLiveStatusGet.Status.STATUS_LIVE, unpack(call("/room/room/live/status/get", UserPrefs.getUserToken(),
                RoomLiveStatusGet.Request.newBuilder().setRoomId(roomId).build()), RoomLiveStatusGet.Response.class).getStatus());
        assertTrue(show.findViewById(R.id.surface_view_main).isShown());
    }

    /** C3: a viewer came in; the anchor backs out of his live and confirms the end: the server ends it, the summary shows its viewers. */
    @Test
    public void endingALiveShowsTheServersSummary() {
        Activity show = goLive("Short live");
        long roomId = myRoom();
        call("/room/room/normal/into", viewer(), RoomNormalInto.Request.newBuilder().setRoomId(roomId).build());
        String end = show.getString(R.string.live_end_live);
        for (int i = 0; i < 5 && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(end); i++) {
            show.onBackPressed(); // each back first closes a panel that is open
            idle();
        }
        LiveRoomJobsTest.tapInDialog(end);
        TextView viewers = show.findViewById(R.id.tv_e_viewers);
        assertTrue(waitFor(() -> viewers.isShown() && "1".contentEquals(viewers.getText())));
        assertEquals(0, myRoom());
    }

    /** Another user's token, registered as a guest on another device. */
    static String viewer() {
        return unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder().setDeviceId("viewer-" + UUID.randomUUID())
                .setCountryCode("US").build()), VisitorRegister.Response.class).getProfile().getUserToken();
    }

    /** From the launcher: the record button's live card (binding a Twitter account first), the start screen, a title, start. */
    static Activity goLive(String title) {
        Activity home = StartApp.settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        liveCard(home);
        LiveRoomJobsTest.bindTwitter(home);
        liveCard(home);
        Activity agreement = opened(ComWebViewActivity.class); // the live agreement: its accept link
        WebView page = find(agreement.getWindow().getDecorView(), WebView.class);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "uplive://acceptAgreement?json={\"receive\":\"onAccepted\"}");
        idle();
        Activity start = opened(LiveStartActivity.class);
        // The start screen asks a new account for a profile photo first: he uploads one from the album (F10). The
        // app then lifts the ask once Fresco has decoded the uploaded photo and found it big enough, which needs
        // Fresco's native image pipeline that this JVM lacks; the test stands for that check's answer.
        android.app.Instrumentation system = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        LiveRoomJobsTest.tapInDialog(start.getString(R.string.string_162));
        system.callActivityOnPause(start);
        ProfileJobsTest.avatarFromAlbum(opened(PhotoEditActivity.class));
        assertTrue(waitFor(() -> !UserPrefs.getAvatar().isEmpty()));
        UserPrefs.setPhotoUploadNeeded(false);
        system.callActivityOnResume(start); // back on the start screen
        assertTrue(waitFor(() -> start.findViewById(R.id.start_btn) != null && start.findViewById(R.id.start_btn).isShown()));
        ((EditText) start.findViewById(R.id.nick_et)).setText(title);
        for (View v : all(start.findViewById(R.id.share_panel_area))) { // no sharing to other apps
            if (v instanceof ImageSwitch && !((ImageSwitch) v).isNormal()) {
                v.performClick();
            }
        }
        // the screen has its room once the loading dialog of the create call is gone
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        start.findViewById(R.id.start_btn).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains(start.getString(R.string.share_cancel))));
        LiveRoomJobsTest.tapInDialog(start.getString(R.string.share_cancel));
        Activity show = opened(LiveShowActivity.class);
        idle();
        return show;
    }

    /** The room the server lists as the signed-in user's live (0 when none). */
    static long myRoom() {
        return unpack(call("/service/profile/get", UserPrefs.getUserToken(), ProfileGet.Request.newBuilder()
                .setVuid(UserPrefs.getUserId()).build()), ProfileGet.Response.class).getProfile().getChatroomid();
    }

    private static void liveCard(Activity home) {
        home.findViewById(R.id.main_record).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_alpha_live).performClick();
        idle();
    }
}
