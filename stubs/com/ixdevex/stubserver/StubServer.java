// Local stand-in for the app's backend: one in-process program on free loopback ports that answers
// the app's HTTP calls (protobuf ResultResponse.Result bodies, the upload JSON, files and H5 pages)
// and runs the IM and live-room chat TCP services, all from in-memory state that the calls change.
package com.ixdevex.stubserver;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.proto.ResultResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code StubServer server = StubServer.start();} then point the app at
 * {@code server.httpBase()} (system property {@code uplive.server}), and {@code server.stop()}.
 * The IM and room services listen on {@link #imPort()} and {@link #roomPort()} of 127.0.0.1.
 */
public final class StubServer {
    public static final String PROPERTY = "uplive.server";
    static final int SC_SUCCESS = 1;

    final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    final ImServer im;
    final RoomServer room;
    final SpeechServer speech;

    private StubServer() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        im = new ImServer(this, loopback);
        room = new RoomServer(this, loopback);
        speech = new SpeechServer();
        Api.register(this);
    }

    /** Starts the HTTP, IM and room services on free ports of 127.0.0.1. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            s.im.start();
            s.room.start();
            s.speech.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** Starts a server and sets the {@code uplive.server} property to its base URL. */
    public static StubServer startAndPoint() {
        StubServer s = start();
        System.setProperty(PROPERTY, s.httpBase());
        return s;
    }

    public String httpBase() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int imPort() {
        return im.port();
    }

    public int roomPort() {
        return room.port();
    }

    /** The speech service (gRPC, plaintext) listens on this port of 127.0.0.1. */
    public int speechPort() {
        return speech.port();
    }

    public void stop() {
        speech.stop();
        http.stop(0);
        im.stop();
        room.stop();
        pool.shutdownNow();
    }

    /** The guests the server lists in the room's multi-live. */
    public java.util.Set<Long> multiliveGuests(long roomId) {
        return java.util.Set.copyOf(RoomViewers.GUESTS.getOrDefault(roomId, java.util.Set.of()));
    }

    /** Test hook: marks an order paid, as the payment provider's notice would. */
    public boolean markOrderPaid(String orderId) {
        Store.Order o = store.orders.get(orderId);
        if (o == null) {
            return false;
        }
        o.paid = true;
        return true;
    }

    /** Test hook: the operator grants the user gifts in his backpack (as a reward would), valid until expireTime (s). */
    public void grantPack(long uid, long giftId, int amount, long expireTime) {
        Mall.grantPack(uid, giftId, amount, expireTime);
    }

    /** Test hook: the operator gives the user feed rights, e.g. "hotVideoManage" (only a test makes a manager). */
    public void grantDynamicManageRights(long uid, String rights) {
        store.user(uid).dynamicManageRights = rights;
    }

    /** Test hook: the experience the user's gifts earned him over the years (his grade follows from it). */
    public void grantExp(long uid, long exp) {
        store.user(uid).exp = exp;
    }

    /** Test hook: the days the user checked in on, in place of those he has (his streak follows from them). */
    public void setCheckins(long uid, java.time.LocalDate... days) {
        Store.User u = store.user(uid);
        u.checkins.clear();
        u.checkins.addAll(java.util.List.of(days));
    }

    /** Test hook: a file another client uploaded (the name's extension, e.g. ".png"); returns its url. */
    public String addFile(byte[] data, String extension) {
        String id = Store.randomHex(8) + extension;
        Store.Upload u = new Store.Upload();
        u.data = data;
        u.contentType = Web.contentType(extension);
        store.files.put(id, u);
        return httpBase() + "/files/" + id;
    }

    /**
     * Test hook: the operator sets up an event (as its back office would): a banner under the category
     * of the event zone, opening the event's page, shown while the time (seconds) is within begin..end.
     * Returns the event's id; its page is {@code /event/<id>.html}.
     */
    public long addEvent(String category, String title, String image, long beginTime, long endTime) {
        Store.Event e = new Store.Event();
        e.id = store.id();
        e.category = category;
        e.title = title;
        e.image = image;
        e.jump = httpBase() + "/event/" + e.id + ".html";
        e.beginTime = beginTime;
        e.endTime = endTime;
        store.events.add(e);
        return e.id;
    }

    /**
     * Test hook: the operator lets users of the country take the actions ("dynamic", "comment", "txt", "barrage")
     * only once they bound a phone, as the start-up data says from then on; no actions lifts the rule.
     */
    public void requirePhoneBinding(String countryCode, String... actions) {
        if (actions.length == 0) {
            store.phoneBindActions.remove(countryCode);
        } else {
            store.phoneBindActions.put(countryCode, java.util.List.of(actions));
        }
    }

    /** Test hook: the uids of the users who reported the user, in order (what the operator reviews). */
    public java.util.List<Long> reportersOf(long uid) {
        return java.util.List.copyOf(store.reports.getOrDefault(uid, java.util.List.of()));
    }

    /** Test hook: whether the user has a logged-in IM connection. */
    public boolean imOnline(long uid) {
        return im.online(uid);
    }

    /** Test hook: the push channel and token the user's app registered last, as "type:token". */
    public String pushTokenOf(long uid) {
        Store.User u = store.user(uid);
        return u == null ? null : u.pushType + ":" + u.pushToken;
    }

    /** Test hook: the feedback the user sent to service and official accounts ("type:vipUid:description"). */
    public java.util.List<String> imFeedbackOf(long uid) {
        return im.feedback.getOrDefault(uid, java.util.List.of());
    }

    /** Test hook (staff's part): makes the account a VIP customer-service account. */
    public void addImServiceAccount(long uid) {
        im.serviceAccounts.add(uid);
    }

    /** Test hook: the line to the user's IM client breaks (the server closes his connections). */
    public void dropImConnections(long uid) {
        im.drop(uid);
    }

    /** Test hook: the user's line stays down (his logins are closed unanswered) until set up again. */
    public void setImLineDown(long uid, boolean lineDown) {
        if (lineDown) {
            im.down.add(uid);
        } else {
            im.down.remove(uid);
        }
    }

    /** Test hook: the SMS code last sent to a phone number (the text message the user would read). */
    public String lastSmsCode(String mobilePhone) {
        return store.smsCodes.get(mobilePhone);
    }

    /** Test hook: a computer's log-in page asks for a new log-in code, which it shows as a QR code. */
    public String newPcLoginCode() {
        String code = "pclogin-" + Store.randomHex(8);
        store.pcLoginCodes.put(code, 0L);
        return code;
    }

    /** Test hook: uid of the user who scanned the PC log-in code, 0 if nobody has. */
    public long pcLoginScannedBy(String code) {
        return store.pcLoginCodes.getOrDefault(code, 0L);
    }

    /** Test hook: the diamond balance of the account a token belongs to (as its wallet would show it). */
    public long diamonds(String token) {
        return store.byToken.get(token).diamond;
    }

    /** Test hook: uid of the account a token belongs to, or 0. */
    public long uidOfToken(String token) {
        Store.User u = token == null ? null : store.byToken.get(token);
        return u == null ? 0 : u.uid;
    }

    // ---- HTTP dispatch ----

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static final class Route {
        final String request;
        final boolean open;
        final Handler handler;

        Route(String request, boolean open, Handler handler) {
            this.request = request;
            this.open = open;
            this.handler = handler;
        }
    }

    /** An answer other than success: a result code and message, with optional data. */
    static final class Reply {
        final int code;
        final String msg;
        final Message data;

        Reply(int code, String msg, Message data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A non-protobuf answer (JSON, HTML, file bytes). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One HTTP call as a handler sees it. */
    static final class Call {
        String path;
        String method;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body;
        String requestName;
        Message req;
        Store.User user;
        StubServer server;

        Pb.M resp() {
            return Pb.of(requestName + ".Response");
        }

        Pb.M resp(String name) {
            return Pb.of(name);
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        long uid() {
            return user == null ? 0 : user.uid;
        }
    }

    /** The HTTP paths this server answers with protobuf (uploads, files and H5 pages besides). */
    public java.util.Set<String> paths() {
        return new java.util.TreeSet<>(routes.keySet());
    }

    /** Routes a path; request names the proto (e.g. "UserLogin") whose .Request the body holds. */
    void on(String path, String request, Handler h) {
        routes.put(path, new Route(request, path.startsWith("/safe/"), h));
    }

    /** Like {@link #on} for calls that need no signed-in user. */
    void onOpen(String path, String request, Handler h) {
        routes.put(path, new Route(request, true, h));
    }

    static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Call c = new Call();
            c.server = this;
            c.path = path;
            c.method = ex.getRequestMethod();
            for (Map.Entry<String, java.util.List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) {
                    c.headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
                }
            }
            parseQuery(ex.getRequestURI().getRawQuery(), c.query);
            c.body = readAll(ex.getRequestBody());
            String token = c.header("userToken");
            c.user = token == null || token.isEmpty() ? null : store.byToken.get(token);

            Route route = routes.get(path);
            Object out;
            if (route == null) {
                out = Web.serve(this, c);
            } else {
                out = run(route, c);
            }
            send(ex, out);
        } catch (Throwable t) {
            t.printStackTrace();
            byte[] b = String.valueOf(t).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    private Object run(Route route, Call c) throws Exception {
        if (!route.open && c.user == null) {
            if (c.header("userToken") != null && store.displaced.containsKey(c.header("userToken"))) {
                return fail(ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE_VALUE, "logged in on another device");
            }
            return fail(ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH_VALUE, "token does not match");
        }
        c.requestName = route.request;
        try {
            // A call whose proto has no Request message is sent without one (GET).
            if (route.request != null && Pb.exists(route.request + ".Request")) {
                c.req = Pb.parse(route.request + ".Request", c.body);
            }
            return route.handler.handle(c);
        } catch (Pb.MissingMessage e) {
            if (e.name.equals(route.request + ".Response")) {
                // The call has no reply message: its result code is the answer.
                return fail(SC_SUCCESS, "");
            }
            return fail(ResultResponse.Code.SC_PARAMETER_INVALID_VALUE, e.getMessage());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return fail(ResultResponse.Code.SC_PARAMETER_INVALID_VALUE, "bad request body: " + e.getMessage());
        }
    }

    private void send(HttpExchange ex, Object out) throws IOException {
        int status = 200;
        String type = "application/x-protobuf";
        byte[] body;
        if (out instanceof Raw) {
            Raw r = (Raw) out;
            status = r.status;
            type = r.contentType;
            body = r.body;
        } else if (out instanceof Reply) {
            Reply r = (Reply) out;
            body = result(r.code, r.msg, r.data).toByteArray();
        } else if (out instanceof Pb.M) {
            body = result(SC_SUCCESS, "", ((Pb.M) out).build()).toByteArray();
        } else if (out instanceof Message) {
            body = result(SC_SUCCESS, "", (Message) out).toByteArray();
        } else {
            body = result(SC_SUCCESS, "", null).toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
        }
    }

    static ResultResponse.Result result(int code, String msg, Message data) {
        ResultResponse.Result.Builder b = ResultResponse.Result.newBuilder().setCodeValue(code).setMsg(msg == null ? "" : msg);
        if (data != null) {
            b.setData(Any.pack(data));
        }
        return b.build();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
