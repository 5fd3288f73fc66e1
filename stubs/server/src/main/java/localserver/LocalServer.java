// Local stand-in for the app's servers (see the README, "Stand-ins (stubs/)"): the app API and the
// update check on one loopback port. It keeps its data in memory while it runs and computes every
// answer from the requests. No SMS is sent: the code it issues is printed and kept for tests.
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import localserver.Model.Archive;
import localserver.Model.Contact;
import localserver.Model.Friend;
import localserver.Model.ServiceRecord;
import localserver.Model.Session;
import localserver.Model.User;

public final class LocalServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final int TOKEN_SECONDS = 7200;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private interface Handler {
        Map<String, Object> handle(Call call);
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    private record Call(User user, Session session, String arg, Map<String, String> query, JsonObject body) {
    }

    private record Release(String version, String url, String log, boolean force) {
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>(); // by phone number
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(); // phone → unused SMS code
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, ServiceRecord> records = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> listeningFeedback = new ArrayList<>();
    private int lastId;
    private Release release;
    private final AdServer ads;
    private SocketServer sockets; // in front: the socket.io namespaces, the rest relayed to http

    private LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        ads = new AdServer(http, this::url);

        route("POST", "api/app/v2/register/sms", false, this::sendLoginCode);
        route("POST", "api/app/v2/login", false, this::login);
        route("POST", "api/app/v2/reauth", false, this::reauth);
        route("POST", "api/app/v2/logout", true, this::logout);
        route("PUT", "api/app/v2/tpnstoken", true, this::pushToken);
        route("POST", "api/app/v1/user/update/nickname", true, this::updateNickname);
        route("POST", "api/app/v1/user/modify/phone/sendsms", true, this::sendPhoneChangeCode);
        route("POST", "api/app/v1/user/update/phone", true, this::updatePhone);
        route("GET", "api/v1/version/check", false, this::versionCheck);
        route("GET", "api/app/v2/videocs/record/nomarked", true, this::unratedRecord);
        route("PUT", "api/app/v2/videocs/record/evaluation", true, this::rateRecord);
        route("POST", "api/app/v2/feedback", true, this::addFeedback);
        route("GET", "api/app/v1/listenconf/feedback", true, this::listeningConfig);
        route("POST", "api/app/v1/listenconf/feedback", true, this::addListeningFeedback);
        route("GET", "api/app/v1/asr/isavailable", true, this::captionTrial);
        route("GET", "api/app/v1/listenarchive/list", true, this::archiveList);
        route("GET", "api/app/v1/listenarchive/info", true, this::archiveInfo);
        route("POST", "api/app/v1/listenarchive/add", true, this::addArchive);
        route("POST", "api/app/v1/listenarchive/switch", true, this::switchArchive);
        route("POST", "api/app/v1/listenarchive/delete", true, this::deleteArchives);
        route("GET", "api/app/v1/user/listenarchive/use", true, this::archiveInUse);
        route("GET", "api/app/v1/contacts/list", true, this::contactList);
        route("POST", "api/app/v1/contacts/add", true, this::addContacts);
        route("GET", "api/app/v1/contacts/timerubbing", true, this::contactsSyncTime);
        route("GET", "api/app/v1/contacts/info/*", true, this::contactInfo);
        route("PUT", "api/app/v1/contacts/modify", true, this::modifyContact);
        route("DELETE", "api/app/v1/contacts/infos", true, this::deleteContacts);
        route("GET", "api/fhs/v1/fhs", true, this::friendList);
        route("POST", "api/fhs/v1/fhs", true, this::addFriend);
        route("PUT", "api/fhs/v1/fhs/*", true, this::editFriend);
        route("DELETE", "api/fhs/v1/fhs/*", true, this::deleteFriend);
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port). */
    public static LocalServer start(int port) {
        try {
            LocalServer server = new LocalServer(0);
            server.http.start();
            server.sockets = SocketServer.start(server, port, server.http.getAddress().getPort());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the local server", e);
        }
    }

