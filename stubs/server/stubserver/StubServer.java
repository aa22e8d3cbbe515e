/*
 * Reads stubs/server/data.json once per start into one JsonObject that every handler reads and
 * changes, so changes last until stop, and the next start begins fresh. The constructor has each
 * Api class register its paths in routes. serve looks up the exact request path and answers 404
 * with 9999 when none matches; otherwise it parses the form, applies the token check on routes
 * registered through on, and turns any exception from parsing or a handler into 9998 with status
 * 200. parse restores the '+' signs that URL decoding turned into spaces before decoding
 * requestData, then merges that JSON over the form fields, and then its body object over both, so
 * a key in body wins. tokenOk lets a call through when it has no userToken header or names no
 * known agent. Since no executor is set, HttpServer handles exchanges one at a time on its
 * dispatcher thread.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvino.hbpay.utils.Des3Util;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;

/**
 * Stands in for the app's backend (BASE_URL .../hbpay/): answers the app's paths from an in-memory copy of
 * stubs/server/data.json. Core: routing, form parsing (urlencoded, multipart), the "requestData" field (Des3 or
 * plain JSON), answers, the userToken check, data helpers. Paths: AccountApi, TerminalApi, MerchantApi, AgentApi.
 * "enc" answer = {"responseData": Des3(inner)}, "plain" answer = inner; inner = {"code","msg","response"}.
 */
public final class StubServer {
    /** Answers one call; returns the inner answer {"code","msg","response"}. */
    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    /** One call: the form fields, merged with the fields of the decoded "requestData" JSON. */
    static final class Req {
        final Map<String, String> f = new HashMap<>();
        String token = "";

        String get(String key) {
            String v = f.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private static final class Route {
        boolean enc, checkToken;
        Handler h;
    }

    static final String BASE = "/hbpay/";
    final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    private StubServer(JsonObject data) {
        this.data = data;
        AccountApi.register(this);
        TerminalApi.register(this);
        MerchantApi.register(this);
        AgentApi.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh copy of data.json. */
    public static StubServer start(int port) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        StubServer s = new StubServer(JsonParser.parseString(json).getAsJsonObject());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + BASE);
        Thread.currentThread().join();
    }

    /**
     * Registers a path (relative to /hbpay/) with the token check: a call that carries a userToken and names an
     * agent (agentNum) is refused with "0002" unless the token is that agent's or an upper agent's (an agent
     * looks at its sub-agents, e.g. ActiveDetailActivity sends the sub-agent's number).
     */
    void on(String path, boolean enc, Handler h) {
        route(path, enc, true, h);
    }

    /** Registers a path that is called before login (no token check). */
    void open(String path, boolean enc, Handler h) {
        route(path, enc, false, h);
    }

    private void route(String path, boolean enc, boolean checkToken, Handler h) {
        Route r = new Route();
        r.enc = enc;
        r.checkToken = checkToken;
        r.h = h;
        routes.put(BASE + path, r);
    }

    private void serve(HttpExchange ex) throws IOException {
        Route route = routes.get(ex.getRequestURI().getPath());
        JsonObject inner;
        int status = 200;
        if (route == null) {
            inner = fail("9999", "接口不存在");
            status = 404;
        } else {
            try {
                Req r = parse(ex);
                if (route.checkToken && !tokenOk(r)) {
                    inner = fail("0002", "账户已在别处登录");
                } else {
                    inner = route.h.handle(r);
                }
            } catch (Exception e) {
                e.printStackTrace();
                inner = fail("9998", "请求数据异常");
            }
        }
        String body = inner.toString();
        if (route != null && route.enc) {
            JsonObject wrap = new JsonObject();
            try {
                wrap.addProperty("responseData", Des3Util.encode(body));
            } catch (Exception e) {
                throw new IOException(e);
            }
            body = wrap.toString();
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private boolean tokenOk(Req r) {
        if (r.token.isEmpty() || agent(r.get("agentNum")) == null) return true;
        for (JsonObject a = agent(r.get("agentNum")); a != null; a = agent(s(a, "parentNum"))) {
            if (r.token.equals(s(a, "token"))) return true;
        }
        return false;
    }

    // ---- request parsing ----

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String token = ex.getRequestHeaders().getFirst("userToken");
        r.token = token == null ? "" : token.trim();
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r.f);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.f);
        }
        String rd = r.f.get("requestData");
        if (rd != null && !rd.isEmpty()) {
            String json;
            try {
                json = Des3Util.decode(rd.replace(' ', '+'));
            } catch (Exception notEncoded) {
                json = rd;
            }
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            merge(o, r.f);
            if (o.has("body") && o.get("body").isJsonObject()) {
                merge(o.getAsJsonObject("body"), r.f); // login: {"head":..,"body":{..}}
            }
        }
        return r;
    }

    private static void merge(JsonObject o, Map<String, String> f) {
        for (Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) {
                f.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> f) throws UnsupportedEncodingException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            f.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> f) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // byte-preserving
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int n = part.indexOf("name=\"");
            if (split < 0 || n < 0 || n > split) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            f.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- answers ----

    /** Success; response is a JsonElement, a String, or null (none). */
    static JsonObject ok(String msg, Object response) {
        JsonObject o = obj("code", "0000", "msg", msg);
        if (response instanceof JsonElement) o.add("response", (JsonElement) response);
        else if (response != null) o.addProperty("response", response.toString());
        return o;
    }

    static JsonObject fail(String code, String msg) {
        return obj("code", code, "msg", msg);
    }

    // ---- data helpers ----

    /** The records of one list of data.json that match (live objects: changing them changes the data). */
    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> list(String name) {
        return where(name, o -> true);
    }

    void add(String name, JsonObject record) {
        data.getAsJsonArray(name).add(record);
    }

    JsonObject find(String name, String key, String value) {
        List<JsonObject> l = where(name, o -> !value.isEmpty() && value.equals(s(o, key)));
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject agent(String agentNum) {
        return find("agents", "agentNum", agentNum);
    }

    /** True when agentNum is ancestor itself or one of its sub-agents (any depth). */
    boolean under(String agentNum, String ancestor) {
        for (JsonObject a = agent(agentNum); a != null; a = agent(s(a, "parentNum"))) {
            if (s(a, "agentNum").equals(ancestor)) return true;
        }
        return false;
    }

    /** Number for a new record: prefix + (highest number in use + 1), e.g. "M0008". */
    String nextNum(String list, String key, String prefix, int width) {
        int max = 0;
        for (JsonObject o : list(list)) {
            String n = s(o, key).substring(prefix.length());
            if (n.matches("\\d+")) max = Math.max(max, Integer.parseInt(n));
        }
        return prefix + String.format("%0" + width + "d", max + 1);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** {k1: v1, k2: v2, ..}; values are Strings, Numbers or JsonElements. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** Sorts by a date field, newest first. */
    static List<JsonObject> newest(List<JsonObject> l, String key) {
        l.sort((x, y) -> s(y, key).compareTo(s(x, key)));
        return l;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when date (yyyy-MM-dd, or a longer time starting with it) lies in [start, end]; empty bounds are open. */
    static boolean inRange(String date, String start, String end) {
        String d = date.length() > 10 ? date.substring(0, 10) : date;
        return !d.isEmpty() && (start.isEmpty() || d.compareTo(start) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0);
    }
}
