/*
 * Tests that the stub server relays a text from the app's own client to a second client, once for
 * IM and once for a chat room. Each test registers two guests over HTTP through post, connects one
 * side through the app's code and the other through a separate client, sends one text, and asserts
 * that the receiver gets it with the sender's uid. The tests share app state (UserPrefs,
 * AppConfig.imLoggedIn, the ChatRoomClient singleton), and each finally block ends its sessions.
 * The waiting helpers next, nextOfType and await each stop after about 10 s.
 */
package com.ixdevex.stubserver;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.asiainnovations.ppim.service.IMServiceNative;
import com.google.protobuf.ByteString;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.im.proto.IMMessage.GMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.garuda.im.proto.IMServerActivity;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.VisitorRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AesCipher;
import unnamed.AppConfig;
import unnamed.ChatMessageSender;
import unnamed.ChatRoomClient;
import unnamed.ClientInfo;
import unnamed.MessageWrapper;
import unnamed.PpimManager;
import unnamed.RoomConnectInfo;
import unnamed.RoomListener;
import unnamed.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server's two TCP services carry messages between clients: the app's own IM and room clients on
 * one side. The server is the run's shared one (StartApp.server()): APIConfigs takes its host once per run.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {

    /** An IM text the app sends (PpimManager login, ChatMessageSender) reaches a second client, a raw socket. */
    @Test
    public void imTextReachesTheOtherUser() throws Exception {
        StubServer server = StartApp.server();
        // Two guests with different device ids: the app logs in as me, and other is driven over a
        // raw socket.
        ProfileInfo me = guest(server, "srvtest-im-app");
        ProfileInfo other = guest(server, "srvtest-im-raw");
        Application app = RuntimeEnvironment.getApplication();
        // The app's IM login is set up to run as me. The sender-id assertion below depends on
        // this.
        UserPrefs.setUserId(me.getUid());
        UserPrefs.setUserToken(me.getUserToken());
        // The system's part: binding the app's IM service hands back its binder.
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        // Robolectric does not bind services on its own. Registering this binder lets the app's
        // bindService for IMServiceNative receive it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMServiceNative.class), service.onBind(null));
        // This flag is cleared first so that await waits for this login and not for a flag left
        // over from an earlier test.
        AppConfig.imLoggedIn = false;
        PpimManager.getInstance().connect(app, false);
        try (Socket socket = new Socket("127.0.0.1", server.imPort())) {
            // The 10 s read timeout bounds the blocking reads in nextOfType, so a frame that never
            // arrives fails the test instead of hanging it.
            socket.setSoTimeout(10000);
            // The raw client logs in first. Its key decrypts the bodies of frames sent to it.
            byte[] key = imLogin(server, other, socket);
            await(() -> AppConfig.imLoggedIn);

            ChatMessageSender.sendTextMessage(app, "hello from the app", other.getUid(), 0);

            // nextOfType skips any frames of other types that arrive before the relayed text.
            GMessage got = nextOfType(socket.getInputStream(), 7);
            assertEquals(me.getUid(), got.getSId());
            byte[] body = AesCipher.getInstance().decrypt(got.getBody().toByteArray(), key);
            assertEquals("hello from the app", IMMsgContent.MsgText.parseFrom(body).getContent());
        } finally {
            // Runs even when an assertion fails, so the app's IM session does not carry over into
            // later tests.
            PpimManager.getInstance().logout();
        }
    }

    /** A room text sent by the app's room client reaches another member of the room through the room service. */
    @Test
    public void roomTextReachesTheOtherMember() throws Exception {
        StubServer server = StartApp.server();
        ProfileInfo anchor = guest(server, "srvtest-room-anchor");
        ProfileInfo viewer = guest(server, "srvtest-room-viewer");
        // The create reply supplies the room id, ip, port and m1 that the anchor's RoomConnectInfo
        // uses. The start call runs before the viewer's into call.
        RoomAnchorCreate.Response room = post(server, anchor, "/room/room/anchor/create",
                RoomAnchorCreate.Request.newBuilder().build()).getData().unpack(RoomAnchorCreate.Response.class);
        post(server, anchor, "/room/room/anchor/start", RoomAnchorStart.Request.newBuilder().setRoomId(room.getRoomId()).build());
        RoomNormalInto.Response into = post(server, viewer, "/room/room/normal/into",
                RoomNormalInto.Request.newBuilder().setRoomId(room.getRoomId()).build()).getData().unpack(RoomNormalInto.Response.class);

        // As BaseRoomPresenter.buildLiveConfig fills them from the create and enter replies.
        RoomConnectInfo hostRoom = connectInfo(room.getRoomId(), room.getIp(), room.getPort(), room.getM1(), 0, UserType.ANCHOR);
        // The viewer's address, port and m1 come from its into reply, and its uid is the one that
        // reply returns. The host passes uid 0.
        RoomConnectInfo viewerRoom = connectInfo(room.getRoomId(), into.getIp(), into.getPort(), into.getM1(), into.getUid(), UserType.NORMAL);
        BlockingQueue<MessageWrapper> hostInbox = new LinkedBlockingQueue<>();
        BlockingQueue<MessageWrapper> viewerInbox = new LinkedBlockingQueue<>();
        // The host is a fresh instance and the viewer uses the app's singleton, so both clients
        // run in one process and the app's own client is the sender.
        ChatRoomClient host = new ChatRoomClient();
        ChatRoomClient mine = ChatRoomClient.getInstance();
        try {
            host.startConnecting(new ArrayList<>(), clientInfo(anchor), hostRoom, listener(hostInbox));
            // Waiting for each client's type 11 message means both are in the room before the text
            // is sent.
            assertNotNull("host not registered", next(hostInbox, 11));
            mine.startConnecting(new ArrayList<>(), clientInfo(viewer), viewerRoom, listener(viewerInbox));
            assertNotNull("viewer not registered", next(viewerInbox, 11));

            // As ChatMessageSender2.sendUserMessage sends a text.
            mine.send(0, ConnectorUser.UserRequest.newBuilder().setContent("hi room")
                    .setUserInfo(Constant.UserInfo.newBuilder().setUId(viewer.getUid()).setUserName(viewer.getUsername())).build());

            // Type 0 is matched. next drops messages of other types, such as events caused by the
            // viewer joining.
            MessageWrapper got = next(hostInbox, 0);
            assertNotNull("text not relayed", got);
            assertEquals("hi room", ((ConnectorUser.UserResponse) got.getProtoMessage()).getUReq(0).getContent());
            // The uid in the frame header is the viewer's, so the sender is attributed correctly.
            assertEquals(viewer.getUid(), got.getGMessage().getSId());
        } finally {
            // Both clients leave the room even when an assertion fails.
            mine.exitRoom();
            host.exitRoom();
        }
    }

    // ---------------------------------------------------------------- helpers

    private static RoomConnectInfo connectInfo(long roomId, String ip, int port, ByteString m1, long uid, UserType type) {
        RoomConnectInfo info = new RoomConnectInfo();
        info.setRoomId(roomId);
        info.setIp(ip);
        info.setPort(port);
        info.setM1(m1);
        info.setUid(uid);
        info.setUserType(type);
        return info;
    }

    /** The fields BaseRoomPresenter.enterRoom sets (the register frame needs every string). */
    private static ClientInfo clientInfo(ProfileInfo p) {
        ClientInfo info = new ClientInfo();
        info.setUserId(p.getUid());
        info.setUserToken(p.getUserToken());
        info.setUserName(p.getUsername());
        info.setDeviceId(p.getAvatar());
        info.setBuildFlavor("");
        info.setVersion("2.7.2");
        info.setBuild("10528");
        info.setLanguage(AppConfig.language);
        info.setUserLabels(new ArrayList<>());
        info.setAb("");
        return info;
    }

    /**
     * Messages and events go into one queue in arrival order. next filters them by wrapper type.
     */
    private static RoomListener listener(BlockingQueue<MessageWrapper> inbox) {
        return new RoomListener() {
            @Override
            public void onMessage(RoomConnectInfo connectInfo, MessageWrapper messageWrapper) {
                inbox.add(messageWrapper);
            }

            @Override
            public void onEvent(RoomConnectInfo connectInfo, MessageWrapper messageWrapper) {
                inbox.add(messageWrapper);
            }
        };
    }

    /** The next message of the given wrapper type within 10 s, or null. */
    private static MessageWrapper next(BlockingQueue<MessageWrapper> inbox, int type) throws InterruptedException {
        // The deadline is fixed once, and each poll waits only for the time still left, so
        // unmatched messages never extend the 10 s total. For example, if an unmatched message
        // arrives at 3 s, the next poll waits at most 7 s.
        long end = System.currentTimeMillis() + 10000;
        for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
            MessageWrapper m = inbox.poll(left, TimeUnit.MILLISECONDS);
            if (m != null && m.getType() == type) {
                return m;
            }
        }
        // Returns null after the deadline, and callers assert on it with their own message.
        return null;
    }

    /** A second device's IM login over a plain socket: /im/presence/auth, then the type 1 frame; returns its key. */
    private static byte[] imLogin(StubServer server, ProfileInfo user, Socket socket) throws Exception {
        // This is the auth call a second device makes. APP_KEY is the same key the app uses.
        IMPresenceAuth.AuthResponse auth = post(server, user, "/im/presence/auth", IMPresenceAuth.AuthRequest.newBuilder()
                .setAppkey(PpimManager.APP_KEY).setUId(user.getUid()).setUserToken(user.getUserToken()).setTermType(1).build())
                .getData().unpack(IMPresenceAuth.AuthResponse.class);
        // The m1 bytes from the auth reply are this connection's AES key.
        byte[] key = auth.getM1().toByteArray();
        // The type 1 frame's body is a Ck message holding the uid and the current time, encrypted
        // with that key.
        byte[] ck = IMPresenceAuth.Ck.newBuilder().setUId(user.getUid()).setTimestamp(System.currentTimeMillis()).build().toByteArray();
        GMessage.newBuilder().setType(1).setSId(user.getUid()).setAppkey(PpimManager.APP_KEY)
                .setBody(ByteString.copyFrom(AesCipher.getInstance().encrypt(ck, key))).build()
                .writeDelimitedTo(socket.getOutputStream());
        GMessage reply = nextOfType(socket.getInputStream(), 1);
        byte[] register = AesCipher.getInstance().decrypt(reply.getBody().toByteArray(), key);
        // The server's register reply is decrypted with the same key, and an rResult of 0 is what
        // the test expects.
        assertEquals(0, IMServerActivity.Register.parseFrom(register).getRResult());
        return key;
    }

    /** Reads frames (varint32 length, GMessage) until one of the given type; the socket times out after 10 s. */
    private static GMessage nextOfType(InputStream in, int type) throws Exception {
        while (true) {
            // parseDelimitedFrom returns null at end of stream, which the assertion reports as a
            // closed connection. A read that waits longer than the socket timeout throws instead.
            GMessage m = GMessage.parseDelimitedFrom(in);
            assertNotNull("connection closed", m);
            if (m.getType() == type) {
                return m;
            }
        }
    }

    /** Runs the main looper (HTTP replies and service binds land there) until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before the deadline, so a condition that becomes true late
        // still passes.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Queued main-looper tasks run here. The short sleep gives the app's network threads
            // time to deliver.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static ProfileInfo guest(StubServer server, String deviceId) throws Exception {
        // Passes no user, so the request carries no userToken header.
        return post(server, null, "/safe/visitor/register", VisitorRegister.Request.newBuilder().setDeviceId(deviceId).build())
                .getData().unpack(VisitorRegister.Response.class).getProfile();
    }

    private static ResultResponse.Result post(StubServer server, ProfileInfo user, String path, com.google.protobuf.Message body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.httpBase() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The body is the raw serialized request, and the reply is parsed as a Result.
        c.setRequestProperty("Content-Type", "application/x-protobuf");
        if (user != null) {
            // The header is sent only for a registered user. The guest registration sends none.
            c.setRequestProperty("userToken", user.getUserToken());
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        // HttpURLConnection throws from getInputStream on an HTTP error status, so only a
        // successful reply reaches the parse.
        try (InputStream in = c.getInputStream()) {
            ResultResponse.Result r = ResultResponse.Result.parseFrom(in);
            // The failure message names the path and the server's msg, which shows which call
            // failed.
            assertEquals(path + ": " + r.getMsg(), ResultResponse.Code.SC_SUCCESS, r.getCode());
            return r;
        }
    }
}
