// Local stand-in for the app's backend (see StubServer): the mall calls (gift catalogue, sending
// gifts from the diamond balance or the backpack, to a room or, over IM, to a private chat's other
// user, recharge configuration, orders and their validation). An order
// stays unpaid until a test marks it paid (StubServer.markOrderPaid); only then does validation
// credit the diamonds.
package com.ixdevex.stubserver;

import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class Mall {
    private Mall() {
    }

    /** Recharge products: id, diamonds, price in cents (USD). */
    static final long[][] PRODUCTS = {{1, 60, 99}, {2, 330, 499}, {3, 700, 999}, {4, 3600, 4999}};
    /** Earnings-to-diamond offers: id, bill spent, diamonds got. */
    static final long[][] EXCHANGES = {{1, 100, 10}, {2, 1000, 110}, {3, 10000, 1200}};
    /** Earnings per withdrawable cent. */
    static final int BILL_PER_CENT = 10;
    /** transactionId to the send it recorded, for /gift/send/result. */
    private static final Map<String, Long> SENDS = new ConcurrentHashMap<>();

    static void register(Api api, StubServer s, Store st) {
        s.on("/mall/mall/gift/list", "MallGiftList", c -> c.resp().set("gifts", giftInfos(st)).set("giftInfos", giftInfos(st)).set("diamond", c.user.diamond)
                .set("bill", c.user.bill).set("currentTime", System.currentTimeMillis()));

        s.on("/mall/mall/gift/send", "MallGiftSend", c -> send(api, s, st, c));
        s.on("/mall/mall/gift/sendVerify", "MallGiftSend", c -> {
            if (l(c.req, "giftId") == 0) {
                return RoomViewers.verifySharePacket(c);
            }
            Store.Gift g = st.gifts.get(l(c.req, "giftId"));
            if (g == null) {
                return fail(Code.SC_MALL_GIFT_NOT_EXIST_VALUE, "no such gift");
            }
            long cost = g.price * Math.max(1, i(c.req, "amount"));
            if (c.user.diamond < cost) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
            }
            return c.resp().set("diamond", c.user.diamond);
        });

        s.on("/mall/mall/gift/send/result", "MallGiftSendResult", c -> {
            Long diamond = SENDS.get(s(c.req, "transactionId"));
            if (diamond == null) {
                return fail(Code.SC_MALL_TRANSACTION_NOT_EXIST_VALUE, "no such transaction");
            }
            return c.resp().set("diamond", c.user.diamond).set("status", 1);
        });

        s.on("/mall/mall/recharge/config", "MallRechargeConfig", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (long[] p : PRODUCTS) {
                Map<String, Object> m = new HashMap<>();
                m.put("configId", p[0]);
                m.put("amount", p[1]);
                m.put("money", p[2]);
                m.put("currency", "USD");
                m.put("currencySymbol", "$");
                m.put("description", p[1] + " diamonds");
                list.add(m);
            }
            // One group a channel the app pays through (in-app billing, WeChat, Alipay), and the web
            // channels under one group with a tab each; every channel sells the same products.
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String[] g : new String[][]{{"IAB", "Google Play", "IAB"}, {"wxpay", "WeChat Pay", "wxpay"},
                    {"alipay", "Alipay", "alipay"}, {"web", "Other", "mycard", "paypal"}}) {
                Map<String, Object> group = new HashMap<>();
                Map<String, Object> names = new HashMap<>();
                Map<String, Object> configs = new HashMap<>();
                List<String> channels = List.of(g).subList(2, g.length);
                for (String channel : channels) {
                    names.put(channel, channel.equals(g[0]) ? g[1] : channel);
                    configs.put(channel, Map.of("rechargeConfigList", list));
                }
                group.put("groupCode", g[0]);
                group.put("groupName", g[1]);
                group.put("channels", channels);
                group.put("channelName", names);
                group.put("channelRechargeConfig", configs);
                groups.add(group);
            }
            return c.resp().set("groups", groups);
        });

        s.on("/mall/mall/pay/order", "MallPayOrder", c -> {
            long[] product = product(i(c.req, "productId"));
            if (product == null) {
                return fail(Code.SC_MALL_PRODUCT_NOT_AVAILABLE_VALUE, "no such product");
            }
            Store.Order o = new Store.Order();
            o.orderId = String.valueOf(3_000_000_000L + st.id()); // numeric: the reply carries it as int64
            o.uid = c.uid();
            o.productId = String.valueOf(product[0]);
            o.diamond = product[1];
            o.createTime = System.currentTimeMillis();
            st.orders.put(o.orderId, o);
            Pb.M m = c.resp().set("orderInfo", Map.of("orderId", Long.parseLong(o.orderId)));
            // What each channel's client pays with; the web channels pay on the server's own page.
            switch (s(c.req, "channel")) {
                case "IAB":
                    m.set("iab", "{\"iabProductId\":\"diamond_" + product[1] + "\"}");
                    break;
                case "wxpay":
                    m.set("wxpay", "{\"appid\":\"wx-local\",\"partnerid\":\"local\",\"prepayid\":\"" + o.orderId
                            + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"" + Long.toHexString(o.createTime)
                            + "\",\"timestamp\":\"" + o.createTime / 1000 + "\",\"sign\":\"" + Integer.toHexString(o.orderId.hashCode()) + "\"}");
                    break;
                case "alipay":
                    m.set("alipay", "out_trade_no=" + o.orderId + "&total_amount=" + product[2] / 100.0 + "&subject=" + product[1] + " diamonds");
                    break;
                default:
                    m.set("h5", s.httpBase() + "/pay/order.html?orderId=" + o.orderId);
                    break;
            }
            return m;
        });

        // The web channels' cashier page: what the order buys and whether it is paid yet.
        s.onOpen("/pay/order.html", null, c -> {
            Store.Order o = st.orders.get(c.query.getOrDefault("orderId", ""));
            long[] product = o == null ? null : product(parseLong(o.productId));
            String body = product == null ? "<p>no such order</p>" : "<h1>Order " + o.orderId + "</h1><p>" + product[1]
                    + " diamonds</p><p>$" + product[2] / 100.0 + "</p><p>" + (o.paid ? "paid" : "unpaid") + "</p>";
            return new StubServer.Raw(200, "text/html; charset=utf-8",
                    ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        s.on("/mall/mall/pay/validate", "MallPayValidate", c -> {
            Store.Order o = st.orders.get(s(c.req, "orderId"));
            if (o == null || o.uid != c.uid()) {
                return fail(Code.SC_MALL_ORDER_NOT_EXIST_VALUE, "no such order");
            }
            if (!o.paid) {
                return fail(Code.SC_MALL_PAY_QUERY_FAIL_VALUE, "order not paid");
            }
            synchronized (o) {
                if (!o.credited) {
                    o.credited = true;
                    c.user.diamond += o.diamond;
                    Ranks.vipGrade(st, c.user);
                }
            }
            return c.resp().set("diamond", c.user.diamond).set("orderId", o.orderId);
        });

        s.on("/mall/mall/bill/exchange/diamond/config", "MallBillExchangeDiamondConfig", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (long[] e : EXCHANGES) {
                out.add(Map.of("configId", e[0], "bill", e[1], "diamond", e[2], "description", e[2] + " diamonds for " + e[1]));
            }
            return c.resp().set("exchangeConfigs", out);
        });

        s.on("/mall/mall/bill/exchange/diamond/exchange", "MallBillExchangeDiamondExchange", c -> {
            long[] offer = null;
            for (long[] e : EXCHANGES) {
                if (e[0] == i(c.req, "configId")) {
                    offer = e;
                }
            }
            if (offer == null) {
                return fail(Code.SC_MALL_PRODUCT_NOT_AVAILABLE_VALUE, "no such exchange");
            }
            String tx = s(c.req, "transactionId");
            if (!tx.isEmpty() && SENDS.containsKey(tx)) {
                return fail(Code.SC_MALL_TRANSACTION_REPEATED_VALUE, "transaction repeated");
            }
            synchronized (c.user) {
                if (c.user.bill < offer[1]) {
                    return fail(Code.SC_MALL_ACC_BILL_NOT_ENOUGH_VALUE, "not enough earnings");
                }
                c.user.bill -= offer[1];
                c.user.diamond += offer[2];
            }
            if (!tx.isEmpty()) {
                SENDS.put(tx, offer[2]);
            }
            return c.resp().set("diamond", c.user.diamond).set("bill", c.user.bill);
        });

        s.on("/mall/mall/bill/exchange/diamond/result", "MallBillExchangeDiamondResult", c -> {
            if (!SENDS.containsKey(s(c.req, "transactionId"))) {
                return fail(Code.SC_MALL_TRANSACTION_NOT_EXIST_VALUE, "no such transaction");
            }
            return c.resp().set("diamond", c.user.diamond).set("bill", c.user.bill);
        });

        // The H5 withdrawal page (h5WithdrawUrl): the user's earnings and what he may withdraw today.
        s.onOpen("/withdraw/index.html", null, c -> {
            Store.User u = st.user(parseLong(c.query.getOrDefault("uid", "")));
            String body = u == null ? "<p>no such user</p>" : "<h1>Withdraw</h1><p>" + u.username + "</p><p>" + u.bill
                    + " earnings</p><p>$" + todayLeftMoney(u) / 100.0 + " today</p>";
            return new StubServer.Raw(200, "text/html; charset=utf-8",
                    ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.on("/mall/mall/withdraw/status", null, c -> Pb.of("MallWithdrawStatus.Response").set("status", withdrawStatus(s, c)));

        // A withdrawal pays the bill out (BILL_PER_CENT to the cent) and is kept as a record.
        s.on("/mall/mall/withdraw/execute", "MallWithdrawExecute", c -> {
            int bill = i(c.req, "bill");
            String tx = s(c.req, "transactionId");
            if (!tx.isEmpty() && SENDS.containsKey(tx)) {
                return fail(Code.SC_MALL_TRANSACTION_REPEATED_VALUE, "transaction repeated");
            }
            if (bill <= 0) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "no bill to withdraw");
            }
            synchronized (c.user) {
                if (c.user.bill < bill) {
                    return fail(Code.SC_MALL_ACC_BILL_NOT_ENOUGH_VALUE, "not enough earnings");
                }
                c.user.bill -= bill;
            }
            if (!tx.isEmpty()) {
                SENDS.put(tx, (long) bill);
            }
            WITHDRAWALS.computeIfAbsent(c.uid(), k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(0, new long[]{bill, bill / BILL_PER_CENT, System.currentTimeMillis() / 1000});
            return c.resp().set("status", withdrawStatus(s, c));
        });
        s.on("/mall/mall/withdraw/result", "MallWithdrawResult", c -> SENDS.containsKey(s(c.req, "transactionId"))
                ? c.resp().set("status", withdrawStatus(s, c)) : fail(Code.SC_MALL_TRANSACTION_NOT_EXIST_VALUE, "no such transaction"));
        s.on("/mall/mall/withdraw/summary", "MallWithdrawSummary", c -> {
            List<long[]> all = WITHDRAWALS.getOrDefault(c.uid(), List.of());
            int from = Math.max(0, i(c.req, "pageNo") - 1) * 20;
            List<Map<String, Object>> records = new ArrayList<>();
            long total = 0;
            for (int k = 0; k < all.size(); k++) {
                total += all.get(k)[1];
                if (k >= from && k < from + 20) {
                    records.add(Map.of("bill", all.get(k)[0], "money", all.get(k)[1], "currency", "USD", "currencySymbol", "$",
                            "createTime", all.get(k)[2], "tradeStatus", 1));
                }
            }
            return c.resp().set("records", records)
                    .set("summary", List.of(Map.of("currency", "USD", "currencySymbol", "$", "totalMoney", total)));
        });

        // The recharge turntable: one spin for every 300 diamonds the user recharged.
        s.on("/activity/activity/recharge/turntable", "ActivityRechargeTurntable", c -> c.resp().set("turntableUrl",
                s.httpBase() + "/activity/turntable.html?uid=" + c.uid() + "&spins=" + api.rechargedDiamonds(c.user) / 300));

        // The first-recharge offer (50% more diamonds on the first product, for a day) until the user
        // has recharged; then closed (status 2).
        s.on("/mall/mall/first/recharge/show", "MallFirstRechargeShow", c -> api.rechargedDiamonds(c.user) == 0
                ? c.resp().set("status", 1).set("rewardInfo", Map.of("configId", 1, "reward", 0.5f, "time", 86400L))
                : c.resp().set("status", 2));

        // The backpack: the grants still valid, or those expired, with the gifts they hold.
        s.on("/pack/pack/info/valid", null, c -> pack(st, c, "PackInfoValid.Response", true));
        s.on("/pack/pack/info/expire", null, c -> pack(st, c, "PackInfoExpire.Response", false));
        s.on("/pack/pack/gift/send", "PackGiftSend", c -> sendPack(api, s, st, c));
        s.on("/mall/mall/mount/list", "MallMountList", c -> c.resp().set("mounts", mountInfos(s, MOUNTS.keySet())));
        s.on("/mall/mall/mount/mall/index", "MallMountMallIndex", c -> c.resp().set("mountGroup", List.of(Map.of(
                "title", Map.of("name", "Cars", "intro", "Enter rooms in style"), "mounts", mountInfos(s, MOUNTS.keySet())))));
        s.on("/mall/mall/mount/buy", "MallMountBuy", c -> buyMount(api, c));
        s.on("/mall/mall/mount/garage/list", "MallMountGarageList", c -> {
            Map<Long, long[]> garage = garage(c.uid());
            return c.resp().set("mountInfo", mountInfos(s, garage.keySet())).set("garageInfos", garageInfos(garage, garage.keySet()));
        });
        s.on("/mall/mall/mount/garage/status", "MallMountGarageStatus", c -> {
            // Riding one mount (status 1) parks the one ridden before; the reply lists what changed.
            Map<Long, long[]> garage = garage(c.uid());
            long mountId = i(c.req, "mountId");
            int status = i(c.req, "status") == 1 ? 1 : 0;
            long[] owned = garage.get(mountId);
            if (owned == null || owned[1] <= System.currentTimeMillis() / 1000) {
                return fail(Code.SC_MALL_GOODS_NOT_EXIST_VALUE, "mount not in the garage");
            }
            List<Long> changed = new ArrayList<>();
            synchronized (garage) {
                for (Map.Entry<Long, long[]> e : garage.entrySet()) {
                    long wanted = e.getKey() == mountId ? status : (status == 1 ? 0 : e.getValue()[0]);
                    if (e.getValue()[0] != wanted) {
                        e.getValue()[0] = wanted;
                        changed.add(e.getKey());
                    }
                }
            }
            return c.resp().set("changeResult", garageInfos(garage, changed));
        });
        s.on("/mall/mall/wear/gift/list", "MallWearGiftList", c -> c.resp());
        // One label holding the whole catalogue, and the amounts a gift can be sent in.
        s.on("/mall/mall/gift/labelList", "MallGiftLabelList", c -> c.resp().set("labels", List.of(Map.of("labelId", 1, "name", "Gifts",
                "gifts", giftInfos(st)))).set("amountConfigs", List.of(Map.of("amount", 1, "description", "1"), Map.of("amount", 10, "description", "10"))));
        s.on("/mall/mall/gift/smallVideoSend", "MallGiftSmallVideoSend", c -> sendToVideo(api, st, c));
        s.on("/mall/mall/gift/smallVideoRank", "MallGiftSmallVideoRank", c -> {
            Map<Long, Long> senders = VIDEO_GIFTS.getOrDefault(s(c.req, "businessId"), Map.of());
            List<Map<String, Object>> ranked = videoRank(st, senders);
            int from = Math.max(0, i(c.req, "pageNo") - 1) * 20;
            Pb.M m = c.resp().set("topList", ranked.subList(Math.min(from, ranked.size()), Math.min(from + 20, ranked.size())))
                    .set("moneyAll", senders.values().stream().mapToLong(Long::longValue).sum());
            for (Map<String, Object> u : ranked) {
                if (((Number) u.get("uid")).longValue() == c.uid()) {
                    m.set("topUser", u);
                }
            }
            return m;
        });
    }

    /** Mounts on sale: id to name and price configs {priceId, diamonds, days}. */
    static final Map<Long, Object[]> MOUNTS = new LinkedHashMap<>();

    static {
        MOUNTS.put(1L, new Object[]{"Sports car", new long[][]{{11, 300, 7}, {12, 1000, 30}}});
        MOUNTS.put(2L, new Object[]{"Golden dragon", new long[][]{{21, 2000, 7}, {22, 6000, 30}}});
    }

    /** uid to the garage: mountId to {status (0 parked, 1 ridden), expiry in seconds}. */
    static final Map<Long, Map<Long, long[]>> GARAGES = new ConcurrentHashMap<>();

    static Map<Long, long[]> garage(long uid) {
        return GARAGES.computeIfAbsent(uid, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    static List<Map<String, Object>> mountInfos(StubServer s, java.util.Collection<Long> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Long id : ids) {
            Object[] m = MOUNTS.get(id);
            long[][] configs = (long[][]) m[1];
            List<Map<String, Object>> prices = new ArrayList<>();
            for (long[] p : configs) {
                prices.add(Map.of("id", p[0], "price", p[1], "timeUnit", p[2] + " days"));
            }
            out.add(Map.of("mountId", id, "onLined", true, "name", m[0], "prices", prices, "price", configs[0][1],
                    "timeUnit", configs[0][2] + " days", "resources", List.of(Map.of("type", 1, "url", s.httpBase() + "/mounts/" + id + ".png"),
                    Map.of("type", 4, "url", s.httpBase() + "/mounts/" + id + ".webp")))); // type 4: the entrance effect
        }
        return out;
    }

    /** Status 2 for a mount whose time ran out. */
    static List<Map<String, Object>> garageInfos(Map<Long, long[]> garage, java.util.Collection<Long> ids) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Long id : ids) {
            long[] g = garage.get(id);
            out.add(Map.of("mountId", id, "status", g[1] <= now ? 2 : g[0], "expireTime", g[1]));
        }
        return out;
    }

    /** Buys days of a mount from the diamonds: a new mount is parked in the garage, an owned one lasts longer. */
    private static Object buyMount(Api api, StubServer.Call c) {
        Object[] mount = MOUNTS.get((long) i(c.req, "mountId"));
        long[] config = null;
        for (long[] p : mount == null ? new long[0][] : (long[][]) mount[1]) {
            if (p[0] == i(c.req, "mountPriceId")) {
                config = p;
            }
        }
        if (config == null) {
            return fail(Code.SC_MALL_GOODS_NOT_EXIST_VALUE, "no such mount price");
        }
        synchronized (c.user) {
            if (c.user.diamond < config[1]) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
            }
            c.user.diamond -= config[1];
        }
        long mountId = i(c.req, "mountId");
        Map<Long, long[]> garage = garage(c.uid());
        long now = System.currentTimeMillis() / 1000;
        synchronized (garage) {
            long[] owned = garage.computeIfAbsent(mountId, k -> new long[]{0, now});
            owned[1] = Math.max(owned[1], now) + config[2] * 86400;
        }
        return c.resp().set("diamond", c.user.diamond).set("sendUserInfo", api.base(c.user, null))
                .set("buyResult", garageInfos(garage, List.of(mountId)));
    }

    /** The most a user may withdraw a day, in cents. */
    static final int QUOTA_PER_DAY = 100000;

    /** uid to the withdrawals, newest first: bill, money (cents), time (s). */
    static final Map<Long, List<long[]>> WITHDRAWALS = new ConcurrentHashMap<>();

    /** The money (cents) and the number of the user's withdrawals today (UTC). */
    static long[] withdrawnToday(long uid) {
        long[] today = new long[2];
        for (long[] w : WITHDRAWALS.getOrDefault(uid, List.of())) {
            if (w[2] / 86400 == System.currentTimeMillis() / 86400000) {
                today[0] += w[1];
                today[1]++;
            }
        }
        return today;
    }

    /** Up to QUOTA_PER_DAY cents a day: what is left of it today, within the user's earnings. */
    static long todayLeftMoney(Store.User u) {
        return Math.max(0, Math.min(u.bill / BILL_PER_CENT, QUOTA_PER_DAY - withdrawnToday(u.uid)[0]));
    }

    static Map<String, Object> withdrawStatus(StubServer s, StubServer.Call c) {
        Map<String, Object> st2 = new java.util.HashMap<>();
        st2.put("bill", c.user.bill);
        st2.put("diamond", c.user.diamond);
        st2.put("totalLeftMoney", c.user.bill / BILL_PER_CENT);
        long[] today = withdrawnToday(c.uid());
        st2.put("quotaPerDay", QUOTA_PER_DAY);
        st2.put("todayAlreadyMoney", (int) today[0]);
        st2.put("todayAlreadyCount", (int) today[1]);
        st2.put("todayLeftMoney", (int) todayLeftMoney(c.user));
        st2.put("ratio", BILL_PER_CENT);
        st2.put("currency", "USD");
        st2.put("currencySymbol", "$");
        st2.put("h5WithdrawUrl", s.httpBase() + "/withdraw/index.html?uid=" + c.uid());
        st2.put("withdrawRule", Map.of("minValue", 1000, "maxValue", 100000));
        st2.put("hasBindWechat", WechatAccounts.BOUND.containsKey(c.uid()));
        st2.put("bindOpenid", WechatAccounts.BOUND.getOrDefault(c.uid(), ""));
        return st2;
    }

    /** uid to the backpack grants: giftId, amount, grant time and expiry (seconds). */
    static final Map<Long, List<long[]>> PACKS = new ConcurrentHashMap<>();

    static void grantPack(long uid, long giftId, int amount, long expireTime) {
        PACKS.computeIfAbsent(uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add(new long[]{giftId, amount, System.currentTimeMillis() / 1000, expireTime});
    }

    private static Object pack(Store st, StubServer.Call c, String response, boolean valid) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> grids = new ArrayList<>();
        List<long[]> pack = PACKS.getOrDefault(c.uid(), List.of());
        for (int n = 0; n < pack.size(); n++) {
            long[] g = pack.get(n);
            if ((g[3] > now) == valid && g[1] > 0) {
                grids.add(Map.of("gridId", String.valueOf(n + 1), "giftId", g[0], "amount", g[1], "lastIncreaseTime", g[2],
                        "expireTime", g[3], "valuable", st.gifts.get(g[0]).price * g[1]));
            }
        }
        return Pb.of(response).set("currentTime", now).set("grids", grids).set("giftInfos", giftInfos(st));
    }

    /** Sends a backpack gift: it leaves the grid (gridId, 1-based), the receiver earns as for a bought one and is told. */
    private static Object sendPack(Api api, StubServer s, Store st, StubServer.Call c) {
        List<long[]> pack = PACKS.getOrDefault(c.uid(), List.of());
        long n = l(c.req, "gridId");
        long[] grid = n >= 1 && n <= pack.size() ? pack.get((int) n - 1) : null;
        if (grid == null || grid[0] != l(c.req, "giftId") || grid[3] <= System.currentTimeMillis() / 1000) {
            return fail(Code.SC_PACK_GIFT_NOT_AVAILABLE_VALUE, "no such gift in the pack");
        }
        Store.Gift g = st.gifts.get(grid[0]);
        Store.Room room = st.rooms.get(l(c.req, "roomId"));
        Store.User to = receiver(st, c, room);
        if (to == null || to.uid == c.uid()) {
            return fail(Code.SC_PARAMETER_INVALID_VALUE, "no receiver");
        }
        int amount = Math.max(1, i(c.req, "amount"));
        synchronized (grid) {
            if (grid[1] < amount) {
                return fail(Code.SC_PACK_GIFT_NOT_AVAILABLE_VALUE, "not enough in the pack");
            }
            grid[1] -= amount;
        }
        deliver(s, room, c.user, to, g, amount, 1, s(c.req, "transactionId"));
        return c.resp().set("result", Map.of("sendAmount", amount, "leftAmount", grid[1], "comboTimes", 1,
                "sendUserInfo", api.base(c.user, null), "hostAccBill", to.bill));
    }

    /** A gift reaches its receiver: he earns, the ranks count it, and the room sees it or, outside one, he is told over IM. */
    private static void deliver(StubServer s, Store.Room room, Store.User from, Store.User to, Store.Gift g, int amount,
            int comboTimes, String tx) {
        synchronized (to) {
            to.bill += g.hostBill * amount;
        }
        Ranks.received(g, to, amount);
        if (room != null) {
            room.moneyTotal += g.hostBill * amount;
            s.room.broadcastGift(room, from, g, amount, comboTimes, tx);
        } else {
            s.im.giftNotice(from, to, g, amount);
        }
    }

    /** A gift's receiver: the user it names, else the host of the room it is sent in. */
    private static Store.User receiver(Store st, StubServer.Call c, Store.Room room) {
        Store.User to = st.user(l(c.req, "rid"));
        return to == null && room != null ? st.user(room.anchorUid) : to;
    }

    static long[] product(long id) {
        for (long[] p : PRODUCTS) {
            if (p[0] == id) {
                return p;
            }
        }
        return null;
    }

    static long parseLong(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static List<Map<String, Object>> giftInfos(Store st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Gift g : st.gifts.values()) {
            Map<String, Object> m = new HashMap<>();
            m.put("giftId", g.id);
            m.put("name", g.name);
            m.put("price", g.price);
            m.put("hostBill", g.hostBill);
            m.put("experience", g.price);
            m.put("canCombo", true);
            m.put("onLined", true);
            m.put("type", g.type);
            RoomAnchors.decorResources(g, m);
            out.add(m);
        }
        return out;
    }

    /** Sends a gift: diamonds leave the sender, the host earns, the room sees it. */
    private static Object send(Api api, StubServer s, Store st, StubServer.Call c) {
        if (l(c.req, "giftId") == Ranks.GUARD_GIFT) {
            return Ranks.buyGuard(api, c);
        }
        Store.Gift g = st.gifts.get(l(c.req, "giftId"));
        if (g == null) {
            return fail(Code.SC_MALL_GIFT_NOT_EXIST_VALUE, "no such gift");
        }
        if (g.type == RoomAnchors.DECOR_TYPE) {
            return RoomAnchors.buyDecor(api, st, c, g);
        }
        if (g.type == RoomViewers.TYPE_SHARE_PACKET) {
            return RoomViewers.sendSharePacket(api, s, st, c, g);
        }
        if (g.id == RoomViewers.LOUDSPEAKER) {
            return RoomViewers.sendLoudspeaker(api, s, st, c, g);
        }
        Store.Room room = st.rooms.get(l(c.req, "roomId"));
        Store.User to = receiver(st, c, room);
        if (to == null || to.uid == c.uid()) {
            return fail(Code.SC_PARAMETER_INVALID_VALUE, "no receiver");
        }
        String tx = s(c.req, "transactionId");
        if (!tx.isEmpty() && SENDS.containsKey(tx)) {
            return fail(Code.SC_MALL_TRANSACTION_REPEATED_VALUE, "transaction repeated");
        }
        int amount = Math.max(1, i(c.req, "amount"));
        long cost = g.price * amount;
        Store.User me = c.user;
        synchronized (me) {
            if (me.diamond < cost) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
            }
            me.diamond -= cost;
        }
        me.exp += cost;
        me.spent += cost;
        to.contributors.merge(me.uid, cost, Long::sum);
        if (!tx.isEmpty()) {
            SENDS.put(tx, cost);
        }
        if (room != null) {
            room.contributions.merge(me.uid, cost, Long::sum);
        }
        deliver(s, room, me, to, g, amount, i(c.req, "comboTimes"), tx);
        return c.resp().set("diamond", me.diamond).set("receiveGiftId", g.id).set("sendUserInfo", api.base(me, null))
                .set("comboTimes", i(c.req, "comboTimes")).set("hostAccBill", to.bill);
    }

    /** The gifts sent to each short video (business id): sender uid to the diamonds he gave. */
    static final Map<String, Map<Long, Long>> VIDEO_GIFTS = new ConcurrentHashMap<>();

    /** The video's senders, most diamonds first, as the rank's TopUser. */
    static List<Map<String, Object>> videoRank(Store st, Map<Long, Long> senders) {
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(senders.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : sorted) {
            Store.User u = st.user(e.getKey());
            out.add(Map.of("uid", e.getKey(), "rankNo", out.size() + 1, "username", u.username == null ? "" : u.username, "avatar", u.avatar, "moneyAmount", e.getValue()));
        }
        return out;
    }

    /** Gifts a short video: diamonds leave the sender, its author earns, the video's rank counts the sender. */
    private static Object sendToVideo(Api api, Store st, StubServer.Call c) {
        Store.Gift g = st.gifts.get(l(c.req, "giftId"));
        if (g == null) {
            return fail(Code.SC_MALL_GIFT_NOT_EXIST_VALUE, "no such gift");
        }
        Store.Dynamic video = st.dynamics.get(parseLong(s(c.req, "businessId")));
        if (video == null) {
            return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
        }
        Store.User to = st.user(video.uid);
        if (to.uid == c.uid()) {
            return fail(Code.SC_PARAMETER_INVALID_VALUE, "no receiver");
        }
        String tx = s(c.req, "transactionId");
        if (!tx.isEmpty() && SENDS.containsKey(tx)) {
            return fail(Code.SC_MALL_TRANSACTION_REPEATED_VALUE, "transaction repeated");
        }
        int amount = Math.max(1, i(c.req, "amount"));
        long cost = g.price * amount;
        synchronized (c.user) {
            if (c.user.diamond < cost) {
                return fail(Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE, "not enough diamonds");
            }
            c.user.diamond -= cost;
        }
        c.user.spent += cost;
        synchronized (to) {
            to.bill += g.hostBill * amount;
        }
        if (!tx.isEmpty()) {
            SENDS.put(tx, cost);
        }
        Map<Long, Long> senders = VIDEO_GIFTS.computeIfAbsent(String.valueOf(video.id), k -> new ConcurrentHashMap<>());
        senders.merge(c.uid(), cost, Long::sum);
        return c.resp().set("diamond", c.user.diamond).set("receiveGiftId", g.id).set("sendUserInfo", api.base(c.user, null))
                .set("hostAccBill", to.bill).set("sendTopList", videoRank(st, senders))
                .set("moneyAll", senders.values().stream().mapToLong(Long::longValue).sum());
    }
}
