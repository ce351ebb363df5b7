// Local stand-in for the app's backend (see StubServer): the HTTP endpoints. Each handler reads the
// app's real request message and answers its real response message, computed from the request and
// from the in-memory state in Store.
package com.ixdevex.stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

/**
 * Built only by register; every handler it adds closes over this one instance, so certOwners and
 * realNamed live as long as the server and are shared by all calls.
 */
final class Api {
    // Type.BindType numbers.
    static final int BIND_MOBILE = 1;
    /**
     * Visitor accounts are bound under this type with the device id as their third-party id, which
     * is how VisitorRegister finds a returning device.
     */
    static final int BIND_DEVICE = 9;
    /**
     * ThirdCheckRegister lowercases e-mail ids before it looks them up or binds them, so one
     * address in any letter case maps to one account there.
     */
    static final int BIND_EMAIL = 17;
    /** Seconds a guest may watch before being asked to log in. */
    static final int GUEST_WATCH_TIME = 600;
    static final String APP_KEY = "uplive";

    /**
     * The server whose routes are registered; st is the same server's store, kept in a field for
     * the handlers.
     */
    private final StubServer s;
    private final Store st;
    /** Real-name verification: certificate number to the uid it is bound to, and the verified uids. */
    private final Map<String, Long> certOwners = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * A uid enters only through a successful ZmxyGet; profile reports membership as
     * userRealNameAuth 1.
     */
    private final java.util.Set<Long> realNamed = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** uid to the days a share was rewarded. */
    static final Map<Long, java.util.Set<LocalDate>> SHARE_REWARDS = new ConcurrentHashMap<>();

    /**
     * Private: register is the only place an Api is made.
     */
    private Api(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    /**
     * The groups each register routes on s; ImServer, Shares, WechatAccounts and Ranks then add
     * theirs, Shares and Ranks receiving this Api so they can reuse its views.
     */
    static void register(StubServer s) {
        Api a = new Api(s);
        a.account();
        a.feeds();
        a.relations();
        a.startup();
        a.rooms();
        a.mall();
        a.groups();
        a.dynamics();
        a.checkin();
        ImServer.register(s, s.store);
        Shares.register(a, s);
        WechatAccounts.register(s);
        Ranks.register(a, s);
    }

    // ---------------------------------------------------------------- views

    /** Profile fields of u as viewer sees them; self adds token, password and balance. */
    Map<String, Object> profile(Store.User u, Store.User viewer, boolean self) {
        // Starts from base, so the identity fields and followType come from there and the lines
        // below add or overwrite the profile-only ones.
        Map<String, Object> m = base(u, viewer);
        m.put("setting", u.setting);
        // Other viewers get an empty string, not the number.
        m.put("mobilePhone", self ? u.mobilePhone : "");
        // fans scans every stored user, so each profile costs one pass over the store.
        m.put("fanTotal", fans(u.uid).size());
        m.put("followTotal", u.follows.size());
        m.put("exp", u.exp);
        // currentExp repeats exp; nextExp is the cumulative total computed from the grade, not the
        // amount still missing.
        m.put("currentExp", u.exp);
        m.put("nextExp", nextExp(u));
        // True for 24 hours after createTime, both values in milliseconds.
        m.put("newUser", System.currentTimeMillis() - u.createTime < 24L * 3600 * 1000);
        m.put("dynamicCount", dynamicsOf(u.uid).size());
        // Visitors get 0, so they cannot publish dynamics.
        m.put("dynamicPublishRight", u.visitor ? 0 : 1);
        m.put("ipForCountry", u.countryCode);
        m.put("userRealNameAuth", realNamed.contains(u.uid) ? 1 : 0);
        // The first key u.sources iterates, or 0 for an account with no binding.
        m.put("bindType", u.sources.isEmpty() ? 0 : u.sources.keySet().iterator().next());
        List<Map<String, Object>> sources = new ArrayList<>();
        for (Map.Entry<Integer, String> e : u.sources.entrySet()) {
            Map<String, Object> src = new HashMap<>();
            src.put("bindType", e.getKey());
            // For anyone but the owner the openId is blanked, while the bind types stay visible.
            src.put("openId", self ? e.getValue() : "");
            sources.add(src);
        }
        m.put("sources", sources);
        // With no live room, chatroomid and liveType are 0.
        Store.Room live = st.liveRoomOf(u.uid);
        m.put("chatroomid", live == null ? 0 : live.roomId);
        m.put("liveType", live == null ? 0 : live.liveType);
        if (self) {
            m.put("userToken", u.token);
            m.put("password", u.password);
            m.put("balance", balance(u));
            // The agreement flag is always the string "1" for the owner.
            m.put("acceptAgreement", "1");
            m.put("dynamicManageRights", u.dynamicManageRights);
        }
        return m;
    }

    /** The fields every user-shaped message shares (FollowInfo, LiveDetailInfo, BaseUserInfo...). */
    Map<String, Object> base(Store.User u, Store.User viewer) {
        // Each value is put under every spelling the user-shaped messages use (uid and uId,
        // avatar, bigAvatar and userIcon...), so one map can fill any of them.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("uId", u.uid);
        m.put("username", u.username);
        m.put("userName", u.username);
        m.put("avatar", u.avatar);
        m.put("bigAvatar", u.avatar);
        m.put("userIcon", u.avatar);
        m.put("gender", u.gender);
        m.put("signature", u.signature);
        m.put("countryCode", u.countryCode);
        m.put("location", u.location);
        m.put("grade", u.grade());
        m.put("userGrade", u.grade());
        m.put("vipGrade", u.vipGrade);
        m.put("upliveCode", u.upliveCode);
        m.put("upLiveCode", u.upliveCode);
        // 2 marks uids in the IM server's serviceAccounts set; everyone else is 0.
        m.put("officialAuth", s.im.serviceAccounts.contains(u.uid) ? 2 : 0);
        m.put("qualityAuth", 0);
        // With no viewer (a call without a user) the relation is always 0.
        m.put("followType", viewer == null ? 0 : followType(viewer, u));
        return m;
    }

    /** 0 none, 1 viewer follows u, 2 u follows viewer, 3 both follow each other, 4 viewer blocked u. */
    static int followType(Store.User viewer, Store.User u) {
        // A block takes precedence: 4 is answered even if the viewer also follows u.
        if (viewer.blocks.contains(u.uid)) {
            return 4;
        }
        // The two bits combine: viewer follows u and u follows viewer gives 1 | 2 = 3; only u
        // following gives 2.
        return (viewer.follows.contains(u.uid) ? 1 : 0) | (u.follows.contains(viewer.uid) ? 2 : 0);
    }

    /**
     * inBill mirrors bill and outDiamond is always 0.
     */
    Map<String, Object> balance(Store.User u) {
        Map<String, Object> b = new HashMap<>();
        b.put("diamond", u.diamond);
        b.put("bill", u.bill);
        b.put("inBill", u.bill);
        b.put("outDiamond", 0);
        return b;
    }

    /**
     * Sums 100, 200, 400... for each grade up to the current one: grade 3 gives 100 + 200 + 400 =
     * 700; grade 0 gives 0.
     */
    static long nextExp(Store.User u) {
        long need = 100;
        long total = 0;
        for (int g = 1; g <= u.grade(); g++) {
            total += need;
            need *= 2;
        }
        return total;
    }

    /**
     * The anchor's base fields plus the room's; st.user(r.anchorUid) is used without a null check,
     * so every room must name a stored anchor.
     */
    Map<String, Object> live(Store.Room r, Store.User viewer) {
        Store.User a = st.user(r.anchorUid);
        Map<String, Object> m = base(a, viewer);
        m.put("roomId", r.roomId);
        m.put("roomTitle", r.title);
        // The audience set's size, widened to long for the message field.
        m.put("onlineTotal", (long) r.audience.size());
        m.put("liveType", r.liveType);
        m.put("voiceFlag", r.voiceFlag);
        m.put("liveMsg", liveMsg(r));
        m.put("startTime", r.startTime);
        // A latitude of exactly 0 is read as no position, so the distance appears only when both
        // sides have one; Locale.ROOT keeps a dot, e.g. "12.3km".
        if (viewer != null && viewer.lat != 0 && a.lat != 0) {
            m.put("distanceStr", String.format(Locale.ROOT, "%.1fkm", distanceKm(viewer, a)));
        }
        return m;
    }

    /** The stream addresses: the player's ("0") and, under the room's live type, the publisher's. */
    String liveMsg(Store.Room r) {
        // Every key gets the same local RTMP address: liveType 2 gives
        // {"0":url,"2":url,"4":url,"41":url,"purl":url}, and liveType 4 or 41 repeats an existing
        // key.
        String url = "rtmp://127.0.0.1/live/" + r.roomId;
        return "{\"0\":\"" + url + "\",\"" + r.liveType + "\":\"" + url + "\",\"4\":\"" + url + "\",\"41\":\"" + url + "\",\"purl\":\"" + url + "\"}";
    }

    /**
     * Haversine great-circle distance on a 6371 km sphere; one degree of latitude apart comes to
     * about 111.2 km.
     */
    static double distanceKm(Store.User a, Store.User b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /**
     * Users whose follows contain uid, found by a full scan in st.users order.
     */
    List<Store.User> fans(long uid) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (u.follows.contains(uid)) {
                out.add(u);
            }
        }
        return out;
    }

