// Local stand-in for the app's backend (see StubServer): the share calls (share turntable, post and
// topic share links, share counts) and the translation calls (chat message translation, bought subtitles).
package com.ixdevex.stubserver;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class Shares {
    /** Diamonds a translated room chat message costs. */
    static final long TRANSLATE_PRICE = 1;

    /** Diamonds a minute of live subtitles costs a viewer. */
    static final long SUBTITLE_PRICE = 10;
    /** Room id to the viewers who bought its subtitles. */
    private static final Map<Long, Set<Long>> SUBTITLED = new ConcurrentHashMap<>();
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

    static void register(Api api, StubServer s) {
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
