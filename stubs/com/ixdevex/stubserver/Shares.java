// Local stand-in for the app's backend (see StubServer): the share calls (share turntable, post and
// topic share links, share counts) and the translation calls (chat message translation, bought
// subtitles, and the translation service GoogleTranslator calls).
package com.ixdevex.stubserver;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class Shares {
    /** Diamonds a translated room chat message costs. */
    static final long TRANSLATE_PRICE = 1;

    /** Diamonds a minute of live subtitles costs a viewer. */
    static final long SUBTITLE_PRICE = 10;
    /** Room id to the viewers who bought its subtitles. */
    private static final Map<Long, Set<Long>> SUBTITLED = new ConcurrentHashMap<>();
    /** Post id to the times it was shared. */
    private static final Map<Long, Integer> POST_SHARES = new ConcurrentHashMap<>();
    /** Rooms whose anchor's speech translation is running. */
    private static final Set<Long> TRANSLATING = ConcurrentHashMap.newKeySet();

    private Shares() {
    }

    /**
     * The translation service's stand-in: no language model here, so the translation is the text
     * marked with the language it was asked into ("[es] hello").
     */
    static String translate(String text, String language) {
        return "[" + language + "] " + text;
    }

    /** The share links of a page of this server, one a channel (ShareType.ShareChannel numbers 1..12). */
    static List<Map<String, Object>> shareInfos(StubServer s, String page) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int channel = 1; channel <= 12; channel++) {
            out.add(Map.of("channel", channel, "url", s.httpBase() + page + "&channel=" + channel));
        }
        return out;
    }

    static void register(Api api, StubServer s) {
        // The share links of a post: its author's name as title, its text as description.
        s.on("/dynamic/dynamic/get/shareUrl", "DynamicGetShareUrl", c -> {
            Store.Dynamic d = s.store.dynamics.get(l(c.req, "rid"));
            if (d == null) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            Store.User author = s.store.user(d.uid);
            return c.resp().set("title", author == null ? "" : author.username).set("desc", d.content)
                    .set("shareInfos", shareInfos(s, "/share/dynamic.html?rid=" + d.id));
        });

        // The share links of a topic: its posts' count as description.
        s.on("/dynamic/dynamic/topic/shareUrl", "DynamicTopicGetShareUrl", c -> {
            String topic = String.valueOf(l(c.req, "topicId"));
            long posts = s.store.dynamics.values().stream().filter(d -> topic.equals(d.topic)).count();
            return c.resp().set("title", "#" + topic).set("desc", posts + " posts")
                    .set("shareInfos", shareInfos(s, "/share/topic.html?topicId=" + topic));
        });

        // A post shared: its share count goes up.
        s.on("/dynamic/dynamic/share", "DynamicShare", c -> {
            if (!s.store.dynamics.containsKey(l(c.req, "rid"))) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            return c.resp().set("shareNum", POST_SHARES.merge(l(c.req, "rid"), 1, Integer::sum));
        });

        // The share turntable of a room: rewarded once the user's share was rewarded today.
        s.on("/activity/activity/share/turntable", "ActivityShareTurntable", c -> {
            Set<LocalDate> days = Api.SHARE_REWARDS.get(c.uid());
            return c.resp().set("rewarded", days != null && days.contains(LocalDate.now()))
                    .set("turntableUrl", s.httpBase() + "/activity/turntable.html?uid=" + c.uid());
        });

        // The translation service (Google Translate v2 as GoogleTranslator calls it): q into target, as JSON.
        s.onOpen("/language/translate/v2", null, c -> Web.json(200, "{\"data\":{\"translations\":[{\"translatedText\":"
                + new com.google.gson.Gson().toJson(translate(c.query.getOrDefault("q", ""), c.query.getOrDefault("target", ""))) + "}]}}"));

        // A room chat message translated into the room's language, paid in diamonds.
        s.on("/service/message/translate", "MessageTranslate", c -> {
            synchronized (c.user) {
                if (c.user.diamond < TRANSLATE_PRICE) {
                    return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
                }
                c.user.diamond -= TRANSLATE_PRICE;
            }
            return c.resp().set("diamond", c.user.diamond).set("messageTranslation", translate(s(c.req, "message"), s(c.req, "language")));
        });

        // Live subtitles: a viewer opens them (1) and pays a minute, pays each further minute (3) and
        // closes them (4); the anchor reports his translation running (2), failed (5) or closed (6).
        s.on("/mall/mall/translate/action", "MallTranslateAction", c -> {
            long roomId = i(c.req, "roomId");
            Store.Room room = s.store.rooms.get(roomId);
            if (room == null || !room.live) {
                return fail(Code.SC_LIVE_ROOM_NOT_EXIST_VALUE, "room is not live");
            }
            Set<Long> viewers = SUBTITLED.computeIfAbsent(roomId, k -> ConcurrentHashMap.newKeySet());
            switch (i(c.req, "opType")) {
                case 1:
                case 3:
                    if (i(c.req, "opType") == 3 && !viewers.contains(c.uid())) {
                        return fail(Code.SC_PARAMETER_INVALID_VALUE, "subtitles not open");
                    }
                    synchronized (c.user) {
                        if (c.user.diamond < SUBTITLE_PRICE) {
                            viewers.remove(c.uid());
                            return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
                        }
                        c.user.diamond -= SUBTITLE_PRICE;
                    }
                    viewers.add(c.uid());
                    if (i(c.req, "opType") == 1) { // the anchor hears the ask (13, UserMultiLang type 1) and starts his translation
                        s.room.sendTo(roomId, room.anchorUid, Pb.of(RoomServer.GMESSAGE).set("type", RoomServer.T_USER).set("mType", 13)
                                .set("roomId", roomId).set("sId", c.uid()).set("rId", room.anchorUid).set("receiveTime", System.currentTimeMillis())
                                .set("extenseBody", Pb.of(RoomServer.PKG + "ConnectorUser.UserMultiLang").set("translationType", 1).build().toByteArray())
                                .set("userInfo", s.room.userInfo(room, c.user)).build());
                    }
                    break;
                case 4:
                    viewers.remove(c.uid());
                    break;
                case 2:
                case 5:
                case 6:
                    if (room.anchorUid != c.uid()) {
                        return fail(Code.SC_PARAMETER_INVALID_VALUE, "not the anchor");
                    }
                    if (i(c.req, "opType") == 2) {
                        TRANSLATING.add(roomId);
                    } else {
                        TRANSLATING.remove(roomId);
                    }
                    break;
                default:
                    return fail(Code.SC_PARAMETER_INVALID_VALUE, "unknown opType");
            }
            return c.resp().set("diamond", c.user.diamond).set("sendUserInfo", api.base(c.user, c.user));
        });
    }
}