    /** Registered users by a score, highest first (those with none left out). */
    List<Store.User> ranked(java.util.function.ToLongFunction<Store.User> score) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (score.applyAsLong(u) > 0) {
                out.add(u);
            }
        }
        out.sort((a, b) -> Long.compare(score.applyAsLong(b), score.applyAsLong(a)));
        return out;
    }

    List<Store.Dynamic> dynamicsOf(long uid) {
        List<Store.Dynamic> out = new ArrayList<>();
        for (Store.Dynamic d : st.dynamics.values()) {
            if (d.uid == uid) {
                out.add(d);
            }
        }
        return out;
    }

    /**
     * Pages are 1-based; page 0 or below counts as 1 and a pageSize of 0 or below as 20. Page 3 of
     * 25 items at size 10 gives items 20..24; page 4 gives an empty list.
     */
    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        // The slice is copied, so later changes to all do not show through.
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * A room is skipped when its host has blocked the viewer or the viewer has blocked the host.
     */
    List<Map<String, Object>> lives(Collection<Store.Room> rooms, Store.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Room r : rooms) {
            Store.User a = st.user(r.anchorUid);
            if (viewer != null && (a.blocks.contains(viewer.uid) || viewer.blocks.contains(a.uid))) {
                continue;
            }
            out.add(live(r, viewer));
        }
        return out;
    }

    List<Map<String, Object>> users(Collection<Store.User> us, Store.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : us) {
            out.add(base(u, viewer));
        }
        return out;
    }

    /** The common answer of the login-type calls: profile (with token), watchTime, first login. */
    Pb.M loginReply(StubServer.Call c, Store.User u, boolean first) {
        return c.resp().set("profile", profile(u, u, true)).set("watchTime", u.visitor ? GUEST_WATCH_TIME : 0)
                .set("isFirstLogin", first).set("vipGrade", u.vipGrade).set("maxVipGrade", u.vipGrade);
    }

    /**
     * Only non-empty request values overwrite the stored ones; pushType is taken only together
     * with a new pushToken, and a login always clears loggedOut.
     */
    static void applyLogin(Store.User u, Message req) {
        if (!s(req, "deviceId").isEmpty()) {
            u.deviceId = s(req, "deviceId");
        }
        if (!s(req, "location").isEmpty()) {
            u.location = s(req, "location");
        }
        if (!s(req, "pushToken").isEmpty()) {
            u.pushToken = s(req, "pushToken");
            u.pushType = i(req, "pushType");
        }
        if (!s(req, "countryCode").isEmpty()) {
            u.countryCode = s(req, "countryCode");
        }
        u.loggedOut = false;
    }

    // ---------------------------------------------------------------- A. start and account

    private void account() {
        // A non-empty device id already bound under BIND_DEVICE reuses that account with a new
        // token; otherwise a new visitor is made and isFirstLogin is true.
        s.on("/safe/visitor/register", "VisitorRegister", c -> {
            String device = s(c.req, "deviceId");
            Store.User u = device.isEmpty() ? null : st.findThird(BIND_DEVICE, device);
            boolean first = u == null;
            if (u == null) {
                u = st.newUser(null, true);
                // Visitors get a random password that the reply's profile hands back to the owner.
                u.password = Store.randomHex(16);
                st.bind(u, BIND_DEVICE, device);
            } else {
                st.issueToken(u);
            }
            applyLogin(u, c.req);
            // Only this call takes selectLanguage; an empty value keeps the stored language.
            if (!s(c.req, "selectLanguage").isEmpty()) {
                u.language = s(c.req, "selectLanguage");
            }
            return loginReply(c, u, first);
        });

        s.on("/safe/user/login", "UserLogin", c -> {
            long uid = l(c.req, "uid");
            String thirdId = s(c.req, "thirdId");
            // A non-zero uid selects the account directly; otherwise it is found by bindType and
            // thirdId.
            Store.User u = uid != 0 ? st.user(uid) : st.findThird(i(c.req, "bindType"), thirdId);
            if (u == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            // The comparison ignores case, so an upper-case hex digest matches the lower-case one
            // md5 stores.
            if (!u.password.equalsIgnoreCase(s(c.req, "password"))) {
                return fail(Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR_VALUE, "wrong user or password");
            }
            st.issueToken(u, s(c.req, "deviceId"));
            applyLogin(u, c.req);
            return loginReply(c, u, false);
        });

        s.on("/safe/third/party/check", "ThirdPartyCheck", c -> {
            // The app reads only the code: success means the id is still free (register it),
            // THIRD_PARTY_ALREADY_BIND that an account already holds it (log in, or refuse a bind).
            Store.User u = st.findThird(i(c.req, "bindType"), s(c.req, "thirdId"));
            // null answers a bare success, meaning no account holds this id yet.
            return u == null ? null : fail(Code.SC_THIRD_PARTY_ALREADY_BIND_VALUE, "already registered");
        });

        s.onOpen("/service/sms/send/code", "SmsSendCode", c -> {
            String phone = s(c.req, "mobilePhone");
            if (phone.isEmpty()) {
                return fail(Code.SC_SMS_VERIFY_CODE_NOMOBILE_VALUE, "no mobile phone");
            }
            // Six digits with leading zeros, e.g. 4821 becomes "004821"; a new request replaces
            // the code stored for that phone and the code is printed for the tester.
            String code = String.format("%06d", Store.RANDOM.nextInt(1000000));
            st.smsCodes.put(phone, code);
            System.out.println("[stubserver] SMS to " + phone + " (" + s(c.req, "module") + "): " + code);
            return null; // the app reads only the code (no Response message): a bare success
        });

        s.on("/safe/third/check/register", "ThirdCheckRegister", c -> {
            int bindType = i(c.req, "bindType");
            String thirdId = s(c.req, "thirdId");
            String mobile = s(c.req, "mobilePhone");
            // For mobile bindings the phone number stands in as the id when thirdId is empty.
            if (bindType == BIND_MOBILE && thirdId.isEmpty()) {
                thirdId = mobile;
            }
            if (bindType == BIND_EMAIL) {
                thirdId = thirdId.toLowerCase(Locale.ROOT);
            }
            if (thirdId.isEmpty()) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "thirdId missing");
            }
            if (bindType == BIND_MOBILE) {
                // A code is removed only when it matches, so a wrong guess leaves the sent code
                // valid for a retry.
                String sent = st.smsCodes.get(thirdId);
                if (sent == null || !sent.equals(s(c.req, "smsCode"))) {
                    return fail(Code.SC_SMS_VERIFY_CODE_NOTMATCH_VALUE, "sms code does not match");
                }
                st.smsCodes.remove(thirdId);
            }
            Store.User existing = st.findThird(bindType, thirdId);
            // bind 1 attaches the id to the calling account; otherwise the call logs in or
            // registers by that id.
            boolean bind = i(c.req, "bind") == 1;
            if (bind) {
                Store.User me = c.user;
                if (me == null) {
                    return fail(Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH_VALUE, "token does not match");
                }
                // Binding an id the caller already holds passes and is simply bound again.
                if (existing != null && existing.uid != me.uid) {
                    return fail(bindType == BIND_MOBILE ? Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND_VALUE
                            : Code.SC_THIRD_PARTY_ALREADY_BIND_VALUE, "already bound");
                }
                st.bind(me, bindType, thirdId);
                // Binding any id turns a visitor into a full account.
                me.visitor = false;
                if (bindType == BIND_MOBILE) {
                    me.mobilePhone = thirdId;
                }
                if (!s(c.req, "password").isEmpty()) {
                    me.password = s(c.req, "password");
                }
                return loginReply(c, me, false);
            }
            if (existing != null) {
                // A known account: the call logs it in (password accounts must match).
                if (bindType == BIND_EMAIL || bindType == BIND_MOBILE) {
                    if (!existing.password.equalsIgnoreCase(s(c.req, "password"))) {
                        return fail(Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR_VALUE, "wrong user or password");
                    }
                }
                st.issueToken(existing, s(c.req, "deviceId"));
                applyLogin(existing, c.req);
                return loginReply(c, existing, false);
            }
            // A new e-mail address is not registered yet: the details wait in pendingEmails under
            // a 12-hex check code for 24 hours.
            if (bindType == BIND_EMAIL) {
                // A new address must be verified first: answer a check code, register on verify.
                Store.Pending p = new Store.Pending();
                p.email = thirdId;
                p.password = s(c.req, "password");
                p.countryCode = s(c.req, "countryCode");
                p.deviceId = s(c.req, "deviceId");
                p.expireTime = System.currentTimeMillis() + 24L * 3600 * 1000;
                String check = Store.randomHex(12);
                st.pendingEmails.put(check, p);
                System.out.println("[stubserver] e-mail check code for " + thirdId + ": " + check);
                return c.resp().set("exmailCheckCode", check).set("expireTime", p.expireTime);
            }
            // Any other new id registers at once, with a random password when none is given, and
            // the reply marks a first login.
            Store.User u = st.newUser(s(c.req, "username"), false);
            u.password = s(c.req, "password").isEmpty() ? Store.randomHex(16) : s(c.req, "password");
            u.avatar = s(c.req, "avatar");
            u.gender = i(c.req, "gender");
            if (bindType == BIND_MOBILE) {
                u.mobilePhone = thirdId;
            }
            st.bind(u, bindType, thirdId);
            applyLogin(u, c.req);
            return loginReply(c, u, true);
        });

        s.on("/safe/email/register/verify/check", "EmailRegisterVerifyCheck", c -> {
            // An unknown or expired check code fails; expired entries are not removed here.
            Store.Pending p = st.pendingEmails.get(s(c.req, "emailCheckCode"));
            if (p == null || p.expireTime < System.currentTimeMillis()) {
                return fail(Code.SC_EMAIL_VERIFY_INVALID_VALUE, "invalid check code");
            }
            // If an account took the address meanwhile, it is logged in with a new token instead
            // of making a second one.
            Store.User u = st.findThird(BIND_EMAIL, p.email);
            if (u == null) {
                u = st.newUser(p.email.substring(0, p.email.indexOf('@') < 0 ? p.email.length() : p.email.indexOf('@')), false);
                u.email = p.email;
                u.password = p.password;
                u.countryCode = p.countryCode;
                u.deviceId = p.deviceId;
                st.bind(u, BIND_EMAIL, p.email);
            } else {
                st.issueToken(u);
            }
            // The code is used up only after success, so it cannot register twice.
            st.pendingEmails.remove(s(c.req, "emailCheckCode"));
            return loginReply(c, u, true);
        });

        // Only mobile accounts must show the SMS code, under verifyCode; for other bind types
        // finding the account is enough to set the password.
        s.on("/safe/user/set/password", "UserSetPassword", c -> {
            int bindType = i(c.req, "bindType");
            String thirdId = s(c.req, "thirdId");
            Store.User u = st.findThird(bindType, thirdId);
            if (u == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            if (bindType == BIND_MOBILE) {
                String sent = st.smsCodes.get(thirdId);
                if (sent == null || !sent.equals(s(c.req, "verifyCode"))) {
                    return fail(Code.SC_SMS_VERIFY_CODE_NOTMATCH_VALUE, "sms code does not match");
                }
                st.smsCodes.remove(thirdId);
            }
            u.password = s(c.req, "password");
            return null;
        });

        s.on("/safe/user/find/password", "UserFindPassword", c -> {
            Store.User u = st.findThird(i(c.req, "bindType"), s(c.req, "thirdId"));
            if (u == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            // The reset mail: a new password the user would read in it.
            String fresh = Store.randomHex(4);
            // The stored password is the MD5 hex of the mailed one, so a later login must send
            // that digest, since UserLogin compares stored and sent strings directly.
            u.password = md5(fresh);
            System.out.println("[stubserver] password reset mail to " + s(c.req, "thirdId") + ": " + fresh);
            return null;
        });

        // Both push values are replaced as sent, even with an empty token.
        s.on("/safe/visitor/update", "VisitorUpdate", c -> {
            if (c.user == null) {
                return fail(Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH_VALUE, "token does not match");
            }
            c.user.pushToken = s(c.req, "pushToken");
            c.user.pushType = i(c.req, "pushType");
            return null;
        });

        // Unknown uids are skipped; the same list fills both response fields.
        s.on("/safe/batch/userinfo/get", "BatchUserinfoGet", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (long uid : Pb.longs(c.req, "uids")) {
                Store.User u = st.user(uid);
                if (u != null) {
                    out.add(base(u, c.user));
                }
            }
            return c.resp().set("users", out).set("profileUserCoreInfos", out);
        });

        s.on("/service/profile/get", "ProfileGet", c -> {
            long vuid = l(c.req, "vuid");
            // vuid 0 means the caller; self is decided by identity with the calling user object.
            Store.User u = vuid == 0 ? c.user : st.user(vuid);
            if (u == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            boolean self = u == c.user;
            return c.resp().set("profile", profile(u, c.user, self)).set("vuid", u.uid)
                    .set("followType", followType(c.user, u));
        });

        s.on("/service/profile/set", "ProfileSet", c -> {
            Store.User u = c.user;
            Message r = c.req;
            // Only non-empty strings change a field, so none of these can be cleared to empty
            // through this call; a non-String value (such as a field missing from the message) is
            // ignored.
            for (String f : new String[]{"username", "avatar", "signature", "countryCode", "location", "setting", "pushToken"}) {
                Object v = Pb.get(r, f);
                if (v instanceof String && !((String) v).isEmpty()) {
                    switch (f) {
                        case "username":
                            u.username = (String) v;
                            break;
                        case "avatar":
                            u.avatar = (String) v;
                            break;
                        case "signature":
                            u.signature = (String) v;
                            break;
                        case "countryCode":
                            u.countryCode = (String) v;
                            break;
                        case "location":
                            u.location = (String) v;
                            // The location text is also parsed for coordinates, which the nearby
                            // lists sort by.
                            readLatLng(u, (String) v);
                            break;
                        case "setting":
                            // The new setting JSON is merged key by key into the stored one
                            // instead of replacing it.
                            u.setting = mergeSetting(u.setting, (String) v);
                            break;
                        // The last name in the list, pushToken; pushType comes with it.
                        default:
                            u.pushToken = (String) v;
                            u.pushType = i(r, "pushType");
                            break;
                    }
                }
            }
            // gender changes only when the request type defines the field and hasField reports it
            // set.
            if (Pb.field(r.getDescriptorForType(), "gender") != null && r.hasField(Pb.field(r.getDescriptorForType(), "gender"))) {
                u.gender = i(r, "gender");
            }
            String code = (String) Pb.get(r, "upliveCode");
            if (code != null && !code.isEmpty()) {
                // An ID belongs to one user only.
                for (Store.User o : st.users.values()) {
                    if (o != u && code.equals(o.upliveCode)) {
                        return fail(Code.SC_ACCOUNT_LIVE_CODE_EXIST_VALUE, "ID taken");
                    }
                }
                u.upliveCode = code;
            }
            return c.resp().set("profile", profile(u, u, true));
        });

        // Removing the token from byToken makes later calls with it resolve to no user; the IM
        // server also drops the user's session.
        s.on("/service/user/logout", null, c -> {
            c.user.loggedOut = true;
            st.byToken.remove(c.user.token);
            s.im.kick(c.user.uid);
            return null;
        });

        s.on("/service/zmxy/get", "ZmxyGet", c -> {
            // Real-name check: a name and certificate number bind to the account once; a certificate
            // already bound to another account is refused. The app reads only the code.
            String cert = s(c.req, "certNo");
            if (s(c.req, "name").isEmpty() || cert.isEmpty()) {
                return fail(Code.SC_ZMXY_AUTH_ERROR_VALUE, "name and certNo required");
            }
            // putIfAbsent claims the certificate for the caller in one step; owner is null on the
            // first claim and the caller's own uid on a repeat.
            Long owner = certOwners.putIfAbsent(cert, c.uid());
            if (owner != null && owner != c.uid()) {
                return fail(Code.SC_ZMXY_AUTH_HAS_BEEN_USEED_VALUE, "certificate already used");
            }
            if (realNamed.contains(c.uid())) {
                return fail(Code.SC_ZMXY_AUTH_HAS_BIND_VALUE, "already verified");
            }
            realNamed.add(c.uid());
            // A success code of its own with no response body.
            return new StubServer.Reply(Code.SC_ZMXY_AUTH_BIND_SUCCESS_VALUE, "verified", null);
        });
    }

    /**
     * Sums the diamonds of this user's orders marked credited; uncredited ones are left out.
     */
    long rechargedDiamonds(Store.User u) {
        long sum = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.uid == u.uid && o.credited) {
                sum += o.diamond;
            }
        }
        return sum;
    }

    /** Setting is a JSON object; keys of the new one replace those of the stored one. */
    static String mergeSetting(String old, String neu) {
        try {
            com.google.gson.JsonObject a = old == null || old.isEmpty() ? new com.google.gson.JsonObject()
                    : com.google.gson.JsonParser.parseString(old).getAsJsonObject();
            com.google.gson.JsonObject b = com.google.gson.JsonParser.parseString(neu).getAsJsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> e : b.entrySet()) {
                a.add(e.getKey(), e.getValue());
            }
            return a.toString();
        } catch (RuntimeException e) {
            return neu;
        }
    }

    /** Location arrives as {"lat":..,"lng":..} JSON or "lat,lng". */
    static void readLatLng(Store.User u, String location) {
        try {
            if (location.trim().startsWith("{")) {
                com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(location).getAsJsonObject();
                if (o.has("lat") && o.has("lng")) {
                    u.lat = o.get("lat").getAsDouble();
                    u.lng = o.get("lng").getAsDouble();
                }
            } else if (location.contains(",")) {
                String[] p = location.split(",");
                u.lat = Double.parseDouble(p[0].trim());
                u.lng = Double.parseDouble(p[1].trim());
            }
        } catch (RuntimeException ignored) {
            // not a position
        }
    }

    /**
     * 32 lower-case hex digits; MD5 is a JDK standard algorithm, so the catch only wraps a checked
     * exception.
     */
    static String md5(String text) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // %02x on a Byte formats its unsigned value, so -1 becomes "ff" and 5 becomes
                // "05".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- B. home lists and search

    private void feeds() {
        // All live rooms in liveRooms order, paged, plus up to five avatar banners.
        s.on("/service/feed/hot/list", "FeedHotList", c ->
                c.resp().set("infos", lives(page(st.liveRooms(), i(c.req, "page"), i(c.req, "pageSize")), c.user))
                        .set("banners", banners(c)));

        // Rooms whose host the caller follows, in liveRooms order.
        s.on("/service/feed/follow/list", "FeedFollowList", c -> {
            List<Store.Room> rooms = new ArrayList<>();
            for (Store.Room r : st.liveRooms()) {
                if (c.user.follows.contains(r.anchorUid)) {
                    rooms.add(r);
                }
            }
            return c.resp().set("infos", lives(page(rooms, i(c.req, "page"), i(c.req, "pageSize")), c.user));
        });

        s.on("/service/feed/latest/list", "FeedLatestList", c -> {
            List<Store.Room> rooms = st.liveRooms();
            // Newest start first.
            rooms.sort((a, b) -> Long.compare(b.startTime, a.startTime));
            // Page 1 also groups the lives by their hosts' language: one section (type 0, a language
            // label) per language, keyed by its code (languageValue) and named in English (languageKey).
            Map<String, List<Store.Room>> byLanguage = new java.util.TreeMap<>();
            for (Store.Room r : rooms) {
                String language = st.user(r.anchorUid).language;
                // Hosts with an empty language are left out, and on pages after the first no
                // section is built at all.
                if (!language.isEmpty() && i(c.req, "page") <= 1) {
                    byLanguage.computeIfAbsent(language, k -> new ArrayList<>()).add(r);
                }
            }
            List<Map<String, Object>> languages = new ArrayList<>();
            for (Map.Entry<String, List<Store.Room>> e : byLanguage.entrySet()) {
                // "en" gives "English"; a code Locale cannot name gives an empty string, and the
                // code itself is used as the label.
                String name = Locale.forLanguageTag(e.getKey()).getDisplayLanguage(Locale.ENGLISH);
                Map<String, Object> m = new HashMap<>();
                m.put("languageKey", name.isEmpty() ? e.getKey() : name);
                m.put("languageValue", e.getKey());
                m.put("type", 0);
                // Each section holds all its lives, not a page of them.
                m.put("languageUserInfos", lives(e.getValue(), c.user));
                languages.add(m);
            }
            return c.resp().set("infos", lives(page(rooms, i(c.req, "page"), i(c.req, "pageSize")), c.user))
                    .set("languages", languages);
        });

        s.on("/service/feed/lable/list", "FeedLableList", c -> {
            String label = s(c.req, "lable");
            List<Store.Room> rooms = new ArrayList<>();
            for (Store.Room r : st.liveRooms()) {
                Store.User a = st.user(r.anchorUid);
                // An empty label takes every room; otherwise the host's language or country must
                // equal it, ignoring case.
                if (label.isEmpty() || label.equalsIgnoreCase(a.language) || label.equalsIgnoreCase(a.countryCode)) {
                    rooms.add(r);
                }
            }
            return c.resp().set("infos", lives(page(rooms, i(c.req, "page"), i(c.req, "pageSize")), c.user))
                    .set("recommends", recommendUsers(c.user, label, 10));
        });

        s.on("/service/feed/near/list", "FeedNearList", c -> {
            Store.User me = c.user;
            // Coordinates sent with the request replace the caller's stored ones when either is
            // non-zero.
            if (Pb.d(c.req, "lat") != 0 || Pb.d(c.req, "lng") != 0) {
                me.lat = Pb.d(c.req, "lat");
                me.lng = Pb.d(c.req, "lng");
            }
            List<Store.Room> rooms = st.liveRooms();
            // Hosts at exactly (0, 0) count as having no position and are dropped.
            rooms.removeIf(r -> st.user(r.anchorUid).lat == 0 && st.user(r.anchorUid).lng == 0);
            // Nearest first, distances measured from the caller.
            rooms.sort((a, b) -> Double.compare(distanceKm(me, st.user(a.anchorUid)), distanceKm(me, st.user(b.anchorUid))));
            return c.resp().set("infos", lives(page(rooms, i(c.req, "page"), i(c.req, "pageSize")), me));
        });

        s.on("/service/country/live/list", "CountryLiveList", c -> {
            String country = s(c.req, "country");
            List<Store.Room> rooms = new ArrayList<>();
            for (Store.Room r : st.liveRooms()) {
                // An empty country takes all rooms; otherwise the host's countryCode must match,
                // ignoring case.
                if (country.isEmpty() || country.equalsIgnoreCase(st.user(r.anchorUid).countryCode)) {
                    rooms.add(r);
                }
            }
            return c.resp().set("infos", lives(page(rooms, i(c.req, "page"), i(c.req, "pageSize")), c.user));
        });

        s.on("/service/local/hot/list", "LocalHotList", c -> {
            List<Store.Room> rooms = new ArrayList<>();
            for (Store.Room r : st.liveRooms()) {
                // Only hosts from the caller's own countryCode.
                if (c.user.countryCode.equalsIgnoreCase(st.user(r.anchorUid).countryCode)) {
                    rooms.add(r);
                }
            }
            return c.resp().set("infos", lives(page(rooms, i(c.req, "page"), i(c.req, "pageSize")), c.user));
        });

        s.on("/service/feed/voice/list", "FeedVoiceList", c -> {
            List<Store.Room> rooms = st.liveRooms();
            // Only rooms with voiceFlag set remain.
            rooms.removeIf(r -> !r.voiceFlag);
            return c.resp().set("infos", lives(page(rooms, i(c.req, "page"), i(c.req, "pageSize")), c.user));
        });

        s.on("/service/feed/activity/banner/list", "FeedActivityBannerList", c -> {
            // The event zone groups banners by activity: the running lives form one activity.
            List<Map<String, Object>> groups = new ArrayList<>();
            List<Map<String, Object>> live = banners(c);
            if (!live.isEmpty()) {
                Map<String, Object> g = new HashMap<>();
                // The live group always uses activity id 1 and comes first when any banner exists.
                g.put("activeId", 1L);
                g.put("activeTitle", "Live");
                g.put("activeCategory", "live");
                g.put("activeTypeBanners", live);
                groups.add(g);
            }
            // The operator's running events, one activity per category, banners in set-up order.
            long now = System.currentTimeMillis() / 1000;
            Map<String, Map<String, Object>> byCategory = new java.util.LinkedHashMap<>();
            for (Store.Event e : st.events) {
                // An event runs while beginTime <= now < endTime; others are skipped.
                if (e.beginTime > now || e.endTime <= now) {
                    continue;
                }
                // The first running event of a category creates its group with its own id and
                // title and appends it to groups; later events of that category only add banners.
                Map<String, Object> g = byCategory.computeIfAbsent(e.category, k -> {
                    Map<String, Object> m = new HashMap<>();
                    m.put("activeId", e.id);
                    m.put("activeTitle", e.title);
                    m.put("activeCategory", e.category);
                    m.put("activeTypeBanners", new ArrayList<Map<String, Object>>());
                    groups.add(m);
                    return m;
                });
                // This is the list stored in the group when it was created, so adding to it fills
                // the group in place.
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> list = (List<Map<String, Object>>) g.get("activeTypeBanners");
                Map<String, Object> b = new HashMap<>();
                b.put("images", e.image);
                b.put("jump", e.jump);
                b.put("type", 0);
                // Ranks count from 1 within each group, in set-up order.
                b.put("rank", list.size() + 1);
                b.put("endTime", (int) e.endTime);
                b.put("activeBeginTime", (int) e.beginTime);
                b.put("activeEndTime", (int) e.endTime);
                // "1" marks an event that began within the last week as new.
                b.put("activeLabel", now - e.beginTime < 7 * 24 * 3600 ? "1" : "0");
                list.add(b);
            }
            return c.resp().set("bannerInfos", groups);
        });

        // A scanned PC log-in code logs the scanning user in on the computer that showed it (once).
        s.on("/service/two/dimensional/code/scan", "TwoDimensionalCodeScan", c -> {
            // replace succeeds only while the code maps to 0, the unclaimed mark, and stores the
            // caller's uid in the same step; an unknown or already claimed code fails.
            if (!st.pcLoginCodes.replace(s(c.req, "code"), 0L, c.uid())) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "unknown or used log-in code");
            }
            // A reply with the success code and an empty message, built through fail.
            return fail(Code.SC_SUCCESS_VALUE, "");
        });

        // The same candidates fill both fields; recommendUsers runs twice for them.
        s.on("/service/recommended/list", "RecommendedList", c ->
                c.resp().set("infos", recommendUsers(c.user, s(c.req, "lable"), 20))
                        .set("recommends", recommendUsers(c.user, s(c.req, "lable"), 20)));

        s.on("/service/user/feed/list", "UserFeedList", c -> {
            String country = s(c.req, "country");
            String language = s(c.req, "language");
            List<Store.User> out = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                // The caller and visitors are never listed.
                if (u.uid == c.uid() || u.visitor) {
                    continue;
                }
                if ((country.isEmpty() || country.equalsIgnoreCase(u.countryCode)) && (language.isEmpty() || language.equalsIgnoreCase(u.language))) {
                    out.add(u);
                }
            }
            List<Map<String, Object>> views = new ArrayList<>();
            for (Store.User u : page(out, i(c.req, "page"), i(c.req, "pageSize"))) {
                // Non-self profile views; when the user is live, the room view's fields are copied
                // over it and overwrite the keys both share.
                Map<String, Object> m = profile(u, c.user, false);
                Store.Room r = st.liveRoomOf(u.uid);
                if (r != null) {
                    m.putAll(live(r, c.user));
                }
                views.add(m);
            }
            return c.resp().set("userDetailInfos", views);
        });

        s.on("/safe/user/search/nearby", "UserSearchNearby", c -> {
            Store.User me = c.user;
            if (me == null) {
                return fail(Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH_VALUE, "token does not match");
            }
            // A parsable location in the request updates the caller's coordinates first.
            readLatLng(me, s(c.req, "location"));
            List<Store.User> near = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                // Users at (0, 0) count as having no position and are left out.
                if (u.uid != me.uid && (u.lat != 0 || u.lng != 0)) {
                    near.add(u);
                }
            }
            near.sort((a, b) -> Double.compare(distanceKm(me, a), distanceKm(me, b)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.User u : page(near, i(c.req, "page"), i(c.req, "pageSize"))) {
                Map<String, Object> m = base(u, me);
                m.put("distance", Math.round(distanceKm(me, u))); // whole km (int32)
                // Seconds, unlike the millisecond timestamps other replies use.
                m.put("currentTime", System.currentTimeMillis() / 1000); // seconds, as the app reads it
                out.add(m);
            }
            return c.resp().set("infos", out);
        });

        s.on("/service/search/user", "SearchUser", c -> {
            // The trimmed, lower-cased text matches a username by substring ignoring case, or an
            // upliveCode or uid string exactly; an empty query finds nothing.
            String q = s(c.req, "content").trim().toLowerCase(Locale.ROOT);
            List<Store.User> found = new ArrayList<>();
            if (!q.isEmpty()) {
                for (Store.User u : st.users.values()) {
                    if (u.username.toLowerCase(Locale.ROOT).contains(q) || u.upliveCode.equals(q) || String.valueOf(u.uid).equals(q)) {
                        found.add(u);
                    }
                }
            }
            // Results come in uid order.
            found.sort((a, b) -> Long.compare(a.uid, b.uid));
            return c.resp().set("infos", users(page(found, i(c.req, "page"), i(c.req, "pageSize")), c.user));
        });

        s.on("/service/pop/up/get", "PopUpGet", c -> {
            // Pop-ups are the events running now in the caller's country: the live rooms of its hosts.
            String country = s(c.req, "country");
            List<Map<String, Object>> pops = new ArrayList<>();
            for (Store.Room r : st.liveRooms()) {
                Store.User a = st.user(r.anchorUid);
                // An empty country gives no pop-ups; hosts without an avatar are skipped, since
                // the avatar is the pop-up image.
                if (!country.isEmpty() && country.equalsIgnoreCase(a.countryCode) && !a.avatar.isEmpty()) {
                    Map<String, Object> p = new HashMap<>();
                    p.put("activityId", r.roomId);
                    p.put("title", r.title);
                    p.put("images", a.avatar);
                    p.put("country", country);
                    p.put("type", 2);
                    p.put("showTime", 3);
                    p.put("jumpUrl", "uplive://room?roomId=" + r.roomId);
                    pops.add(p);
                }
            }
            return c.resp().set("popups", pops);
        });
    }

    /**
     * Leaves out the viewer, those the viewer already follows and visitors; an all-digit label
     * does not filter. The rest are sorted by fan count, highest first, and at most max are
     * returned.
     */
    List<Map<String, Object>> recommendUsers(Store.User viewer, String label, int max) {
        List<Store.User> cands = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (viewer != null && (u.uid == viewer.uid || viewer.follows.contains(u.uid))) {
                continue;
            }
            if (u.visitor) {
                continue;
            }
            if (label != null && !label.isEmpty() && !label.matches("\\d+") && !label.equalsIgnoreCase(u.language) && !label.equalsIgnoreCase(u.countryCode)) {
                continue;
            }
            cands.add(u);
        }
        // fans scans all users on every comparison, so this sort costs a full scan per pair
        // compared.
        cands.sort((a, b) -> Integer.compare(fans(b.uid).size(), fans(a.uid).size()));
        return users(cands.subList(0, Math.min(max, cands.size())), viewer);
    }

    /** Banners point at the top live rooms (the event zone of this stand-in). */
    List<Map<String, Object>> banners(StubServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        int rank = 1;
        for (Store.Room r : st.liveRooms()) {
            Store.User a = st.user(r.anchorUid);
            // Hosts without an avatar are skipped, since it is the banner image.
            if (a.avatar.isEmpty()) {
                continue;
            }
            Map<String, Object> b = new HashMap<>();
            b.put("images", a.avatar);
            // The banner opens a page on this server's own HTTP base for the room.
            b.put("jump", s.httpBase() + "/banner/room.html?roomId=" + r.roomId);
            b.put("rank", rank++);
            b.put("type", 1);
            out.add(b);
            // rank is bumped after each banner, so it passes 5 after the fifth and the loop stops
            // at five banners.
            if (rank > 5) {
                break;
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- follows and blocks

    private void relations() {
        s.on("/service/follow/user/add", "FollowUserAdd", c -> {
            Store.User t = st.user(l(c.req, "fuid"));
            // Following oneself or an unknown uid is refused.
            if (t == null || t.uid == c.uid()) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "no such user");
            }
            // Refused when the target has blocked the caller.
            if (t.blocks.contains(c.uid())) {
                return fail(Code.SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST_VALUE, "blocked");
            }
            c.user.follows.add(t.uid);
            // The IM server tells the target about the follow, with the addFriend flag and the
            // request's content.
            s.im.notifyFollow(c.user, t, Pb.z(c.req, "addFriend"), s(c.req, "content"));
            // Answers the new relation, e.g. 3 when the target already followed the caller.
            return c.resp().set("followType", followType(c.user, t)).set("fuid", t.uid);
        });

        s.on("/service/follow/user/unfollow", "FollowUserUnfollow", c -> {
            Store.User t = st.user(l(c.req, "fuid"));
            if (t == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "no such user");
            }
            // Unfollowing someone not followed still answers success.
            c.user.follows.remove(t.uid);
            return c.resp().set("followType", followType(c.user, t)).set("fuid", t.uid);
        });

        s.on("/service/follow/user/multi/add", "FollowUserMultiAdd", c -> {
            List<Long> done = new ArrayList<>();
            // Invalid or blocked targets are skipped silently; fuids lists the accepted ones,
            // including any already followed.
            for (long fuid : Pb.longs(c.req, "fuids")) {
                Store.User t = st.user(fuid);
                if (t != null && t.uid != c.uid() && !t.blocks.contains(c.uid())) {
                    c.user.follows.add(fuid);
                    done.add(fuid);
                }
            }
            return c.resp().set("fuids", done);
        });

        s.on("/service/follow/user/list", "FollowUserList", c -> {
            // vuid 0 means the caller's own list.
            Store.User u = l(c.req, "vuid") == 0 ? c.user : st.user(l(c.req, "vuid"));
            if (u == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            List<Store.User> list = new ArrayList<>();
            for (long id : u.follows) {
                // Followed uids no longer in the store are skipped.
                if (st.user(id) != null) {
                    list.add(st.user(id));
                }
            }
            return c.resp().set("infos", users(page(list, i(c.req, "page"), i(c.req, "pageSize")), c.user));
        });

        s.on("/service/follow/fans/list", "FollowFansList", c -> {
            Store.User u = l(c.req, "vuid") == 0 ? c.user : st.user(l(c.req, "vuid"));
            if (u == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            return c.resp().set("infos", users(page(fans(u.uid), i(c.req, "page"), i(c.req, "pageSize")), c.user));
        });

        // Uids the caller follows that also follow the caller back.
        s.on("/service/follow/mutual/concern/uids", "FollowMutualConcernUids", c -> {
            List<Long> uids = new ArrayList<>();
            for (long id : c.user.follows) {
                Store.User o = st.user(id);
                if (o != null && o.follows.contains(c.uid())) {
                    uids.add(id);
                }
            }
            return c.resp().set("uids", uids);
        });

        s.on("/service/user/block/add", "UserBlockAdd", c -> {
            long fuid = l(c.req, "fuid");
            if (st.user(fuid) == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "no such user");
            }
            // A block also cuts the follow in both directions.
            c.user.blocks.add(fuid);
            c.user.follows.remove(fuid);
            st.user(fuid).follows.remove(c.uid());
            return c.resp();
        });

        // Unblocking does not restore the follows the block removed.
        s.on("/service/user/block/delete", "UserBlockDelete", c -> {
            c.user.blocks.remove(l(c.req, "fuid"));
            return c.resp();
        });

        s.on("/service/user/block/list", "UserBlockList", c -> {
            List<Store.User> list = new ArrayList<>();
            for (long id : c.user.blocks) {
                if (st.user(id) != null) {
                    list.add(st.user(id));
                }
            }
            return c.resp().set("infos", users(page(list, i(c.req, "page"), i(c.req, "pageSize")), c.user));
        });

        s.on("/service/report/add", "ReportAdd", c -> {
            if (st.user(l(c.req, "accusedId")) == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "no such user");
            }
            System.out.println("[stubserver] report by " + c.uid() + ": " + c.req);
            // Every report appends the reporter's uid, so repeated reports by one user are all
            // kept.
            st.reports.computeIfAbsent(l(c.req, "accusedId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(c.uid());
            return c.resp();
        });

        s.on("/events/ranking/host/receive", "RankingHostReceive", c -> {
            // Hosts by received bill, highest first; hosts with no bill are left out.
            List<Store.User> hosts = ranked(u -> u.bill);
            List<Map<String, Object>> out = new ArrayList<>();
            // The rank before this page's first entry: pageNo 2 with pageSize 20 starts at 20, so
            // the first entry is rank 21.
            int rank = (Math.max(i(c.req, "pageNo"), 1) - 1) * (i(c.req, "pageSize") <= 0 ? 20 : i(c.req, "pageSize"));
            for (Store.User u : page(hosts, i(c.req, "pageNo"), i(c.req, "pageSize"))) {
                Map<String, Object> m = base(u, c.user);
                m.put("moneyAmount", u.bill);
                m.put("rankNo", ++rank);
                // The gap to the host one place higher: rank is 1-based, so index rank - 2 is the
                // previous host; the top host gets 0.
                m.put("moneyDistance", rank > 1 ? hosts.get(rank - 2).bill - u.bill : 0);
                Store.Room r = st.liveRoomOf(u.uid);
                if (r != null) {
                    m.put("liveInfo", live(r, c.user));
                }
                out.add(m);
            }
            // A caller with no bill is not in the list, indexOf gives -1 and the reported rank is
            // 0 with distance 0.
            int mine = hosts.indexOf(c.user);
            Map<String, Object> me = base(c.user, c.user);
            me.put("moneyAmount", c.user.bill);
            me.put("rankNo", mine + 1);
            me.put("moneyDistance", mine > 0 ? hosts.get(mine - 1).bill - c.user.bill : 0);
            return c.resp().set("topHostInfoList", out).set("rankUserInfo", me).set("rankNo", mine + 1);
        });

        s.on("/events/ranking/host/receive/rank", "RankingHostReceiveRank", c -> {
            Store.User t = st.user(l(c.req, "targetUid"));
            // rankNo is 0 for an unknown target or one with no bill; isShow is true only for the
            // top 100.
            int rank = t == null ? 0 : ranked(u -> u.bill).indexOf(t) + 1;
            return c.resp().set("rankNo", rank).set("isShow", rank > 0 && rank <= 100);
        });

        s.on("/events/ranking/user/send", "RankingUserSend", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // Senders ranked by spent, each amount sent both as moneyAmount and contribution.
            for (Store.User u : page(ranked(u -> u.spent), i(c.req, "pageNo"), i(c.req, "pageSize"))) {
                Map<String, Object> m = base(u, c.user);
                m.put("moneyAmount", u.spent);
                m.put("contribution", u.spent);
                out.add(m);
            }
            return c.resp().set("topUserInfoList", out);
        });

        s.on("/events/ranking/contribution/rank", "RankingContributionRank", c -> {
            // The host is targetUid if set, else uid, else the caller.
            Store.User host = l(c.req, "targetUid") != 0 ? st.user(l(c.req, "targetUid"))
                    : l(c.req, "uid") != 0 ? st.user(l(c.req, "uid")) : c.user;
            if (host == null) {
                return fail(Code.SC_ACCOUNT_USER_NOT_EXIST_VALUE, "user does not exist");
            }
            List<Map.Entry<Long, Long>> entries = new ArrayList<>(host.contributors.entrySet());
            // Largest contribution first.
            entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<Map<String, Object>> out = new ArrayList<>();
            long all = 0;
            int rankNo = 0;
            for (Map.Entry<Long, Long> e : entries) {
                // The total counts every contributor, including those hidden below.
                all += e.getValue();
                // Hidden contributors take no place in the list, so rankNo is the caller's place
                // among those shown, or 0 when absent or hidden.
                if (Ranks.hiddenFrom(e.getKey(), host.uid)) {
                    continue;
                }
                Map<String, Object> m = new HashMap<>();
                m.put("userInfo", base(st.user(e.getKey()), c.user));
                m.put("contribution", e.getValue());
                out.add(m);
                if (e.getKey() == c.uid()) {
                    rankNo = out.size();
                }
            }
            return c.resp().set("contributions", out).set("contributionAll", all).set("rankNo", rankNo)
                    .set("userContribution", Map.of("userInfo", base(c.user, c.user), "contribution", host.contributors.getOrDefault(c.uid(), 0L)))
                    .set("currentTime", System.currentTimeMillis());
        });

        s.on("/service/user/share/reward", "UserShareReward", c -> {
            // One reward a day per user: 10 diamonds for the first share.
            LocalDate today = LocalDate.now();
            // The set's add is true only for the first share of the day; LocalDate.now() follows
            // the server's default time zone.
            boolean first = SHARE_REWARDS.computeIfAbsent(c.uid(), k -> ConcurrentHashMap.newKeySet()).add(today);
            if (first) {
                c.user.diamond += 10;
            }
            return c.resp().set("reward", first ? List.of(Map.of("type", 1, "value", 10)) : List.of());
        });

        s.on("/events/ranking/host/suggest", "RankingHostSuggest", c -> {
            List<Map<String, Object>> hosts = new ArrayList<>();
            List<Store.User> all = new ArrayList<>(st.users.values());
            // Up to 12 non-visitor users other than the caller by bill, highest first; unlike
            // ranked, users with no bill can appear.
            all.removeIf(u -> u.visitor || u.uid == c.uid());
            all.sort((a, b) -> Long.compare(b.bill, a.bill));
            for (Store.User u : all.subList(0, Math.min(12, all.size()))) {
                Map<String, Object> m = base(u, c.user);
                m.put("moneyAmount", u.bill);
                Store.Room r = st.liveRoomOf(u.uid);
                if (r != null) {
                    m.put("liveInfo", live(r, c.user));
                }
                m.put("userInfo", base(u, c.user));
                hosts.add(m);
            }
            return c.resp().set("topHostInfoList", hosts);
        });
    }

    // ---------------------------------------------------------------- start-up data

    private void startup() {
        s.onOpen("/safe/system/preload", "SystemPreload", c -> {
            // No ips: the client keeps calling the host it was given (this server).
            // mobilePhoneBind: the countries whose users must bind a phone first, as the JSON list the client stores.
            List<Map<String, Object>> bind = new ArrayList<>();
            // Each country with its actions becomes one JSON object; with none configured an empty
            // string is sent instead of a JSON list.
            st.phoneBindActions.forEach((country, actions) -> bind.add(Map.of("countryCode", country, "actions", actions)));
            return c.resp().set("lastTime", System.currentTimeMillis()).set("flagOpen", true)
                    .set("mobilePhoneBind", bind.isEmpty() ? "" : new com.google.gson.Gson().toJson(bind));
        });

        s.onOpen("/service/app/manage", "AppManage", c -> {
            // The version the client reports in its UserAgent is the newest one: nothing to update.
            // The client compares versionCode with its own dotted version ("2.7.2"), not the build.
            String ua = c.header("UserAgent");
            // With no UserAgent header the version is empty.
            String version = ua == null ? "" : versionOf(ua);
            return c.resp().set("versionCode", version).set("versionName", version)
                    .set("forceUpdate", false).set("forceUpdateAnyway", 0).set("url", "");
        });

        s.on("/service/feed/login/recommend", "FeedLoginRecommend", c -> {
            Store.Room best = null;
            // The first live room, in liveRooms order, whose host the caller follows.
            for (Store.Room r : st.liveRooms()) {
                if (c.user.follows.contains(r.anchorUid)) {
                    best = r;
                    break;
                }
            }
            Pb.M m = c.resp().set("timestamp", System.currentTimeMillis());
            if (best != null) {
                // Without such a room only the timestamp is sent.
                m.set("hostUid", best.anchorUid).set("roomId", best.roomId).set("opened", true).set("status", 1);
            }
            return m;
        });

        s.on("/service/configinfo/get", "ConfiginfoGet", c -> {
            Pb.M m = c.resp().set("canLiveGrade", 1).set("minSpeakGrade", 1).set("allowVoiceFlag", true)
                    .set("allowPayFlag", true).set("allowPrivateLiveFlag", true).set("diamond", c.user.diamond)
                    .set("acceptLanguage", c.user.language).set("permissions", RoomAnchors.permissionConfigs())
                    .set("labels", RoomAnchors.labelConfigs(s)).set("soundEffect", RoomAnchors.soundEffects(s));
            // Room fields are added only when roomId names a stored room.
            long roomId = l(c.req, "roomId");
            Store.Room r = st.rooms.get(roomId);
            if (r != null) {
                m.set("roomId", r.roomId).set("uid", r.anchorUid).set("peoples", (long) r.audience.size())
                        .set("moneyTotal", r.moneyTotal).set("likeNum", r.likes);
            }
            return m;
        });

        s.on("/service/game/entry/list", "GameEntryList", c -> RoomViewers.gameEntries(s, c));
        // Both answer an empty response of their message type.
        s.on("/service/room/game/get", "RoomGameGet", c -> c.resp());
        s.on("/service/third/game/white/list", "ThirdGameWhiteList", c -> c.resp());

        s.on("/room/room/common/addrlist", "RoomCommonAddrlist", c -> {
            // Chat-room TCP addresses, Base64 "host:port" as the client decodes them.
            String addr = "127.0.0.1:" + s.roomPort();
            return c.resp().set("addrs", List.of(Base64.getEncoder().encodeToString(addr.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        });

        s.on("/im/presence/auth", null, c -> {
            // Parsed from the raw body, since the route names no request message.
            com.ixdevex.garuda.im.proto.IMPresenceAuth.AuthRequest req =
                    com.ixdevex.garuda.im.proto.IMPresenceAuth.AuthRequest.parseFrom(c.body);
            // The uid inside the body must be the token's user.
            if (req.getUId() != c.uid()) {
                return fail(Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH_VALUE, "uid does not match token");
            }
            // The IM server makes a session for the user; its token, key and expiry go to the
            // client for the IM connection.
            ImServer.Session session = s.im.authorize(c.user);
            String addr = "127.0.0.1:" + s.imPort();
            return com.ixdevex.garuda.im.proto.IMPresenceAuth.AuthResponse.newBuilder()
                    .setAResult(0)
                    .setAuthToken(ByteString.copyFrom(session.authToken))
                    .setM1(ByteString.copyFrom(session.key))
                    .setExpires(session.expires)
                    .setIp("127.0.0.1")
                    .setPort(s.imPort())
                    .addAddrs(ByteString.copyFromUtf8(Base64.getEncoder().encodeToString(addr.getBytes(java.nio.charset.StandardCharsets.UTF_8))))
                    .build();
        });

        // No word list, only a fresh lastTime.
        s.on("/service/sensitive/words/get", "SensitiveWordsGet", c -> c.resp().set("lastTime", System.currentTimeMillis()));
    }

    /**
     * "... version/2.7.2 ..." gives "2.7.2"; the first match wins and no match gives an empty
     * string.
     */
    static String versionOf(String ua) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("version/([0-9.]+)").matcher(ua);
        return m.find() ? m.group(1) : "";
    }

    // ---------------------------------------------------------------- rooms (filled in below)

    private void rooms() {
        // Rooms and RoomAnchors add the room routes against this Api and the shared store.
        Rooms.register(this, s, st);
        RoomAnchors.register(this, s, st);
    }

    private void mall() {
        Mall.register(this, s, st);
        RoomViewers.register(this, s, st);
    }

    private void groups() {
        Groups.register(this, s, st);
    }

    private void dynamics() {
        Dynamics.register(this, s, st);
    }

    /** Check-in: the submit answers the caller's Checkin.CheckinStatus after the call (Ranks answers the info). */
    private void checkin() {
        s.on("/checkin/checkin/submit", null, c -> {
            LocalDate today = LocalDate.now();
            // add is false when today is already in the set, so a second check-in fails before any
            // reward.
            if (!c.user.checkins.add(today)) {
                return fail(Code.SC_CHECKIN_ALREADY_VALUE, "already checked in today");
            }
            // Today is already recorded, so streak counts it: a 3-day run gives 30 diamonds, and
            // from day 7 on the reward stays at 70.
            int reward = Math.min(streak(c.user), 7) * 10;
            c.user.diamond += reward;
            c.user.exp += 10;
            return checkinStatus(c.user, reward);
        });
    }

    Pb.M checkinStatus(Store.User u, int reward) {
        LocalDate today = LocalDate.now();
        // Start of the next local day, in epoch seconds.
        long midnight = today.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        // canCheckin turns false once today is recorded; nextAllowCheckinTime is that midnight
        // then, otherwise 0; a reward of 0 sends rewardType 0.
        return Pb.of("Checkin.CheckinStatus").set("canCheckin", !u.checkins.contains(today))
                .set("checkinDays", u.checkins.size()).set("continuousDays", streak(u))
                .set("currentTime", (int) (System.currentTimeMillis() / 1000))
                .set("nextAllowCheckinTime", u.checkins.contains(today) ? (int) midnight : 0)
                .set("rewardType", reward > 0 ? 1 : 0).set("rewardAmount", reward);
    }

    /**
     * Counts back day by day from today, or from yesterday when today is not yet checked in, so a
     * run that ended yesterday still counts; check-ins on today, yesterday and three days ago give
     * 2.
     */
    static int streak(Store.User u) {
        int n = 0;
        LocalDate d = LocalDate.now();
        if (!u.checkins.contains(d)) {
            d = d.minusDays(1);
        }
        while (u.checkins.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }
}
