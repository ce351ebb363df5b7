// Local stand-in for the app's backend (see StubServer): the IM service over TCP. Frames are
// varint32-length-prefixed garuda.im GMessage. Login (type 1) carries AES(Ck{uId,timestamp}) under
// the key /im/presence/auth issued; bodies both ways are AES/ECB/PKCS5 under that key (32-byte
// zero-padded, as the client's AesCipher). Handles login, heartbeat (type 2/80), logout (type 4),
// acks (type 5), user messages (7, 9, 10, 14) to rId, group messages (8) to the group's members,
// and the offline pull (type 3, answered by type 12).
package com.ixdevex.stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.im.proto.IMMessage.GMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class ImServer {
    static final String AUTH = "com.ixdevex.garuda.im.proto.IMPresenceAuth.";
    static final String REGISTER = "com.ixdevex.garuda.im.proto.IMServerActivity.Register";
    static final String OFFLINE = "com.ixdevex.garuda.im.proto.IMMsgActivity.OfflineRes";
    static final String CONTENT = "com.ixdevex.garuda.im.proto.IMMsgContent.";
    // Register.rResult values the client's ImLoginStatusHandler acts on.
    static final int LOGIN_OK = 0;
    static final int LOGIN_RECONNECT = 1;

    private final StubServer server;
    private final ServerSocket socket;
    private final Map<Long, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Long, Set<Conn>> online = new ConcurrentHashMap<>();
    /** Users whose line is down: their logins are closed unanswered. */
    final Set<Long> down = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;
    /** Feedback each user sent to a service or official account, as "type:vipUid:description". */
    final Map<Long, List<String>> feedback = new ConcurrentHashMap<>();
    /** Accounts that serve VIP users (customer service): every user may write to them. */
    final Set<Long> serviceAccounts = ConcurrentHashMap.newKeySet();

    /** What /im/presence/auth handed one user: the AES key and the token. */
    static final class Session {
        long uid;
        byte[] key;
        byte[] authToken;
        long expires;
    }

    final class Conn extends Frames.Conn {
        long uid;
        Session session;

        Conn(Socket s) throws IOException {
            super(s);
        }

        /** Sends m with its body encrypted under this connection's key. */
        void deliver(GMessage m) {
            GMessage out = m;
            if (!m.getBody().isEmpty() && session != null) {
                out = m.toBuilder().setBody(ByteString.copyFrom(aes(Cipher.ENCRYPT_MODE, m.getBody().toByteArray(), session.key))).build();
            }
            send(out);
        }
    }

    /** The /im/user and /im/service calls. */
    static void register(StubServer s, Store st) {
        s.on("/im/user/feedback", "ImUserFeedback", c -> {
            s.im.feedback.computeIfAbsent(c.uid(), k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(Pb.i(c.req, "type") + ":" + Pb.l(c.req, "vipUid") + ":" + Pb.s(c.req, "description"));
            return c.resp();
        });
        // A service account's list holds the VIP users it serves; anyone else's, the service accounts.
        s.on("/im/service/whitelist", "ImServiceWhitelist", c -> {
            boolean service = s.im.serviceAccounts.contains(c.uid());
            List<Map<String, Object>> users = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (u.uid != c.uid() && (service ? u.vipGrade > 0 : s.im.serviceAccounts.contains(u.uid))) {
                    Map<String, Object> m = new java.util.HashMap<>();
                    m.put("uid", u.uid);
                    m.put("userName", u.username);
                    m.put("avatar", u.avatar);
                    m.put("gender", u.gender);
                    m.put("grade", u.grade());
                    users.add(m);
                }
            }
            return c.resp().set("users", users);
        });
    }

    ImServer(StubServer server, InetAddress bind) throws IOException {
        this.server = server;
        this.socket = new ServerSocket();
        this.socket.bind(new InetSocketAddress(bind, 0));
    }

    int port() {
        return socket.getLocalPort();
    }

    void start() {
        Thread t = new Thread(this::acceptLoop, "stubserver-im");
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
        for (Set<Conn> cs : online.values()) {
            for (Conn c : cs) {
                c.close();
            }
        }
    }

    Session authorize(Store.User u) {
        Session s = new Session();
        s.uid = u.uid;
        s.key = Store.randomBytes(32);
        s.authToken = Store.randomBytes(16);
        s.expires = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        sessions.put(u.uid, s);
        return s;
    }

    boolean online(long uid) {
        Set<Conn> cs = online.get(uid);
        return cs != null && !cs.isEmpty();
    }

    /** Closes the user's IM connections (logout). */
    void kick(long uid) {
        sessions.remove(uid);
        Set<Conn> cs = online.remove(uid);
        if (cs != null) {
            for (Conn c : cs) {
                c.close();
            }
        }
    }

    /** Closes the user's IM connections as a broken line would; the session stays, so the client may log in again. */
    void drop(long uid) {
        Set<Conn> cs = online.remove(uid);
        if (cs != null) {
            for (Conn c : cs) {
                c.close();
            }
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = socket.accept();
                Conn c = new Conn(s);
                Thread t = new Thread(() -> readLoop(c), "stubserver-im-conn");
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
                handle(c, GMessage.parseFrom(frame));
            }
        } catch (Exception e) {
            // connection ends
        } finally {
            if (c.uid != 0) {
                Set<Conn> cs = online.get(c.uid);
                if (cs != null) {
                    cs.remove(c);
                }
            }
            c.close();
        }
    }

    private void handle(Conn c, GMessage m) throws Exception {
        if (m.getType() == 1) {
            login(c, m);
            return;
        }
        if (c.session == null) {
            c.send(reply(LOGIN_RECONNECT));
            return;
        }
        byte[] body = m.getBody().isEmpty() ? new byte[0] : aes(Cipher.DECRYPT_MODE, m.getBody().toByteArray(), c.session.key);
        GMessage plain = m.toBuilder().setBody(ByteString.copyFrom(body)).build();
        switch (m.getType()) {
            case 2: // heartbeat: answered so the client sees the line alive
                c.send(GMessage.newBuilder().setType(2).setMType(m.getMType()).setSId(c.uid)
                        .setSendTime(m.getSendTime()).setReceiveTime(System.currentTimeMillis()).build());
                break;
            case 3: // offline pull: mType 7 user messages, 11 system messages, after msgVersion
                ack(c, m);
                pull(c, m.getMType(), m.getMsgVersion());
                break;
            case 4:
                c.close();
                break;
            case 5: // the client's receipt of a pushed message; nothing to resend here
                break;
            case 8:
                ack(c, m);
                toGroup(c.uid, plain);
                break;
            case 7:
            case 9:
            case 10:
            case 14:
                ack(c, m);
                toUser(c.uid, plain.getRId(), plain);
                break;
            default:
                ack(c, m);
                break;
        }
    }

    private void login(Conn c, GMessage m) {
        if (down.contains(m.getSId())) {
            c.close();
            return;
        }
        Session s = sessions.get(m.getSId());
        boolean ok = false;
        if (s != null && !m.getBody().isEmpty()) {
            try {
                Message ck = Pb.parse(AUTH + "Ck", aes(Cipher.DECRYPT_MODE, m.getBody().toByteArray(), s.key));
                long ts = Pb.l(ck, "timestamp");
                ok = Pb.l(ck, "uId") == m.getSId() && Math.abs(System.currentTimeMillis() - ts) < 10 * 60 * 1000L
                        && System.currentTimeMillis() / 1000 < s.expires;
            } catch (Exception e) {
                ok = false;
            }
        }
        if (!ok) {
            c.send(reply(LOGIN_RECONNECT));
            return;
        }
        c.uid = m.getSId();
        c.session = s;
        online.computeIfAbsent(c.uid, k -> ConcurrentHashMap.newKeySet()).add(c);
        c.deliver(reply(LOGIN_OK));
    }

    private GMessage reply(int rResult) {
        byte[] body;
        try {
            body = Pb.of(REGISTER).set("rResult", rResult).build().toByteArray();
        } catch (Pb.MissingMessage e) {
            body = new byte[]{8, (byte) rResult}; // field 1 varint, as Register{rResult} encodes
        }
        return GMessage.newBuilder().setType(1).setBody(ByteString.copyFrom(body)).setReceiveTime(System.currentTimeMillis()).build();
    }

    private void ack(Conn c, GMessage m) {
        c.send(GMessage.newBuilder().setType(5).setMType(1).setMsgid(m.getMsgid()).setSId(c.uid)
                .setReceiveTime(System.currentTimeMillis()).build());
    }

    /** Stores m for uid with the next msgVersion and pushes it to uid's connections. */
    void post(long uid, GMessage m) {
        GMessage stored = m.toBuilder().setMsgVersion(server.store.msgVersion.getAndIncrement())
                .setReceiveTime(System.currentTimeMillis()).build();
        List<GMessage> box = server.store.inbox.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (box) {
            box.add(stored);
        }
        Set<Conn> cs = online.get(uid);
        if (cs != null) {
            for (Conn c : cs) {
                c.deliver(stored);
            }
        }
    }

    private void toUser(long from, long to, GMessage m) {
        Store.User target = server.store.user(to);
        if (target == null || target.blocks.contains(from)) {
            return;
        }
        post(to, m.toBuilder().setSId(from).build());
    }

    private void toGroup(long from, GMessage m) {
        Store.Group g = server.store.groups.get(m.getGId());
        if (g == null || !g.members.contains(from)) {
            return;
        }
        for (long uid : new ArrayList<>(g.members)) {
            if (uid != from) {
                post(uid, m.toBuilder().setSId(from).setRId(uid).build());
            }
        }
    }

    private void pull(Conn c, int kind, long after) {
        List<GMessage> box = server.store.inbox.getOrDefault(c.uid, new ArrayList<>());
        List<GMessage> out = new ArrayList<>();
        synchronized (box) {
            for (GMessage m : box) {
                boolean system = m.getType() == 11 || m.getType() == 6;
                if (m.getMsgVersion() > after && (kind == 11) == system) {
                    out.add(m);
                }
            }
        }
        if (out.isEmpty()) {
            return;
        }
        byte[] body = Pb.of(OFFLINE).set("offlineMsg", out).build().toByteArray();
        c.deliver(GMessage.newBuilder().setType(12).setMType(kind).setSId(c.uid)
                .setBody(ByteString.copyFrom(body)).setReceiveTime(System.currentTimeMillis()).build());
    }

    // ---- notices from HTTP calls ----

    /** A follow: mType 257 friend request (with text) when asked, 258 when it makes friends. */
    void notifyFollow(Store.User from, Store.User to, boolean addFriend, String content) {
        int mType;
        if (to.follows.contains(from.uid)) {
            mType = 258;
        } else if (addFriend) {
            mType = 257;
        } else {
            return;
        }
        byte[] body = content(CONTENT + "MsgText", java.util.Map.of("content", content == null ? "" : content));
        post(to.uid, GMessage.newBuilder().setType(7).setMType(mType).setSId(from.uid).setRId(to.uid)
                .setAppkey(Api.APP_KEY).setMsgid(Store.randomHex(8)).setSendTime(System.currentTimeMillis())
                .setBody(ByteString.copyFrom(body)).build());
    }

    /** A gift sent in a private chat: the receiver gets it as a gift message (type 7, mType 256, mFormat 8). */
    void giftNotice(Store.User from, Store.User to, Store.Gift g, int amount) {
        byte[] body = content(CONTENT + "MsgGift", java.util.Map.of("giftId", g.id, "giftName", g.name, "giftAmount", amount,
                "numContinuous", amount));
        post(to.uid, GMessage.newBuilder().setType(7).setMType(256).setMFormat(8).setSId(from.uid).setRId(to.uid)
                .setAppkey(Api.APP_KEY).setMsgid(Store.randomHex(8)).setSendTime(System.currentTimeMillis())
                .setBody(ByteString.copyFrom(body)).build());
    }

    /** A group event for one member (type 8 with gId, GroupNotice body). */
    void groupNotice(Store.Group g, long uid, int mType, Store.User actor, String gname) {
        Map<String, Object> notice = new java.util.HashMap<>();
        notice.put("gname", gname);
        notice.put("suid", actor.uid);
        notice.put("sname", actor.username);
        notice.put("tuid", List.of(uid));
        Store.User t = server.store.user(uid);
        notice.put("tname", List.of(t == null ? "" : t.username));
        byte[] body = content(CONTENT + "GroupNotice", notice);
        post(uid, GMessage.newBuilder().setType(8).setMType(mType).setGId(g.gid).setSId(actor.uid).setRId(uid)
                .setAppkey(Api.APP_KEY).setMsgid(Store.randomHex(8)).setSendTime(System.currentTimeMillis())
                .setBody(ByteString.copyFrom(body)).build());
    }

    private static byte[] content(String name, Map<String, ?> values) {
        try {
            return Pb.of(name).setAll(values).build().toByteArray();
        } catch (Pb.MissingMessage e) {
            return new byte[0];
        }
    }

    static byte[] aes(int mode, byte[] data, byte[] key) {
        try {
            byte[] k = new byte[32];
            System.arraycopy(key, 0, k, 0, Math.min(32, key.length));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(k, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("aes failed", e);
        }
    }
}
