package com.mimevia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the app maker's backend server: a small HTTP server on 127.0.0.1 that answers the
 * requests the app makes (config, scripts, help articles, users, coins, card recharge, invite
 * configs). It reads its data once per start and keeps all state in memory, so every start begins
 * from the data files again. The data lives in the folder "data" next to this class: read first
 * from the folder named by the system property "mimevia.backend.data", then from the class path
 * (com/mimevia/backend/data/...), then from stubs/com/mimevia/backend/data below the working
 * directory. In the config, "${base}" becomes the address the request came to (for example
 * http://127.0.0.1:8765/) and "${host}" the same without the trailing "/".
 *
 * Levels are taken from the login token, never from the level a request claims: without a valid
 * token a request sees level 0 items only. Object answers carry {"code":0,...} on success and a
 * non-zero code with "msg" on refusal; list answers refuse with an HTTP error status. Malformed
 * requests (no action, missing required parameters) get HTTP 400.
 */
public class BackendStandIn {

    public static final int DEFAULT_PORT = 8765;
    private static final long DAY = 24L * 3600 * 1000;
    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Server server;
    private final JsonObject settings;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> scripts = new LinkedHashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, JsonObject> invites = new LinkedHashMap<>();
    private final JsonArray helps;
    /** token -> [user id, expiry ms] */
    private final Map<String, Object[]> tokens = new HashMap<>();
    /** user id + "|" + reward action -> time of the last granted reward */
    private final Map<String, Long> lastReward = new HashMap<>();
    private int nextId = 1;
    private boolean log;

    private BackendStandIn(int port) {
        settings = parse(requireData("server.json")).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : parse(requireData("users.json")).getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject();
            // "days" in the data is the membership left from now on.
            if (u.has("days")) u.addProperty("endtime", now + u.remove("days").getAsLong() * DAY);
            users.put(str(u, "_id"), u);
        }
        for (JsonElement e : parse(requireData("scripts.json")).getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            // A market script is a type 2 (URL) script: "path" is the address of its file under
            // /scripts/, completed with the request's base address when it is answered.
            String file = s.remove("file").getAsString();
            requireData("scripts/" + file);
            s.addProperty("type", 2);
            s.addProperty("path", "scripts/" + file);
            if (!s.has("update_date")) s.addProperty("update_date", now);
            scripts.put(str(s, "_id"), s);
        }
        for (JsonElement e : parse(requireData("cards.json")).getAsJsonArray()) {
            cards.put(str(e.getAsJsonObject(), "_id"), e.getAsJsonObject());
        }
        for (JsonElement e : parse(requireData("invites.json")).getAsJsonArray()) {
            invites.put(str(e.getAsJsonObject(), "_id"), e.getAsJsonObject());
        }
        helps = parse(requireData("helps.json")).getAsJsonArray();
        server = new Server(port);
    }

    /**
     * Starts a server on 127.0.0.1:port (0 picks a free port) with daemon threads.
     */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(port);
        backend.server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return backend;
    }

    public void stop() {
        server.stop();
    }

    public int getPort() {
        return server.getListeningPort();
    }

    /** The address to put in the system property mimevia.backend.url. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Prints one line per request to stdout. */
    public BackendStandIn setLog(boolean log) {
        this.log = log;
        return this;
    }

    /** Usage: BackendStandIn [port], default 8765. Runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendStandIn backend = start(port).setLog(true);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on " + backend.getBaseUrl());
        Thread.currentThread().join();
    }

    private class Server extends NanoHTTPD {
        Server(int port) {
            super("127.0.0.1", port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            Response response;
            try {
                Map<String, String> files = new HashMap<>();
                if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
                    session.parseBody(files);
                }
                Request r = new Request(session, files.get("postData"));
                synchronized (BackendStandIn.this) {
                    response = handle(r);
                }
            } catch (BadRequest e) {
                response = json(Response.Status.BAD_REQUEST, fail(400, e.getMessage()));
            } catch (Exception e) {
                response = json(Response.Status.INTERNAL_ERROR, fail(500, String.valueOf(e)));
            }
            if (log) {
                System.out.println(session.getMethod() + " " + session.getUri()
                        + (session.getQueryParameterString() == null ? "" : "?" + session.getQueryParameterString())
                        + " -> " + response.getStatus().getRequestStatus());
            }
            return response;
        }
    }

    // ---------------------------------------------------------------- request model

    private static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** Query, form and JSON-body parameters in one map; nested JSON values are kept in body. */
    private static class Request {
        final String path;
        final boolean post;
        final String base;
        final Map<String, String> p = new HashMap<>();
        final JsonObject body;

        Request(NanoHTTPD.IHTTPSession s, String postData) {
            String uri = s.getUri() == null ? "/" : s.getUri();
            while (uri.length() > 1 && uri.endsWith("/")) uri = uri.substring(0, uri.length() - 1);
            path = uri;
            post = s.getMethod() == NanoHTTPD.Method.POST;
            String host = s.getHeaders().get("host");
            base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + DEFAULT_PORT : host) + "/";
            for (Map.Entry<String, List<String>> e : s.getParameters().entrySet()) {
                if (!e.getValue().isEmpty()) p.put(e.getKey(), e.getValue().get(0));
            }
            JsonObject b = null;
            if (postData != null && postData.trim().startsWith("{")) {
                try {
                    b = JsonParser.parseString(postData).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new BadRequest("body is not JSON");
                }
                for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            body = b == null ? new JsonObject() : b;
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String... keys) {
            for (String k : keys) {
                if (get(k).isEmpty()) throw new BadRequest("missing parameter " + k);
            }
            return get(keys[0]);
        }

        int num(String key, int def) {
            try {
                return get(key).isEmpty() ? def : (int) Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                throw new BadRequest("parameter " + key + " is not a number");
            }
        }
    }

    // ---------------------------------------------------------------- routing

    private NanoHTTPD.Response handle(Request r) {
        String path = r.path;
        switch (path) {
            case "/api":
                return api(r);
            case "/script":
                return script(r);
            case "/reward":
                return reward(r);
            case "/invite":
                return invite(r);
            case "/card":
            case "/http/card":
                return card(r);
            case "/user":
                return user(r);
            case "/agreement.html":
            case "/privacy.html":
            case "/docs.html":
            case "/feedback.html":
                return text(NanoHTTPD.Response.Status.OK, "text/html; charset=utf-8", requireData(path.substring(1)));
        }
        if (path.startsWith("/scripts/") && path.substring(9).matches("[A-Za-z0-9_\\-]+\\.js")) {
            String file = readData(path.substring(1));
            if (file != null) return text(NanoHTTPD.Response.Status.OK, "application/javascript; charset=utf-8", file);
        }
        if (path.startsWith("/js/") && path.endsWith(".js")) {
            String page = pageScript(path.substring(4, path.length() - 3));
            if (page != null) return text(NanoHTTPD.Response.Status.OK, "application/javascript; charset=utf-8", page);
        }
        return json(NanoHTTPD.Response.Status.NOT_FOUND, fail(404, "no such path " + path));
    }

    /** GET /api?action=getappconfig1 | gethelparticle | gettags | gethelps | getsplash */
    private NanoHTTPD.Response api(Request r) {
        switch (r.need("action")) {
            case "getappconfig1": {
                r.need("name", "pkg");
                String text = requireData("appconfig.json")
                        .replace("${base}", r.base).replace("${host}", r.base.substring(0, r.base.length() - 1));
                JsonObject config = parse(text).getAsJsonObject();
                if (!config.has("splash")) config.add("splash", parse(requireData("splash.json")));
                if (!config.has("tag")) config.add("tag", parse(requireData("tags.json")));
                if (!config.has("help")) config.add("help", helpList());
                return ok(config);
            }
            case "gethelparticle": {
                // The app sends no token here, so articles above level 0 are not listed.
                int level = level(r);
                String group = r.need("group");
                JsonArray list = new JsonArray();
                for (JsonElement e : helps) {
                    JsonObject h = e.getAsJsonObject();
                    if (!group.equals(str(h, "title")) || num(h, "level") > level || !h.has("articles")) continue;
                    for (JsonElement a : h.getAsJsonArray("articles")) {
                        if (num(a.getAsJsonObject(), "level") <= level) list.add(a);
                    }
                }
                return ok(page(list, r.num("page", 0), num(settings, "articlePageSize")));
            }
            case "gettags":
                return ok(parse(requireData("tags.json")));
            case "gethelps":
                return ok(helpList());
            case "getsplash":
                return ok(parse(requireData("splash.json")));
        }
        throw new BadRequest("unknown action " + r.get("action"));
    }

    /** GET /script?action=getactivityscript | search | getscripts | getscript | downloadok | myscripts */
    private NanoHTTPD.Response script(Request r) {
        int level = level(r);
        switch (r.need("action")) {
            case "getactivityscript": {
                String name = r.need("activity");
                String text = pageScript(name);
                if (text == null) return json(NanoHTTPD.Response.Status.NOT_FOUND, fail(404, "no page script " + name));
                JsonObject s = new JsonObject();
                s.addProperty("_id", "page_" + name);
                s.addProperty("name", name);
                s.addProperty("type", 1);
                s.addProperty("path", text);
                return ok(s);
            }
            case "search":
            case "getscripts": {
                boolean search = r.get("action").equals("search");
                String word = r.get(search ? "word" : "tag").toLowerCase(Locale.ROOT);
                JsonArray list = new JsonArray();
                for (JsonObject s : scripts.values()) {
                    if (num(s, "level") > level) continue;
                    if (search ? word.isEmpty() || matches(s, word) : hasTag(s, word)) list.add(s);
                }
                return ok(withUrls(page(list, r.num("page", 0), r.num("limit", num(settings, "pageSize"))), r));
            }
            case "myscripts": {
                JsonObject u = tokenUser(r);
                if (u == null) return json(NanoHTTPD.Response.Status.UNAUTHORIZED, fail(401, "请先登录"));
                JsonArray list = new JsonArray();
                for (JsonObject s : scripts.values()) {
                    if (str(u, "_id").equals(str(s, "userid"))) list.add(s);
                }
                return ok(withUrls(page(list, r.num("page", 0), r.num("limit", num(settings, "pageSize"))), r));
            }
            case "getscript": {
                JsonObject s = scripts.get(r.need("id"));
                if (s == null) return json(NanoHTTPD.Response.Status.NOT_FOUND, fail(404, "脚本不存在"));
                if (num(s, "level") > level) return json(NanoHTTPD.Response.Status.FORBIDDEN, fail(403, "等级不足"));
                JsonArray one = new JsonArray();
                one.add(s.deepCopy());
                return ok(withUrls(one, r).get(0));
            }
            case "downloadok": {
                JsonObject s = scripts.get(r.need("_id"));
                if (s == null) return json(NanoHTTPD.Response.Status.NOT_FOUND, fail(404, "脚本不存在"));
                s.addProperty("download", num(s, "download") + Math.max(1, r.num("addn", 1)));
                JsonObject o = done("ok");
                o.addProperty("download", num(s, "download"));
                return ok(o);
            }
        }
        throw new BadRequest("unknown action " + r.get("action"));
    }

    /**
     * POST /reward {action:"appreward", uniIdToken, rewardtype, rewardaction, time, sign, ...}.
     * Type 3 is a script run paid with coins (the price comes from the script data when known);
     * other types are ad rewards paid from the rewards table of server.json, at most once per
     * interval per user and action. Answers the change in "coin" and the new "total".
     */
    private NanoHTTPD.Response reward(Request r) {
        if (!r.post) throw new BadRequest("POST required");
        if (!"appreward".equals(r.need("action"))) throw new BadRequest("unknown action " + r.get("action"));
        r.need("uniIdToken", "rewardtype", "rewardaction", "time");
        checkSign(r);
        JsonObject u = tokenUser(r);
        if (u == null) return ok(fail(401, "登录已过期，请重新登录"));
        if (num(u, "level") < 0) return ok(fail(403, "账号已被封禁"));
        int delta;
        if (r.num("rewardtype", 0) == 3) {
            JsonObject data = r.body.has("data") && r.body.get("data").isJsonObject() ? r.body.getAsJsonObject("data") : null;
            JsonObject s = scripts.get(data != null && data.has("_id") ? str(data, "_id") : r.get("platform"));
            int claimed = r.num("coin", 0);
            if (s == null && claimed > 0) return ok(fail(3, "无效的金币数"));
            int cost = s != null ? num(s, "coin") : -claimed;
            if (cost > num(u, "coin")) return ok(withTotal(fail(2, "金币不足"), u));
            delta = -cost;
        } else {
            String action = r.get("rewardaction");
            JsonObject rule = null;
            for (Map.Entry<String, JsonElement> e : settings.getAsJsonObject("rewards").entrySet()) {
                if (action.contains(e.getKey())) rule = e.getValue().getAsJsonObject();
            }
            if (rule == null) return ok(fail(3, "未知的奖励类型"));
            String key = str(u, "_id") + "|" + action;
            long now = System.currentTimeMillis();
            Long last = lastReward.get(key);
            if (last != null && now - last < rule.get("interval").getAsLong()) return ok(withTotal(fail(4, "领取过于频繁"), u));
            lastReward.put(key, now);
            delta = num(rule, "coin");
            // The inviter earns a share of ad rewards.
            JsonObject inviter = inviterOf(u);
            if (inviter != null) addCoin(inviter, delta * num(settings, "inviterPercent") / 100);
        }
        addCoin(u, delta);
        JsonObject o = withTotal(done("ok"), u);
        o.addProperty("coin", delta);
        return ok(o);
    }

    /**
     * GET /invite?action=myinviteconfigs | getsystemappinvitconfigs | deleteinviteconfig&id,
     * POST /invite {action:"updateinviteconfig", uniIdToken, inviteconfig:{...}, sign}.
     */
    private NanoHTTPD.Response invite(Request r) {
        String action = r.need("action");
        JsonObject u = tokenUser(r);
        boolean admin = u != null && num(u, "level") >= 99;
        switch (action) {
            case "myinviteconfigs":
            case "getsystemappinvitconfigs": {
                if (u == null) return json(NanoHTTPD.Response.Status.UNAUTHORIZED, fail(401, "请先登录"));
                boolean system = action.equals("getsystemappinvitconfigs");
                if (system && !admin) return json(NanoHTTPD.Response.Status.FORBIDDEN, fail(403, "等级不足"));
                String owner = system ? "system" : str(u, "_id");
                JsonArray list = new JsonArray();
                for (JsonObject c : invites.values()) {
                    if (owner.equals(str(c, "owner"))) list.add(c);
                }
                return ok(list);
            }
            case "deleteinviteconfig": {
                if (u == null) return ok(fail(401, "请先登录"));
                JsonObject c = invites.get(r.need("id"));
                if (c == null) return ok(fail(404, "配置不存在"));
                if (!admin && !str(u, "_id").equals(str(c, "owner"))) return ok(fail(403, "只能删除自己的配置"));
                invites.remove(str(c, "_id"));
                return ok(done("已删除"));
            }
            case "updateinviteconfig": {
                if (!r.post) throw new BadRequest("POST required");
                r.need("uniIdToken");
                checkSign(r);
                if (!r.body.has("inviteconfig") || !r.body.get("inviteconfig").isJsonObject()) {
                    throw new BadRequest("missing parameter inviteconfig");
                }
                if (u == null) return ok(fail(401, "登录已过期，请重新登录"));
                JsonObject c = r.body.getAsJsonObject("inviteconfig").deepCopy();
                JsonObject old = c.has("_id") ? invites.get(str(c, "_id")) : null;
                if (old != null) {
                    if (!admin && !str(u, "_id").equals(str(old, "owner"))) return ok(fail(403, "只能修改自己的配置"));
                    c.addProperty("owner", str(old, "owner"));
                } else {
                    String id;
                    do id = "inv" + (nextId++); while (invites.containsKey(id));
                    c.addProperty("_id", id);
                    c.addProperty("owner", str(u, "_id"));
                }
                c.addProperty("update_date", System.currentTimeMillis());
                invites.put(str(c, "_id"), c);
                JsonObject o = done("已保存");
                o.addProperty("_id", str(c, "_id"));
                return ok(o);
            }
        }
        throw new BadRequest("unknown action " + action);
    }

    /**
     * POST /card (or /http/card) {action:"cardcharge", card, code, user, channel, device, sign}:
     * uses up the card once and credits its days (membership end), money, coin and level to the
     * user with that id.
     */
    private NanoHTTPD.Response card(Request r) {
        if (!"cardcharge".equals(r.need("action"))) throw new BadRequest("unknown action " + r.get("action"));
        r.need("card", "user");
        checkSign(r);
        JsonObject c = cards.get(r.get("card"));
        if (c == null) return ok(fail(1, "卡号不存在"));
        if (c.has("usedby")) return ok(fail(2, "该卡已被使用"));
        if (c.has("code") && !str(c, "code").equals(r.get("code"))) return ok(fail(3, "激活码错误"));
        JsonObject u = users.get(r.get("user"));
        if (u == null) return ok(fail(4, "用户不存在，请先登录"));
        long now = System.currentTimeMillis();
        c.addProperty("usedby", str(u, "_id"));
        c.addProperty("usedtime", now);
        int days = num(c, "day");
        if (days > 0) u.addProperty("endtime", Math.max(now, lng(u, "endtime")) + days * DAY);
        if (c.has("money")) u.addProperty("money", u.has("money") ? u.get("money").getAsFloat() + c.get("money").getAsFloat() : c.get("money").getAsFloat());
        addCoin(u, num(c, "coin"));
        if (num(c, "level") > num(u, "level")) u.addProperty("level", num(c, "level"));
        JsonObject o = done("充值成功");
        o.addProperty("day", days);
        o.addProperty("coin", num(c, "coin"));
        o.add("user", publicUser(u, null));
        return ok(o);
    }

    /** /user action=login | register | info | logout; parameters as query, form or JSON body. */
    private NanoHTTPD.Response user(Request r) {
        String action = r.need("action");
        switch (action) {
            case "login": {
                JsonObject u = byName(r.get("username"));
                if (r.get("username").isEmpty() || r.get("password").isEmpty()) return ok(fail(1, "请输入用户名和密码"));
                if (u == null || !str(u, "password").equals(r.get("password"))) return ok(fail(1, "用户名或密码错误"));
                return ok(loggedIn(u, "登录成功"));
            }
            case "register": {
                String name = r.get("username");
                if (!name.matches("\\w{3,20}")) return ok(fail(1, "用户名为3到20位字母、数字或下划线"));
                if (r.get("password").length() < 6) return ok(fail(1, "密码至少6位"));
                if (byName(name) != null) return ok(fail(2, "用户名已存在"));
                JsonObject inviter = null;
                if (!r.get("invitecode").isEmpty()) {
                    for (JsonObject x : users.values()) {
                        if (r.get("invitecode").equals(str(x, "my_invite_code"))) inviter = x;
                    }
                    if (inviter == null) return ok(fail(3, "邀请码无效"));
                }
                int n = 100000 + users.size();
                while (users.containsKey("u" + n)) n++;
                JsonObject u = new JsonObject();
                u.addProperty("_id", "u" + n);
                u.addProperty("username", name);
                u.addProperty("password", r.get("password"));
                u.addProperty("nickname", r.get("nickname").isEmpty() ? name : r.get("nickname"));
                u.addProperty("level", 0);
                u.addProperty("coin", num(settings, "newUserCoin"));
                u.addProperty("money", 0);
                u.addProperty("my_invite_code", String.valueOf(n));
                u.addProperty("endtime", System.currentTimeMillis() + num(settings, "newUserDays") * DAY);
                if (inviter != null) {
                    JsonArray up = new JsonArray();
                    up.add(str(inviter, "_id"));
                    u.add("inviter_uid", up);
                    addCoin(inviter, num(settings, "inviteCoin"));
                }
                users.put("u" + n, u);
                return ok(loggedIn(u, "注册成功"));
            }
            case "info": {
                JsonObject u = tokenUser(r);
                if (u == null) return ok(fail(401, "登录已过期，请重新登录"));
                JsonObject o = done("ok");
                o.add("user", publicUser(u, r.get("uniIdToken")));
                return ok(o);
            }
            case "logout":
                tokens.remove(r.get("uniIdToken"));
                return ok(done("已退出"));
        }
        throw new BadRequest("unknown action " + action);
    }

    // ---------------------------------------------------------------- users and tokens

    private JsonObject loggedIn(JsonObject u, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Object[]{str(u, "_id"), System.currentTimeMillis() + num(settings, "tokenDays") * DAY});
        JsonObject o = done(msg);
        o.add("user", publicUser(u, token));
        return o;
    }

    /** The user as the app's User bean reads it: no password, with the token and its expiry. */
    private JsonObject publicUser(JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        Object[] t = token == null ? null : tokens.get(token);
        if (t != null) {
            o.addProperty("currenttoken", token);
            o.addProperty("tokenExpired", (Long) t[1]);
        }
        return o;
    }

    /** The user of a valid, unexpired uniIdToken, else null (an expired token is dropped). */
    private JsonObject tokenUser(Request r) {
        String token = r.get("uniIdToken");
        Object[] t = tokens.get(token);
        if (t == null) return null;
        if ((Long) t[1] <= System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return users.get((String) t[0]);
    }

    private int level(Request r) {
        JsonObject u = tokenUser(r);
        return u == null ? 0 : num(u, "level");
    }

    private JsonObject byName(String name) {
        for (JsonObject u : users.values()) {
            if (str(u, "username").equals(name)) return u;
        }
        return null;
    }

    private JsonObject inviterOf(JsonObject u) {
        if (!u.has("inviter_uid") || !u.get("inviter_uid").isJsonArray() || u.getAsJsonArray("inviter_uid").size() == 0) return null;
        return users.get(u.getAsJsonArray("inviter_uid").get(0).getAsString());
    }

    private void addCoin(JsonObject u, int delta) {
        u.addProperty("coin", num(u, "coin") + delta);
    }

    private JsonObject withTotal(JsonObject o, JsonObject u) {
        o.addProperty("total", num(u, "coin"));
        return o;
    }

    /**
     * The request signature is MD5 over the sorted parameters and the APK certificate, which this
     * server cannot know; it checks that a signature of that form is present.
     */
    private void checkSign(Request r) {
        if (!r.get("sign").matches("[0-9a-fA-F]{32}")) throw new BadRequest("missing or malformed sign");
    }

    // ---------------------------------------------------------------- scripts and helps

    /** The page script of that name with the shared helpers in front, or null. */
    private String pageScript(String name) {
        if (!name.matches("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+") || name.equals("common")) return null;
        String text = readData("pages/" + name + ".js");
        return text == null ? null : requireData("pages/common.js") + "\n" + text;
    }

    private static boolean matches(JsonObject s, String word) {
        for (String key : new String[]{"name", "desc", "group"}) {
            if (str(s, key).toLowerCase(Locale.ROOT).contains(word)) return true;
        }
        for (JsonElement t : s.has("tag") ? s.getAsJsonArray("tag") : new JsonArray()) {
            if (t.getAsString().toLowerCase(Locale.ROOT).contains(word)) return true;
        }
        return false;
    }

    private static boolean hasTag(JsonObject s, String tag) {
        for (JsonElement t : s.has("tag") ? s.getAsJsonArray("tag") : new JsonArray()) {
            if (t.getAsString().toLowerCase(Locale.ROOT).equals(tag)) return true;
        }
        return false;
    }

    /** Completes each script's relative file path with the address the request came to. */
    private static JsonArray withUrls(JsonArray scripts, Request r) {
        for (JsonElement e : scripts) {
            JsonObject s = e.getAsJsonObject();
            if (num(s, "type") == 2 && !str(s, "path").contains("://")) s.addProperty("path", r.base + str(s, "path"));
        }
        return scripts;
    }

    /** The help groups for the config, without their articles. */
    private JsonArray helpList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : helps) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            h.remove("articles");
            list.add(h);
        }
        return list;
    }

    /** Page "page" (from 0) of "limit" items; limit is kept within 1..maxLimit. */
    private JsonArray page(JsonArray all, int page, int limit) {
        limit = Math.max(1, Math.min(limit, num(settings, "maxLimit")));
        JsonArray out = new JsonArray();
        long from = (long) Math.max(0, page) * limit;
        for (long i = from; i < all.size() && i < from + limit; i++) out.add(all.get((int) i).deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- answers

    private JsonObject done(String msg) {
        return fail(0, msg);
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private NanoHTTPD.Response ok(JsonElement body) {
        return json(NanoHTTPD.Response.Status.OK, body);
    }

    private NanoHTTPD.Response json(NanoHTTPD.Response.Status status, JsonElement body) {
        return text(status, JSON_TYPE, gson.toJson(body));
    }

    private static NanoHTTPD.Response text(NanoHTTPD.Response.Status status, String type, String body) {
        NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(status, type, body);
        response.addHeader("Cache-Control", "no-store");
        return response;
    }

    // ---------------------------------------------------------------- data

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    private static String requireData(String name) {
        String text = readData(name);
        if (text == null) throw new IllegalStateException("backend data file missing: data/" + name);
        return text;
    }

    /** data/name from the mimevia.backend.data folder, the class path or ./stubs/..., else null. */
    static String readData(String name) {
        try {
            String dir = System.getProperty("mimevia.backend.data");
            if (dir != null && new File(dir, name).isFile()) return read(new FileInputStream(new File(dir, name)));
            InputStream in = BackendStandIn.class.getResourceAsStream("data/" + name);
            if (in != null) return read(in);
            File local = new File("stubs/com/mimevia/backend/data", name);
            if (local.isFile()) return read(new FileInputStream(local));
            return null;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend data file " + name, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
