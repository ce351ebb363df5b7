// Local stand-in for the app's backend (see StubServer): the live-room chat service over TCP.
// Frames are varint32-length-prefixed garuda.chatroom GMessage. Register (type 1, plain
// RegisterRequest with the room's m1 and the user token) joins a room; client bodies after that
// are AES under authBytes = AES(m1, key = PresenceAuth.Ckm{roomId,uId}), as the client computes
// them; the server relays plain bodies. Handles register, ping (echoed), chat, barrage, likes,
// broadcasts, notices, 1:1 messages, leaving (6/4); the HTTP side adds gifts and room close.
package com.ixdevex.stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

final class RoomServer {
    static final String PKG = "com.ixdevex.garuda.chatroom.proto.";
    // GMessage.type values.
    static final int T_REGISTER = 1;
    static final int T_PRESENCE = 6;
    static final int T_USER = 10;
    static final int T_SYSTEM = 11;
    static final int T_1V1 = 13;
    // mType values.
    static final int M_CHAT = 0;
    static final int M_GIFT = 2;
    static final int M_PRIVATE = 7;
    static final int M_LIKE = 9;
    static final int M_OUT = 4;
    static final int M_JOIN = 15;
    static final int M_LEAVE = 16;
    // PresenceRegister.RegisterResponse.RegisterResult numbers.
    static final int R_SUCC = 0;
    static final int R_TOKEN_INVALID = 11;
    static final int R_ROOM_NOT_EXIST = 15;
    static final int R_ERROR_M1 = 81;
    static final String GMESSAGE = PKG + "Message.GMessage";
    // Constant.UserType names.
    static final String U_GUEST = "GUESS";
    static final String U_NORMAL = "NORMAL";
    static final String U_ANCHOR = "ANCHOR";

    private final StubServer server;
    private final ServerSocket socket;
    /** roomId to uid to connection. */
    private final Map<Long, Map<Long, Conn>> members = new ConcurrentHashMap<>();
    private volatile boolean running = true;

    final class Conn extends Frames.Conn {
        long uid;
        long roomId;
        byte[] authBytes;

        Conn(Socket s) throws IOException {
            super(s);
        }
    }

    RoomServer(StubServer server, InetAddress bind) throws IOException {
        this.server = server;
        this.socket = new ServerSocket();
        this.socket.bind(new InetSocketAddress(bind, 0));
    }

    int port() {
        return socket.getLocalPort();
    }

