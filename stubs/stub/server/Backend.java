/*
 * Stand-in for the app's backend server (see BackendServer): the in-memory store behind each POST
 * path of the live layer. Every answer is computed from what was posted before; dictionaries
 * (areas, industries, job types, version, odd-job config, content lists) come from the data files
 * beside this class. Envelope {code, msg, data}, 0 = success; 2000000 = login expired.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public final class Backend {
    public static final int LOGIN_EXPIRED = 2000000;
    static final String[] STATIC_FILES = {"salary.json", "sensitive-word.json", "certificate-template.png",
            "invite-1.png", "invite-2.png", "bmzp.apk"};

    final String url;
    /** The app's built-in bucket (OssUploader.BUCKET), which it uses until oss/configInfo answers. */
    final String bucket = "example-bucket";
    /** Back-office reviews (HR identity, new company, job, photo) pass at once unless a test turns this off. */
    public volatile boolean autoApprove = true;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private int lastId = 1000;
    final JsonObject data = JsonParser.parseString(new String(resource("dictionaries.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();

    // accounts and sessions
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    // stored records, by kind
    final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();

    Backend(String url) {
        this.url = url;
        Routes.register(this);
    }

    interface Route {
        Object run(Call c);
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Account {
        int id;
        String mobile;
        String wxCode;
        JsonObject personal;
        JsonObject hr;
        String shortToken;
        String banReason;
        long unbanTime;
    }

    static final class Session {
        final Account account;
        final boolean hr;

        Session(Account account, boolean hr) {
            this.account = account;
            this.hr = hr;
        }
    }

    final class Call {
        final JsonObject body;
        final JsonElement raw;
        final Session session;
        final String port;
        final String token;

        Call(JsonElement raw, Session session, String port, String token) {
            this.raw = raw;
            this.body = raw != null && raw.isJsonObject() ? raw.getAsJsonObject() : new JsonObject();
            this.session = session;
            this.port = port;
            this.token = token;
        }

        Account account() {
            if (session == null) {
                throw new Fail(LOGIN_EXPIRED, "登录已失效");
            }
            return session.account;
        }

        JsonObject me() {
            Account a = account();
            if (a.personal == null) {
                throw new Fail(LOGIN_EXPIRED, "登录已失效");
            }
            return a.personal;
        }

        JsonObject hr() {
            Account a = account();
            if (a.hr == null) {
                throw new Fail(LOGIN_EXPIRED, "登录已失效");
            }
            return a.hr;
        }

        String s(String key) {
            return str(body, key);
        }

        int i(String key) {
            return num(body, key);
        }
    }

    // ---- dispatch ----

    void on(String path, Route route) {
        routes.put(path, route);
    }

    void open(String path, Route route) {
        openRoutes.put(path, route);
    }

    /** Answers a POST to /bmzp-PATH as the HTTP endpoint does (tests may seed state through it). */
    public synchronized String post(String path, String token, String port, String body) {
        JsonObject envelope = new JsonObject();
        try {
            JsonElement raw = body == null || body.trim().isEmpty() ? null : JsonParser.parseString(body);
            Session session = token == null ? null : sessions.get(token);
            Route route = openRoutes.get(path);
            if (route == null) {
                route = routes.get(path);
                if (route == null) {
                    throw new Fail(404, "unknown path " + path);
                }
                if (session == null) {
                    throw new Fail(LOGIN_EXPIRED, "登录已失效");
                }
            }
            Object data = route.run(new Call(raw, session, port, token));
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "success");
            envelope.add("data", data == null ? null : gson.toJsonTree(data));
        } catch (Fail f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("msg", f.getMessage());
            envelope.add("data", null);
        }
        return gson.toJson(envelope);
    }

    // ---- accounts, SMS, tokens ----

    String issueSms(String mobile) {
        if (mobile == null || !mobile.matches("\\d{11}")) {
            throw new Fail(400, "手机号格式错误");
        }
        String code = String.format("%04d", random.nextInt(10000)); // the app takes 4 digits (PhoneCode)
        smsCodes.put(mobile, code);
        System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The code last sent to the mobile (what the user reads on the phone), or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The last code sent to the mobile; it stays valid until another is sent. */
    boolean smsOk(String mobile, String code) {
        return code != null && mobile != null && code.equals(smsCodes.get(mobile));
    }

    void checkSms(String mobile, String code) {
        if (!smsOk(mobile, code)) {
            throw new Fail(400, "验证码错误");
        }
    }

    /** The last code sent to the caller's mobile. */
    void checkOwnSms(Call c, String code) {
        checkSms(c.account().mobile, code);
    }

    Account account(String mobile) {
        Account a = accounts.get(mobile);
        if (a == null) {
            a = new Account();
            a.id = nextId();
            a.mobile = mobile;
            accounts.put(mobile, a);
        }
        return a;
    }

    String shortLogin(Account a) {
        a.shortToken = "S" + UUID.randomUUID();
        return a.shortToken;
    }

    /** The account of the short token (from the SMS login) that a token login carries in its body. */
    Account tokenLoginAccount(Call c) {
        String given = c.s("token");
        for (Account a : accounts.values()) {
            if (given != null && given.equals(a.shortToken)) {
                return a;
            }
        }
        throw new Fail(LOGIN_EXPIRED, "登录已失效");
    }

    String openSession(Account a, boolean hr) {
        sessions.values().removeIf(s -> s.account == a && s.hr == hr);
        String token = (hr ? "H" : "P") + UUID.randomUUID();
        sessions.put(token, new Session(a, hr));
        if (hr) {
            a.hr.addProperty("token", token);
        } else {
            a.personal.addProperty("token", token);
        }
        return token;
    }

    void closeSessions(Account a, boolean hr) {
        sessions.values().removeIf(s -> s.account == a && s.hr == hr);
    }

    JsonObject personal(Account a) {
        if (a.personal == null) {
            JsonObject p = new JsonObject();
            int id = a.id;
            p.addProperty("userPersonalId", id);
            p.addProperty("mobile", a.mobile);
            p.addProperty("name", "");
            p.addProperty("imUserId", "p" + id);
            p.addProperty("imUserSig", "sig-p" + id);
            p.addProperty("videoUserId", "v" + id);
            p.addProperty("videoUserSig", "sig-v" + id);
            p.addProperty("isPerfect", 0);
            // "0" is the app's unset date (SelfInfoAct)
            p.addProperty("birthDate", "0");
            p.addProperty("joinJobTime", "0");
            p.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            for (String k : new String[]{"applyCount", "browseCount", "collectCount"}) {
                p.addProperty(k, 0);
            }
            a.personal = p;
        }
        return a.personal;
    }

    JsonObject hr(Account a) {
        if (a.hr == null) {
            JsonObject h = new JsonObject();
            h.addProperty("userCompanyHrId", a.id);
            h.addProperty("mobile", a.mobile);
            h.addProperty("name", a.personal != null ? str(a.personal, "name") : "");
            h.addProperty("imUserId", "h" + a.id);
            h.addProperty("imUserSig", "sig-h" + a.id);
            h.addProperty("status", 10);
            h.addProperty("joinCompanyStatus", 10);
            a.hr = h;
        }
        return a.hr;
    }

    /** Publishes an app version with its package (a back-office action): extra-api/version/info answers it from then on. */
    public synchronized void publishVersion(String version, String content, boolean force) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("url", url + "/apk/bmzp.apk");
        v.addProperty("content", content);
        v.addProperty("isForceUpgrade", force ? 1 : 0);
    }

    /** Bans the account of the mobile (a back-office action; for tests of the appeal path). */
    public synchronized void ban(String mobile, String reason, long unbanTime) {
        Account a = account(mobile);
        a.banReason = reason;
        a.unbanTime = unbanTime;
        closeSessions(a, false);
        closeSessions(a, true);
    }

    /** Rejects a job in review, with the reason (a back-office action): the recruiter's job list shows it. */
    public synchronized void rejectJob(int jobId, String reason) {
        JsonObject job = get("job", jobId);
        job.addProperty("status", JobRoutes.REJECTED);
        job.addProperty("sysUserFailRemark", reason);
        job.addProperty("updateTime", System.currentTimeMillis());
    }

    /** Publishes a news article (a back-office action): the News list answers it first from then on. */
    public synchronized void publishArticle(String title) {
        insert("news", "articleId", obj("title", title, "content", "<p>" + title + "</p>", "source", "平台资讯",
                "likeCount", 0, "status", 20, "releaseTime", System.currentTimeMillis()));
    }

    // ---- records ----

    synchronized int nextId() {
        return ++lastId;
    }

    Map<Integer, JsonObject> table(String kind) {
        return tables.computeIfAbsent(kind, k -> {
            Map<Integer, JsonObject> t = new LinkedHashMap<>();
            // content the back office publishes comes from the data file
            if (data.has(k)) {
                for (JsonElement e : data.getAsJsonArray(k)) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    t.put(num(o, "id"), o);
                }
            }
            return t;
        });
    }

    /** Stores a record under a fresh id written to idField (and "id"). */
    JsonObject insert(String kind, String idField, JsonObject o) {
        int id = nextId();
        o.addProperty("id", id);
        o.addProperty(idField, id);
        long now = System.currentTimeMillis();
        o.addProperty("createTime", now);
        o.addProperty("updateTime", now);
        table(kind).put(id, o);
        return o;
    }

    JsonObject get(String kind, int id) {
        JsonObject o = table(kind).get(id);
        if (o == null) {
            throw new Fail(404, "记录不存在");
        }
        return o;
    }

    List<JsonObject> select(String kind, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(kind).values()) {
            if (filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** {total, list} of the requested page (page from 1, limit default 20). */
    static JsonObject page(List<JsonObject> items, JsonObject req) {
        int page = Math.max(1, num(req, "page"));
        int limit = num(req, "limit") > 0 ? num(req, "limit") : 20;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            list.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", items.size());
        o.add("list", list);
        return o;
    }

    static JsonArray array(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Copies each field of src that is not null into target ("" is a value). */
    static JsonObject merge(JsonObject target, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return target;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? null : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    // ---- data files ----

    static boolean isStaticFile(String name) {
        for (String f : STATIC_FILES) {
            if (f.equals(name)) {
                return true;
            }
        }
        return false;
    }

    static byte[] resource(String name) {
        try (InputStream in = Backend.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing data file stub/server/data/" + name);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
