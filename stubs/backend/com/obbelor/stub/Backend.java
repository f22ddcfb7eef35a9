/*
 * Backend replacement (stand-in for the app's servers, which can't be reached here): a small HTTP
 * server on this machine that keeps its data in memory and answers the endpoints the app calls.
 * Each area registers its endpoints from its own *Routes class; this class serves the images. The
 * app is pointed at it with the system property obbelor.backend (see di/AppModule.kt).
 */
package com.obbelor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class Backend {

    /** One request as the handlers see it. */
    public static final class Request {
        public String method, path, host;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> form = new LinkedHashMap<>();
        public Map<String, String> headers = new LinkedHashMap<>();
        public List<String> groups = new ArrayList<>();
        public byte[] body = new byte[0];

        public String group(int i) { return groups.get(i - 1); }

        public JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8);
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }

        public String header(String name) { return headers.get(name.toLowerCase()); }
    }

    /** An answer: an HTTP status and a JSON body (or an image's bytes and type). */
    public static final class Reply {
        public final int status;
        public final String body;
        final byte[] bytes;
        final String type;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body instanceof String ? (String) body : GSON.toJson(body);
            this.bytes = this.body.getBytes(StandardCharsets.UTF_8);
            this.type = "application/json; charset=utf-8";
        }

        public Reply(int status, byte[] bytes, String type) {
            this.status = status;
            this.body = "";
            this.bytes = bytes;
            this.type = type;
        }
    }

    public interface Handler { Reply handle(Request request) throws Exception; }

    private static final class Route {
        final String method; final Pattern pattern; final Handler handler;
        Route(String method, Pattern pattern, Handler handler) { this.method = method; this.pattern = pattern; this.handler = handler; }
    }

    public static final Gson GSON = new Gson();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final byte[] SECRET = "obbelor-stub-secret".getBytes(StandardCharsets.UTF_8);

    /** Accounts by user id; each holds at least user_id, email, name. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Published works (stories, poems, quotes, audio), in the shape of model.story.trending.Content. */
    public final List<JsonObject> contents = new CopyOnWriteArrayList<>();
    /** Contests in the shape of model.contest.contestdetail.ContestDetails (+ "is_hidden"); ReaderRoutes seeds them. */
    public final List<JsonObject> contests = new CopyOnWriteArrayList<>();
    /** Pictures the app uploaded (profile pictures, covers), by the path the backend names for them. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** What the server would have mailed or texted: verification links, OTPs. */
    public final List<String> outbox = new CopyOnWriteArrayList<>();
    public final AtomicInteger ids = new AtomicInteger(1000);

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public Backend() {
        AccountRoutes.register(this);
        FeedRoutes.register(this);
        ReaderRoutes.register(this);
        ProfileRoutes.register(this);
        WriteRoutes.register(this);
        // Images, at whatever path the data names: an uploaded picture as uploaded, any other as a placeholder.
        on("GET", ".+\\.(?i:png|jpe?g)", r -> new Reply(200, uploads.containsKey(r.path) ? uploads.get(r.path)
                : placeholder(r.path), URLConnection.guessContentTypeFromName(r.path)));
    }

    /** Registers a handler for a method and a path regex (matched against the whole path, any host). */
    public void on(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** Starts on a free port of the loopback interface (or the given one) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() { if (server != null) server.stop(0); }

    public void log(String line) {
        outbox.add(line);
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getRawPath();
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), String.join(",", v)));
        request.host = request.header("X-Original-Host");
        parse(exchange.getRequestURI().getRawQuery(), request.query);
        request.body = readAll(exchange.getRequestBody());
        String type = request.header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(request.body, StandardCharsets.UTF_8), request.form);
        }
        Reply reply = new Reply(404, error(404, "No such endpoint: " + request.method + " " + request.path));
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (route.method.equals(request.method) && m.matches()) {
                for (int i = 1; i <= m.groupCount(); i++) request.groups.add(decode(m.group(i)));
                try {
                    reply = route.handler.handle(request);
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = new Reply(500, error(500, String.valueOf(e)));
                }
                break;
            }
        }
        byte[] out = reply.bytes;
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
    }

    /** The body most endpoints answer with: {"status": code, "message": text}. */
    public static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", null);
        return o;
    }

    /** {"status":200, "message":..., "data": data}. */
    public static JsonObject ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** A date as the app reads it: yyyy-MM-dd'T'HH:mm:ss.SSS'Z', in UTC. */
    public static String date(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis));
    }

    public static String now() { return date(System.currentTimeMillis()); }

    /** A 32x32 PNG of one colour, worked out from the path, so each item's picture can be told from the others. */
    static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, path.hashCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A signed JWT (HS256) carrying the given claims. */
    public static String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(sign(head + "." + body));
    }

    /** The account behind the request's "Authorization: JWT <token>" header, or null. */
    public JsonObject caller(Request request) {
        String auth = request.header("Authorization");
        if (auth == null) return null;
        for (String part : auth.split(",")) {
            String token = part.trim().replaceFirst("^(JWT|Bearer) ", "");
            String[] p = token.split("\\.");
            if (p.length != 3 || !Base64.getUrlEncoder().withoutPadding().encodeToString(sign(p[0] + "." + p[1])).equals(p[2])) continue;
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) continue;
            JsonObject user = users.get(claims.get("user_id").getAsString());
            if (user != null) return user;
        }
        return null;
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server alone: java ... com.obbelor.stub.Backend [port] */
    public static void main(String[] args) throws Exception {
        System.out.println(new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