    public String url() {
        return sockets.url();
    }

    /** The stand-in of the ad servers and trackers (AdServer): what they got, for tests. */
    public AdServer ads() {
        return ads;
    }

    /** The socket.io namespaces of the screen shares (SocketServer): their calls, for tests. */
    public SocketServer sockets() {
        return sockets;
    }

    public void stop() {
        sockets.stop();
        http.stop(0);
    }

    public static void main(String[] args) {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        String version = System.getProperty("localserver.release");
        if (version != null) {
            server.setRelease(version, System.getProperty("localserver.release.url", ""),
                    System.getProperty("localserver.release.log", ""), Boolean.getBoolean("localserver.release.force"));
        }
        System.out.println(server.url());
    }

    // ---- calls for tests and for the other parts of the local server

    /** The last SMS code issued for this phone number (also after it was used), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The release the update check offers; until set, it answers need_update false. */
    public synchronized void setRelease(String version, String apkUrl, String log, boolean force) {
        release = version == null ? null : new Release(version, apkUrl, log, force);
    }

    /** Records a finished customer-service session of the user with this phone; returns the record id. */
    public synchronized String addServiceRecord(String phone, String csno) {
        User user = users.get(phone);
        if (user == null) {
            throw new IllegalArgumentException("no user with phone " + phone);
        }
        ServiceRecord record = new ServiceRecord(nextId(), user, csno, now());
        records.put(record.id, record);
        return record.id;
    }

    /** A service record with its rating ({id, phone, csno, created_at, rated, score, content}), or null. */
    public synchronized Map<String, Object> serviceRecord(String id) {
        ServiceRecord r = records.get(id);
        return r == null ? null : map("id", r.id, "phone", r.user.phone, "csno", r.csno, "created_at", r.createdAt,
                "rated", r.rated, "score", r.score, "content", r.content);
    }

    /** The push token (device_id) last sent by the user with this phone, or null. */
    public synchronized String deviceId(String phone) {
        User user = users.get(phone);
        return user == null ? null : user.deviceId;
    }

    /** The user of this access token, or null when unknown or expired (for the socket namespaces). */
    synchronized User userOf(String token) {
        Session session = byAccess.get(token);
        return session == null || session.expiresAt() <= nowSeconds() ? null : session.user();
    }

    /** The general feedback received: {phone, content, email, created_at}. */
    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The listening feedback received: {phone, sw, soundQuality, audioGain, noiseReduction, content, created_at}. */
    public synchronized List<Map<String, Object>> listeningFeedback() {
        return new ArrayList<>(listeningFeedback);
    }

    // ---- HTTP

