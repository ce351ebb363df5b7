package com.ixdevex.uplive.live;

import android.app.Activity;
import android.os.SystemClock;
import android.compat.Compatibility;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.IMediaProjection;
import android.media.MediaMetadataRetriever;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import unnamed.MovieEncoder;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.SharePacketActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.widget.VerticalViewPager;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountGarageStatus;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.VisitorRegister;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AppConfig;
import unnamed.ChatRoomClient;
import unnamed.ClientInfo;
import unnamed.MessageWrapper;
import unnamed.RoomConnectInfo;
import unnamed.RoomListener;
import unnamed.ScreenRecorderHolder;
import unnamed.UserPrefs;

import com.ixdevex.uplive.Jobs;
import static com.ixdevex.uplive.Jobs.all;
import static com.ixdevex.uplive.Jobs.download;
import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.fragment;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.letRun;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Part C live-room jobs, each from the launcher through the hot list into a room on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {


    /** The host's own room client (a second device) leaves the room after each test. */
    @After
    public void hostLeaves() {
        if (hostClient != null) {
            hostClient.exitRoom();
        }
    }

    private ChatRoomClient hostClient;
    private final BlockingQueue<MessageWrapper> hostInbox = new LinkedBlockingQueue<>();

    /**
     * C6: tapping a live on the hot list opens its room, which joins the room on the server; a finger's swipe up over
     * the room moves to the next live, whose room it joins.
     */
    @Test
    public void openingALiveFromTheHotListJoinsItsRoom() throws Exception {
        Host next = host("NextHost", "Next title");
        Host host = host("WatchHost", "Watch title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        assertTrue(room.getWindow().getDecorView().isShown());
        swipeUp(room);
        assertTrue(waitFor(() -> audience(next).contains(UserPrefs.getUserId())));
    }

    /**
     * A finger's swipe up over the room's pager: a press at 65% of its height, eight moves half its height up within
     * 110 ms and a release, then the frames of its slide.
     */
    private static void swipeUp(Activity room) throws InterruptedException {
        View pager = Jobs.find(room.getWindow().getDecorView(), VerticalViewPager.class);
        float x = pager.getWidth() / 2f, y = pager.getHeight() * 0.65f, up = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110 * i / 8, MotionEvent.ACTION_MOVE, x, y - up * i / 8, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - up, 0));
        Thread.sleep(700); // the room opens the page's live when 600 ms of the wall clock (not the looper's) have passed
        Jobs.slide(room);
    }

    /**
     * C6: a host's live is private with a fee. A viewer without diamonds taps it on the hot list, is asked the fee and
     * agrees: the app tells him his diamonds are too few and closes the room. He buys diamonds, taps it again and
     * agrees: the fee leaves his diamonds for the host's earnings and he is in the room.
     */
    @Test
    public void aPaidLiveAsksItsFeeAndTakesIt() {
        Host host = host("PaidHost", "Paid title", 10);
        Activity home = StartApp.settle();
        Activity room = openFromHotList(home, host);
        String fee = room.getString(R.string.tip_live_require_fee, "10");
        assertTrue(waitFor(() -> dialogShows(fee)));
        tapInDialog(room.getString(R.string.in_and_pay));
        assertTrue(waitFor(() -> dialogShows(room.getString(R.string.tip_room_diamond_not_enough))));
        tapInDialog(room.getString(R.string.cancel));
        assertTrue(room.isFinishing());
        Jobs.buyDiamonds(1);
        Activity again = openFromHotList(home, host);
        assertTrue(waitFor(() -> dialogShows(fee)));
        tapInDialog(again.getString(R.string.in_and_pay));
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        assertEquals(60 - 10, balance(UserPrefs.getUserToken(), UserPrefs.getUserId()).getDiamond());
        assertEquals(10, balance(host.token, host.uid).getBill());
        assertTrue(again.getWindow().getDecorView().isShown());
    }

    /** Whether a shown dialog shows the text. */
    private static boolean dialogShows(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(text));
    }

    /** The user's balance as the server keeps it (his own profile, with his token). */
    private static com.ixdevex.uplive.proto.UserBalanceInfoOuterClass.UserBalanceInfo balance(String token, long uid) {
        return unpack(call("/service/profile/get", token, ProfileGet.Request.newBuilder().setVuid(uid).build()),
                ProfileGet.Response.class).getProfile().getBalance();
    }

    /** C7: the room screen's socket session registers in the room and receives what another member says there. */
    @Test
    public void theRoomSessionShowsWhatTheHostSays() throws Exception {
        Host host = host("TalkHost", "Talk title");
        hostClient = hostConnects(host);
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        hostClient.send(0, ConnectorUser.UserRequest.newBuilder().setContent("welcome to my room")
                .setUserInfo(Constant.UserInfo.newBuilder().setUId(host.uid).setUserName("TalkHost")).build());
        View chat = room.findViewById(R.id.lv_chat);
        assertTrue(waitFor(() -> texts(chat).stream().anyMatch(t -> t.contains("welcome to my room"))));
        assertTrue(chat.isShown());
    }

    /** C7: what a member whose name holds the word "text" says shows in the room's chat under his name. */
    @Test
    public void aHostNamedContextShowsUnderHisNameInTheChat() throws Exception {
        Host host = host("Context", "Context title");
        hostClient = hostConnects(host);
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        hostClient.send(0, ConnectorUser.UserRequest.newBuilder().setContent("welcome to my room")
                .setUserInfo(Constant.UserInfo.newBuilder().setUId(host.uid).setUserName("Context")).build());
        View chat = room.findViewById(R.id.lv_chat);
        assertTrue(waitFor(() -> texts(chat).stream().anyMatch(t -> t.contains("welcome to my room"))));
        assertTrue(texts(chat).toString(), texts(chat).stream().anyMatch(t -> t.contains("Context: welcome to my room")));
    }

    /**
     * C8: a guest taps the room's chat button, binds an account where the app sends him (Twitter), taps it again,
     * types a text and sends it: the host gets it and the room's chat list shows it.
     */
    @Test
    public void aTextTypedInTheRoomReachesTheHostAndShowsInTheChatList() throws Exception {
        Host host = host("ChatHost", "Chat title");
        hostClient = hostConnects(host);
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        room.findViewById(R.id.my_mic_button).performClick();
        bindTwitter(room);
        room.findViewById(R.id.my_mic_button).performClick();
        idle();
        EditText input = room.findViewById(R.id.et_input);
        assertTrue(input.isShown());
        input.setText("hello everyone");
        room.findViewById(R.id.btn_send).performClick();
        MessageWrapper got = next(hostInbox, 0);
        assertNotNull("the text did not reach the host", got);
        assertEquals("hello everyone", ((ConnectorUser.UserResponse) got.getProtoMessage()).getUReq(0).getContent());
        assertEquals(UserPrefs.getUserId(), got.getGMessage().getSId());
        View chat = room.findViewById(R.id.lv_chat);
        assertTrue(waitFor(() -> texts(chat).stream().anyMatch(t -> t.contains("hello everyone"))));
    }

    /** C11: a viewer taps the room's picture: the host gets the like with the room's like total that the server counts. */
    @Test
    public void aTapOnTheRoomIsALikeTheServerCounts() throws Exception {
        Host host = host("LikeHost", "Like title");
        hostClient = hostConnects(host);
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        View picture = room.findViewById(R.id.esports_layout);
        long t = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        MessageWrapper got = next(hostInbox, 3);
        assertNotNull("the like did not reach the host", got);
        assertEquals(UserPrefs.getUserId(), got.getGMessage().getSId());
        assertEquals(1, got.getGMessage().getLikeTotal());
    }

    /**
     * C19: a viewer taps the avatar of an official host in the room's top bar, which shows the host's official badge:
     * the user card shows the host's profile from the server.
     */
    @Test
    public void theHostsAvatarOpensHisCard() {
        Host host = host("CardHost", "Card title");
        Jobs.server().addImServiceAccount(host.uid); // an official host
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        SimpleDraweeView badge = room.findViewById(R.id.iv_roundimg_avatar); // the top bar's, by his avatar
        assertTrue(badge.isShown() && badge.hasController());
        room.findViewById(R.id.avatarImage).performClick();
        assertTrue(waitFor(() -> { // the card is a popup window over the room
            for (View window : ((ShadowWindowManagerImpl) Shadow.extract(room.getWindowManager())).getViews()) {
                for (View name : Jobs.all(window)) { // the card's permission items name themselves by the same id
                    if (name.getId() == R.id.user_info_name && name.isShown() && "CardHost".contentEquals(((TextView) name).getText())) {
                        return true;
                    }
                }
            }
            return false;
        }));
    }

    /**
     * C10: a viewer who bought diamonds opens the gift panel, taps the Heart and sends it: the server takes its price
     * from him and credits the host, and the host gets the gift in the room.
     */
    @Test
    public void aGiftSentInTheRoomIsPaidAndReachesTheHost() throws Exception {
        Host host = host("GiftHost", "Gift title");
        hostClient = hostConnects(host);
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        Jobs.buyDiamonds(1);
        room.findViewById(R.id.mall_button).performClick();
        View[] heart = new View[1];
        assertTrue(waitFor(() -> (heart[0] = giftItem(room, "10")) != null));
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) heart[0].getParent();
        grid.performItemClick(heart[0], grid.getPositionForView(heart[0]), 0);
        idle();
        room.findViewById(R.id.bt_send).performClick();
        MessageWrapper got = next(hostInbox, 1);
        assertNotNull("the gift did not reach the host", got);
        assertEquals(UserPrefs.getUserId(), got.getGMessage().getSId());
        View chat = room.findViewById(R.id.lv_chat);
        assertTrue(waitFor(() -> texts(chat).stream().anyMatch(t -> t.contains("Heart"))));
        assertEquals("8", Jobs.text(room.findViewById(R.id.coinsTv))); // the host's earnings from the server
        assertTrue(all(room.getWindow().getDecorView()).stream().anyMatch(v -> v.getId() == R.id.diamond_text
                && "50".equals(Jobs.text(v)))); // his balance: 60 bought, 10 paid
    }

    /**
     * C12: another member sends a red packet in the room; the viewer taps its row in the chat and grabs it: the
     * packet shows the diamonds the server gave him (a fifth of the 80 the host does not earn).
     */
    @Test
    public void aRedPacketSentInTheRoomIsGrabbedFromTheChat() {
        Host host = host("PacketHost", "Packet title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        String sender = Jobs.memberToken("PacketSender");
        Jobs.buyDiamonds(sender, 2);
        call("/mall/mall/gift/send", sender, MallGiftSend.Request.newBuilder().setRid(host.uid).setRoomId((int) host.roomId)
                .setGiftId(6).setAmount(1).setTransactionId("packet-" + UUID.randomUUID()).build());
        View chat = room.findViewById(R.id.lv_chat);
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = chatRow(chat, "PacketSender")) != null));
        row[0].findViewById(R.id.item_content_text).performClick();
        View[] grab = new View[1];
        assertTrue(waitFor(() -> (grab[0] = shownInWindows(room, R.id.ctrl_action_button)) != null));
        grab[0].performClick();
        assertTrue(waitFor(() -> shownInWindows(room, R.id.text_amount) != null
                && "16".equals(Jobs.text(shownInWindows(room, R.id.text_amount)))));
    }

    /**
     * C13: a viewer taps the share red packet in the gift panel, puts 100 diamonds in 5 parts on the page it opens
     * and confirms: the server takes them (his balance shows 230 of 330) and the packet reaches the host, who grabs a fifth.
     */
    @Test
    public void aShareRedPacketAViewerFillsReachesTheRoom() throws Exception {
        Host host = host("ShareHost", "Share title");
        hostClient = hostConnects(host);
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        Jobs.buyDiamonds(2);
        room.findViewById(R.id.mall_button).performClick();
        View[] share = new View[1];
        assertTrue(waitFor(() -> (share[0] = gridItem(room, g -> g.getType() == 28)) != null));
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) share[0].getParent();
        grid.performItemClick(share[0], grid.getPositionForView(share[0]), 0);
        Activity page = opened(SharePacketActivity.class);
        ((EditText) page.findViewById(R.id.diamond_input)).setText("100");
        ((EditText) page.findViewById(R.id.price_input)).setText("5");
        assertTrue(waitFor(() -> page.findViewById(R.id.ok_button).isEnabled()));
        page.findViewById(R.id.ok_button).performClick();
        idle(); // the confirmation is laid out before a finger reaches its button
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) { // the confirmation, found by its text
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(page.getString(R.string.confirm_diamond_stuff))) {
                Jobs.clickButton(d, page.getString(R.string.ok));
            }
        }
        MessageWrapper got = next(hostInbox, 1);
        assertNotNull("the packet did not reach the room", got);
        String packet = ((ConnectorUser.UserGift) got.getProtoMessage()).getRedPackets(0).getRedpacketTransaction();
        assertEquals(20, unpack(call("/redpacket/redpacket/normal/take", host.token, RedpacketNormalTake.Request.newBuilder()
                .setRedpacketTransaction(packet).setRoomId(host.roomId).build()), RedpacketNormalTake.Response.class).getRedpacketAmount());
        assertTrue(waitFor(() -> all(room.getWindow().getDecorView()).stream().anyMatch(v -> v.getId() == R.id.diamond_text
                && "230".equals(Jobs.text(v)))));
    }

    /**
     * C14: a viewer opens the room's guardian panel and taps Buy at the price the server asks (100): he becomes the
     * host's guardian, which the panel, reloaded from the server, shows.
     */
    @Test
    public void aViewerBuysTheHostsGuardianInTheRoom() {
        Host host = host("GuardHost", "Guard title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        Jobs.buyDiamonds(2);
        room.findViewById(R.id.guardian_avatar).performClick();
        assertTrue(waitFor(() -> "100".equals(Jobs.text(room.findViewById(R.id.guardian_price)))));
        room.findViewById(R.id.guardian_btn).performClick();
        assertTrue(waitFor(() -> UserPrefs.getUserName().equals(Jobs.text(room.findViewById(R.id.guardian_name)))
                && "200".equals(Jobs.text(room.findViewById(R.id.guardian_price))))); // the next guardian pays a step more
        assertEquals(UserPrefs.getUserId(), unpack(call("/mall/mall/gift/guard", host.token, MallGiftGuard.Request.newBuilder()
                .setUid(host.uid).build()), MallGiftGuard.Response.class).getGuardUserInfo().getUid());
    }

    /**
     * C9: a viewer taps the host's avatar, then Whisper on his card (binding an account first, as the app asks a
     * guest), types a text and sends it: the host alone gets it as a 1:1 message in the room.
     */
    @Test
    public void aWhisperFromTheUserCardReachesTheHostAlone() throws Exception {
        Host host = host("WhisperHost", "Whisper title");
        hostClient = hostConnects(host);
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        room.findViewById(R.id.avatarImage).performClick();
        View[] whisper = new View[1];
        assertTrue(waitFor(() -> (whisper[0] = shownInWindows(room, R.id.tv_whisper)) != null));
        whisper[0].performClick();
        bindTwitter(room);
        room.findViewById(R.id.avatarImage).performClick();
        assertTrue(waitFor(() -> (whisper[0] = shownInWindows(room, R.id.tv_whisper)) != null));
        whisper[0].performClick();
        EditText input = room.findViewById(R.id.et_input);
        assertTrue(waitFor(input::isShown));
        input.setText("just for you");
        room.findViewById(R.id.btn_send).performClick();
        MessageWrapper got = next(hostInbox, 29);
        assertNotNull("the whisper did not reach the host", got);
        assertEquals(UserPrefs.getUserId(), got.getGMessage().getSId());
        assertEquals("just for you", ((ConnectorUser1V1.User1v1) got.getProtoMessage()).getContent());
    }

    /**
     * C23: the host ends his live while a viewer watches: the room shows its end screen with the host's name, and
     * its Follow button makes the viewer follow him on the server.
     */
    @Test
    public void theEndOfALiveLetsTheViewerFollowTheHost() {
        Host host = host("EndHost", "End title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        call("/room/room/anchor/quit", host.token, RoomAnchorQuit.Request.newBuilder().setRoomId(host.roomId).build());
        assertTrue(waitFor(() -> room.findViewById(R.id.panel_e).isShown()));
        assertEquals("EndHost", Jobs.text(room.findViewById(R.id.tv_e_name)));
        room.findViewById(R.id.btn_e_follow).performClick();
        assertTrue(waitFor(() -> Jobs.follows(UserPrefs.getUserToken(), UserPrefs.getUserId()).contains(host.uid)));
    }

    /**
     * C21: a viewer's gift takes the host to the top of the hosts' month rank: the room's banner says who did it.
     */
    @Test
    public void aGiftThatTakesTheHostUpTheRankShowsInTheRoomsBanner() {
        Host host = host("RankHost", "Rank title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        Jobs.buyDiamonds(4);
        room.findViewById(R.id.mall_button).performClick();
        View[] car = new View[1];
        assertTrue(waitFor(() -> (car[0] = gridItem(room, g -> "Sports car".equals(g.getName()))) != null));
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) car[0].getParent();
        grid.performItemClick(car[0], grid.getPositionForView(car[0]), 0);
        idle();
        // Frames come as the test's clock goes (200 ms an idle), not back to back: else the banner's 7 s slide, which
        // asks a frame after each frame, runs to its end (and hides the banner) within the idle it starts in.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        room.findViewById(R.id.bt_send).performClick();
        String told = UserPrefs.getUserName() + " made RankHost No.1 of the month"; // no host earned more
        View banner = room.findViewById(R.id.content_text);
        assertTrue(waitFor(() -> told.equals(Jobs.text(banner)) && banner.isShown()));
    }

    /**
     * C24: a member who rides his sports car enters the room a viewer watches: the viewer's room, having fetched the
     * mounts' effects from the server, plays the car's entrance and tells it in the chat.
     */
    @Test
    public void aMemberRidingAMountEntersTheRoomWithIt() throws Exception {
        Host host = host("MountHost", "Mount title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        Host rider = new Host();
        rider.token = Jobs.memberToken("CarRider");
        rider.uid = unpack(call("/service/profile/get", rider.token, ProfileGet.Request.getDefaultInstance()), ProfileGet.Response.class)
                .getProfile().getUid();
        Jobs.buyDiamonds(rider.token, 2);
        call("/mall/mall/mount/buy", rider.token, MallMountBuy.Request.newBuilder().setMountId(1).setMountPriceId(11).build());
        call("/mall/mall/mount/garage/status", rider.token, MallMountGarageStatus.Request.newBuilder().setMountId(1).setStatus(1).build());
        assertTrue(waitFor(() -> unnamed.CacheManager.isCached(Jobs.server().httpBase() + "/mounts/1.webp"))); // the room fetched it
        rider.room = host.room;
        rider.roomId = host.roomId;
        hostClient = hostConnects(rider);
        View chat = room.findViewById(R.id.lv_chat);
        assertTrue(waitFor(() -> chatRow(chat, "CarRider rides into the room") != null)); // a plain entrance shows no row
    }

    /**
     * C24: two members whose grades earn an entrance text, and who show it, come into the room a viewer watches one
     * after the other, the second a VIP: the chat tells the first's entrance, his banner slides over the room, and
     * when it ends hers, with her VIP grade.
     */
    @Test
    public void membersOfHighGradeEnterTheRoomWithTheirBanners() throws Exception {
        Host host = host("BannerHost", "Banner title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        String[] names = {"HighRoller", "VipLady"}, tokens = new String[2];
        for (int i = 0; i < 2; i++) {
            tokens[i] = Jobs.memberToken(names[i]);
            Jobs.server().grantExp(Jobs.server().uidOfToken(tokens[i]), 100L << 32); // grade 33
        }
        Jobs.buyDiamonds(tokens[1], 4); // 3600 diamonds: VIP3
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come as the clock goes: a banner takes its time
        hostClient = roomSession(roomOf(host), Jobs.server().uidOfToken(tokens[0]), tokens[0], names[0], true, new LinkedBlockingQueue<>());
        View chat = room.findViewById(R.id.lv_chat);
        assertTrue(waitFor(() -> all(chat).stream().anyMatch(row -> row.getParent() == chat && texts(row).contains("33") // his grade's line
                && String.join(" ", texts(row)).contains("HighRoller joined the room"))));
        ViewGroup banners = room.findViewById(R.id.enter_room_container);
        View his = banners.getChildAt(0), vip = banners.getChildAt(1); // the banner's rows: a member's, a VIP's
        assertTrue(waitFor(() -> his.isShown() && texts(his).contains("HighRoller")));
        ChatRoomClient hers = roomSession(roomOf(host), Jobs.server().uidOfToken(tokens[1]), tokens[1], names[1], true, new LinkedBlockingQueue<>());
        assertTrue(waitFor(() -> !his.isShown() && vip.isShown() && String.join(" ", texts(vip)).contains("VipLady")
                && texts(vip).contains("VIP. 3")));
        hers.exitRoom();
    }

    /**
     * A VIP member sends the host a gift in the room a viewer watches: the gift's row in the chat shows her VIP label
     * with the icon the server gives for it.
     */
    @Test
    public void aVipMembersRowInTheChatShowsHerLabelsIcon() {
        Host host = host("LabelHost", "Label title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        String token = Jobs.memberToken("LabelLady");
        Jobs.buyDiamonds(token, 4); // 3600 diamonds: VIP3
        call("/mall/mall/gift/send", token, MallGiftSend.Request.newBuilder().setRid(host.uid).setRoomId((int) host.roomId)
                .setGiftId(2).setAmount(1).setTransactionId("heart-" + UUID.randomUUID()).build());
        View chat = room.findViewById(R.id.lv_chat);
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = chatRow(chat, "LabelLady")) != null));
        ViewGroup labels = row[0].findViewById(R.id.contributionChatRoom);
        assertEquals(1, labels.getChildCount());
        SimpleDraweeView icon = labels.getChildAt(0).findViewById(R.id.mIcon);
        assertTrue(icon.isShown() && icon.hasController());
        assertTrue(icon.getController().toString(), icon.getController().toString().contains(Jobs.server().httpBase() + "/labels/vip3.png"));
    }

    /**
     * C22: a viewer whose device lets the app draw over others opens the host's profile from the room: the live goes
     * on in a floating window over it, and a tap on the window takes him back into the host's room.
     */
    @Test
    public void theLiveGoesOnInAFloatingWindowOutsideTheRoom() {
        Host host = host("FloatHost", "Float title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        room.findViewById(R.id.avatarImage).performClick();
        View[] avatar = new View[1];
        assertTrue(waitFor(() -> (avatar[0] = shownInWindows(room, R.id.user_info_avatar)) != null));
        avatar[0].performClick();
        opened(com.ixdevex.uplive.profile.ui.ProfileActivity.class);
        View[] window = new View[1];
        assertTrue(waitFor(() -> (window[0] = android.view.WindowManagerGlobal.getInstance().getWindowViews().stream()
                .filter(v -> v instanceof com.ixdevex.uplive.floatingwindow.UpVideoFloatView && v.isShown()).findFirst().orElse(null)) != null));
        long t = SystemClock.uptimeMillis();
        window[0].dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        window[0].dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Activity again = opened(LiveWatchActivity.class);
        assertEquals(Long.valueOf(host.roomId), ((com.ixdevex.uplive.model.db.LiveListModel) again.getIntent()
                .getParcelableExtra("roominfo")).getRoomId());
    }

    /**
     * C20: a viewer taps the room's game button and picks a game from the list the server gives: the game's page,
     * which the server serves, opens from the room.
     */
    @Test
    public void aGameFromTheRoomsGameListOpensItsPage() {
        Host host = host("GameHost", "Game title");
        Activity home = StartApp.settle();
        assertTrue(waitFor(() -> !unnamed.DaoManager2.getDefaultDaoSession().getLiveGameModelDao().loadAll().isEmpty())); // the home fetched the games
        HotLiveListFragment hot = fragment(home, HotLiveListFragment.class);
        assertTrue(waitFor(() -> hostRow(hot.getView(), host) != null));
        hostRow(hot.getView(), host).performClick();
        Activity room = opened(LiveWatchActivity.class);
        View games = room.findViewById(R.id.game_button);
        assertTrue(waitFor(games::isShown));
        games.performClick();
        View[] wheel = new View[1];
        assertTrue(waitFor(() -> (wheel[0] = ((ShadowWindowManagerImpl) Shadow.extract(room.getWindowManager())).getViews().stream()
                .flatMap(w -> all(w).stream()).filter(v -> v.isShown() && v instanceof TextView && "Lucky wheel".contentEquals(((TextView) v).getText()))
                .findFirst().orElse(null)) != null));
        ((View) wheel[0].getParent()).performClick();
        Activity game = opened(com.ixdevex.uplive.webview.WebViewGameActivity.class); // its page loads the model's url
        assertEquals(Jobs.server().httpBase() + "/games/wheel.html", ((com.ixdevex.uplive.webview.WebViewModel) game.getIntent().getParcelableExtra("webView")).getUrl());
        assertTrue(Jobs.find(game.getWindow().getDecorView(), android.webkit.WebView.class).isShown());
    }

    /**
     * C20 (loudspeaker): a viewer picks the loudspeaker in the room's chat input, types a text and sends it: the server
     * takes its price (30 of his 60 diamonds) and tells it to every live room, so another host's room hears it; and
     * the other room's loudspeaker shows in his room's banner.
     */
    @Test
    public void aLoudspeakerTypedInOneRoomReachesAnother() throws Exception {
        Host other = host("OtherHost", "Other title");
        hostClient = hostConnects(other);
        Host host = host("SpeakHost", "Speak title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        Jobs.buyDiamonds(1);
        room.findViewById(R.id.my_mic_button).performClick();
        bindTwitter(room);
        room.findViewById(R.id.my_mic_button).performClick();
        View[] speaker = new View[1];
        assertTrue(waitFor(() -> (speaker[0] = all(room.findViewById(R.id.rv_gift)).stream().filter(v -> v instanceof TextView
                && v.isShown() && "Loudspeaker".equals(Jobs.text(v))).findFirst().orElse(null)) != null));
        speaker[0].performClick();
        idle();
        ((EditText) room.findViewById(R.id.et_input)).setText("party in my room");
        room.findViewById(R.id.btn_send).performClick();
        MessageWrapper got;
        do {
            got = next(hostInbox, 6);
        } while (got != null && got.getGMessage().getMType() != 17);
        assertNotNull("the loudspeaker did not reach the other room", got);
        assertTrue(((com.ixdevex.garuda.chatroom.proto.ConnectorSystem.SystemBroadcast) got.getProtoMessage()).getContent()
                .endsWith("party in my room"));
        assertEquals(30, Jobs.server().diamonds(UserPrefs.getUserToken()));
        Jobs.buyDiamonds(other.token, 1);
        call("/mall/mall/gift/send", other.token, MallGiftSend.Request.newBuilder().setRoomId((int) other.roomId).setRid(other.uid)
                .setGiftId(1006).setContent("come to my room").build()); // the other room's loudspeaker
        assertTrue(waitFor(() -> Jobs.text(room.findViewById(R.id.loud_speaker_text)).equals("OtherHost : come to my room")));
    }

    /**
     * C16: a viewer asks to join the host's multi-live from the room's queue label (the host's queue lists him) and takes
     * the host's invite in the dialog it brings: his camera shows in the room's guest window and the server lists him as
     * a guest of the multi-live, until he leaves the room.
     */
    @Test
    public void aViewerJoinsTheHostsMultiLiveAndLeaves() throws Exception {
        Host host = host("MultiHost", "Multi title");
        call("/room/room/anchor/start", host.token, RoomAnchorStart.Request.newBuilder().setRoomId(host.roomId).setTitle("Multi title")
                .setApplyMultiliveFlag(true).build());
        Activity room = viewerInRoomOf(host);
        long me = UserPrefs.getUserId();
        View queue = room.findViewById(R.id.tv_user_queue);
        assertTrue(waitFor(queue::isShown));
        queue.performClick();
        assertNotNull("the host's room did not hear the apply", next(hostInbox, 43));
        assertEquals(me, unpack(call("/room/room/apply/multilive/get", host.token, RoomApplyMultiliveGet.Request.newBuilder()
                .setRoomId(host.roomId).build()), RoomApplyMultiliveGet.Response.class).getApplyMultiLiveUsers(0).getUid());
        acceptsInvite(host, room, 4); // the host takes him from his queue
        View window = room.findViewById(R.id.player_container);
        assertTrue(waitFor(() -> room.findViewById(R.id.more_button).isShown() // the conference runs (its end item)
                && all(window).stream().anyMatch(v -> v instanceof android.view.SurfaceView && v.isShown())));
        assertTrue(waitFor(() -> Jobs.server().multiliveGuests(host.roomId).contains(me))); // his first minute, 10 s on
        room.onBackPressed();
        assertTrue(waitFor(() -> !Jobs.server().multiliveGuests(host.roomId).contains(me)));
    }

    /**
     * C16: the host invites a viewer to a meeting of type 41, whose keys the guest asks for himself: he takes the invite in
     * its dialog, joins, and his camera shows in the room's guest window while the server lists him as a guest.
     */
    @Test
    public void anInvitedViewerJoinsTheHostsMeeting() throws Exception {
        Host host = host("JoinHost", "Join title");
        call("/room/room/anchor/start", host.token, RoomAnchorStart.Request.newBuilder().setRoomId(host.roomId).setTitle("Join title").build());
        Activity room = viewerInRoomOf(host);
        long me = UserPrefs.getUserId();
        acceptsInvite(host, room, 41);
        View window = room.findViewById(R.id.player_container);
        assertTrue(waitFor(() -> Jobs.server().multiliveGuests(host.roomId).contains(me)
                && all(window).stream().anyMatch(v -> v instanceof android.view.SurfaceView && v.isShown())));
    }

    /**
     * The host invites a viewer who has not yet let the app use his camera and microphone; he takes the invite and the
     * system's permission request ends with no answer (interrupted): the app says it needs them and he does not join.
     */
    @Test
    public void anInviteWhosePermissionRequestIsInterruptedIsNotJoined() throws Exception {
        Host host = host("AskHost", "Ask title");
        call("/room/room/anchor/start", host.token, RoomAnchorStart.Request.newBuilder().setRoomId(host.roomId).setTitle("Ask title").build());
        hostClient = hostConnects(host);
        Activity room = openFromHotList(host);
        long me = UserPrefs.getUserId();
        assertTrue(waitFor(() -> audience(host).contains(me)));
        acceptsInvite(host, room, 41);
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        assertNotNull(asked);
        room.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[0]);
        String needed = String.format(room.getString(R.string.permission_required), room.getString(R.string.app_name));
        assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains(needed))));
        letRun();
        assertFalse(Jobs.server().multiliveGuests(host.roomId).contains(me));
    }

    // ------------------------------------------------------------------ helpers

    /** The host's room session connects; the user, who lets the app use his camera and microphone, opens the host's room from the hot list. */
    private Activity viewerInRoomOf(Host host) throws Exception {
        hostClient = hostConnects(host);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        Activity room = openFromHotList(host);
        long me = UserPrefs.getUserId();
        assertTrue(waitFor(() -> audience(host).contains(me)));
        return room;
    }

    /**
     * C25: a viewer taps the room's screen-record button, allows the screen capture, holds the record button until the
     * timer passes 3 s and lets go; in the clip's dialog he posts it to the feed (binding an account when asked): the
     * clip's cover and the clip are uploaded and the publish page opens with the clip the server keeps.
     */
    @Test
    public void aClipRecordedFromTheRoomIsUploadedForTheFeed() throws Exception {
        Host host = host("ClipHost", "Clip title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        room.findViewById(R.id.screen_record_btn).performClick();
        allowsScreenCapture(room);
        View record = room.findViewById(R.id.capture_record);
        assertTrue(waitFor(record::isShown));
        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        File[] clip = new File[1];
        assertTrue(waitFor(() -> (clip[0] = recording()) != null));
        clipFacts(clip[0].getAbsolutePath());
        TextView timer = room.findViewById(R.id.capture_timer);
        assertTrue(waitFor(() -> timer.getText().toString().compareTo("00:03") >= 0));
        record.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        CapturePlaybackDialog[] dialog = new CapturePlaybackDialog[1];
        assertTrue(waitFor(() -> (dialog[0] = fragment(((FragmentActivity) room).getSupportFragmentManager(), CapturePlaybackDialog.class)) != null));
        ViewGroup channels = dialog[0].getView().findViewById(R.id.red_packet_btn_container);
        channels.getChildAt(1).performClick(); // post to the feed
        bindTwitter(room);
        Thread.sleep(600); // the button's guard takes no second tap within 500 ms (of the wall clock)
        channels.getChildAt(1).performClick();
        FeedContentModel post = opened(FeedPublishActivity.class).getIntent().getParcelableExtra("feedPublish");
        assertTrue(clip[0].length() > 0); // the frames of the screen, encoded
        assertArrayEquals(Files.readAllBytes(clip[0].toPath()), download(post.getResourceUrls().get(0)));
        assertArrayEquals(Files.readAllBytes(MovieEncoder.thumbnailFileFor(clip[0]).toPath()), download(post.getCoverUrl()));
    }

    /**
     * The system's consent screen for screen capture answers the app's request: allowed, with the projection it grants
     * (a token of the system's projection service that takes every call).
     */
    private static void allowsScreenCapture(Activity room) {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        assertTrue(waitFor(() -> (asked[0] = shadowOf(room).getNextStartedActivityForResult()) != null));
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (self, method, args) -> method.getName().equals("asBinder") ? token
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null);
        token.attachInterface(projection, IMediaProjection.class.getName());
        // The device's compat framework keeps the projection's callback requirement (since SDK 34) off for the app's target SDK 28.
        Compatibility.setOverrides(new Compatibility.ChangeConfig(new HashSet<>(), new HashSet<>(List.of(269849258L))));
        Bundle grant = new Bundle();
        grant.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
        shadowOf(room).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().putExtras(grant));
        idle();
    }

    /** What the device's media framework reads from the recorded clip: a 4 s video of 240x320 frames, its middle frame. */
    private static void clipFacts(String path) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
        ShadowMediaMetadataRetriever.addFrame(path, 2000000L, Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));
    }

    /** The clip file the recorder writes, once it is made (it keeps only the newest in its folder); or null. */
    private static File recording() {
        File[] files = new File(AppConfig.cacheRecordDir).listFiles((dir, name) -> name.endsWith(".mp4"));
        return files == null || files.length == 0 ? null : files[0];
    }

    /** The host invites the user in his room to a multi-live of the type; the user takes the invite in its dialog. */
    private static void acceptsInvite(Host host, Activity room, int liveType) {
        call("/room/room/normal/multiliveinvite", host.token, RoomNormalMultiliveinvite.Request.newBuilder().setRid(UserPrefs.getUserId())
                .setRoomId(host.roomId).setActionType(1).setLiveType(liveType).build());
        String accept = room.getString(R.string.stream_accept);
        assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains(accept))));
        tapInDialog(accept);
    }

    /** The item of a shown gift grid over the room whose gift passes the test, scrolled to; or null. */
    private static View gridItem(Activity room, java.util.function.Predicate<unnamed.GiftInfo3> wanted) {
        for (View v : all(room.getWindow().getDecorView())) {
            if (v instanceof android.widget.GridView && v.isShown() && ((android.widget.GridView) v).getAdapter() != null) {
                android.widget.GridView grid = (android.widget.GridView) v;
                for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                    Object item = grid.getAdapter().getItem(i);
                    if (item instanceof unnamed.GiftInfo3 && wanted.test((unnamed.GiftInfo3) item)) {
                        grid.setSelection(i);
                        idle();
                        return grid.getChildAt(i - grid.getFirstVisiblePosition());
                    }
                }
            }
        }
        return null;
    }

    /** The row of the room's chat list that shows the text, or null. */
    private static View chatRow(View chat, String text) {
        for (int i = 0; i < ((android.view.ViewGroup) chat).getChildCount(); i++) {
            View row = ((android.view.ViewGroup) chat).getChildAt(i);
            if (texts(row).stream().anyMatch(t -> t.contains(text))) {
                return row;
            }
        }
        return null;
    }

    /** The shown view of the id in any window over the room (popups included), or null. */
    static View shownInWindows(Activity room, int id) {
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(room.getWindowManager())).getViews()) {
            View v = window.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** A host's live on the server: his uid, token and room. */
    static final class Host {
        long uid;
        String token;
        long roomId;
        RoomAnchorCreate.Response room;
    }

    /** Registers another user on the server, names him and puts him live with the title. */
    static Host host(String name, String title) {
        return host(name, title, 0);
    }

    /** As {@link #host(String, String)}, his live private and asking the entry fee (diamonds) when there is one. */
    static Host host(String name, String title, long fee) {
        VisitorRegister.Response reg = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                .setDeviceId("host-" + UUID.randomUUID()).setCountryCode("US").build()), VisitorRegister.Response.class);
        Host h = new Host();
        h.uid = reg.getProfile().getUid();
        h.token = reg.getProfile().getUserToken();
        call("/service/profile/set", h.token, ProfileSet.Request.newBuilder().setUsername(name).build());
        h.room = unpack(call("/room/room/anchor/create", h.token, RoomAnchorCreate.Request.newBuilder().build()),
                RoomAnchorCreate.Response.class);
        h.roomId = h.room.getRoomId();
        call("/room/room/anchor/start", h.token, RoomAnchorStart.Request.newBuilder().setRoomId(h.roomId).setTitle(title)
                .setPrivateLiveFlag(fee > 0).setFee(fee).build());
        return h;
    }

    /**
     * The host's own device joins his room over the room service with its own room client, as BaseRoomPresenter
     * connects one (the create reply's address and m1).
     */
    private ChatRoomClient hostConnects(Host host) throws InterruptedException {
        RoomConnectInfo room = roomOf(host);
        room.setUserType(UserType.ANCHOR);
        ChatRoomClient client = roomSession(room, host.uid, host.token, "host", hostInbox);
        assertNotNull("host not registered", next(hostInbox, 11));
        return client;
    }

    /** The host's room as a device joins it: the create reply's address and m1. */
    private static RoomConnectInfo roomOf(Host host) {
        RoomConnectInfo room = new RoomConnectInfo();
        room.setRoomId(host.roomId);
        room.setIp(host.room.getIp());
        room.setPort(host.room.getPort());
        room.setM1(host.room.getM1());
        return room;
    }

    /** A device's own room session, as BaseRoomPresenter connects one: each frame it gets goes to the inbox. */
    static ChatRoomClient roomSession(RoomConnectInfo room, long uid, String token, String name, BlockingQueue<MessageWrapper> inbox) {
        return roomSession(room, uid, token, name, false, inbox);
    }

    /** As above, the device's user showing his entrance by level (his settings' choice) or not. */
    static ChatRoomClient roomSession(RoomConnectInfo room, long uid, String token, String name, boolean highText,
                                      BlockingQueue<MessageWrapper> inbox) {
        ClientInfo me = new ClientInfo();
        me.setUserId(uid);
        me.setUserToken(token);
        me.setUserName(name);
        me.setDeviceId(name + "-device");
        me.setBuildFlavor("");
        me.setVersion("2.7.2");
        me.setBuild("10528");
        me.setLanguage(AppConfig.language);
        me.setUserLabels(new ArrayList<>());
        me.setAb("");
        me.setPushEnabled(highText);
        ChatRoomClient client = new ChatRoomClient();
        client.startConnecting(new ArrayList<>(), me, room, new RoomListener() {
            @Override
            public void onMessage(RoomConnectInfo connectInfo, MessageWrapper messageWrapper) {
                inbox.add(messageWrapper);
            }

            @Override
            public void onEvent(RoomConnectInfo connectInfo, MessageWrapper messageWrapper) {
                inbox.add(messageWrapper);
            }
        });
        return client;
    }

    /** The next message of the given wrapper type within 10 s, or null. */
    private static MessageWrapper next(BlockingQueue<MessageWrapper> inbox, int type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
            idle();
            MessageWrapper m = inbox.poll(Math.min(left, 100), TimeUnit.MILLISECONDS);
            if (m != null && m.getType() == type) {
                return m;
            }
        }
        return null;
    }

    /** From the launcher: the home's hot list shows the host's live; tapping its row opens the room screen. */
    static Activity openFromHotList(Host host) {
        return openFromHotList(StartApp.settle(), host);
    }

    /** As {@link #openFromHotList(Host)}, from the home already open. */
    static Activity openFromHotList(Activity home, Host host) {
        HotLiveListFragment hot = fragment(home, HotLiveListFragment.class);
        assertTrue(waitFor(() -> hostRow(hot.getView(), host) != null));
        hostRow(hot.getView(), host).performClick();
        idle();
        return opened(LiveWatchActivity.class);
    }

    /** A guest confirms the bind dialog the app shows and binds a Twitter account on the screen it opens. */
    static void bindTwitter(Activity from) {
        tapInDialog(from.getString(R.string.confirm_use));
        Jobs.bindTwitter();
    }

    /** Taps the text (a button) of the shown dialog that holds it (other dialogs may show over a room). */
    static void tapInDialog(String text) {
        idle();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            for (View v : d.isShowing() ? all(d.getWindow().getDecorView()) : new ArrayList<View>()) {
                if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                    v.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The host's row of the list, scrolled to (rooms of earlier tests may stand above it). */
    private static View hostRow(View root, Host host) {
        return Jobs.scrollToRow(root, v -> v.getTag() instanceof com.ixdevex.uplive.model.db.LiveListModel
                && Long.valueOf(host.roomId).equals(((com.ixdevex.uplive.model.db.LiveListModel) v.getTag()).getRoomId()));
    }

    /** The shown item of a grid over the room that shows the text. */
    private static View giftItem(Activity room, String text) {
        for (View v : all(room.getWindow().getDecorView())) {
            if (v.isShown() && v.getParent() instanceof android.widget.AdapterView && texts(v).contains(text)) {
                return v;
            }
        }
        return null;
    }

    /** The uids the server lists as the room's audience. */
    static List<Long> audience(Host host) {
        RoomCommonUserlist.Response r = unpack(call("/room/room/common/userlist", host.token, RoomCommonUserlist.Request.newBuilder()
                .setRoomId(host.roomId).setPage(1).setPageSize(100).build()), RoomCommonUserlist.Response.class);
        List<Long> out = new ArrayList<>();
        for (RoomCommonUserlist.ChatroomUserInfo u : r.getChatroomUserInfosList()) {
            out.add(u.getUId());
        }
        return out;
    }

    /** A viewer spends his last diamonds on gifts (60 bought: a Kiss, then a Heart): the gift panel shows his balance of 0. */
    @Test
    public void theGiftPanelShowsABalanceOfZeroAfterTheLastDiamondsAreSpent() {
        Host host = host("ZeroHost", "Zero title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        Jobs.buyDiamonds(1);
        for (String[] gift : new String[][]{{"Kiss", "10"}, {"Heart", "0"}}) { // the gift, then the balance left
            room.findViewById(R.id.mall_button).performClick(); // a send closes the panel
            View[] item = new View[1];
            assertTrue(waitFor(() -> (item[0] = gridItem(room, g -> gift[0].equals(g.getName()))) != null));
            android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) item[0].getParent();
            grid.performItemClick(item[0], grid.getPositionForView(item[0]), 0);
            idle();
            room.findViewById(R.id.bt_send).performClick();
            assertTrue(waitFor(() -> all(room.getWindow().getDecorView()).stream().anyMatch(v -> v.getId() == R.id.diamond_text
                    && gift[1].equals(Jobs.text(v)))));
        }
    }

    /**
     * A viewer allows the room's screen capture and taps the recorder's clear button: the room's top bar (the host's
     * earnings) hides; a second tap shows it again.
     */
    @Test
    public void aSecondTapOnTheScreenRecordersClearButtonShowsTheRoomAgain() {
        Host host = host("ClearHost", "Clear title");
        Activity room = openFromHotList(host);
        assertTrue(waitFor(() -> audience(host).contains(UserPrefs.getUserId())));
        room.findViewById(R.id.screen_record_btn).performClick();
        allowsScreenCapture(room);
        View clear = room.findViewById(R.id.capture_audio_clear_button);
        View coins = room.findViewById(R.id.coinsTv);
        assertTrue(waitFor(() -> clear.isShown() && coins.isShown()));
        clear.performClick();
        assertTrue(waitFor(() -> !coins.isShown()));
        clear.performClick();
        assertTrue(waitFor(coins::isShown));
        ScreenRecorderHolder.destroy(); // as the room's onDestroy does, so the next room gets its own recorder
    }
}