    void start() {
        Thread t = new Thread(this::acceptLoop, "stubserver-room");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        running = false;
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing
        }
        for (Map<Long, Conn> m : members.values()) {
            for (Conn c : m.values()) {
                c.close();
            }
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Conn c = new Conn(socket.accept());
                Thread t = new Thread(() -> readLoop(c), "stubserver-room-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void readLoop(Conn c) {
        try {
            InputStream in = c.socket.getInputStream();
            byte[] frame;
            while ((frame = Frames.read(in)) != null) {
                handle(c, Pb.parse(GMESSAGE, frame));
            }
        } catch (Exception e) {
            // connection ends
        } finally {
            if (c.roomId != 0) {
                drop(c);
            }
            c.close();
        }
    }

    private void handle(Conn c, Message m) throws Exception {
        int type = Pb.i(m, "type");
        int mType = Pb.i(m, "mType");
        if (type == T_REGISTER) {
            register(c, m);
            return;
        }
        if (c.roomId == 0) {
            return;
        }
        Store.Room room = server.store.rooms.get(c.roomId);
        if (room == null) {
            return;
        }
        ByteString sealed = Pb.bs(m, "extenseBody");
        byte[] body = sealed.isEmpty() ? new byte[0] : ImServer.aes(Cipher.DECRYPT_MODE, sealed.toByteArray(), c.authBytes);
        Pb.M out = Pb.of(m.toBuilder()).set("sId", c.uid).set("roomId", room.roomId).set("extenseBody", body)
                .set("receiveTime", System.currentTimeMillis()).set("onlineTotal", online(room.roomId))
                .set("userInfo", userInfo(room, server.store.user(c.uid)));
        switch (type) {
            case T_PRESENCE:
                if (mType == M_OUT) { // the client leaves the room
                    drop(c);
                    c.close();
                }
                return;
            case T_USER:
                if (mType == M_CHAT) {
                    if (room.muted.contains(c.uid)) {
                        return;
                    }
                    // UserRequest in, UserResponse{uReq} out.
                    Message req = Pb.parse(PKG + "ConnectorUser.UserRequest", body);
                    out.set("extenseBody", Pb.of(PKG + "ConnectorUser.UserResponse").add("uReq", req).build());
                    broadcast(room.roomId, out.build(), c.uid);
                } else if (mType == M_LIKE) {
                    room.likes++;
                    Message like = Pb.parse(PKG + "ConnectorUser.UserLikeRequest", body);
                    out.set("likeTotal", room.likes).set("extenseBody", Pb.of(PKG + "ConnectorUser.UserLikeResponse")
                            .add("uLikeReq", like).build());
                    broadcast(room.roomId, out.build(), 0);
                } else if (mType == M_PRIVATE) {
                    sendTo(room.roomId, Pb.l(m, "rId"), out.build());
                } else {
                    if (mType == 1 && room.muted.contains(c.uid)) {
                        return;
                    }
                    broadcast(room.roomId, out.build(), c.uid);
                }
                return;
            case T_1V1:
                sendTo(room.roomId, Pb.l(m, "rId"), out.build());
                return;
            default: // PING and anything else: echoed, which keeps the client's read clock fresh
                c.send(Pb.of(GMESSAGE).set("type", type).set("mType", mType).set("roomId", room.roomId).set("sId", c.uid)
                        .set("sendTime", Pb.l(m, "sendTime")).set("receiveTime", System.currentTimeMillis())
                        .set("onlineTotal", online(room.roomId)).set("moneyTotal", room.moneyTotal).set("likeTotal", room.likes).build());
        }
    }

    private void register(Conn c, Message m) throws Exception {
        Message req = Pb.parse(PKG + "PresenceRegister.RegisterRequest", Pb.bs(m, "extenseBody").toByteArray());
        Store.User u = server.store.byToken.get(Pb.s(req, "userToken"));
        long roomId = Pb.l(m, "roomId");
        Store.Room room = server.store.rooms.get(roomId);
        int result;
        if (u == null || u.uid != Pb.l(m, "sId")) {
            result = R_TOKEN_INVALID;
        } else if (room == null || (!room.live && room.anchorUid != u.uid)) {
            result = R_ROOM_NOT_EXIST;
        } else if (!ByteString.copyFrom(room.m1).equals(Pb.bs(req, "m1"))) {
            result = R_ERROR_M1;
        } else {
            result = R_SUCC;
        }
        boolean reconn = Pb.z(req, "isReconn");
        Pb.M resp = Pb.of(PKG + "PresenceRegister.RegisterResponse").set("rResult", result).set("isReconn", reconn)
                .set("isShowHighText", Pb.z(req, "isShowHighText")).set("receiveTime", System.currentTimeMillis());
        if (result == R_SUCC) {
            c.uid = u.uid;
            c.roomId = room.roomId;
            // The client keys its bodies with RoomConnectInfo's uid, which the enter/create reply
            // fills with the room's anchor (its own uid only when that is 0).
            c.authBytes = authBytes(room, room.anchorUid);
            Conn old = members.computeIfAbsent(room.roomId, k -> new ConcurrentHashMap<>()).put(u.uid, c);
            if (old != null && old != c) {
                old.close();
            }
            if (u.uid != room.anchorUid) {
                synchronized (room.audience) {
                    room.audience.add(u.uid);
                }
                room.everJoined.add(u.uid);
                room.maxOnline = Math.max(room.maxOnline, room.audience.size());
            }
            resp.set("uType", u.uid == room.anchorUid ? U_ANCHOR : (u.visitor ? U_GUEST : U_NORMAL)).set("acceptLanguage", u.language);
            List<Object> infos = new ArrayList<>();
            for (long uid : members.get(room.roomId).keySet()) {
                infos.add(userInfo(room, server.store.user(uid)));
            }
            resp.set("userInfo", infos);
        }
        Pb.M out = Pb.of(GMESSAGE).set("type", T_REGISTER).set("roomId", roomId).set("sId", Pb.l(m, "sId"))
                .set("receiveTime", System.currentTimeMillis()).set("extenseBody", resp.build())
                .set("onlineTotal", online(roomId));
        if (room != null) {
            out.set("moneyTotal", room.moneyTotal).set("likeTotal", room.likes);
        }
        if (c.roomId != 0) {
            systemUsers(room, u, M_JOIN, reconn, Pb.z(req, "isShowHighText"));
        }
        c.send(out.build());
    }

    /** Joins and leaves: SystemUserBroadcast{systemUsers[{userInfo,isReconn,isShowHighText}]} as 11/15 and 11/16. */
    private void systemUsers(Store.Room room, Store.User u, int mType, boolean reconn, boolean highText) {
        Map<String, Object> su = new HashMap<>();
        su.put("userInfo", userInfo(room, u));
        su.put("isReconn", reconn);
        su.put("isShowHighText", highText);
        byte[] body = Pb.of(PKG + "ConnectorSystem.SystemUserBroadcast").set("systemUsers", List.of(su)).build().toByteArray();
        Pb.M b = Pb.of(GMESSAGE).set("type", T_SYSTEM).set("mType", mType).set("roomId", room.roomId).set("sId", u.uid)
                .set("receiveTime", System.currentTimeMillis()).set("onlineTotal", online(room.roomId)).set("extenseBody", body)
                .set("userInfo", userInfo(room, u));
        broadcast(room.roomId, b.build(), u.uid);
    }

    Map<String, Object> userInfo(Store.Room room, Store.User u) {
        Map<String, Object> m = new HashMap<>();
        if (u == null) {
            return m;
        }
        m.put("uId", u.uid);
        m.put("uType", u.uid == room.anchorUid ? U_ANCHOR : (u.visitor ? U_GUEST : U_NORMAL));
        m.put("userName", u.username);
        m.put("userGrade", u.grade());
        m.put("userIcon", u.avatar);
        m.put("userSex", u.gender);
        m.put("acceptLanguage", u.language);
        m.put("vip", u.vipGrade);
        if (u.vipGrade > 0) { // the room reads a member's VIP grade from his labels
            m.put("userLabels", List.of("vip" + u.vipGrade));
        }
        m.put("mountId", RoomViewers.riddenMount(u.uid));
        return m;
    }

    static byte[] authBytes(Store.Room room, long uid) {
        Message ckm = Pb.of(PKG + "PresenceAuth.Ckm").set("roomId", room.roomId).set("uId", uid).build();
        return ImServer.aes(Cipher.ENCRYPT_MODE, room.m1, ckm.toByteArray());
    }

    long online(long roomId) {
        Map<Long, Conn> m = members.get(roomId);
        return m == null ? 0 : m.size();
    }

    void broadcast(long roomId, Message m, long except) {
        Map<Long, Conn> roomMembers = members.get(roomId);
        if (roomMembers == null) {
            return;
        }
        for (Map.Entry<Long, Conn> e : roomMembers.entrySet()) {
            if (e.getKey() != except) {
                e.getValue().send(m);
            }
        }
    }

    void sendTo(long roomId, long uid, Message m) {
        Map<Long, Conn> roomMembers = members.get(roomId);
        Conn c = roomMembers == null ? null : roomMembers.get(uid);
        if (c != null) {
            c.send(m);
        }
    }

    private void drop(Conn c) {
        Map<Long, Conn> m = members.get(c.roomId);
        if (m != null && m.remove(c.uid, c)) {
            Store.Room room = server.store.rooms.get(c.roomId);
            if (room != null) {
                synchronized (room.audience) {
                    room.audience.remove(c.uid);
                }
                systemUsers(room, server.store.user(c.uid), M_LEAVE, false, false);
                RoomViewers.leaveMultilive(server, room, c.uid);
            }
        }
    }

    /** /room/room/normal/out: the user leaves without the socket saying so. */
    void leave(long roomId, long uid) {
        Map<Long, Conn> m = members.get(roomId);
        Conn c = m == null ? null : m.get(uid);
        if (c != null) {
            drop(c);
            c.close();
        } else {
            Store.Room room = server.store.rooms.get(roomId);
            if (room != null) {
                synchronized (room.audience) {
                    room.audience.remove(uid);
                }
            }
        }
    }

    /** A gift sent over HTTP reaches the room as 10/2 UserGift. */
    void broadcastGift(Store.Room room, Store.User from, Store.Gift g, int amount, int comboTimes, String transactionId) {
        Map<String, Object> gift = new HashMap<>();
        gift.put("giftId", g.id);
        gift.put("sendGiftId", g.id);
        gift.put("giftName", g.name);
        gift.put("money", g.price * amount);
        gift.put("sendGiftAmount", amount);
        gift.put("giftAmount", amount);
        gift.put("numContinuous", Math.max(1, comboTimes));
        gift.put("isContinuous", comboTimes > 1);
        gift.put("transactionId", transactionId);
        gift.put("redPackets", RoomViewers.redPackets(room, from, g, amount, transactionId));
        byte[] body;
        try {
            body = Pb.of(PKG + "ConnectorUser.UserGift").setAll(gift).build().toByteArray();
        } catch (Pb.MissingMessage e) {
            return;
        }
        Pb.M b = Pb.of(GMESSAGE).set("type", T_USER).set("mType", M_GIFT).set("roomId", room.roomId).set("sId", from.uid)
                .set("rId", room.anchorUid).set("receiveTime", System.currentTimeMillis()).set("onlineTotal", online(room.roomId))
                .set("moneyTotal", room.moneyTotal).set("extenseBody", body).set("userInfo", userInfo(room, from));
        broadcast(room.roomId, b.build(), 0);
        RoomViewers.afterGift(this, server.store, room, from, g.hostBill * amount);
    }

    /** The anchor ended the live: every member gets 6/4 and is closed. */
    void closeRoom(Store.Room room) {
        Map<Long, Conn> m = members.remove(room.roomId);
        synchronized (room.audience) {
            room.audience.clear();
        }
        if (m == null) {
            return;
        }
        Message out;
        try {
            out = Pb.of(GMESSAGE).set("type", T_PRESENCE).set("mType", M_OUT).set("roomId", room.roomId).set("sId", room.anchorUid)
                    .set("receiveTime", System.currentTimeMillis()).build();
        } catch (Pb.MissingMessage e) {
            out = null;
        }
        for (Conn c : m.values()) {
            if (out != null) {
                c.send(out);
            }
            c.close();
        }
    }
}