    private void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("*", "([^/]+)")), auth, handler));
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> out = map("errcode", "0", "errmsg", "ok");
        try {
            Map<String, Object> payload = dispatch(exchange);
            if (payload != null) {
                out.putAll(payload);
            }
        } catch (Fail f) {
            status = f.status;
            out = map("errcode", String.valueOf(f.status), "errmsg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = map("errcode", "500", "errmsg", "服务器错误");
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private Map<String, Object> dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        for (Route route : routes) {
            Matcher match = route.path.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && match.matches()) {
                Session session = route.auth ? session(exchange) : null;
                return route.handler.handle(new Call(session == null ? null : session.user(), session,
                        match.groupCount() > 0 ? match.group(1) : null, query(exchange), body(exchange)));
            }
        }
        throw new Fail(404, "not found");
    }

    private Session session(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        token = token == null ? "" : token.replaceFirst("(?i)^Bearer\\s+", "").trim();
        Session session = byAccess.get(token);
        refuseIf(session == null || session.expiresAt() <= nowSeconds(), 401, "登录已失效，请重新登录");
        return session;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                return json.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // refused below
        }
        throw new Fail(400, "请求格式错误");
    }

    // ---- account

    private Map<String, Object> sendLoginCode(Call call) {
        issueCode(hashedPhone(call.body()));
        return map("phoneType", "1");
    }

    private Map<String, Object> login(Call call) {
        String phone = mobile(text(call.body(), "phone_number"));
        useCode(phone, text(call.body(), "captcha"));
        User user = users.computeIfAbsent(phone, p -> new User(nextId(), p, "用户" + p.substring(7)));
        String device = text(call.body(), "device_id");
        if (!device.isEmpty()) {
            user.deviceId = device;
        }
        return signIn(user);
    }

    private Map<String, Object> reauth(Call call) {
        Session old = byRefresh.get(text(call.body(), "refresh_token"));
        refuseIf(old == null, 401, "登录已失效，请重新登录");
        drop(old);
        return map("token", token(newSession(old.user()), true));
    }

    private Map<String, Object> logout(Call call) {
        drop(call.session());
        return null;
    }

    private Map<String, Object> pushToken(Call call) {
        String device = text(call.body(), "device_id");
        refuseIf(device.isEmpty(), 400, "缺少推送标识");
        call.user().deviceId = device;
        return null;
    }

    private Map<String, Object> updateNickname(Call call) {
        String nickname = text(call.body(), "nickname");
        refuseIf(nickname.isEmpty(), 400, "昵称不能为空");
        call.user().nickname = nickname;
        return null;
    }

    private Map<String, Object> sendPhoneChangeCode(Call call) {
        issueCode(unusedPhone(hashedPhone(call.body())));
        return null;
    }

    private Map<String, Object> updatePhone(Call call) {
        String phone = unusedPhone(mobile(text(call.body(), "phone")));
        useCode(phone, text(call.body(), "captcha"));
        User user = call.user();
        users.remove(user.phone);
        user.phone = phone;
        users.put(phone, user);
        byAccess.values().removeIf(s -> s.user() == user);
        byRefresh.values().removeIf(s -> s.user() == user);
        return signIn(user);
    }

    private String hashedPhone(JsonObject body) {
        String phone = mobile(text(body, "phone_number"));
        String time = text(body, "time");
        String hash = md5(phone + "+ctapp-" + time);
        refuseIf(time.isEmpty() || !hash.equalsIgnoreCase(text(body, "hash")), 400, "请求校验失败");
        return phone;
    }

    private String unusedPhone(String phone) {
        refuseIf(users.containsKey(phone), 409, "该手机号已被使用");
        return phone;
    }

    private void issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    private void useCode(String phone, String captcha) {
        refuseIf(captcha.isEmpty() || !captcha.equals(codes.get(phone)), 400, "验证码错误");
        codes.remove(phone);
    }

    private Map<String, Object> signIn(User user) {
        // phoneType is never "2": the carrier-plan licence check stays refused
        Map<String, Object> info = map("id", user.id, "nickname", user.nickname, "phone", user.phone, "phoneType", "1");
        return map("info", info, "token", token(newSession(user), false));
    }

    private Session newSession(User user) {
        Session session = new Session(user, randomHex(), randomHex(), nowSeconds() + TOKEN_SECONDS);
        byAccess.put(session.access(), session);
        byRefresh.put(session.refresh(), session);
        return session;
    }

    private void drop(Session session) {
        byAccess.remove(session.access());
        byRefresh.remove(session.refresh());
    }

    private static Map<String, Object> token(Session session, boolean timestampAsText) {
        Object timestamp = timestampAsText ? String.valueOf(session.expiresAt()) : session.expiresAt();
        return map("access_token", session.access(), "expires_in", TOKEN_SECONDS, "expires_timestamp", timestamp,
                "refresh_token", session.refresh());
    }

    // ---- update check

    private Map<String, Object> versionCheck(Call call) {
        Release r = release == null ? new Release("", "", "", false) : release;
        return map("need_update", release != null, "app_version", r.version, "app_url", r.url, "update_log", r.log,
                "target_size", 0, "is_force", r.force ? 1 : 0);
    }

    // ---- customer-service ratings, feedback, listening config, caption trial

    private Map<String, Object> unratedRecord(Call call) {
        for (ServiceRecord r : records.values()) {
            if (r.user == call.user() && !r.rated) {
                return map("id", r.id, "csno", r.csno);
            }
        }
        throw new Fail(404, "没有待评价的服务");
    }

    private Map<String, Object> rateRecord(Call call) {
        ServiceRecord r = records.get(text(call.body(), "id"));
        refuseIf(r == null || r.user != call.user(), 404, "服务记录不存在");
        refuseIf(r.rated, 409, "该服务已评价");
        Integer score = number(text(call.body(), "score"));
        refuseIf(score == null || score < 0 || score > 5, 400, "评分无效");
        r.rated = true;
        r.score = score;
        r.content = text(call.body(), "content");
        return null;
    }

    private Map<String, Object> addFeedback(Call call) {
        String content = text(call.body(), "content");
        refuseIf(content.isEmpty(), 400, "反馈内容不能为空");
        feedback.add(map("phone", call.user().phone, "content", content, "email", text(call.body(), "email"),
                "created_at", now()));
        return null;
    }

    private Map<String, Object> listeningConfig(Call call) {
        return map("globalSW", 1, "sw", call.user().listenSw);
    }

    private Map<String, Object> addListeningFeedback(Call call) {
        Map<String, Object> entry = map("phone", call.user().phone);
        for (String key : List.of("sw", "soundQuality", "audioGain", "noiseReduction")) {
            entry.put(key, number(text(call.body(), key)));
        }
        entry.put("content", text(call.body(), "content"));
        entry.put("created_at", now());
        listeningFeedback.add(entry);
        if (Integer.valueOf(0).equals(entry.get("sw"))) {
            call.user().listenSw = 0;
        }
        return null;
    }

    /** A licence check: the caption trial is always refused. */
    private Map<String, Object> captionTrial(Call call) {
        return map("isWangaKa", false, "isAvailable", false, "wangaKa", false, "available", false);
    }

    // ---- hearing archives

    private Map<String, Object> archiveList(Call call) {
        User user = call.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Archive a : user.archives.values()) {
            list.add(0, map("id", a.id(), "created_at", a.createdAt(), "is_use", inUse(user, a), // newest first
                    "leftEarStatus", a.leftStatus(), "rightEarStatus", a.rightStatus(), "left_data", a.left(),
                    "right_data", a.right(), "show", false, "uid", user.id));
        }
        return map("list", list);
    }

    private Map<String, Object> archiveInfo(Call call) {
        User user = call.user();
        Archive a = archive(user, call.query().getOrDefault("listenArchiveId", ""));
        Map<String, Object> info = map("listenArchiveId", a.id(), "created_at", a.createdAt(), "is_use", inUse(user, a),
                "nickname", user.nickname, "phone", user.phone, "userId", user.id, "left_data", a.left(),
                "right_data", a.right());
        Map<String, Object> data = grades(a);
        data.put("listenArchiveInfo", List.of(info));
        return map("data", data);
    }

    private Map<String, Object> addArchive(Call call) {
        User user = call.user();
        Archive a = new Archive(Integer.parseInt(nextId()), now(),
                ear(call.body(), "leftListenArchInfoList"), ear(call.body(), "rightListenArchInfoList"));
        user.archives.put(a.id(), a);
        if (user.archiveInUse == null) {
            user.archiveInUse = a.id();
        }
        return grades(a);
    }

    private Map<String, Object> switchArchive(Call call) {
        call.user().archiveInUse = archive(call.user(), text(call.body(), "listenArchiveId")).id();
        return null;
    }

    private Map<String, Object> deleteArchives(Call call) {
        User user = call.user();
        List<Archive> doomed = new ArrayList<>();
        for (String id : texts(call.body(), "listenArchiveIds", "ids", "red_ids")) {
            Archive a = archive(user, id);
            refuseIf(inUse(user, a) == 1, 409, "正在使用的档案不能删除");
            doomed.add(a);
        }
        refuseIf(doomed.isEmpty(), 400, "请选择要删除的档案");
        doomed.forEach(a -> user.archives.remove(a.id()));
        return null;
    }

    private Map<String, Object> archiveInUse(Call call) {
        User user = call.user();
        refuseIf(user.archiveInUse == null, 404, "尚未设置听力档案");
        Archive a = user.archives.get(user.archiveInUse);
        return map("data", map("created_at", a.createdAt(), "left_data", a.left(), "right_data", a.right()));
    }

    private static Archive archive(User user, String id) {
        Integer key = number(id);
        Archive a = key == null ? null : user.archives.get(key);
        refuseIf(a == null, 404, "档案不存在");
        return a;
    }

    private static int inUse(User user, Archive a) {
        return user.archiveInUse != null && user.archiveInUse == a.id() ? 1 : 0;
    }

    private static Map<String, Object> grades(Archive a) {
        return map("finalState", a.finalState(), "leftEarStatus", a.leftStatus(), "rightEarStatus", a.rightStatus());
    }

    /** One ear of a new archive: six {hz, dbhl} points, dbhl an integer or "" (not measured). */
    private static List<Map<String, String>> ear(JsonObject body, String key) {
        JsonElement json = body.get(key);
        JsonArray points = json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        refuseIf(points.size() != 6, 400, "听力数据不完整");
        List<Map<String, String>> ear = new ArrayList<>();
        for (JsonElement e : points) {
            JsonObject point = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String hz = text(point, "hz");
            String dbhl = text(point, "dbhl");
            refuseIf(number(hz) == null || !dbhl.isEmpty() && number(dbhl) == null, 400, "听力数据格式错误");
            Map<String, String> p = new LinkedHashMap<>();
            p.put("hz", hz);
            p.put("dbhl", dbhl);
            ear.add(p);
        }
        return ear;
    }

    // ---- contacts

    private Map<String, Object> contactList(Call call) {
        List<Contact> all = new ArrayList<>(call.user().contacts.values());
        Integer offset = number(call.query().getOrDefault("offset", ""));
        Integer limit = number(call.query().getOrDefault("limit", ""));
        int from = Math.min(all.size(), offset == null ? 0 : Math.max(0, offset));
        int to = limit == null ? all.size() : Math.min(all.size(), from + Math.max(0, limit));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Contact c : all.subList(from, to)) {
            list.add(map("id", c.id, "name", c.name, "phone_numbers", c.phones));
        }
        return map("data", list);
    }

    private Map<String, Object> addContacts(Call call) {
        User user = call.user();
        JsonElement friends = call.body().get("friends");
        refuseIf(friends == null || !friends.isJsonArray(), 400, "请求格式错误");
        int repeat = 0;
        int success = 0;
        for (JsonElement e : friends.getAsJsonArray()) {
            JsonObject friend = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String phone = phoneNumber(text(friend, "phone_number", "number", "phone"));
            if (phone.isEmpty()) {
                continue;
            }
            if (user.contacts.values().stream().anyMatch(c -> c.phones.contains(phone))) {
                repeat++;
            } else {
                String name = text(friend, "name");
                Contact contact = new Contact(nextId(), name.isEmpty() ? phone : name, List.of(phone));
                user.contacts.put(contact.id, contact);
                success++;
            }
        }
        user.contactsSyncedAt = now();
        return map("repeatTotal", repeat, "successTotal", success);
    }

    private Map<String, Object> contactsSyncTime(Call call) {
        return map("time_rubbing", call.user().contactsSyncedAt);
    }

    private Map<String, Object> contactInfo(Call call) {
        Contact c = contact(call.user(), call.arg());
        return map("name", c.name, "phone_number", c.phones.isEmpty() ? "" : c.phones.get(0), "remarks", c.remarks);
    }

    private Map<String, Object> modifyContact(Call call) {
        JsonObject body = call.body();
        Contact c = contact(call.user(), text(body, "red_id", "contanctId"));
        String name = text(body, "name", "friendName");
        List<String> phones = new ArrayList<>();
        JsonElement list = body.has("friend_phones") ? body.get("friend_phones") : body.get("friendPhones");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String phone = e.isJsonObject() ? phoneNumber(text(e.getAsJsonObject(), "phone")) : "";
                if (!phone.isEmpty() && !phones.contains(phone)) {
                    phones.add(phone);
                }
            }
        }
        refuseIf(name.isEmpty(), 400, "请输入联系人姓名");
        refuseIf(phones.isEmpty(), 400, "请输入联系人电话");
        c.name = name;
        c.phones = phones;
        c.remarks = text(body, "remarks", "remark");
        return null;
    }

    private Map<String, Object> deleteContacts(Call call) {
        List<String> ids = texts(call.body(), "red_ids", "ids");
        refuseIf(ids.isEmpty(), 400, "请选择要删除的联系人");
        refuseIf(!call.user().contacts.keySet().removeAll(ids), 404, "联系人不存在");
        return null;
    }

    private static Contact contact(User user, String id) {
        Contact c = user.contacts.get(id);
        refuseIf(c == null, 404, "联系人不存在");
        return c;
    }

    private static String phoneNumber(String raw) {
        return raw.replaceAll("[\\s-]", "");
    }

    // ---- friends (亲友)

    private Map<String, Object> friendList(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Friend f : call.user().friends.values()) {
            list.add(map("id", f.id, "name", f.name, "phone", f.phone, "remark", f.remark, "openid", f.openid));
        }
        return map("list", list);
    }

    private Map<String, Object> addFriend(Call call) {
        Friend f = new Friend(nextId());
        fillFriend(call, f);
        call.user().friends.put(f.id, f);
        return friendList(call);
    }

    private Map<String, Object> editFriend(Call call) {
        fillFriend(call, friend(call));
        return null;
    }

    private Map<String, Object> deleteFriend(Call call) {
        call.user().friends.remove(friend(call).id);
        return null;
    }

    private static Friend friend(Call call) {
        Friend f = call.user().friends.get(call.arg());
        refuseIf(f == null, 404, "亲友不存在");
        return f;
    }

    private static void fillFriend(Call call, Friend f) {
        User user = call.user();
        String name = text(call.body(), "name");
        String phone = text(call.body(), "phone");
        refuseIf(name.isEmpty(), 400, "请输入亲友姓名");
        mobile(phone);
        refuseIf(phone.equals(user.phone), 400, "不能添加自己的手机号");
        boolean known = user.friends.values().stream().anyMatch(o -> o != f && o.phone.equals(phone));
        refuseIf(known, 409, "该亲友已添加");
        f.name = name;
        f.phone = phone;
        f.remark = text(call.body(), "remark");
    }

    // ---- helpers

    private static void refuseIf(boolean refused, int status, String message) {
        if (refused) {
            throw new Fail(status, message);
        }
    }

    private static String mobile(String phone) {
        refuseIf(!MOBILE.matcher(phone).matches(), 400, "请输入正确的手机号");
        return phone;
    }

    /** The first of these keys present in the body, as text ("" when none). */
    private static String text(JsonObject body, String... keys) {
        for (String key : keys) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            }
        }
        return "";
    }

    /** The first of these keys holding an array, its items as text. */
    private static List<String> texts(JsonObject body, String... keys) {
        List<String> out = new ArrayList<>();
        for (String key : keys) {
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : (JsonArray) e) {
                    out.add(item.isJsonPrimitive() ? item.getAsString().trim() : item.toString());
                }
                break;
            }
        }
        return out;
    }

    private static Integer number(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return out;
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private String randomHex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
