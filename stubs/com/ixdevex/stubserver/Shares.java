// Local stand-in for the app's backend (see StubServer): the share calls (share turntable, post and
// topic share links, share counts) and the translation calls (chat message translation, bought subtitles).
package com.ixdevex.stubserver;

import java.time.LocalDate;
import java.util.Set;

final class Shares {
    private Shares() {
    }

    static void register(StubServer s) {
        // The share turntable of a room: rewarded once the user's share was rewarded today.
        s.on("/activity/activity/share/turntable", "ActivityShareTurntable", c -> {
            Set<LocalDate> days = Api.SHARE_REWARDS.get(c.uid());
            return c.resp().set("rewarded", days != null && days.contains(LocalDate.now()))
                    .set("turntableUrl", s.httpBase() + "/activity/turntable.html?uid=" + c.uid());
        });
    }
}
