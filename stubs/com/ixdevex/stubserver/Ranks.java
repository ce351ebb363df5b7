// Local stand-in for the app's backend (see StubServer): part F's calls: the daily check-in's
// days and rewards, the ranking board and lists, VIP grades and ranking invisibility, user
// reports and the bind-phone reward. Each answer is computed from the request and the state.
package com.ixdevex.stubserver;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class Ranks {
    /** Days of the check-in week; day d rewards d times this many diamonds (Api's submit credits them). */
    static final int CHECKIN_DAYS = 7;
    static final int CHECKIN_REWARD = 10;

    /** Gift id to, per receiving host, how many of that gift he received (Mall's send counts them). */
    static final Map<Long, Map<Long, Long>> GIFTS_RECEIVED = new ConcurrentHashMap<>();

    /** The gift id a host's guard is bought with, the first guard's price, and the raise each later guard pays. */
    static final long GUARD_GIFT = 5000;
    static final int GUARD_PRICE = 100;
    static final int GUARD_STEP = 100;
    static final long GUARD_DAYS = 7;

    /** A host's guard: who, what he paid and until when (ms). */
    static final class Guard {
        long uid;
        long price;
        long until;
    }

    /** Host uid to his current guard. */
    static final Map<Long, Guard> GUARDS = new ConcurrentHashMap<>();

    /** Diamonds recharged within VIP_DAYS that each VIP grade (1, 2, ...) takes. */
    static final long[] VIP_LEVELS = {300, 1000, 3000, 10000, 30000, 100000};
    static final long VIP_DAYS = 30;

    /** The VIP grade that may hide from rankings. */
    static final int VIP_INVISIBLE_LEVEL = 1;
    /** User uid to the hosts in whose rankings he is hidden. */
    static final Map<Long, java.util.Set<Long>> INVISIBLE = new ConcurrentHashMap<>();

    /** Bind-phone rewards: config id, diamonds, the user grade it needs. */
    static final long[][] BINDPHONE_REWARDS = {{1, 10, 1}, {2, 50, 3}, {3, 100, 5}};
    /** User uid to the bind-phone rewards he took. */
    static final Map<Long, java.util.Set<Integer>> BINDPHONE_TAKEN = new ConcurrentHashMap<>();

    private Ranks() {
    }

    static boolean hiddenFrom(long uid, long host) {
        return INVISIBLE.getOrDefault(uid, java.util.Set.of()).contains(host);
    }

    /** The diamonds the user recharged (paid orders) within the last VIP_DAYS, and when the last was. */
    static long[] recentRecharge(Store st, Store.User u) {
        long since = System.currentTimeMillis() - VIP_DAYS * 24 * 3600 * 1000;
        long sum = 0;
        long last = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.uid == u.uid && o.credited && o.createTime >= since) {
                sum += o.diamond;
                last = Math.max(last, o.createTime);
            }
        }
        return new long[]{sum, last};
    }

    /** The user's VIP grade: the highest whose recharge he reached; kept on the user, where profiles read it. */
    static int vipGrade(Store st, Store.User u) {
        long recharged = recentRecharge(st, u)[0];
        int grade = 0;
        while (grade < VIP_LEVELS.length && recharged >= VIP_LEVELS[grade]) {
            grade++;
        }
        u.vipGrade = grade;
        return grade;
    }

    static Guard guardOf(Store.User host) {
        Guard g = GUARDS.get(host.uid);
        return g == null || g.until < System.currentTimeMillis() ? null : g;
    }

    /**
     * Buys the host's guard (Mall's gift send with the guard gift): the price the user offers must
     * reach the guard price (the first price, or the current guard's plus a raise); it leaves his
     * diamonds and counts as his gift to the host.
     */
    static Object buyGuard(Api api, StubServer.Call c) {
        Store.Room room = c.server.store.rooms.get(l(c.req, "roomId"));
        Store.User host = c.server.store.user(l(c.req, "rid") != 0 ? l(c.req, "rid") : room == null ? 0 : room.anchorUid);
        if (host == null || host.uid == c.uid()) {
            return fail(Code.SC_PARAMETER_INVALID_VALUE, "no receiver");
        }
        long price = l(c.req, "diamond");
        Guard current = guardOf(host);
        if (price < (current == null ? GUARD_PRICE : current.price + GUARD_STEP)) {
            return fail(Code.SC_MALL_BUY_GUARD_DIAMOND_LOW_VALUE, "offer below the guard price");
        }
        synchronized (c.user) {
            if (c.user.diamond < price) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
            }
            c.user.diamond -= price;
        }
        c.user.spent += price;
        c.user.exp += price;
        host.bill += price;
        host.contributors.merge(c.uid(), price, Long::sum);
        Guard g = new Guard();
        g.uid = c.uid();
        g.price = price;
        g.until = System.currentTimeMillis() + GUARD_DAYS * 24 * 3600 * 1000;
        GUARDS.put(host.uid, g);
        return c.resp().set("diamond", c.user.diamond).set("receiveGiftId", GUARD_GIFT).set("sendUserInfo", api.base(c.user, null))
                .set("comboTimes", 1).set("hostAccBill", host.bill);
    }

    static void received(Store.Gift g, Store.User host, int amount) {
        GIFTS_RECEIVED.computeIfAbsent(g.id, k -> new ConcurrentHashMap<>()).merge(host.uid, (long) amount, Long::sum);
    }

    /** The users with a country, by country: the areas a ranking can be narrowed to. */
    static List<Map<String, Object>> areas(Store st) {
        java.util.TreeSet<String> codes = new java.util.TreeSet<>();
        for (Store.User u : st.users.values()) {
            if (!u.countryCode.isEmpty()) {
                codes.add(u.countryCode);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String code : codes) {
            out.add(Map.of("areaCode", code, "areaName", new Locale("", code).getDisplayCountry(Locale.ENGLISH)));
        }
        return out;
    }

    /** Whether the user counts in a ranking of the area (an empty area: all). */
    static boolean inArea(Store.User u, String area) {
        return area.isEmpty() || area.equals(u.countryCode);
    }

    /** The hosts of the request's area by the amounts they received, most first, each with his amount. */
    private static List<Map<String, Object>> rankedHosts(Api api, StubServer s, StubServer.Call c, Map<Long, Long> amounts) {
        List<Map.Entry<Long, Long>> hosts = new ArrayList<>(amounts.entrySet());
        hosts.removeIf(e -> !inArea(s.store.user(e.getKey()), s(c.req, "areaCode")));
        hosts.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map.Entry<Long, Long> e : hosts) {
            Map<String, Object> m = api.base(s.store.user(e.getKey()), c.user);
            m.put("moneyAmount", e.getValue());
            top.add(m);
        }
        return top;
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

        // A host's guard and the price of the next one; rankNo: the caller among the host's senders.
        s.on("/mall/mall/gift/guard", "MallGiftGuard", c -> {
            Store.User host = l(c.req, "uid") == 0 ? c.user : s.store.user(l(c.req, "uid"));
            if (host == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            List<Long> amounts = new ArrayList<>(host.contributors.values());
            amounts.sort((a, b) -> Long.compare(b, a));
            long mine = host.contributors.getOrDefault(c.uid(), 0L);
            Pb.M out = c.resp().set("stepLength", GUARD_STEP).set("rankNo", mine == 0 ? 0 : amounts.indexOf(mine) + 1);
            Guard g = guardOf(host);
            if (g == null) {
                return out.set("diamond", GUARD_PRICE);
            }
            Map<String, Object> guard = api.base(s.store.user(g.uid), c.user);
            guard.put("timeLeft", (int) ((g.until - System.currentTimeMillis()) / 1000));
            return out.set("diamond", g.price).set("guardRealUid", g.uid).set("guardUserInfo", guard);
        });

        // VIP grade from the diamonds recharged in the last VIP_DAYS; it lasts VIP_DAYS from the last recharge.
        s.on("/service/user/vip/info", "UserVipInfo", c -> {
            Store.User u = l(c.req, "fuid") == 0 ? c.user : s.store.user(l(c.req, "fuid"));
            if (u == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            int grade = vipGrade(s.store, u);
            long[] recharge = recentRecharge(s.store, u);
            return c.resp().set("vipGrade", grade).set("maxVipGrade", VIP_LEVELS.length).set("rechargeCount", recharge[0])
                    .set("nextGradeCount", grade < VIP_LEVELS.length ? VIP_LEVELS[grade] : VIP_LEVELS[VIP_LEVELS.length - 1])
                    .set("keepGradeCount", grade > 0 ? VIP_LEVELS[grade - 1] : 0)
                    .set("expireTime", grade > 0 ? (int) ((recharge[1] + VIP_DAYS * 24 * 3600 * 1000) / 1000) : 0);
        });

        // The hosts the VIP caller hides from; below VIP_INVISIBLE_LEVEL the answer is the limit.
        s.on("/events/ranking/vip/invisible/list", "RankingVipInvisibleList", c -> {
            if (vipGrade(s.store, c.user) < VIP_INVISIBLE_LEVEL) {
                return new StubServer.Reply(Code.SC_RANKING_VIP_INVISIBLE_LIMIT_VALUE, "VIP grade too low",
                        c.resp().set("vipLimitLevel", VIP_INVISIBLE_LEVEL).build());
            }
            List<Map<String, Object>> statuses = new ArrayList<>();
            List<Map<String, Object>> hosts = new ArrayList<>();
            for (long host : Api.page(new ArrayList<>(INVISIBLE.getOrDefault(c.uid(), java.util.Set.of())), i(c.req, "pageNo"), i(c.req, "pageSize"))) {
                statuses.add(Map.of("uid", host, "status", 1));
                hosts.add(api.base(s.store.user(host), c.user));
            }
            return c.resp().set("vipLimitLevel", VIP_INVISIBLE_LEVEL).set("invisibles", statuses).set("topUserInfoList", hosts);
        });

        // Status 1 hides the caller in the host's rankings, 0 shows him again (VIP only).
        s.on("/events/ranking/vip/invisible/status", "RankingVipInvisibleStatus", c -> {
            if (vipGrade(s.store, c.user) < VIP_INVISIBLE_LEVEL) {
                return fail(Code.SC_RANKING_VIP_INVISIBLE_LIMIT_VALUE, "VIP grade too low");
            }
            if (s.store.user(l(c.req, "uid")) == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            java.util.Set<Long> hidden = INVISIBLE.computeIfAbsent(c.uid(), k -> ConcurrentHashMap.newKeySet());
            if (i(c.req, "status") == 1) {
                hidden.add(l(c.req, "uid"));
            } else {
                hidden.remove(l(c.req, "uid"));
            }
            return new StubServer.Reply(Code.SC_SUCCESS_VALUE, "ok", null);
        });

        s.on("/activity/activity/bindphone/info", null, c -> {
            List<Map<String, Object>> configs = new ArrayList<>();
            for (long[] r : BINDPHONE_REWARDS) {
                configs.add(Map.of("configId", r[0], "diamond", r[1], "userGrade", r[2]));
            }
            return Pb.of("ActivityBindphoneInfo.Response").set("configs", configs)
                    .set("alreadyConfigIds", new ArrayList<>(BINDPHONE_TAKEN.getOrDefault(c.uid(), java.util.Set.of())));
        });

        // A reward is the user's once, when his phone is bound and his grade reaches the config's.
        s.on("/activity/activity/bindphone/reward", "ActivityBindphoneReward", c -> {
            long[] reward = null;
            for (long[] r : BINDPHONE_REWARDS) {
                if (r[0] == i(c.req, "configId")) {
                    reward = r;
                }
            }
            if (reward == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "no such reward");
            }
            if (c.user.mobilePhone.isEmpty() || c.user.grade() < reward[2]) {
                return fail(Code.SC_ACTIVITY_REWARD_CANNOT_VALUE, "phone not bound or grade too low");
            }
            if (!BINDPHONE_TAKEN.computeIfAbsent(c.uid(), k -> ConcurrentHashMap.newKeySet()).add((int) reward[0])) {
                return fail(Code.SC_ACTIVITY_REWARD_ALREADY_VALUE, "reward already taken");
            }
            c.user.diamond += reward[1];
            return c.resp().set("diamond", c.user.diamond);
        });

        s.on("/events/ranking/area/list", "RankingAreaList", c ->
                c.resp().set("areaInfo", areas(s.store)).set("userAreaInfo", c.user.countryCode));

        // No game runs on this server, so no one has game income and there is no game to link.
        s.on("/events/ranking/game/income/list", "RankingGameIncomeList", c -> c.resp().set("topUserInfoList", List.of()));

        // Per gift of the catalogue, the hosts who received it, most first.
        s.on("/events/ranking/host/giftstar", "RankingHostGiftstar", c -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (Store.Gift g : s.store.gifts.values()) {
                List<Map<String, Object>> top = rankedHosts(api, s, c, GIFTS_RECEIVED.getOrDefault(g.id, Map.of()));
                if (!top.isEmpty()) {
                    gifts.add(Map.of("giftId", g.id, "GiftRankingList", top, "countryCode", s(c.req, "areaCode")));
                }
            }
            return c.resp().set("GiftsList", gifts);
        });

        // The hosts who received the gift (gift id 0: any gift), most first.
        s.on("/events/ranking/host/giftstar/list", "RankingHostGiftstarList", c -> {
            Map<Long, Long> counts = new HashMap<>();
            for (Map.Entry<Long, Map<Long, Long>> gift : GIFTS_RECEIVED.entrySet()) {
                if (l(c.req, "giftId") == 0 || gift.getKey() == l(c.req, "giftId")) {
                    gift.getValue().forEach((uid, n) -> counts.merge(uid, n, Long::sum));
                }
            }
            return c.resp().set("giftRankingList", rankedHosts(api, s, c, counts));
        });

        // Each host's guard is his biggest sender; the hosts whose guard gave most come first.
        s.on("/events/ranking/guard/list", "RankingGuardList", c -> {
            List<Map<String, Object>> guards = new ArrayList<>();
            for (Store.User host : s.store.users.values()) {
                if (!host.contributors.isEmpty() && inArea(host, s(c.req, "areaCode"))) {
                    Map.Entry<Long, Long> top = java.util.Collections.max(host.contributors.entrySet(), Map.Entry.comparingByValue());
                    guards.add(Map.of("anchor", api.base(host, c.user), "guard", api.base(s.store.user(top.getKey()), c.user), "price", top.getValue()));
                }
            }
            guards.sort((a, b) -> Long.compare(((Number) b.get("price")).longValue(), ((Number) a.get("price")).longValue()));
            return c.resp().set("topGuardList", Api.page(guards, i(c.req, "pageNo"), i(c.req, "pageSize")));
        });
    }
}
