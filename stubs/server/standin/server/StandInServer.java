// Stand-in for the app's backend server (not available here): HTTP plumbing (JDK HttpServer), routing, the JSON
// envelope, query+form parameters, the token gate, the Qiniu-shaped form upload, file serving and the
// stand-in-only staff routes (/standin/...).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    interface Route { JsonObject handle(Req r); }

    /** One request: merged query and form parameters plus the token's user (null on public routes). */
    static class Req {
        final Map<String, String> p; final State.User user; final String token;
        Req(Map<String, String> p, State.User user, String token) { this.p = p; this.user = user; this.token = token; }
        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int num(String k, int def) { Integer v = parse(get(k)); return v == null ? def : v; }
        static Integer parse(String v) {
            try { return (int) Double.parseDouble(v); } catch (RuntimeException e) { return null; }
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String AK = "standin-ak", SK = "standin-sk", BUCKET = "standin";
    private final HttpServer http;
    final State st;
    private final Map<String, Route> api = new HashMap<>(), ws = new HashMap<>(), staff = new HashMap<>();
    private final Set<String> open = new HashSet<>(), postOnly = new HashSet<>();

    private StandInServer(HttpServer http, int version) {
        this.http = http;
        st = new State("http://127.0.0.1:" + http.getAddress().getPort(), version);
        UserRoutes.register(this);
        HotelRoutes.register(this);
        StoreRoutes.register(this);
        MallRoutes.register(this);
        MapRoutes.register(this);
        http.createContext("/api/", ex -> serve(ex, api, true));
        http.createContext("/ws/", ex -> serve(ex, ws, false));
        http.createContext("/standin/", ex -> serve(ex, staff, false));
        http.createContext("/", this::other);
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer s = new StandInServer(http, Integer.getInteger("standin.version", 1));
        http.start();
        System.out.println("[standin] listening on " + s.st.base + "/ (api " + s.st.base + "/api/, map " + s.st.base + "/ws/)");
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("standin.port", 8090));
        Thread.currentThread().join();
    }

    void route(String path, Route r) { api.put(path, r); }
    void open(String path, Route r) { api.put(path, r); open.add(path); }
    /** Routes that carry a password take it only in a POST body, never in the URL. */
    void postOnly(String... paths) { postOnly.addAll(List.of(paths)); }
    void ws(String path, Route r) { ws.put(path, r); }
    void staff(String path, Route r) { staff.put(path, r); }

    // ---- envelope helpers ----
    static JsonObject ok() { return ok("success"); }
    static JsonObject ok(String msg) { return obj("code", 200, "msg", msg); }
    static JsonObject fail(int code, String msg) { return obj("code", code, "msg", msg); }
    static JsonObject fail(String msg) { return fail(201, msg); }

    /** Builds a JSON object from key/value pairs (values go through Gson; JsonElements pass as they are). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String k, Object v) {
        if (v != null) o.add(k, v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    // ---- plumbing ----
    private void serve(HttpExchange ex, Map<String, Route> routes, boolean gate) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(ex.getHttpContext().getPath().length());
            while (path.endsWith("/") || path.endsWith("?")) path = path.substring(0, path.length() - 1);
            Map<String, String> p = params(ex);
            JsonObject out;
            synchronized (st) {
                Route r = routes.get(path);
                String token = Optional.ofNullable(ex.getRequestHeaders().getFirst("token")).orElse("");
                Integer uid = st.tokens.get(token);
                if (r == null) out = fail(404, "接口不存在: " + path);
                else if (postOnly.contains(path) && !ex.getRequestMethod().equals("POST")) out = fail(405, "请使用POST请求");
                else if (gate && !open.contains(path) && uid == null) out = fail(208, "登录失效");
                else out = r.handle(new Req(p, uid == null ? null : st.users.get(uid), token));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(fail(500, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    // ---- Qiniu token, upload and files ----
    /** Upload token "ak:sign:base64url(policy)" as the Qiniu SDK parses it; remembered for the upload check. */
    String upToken() {
        long deadline = State.secs() + 3600;
        String policy = b64(GSON.toJson(obj("scope", BUCKET, "deadline", deadline)).getBytes(StandardCharsets.UTF_8));
        String token = AK + ":" + b64(hmac(policy)) + ":" + policy;
        st.upTokens.put(token, deadline);
        return token;
    }

    /**
     * Qiniu checks an upload token by its HMAC signature and the deadline in its policy, but this
     * stub accepts only a token it issued itself and still holds in st.upTokens with an unexpired
     * deadline, and it never reads the policy's scope.
     */
    private boolean tokenOk(String token) {
        Long deadline = token == null ? null : st.upTokens.get(token);
        return deadline != null && deadline > State.secs();
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    private static byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SK.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A stored key is looked up by what follows the last "/files/" (keys may be whole URLs). */
    static String fileKey(String key) {
        int i = key.lastIndexOf("/files/");
        return i < 0 ? key : key.substring(i + "/files/".length());
    }

    private void other(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        try {
            if (method.equals("GET") && path.contains("/files/")) {
                byte[] b;
                synchronized (st) { b = st.files.get(fileKey(path)); }
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : path.endsWith(".png") ? "image/png" : "image/jpeg", b);
            } else if (method.equals("POST")) {
                upload(ex, path);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            qiniuReply(ex, 500, obj("error", e.toString()));
        }
    }

    private void qiniuReply(HttpExchange ex, int status, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        send(ex, status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Form upload (POST / multipart: token, key, file); checks the token issued by memberstore/qiniu_token. */
    private void upload(HttpExchange ex, String path) throws Exception {
        Map<String, byte[]> parts = multipart(ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        byte[] data = parts.get("file");
        if (!tokenOk(token)) { qiniuReply(ex, 401, obj("error", "expired token or not issued by this server")); return; }
        if (data == null) { qiniuReply(ex, 400, obj("error", "file is missing")); return; }
        // Qiniu returns the file's etag as hash, which for a file of at most 4 MB is a 0x16 byte
        // followed by the SHA-1 digest, base64url-encoded; here the hash is the bare SHA-1 in
        // base64url, so hashes and the keys derived from them differ from Qiniu's for the same
        // bytes.
        String hash = b64(MessageDigest.getInstance("SHA-1").digest(data));
        if (key == null) key = hash;
        synchronized (st) { st.files.put(fileKey(key), data); }
        System.out.println("[standin] stored " + data.length + " bytes as " + key);
        qiniuReply(ex, 200, obj("hash", hash, "key", key));
    }

    /** Minimal multipart/form-data reader: field name -> raw bytes. */
    private static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String b = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;                      // skip CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            String head = new String(body, start, Math.max(0, headEnd - start), StandardCharsets.UTF_8);
            int n = head.indexOf("name=\"");
            if (headEnd > 0 && n >= 0) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                parts.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2)); // drop CRLF before boundary
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
