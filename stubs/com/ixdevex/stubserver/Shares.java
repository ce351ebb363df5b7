// Local stand-in for the app's backend (see StubServer): the share calls (share turntable, post and
// topic share links, share counts) and the translation calls (chat message translation, bought subtitles).
package com.ixdevex.stubserver;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.time.LocalDate;
import java.util.Set;

import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class Shares {
    /** Diamonds a translated room chat message costs. */
    static final long TRANSLATE_PRICE = 1;

    private Shares() {
    }

    /**
     * The translation service's stand-in: no language model here, so the translation is the text
     * marked with the language it was asked into ("[es] hello").
     */
    static String translate(String text, String language) {
        return "[" + language + "] " + text;
    }

    static void register(StubServer s) {
        // The share turntable of a room: rewarded once the user's share was rewarded today.
        s.on("/activity/activity/share/turntable", "ActivityShareTurntable", c -> {
            Set<LocalDate> days = Api.SHARE_REWARDS.get(c.uid());
            return c.resp().set("rewarded", days != null && days.contains(LocalDate.now()))
                    .set("turntableUrl", s.httpBase() + "/activity/turntable.html?uid=" + c.uid());
        });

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
    }
}
