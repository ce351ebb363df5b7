// Local stand-in for the app's backend (see StubServer): the posts ("dynamics") calls: publish,
// lists, detail, likes, comments, delete, notifications, recommendations, video plays, a manager's
// removal from the video list, topics (the #tags of the posts' text, or the topic a publish names).
package com.ixdevex.stubserver;

import com.google.protobuf.Message;
import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.ixdevex.stubserver.Pb.i;
import static com.ixdevex.stubserver.Pb.l;
import static com.ixdevex.stubserver.Pb.s;
import static com.ixdevex.stubserver.StubServer.fail;

final class Dynamics {
    static final int PAGE = 20;
    /** The notifications each user deleted, as "uid:dynamicId". */
    static final java.util.Set<String> deletedMessages = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Each topic's id, given when a post first names it (#name in its text). */
    static final Map<String, Long> topicIds = new java.util.concurrent.ConcurrentHashMap<>();
    static final java.util.regex.Pattern TAG = java.util.regex.Pattern.compile("#(\\w+)");

    private Dynamics() {
    }

    static void register(Api api, StubServer s, Store st) {
        s.on("/dynamic/dynamic/add", "DynamicAdd", c -> {
            if (c.user.visitor) {
                return fail(Code.SC_DYNAMIC_HAS_NO_RIGHT_VALUE, "guests cannot post");
            }
            if (i(c.req, "dynamicType") == 3) { // a comment (pid: the comment it answers) on post rid
                Store.Dynamic parent = st.dynamics.get(l(c.req, "rid"));
                if (parent == null) {
                    return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
                }
                Store.Comment cm = new Store.Comment();
                cm.id = st.id() + 800000;
                cm.uid = c.uid();
                Object text = Pb.get(c.req, "dynamicContent");
                cm.content = text instanceof Message ? s((Message) text, "text") : "";
                cm.createTime = System.currentTimeMillis();
                Object reply = Pb.get(c.req, "replyUserInfo");
                cm.replyUid = reply instanceof Message ? l((Message) reply, "uid") : 0;
                synchronized (parent.comments) {
                    parent.comments.add(cm);
                }
                return c.resp().set("dynamicId", cm.id).set("rid", parent.id).set("createTime", (int) (cm.createTime / 1000));
            }
            Store.Dynamic d = new Store.Dynamic();
            d.id = st.id() + 700000;
            d.uid = c.uid();
            d.type = i(c.req, "dynamicType");
            Object content = Pb.get(c.req, "dynamicContent");
            if (content instanceof Message) {
                Message m = (Message) content;
                d.content = s(m, "text");
                List<Object> urls = Pb.list(m, "resourceUrls");
                d.url = urls.isEmpty() ? "" : String.valueOf(urls.get(0));
                d.coverUrl = s(m, "coverUrl");
            }
            d.topic = topicName(l(c.req, "topicId"));
            for (String name : topicsOf(d)) {
                topicIds.computeIfAbsent(name, n -> 900000L + topicIds.size() + 1);
            }
            d.createTime = System.currentTimeMillis();
            st.dynamics.put(d.id, d);
            return c.resp().set("dynamicId", d.id).set("rid", d.id).set("createTime", (int) (d.createTime / 1000))
                    .set("dynamicInfo", view(api, st, d, c.user));
        });

        // vuid 0 is the viewer's home feed: his own posts and those of the users he follows; an empty one asks
        // the app to recommend users.
        s.on("/dynamic/dynamic/list", "DynamicList", c -> {
            long vuid = l(c.req, "vuid");
            List<Store.Dynamic> list = new ArrayList<>(api.dynamicsOf(vuid == 0 ? c.uid() : vuid));
            if (vuid == 0) {
                for (long followed : c.user.follows) {
                    list.addAll(api.dynamicsOf(followed));
                }
            }
            Pb.M resp = c.resp().set("dynamicInfos", views(api, st, after(list, l(c.req, "lastRid")), c.user)).set("totalCount", list.size());
            if (vuid == 0 && list.isEmpty()) {
                return new StubServer.Reply(Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR_VALUE, "", resp.build());
            }
            return resp;
        });

        // Authors the viewer does not follow, whose posts an empty home feed suggests.
        s.on("/dynamic/dynamic/recommend/users", "DynamicRecommendUsers", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (long uid : strangerAuthors(api, st, c.user)) {
                out.add(api.base(st.user(uid), c.user));
            }
            return c.resp().set("dynamicUserInfos", out);
        });

