/*
 * Stand-in for the app's backend (the server behind v1/ of net/api/RetrofitService): a plain JDK
 * HTTP server on 127.0.0.1 with its state in memory (Store). The app reaches it by setting the
 * SWITCH_HOST_IP preference to baseUrl() and Constans.publicKey to publicKey().
 */
package backend;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class BackendStandIn {

    /** What a handler throws to answer a non-200 code with a message. */
    public static class ApiException extends RuntimeException {
        final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as a handler sees it. */
    public static class Call {
        public final BackendStandIn server;
        public final Store store;
        public final String method;
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;
        public Store.Account account;

        Call(BackendStandIn server, String method, String body) {
            this.server = server;
            this.store = server.store;
            this.method = method;
            this.body = body;
        }

        public String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        public int qi(String name, int def) {
            String v = q(name);
            if (v == null) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiException(500, "参数错误: " + name);
            }
        }

        public String need(String name) {
            String v = q(name);
            if (v == null) throw new ApiException(500, "缺少参数: " + name);
            return v;
        }

        public int var(String name) {
            try {
                return Integer.parseInt(vars.get(name));
            } catch (NumberFormatException e) {
                throw new ApiException(500, "参数错误: " + name);
            }
        }

        public JsonElement json() {
            try {
                JsonElement e = body == null || body.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
                if (e.isJsonNull()) throw new ApiException(500, "缺少请求内容");
                return e;
            } catch (com.google.gson.JsonParseException e) {
                throw new ApiException(500, "请求内容格式错误");
            }
        }

        public JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new ApiException(500, "请求内容格式错误");
            return e.getAsJsonObject();
        }
    }

    /** A handler computes the data of an answer from the call. */
    public interface Handler {
        JsonElement handle(Call c) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    static final Gson GSON = new Gson();
    private static final String CONTEXT = "tmc-app";

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final KeyPair keyPair;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;

    public BackendStandIn() {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            keyPair = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AccountRoutes.register(this);
        TravelRoutes.register(this);
    }

    /** Adds a handler; open ones need no token. Paths are under v1/, with {name} for a variable segment. */
    void route(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, path, open, handler));
    }

    /** Starts listening on a free port of 127.0.0.1. */
    public synchronized BackendStandIn start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's SWITCH_HOST_IP preference takes, e.g. http://127.0.0.1:PORT/tmc-app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/" + CONTEXT;
    }

    /** The RSA public key in the form of Constans.publicKey: Base64 of the X.509 encoding. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** The stored state; tests may change it (e.g. set a pay order PAID and its order TICKETED). */
    public Store store() {
        return store;
    }

    /** The last unused SMS code sent to a phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            String body = read(ex.getRequestBody());
            Call call = new Call(this, ex.getRequestMethod().toUpperCase(), body);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = decode(i < 0 ? pair : pair.substring(0, i));
                    call.query.put(k, i < 0 ? "" : decode(pair.substring(i + 1)));
                }
            }
            List<String> segs = new ArrayList<>();
            for (String s : ex.getRequestURI().getPath().split("/")) {
                if (!s.isEmpty()) segs.add(decode(s));
            }
            if (!segs.isEmpty() && segs.get(0).equals(CONTEXT)) segs.remove(0);
            if (!segs.isEmpty() && segs.get(0).equals("v1")) segs.remove(0);
            Route route = match(call, segs);
            JsonElement data;
            synchronized (store) {
                if (!route.open) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                    call.account = store.byToken(token);
                    if (call.account == null) throw new ApiException(400, "登录已失效，请重新登录");
                }
                data = route.handler.handle(call);
            }
            answer.addProperty("code", 200);
            answer.addProperty("message", "成功");
            answer.add("data", data);
        } catch (ApiException e) {
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器错误: " + e);
            answer.add("data", JsonNull.INSTANCE);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Route match(Call call, List<String> segs) {
        boolean pathFound = false;
        for (Route r : routes) {
            if (r.parts.length != segs.size()) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < r.parts.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), segs.get(i));
                else ok = p.equals(segs.get(i));
            }
            if (!ok) continue;
            pathFound = true;
            if (!r.method.equals(call.method)) continue;
            call.vars.putAll(vars);
            return r;
        }
        throw new ApiException(pathFound ? 405 : 404, (pathFound ? "不支持的请求方式: " : "接口不存在: ") + String.join("/", segs));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * A token as JwtTokenVerifier reads it: RS256 with the stand-in's key, issuer Etrip-Android,
     * header claims bodyKey (a 10-character DES key encrypted with the private key, so that the
     * public key recovers it) and timestamp, claims name, phone (DES/CBC with that key and the
     * timestamp's last 8 digits as IV) and gov. The token is remembered for the account.
     */
    String issueToken(Store.Account a) {
        try {
            String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 10; i++) key.append(alphabet.charAt(random.nextInt(alphabet.length())));
            String timestamp = String.valueOf(System.currentTimeMillis());
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, keyPair.getPrivate());
            String bodyKey = Base64.getEncoder().encodeToString(rsa.doFinal(key.toString().getBytes(StandardCharsets.UTF_8)));
            Cipher des = Cipher.getInstance("DES/CBC/PKCS5Padding");
            des.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.toString().getBytes(StandardCharsets.UTF_8))),
                    new IvParameterSpec(timestamp.substring(timestamp.length() - 8).getBytes(StandardCharsets.UTF_8)));
            String phone = Base64.getEncoder().encodeToString(des.doFinal(a.phone.getBytes(StandardCharsets.UTF_8)));
            Map<String, Object> header = new HashMap<>();
            header.put("bodyKey", bodyKey);
            header.put("timestamp", timestamp);
            String token = JWT.create()
                    .withHeader(header)
                    .withIssuer("Etrip-Android")
                    .withClaim("name", a.name)
                    .withClaim("phone", phone)
                    .withClaim("gov", a.gov)
                    .withExpiresAt(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))
                    .sign(Algorithm.RSA256((RSAPublicKey) keyPair.getPublic(), (RSAPrivateKey) keyPair.getPrivate()));
            store.tokens.put(token, a.phone);
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh numeric code of the given length. */
    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    // ---- small JSON helpers shared by the route files ----

    /** A JSON object from name/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            throw new ApiException(500, "参数错误: " + name);
        }
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        }
        return out;
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(name, e);
        }
        return e.getAsJsonArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page of rows, newest first, as {offset: next offset, records}. */
    static JsonObject page(List<JsonObject> rows, int offset) {
        List<JsonObject> newest = new ArrayList<>(rows);
        java.util.Collections.reverse(newest);
        int from = Math.max(0, Math.min(offset, newest.size()));
        int to = Math.min(newest.size(), from + 10);
        return obj("offset", to, "records", Store.pub(newest.subList(from, to)));
    }

    /** Runs the stand-in alone until killed; the SMS codes it sends are printed. */
    public static void main(String[] args) throws Exception {
        BackendStandIn s = new BackendStandIn().start();
        System.out.println("baseUrl " + s.baseUrl());
        System.out.println("publicKey " + s.publicKey());
        System.out.flush();
        Thread.currentThread().join();
    }
}
