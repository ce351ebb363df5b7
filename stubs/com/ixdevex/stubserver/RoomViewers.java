// Local stand-in for the app's backend (see StubServer): what a viewer does in a live room beyond
// chat and plain gifts. A red-packet gift (type 13) leaves part of its price in a packet that the
// room's members grab over HTTP, each taking an equal part of what is left until it runs out or
// its time is over. A share red packet (type 28) holds the diamonds, parts and time its sender chose.
// A gift that moves its host up the hosts' receive
// rank is told to the room (11/17, a SystemBroadcast of sbType 3). A member riding a mount enters
// rooms with it (UserInfo.mountId), whose entrance effect the server serves as a small image. The
// in-room games are H5 pages the server serves; the entry list names them for the user's country.
// Multi-live as a viewer: he asks to join (the host's queue lists him and his room hears it, 50/25
// multiLive 6), joins the host's meeting, pays each minute (nothing: the host's invites are free)
// and is listed as a guest until he leaves the room (the host hears 50/25 multiLive 3) or is put out.
// A loudspeaker (gift 1006) tells its text to every live room (11/17, a SystemBroadcast of sbType 2).
package com.ixdevex.stubserver;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class RoomViewers {
    private RoomViewers() {
    }

    /** Gift types of red packets in the catalogue, and the least a share red packet holds. */
    static final int TYPE_RED_PACKET = 13;
    static final int TYPE_SHARE_PACKET = 28;
    static final long SHARE_PACKET_MIN = 10;
    /** How long a packet may be grabbed (ms after it reaches the room), and into how many parts it splits. */
    static final long PACKET_MILLIS = 60_000;
    static final int PACKET_PARTS = 5;

    /** A red packet a sender left in a room. */
    static final class Packet {
        long roomId;
        long senderUid;
        long giftId;
        long left;
        int partsLeft;
        long millis;
        long expiry;
        final Set<Long> takers = ConcurrentHashMap.newKeySet();
    }

    /** redpacketTransaction to its packet. */
    static final Map<String, Packet> PACKETS = new ConcurrentHashMap<>();

    static void register(Api api, StubServer s, Store st) {
        Store.Gift packet = new Store.Gift();
        packet.id = 6;
        packet.name = "Red packet";
        packet.price = 100;
        packet.hostBill = 20;
        packet.type = TYPE_RED_PACKET;
        st.gifts.put(packet.id, packet);
        Store.Gift share = new Store.Gift();
        share.id = 1014;
        share.name = "Share red packet";
        share.type = TYPE_SHARE_PACKET;
        st.gifts.put(share.id, share);
        Store.Gift whisper = new Store.Gift(); // a 1:1 message in a room goes as this free gift to its receiver
        whisper.id = 1004;
        whisper.name = "Whisper";
        st.gifts.put(whisper.id, whisper);
        Store.Gift speaker = new Store.Gift();
        speaker.id = LOUDSPEAKER;
        speaker.name = "Loudspeaker";
        speaker.price = 30;
        st.gifts.put(speaker.id, speaker);

        s.on("/room/room/normal/apply/multilive", "RoomNormalApplyMultilive", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null || !r.live) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room is not live");
            }
            if (!r.applyMultilive || r.anchorUid == c.uid()) {
                return fail(Code.SC_LIVE_ROOM_APPLY_MULTILIVE_NOT_ALLOW_VALUE, "the host takes no applies");
            }
            RoomAnchors.apply(r.roomId, c.uid());
            tellHost(s, r, c.user, 6, Map.of("applyMultiLiveHisId", c.uid()));
            return c.resp();
        });

        s.on("/room/room/normal/multilive/join", "RoomNormalMultiliveJoin", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null || !r.live) {
                return fail(Code.SC_LIVE_ROOM_MULTILIVE_FINISH_VALUE, "the live is over");
            }
            if (!RoomAnchors.invited(r.roomId, c.uid()) || !r.audience.contains(c.uid())) {
                return fail(Code.SC_LIVE_ROOM_CANNOT_MULTILIVE_VALUE, "only an invited viewer in the room joins");
            }
            Set<Long> guests = GUESTS.computeIfAbsent(r.roomId, k -> ConcurrentHashMap.newKeySet());
            if (!guests.contains(c.uid()) && guests.size() >= MULTILIVE_GUESTS) {
                return fail(Code.SC_LIVE_ROOM_MULTILIVE_MEMBERS_LIMIT_VALUE, "the multi-live is full");
            }
            guests.add(c.uid());
            int liveType = Pb.i(c.req, "liveType");
            com.google.gson.JsonObject meeting = RoomAnchors.meeting(r, liveType, c.uid());
            com.google.gson.JsonObject auth = new com.google.gson.JsonObject();
            auth.add(String.valueOf(liveType), meeting);
            String channel = meeting.has("channelName") ? meeting.get("channelName").getAsString()
                    : meeting.get("meetingRoomName").getAsString();
            return c.resp().set("channelName", channel).set("userName", String.valueOf(c.uid())).set("authMsg", auth.toString());
        });

        s.on("/room/room/normal/multilivepay", "RoomNormalMultilivepay", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null || !r.live) {
                return fail(Code.SC_LIVE_ROOM_MULTILIVE_FINISH_VALUE, "the live is over");
            }
            if (!RoomAnchors.invited(r.roomId, c.uid()) || !r.audience.contains(c.uid())) {
                return fail(Code.SC_LIVE_ROOM_NOT_IN_MULTILIVE_VALUE, "not in the multi-live");
            }
            // the first minute of an invited viewer who took the invite's meeting makes him a guest
            GUESTS.computeIfAbsent(r.roomId, k -> ConcurrentHashMap.newKeySet()).add(c.uid());
            int liveType = Pb.i(c.req, "liveType");
            com.google.gson.JsonObject auth = new com.google.gson.JsonObject();
            auth.add(String.valueOf(liveType), RoomAnchors.meeting(r, liveType, c.uid()));
            return c.resp().set("authMsg", auth.toString()).set("diamond", c.user.diamond);
        });

        s.on("/room/room/normal/multiliveout", "RoomNormalMultiliveout", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            long rid = l(c.req, "rid");
            if (r == null) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room does not exist");
            }
            if (r.anchorUid == c.uid() && (rid == 0 || rid == c.uid())) { // the host ends his multi-live
                for (long guest : GUESTS.getOrDefault(r.roomId, Set.of())) {
                    leaveMultilive(s, r, guest);
                }
            } else if (r.anchorUid == c.uid() || rid == 0 || rid == c.uid()) {
                leaveMultilive(s, r, rid == 0 ? c.uid() : rid);
            } else {
                return fail(Code.SC_LIVE_ROOM_RID_UID_NOTMATCH_VALUE, "not your room");
            }
            return c.resp();
        });

        // the loudspeaker the chat input offers, with free text (no fixed contents to pick from)
        s.on("/mall/mall/gift/fixedContentList", "MallGiftFixedContentList", c -> c.resp().set("fixedSwitch", true)
                .set("gifts", Map.of("giftId", speaker.id, "name", speaker.name, "price", speaker.price, "onLined", true)));

        for (long mountId : Mall.MOUNTS.keySet()) {
            s.onOpen("/mounts/" + mountId + ".webp", null, c -> new StubServer.Raw(200, "image/png", mountEffect(mountId)));
        }

        for (String[] game : GAMES) {
            s.onOpen("/games/" + game[1] + ".html", null, c -> new StubServer.Raw(200, "text/html; charset=utf-8",
                    ("<!DOCTYPE html><html><body><h1>" + game[2] + "</h1><p>room " + c.query.getOrDefault("roomId", "")
                            + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }

        s.on("/redpacket/redpacket/normal/take", "RedpacketNormalTake", c -> {
            Packet p = PACKETS.get(s(c.req, "redpacketTransaction"));
            if (p == null || p.roomId != l(c.req, "roomId") || System.currentTimeMillis() > p.expiry) {
                return fail(Code.SC_REDPACKET_OVERDUE_ERROR_VALUE, "red packet over");
            }
            long amount;
            synchronized (p) {
                if (p.takers.contains(c.uid())) {
                    return fail(Code.SC_REDPACKET_REPEAT_ERROR_VALUE, "already taken");
                }
                if (p.partsLeft == 0) {
                    return fail(Code.SC_REDPACKET_DISTRIBUTED_ERROR_VALUE, "all taken");
                }
                amount = p.partsLeft == 1 ? p.left : p.left / p.partsLeft;
                p.left -= amount;
                p.partsLeft--;
                p.takers.add(c.uid());
            }
            synchronized (c.user) {
                c.user.diamond += amount;
            }
            return c.resp().set("redpacketAmount", amount).set("userAccount", c.user.diamond);
        });
    }

    /** roomId to the viewers taking part in its host's multi-live, and how many may. */
    static final Map<Long, Set<Long>> GUESTS = new ConcurrentHashMap<>();
    static final int MULTILIVE_GUESTS = 4;

    /** The user is no longer a guest of the room's multi-live; the host hears that he went offline. */
    static void leaveMultilive(StubServer s, Store.Room r, long uid) {
        Set<Long> guests = GUESTS.get(r.roomId);
        Store.User u = s.store.user(uid);
        if (guests != null && guests.remove(uid) && u != null) {
            tellHost(s, r, u, 3, Map.of("rid", uid));
        }
    }

    /** 50/25 from the user to the room's host: a User1v1 of the multi-live kind with its JSON content. */
    private static void tellHost(StubServer s, Store.Room r, Store.User from, int multiLive, Map<String, Object> content) {
        com.google.protobuf.Message body = Pb.of(RoomServer.PKG + "ConnectorUser1V1.User1v1")
                .set("content", new com.google.gson.Gson().toJson(content)).set("multiLive", multiLive).build();
        s.room.sendTo(r.roomId, r.anchorUid, Pb.of(RoomServer.GMESSAGE).set("type", 50).set("mType", 25).set("roomId", r.roomId)
                .set("sId", from.uid).set("rId", r.anchorUid).set("sendTime", System.currentTimeMillis())
                .set("receiveTime", System.currentTimeMillis()).set("userInfo", s.room.userInfo(r, from)).set("extenseBody", body).build());
    }

    /** The gift that sends a loudspeaker. */
    static final long LOUDSPEAKER = 1006;

    /** /mall/mall/gift/send of a loudspeaker: its price leaves the sender and every live room hears its text. */
    static Object sendLoudspeaker(Api api, StubServer s, Store st, StubServer.Call c, Store.Gift g) {
        Store.Room from = st.rooms.get(l(c.req, "roomId"));
        String text = s(c.req, "content");
        if (from == null || !from.live || text.trim().isEmpty()) {
            return fail(Code.SC_PARAMETER_INVALID_VALUE, "a loudspeaker needs a live room and a text");
        }
        synchronized (c.user) {
            if (c.user.diamond < g.price) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
            }
            c.user.diamond -= g.price;
        }
        c.user.spent += g.price;
        byte[] body = Pb.of(RoomServer.PKG + "ConnectorSystem.SystemBroadcast").set("sbType", 2)
                .set("content", "<name>" + c.user.username + " : </name>" + text)
                .set("rRoomId", from.roomId).set("rAId", from.anchorUid).build().toByteArray();
        for (Store.Room r : st.rooms.values()) {
            if (r.live) {
                s.room.broadcast(r.roomId, Pb.of(RoomServer.GMESSAGE).set("type", RoomServer.T_SYSTEM).set("mType", 17)
                        .set("roomId", r.roomId).set("sId", c.uid()).set("receiveTime", System.currentTimeMillis())
                        .set("onlineTotal", s.room.online(r.roomId)).set("extenseBody", body)
                        .set("userInfo", s.room.userInfo(r, c.user)).build(), 0);
            }
        }
        return c.resp().set("diamond", c.user.diamond).set("receiveGiftId", g.id).set("sendUserInfo", api.base(c.user, null));
    }

    /** The mount the user rides (status 1 in his garage, not expired), or 0. */
    static long riddenMount(long uid) {
        long now = System.currentTimeMillis() / 1000;
        synchronized (Mall.garage(uid)) {
            for (Map.Entry<Long, long[]> e : Mall.garage(uid).entrySet()) {
                if (e.getValue()[0] == 1 && e.getValue()[1] > now) {
                    return e.getKey();
                }
            }
        }
        return 0;
    }

    /** A mount's entrance effect: a small image of its own colour. */
    static byte[] mountEffect(long mountId) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, mountId == 1 ? 0xD32F2F : 0xFFC107);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** In-room games: id, page, name. */
    static final String[][] GAMES = {{"1", "wheel", "Lucky wheel"}, {"2", "dice", "Dice"}};

    /** /service/game/entry/list: the games a room offers, each with its page and pictures. */
    static Object gameEntries(StubServer s, StubServer.Call c) {
        List<Map<String, Object>> games = new java.util.ArrayList<>();
        for (String[] game : GAMES) {
            games.add(Map.of("gameId", Long.parseLong(game[0]), "gameName", game[2], "showInRoom", 0,
                    "redirectUrl", s.httpBase() + "/games/" + game[1] + ".html",
                    "bigPicUrl", s.httpBase() + "/mounts/1.png", "smallPicUrl", s.httpBase() + "/mounts/2.png"));
        }
        return c.resp().set("gameInfo", games);
    }

    /** Rank-change kinds the room's banner tells apart: moved up, into the top ten, to the top. */
    static final int RANK_UP = 1;
    static final int RANK_TOP_TEN = 2;
    static final int RANK_FIRST = 3;

    /** The host's place among the hosts ranked by what they earned, had he earned the score; 0 when unranked. */
    static int rankOf(Store st, Store.User host, long score) {
        if (score <= 0) {
            return 0;
        }
        int rank = 1;
        for (Store.User u : st.users.values()) {
            if (u != host && u.bill > score) {
                rank++;
            }
        }
        return rank;
    }

    /** After a gift that earned the host the diamonds: if it moved him up the receive rank, the room hears who did it. */
    static void afterGift(RoomServer rooms, Store st, Store.Room room, Store.User from, long earned) {
        Store.User host = st.user(room.anchorUid);
        if (host == null || earned <= 0) {
            return;
        }
        int before = rankOf(st, host, host.bill - earned);
        int after = rankOf(st, host, host.bill);
        if (after == 0 || (before != 0 && after >= before)) {
            return;
        }
        int type = after == 1 ? RANK_FIRST : after <= 10 && (before == 0 || before > 10) ? RANK_TOP_TEN : RANK_UP;
        String ext = new com.google.gson.Gson().toJson(Map.of("userName", from.username, "type", type));
        byte[] body = Pb.of(RoomServer.PKG + "ConnectorSystem.SystemBroadcast").set("sbType", 3).set("extJson", ext)
                .set("content", from.username).build().toByteArray();
        rooms.broadcast(room.roomId, Pb.of(RoomServer.GMESSAGE).set("type", RoomServer.T_SYSTEM).set("mType", 17)
                .set("roomId", room.roomId).set("sId", from.uid).set("receiveTime", System.currentTimeMillis())
                .set("onlineTotal", rooms.online(room.roomId)).set("extenseBody", body).set("userInfo", rooms.userInfo(room, from))
                .build(), 0);
    }

    /** /mall/mall/gift/sendVerify with no gift: may the user put a share red packet in a room. */
    static Object verifySharePacket(StubServer.Call c) {
        return c.user.diamond < SHARE_PACKET_MIN ? fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds")
                : c.resp().set("diamond", c.user.diamond);
    }

    /** /mall/mall/gift/send of a share red packet: the diamonds the sender chose go into a packet of his parts and time. */
    static Object sendSharePacket(Api api, StubServer s, Store st, StubServer.Call c, Store.Gift g) {
        com.google.protobuf.MessageOrBuilder spec = (com.google.protobuf.MessageOrBuilder) Pb.get(c.req, "mallShareRedPacket");
        long total = l(spec, "totalAmount");
        int parts = (int) l(spec, "splitNum");
        Store.Room room = st.rooms.get(l(c.req, "roomId"));
        if (room == null || !room.live) {
            return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room does not exist");
        }
        if (total < SHARE_PACKET_MIN || parts <= 0 || total < parts || l(spec, "effectiveTime") <= 0) {
            return fail(Code.SC_PARAMETER_INVALID_VALUE, "bad red packet");
        }
        String tx = s(c.req, "transactionId").isEmpty() ? Store.randomHex(8) : s(c.req, "transactionId");
        if (PACKETS.containsKey(tx)) {
            return fail(Code.SC_MALL_TRANSACTION_REPEATED_VALUE, "transaction repeated");
        }
        synchronized (c.user) {
            if (c.user.diamond < total) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
            }
            c.user.diamond -= total;
        }
        c.user.spent += total;
        Packet p = new Packet();
        p.roomId = room.roomId;
        p.senderUid = c.uid();
        p.giftId = g.id;
        p.left = total;
        p.partsLeft = parts;
        p.millis = l(spec, "effectiveTime");
        p.expiry = System.currentTimeMillis() + p.millis;
        PACKETS.put(tx, p);
        s.room.broadcastGift(room, c.user, g, 1, 0, tx);
        return c.resp().set("diamond", c.user.diamond).set("receiveGiftId", g.id).set("sendUserInfo", api.base(c.user, null))
                .set("hostAccBill", st.user(room.anchorUid).bill);
    }

    /**
     * The red packets a gift sent in a room carries (UserGift.redPackets): a share red packet its own, a red-packet
     * gift what the host does not earn of its price, in one packet; other gifts carry none.
     */
    static List<Map<String, Object>> redPackets(Store.Room room, Store.User from, Store.Gift g, int amount, String transactionId) {
        String id = transactionId;
        Packet p = PACKETS.get(id);
        if (p == null && g.type == TYPE_RED_PACKET) {
            p = new Packet();
            p.roomId = room.roomId;
            p.senderUid = from.uid;
            p.giftId = g.id;
            p.left = (g.price - g.hostBill) * amount;
            p.partsLeft = PACKET_PARTS;
            p.millis = PACKET_MILLIS;
            p.expiry = System.currentTimeMillis() + PACKET_MILLIS;
            id = transactionId.isEmpty() ? Store.randomHex(8) : transactionId;
            PACKETS.put(id, p);
        }
        if (p == null) {
            return List.of();
        }
        return List.of(Map.of("effectiveTime", p.millis, "redPacketType", 0, "redpacketTransaction", id));
    }
}
