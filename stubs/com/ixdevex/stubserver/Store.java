// Local stand-in for the app's backend (see StubServer): the in-memory state that its calls read
// and change (accounts and tokens, profiles, follows, rooms, feeds, gifts and balances, groups,
// check-ins, orders, uploaded files, queued IM messages).
package com.ixdevex.stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    final AtomicLong nextUid = new AtomicLong(100001);
    final AtomicLong nextId = new AtomicLong(1);
    final Map<Long, User> users = new ConcurrentHashMap<>();
    final Map<String, User> byToken = new ConcurrentHashMap<>();
    /** "bindType:thirdId" (phone, email, Facebook id, device id, ...) to user. */
    final Map<String, User> byThirdId = new ConcurrentHashMap<>();
    /** phone number to the last SMS code sent to it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** PC log-in QR code (issued to a computer's log-in page) to the uid that scanned it, 0 until scanned. */
    final Map<String, Long> pcLoginCodes = new ConcurrentHashMap<>();
    /** e-mail check code to the pending e-mail registration. */
    final Map<String, Pending> pendingEmails = new ConcurrentHashMap<>();
    final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    final Map<Long, Dynamic> dynamics = new ConcurrentHashMap<>();
    final Map<String, Order> orders = new ConcurrentHashMap<>();
    final Map<Long, Group> groups = new ConcurrentHashMap<>();
    final Map<String, Upload> files = new ConcurrentHashMap<>();
    final Map<Long, Gift> gifts = new LinkedHashMap<>();
    /** Events (activities) the operator runs, in the order they were set up. */
    final List<Event> events = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** IM messages kept per receiver, in msgVersion order, for the offline pull. */
    final Map<Long, List<com.ixdevex.garuda.im.proto.IMMessage.GMessage>> inbox = new ConcurrentHashMap<>();
    final AtomicLong msgVersion = new AtomicLong(1);
    /** Per country code, the actions ("dynamic", "comment", "txt", "barrage") its users may take only with a bound phone. */
    final Map<String, List<String>> phoneBindActions = new ConcurrentHashMap<>();
    /** Per reported user, the uids of those who reported him (the operator reviews them). */
    final Map<Long, List<Long>> reports = new ConcurrentHashMap<>();

    Store() {
        // The gift catalogue the mall sells: id, name, price in diamonds, host earning.
        addGift(1, "Rose", 1, 1);
        addGift(2, "Heart", 10, 8);
        addGift(3, "Kiss", 50, 40);
        addGift(4, "Crown", 520, 400);
        addGift(5, "Sports car", 1314, 1000);
    }

    private void addGift(long id, String name, long price, long hostBill) {
        Gift g = new Gift();
        g.id = id;
        g.name = name;
        g.price = price;
        g.hostBill = hostBill;
        gifts.put(id, g);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    synchronized User newUser(String username, boolean visitor) {
        User u = new User();
        u.uid = nextUid.getAndIncrement();
        u.username = username == null || username.isEmpty() ? (visitor ? "Guest" : "User") + u.uid : username;
        u.visitor = visitor;
        u.upliveCode = String.valueOf(u.uid);
        u.createTime = System.currentTimeMillis();
        users.put(u.uid, u);
        issueToken(u);
        return u;
    }

    /** Tokens that a login on another device replaced, to their account (calls with them are told so). */
    final Map<String, User> displaced = new ConcurrentHashMap<>();

    /** A new token for every login; the previous one stops working. */
    void issueToken(User u) {
        issueToken(u, u.deviceId);
    }

    /** The same for a login from device: a signed-in device other than it is now logged in elsewhere. */
    void issueToken(User u, String device) {
        if (u.token != null) {
            byToken.remove(u.token);
            if (!u.loggedOut && !u.deviceId.equals(device == null ? "" : device)) {
                displaced.put(u.token, u);
            }
        }
        u.token = randomHex(16);
        byToken.put(u.token, u);
    }

    void bind(User u, int bindType, String thirdId) {
        if (thirdId != null && !thirdId.isEmpty()) {
            byThirdId.put(bindType + ":" + thirdId.toLowerCase(), u);
            u.sources.put(bindType, thirdId);
        }
    }

    User findThird(int bindType, String thirdId) {
        return thirdId == null ? null : byThirdId.get(bindType + ":" + thirdId.toLowerCase());
    }

    User user(long uid) {
        return users.get(uid);
    }

    long id() {
        return nextId.getAndIncrement();
    }

    Room liveRoomOf(long uid) {
        for (Room r : rooms.values()) {
            if (r.anchorUid == uid && r.live) {
                return r;
            }
        }
        return null;
    }

    List<Room> liveRooms() {
        List<Room> out = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.live) {
                out.add(r);
            }
        }
        out.sort((a, b) -> Integer.compare(b.audience.size(), a.audience.size()));
        return out;
    }

    static final class User {
        long uid;
        String username;
        String avatar = "";
        int gender;
        String signature = "";
        String countryCode = "";
        String location = "";
        String language = "";
        String password = "";
        String token;
        String mobilePhone = "";
        String email = "";
        String setting = "";
        String pushToken = "";
        int pushType;
        String upliveCode;
        String deviceId = "";
        boolean visitor;
        boolean loggedOut;
        /** The feed rights the operator gave the user (e.g. "hotVideoManage"), comma-separated. */
        String dynamicManageRights = "";
        long diamond;
        long bill;
        long exp;
        /** Diamonds spent on gifts, and per sender the diamonds received from them. */
        long spent;
        final Map<Long, Long> contributors = new ConcurrentHashMap<>();
        long createTime;
        int vipGrade;
        double lat;
        double lng;
        final Map<Integer, String> sources = new LinkedHashMap<>();
        final Set<Long> follows = ConcurrentHashMap.newKeySet();
        final Set<Long> blocks = ConcurrentHashMap.newKeySet();
        final Set<LocalDate> checkins = ConcurrentHashMap.newKeySet();

        int grade() {
            int g = 1;
            long need = 100;
            long e = exp;
            while (e >= need) {
                e -= need;
                g++;
                need *= 2;
            }
            return g;
        }
    }

    static final class Pending {
        String email;
        String password;
        String countryCode;
        String deviceId;
        long expireTime;
    }

    static final class Room {
        long roomId;
        long anchorUid;
        String title = "";
        int liveType;
        boolean voiceFlag;
        /** Whether viewers may ask to join the host's multi-live. */
        boolean applyMultilive;
        boolean live;
        long startTime;
        long endTime;
        long likes;
        long moneyTotal;
        long maxOnline;
        final byte[] m1 = randomBytes(16);
        final Set<Long> audience = new LinkedHashSet<>();
        final Set<Long> everJoined = ConcurrentHashMap.newKeySet();
        final Set<Long> muted = ConcurrentHashMap.newKeySet();
        final Map<Long, Long> contributions = new ConcurrentHashMap<>();
    }

    static final class Dynamic {
        long id;
        long uid;
        String content = "";
        int type;
        String url = "";
        String coverUrl = "";
        String topic = "";
        long createTime;
        long plays;
        /** Taken out of the video list by a manager. */
        boolean removedFromHot;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        long id;
        long uid;
        long replyUid;
        String content;
        long createTime;
    }

    /** One event: its banner shows in the event zone under its category while it runs. */
    static final class Event {
        long id;
        String category = "";
        String title = "";
        String image = "";
        String jump = "";
        /** Seconds since the epoch. */
        long beginTime;
        long endTime;
    }

    static final class Gift {
        long id;
        String name;
        long price;
        long hostBill;
        /** The gift's type as the app reads it (13: red packet). */
        int type;
    }

    static final class Order {
        String orderId;
        long uid;
        String productId = "";
        int channel;
        long diamond;
        boolean paid;
        boolean credited;
        long createTime;
    }

    static final class Group {
        long gid;
        String name = "";
        long owner;
        long createTime;
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> invited = ConcurrentHashMap.newKeySet();
        final Set<Long> muted = ConcurrentHashMap.newKeySet();
    }

    static final class Upload {
        String contentType;
        byte[] data;
    }
}
