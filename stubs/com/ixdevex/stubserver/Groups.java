// Local stand-in for the app's backend (see StubServer): the IM group calls (create, invite,
// confirm, info, list, members, rename, mute, quit/kick, owner change, dismiss, permission). Group
// events reach members as IM frames through ImServer.
package com.ixdevex.stubserver;

import com.google.protobuf.ByteString;
import com.ixdevex.garuda.im.proto.IMMessage.GMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class Groups {
    static final int MAX_GROUPS = 5;
    static final int MAX_MEMBERS = 100;
    // Group notice mTypes the client's ImMessageReceiver handles.
    static final int M_INVITE = 267;
    static final int M_REMOVED = 269;
    static final int M_OWNER = 273;
    static final int M_RENAME = 276;
    static final int M_DISMISS = 275;
    static final int GOTO_GROUP_INVITE = 11;

    private Groups() {
    }

    static void register(Api api, StubServer s, Store st) {
        s.on("/im/group/permission", null, c -> permission(s, st, c));
        s.on("/im/group/create", "ImGroupCreate", c -> {
            if (owned(st, c.uid()) >= MAX_GROUPS) {
                return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "group limit reached");
            }
            Store.Group g = new Store.Group();
            g.gid = st.id() + 900000;
            g.name = s(c.req, "gname");
            g.owner = c.uid();
            g.createTime = System.currentTimeMillis();
            g.members.add(c.uid());
            for (long uid : Pb.longs(c.req, "inviteeUids")) {
                if (st.user(uid) != null && uid != c.uid()) {
                    g.invited.add(uid);
                    invite(s, g, uid, c.user);
                }
            }
            st.groups.put(g.gid, g);
            Pb.M m = c.resp().set("gid", g.gid).setAll(permissionValues(st, c));
            m.set("groups", List.of(view(st, g, c.uid())));
            return m;
        });

        s.on("/im/group/apply", "ImGroupApply", c -> {
            Store.Group g = member(st, c);
            if (g == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "not a member of that group");
            }
            List<String> names = new ArrayList<>();
            for (long uid : Pb.longs(c.req, "inviteeUids")) {
                Store.User u = st.user(uid);
                if (u != null && !g.members.contains(uid)) {
                    g.invited.add(uid);
                    names.add(u.username);
                    invite(s, g, uid, c.user);
                }
            }
            return c.resp().set("confirmUserName", names).set("total", g.members.size());
        });

        s.on("/im/group/confirm", "ImGroupConfirm", c -> {
            Store.Group g = st.groups.get(l(c.req, "gid"));
            if (g == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "no such group");
            }
            if (!g.invited.remove(c.uid()) && !g.members.contains(c.uid())) {
                return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "not invited");
            }
            if (g.members.size() >= MAX_MEMBERS) {
                return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "group is full");
            }
            g.members.add(c.uid());
            return c.resp().set("gid", g.gid).set("total", g.members.size());
        });

        s.on("/im/group/info", "ImGroupInfo", c -> {
            // gid is one id or a list of ids; unknown ones are left out.
            List<Long> gids = Pb.longs(c.req, "gid");
            if (gids.isEmpty() && l(c.req, "gid") != 0) {
                gids = List.of(l(c.req, "gid"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (long gid : gids) {
                Store.Group g = st.groups.get(gid);
                if (g != null) {
                    out.add(view(st, g, c.uid()));
                }
            }
            if (out.isEmpty()) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "no such group");
            }
            return c.resp().set("group", out);
        });

        s.on("/im/group/list", "ImGroupList", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Group g : st.groups.values()) {
                if (g.members.contains(c.uid())) {
                    out.add(view(st, g, c.uid()));
                }
            }
            return c.resp().set("groups", out).set("gnum", owned(st, c.uid())).set("glnum", MAX_GROUPS).set("limit", MAX_MEMBERS);
        });

        s.on("/im/group/users", "ImGroupUsers", c -> {
            Store.Group g = member(st, c);
            if (g == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "not a member of that group");
            }
            List<Store.User> list = new ArrayList<>();
            for (long uid : g.members) {
                list.add(st.user(uid));
            }
            // offset counts pages of limit rows (the member list asks for 0, 1, 2, ...).
            int limit = i(c.req, "limit") <= 0 ? 20 : i(c.req, "limit");
            int offset = Math.max(0, i(c.req, "offset")) * limit;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.User u : list.subList(Math.min(offset, list.size()), Math.min(list.size(), offset + limit))) {
                Map<String, Object> m = api.base(u, c.user);
                m.put("identity", u.uid == g.owner ? 1 : 0);
                out.add(m);
            }
            return c.resp().set("users", out).set("total", g.members.size());
        });

        s.on("/im/group/modify", "ImGroupModify", c -> {
            Store.Group g = member(st, c);
            if (g == null || g.owner != c.uid()) {
                return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "only the owner renames");
            }
            g.name = s(c.req, "gname");
            for (long uid : g.members) {
                if (uid != c.uid()) {
                    s.im.groupNotice(g, uid, M_RENAME, c.user, g.name);
                }
            }
            return c.resp().set("gid", g.gid);
        });

        s.on("/im/group/onoff", "ImGroupOnoff", c -> {
            Store.Group g = member(st, c);
            if (g == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "not a member of that group");
            }
            if (i(c.req, "status") == 1) {
                g.muted.add(c.uid());
            } else {
                g.muted.remove(c.uid());
            }
            return c.resp().set("gid", g.gid).set("status", i(c.req, "status"));
        });

        s.on("/im/group/quit", "ImGroupQuit", c -> {
            Store.Group g = member(st, c);
            if (g == null) {
                return fail(Code.SC_PARAMETER_INVALID_VALUE, "not a member of that group");
            }
            if (i(c.req, "type") == 1) { // the owner removes members
                if (g.owner != c.uid()) {
                    return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "only the owner removes members");
                }
                for (long uid : Pb.longs(c.req, "kickedUids")) {
                    if (uid != g.owner && g.members.remove(uid)) {
                        s.im.groupNotice(g, uid, M_REMOVED, c.user, g.name);
                    }
                }
            } else {
                g.members.remove(c.uid());
                if (g.owner == c.uid()) {
                    long next = l(c.req, "tuid");
                    if (next == 0 || !g.members.contains(next)) {
                        next = g.members.isEmpty() ? 0 : g.members.iterator().next();
                    }
                    g.owner = next;
                    if (next == 0) {
                        st.groups.remove(g.gid);
                    } else {
                        s.im.groupNotice(g, next, M_OWNER, c.user, g.name);
                    }
                }
            }
            return c.resp().set("total", g.members.size());
        });

        s.on("/im/group/ownerchange", "ImGroupOwnerchange", c -> {
            Store.Group g = member(st, c);
            long to = l(c.req, "tuid");
            if (g == null || g.owner != c.uid() || !g.members.contains(to)) {
                return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "only the owner hands over, to a member");
            }
            g.owner = to;
            s.im.groupNotice(g, to, M_OWNER, c.user, g.name);
            return c.resp().set("gid", g.gid);
        });

        s.on("/im/group/dismiss", "ImGroupDismiss", c -> {
            Store.Group g = member(st, c);
            if (g == null || g.owner != c.uid()) {
                return fail(Code.SC_ADMIN_NO_PERMISSION_VALUE, "only the owner dismisses");
            }
            st.groups.remove(g.gid);
            for (long uid : g.members) {
                if (uid != c.uid()) {
                    s.im.groupNotice(g, uid, M_DISMISS, c.user, g.name);
                }
            }
            return c.resp().set("gid", g.gid);
        });
    }

    /**
     * An invitation: the group's invite notice, and a private message from the inviter whose tap (goto type 11,
     * gid and inviter) confirms it.
     */
    static void invite(StubServer s, Store.Group g, long uid, Store.User inviter) {
        s.im.groupNotice(g, uid, M_INVITE, inviter, g.name);
        byte[] body = IMMsgContent.MsgGotoText.newBuilder().setContent(inviter.username + " invites you to the group " + g.name)
                .setGotoType(GOTO_GROUP_INVITE).setBizBody("{\"gid\":\"" + g.gid + "\",\"inviter\":\"" + inviter.uid + "\"}")
                .build().toByteArray();
        s.im.post(uid, GMessage.newBuilder().setType(7).setMType(256).setMFormat(1).setSId(inviter.uid).setRId(uid)
                .setAppkey(Api.APP_KEY).setMsgid(Store.randomHex(8)).setSendTime(System.currentTimeMillis())
                .setBody(ByteString.copyFrom(body)).build());
    }

    static Pb.M permission(StubServer s, Store st, StubServer.Call c) {
        return Pb.of("ImGroupPermission.Response").setAll(permissionValues(st, c));
    }

    /** May the caller create a group (1/0), groups owned, groups allowed, members allowed. */
    static Map<String, Object> permissionValues(Store st, StubServer.Call c) {
        Map<String, Object> m = new HashMap<>();
        m.put("permission", owned(st, c.uid()) < MAX_GROUPS ? 1 : 0);
        m.put("gnum", owned(st, c.uid()));
        m.put("glnum", MAX_GROUPS);
        m.put("limit", MAX_MEMBERS);
        return m;
    }

    static int owned(Store st, long uid) {
        int n = 0;
        for (Store.Group g : st.groups.values()) {
            if (g.owner == uid) {
                n++;
            }
        }
        return n;
    }

    static Store.Group member(Store st, StubServer.Call c) {
        Store.Group g = st.groups.get(l(c.req, "gid"));
        return g != null && g.members.contains(c.uid()) ? g : null;
    }

    static Map<String, Object> view(Store st, Store.Group g, long viewer) {
        Map<String, Object> m = new HashMap<>();
        m.put("gid", g.gid);
        m.put("name", g.name);
        m.put("guid", g.owner);
        m.put("identity", g.owner == viewer ? 1 : 0);
        m.put("total", g.members.size());
        m.put("limit", MAX_MEMBERS);
        m.put("createTime", (int) (g.createTime / 1000));
        m.put("msgOnoff", g.muted.contains(viewer) ? 1 : 0); // 1: silenced, as the app reads it
        List<String> avatars = new ArrayList<>();
        for (long uid : g.members) {
            Store.User u = st.user(uid);
            if (u != null && avatars.size() < 4) {
                avatars.add(u.avatar);
            }
        }
        m.put("avatars", avatars);
        return m;
    }
}
