package com.ixdevex.uplive.live;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import unnamed.ChatRoomClient;
import unnamed.MessageWrapper;
import unnamed.RoomConnectInfo;

import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.all;
import static com.ixdevex.uplive.Jobs.answer;
import static com.ixdevex.uplive.Jobs.buyDiamonds;
import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.download;
import static com.ixdevex.uplive.Jobs.find;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.letRun;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.scrollTo;
import static com.ixdevex.uplive.Jobs.server;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

    /**
     * A guest binds an account from the record button's live card and taps it again before letting the app use his
     * camera and microphone; the system's permission request ends with no answer (interrupted): the app says it lacks
     * them and opens no live.
     */
    @Test
    public void aLiveCardWhosePermissionRequestIsInterruptedOpensNoLive() {
        Activity home = StartApp.settle();
        liveCard(home);
        LiveRoomJobsTest.bindTwitter(home);
        liveCard(home);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertNotNull(asked);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[0]);
        String lacking = String.format(home.getString(R.string.permission_not_full), home.getString(R.string.app_name));
        assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains(lacking))));
        android.content.Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            String started = String.valueOf(next.getComponent());
            assertFalse(started, started.contains(ComWebViewActivity.class.getName()) || started.contains(LiveStartActivity.class.getName()));
        }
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

    /** C2: the anchor picks the voice type on the start screen: the server's room is a voice live, the room shows its voice backdrop. */
    @Test
    public void aVoiceLiveStartsAsVoiceOnTheServer() {
        Activity show = goLive("Voice only", start -> ((View) all(start.findViewById(R.id.live_type_panel)).stream()
                .filter(v -> v.getId() == R.id.type_btn_text && "Voice".contentEquals(((TextView) v).getText()))
                .findFirst().orElseThrow().getParent()).performClick()); // the type's label says what it is
        assertTrue(unpack(call("/room/room/normal/into", viewer(), RoomNormalInto.Request.newBuilder().setRoomId(myRoom()).build()),
                RoomNormalInto.Response.class).getVoiceFlag());
        assertTrue(waitFor(() -> show.findViewById(R.id.bgView).isShown()));
        assertNotNull(show.findViewById(R.id.RemoteWindowA)); // the voice streamer's windows for guests
    }

    /**
     * C6: the host turns the start screen's private switch on (its label lights up), flips HD, picks the fee 50 and
     * starts: his live streams, a viewer is asked 50.
     */
    @Test
    public void aPrivateLiveWithAFeeStartedFromTheAppAsksViewersTheFee() throws Exception {
        Activity show = goLive("Private live", start -> {
            assertEquals(android.graphics.Color.WHITE, tapLabel("Private").getCurrentTextColor());
            letRun(); // the screen takes taps 500 ms apart
            boolean hd = UserPrefs.isBroadcastHd();
            tapLabel("HD");
            assertEquals(!hd, UserPrefs.isBroadcastHd()); // the live's HD setting
            letRun();
            tapLabel("Fee");
            View[] fee = new View[1];
            assertTrue(waitFor(() -> (fee[0] = shownText("50")) != null));
            ((View) fee[0].getParent()).findViewById(R.id.backgroundView).performClick();
            shown(R.id.confirmButton).performClick();
            letRun();
        });
        assertNotNull(streamer(show)); // the live streams (to the private address the create reply gave)
        com.ixdevex.uplive.proto.ResultResponse.Result into = answer("/room/room/normal/into", viewer(),
                RoomNormalInto.Request.newBuilder().setRoomId(myRoom()).build());
        assertEquals(com.ixdevex.uplive.proto.ResultResponse.Code.SC_LIVE_ROOM_LIVE_NEED_CHARGE, into.getCode());
        assertEquals(50, unpack(into, RoomNormalInto.Response.class).getFee());
    }

    /** Taps the start screen's control that shows the word (the control around its label); returns the label. */
    private static TextView tapLabel(String word) {
        View label = shownText(word);
        assertNotNull("no control reads " + word, label);
        ((View) label.getParent()).performClick();
        return (TextView) label;
    }

    /**
     * C18: a viewer is in the room; the anchor taps his avatar in the room's top bar and mutes him from his card:
     * the server mutes him (his card now offers to unmute) and the viewer's room session hears the mute.
     */
    @Test
    public void theAnchorMutesAViewerFromHisCard() throws Exception {
        Activity show = goLive("Moderated live");
        VisitorRegister.Response guest = guest();
        BlockingQueue<MessageWrapper> inbox = new LinkedBlockingQueue<>();
        ChatRoomClient viewerSession = joins(guest.getProfile(), myRoom(), inbox);
        try {
            View[] avatar = new View[1];
            assertTrue(waitFor(() -> (avatar[0] = shown(R.id.id_avatarView)) != null));
            scrollTo(avatar[0]).performClick(); // the room's avatar strip scrolls sideways
            View[] mute = new View[1];
            assertTrue(waitFor(() -> (mute[0] = permission("Mute")) != null));
            scrollTo(mute[0]).performClick();
            LiveRoomJobsTest.tapInDialog(show.getString(R.string.room_btn_prompt));
            MessageWrapper notice = null;
            for (long end = System.currentTimeMillis() + 15000; notice == null && System.currentTimeMillis() < end; ) {
                idle();
                MessageWrapper m = inbox.poll(100, TimeUnit.MILLISECONDS);
                notice = m != null && m.getType() == 37 ? m : null;
            }
            assertNotNull("the viewer did not hear the mute", notice);
            assertEquals("ShutUp", ((ConnectorSystem.SystemNotice) notice.getProtoMessage()).getUserLabel());
            assertTrue(unpack(call("/service/chat/room/profile/get", UserPrefs.getUserToken(), ChatRoomProfileGet.Request.newBuilder()
                    .setVuid(guest.getProfile().getUid()).setRoomId(myRoom()).build()), ChatRoomProfileGet.Response.class)
                    .getCanPermissionsList().stream().anyMatch(p -> "delShutUp".equals(p.getPermission())));
        } finally {
            viewerSession.exitRoom();
        }
    }

    /**
     * C5: the anchor opens his sound effects (the server's list), fetches two clips, plays one and, once it ended and the
     * live went on a moment, the other: that one stays the one playing until all its samples went out, mixed into the
     * microphone's silence, in the audio frames the live's streamer pushed.
     */
    @Test
    public void aSoundClipIsMixedIntoTheLive() throws InterruptedException {
        // each recorder reads into one buffer, which then holds the frame the streamer last pushed: the live's audio
        java.util.Map<byte[], java.io.ByteArrayOutputStream> pushed = new java.util.concurrent.ConcurrentHashMap<>();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                pushed.computeIfAbsent(data, k -> new java.io.ByteArrayOutputStream()).write(data, offset, size);
                java.util.Arrays.fill(data, offset, offset + size, (byte) 0);
                return fill(size);
            }
        });
        Activity show = goLive("Sound live");
        show.findViewById(R.id.back_view).performClick();
        View applause = fetched("Applause");
        View laugh = fetched("Laugh");
        applause.performClick();
        assertTrue(mixing(applause));
        assertTrue(waitFor(() -> !mixing(applause)));
        byte[] live = pushed.keySet().stream().filter(b -> carried(pushed.get(b), "applause")).findFirst().orElseThrow();
        int heard = pushed.get(live).size();
        for (int i = 0; i < 5000 && pushed.get(live).size() < heard + 2 * live.length; i++) { // two more frames go out
            Thread.sleep(1);
        }
        laugh.performClick();
        assertTrue(mixing(laugh));
        assertTrue(waitFor(() -> !mixing(laugh)));
        assertTrue(carried(pushed.get(live), "laugh"));
    }

    /** The row of the anchor's sound panel that shows the name, once the device holds its clip (a tap fetches one it lacks). */
    private static View fetched(String name) {
        View[] clip = new View[1];
        assertTrue(waitFor(() -> (clip[0] = shownText(name)) != null));
        View row = (View) clip[0].getParent();
        if (row.findViewById(R.id.icon).getVisibility() == View.VISIBLE) {
            row.performClick();
            assertTrue(waitFor(() -> row.findViewById(R.id.progress).getVisibility() == View.GONE
                    && row.findViewById(R.id.icon).getVisibility() == View.GONE));
        }
        return row;
    }

    /** Whether the frames hold all the samples of the server's sound clip of the name, in order. */
    private static boolean carried(java.io.ByteArrayOutputStream frames, String name) {
        byte[] wav = download(server().httpBase() + "/sound/" + name + ".wav");
        return frames.toString(java.nio.charset.StandardCharsets.ISO_8859_1)
                .contains(new String(wav, 44, wav.length - 44, java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    /** C4: the anchor opens his tools from the room's more button, the beauty panel, and turns beauty off: the live's streamer keeps it. */
    @Test
    public void theAnchorTurnsBeautyOffWhileLive() throws Exception {
        Activity show = goLive("Beauty live");
        show.findViewById(R.id.more_button).performClick();
        View[] panel = new View[1];
        assertTrue(waitFor(() -> (panel[0] = shownText(show.getString(R.string.action_panel))) != null));
        ((View) panel[0].getParent()).performClick();
        View[] beauty = new View[1];
        assertTrue(waitFor(() -> (beauty[0] = shownText("Beauty")) != null));
        assertTrue(((android.widget.Switch) beauty[0]).isChecked());
        beauty[0].performClick();
        idle();
        assertEquals(false, streamer(show).getBeautifyConfig().isOpen);
    }

    /** The streamer of the anchor's live screen (null while none streams). */
    private static unnamed.AbstractStreamer streamer(Activity show) throws ReflectiveOperationException {
        java.lang.reflect.Field room = LiveShowActivity.class.getDeclaredField("liveController");
        room.setAccessible(true);
        java.lang.reflect.Field streamer = unnamed.LiveRoomView.class.getDeclaredField("liveStreamer");
        streamer.setAccessible(true);
        return (unnamed.AbstractStreamer) streamer.get(((unnamed.AnchorLiveRoom) room.get(show)).streamView);
    }

    /** C15: the anchor buys diamonds, opens his room's decors and picks one: the server takes its price for his room. */
    @Test
    public void theAnchorBuysADecorForHisRoom() {
        Activity show = goLive("Decor live");
        buyDiamonds(1);
        long before = diamonds();
        show.findViewById(R.id.live_root_decor_button).performClick();
        View[] decor = new View[1];
        assertTrue(waitFor(() -> (decor[0] = decor("Starry stage")) != null));
        scrollTo(decor[0]).performClick(); // the decor grid scrolls
        assertTrue(waitFor(() -> diamonds() == before - 50));
    }

    /** The shown cell of the room's decor panel that holds the decor of the name, or null. */
    private static View decor(String name) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (View v : all(window)) {
                if (v.isShown() && v.getTag() instanceof unnamed.GiftInfo3 && name.equals(((unnamed.GiftInfo3) v.getTag()).getName())) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The signed-in user's diamonds on the server. */
    private static long diamonds() {
        return unpack(call("/service/profile/get", UserPrefs.getUserToken(), ProfileGet.Request.newBuilder()
                .setVuid(UserPrefs.getUserId()).build()), ProfileGet.Response.class).getProfile().getBalance().getDiamond();
    }

    /** Whether the sound row shows as the one playing. */
    private static boolean mixing(View row) {
        return row.findViewById(R.id.background).getBackground().getConstantState()
                == row.getContext().getDrawable(R.drawable.theme_live_mix_item_rect_stroke).getConstantState();
    }

    /** The shown text view that shows exactly the text, in any window of the app, or null. */
    static View shownText(String text) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (View v : all(window)) {
                if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * C17: a viewer is in the room; the anchor taps his avatar and invites him to a video chat from his card: the server
     * gives the anchor the room's meeting and the viewer's room session hears the invite into the same meeting.
     */
    @Test
    public void theAnchorInvitesAViewerToAMultiLive() throws Exception {
        Activity show = goLive("Multi live");
        VisitorRegister.Response guest = guest();
        BlockingQueue<MessageWrapper> inbox = new LinkedBlockingQueue<>();
        ChatRoomClient viewerSession = joins(guest.getProfile(), myRoom(), inbox);
        try {
            View[] avatar = new View[1];
            assertTrue(waitFor(() -> (avatar[0] = shown(R.id.id_avatarView)) != null));
            scrollTo(avatar[0]).performClick();
            View[] invite = new View[1];
            assertTrue(waitFor(() -> (invite[0] = permission(show.getString(R.string.user_card_action_video_chat))) != null));
            scrollTo(invite[0]).performClick();
            MessageWrapper got = null;
            for (long end = System.currentTimeMillis() + 15000; got == null && System.currentTimeMillis() < end; ) {
                idle();
                MessageWrapper m = inbox.poll(100, TimeUnit.MILLISECONDS);
                got = m != null && m.getType() == 43 ? m : null;
            }
            assertNotNull("the viewer got no invite", got);
            com.google.gson.JsonObject meeting = com.google.gson.JsonParser.parseString(
                    ((ConnectorUser1V1.User1v1) got.getProtoMessage()).getContent()).getAsJsonObject().getAsJsonObject("4");
            assertTrue(meeting.get("meetingRoomName").getAsString().contains(String.valueOf(myRoom())));
            assertEquals(UserPrefs.getUserId(), got.getGMessage().getSId());
        } finally {
            viewerSession.exitRoom();
        }
    }

    /** The shown permission item of a user card (a popup over the room) that shows the name, or null. */
    private static View permission(String name) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (View v : all(window)) {
                if (v.getId() == R.id.permission_layout && v.isShown() && texts(v).contains(name)) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The guest's own device enters the room as a viewer (the server's enter reply) and holds its room session. */
    static ChatRoomClient joins(com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo guest, long roomId, BlockingQueue<MessageWrapper> inbox)
            throws InterruptedException {
        RoomNormalInto.Response into = unpack(call("/room/room/normal/into", guest.getUserToken(),
                RoomNormalInto.Request.newBuilder().setRoomId(roomId).build()), RoomNormalInto.Response.class);
        RoomConnectInfo room = new RoomConnectInfo();
        room.setRoomId(roomId);
        room.setIp(into.getIp());
        room.setPort(into.getPort());
        room.setM1(into.getM1());
        room.setUserType(UserType.NORMAL);
        ChatRoomClient client = LiveRoomJobsTest.roomSession(room, guest.getUid(), guest.getUserToken(), "viewer", inbox);
        return client;
    }

    /** Another user's token, registered as a guest on another device. */
    static String viewer() {
        return guest().getProfile().getUserToken();
    }

    /** Another user, registered as a guest on another device. */
    static VisitorRegister.Response guest() {
        return unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder().setDeviceId("viewer-" + UUID.randomUUID())
                .setCountryCode("US").build()), VisitorRegister.Response.class);
    }

    /** From the launcher: the record button's live card (binding a Twitter account first), the start screen, a title, start. */
    static Activity goLive(String title) {
        return goLive(title, start -> { });
    }

    /** As {@link #goLive(String)}, with the user's own choices on the start screen before he taps start. */
    static Activity goLive(String title, java.util.function.Consumer<Activity> choices) {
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
        choices.accept(start);
        for (View v : all(start.findViewById(R.id.share_panel_area))) { // no sharing to other apps
            if (v instanceof ImageSwitch && !((ImageSwitch) v).isNormal()) {
                scrollTo(v).performClick(); // the channels' row scrolls sideways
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
        View[] card = new View[1];
        assertTrue(waitFor(() -> (card[0] = shown(R.id.tv_alpha_live)) != null));
        card[0].performClick();
        idle();
    }

    /** The shown view of the id in any window of the app (popups included), or null. */
    static View shown(int id) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (View v : all(window)) {
                if (v.getId() == id && v.isShown()) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * G25: a viewer buys the live's subtitles, so the anchor's room starts his speech recognition; he says "the weather
     * is nice today" into the microphone (spoken by espeak-ng, at 44.1 kHz and the real pace) and the viewer's room
     * session hears the caption (13, UserMultiLang) with the words the recognizer took from it.
     */
    @Test
    public void theAnchorsSpeechReachesAViewerAsACaption() throws Exception {
        short[] phrase = spoken("the weather is nice today");
        ThreadLocal<long[]> played = ThreadLocal.withInitial(() -> new long[1]); // each recorder (an earlier test's too) hears it all
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // the phrase after 1.5 s of silence, again and again
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2) {
                    short v = sample(played.get()[0]++);
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                return fill(size);
            }

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = sample(played.get()[0]++);
                }
                return fill(size * 2) / 2;
            }

            private short sample(long n) {
                long at = n % (66150 + phrase.length) - 66150;
                return at < 0 ? 0 : phrase[(int) at];
            }
        });
        goLive("Captioned live");
        VisitorRegister.Response guest = guest();
        BlockingQueue<MessageWrapper> inbox = new LinkedBlockingQueue<>();
        ChatRoomClient viewerSession = joins(guest.getProfile(), myRoom(), inbox);
        try {
            com.ixdevex.uplive.Jobs.buyDiamonds(guest.getProfile().getUserToken(), 1);
            assertTrue(waitFor(() -> shown(R.id.id_avatarView) != null)); // both room sessions are in: the anchor sees the viewer
            call("/mall/mall/translate/action", guest.getProfile().getUserToken(), com.ixdevex.uplive.proto.MallTranslateAction.Request
                    .newBuilder().setOpType(1).setRid(UserPrefs.getUserId()).setRoomId((int) myRoom()).build());
            String caption = null;
            for (long end = System.currentTimeMillis() + 90000; caption == null && System.currentTimeMillis() < end; ) {
                idle();
                MessageWrapper m = inbox.poll(100, TimeUnit.MILLISECONDS);
                // a word of the phrase (the recognizer may hear the rest of espeak's voice otherwise)
                if (m != null && m.getType() == 35 && java.util.Arrays.stream(new String[]{"weather", "nice", "today"})
                        .anyMatch(m.getProtoMessage().toString()::contains)) {
                    caption = m.getProtoMessage().toString();
                }
            }
            assertNotNull("the viewer got no caption of the phrase", caption);
        } finally {
            viewerSession.exitRoom();
        }
    }

    /** The words spoken by espeak-ng, as 16-bit samples at the microphone's 44.1 kHz (linear resampling). */
    private static short[] spoken(String words) throws Exception {
        java.io.File wav = java.io.File.createTempFile("phrase", ".wav");
        try {
            assertEquals(0, new ProcessBuilder("espeak-ng", "-s", "130", "-w", wav.getPath(), words).start().waitFor());
            javax.sound.sampled.AudioInputStream in = javax.sound.sampled.AudioSystem.getAudioInputStream(wav);
            java.nio.ShortBuffer pcm = java.nio.ByteBuffer.wrap(in.readAllBytes()).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            double step = in.getFormat().getSampleRate() / 44100.0;
            short[] out = new short[(int) ((pcm.limit() - 1) / step)];
            for (int i = 0; i < out.length; i++) {
                int j = (int) (i * step);
                out[i] = (short) (pcm.get(j) + (pcm.get(j + 1) - pcm.get(j)) * (i * step - j));
            }
            return out;
        } finally {
            wav.delete();
        }
    }
}
