package com.ixdevex.uplive.chat;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.asiainnovations.ppim.service.IMServiceNative;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.im.proto.IMMessage.GMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.garuda.im.proto.IMServerActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.service.MainService;
import com.ixdevex.uplive.widget.BadgeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import unnamed.AesCipher;
import unnamed.AppConfig;
import unnamed.IntentNavigator;
import unnamed.PpimManager;
import unnamed.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part D jobs (IM and chat), each from the launcher through the app's screens; the other side of each chat is a
 * second IM client on a plain socket, as another device would be.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private Peer peer;
    private ServiceController<MainService> mainService;

    /**
     * The system's part (TestUPApplication makes each test a fresh process): binding the app's IM service hands
     * back its binder, and the service the app started at launch is created.
     */
    @Before
    public void freshInstall() throws Exception {
        StartApp.server();
        Application app = RuntimeEnvironment.getApplication();
        IMServiceNative im = Robolectric.setupService(IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMServiceNative.class), im.onBind(null));
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && MainService.class.getName().equals(i.getComponent().getClassName())) {
                mainService = Robolectric.buildService(MainService.class, i).create().startCommand(0, 1);
            }
        }
    }

    @After
    public void logout() throws Exception {
        PpimManager.getInstance().logout();
        if (mainService != null) {
            mainService.destroy();
        }
        if (peer != null) {
            peer.close();
        }
    }

    // ------------------------------------------------------------------ D34: IM login

    @Test
    public void imLogsInWhenTheAppStarts() {
        StartApp.settle();
        assertTrue(waitFor(() -> AppConfig.flagE && StartApp.server().imOnline(UserPrefs.getUserId())));
    }

    // ------------------------------------------------------------------ D5: send a private text

    @Test
    public void textTypedInAPrivateChatReachesTheOtherUser() throws Exception {
        peer = new Peer("ChatFriend");
        Activity home = start();
        peer.befriend();
        Activity chat = openChat(home, peer);
        EditText input = chat.findViewById(R.id.chat_content);
        input.setText("hello from the app");
        chat.findViewById(R.id.chat_send).performClick();
        GMessage got = peer.next(7);
        assertEquals(UserPrefs.getUserId(), got.getSId());
        assertEquals("hello from the app", IMMsgContent.MsgText.parseFrom(peer.open(got)).getContent());
        assertTrue(waitFor(() -> texts(chat.findViewById(R.id.message_list)).contains("hello from the app")));
    }

    // ------------------------------------------------------------------ D14: receive, store, notify

    @Test
    public void textFromTheOtherUserShowsInTheOpenChat() throws Exception {
        peer = new Peer("Chatter");
        Activity home = start();
        Activity chat = openChat(home, peer);
        peer.send(UserPrefs.getUserId(), "hi from the other side");
        View list = chat.findViewById(R.id.message_list);
        assertTrue(waitFor(() -> texts(list).contains("hi from the other side")));
    }

    @Test
    public void textReceivedInTheBackgroundIsNotifiedAndOpensItsChat() throws Exception {
        peer = new Peer("Notifier");
        Activity home = start();
        // The user leaves the app: the home screen stops, the launcher is on top.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
        ShadowInstrumentation.getInstrumentation().callActivityOnStop(home);
        ActivityManager.RunningTaskInfo launcher = new ActivityManager.RunningTaskInfo();
        launcher.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(launcher));

        peer.send(UserPrefs.getUserId(), "are you there?");
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty()));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Notifier", shadowOf(n).getContentTitle().toString());
        assertEquals("are you there?", shadowOf(n).getContentText().toString());

        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        Activity chat = Robolectric.buildActivity(ChatActivity.class, tapped).setup().get();
        View list = chat.findViewById(R.id.message_list);
        assertTrue(waitFor(() -> texts(list).contains("are you there?")));
    }

    // ------------------------------------------------------------------ D4: a private chat's history

    @Test
    public void privateChatPagesBackThroughItsHistory() throws Exception {
        peer = new Peer("Historian");
        Activity home = start();
        for (int i = 1; i <= 20; i++) {
            peer.send(UserPrefs.getUserId(), "news " + i);
            Thread.sleep(5); // each arrives at its own time
        }
        TextView unread = home.findViewById(R.id.main_message_num);
        assertTrue(waitFor(() -> "20".contentEquals(unread.getText())));

        Activity chat = openChat(home, peer);
        View list = chat.findViewById(R.id.message_list);
        shows(list, "news 20");
        // The first page holds the newest 18: scrolled to its top, it begins with the third.
        ((RecyclerView) list).scrollToPosition(0);
        shows(list, "news 3");
        assertFalse(texts(list).contains("news 1"));
        // The user pulls the list down for the earlier page.
        SwipeRefreshLayout pull = chat.findViewById(R.id.refresh_layout);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        idle();
        ((RecyclerView) list).scrollToPosition(0);
        shows(list, "news 1");
    }

    // ------------------------------------------------------------------ D2: the chat list with badges

    @Test
    public void chatListShowsTheConversationWithItsUnreadBadge() throws Exception {
        peer = new Peer("Lister");
        Activity home = start();
        peer.send(UserPrefs.getUserId(), "see me in the list");
        TextView unread = home.findViewById(R.id.main_message_num);
        assertTrue(waitFor(() -> "1".contentEquals(unread.getText())));
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        View list = home.findViewById(R.id.recycle_view);
        shows(list, "Lister", "see me in the list");
        View row = null;
        for (View v : all(list)) {
            if (v instanceof TextView && "Lister".contentEquals(((TextView) v).getText())) {
                row = ((RecyclerView) list).findContainingItemView(v);
            }
        }
        List<String> badges = new ArrayList<>();
        for (View v : all(row)) {
            if (v instanceof BadgeView) {
                java.lang.reflect.Field text = BadgeView.class.getDeclaredField("badgeText");
                text.setAccessible(true);
                badges.add((String) text.get(v));
            }
        }
        assertEquals(List.of("1"), badges);
    }

    // ---------------------------------------------------------------------------------------- helpers

    /** The launcher to the home screen, where the IM has logged in. */
    private static Activity start() {
        Activity home = StartApp.settle();
        assertTrue("IM not logged in", waitFor(() -> AppConfig.flagE));
        return home;
    }

    /** Opens the private chat with the peer as the profile's chat button does. */
    private static Activity openChat(Activity from, Peer peer) {
        UserInfo user = new UserInfo();
        user.setUid(peer.uid);
        user.setUserName(peer.name);
        IntentNavigator.startUserChat(from, user);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && ChatActivity.class.getName().equals(next.getComponent().getClassName())) {
                Activity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
                idle();
                return chat;
            }
        }
        throw new AssertionError("chat not opened");
    }

    /** The other user: registered on the server with a name, logged in to the IM over a plain socket. */
    static final class Peer implements AutoCloseable {
        final long uid;
        final String token;
        final String name;
        private final Socket socket;
        private final byte[] key;

        Peer(String name) throws Exception {
            this.name = name;
            VisitorRegister.Response reg = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                    .setDeviceId("peer-" + UUID.randomUUID()).build()), VisitorRegister.Response.class);
            uid = reg.getProfile().getUid();
            token = reg.getProfile().getUserToken();
            call("/service/profile/set", token, ProfileSet.Request.newBuilder().setUsername(name).build());
            IMPresenceAuth.AuthResponse auth = unpack(call("/im/presence/auth", token, IMPresenceAuth.AuthRequest.newBuilder()
                    .setAppkey(PpimManager.APP_KEY).setUId(uid).setUserToken(token).setTermType(1).build()),
                    IMPresenceAuth.AuthResponse.class);
            key = auth.getM1().toByteArray();
            socket = new Socket("127.0.0.1", auth.getPort());
            socket.setSoTimeout(10000);
            byte[] ck = IMPresenceAuth.Ck.newBuilder().setUId(uid).setTimestamp(System.currentTimeMillis()).build().toByteArray();
            GMessage.newBuilder().setType(1).setSId(uid).setAppkey(PpimManager.APP_KEY)
                    .setBody(ByteString.copyFrom(AesCipher.getInstance().encrypt(ck, key))).build()
                    .writeDelimitedTo(socket.getOutputStream());
            assertEquals(0, IMServerActivity.Register.parseFrom(open(next(1))).getRResult());
        }

        /** The app's user and this one follow each other (friends may chat). */
        void befriend() {
            call("/service/follow/user/add", UserPrefs.getUserToken(), FollowUserAdd.Request.newBuilder().setFuid(uid).build());
            call("/service/follow/user/add", token, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
            letRun();
        }

        /** A private text (type 7, mType 256, mFormat 0), as the app sends one. */
        void send(long to, String text) throws Exception {
            byte[] body = IMMsgContent.MsgText.newBuilder().setContent(text).build().toByteArray();
            GMessage.newBuilder().setType(7).setMType(256).setMFormat(0).setSId(uid).setRId(to).setAppkey(PpimManager.APP_KEY)
                    .setMsgid(UUID.randomUUID().toString()).setSendTime(System.currentTimeMillis())
                    .setBody(ByteString.copyFrom(AesCipher.getInstance().encrypt(body, key))).build()
                    .writeDelimitedTo(socket.getOutputStream());
        }

        /** The next frame of the type (socket times out after 10 s). */
        GMessage next(int type) throws Exception {
            while (true) {
                GMessage m = GMessage.parseDelimitedFrom(socket.getInputStream());
                assertTrue("IM connection closed", m != null);
                if (m.getType() == type) {
                    return m;
                }
            }
        }

        byte[] open(GMessage m) throws Exception {
            return AesCipher.getInstance().decrypt(m.getBody().toByteArray(), key);
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }

    static ResultResponse.Result call(String path, String token, Message request) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StartApp.server().httpBase() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-protobuf");
            if (token != null) {
                c.setRequestProperty("userToken", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.toByteArray());
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                ResultResponse.Result result = ResultResponse.Result.parseFrom(buf.toByteArray());
                assertEquals(path + ": " + result.getMsg(), ResultResponse.Code.SC_SUCCESS, result.getCode());
                return result;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends Message> T unpack(ResultResponse.Result result, Class<T> type) {
        try {
            return result.getData().unpack(type);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Lets the main looper and the network threads run for about a second. */
    static void letRun() {
        for (int i = 0; i < 10; i++) {
            idle();
            sleep();
        }
    }

    /** Lets the main looper and the network threads run until the condition holds (at most 15 s). */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Waits until the view shows all the texts; fails naming what it shows. */
    static void shows(View root, String... wanted) {
        if (!waitFor(() -> texts(root).containsAll(List.of(wanted)))) {
            throw new AssertionError("expected " + List.of(wanted) + " among " + texts(root));
        }
    }

    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        if (root == null) {
            return out;
        }
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }
}
