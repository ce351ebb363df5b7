// Local stand-in for the app's backend (see StubServer): the live-room HTTP calls (create, start,
// enter, leave, quit, stream URLs, audience, room profile, moderation, share, history).
package com.ixdevex.stubserver;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.Pb.z;
import static com.ixdevex.stubserver.StubServer.fail;

final class Rooms {
    private Rooms() {
    }

    /** uid to the rooms entered, newest first, for the watch history. */
    private static final Map<Long, List<long[]>> HISTORY = new ConcurrentHashMap<>();
    /** roomId to the diamonds a viewer pays to enter the live, as its host started it. */
    private static final Map<Long, Long> FEES = new ConcurrentHashMap<>();
    /** roomId to the viewers who paid its fee. */
    private static final Map<Long, Set<Long>> PAID = new ConcurrentHashMap<>();

    static void register(Api api, StubServer s, Store st) {
        s.on("/room/room/anchor/create", "RoomAnchorCreate", c -> {
            Store.Room r = st.liveRoomOf(c.uid());
            int continueFlag = i(c.req, "continueFlag");
            if (r != null && continueFlag == 2) { // RESTART: the old room ends, a new one opens
                end(s, st, r);
                r = null;
            }
            if (r == null) {
                r = new Store.Room();
                r.roomId = st.id() + 500000;
                r.anchorUid = c.uid();
                st.rooms.put(r.roomId, r);
            }
            r.liveType = i(c.req, "liveType");
            return c.resp().set("roomId", r.roomId).set("ip", "127.0.0.1").set("port", s.roomPort())
                    .set("m1", r.m1).set("liveMsg", api.liveMsg(r)).set("privateLiveMsg", api.liveMsg(r)).set("moneyTotal", r.moneyTotal)
                    .set("peoples", (long) r.audience.size()).set("allowPrivateLiveFlag", true).set("allowPayFlag", true)
                    .set("allowVoiceFlag", true).set("allowAudienceLimitFlag", true).set("multiLimit", 4)
                    .set("feeList", List.of(10L, 50L, 100L)).set("audienceLimitList", List.of(50L, 100L, 500L))
                    .set("awakenLiveType", 4); // the push engine the anchor uses: 4 is the RTMP streamer
        });

        String startProto = Pb.exists("RoomAnchorStart.Request") ? "RoomAnchorStart" : "RoomAnchorLiveStart";
        s.on("/room/room/anchor/start", startProto, c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room does not exist");
            }
            if (r.anchorUid != c.uid()) {
                return fail(Code.SC_LIVE_ROOM_RID_UID_NOTMATCH_VALUE, "not your room");
            }
            r.title = s(c.req, "title");
            r.voiceFlag = z(c.req, "voiceFlag");
            r.applyMultilive = z(c.req, "applyMultiliveFlag");
            if (Pb.get(c.req, "liveType") != null && i(c.req, "liveType") != 0) {
                r.liveType = i(c.req, "liveType");
            } else if (z(c.req, "privateLiveFlag")) {
                r.liveType = i(c.req, "fee") > 0 ? 3 : 2;
            }
            FEES.put(r.roomId, l(c.req, "fee"));
            if (!r.live) {
                r.live = true;
                r.startTime = System.currentTimeMillis();
            }
            return c.resp().set("ip", "127.0.0.1").set("port", s.roomPort()).set("m1", r.m1).set("liveMsg", api.liveMsg(r))
                    .set("moneyTotal", r.moneyTotal).set("peoples", (long) r.audience.size())
                    .set("fee", i(c.req, "fee")).set("privateLiveFlag", z(c.req, "privateLiveFlag"))
                    .set("voiceFlag", r.voiceFlag).set("applyMultiliveFlag", z(c.req, "applyMultiliveFlag"))
                    .set("landscapeFlag", z(c.req, "landscapeFlag"));
        });

        s.on("/room/room/anchor/quit", "RoomAnchorQuit", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null) {
                r = st.liveRoomOf(c.uid());
            }
            if (r == null) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room does not exist");
            }
            if (r.anchorUid != c.uid()) {
                return fail(Code.SC_LIVE_ROOM_RID_UID_NOTMATCH_VALUE, "not your room");
            }
            end(s, st, r);
            long fansIncr = 0;
            for (long uid : r.everJoined) {
                Store.User u = st.user(uid);
                if (u != null && u.follows.contains(r.anchorUid)) {
                    fansIncr++;
                }
            }
            return c.resp().set("roomId", r.roomId).set("liveTimes", (r.endTime - r.startTime) / 1000)
                    .set("peoples", (long) r.everJoined.size()).set("moneyTotal", r.moneyTotal)
                    .set("likeNum", r.likes).set("fansIncr", fansIncr);
        });

        s.on("/room/room/anchor/purl/get", "RoomAnchorPurlGet", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null || r.anchorUid != c.uid()) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room does not exist");
            }
            return c.resp().set("purl", api.liveMsg(r)).set("liveMsg", api.liveMsg(r)).set("roomId", r.roomId);
        });

        s.on("/room/room/anchor/disabled/get", "RoomAnchorDisabledGet", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            Pb.M m = c.resp().set("status", r != null && r.live ? 0 : 1).set("roomId", l(c.req, "roomId"));
            if (r != null && !r.live && r.endTime > 0) { // an ended live: its summary for the end screen
                m.set("peoples", r.everJoined.size()).set("liveTimes", (r.endTime - r.startTime) / 1000).set("likeNum", r.likes)
                        .set("moneyTotal", r.moneyTotal);
            }
            return m;
        });

        s.on("/room/room/live/status/get", "RoomLiveStatusGet", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            return c.resp().set("status", r != null && r.live ? 1 : 0).set("roomId", l(c.req, "roomId"))
                    .set("peoples", r == null ? 0L : (long) r.audience.size());
        });

        s.on("/room/room/normal/into", "RoomNormalInto", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null || !r.live) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room is not live");
            }
            Store.User anchor = st.user(r.anchorUid);
            if (anchor.blocks.contains(c.uid()) || RoomAnchors.kickedOut(r.roomId, c.uid())) {
                return fail(Code.SC_LIVE_ROOM_NO_PERMISSION_VALUE, "blocked by the host");
            }
            long fee = FEES.getOrDefault(r.roomId, 0L);
            boolean privateLive = r.liveType == 2 || r.liveType == 3; // the app creates its rooms as type 40
            Set<Long> paid = PAID.computeIfAbsent(r.roomId, k -> ConcurrentHashMap.newKeySet());
            if (fee > 0 && c.uid() != r.anchorUid && !paid.contains(c.uid())) {
                if (!z(c.req, "agreePayFlag")) { // the viewer is asked the fee; he enters again agreeing to pay it
                    return new StubServer.Reply(Code.SC_LIVE_ROOM_LIVE_NEED_CHARGE_VALUE, "the live asks a fee", c.resp()
                            .set("fee", fee).set("privateLiveFlag", privateLive).set("diamond", c.user.diamond).build());
                }
                synchronized (c.user) {
                    if (c.user.diamond < fee) {
                        return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
                    }
                    c.user.diamond -= fee;
                }
                synchronized (anchor) {
                    anchor.bill += fee;
                }
                r.moneyTotal += fee;
                paid.add(c.uid());
            }
            r.everJoined.add(c.uid());
            HISTORY.computeIfAbsent(c.uid(), k -> new ArrayList<>());
            synchronized (HISTORY.get(c.uid())) {
                List<long[]> h = HISTORY.get(c.uid());
                h.removeIf(e -> e[0] == r.roomId);
                h.add(0, new long[]{r.roomId, System.currentTimeMillis()});
            }
            return c.resp().set("ip", "127.0.0.1").set("port", s.roomPort()).set("m1", r.m1).set("liveMsg", api.liveMsg(r))
                    .set("uid", r.anchorUid).set("liveTimes", (System.currentTimeMillis() - r.startTime) / 1000)
                    .set("moneyTotal", r.moneyTotal).set("peoples", (long) r.audience.size())
                    .set("acceptLanguage", anchor.language).set("checkLiftedR", z(c.req, "checkLifted") && !r.muted.contains(c.uid()))
                    .set("privateLiveFlag", privateLive).set("fee", fee).set("diamond", c.user.diamond)
                    .set("voiceFlag", r.voiceFlag).set("applyMultiliveFlag", r.applyMultilive);
        });

        s.on("/room/room/normal/out", "RoomNormalOut", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r != null) {
                s.room.leave(r.roomId, c.uid());
            }
            return c.resp();
        });

        s.on("/room/room/normal/purl/get", "RoomNormalPurlGet", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null || !r.live) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room is not live");
            }
            return c.resp().set("purl", api.liveMsg(r)).set("liveMsg", api.liveMsg(r)).set("roomId", r.roomId);
        });

        s.on("/room/room/common/userlist", "RoomCommonUserlist", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room does not exist");
            }
            List<Store.User> people = new ArrayList<>();
            synchronized (r.audience) {
                for (long uid : r.audience) {
                    if (st.user(uid) != null) {
                        people.add(st.user(uid));
                    }
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.User u : Api.page(people, i(c.req, "page"), i(c.req, "pageSize"))) {
                Map<String, Object> m = api.base(u, c.user);
                m.put("userSex", u.gender);
                m.put("vip", u.vipGrade);
                m.put("uType", u.uid == r.anchorUid ? 2 : (u.visitor ? 0 : 1));
                m.put("acceptLanguage", u.language);
                out.add(m);
            }
            return c.resp().set("peoples", (long) people.size()).set("chatroomUserInfos", out);
        });

        s.on("/service/chat/room/profile/get", "ChatRoomProfileGet", c -> {
            Store.User u = st.user(l(c.req, "vuid"));
            if (u == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            Map<String, Object> info = api.profile(u, c.user, false);
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r != null) {
                long best = 0;
                long bestUid = 0;
                for (Map.Entry<Long, Long> e : r.contributions.entrySet()) {
                    if (e.getValue() > best) {
                        best = e.getValue();
                        bestUid = e.getKey();
                    }
                }
                Store.User top = st.user(bestUid);
                if (top != null) {
                    info.put("rankUid", top.uid);
                    info.put("rankAvatar", top.avatar);
                    info.put("rankUserName", top.username);
                }
            }
            return c.resp().set("chatRoomProfileInfo", info).set("canPermissions", RoomAnchors.canPermissions(r, c.uid(), u.uid));
        });

        s.on("/room/room/admin/shutup", "RoomAdminShutup", c -> {
            Store.Room r = st.rooms.get(l(c.req, "roomId"));
            if (r == null) {
                r = st.liveRoomOf(c.uid());
            }
            if (r == null) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room does not exist");
            }
            if (r.anchorUid != c.uid()) {
                return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "only the host mutes");
            }
            List<Long> uids = Pb.longs(c.req, "uids");
            boolean lift = i(c.req, "opType") == 1;
            for (long uid : uids) {
                if (lift) {
                    r.muted.remove(uid);
                } else {
                    r.muted.add(uid);
                }
            }
            return c.resp().set("uids", uids);
        });

        s.on("/room/room/admin/disabled/anchor", "RoomAdminDisabledAnchor", c -> {
            // Only an admin may stop a host; this stand-in has no admin accounts.
            return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "no admin permission");
        });

        s.on("/room/room/normal/into/history", "RoomNormalIntoHistory", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<long[]> h = HISTORY.getOrDefault(c.uid(), new ArrayList<>());
            List<long[]> copy;
            synchronized (h) {
                copy = new ArrayList<>(h);
            }
            for (long[] e : Api.page(copy, i(c.req, "page"), i(c.req, "pageSize"))) {
                Store.Room r = st.rooms.get(e[0]);
                Store.User a = st.user(r.anchorUid);
                Map<String, Object> m = api.base(a, c.user);
                m.put("roomId", r.roomId);
                m.put("roomUid", a.uid);
                m.put("onlineFlag", r.live ? 1 : 0);
                m.put("timeDifference", (System.currentTimeMillis() - e[1]) / 1000);
                out.add(m);
            }
            return c.resp().set("intoHistoryInfos", out);
        });

        s.on("/room/room/normal/into/history/del", null, c -> {
            HISTORY.remove(c.uid());
            return null;
        });

        s.on("/service/live/share", "LiveShare", c -> {
            long roomId = l(c.req, "roomId");
            Store.Room r = st.rooms.get(roomId);
            if (r == null) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room does not exist");
            }
            Store.User a = st.user(r.anchorUid);
            String url = s.httpBase() + "/share/live.html?roomId=" + roomId + "&uid=" + a.uid;
            return c.resp().set("url", url).set("shortUrl", url).set("facebookUrl", url).set("title", a.username)
                    .set("content", r.title).set("desc", r.title).set("peoples", (long) r.audience.size());
        });

        s.on("/service/url/shortener", "UrlShortener", c -> c.resp().set("shortUrl", s(c.req, "url")).set("url", s(c.req, "url")));
    }

    /** Ends a live: the members get the anchor-out frame and the room closes. */
    static void end(StubServer s, Store st, Store.Room r) {
        r.live = false;
        r.endTime = System.currentTimeMillis();
        s.room.closeRoom(r);
    }
}
