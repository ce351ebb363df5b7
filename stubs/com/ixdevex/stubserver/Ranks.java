// Local stand-in for the app's backend (see StubServer): part F's calls: the daily check-in's
// days and rewards, the ranking board and lists, VIP grades and ranking invisibility, user
// reports and the bind-phone reward. Each answer is computed from the request and the state.
package com.ixdevex.stubserver;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class Ranks {
    /** Days of the check-in week; day d rewards d times this many diamonds (Api's submit credits them). */
    static final int CHECKIN_DAYS = 7;
    static final int CHECKIN_REWARD = 10;

    private Ranks() {
    }

    static void register(Api api, StubServer s) {
        // The check-in status with the week's rewards (reward type 1: diamonds).
        s.on("/checkin/checkin/info", null, c -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (int d = 1; d <= CHECKIN_DAYS; d++) {
                Map<String, Object> day = new HashMap<>();
                day.put("checkinDays", d);
                day.put("rewardType", 1);
                day.put("rewardAmount", d * CHECKIN_REWARD);
                days.add(day);
            }
            return Pb.of("CheckinInfo.Response").set("status", api.checkinStatus(c.user, 0)).set("configs", days);
        });
    }
}
