// Local stand-in for the app's backend (see StubServer): what a host does to his own room's viewers.
// The label permissions a user may use on another in a room (mute, kick, room admin), computed from
// who he is in that room, and their use, which changes the room and tells its members (11/20 system
// notice: snType 2 adds a label, 3 removes it, 4 puts the user out). The sound effects a host mixes
// into his live: their list, and each clip as a WAV (16-bit mono PCM, 44.1 kHz) made from its name.
// The label configs: each VIP grade's label ("vip" + grade, as the room gives it), its icon and icon size.
// Multi-live as host: his invites (the guest hears them as 50/25 with the meeting room, or for type 41
// a call to join it) and the queue
// of viewers who asked to join (listed and dropped). Room decors: gifts of type 23 in the mall's
// catalogue, each with its zip package, that a host buys for his own live room.
package com.ixdevex.stubserver;

import com.google.protobuf.Message;
import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class RoomAnchors {
    private RoomAnchors() {
    }

    static final String SHUT_UP = "ShutUp";
    static final String ROOM_CONTROL = "RoomControl";
    /** How long a mute or a kick lasts, in seconds. */
    static final long KEEP_TIME = 3600;

    /** roomId to the uids the host made room admins. */
    private static final Map<Long, Set<Long>> ADMINS = new ConcurrentHashMap<>();
    /** roomId to uid to the time a kick ends (ms). */
    private static final Map<Long, Map<Long, Long>> KICKED = new ConcurrentHashMap<>();

    /** The sound effects: name and tone (Hz). */
    private static final Object[][] SOUNDS = {{"Applause", 440}, {"Laugh", 660}, {"Drum", 220}};

    /** roomId to the uids the host invited to his multi-live. */
    private static final Map<Long, Set<Long>> INVITED = new ConcurrentHashMap<>();
    /** roomId to the uids who asked to join the host's multi-live, in order. */
    private static final Map<Long, Set<Long>> APPLIES = new ConcurrentHashMap<>();

    /** The gift type of a room decor. */
    static final int DECOR_TYPE = 23;
    /** The decors: id, name, price in diamonds. */
    private static final Object[][] DECORS = {{101L, "Starry stage", 50L}, {102L, "Flower wall", 500L}};
    /** roomId to the decor (gift id) its host put up. */
    static final Map<Long, Long> ROOM_DECOR = new ConcurrentHashMap<>();
    private static StubServer server;

    static void register(Api api, StubServer s, Store st) {
        server = s;
        for (Object[] d : DECORS) {
            Store.Gift g = new Store.Gift();
            g.id = (Long) d[0];
            g.name = (String) d[1];
            g.price = (Long) d[2];
            g.type = DECOR_TYPE;
            st.gifts.putIfAbsent(g.id, g);
            s.onOpen("/decor/" + g.id + ".zip", null, c -> new StubServer.Raw(200, "application/zip", decorZip(g)));
        }
        s.on("/room/room/normal/multiliveinvite", "RoomNormalMultiliveinvite", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            Store.User guest = st.user(l(c.req, "rid"));
            if (r == null || !r.live) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room is not live");
            }
            if (r.anchorUid != c.uid()) {
                return fail(Code.SC_LIVE_ROOM_RID_UID_NOTMATCH_VALUE, "not your room");
            }
            if (guest == null || !r.audience.contains(guest.uid)) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "the user is not in the room");
            }
            int liveType = Pb.i(c.req, "liveType");
            INVITED.computeIfAbsent(r.roomId, k -> ConcurrentHashMap.newKeySet()).add(guest.uid);
            Set<Long> applied = APPLIES.get(r.roomId);
            if (applied != null) {
                applied.remove(guest.uid);
            }
            com.google.gson.JsonObject meeting = meeting(r, liveType, c.uid());
            com.google.gson.JsonObject reply = new com.google.gson.JsonObject();
            reply.add(String.valueOf(liveType), meeting);
            // the guest's invite: his own entry into the same meeting, free, with the room's voice flag
            com.google.gson.JsonObject forGuest = meeting(r, liveType, guest.uid);
            forGuest.addProperty("freeFlag", 1);
            forGuest.addProperty("voiceFlag", r.voiceFlag);
            com.google.gson.JsonObject invite = new com.google.gson.JsonObject();
            invite.addProperty("liveType", liveType);
            invite.add(String.valueOf(liveType), forGuest);
            // multiLive 1: the guest enters the type-4 meeting the invite names; multiLive 2: he asks join for the
            // meeting (the app reads a meeting room only from a type-4 invite, and a join's role only for type 41)
            Message body = Pb.of(RoomServer.PKG + "ConnectorUser1V1.User1v1").set("content", invite.toString())
                    .set("multiLive", liveType == 41 ? 2 : 1).build();
            s.room.sendTo(r.roomId, guest.uid, Pb.of(RoomServer.GMESSAGE).set("type", 50).set("mType", 25)
                    .set("roomId", r.roomId).set("sId", c.uid()).set("rId", guest.uid).set("sendTime", System.currentTimeMillis()).set("receiveTime", System.currentTimeMillis())
                    .set("userInfo", s.room.userInfo(r, c.user)).set("extenseBody", body).build());
            return c.resp().set("multiLiveMsg", reply.toString());
        });

        s.on("/room/room/apply/multilive/get", "RoomApplyMultiliveGet", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (long uid : APPLIES.getOrDefault(l(c.req, "roomId"), Set.of())) {
                Store.User u = st.user(uid);
                if (r != null && u != null) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("applyMultiLiveHisId", uid);
                    m.put("uid", uid);
                    m.put("userName", u.username);
                    m.put("avatar", u.avatar);
                    m.put("grade", u.grade());
                    m.put("vipLevel", u.vipGrade);
                    out.add(m);
                }
            }
            return c.resp().set("applyMultiLiveUsers", out);
        });

        s.on("/room/room/apply/multilive/del", "RoomApplyMultiliveDel", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null || r.anchorUid != c.uid()) {
                return fail(Code.SC_LIVE_ROOM_RID_UID_NOTMATCH_VALUE, "not your room");
            }
            Set<Long> applied = APPLIES.get(r.roomId);
            if (applied != null) {
                applied.remove(l(c.req, "applyMultiLiveHisId"));
            }
            return c.resp();
        });

        for (Object[] sound : SOUNDS) {
            s.onOpen("/sound/" + sound[0].toString().toLowerCase(java.util.Locale.ROOT) + ".wav", null,
                    c -> new StubServer.Raw(200, "audio/wav", wav((Integer) sound[1], 44100)));
        }
        for (int grade = 1; grade <= Ranks.VIP_LEVELS.length; grade++) { // each label's icon: a small image, as a mount's effect
            s.onOpen("/labels/vip" + grade + ".png", null, c -> new StubServer.Raw(200, "image/png", RoomViewers.mountEffect(2)));
        }
        s.on("/service/user/label/permission/use", "UserLabelPermissionUse", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            Store.User target = st.user(l(c.req, "puid"));
            if (r == null || !r.live) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room is not live");
            }
            if (target == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            String permission = s(c.req, "permission");
            boolean allowed = false;
            for (Map<String, Object> p : canPermissions(r, c.uid(), target.uid)) {
                allowed |= permission.equals(p.get("permission"));
            }
            if (!allowed) {
                return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "no permission");
            }
            switch (permission) {
                case "addShutUp":
                    r.muted.add(target.uid);
                    notice(s, r, c.uid(), target, SHUT_UP, 2);
                    break;
                case "delShutUp":
                    r.muted.remove(target.uid);
                    notice(s, r, c.uid(), target, SHUT_UP, 3);
                    break;
                case "addRoomControl":
                    admins(r).add(target.uid);
                    notice(s, r, c.uid(), target, ROOM_CONTROL, 2);
                    break;
                case "delRoomControl":
                    admins(r).remove(target.uid);
                    notice(s, r, c.uid(), target, ROOM_CONTROL, 3);
                    break;
                default: // addRemoveUser: out of the room, and kept out for the keep time
                    KICKED.computeIfAbsent(r.roomId, k -> new ConcurrentHashMap<>())
                            .put(target.uid, System.currentTimeMillis() + KEEP_TIME * 1000);
                    notice(s, r, c.uid(), target, "", 4);
                    s.room.leave(r.roomId, target.uid);
            }
            return c.resp().set("nextUseTime", System.currentTimeMillis() / 1000);
        });
    }

    /**
     * What the user may do to the target in the room: the host to anyone else, a room admin to a
     * viewer who is neither host nor admin (mute and kick only). Each with its keep time, no daily limit.
     */
    static List<Map<String, Object>> canPermissions(Store.Room r, long uid, long target) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (r == null || uid == target || target == r.anchorUid) {
            return out;
        }
        boolean host = uid == r.anchorUid;
        if (!host && (!admins(r).contains(uid) || admins(r).contains(target))) {
            return out;
        }
        out.add(permission(r.muted.contains(target) ? "delShutUp" : "addShutUp", KEEP_TIME));
        out.add(permission("addRemoveUser", KEEP_TIME));
        if (host) {
            out.add(permission(admins(r).contains(target) ? "delRoomControl" : "addRoomControl", 0));
        }
        return out;
    }

    /** The permission configs the app keeps (the name of each), for /service/configinfo/get. */
    static List<Map<String, Object>> permissionConfigs() {
        List<Map<String, Object>> out = new ArrayList<>();
        String[][] names = {{"addShutUp", "Mute"}, {"delShutUp", "Unmute"}, {"addRemoveUser", "Kick out"},
                {"addRoomControl", "Make admin"}, {"delRoomControl", "Remove admin"}};
        for (String[] n : names) {
            Map<String, Object> m = new HashMap<>();
            m.put("permission", n[0]);
            m.put("name", n[1]);
            out.add(m);
        }
        return out;
    }

    /** The label configs for /service/configinfo/get: label, icon address and icon size ("gravity:width*height"). */
    static List<Map<String, Object>> labelConfigs(StubServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int grade = 1; grade <= Ranks.VIP_LEVELS.length; grade++) {
            Map<String, Object> m = new HashMap<>();
            m.put("label", "vip" + grade);
            m.put("icon", s.httpBase() + "/labels/vip" + grade + ".png");
            m.put("iconSize", "9:48*24");
            out.add(m);
        }
        return out;
    }

    /** The sound effects for /service/configinfo/get: name and clip address. */
    static List<Map<String, Object>> soundEffects(StubServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] sound : SOUNDS) {
            Map<String, Object> m = new HashMap<>();
            m.put("name", sound[0]);
            m.put("url", s.httpBase() + "/sound/" + sound[0].toString().toLowerCase(java.util.Locale.ROOT) + ".wav");
            out.add(m);
        }
        return out;
    }

    /** A sine tone of the frequency, the given number of samples long, as a 44-byte-header WAV file. */
    static byte[] wav(int hz, int samples) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(44100).putInt(44100 * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / 44100.0) * 8000));
        }
        return b.array();
    }

    /** A decor's package (type 8 resource) in the catalogue entry of the mall's gift list. */
    static void decorResources(Store.Gift g, Map<String, Object> entry) {
        if (g.type == DECOR_TYPE && server != null) {
            entry.put("resources", List.of(Map.of("type", 8, "url", server.httpBase() + "/decor/" + g.id + ".zip")));
        }
    }

    /** The host buys a decor for his live room: its price leaves his diamonds and the room shows it. */
    static Object buyDecor(Api api, Store st, StubServer.Call c, Store.Gift g) {
        Store.Room r = st.rooms.get(l(c.req, "roomId"));
        if (r == null || !r.live || r.anchorUid != c.uid()) {
            return fail(Code.SC_LIVE_ROOM_RID_UID_NOTMATCH_VALUE, "a decor is for the host's own live room");
        }
        Store.User me = c.user;
        synchronized (me) {
            if (me.diamond < g.price) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
            }
            me.diamond -= g.price;
        }
        me.spent += g.price;
        ROOM_DECOR.put(r.roomId, g.id);
        return c.resp().set("diamond", me.diamond).set("receiveGiftId", g.id).set("sendUserInfo", api.base(me, null));
    }

    /** A decor's zip package: its description as decor.json. */
    static byte[] decorZip(Store.Gift g) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("decor.json"));
            zip.write(("{\"id\":" + g.id + ",\"name\":\"" + g.name + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** A viewer asks to join the host's multi-live (for the viewer's apply call). */
    static void apply(long roomId, long uid) {
        APPLIES.computeIfAbsent(roomId, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>())).add(uid);
    }

    /**
     * The room's meeting as the push engine names it, for one user: type 4 a meeting room and a token
     * made from the room, its m1 and the user; type 41 a channel, its key and the user's permission key.
     */
    static com.google.gson.JsonObject meeting(Store.Room r, int liveType, long uid) {
        String room = "room-" + r.roomId;
        String token = Integer.toHexString(java.util.Arrays.hashCode(r.m1) ^ Long.hashCode(uid));
        com.google.gson.JsonObject m = new com.google.gson.JsonObject();
        if (liveType == 41) {
            m.addProperty("userName", uid);
            m.addProperty("channelName", room);
            m.addProperty("channelKey", token);
            m.addProperty("inChannelPermissionKey", token + "-" + uid);
        } else {
            m.addProperty("meetingRoomName", room);
            m.addProperty("meetingRoomToken", token);
        }
        return m;
    }

    /** Whether the host invited the user to his multi-live. */
    static boolean invited(long roomId, long uid) {
        return INVITED.getOrDefault(roomId, Set.of()).contains(uid);
    }

    /** Whether the user was kicked out of the room and may not come back yet. */
    static boolean kickedOut(long roomId, long uid) {
        Long until = KICKED.getOrDefault(roomId, Map.of()).get(uid);
        return until != null && until > System.currentTimeMillis();
    }

    private static Set<Long> admins(Store.Room r) {
        return ADMINS.computeIfAbsent(r.roomId, k -> ConcurrentHashMap.newKeySet());
    }

    private static Map<String, Object> permission(String name, long keepTime) {
        Map<String, Object> m = new HashMap<>();
        m.put("permission", name);
        m.put("keepTime", keepTime);
        m.put("leftover", -1);
        return m;
    }

    /** 11/20 SystemNotice{userLabel, snType, rName} about the target, from the operator, to the whole room. */
    private static void notice(StubServer s, Store.Room r, long from, Store.User target, String label, int snType) {
        Message body = Pb.of(RoomServer.PKG + "ConnectorSystem.SystemNotice").set("userLabel", label).set("snType", snType)
                .set("rName", target.username).build();
        Message m = Pb.of(RoomServer.GMESSAGE).set("type", RoomServer.T_SYSTEM).set("mType", 20).set("roomId", r.roomId)
                .set("sId", from).set("rId", target.uid).set("receiveTime", System.currentTimeMillis())
                .set("onlineTotal", s.room.online(r.roomId)).set("userInfo", s.room.userInfo(r, target))
                .set("extenseBody", body).build();
        s.room.broadcast(r.roomId, m, 0);
    }
}