        // Shown below a short home feed: the newest posts of authors the viewer does not follow, by author.
        s.on("/dynamic/dynamic/recommend/content", "DynamicRecommendContent", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (long uid : strangerAuthors(api, st, c.user)) {
                List<Store.Dynamic> posts = after(api.dynamicsOf(uid), 0);
                List<Map<String, Object>> infos = new ArrayList<>();
                for (Store.Dynamic d : posts.subList(0, Math.min(3, posts.size()))) {
                    Map<String, Object> v = view(api, st, d, c.user);
                    v.keySet().retainAll(List.of("rid", "dynamicId", "dynamicType", "createTime", "content"));
                    infos.add(v);
                }
                out.add(Map.of("userInfo", api.base(st.user(uid), c.user), "dynamicNum", posts.size(), "dynamicInfos", infos));
            }
            return c.resp().set("contents", out);
        });

        s.on("/dynamic/dynamic/new/list", "DynamicNewList", c -> {
            List<Store.Dynamic> list = new ArrayList<>(st.dynamics.values());
            List<Store.Dynamic> page = after(list, l(c.req, "lastRid"));
            return c.resp().set("dynamicInfos", views(api, st, page, c.user)).set("newDynamicList", views(api, st, page, c.user))
                    .set("lastRid", page.isEmpty() ? 0 : page.get(page.size() - 1).id);
        });

        s.on("/dynamic/dynamic/video/list", "DynamicVideoList", c -> {
            List<Store.Dynamic> list = new ArrayList<>();
            for (Store.Dynamic d : st.dynamics.values()) {
                if (!d.removedFromHot && (d.url.endsWith(".mp4") || d.type == 2)) {
                    list.add(d);
                }
            }
            int offset = i(c.req, "lastSortNo");
            List<Store.Dynamic> page = from(list, offset);
            List<Map<String, Object>> topics = new ArrayList<>(); // the first page holds the hot topics, every other row
            for (String name : hotTopics(st)) {
                if (offset == 0 && 2 * topics.size() + 2 <= page.size()) {
                    Map<String, Object> topic = topic(api, st, name, c.user);
                    topic.put("recommendLocation", 2 * topics.size() + 2);
                    topics.add(topic);
                }
            }
            return c.resp().set("dynamicInfos", views(api, st, page, c.user)).set("topicInfos", topics)
                    .set("lastSortNo", offset + page.size()).set("pageIndex", i(c.req, "pageIndex") + 1);
        });

        // Short videos by their posters' country or language, or nearest the viewer first (no paging).
        s.on("/dynamic/dynamic/countrys", "DynamicCountrys", c -> {
            String country = s(c.req, "countryCode");
            List<Store.Dynamic> list = new ArrayList<>();
            for (Store.Dynamic d : videos(st)) {
                if (country.isEmpty() || country.equalsIgnoreCase(st.user(d.uid).countryCode)) {
                    list.add(d);
                }
            }
            return c.resp().set("dynamicInfos", views(api, st, from(list, 0), c.user));
        });

        s.on("/dynamic/dynamic/languages", "DynamicLanguages", c -> {
            String language = s(c.req, "language");
            List<Store.Dynamic> list = new ArrayList<>();
            for (Store.Dynamic d : videos(st)) {
                if (language.isEmpty() || language.equalsIgnoreCase(st.user(d.uid).language)) {
                    list.add(d);
                }
            }
            return c.resp().set("dynamicInfos", views(api, st, from(list, 0), c.user));
        });

        s.on("/dynamic/dynamic/nearbys", "DynamicNearbys", c -> {
            List<Store.Dynamic> list = new ArrayList<>();
            for (Store.Dynamic d : videos(st)) {
                Store.User poster = st.user(d.uid);
                if (poster.lat != 0 || poster.lng != 0) {
                    list.add(d);
                }
            }
            list.sort((a, b) -> Double.compare(Api.distanceKm(c.user, st.user(a.uid)), Api.distanceKm(c.user, st.user(b.uid))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Dynamic d : list.subList(0, Math.min(PAGE, list.size()))) {
                Map<String, Object> m = new HashMap<>();
                m.put("dynamicInfo", view(api, st, d, c.user));
                m.put("distance", String.format(java.util.Locale.ROOT, "%.1fkm", Api.distanceKm(c.user, st.user(d.uid))));
                out.add(m);
            }
            return c.resp().set("dynamicNearbysInfos", out);
        });

        s.on("/dynamic/dynamic/detail", "DynamicDetail", c -> {
            Store.Dynamic d = st.dynamics.get(dynId(c.req));
            if (d == null) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            List<Map<String, Object>> likes = new ArrayList<>();
            for (long uid : d.likes) {
                likes.add(Map.of("userInfo", api.base(st.user(uid), c.user), "dynamicId", d.id));
            }
            return c.resp().set("dynamicInfo", view(api, st, d, c.user)).set("dynamicLikes", likes)
                    .set("likeNum", d.likes.size()).set("liked", d.likes.contains(c.uid())).set("comments", comments(api, st, d, c.user));
        });

        s.on("/dynamic/dynamic/click/like", "DynamicClickLike", c -> {
            Store.Dynamic d = st.dynamics.get(dynId(c.req));
            if (d == null) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            if (!d.likes.add(c.uid())) {
                d.likes.remove(c.uid());
            }
            return c.resp().set("likeNum", d.likes.size()).set("liked", d.likes.contains(c.uid()));
        });

        s.on("/dynamic/dynamic/like/list", "DynamicLikeList", c -> {
            Store.Dynamic d = st.dynamics.get(dynId(c.req));
            if (d == null) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (long uid : d.likes) {
                out.add(api.base(st.user(uid), c.user));
            }
            return c.resp().set("dynamicLikeUserInfos", out).set("likeNum", out.size()).set("totalCount", out.size());
        });

        // The comments of post rid after the comment dynamicId (0: from the first).
        s.on("/dynamic/dynamic/comment/list", "DynamicCommentList", c -> {
            Store.Dynamic d = st.dynamics.get(l(c.req, "rid"));
            if (d == null) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            List<Map<String, Object>> out = comments(api, st, d, c.user);
            out.removeIf(m -> (long) m.get("dynamicId") <= l(c.req, "dynamicId"));
            return c.resp().set("dynamicComments", out).set("comments", out).set("totalCount", out.size());
        });

        // A post's author deletes it; a comment goes by its writer or the post's author.
        s.on("/dynamic/dynamic/delete", "DynamicDelete", c -> {
            for (Store.Dynamic post : st.dynamics.values()) {
                synchronized (post.comments) {
                    for (Store.Comment cm : post.comments) {
                        if (i(c.req, "dynamicType") == 3 && cm.id == l(c.req, "dynamicId")) {
                            if (cm.uid != c.uid() && post.uid != c.uid()) {
                                return fail(Code.SC_DYNAMIC_HAS_NO_RIGHT_VALUE, "not your comment");
                            }
                            post.comments.remove(cm);
                            return c.resp();
                        }
                    }
                }
            }
            Store.Dynamic d = st.dynamics.get(dynId(c.req));
            if (d == null) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            if (d.uid != c.uid()) {
                return fail(Code.SC_DYNAMIC_HAS_NO_RIGHT_VALUE, "not your post");
            }
            st.dynamics.remove(d.id);
            return c.resp();
        });

        s.on("/dynamic/dynamic/report", "DynamicReport", c -> {
            if (st.dynamics.get(dynId(c.req)) == null) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            System.out.println("[stubserver] post report by " + c.uid() + ": " + c.req);
            return c.resp();
        });

        // The viewer's notifications: comments (type 3) and likes (type 4) that others left on his posts, newest
        // post first, less those he deleted.
        s.on("/dynamic/dynamic/message/list", "DynamicMessageList", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Dynamic d : after(api.dynamicsOf(c.uid()), 0)) {
                Map<String, Object> content = Map.of("text", d.content, "resourceUrls", d.url.isEmpty() ? List.of() : List.of(d.url));
                synchronized (d.comments) {
                    for (Store.Comment cm : d.comments) {
                        if (cm.uid != c.uid() && !deletedMessages.contains(c.uid() + ":" + cm.id)) {
                            out.add(Map.of("rid", d.id, "dynamicId", cm.id, "dynamicType", d.type, "dynamicMessageType", 3,
                                    "userInfo", api.base(st.user(cm.uid), c.user), "content", content,
                                    "commentContent", Map.of("text", cm.content), "createTime", (int) (cm.createTime / 1000)));
                        }
                    }
                }
                for (long liker : d.likes) {
                    long id = d.id * 1_000_000 + liker % 1_000_000;
                    if (liker != c.uid() && !deletedMessages.contains(c.uid() + ":" + id)) {
                        out.add(Map.of("rid", d.id, "dynamicId", id, "dynamicType", d.type, "dynamicMessageType", 4,
                                "userInfo", api.base(st.user(liker), c.user), "content", content));
                    }
                }
            }
            return c.resp().set("dynamicMessages", out);
        });

        // opType 1 deletes all of the viewer's notifications, else the one dynamicId names.
        s.on("/dynamic/dynamic/message/delete", "DynamicMessageDelete", c -> {
            if (i(c.req, "opType") == 1) {
                for (Store.Dynamic d : api.dynamicsOf(c.uid())) {
                    synchronized (d.comments) {
                        for (Store.Comment cm : d.comments) {
                            deletedMessages.add(c.uid() + ":" + cm.id);
                        }
                    }
                    for (long liker : d.likes) {
                        deletedMessages.add(c.uid() + ":" + (d.id * 1_000_000 + liker % 1_000_000));
                    }
                }
            } else {
                deletedMessages.add(c.uid() + ":" + l(c.req, "dynamicId"));
            }
            return c.resp();
        });

        // All topics, the most posted first, each with its newest posts; topicHot 1 (the publish's topic picker)
        // asks the same list.
        s.on("/dynamic/dynamic/topics", "DynamicTopics", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String name : hotTopics(st)) {
                out.add(topic(api, st, name, c.user));
            }
            return c.resp().set("topicInfos", out);
        });

        // A topic's posts, the most liked first, and the other topics.
        s.on("/dynamic/dynamic/topic/hots", "DynamicTopicHots", c -> {
            String name = topicName(l(c.req, "topicId"));
            if (name.isEmpty()) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "no such topic");
            }
            List<Store.Dynamic> posts = postsOf(st, name);
            posts.sort((a, b) -> Integer.compare(b.likes.size(), a.likes.size()));
            List<Map<String, Object>> others = new ArrayList<>();
            for (String other : hotTopics(st)) {
                if (!other.equals(name)) {
                    others.add(topic(api, st, other, c.user));
                }
            }
            return c.resp().set("topicInfo", topic(api, st, name, c.user))
                    .set("hotDynamicList", views(api, st, posts.subList(0, Math.min(PAGE, posts.size())), c.user))
                    .set("recommendTopicInfos", others);
        });

        // A topic's posts, newest first, after lastRid.
        s.on("/dynamic/dynamic/topic/news", "DynamicTopicNews", c -> {
            List<Store.Dynamic> page = after(postsOf(st, topicName(l(c.req, "topicId"))), l(c.req, "lastRid"));
            return c.resp().set("newDynamicList", views(api, st, page, c.user))
                    .set("lastRid", page.isEmpty() ? 0 : page.get(page.size() - 1).id);
        });

        s.on("/dynamic/dynamic/video/play", "DynamicVideoPlay", c -> {
            for (Object info : Pb.list(c.req, "dynamicVideoPlayInfos")) {
                Store.Dynamic d = info instanceof Message ? st.dynamics.get(dynId((Message) info)) : null;
                if (d != null) {
                    d.plays += Math.max(1, i((Message) info, "count"));
                }
            }
            return c.resp();
        });

        // A manager (right "hotVideoManage") takes a video out of the video list.
        s.on("/dynamic/dynamic/video/removehot", "DynamicVideoRemovehot", c -> {
            Store.Dynamic d = st.dynamics.get(l(c.req, "rid"));
            if (!List.of(c.user.dynamicManageRights.split(",")).contains("hotVideoManage")) {
                return fail(Code.SC_DYNAMIC_HAS_NO_RIGHT_VALUE, "not a manager");
            }
            if (d == null) {
                return fail(Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE, "deleted");
            }
            d.removedFromHot = true;
            return c.resp();
        });
    }

    /** The topics the post names: the #tags of its text and the topic it was published to. */
    static List<String> topicsOf(Store.Dynamic d) {
        List<String> out = new ArrayList<>();
        if (!d.topic.isEmpty()) {
            out.add(d.topic);
        }
        java.util.regex.Matcher m = TAG.matcher(d.content);
        while (m.find()) {
            if (!out.contains(m.group(1))) {
                out.add(m.group(1));
            }
        }
        return out;
    }

    static String topicName(long topicId) {
        for (Map.Entry<String, Long> e : topicIds.entrySet()) {
            if (e.getValue() == topicId) {
                return e.getKey();
            }
        }
        return "";
    }

    static List<Store.Dynamic> postsOf(Store st, String topic) {
        List<Store.Dynamic> out = new ArrayList<>();
        for (Store.Dynamic d : st.dynamics.values()) {
            if (topicsOf(d).contains(topic)) {
                out.add(d);
            }
        }
        return out;
    }

    /** The topics that have posts, the most posted first. */
    static List<String> hotTopics(Store st) {
        List<String> out = new ArrayList<>();
        for (String name : topicIds.keySet()) {
            if (!postsOf(st, name).isEmpty()) {
                out.add(name);
            }
        }
        out.sort((a, b) -> Integer.compare(postsOf(st, b).size(), postsOf(st, a).size()));
        return out;
    }

    /** A topic: its id, name and region, the cover of its newest post, its posters and posts, and its newest posts. */
    static Map<String, Object> topic(Api api, Store st, String name, Store.User viewer) {
        List<Store.Dynamic> posts = after(postsOf(st, name), 0);
        java.util.Set<Long> posters = new java.util.HashSet<>();
        for (Store.Dynamic d : posts) {
            posters.add(d.uid);
        }
        Map<String, Object> m = new HashMap<>();
        m.put("topicId", topicIds.get(name));
        m.put("topicName", name);
        m.put("regionCode", posts.isEmpty() ? "" : st.user(posts.get(posts.size() - 1).uid).countryCode); // its first poster's
        m.put("coverUrl", posts.isEmpty() ? "" : posts.get(0).coverUrl.isEmpty() ? posts.get(0).url : posts.get(0).coverUrl);
        m.put("allVideoNum", (long) posts.size());
        m.put("partakeNum", (long) posters.size());
        m.put("dnamicInfos", views(api, st, posts.subList(0, Math.min(6, posts.size())), viewer));
        return m;
    }

    /** The authors of posts, newest post first, that the viewer is not and does not follow. */
    static List<Long> strangerAuthors(Api api, Store st, Store.User viewer) {
        List<Long> out = new ArrayList<>();
        for (Store.Dynamic d : after(new ArrayList<>(st.dynamics.values()), 0)) {
            if (d.uid != viewer.uid && !viewer.follows.contains(d.uid) && !out.contains(d.uid)) {
                out.add(d.uid);
            }
        }
        return out;
    }

    /** The post's comments, oldest first; a reply names the user it answers. */
    static List<Map<String, Object>> comments(Api api, Store st, Store.Dynamic d, Store.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (d.comments) {
            for (Store.Comment cm : d.comments) {
                Map<String, Object> m = new HashMap<>();
                m.put("rid", d.id);
                m.put("dynamicId", cm.id);
                m.put("content", Map.of("text", cm.content));
                m.put("createTime", (int) (cm.createTime / 1000));
                m.put("userInfo", api.base(st.user(cm.uid), viewer));
                if (cm.replyUid != 0) {
                    m.put("replyUserInfo", api.base(st.user(cm.replyUid), viewer));
                }
                out.add(m);
            }
        }
        return out;
    }

    /** The posts that are short videos. */
    static List<Store.Dynamic> videos(Store st) {
        List<Store.Dynamic> list = new ArrayList<>();
        for (Store.Dynamic d : st.dynamics.values()) {
            if (d.url.endsWith(".mp4") || d.type == 2) {
                list.add(d);
            }
        }
        return list;
    }

    /** Requests name the post by dynamicId or rid. */
    static long dynId(Message req) {
        return l(req, "dynamicId") != 0 ? l(req, "dynamicId") : l(req, "rid");
    }

    /** The page after the first lastSortNo posts (video list paging). */
    static List<Store.Dynamic> from(List<Store.Dynamic> list, int offset) {
        List<Store.Dynamic> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> Long.compare(b.id, a.id));
        int start = Math.min(Math.max(offset, 0), sorted.size());
        return new ArrayList<>(sorted.subList(start, Math.min(sorted.size(), start + PAGE)));
    }

    /** Newest first; the page after the post lastRid (0 = first page). */
    static List<Store.Dynamic> after(List<Store.Dynamic> list, long lastRid) {
        List<Store.Dynamic> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> Long.compare(b.id, a.id));
        List<Store.Dynamic> out = new ArrayList<>();
        for (Store.Dynamic d : sorted) {
            if ((lastRid == 0 || d.id < lastRid) && out.size() < PAGE) {
                out.add(d);
            }
        }
        return out;
    }

    static List<Map<String, Object>> views(Api api, Store st, List<Store.Dynamic> list, Store.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Dynamic d : list) {
            out.add(view(api, st, d, viewer));
        }
        return out;
    }

    static Map<String, Object> view(Api api, Store st, Store.Dynamic d, Store.User viewer) {
        Map<String, Object> m = new HashMap<>();
        m.put("dynamicId", d.id);
        m.put("rid", d.id);
        m.put("dynamicType", d.type);
        m.put("createTime", (int) (d.createTime / 1000));
        m.put("updateTime", (int) (d.createTime / 1000));
        m.put("likeNum", d.likes.size());
        m.put("liked", viewer != null && d.likes.contains(viewer.uid));
        m.put("commentNum", d.comments.size());
        m.put("playNum", d.plays);
        List<String> topics = topicsOf(d);
        m.put("topicName", topics.isEmpty() ? "" : topics.get(0));
        m.put("topicId", topics.isEmpty() ? 0L : topicIds.getOrDefault(topics.get(0), 0L));
        Map<String, Object> content = new HashMap<>();
        content.put("text", d.content);
        content.put("resourceUrls", d.url.isEmpty() ? List.of() : List.of(d.url));
        content.put("coverUrl", d.coverUrl);
        m.put("content", content);
        m.put("dynamicContent", content);
        Store.User author = st.user(d.uid);
        if (author != null) {
            Map<String, Object> u = api.base(author, viewer);
            m.put("userInfo", u);
            m.put("followStatus", viewer == null ? 0 : Api.followType(viewer, author));
        }
        return m;
    }
}
