/*
 * Stand-in for the app's REST backend (not available here): a small HTTP server on this machine.
 * Its state is what a run seeds (a JSON file of users, rooms, items, posts...) and what the app posted
 * before. Each answer is wrapped in the envelope its caller reads: {"code":0,"msg":"","data":...} for the
 * services whose models extend BaseResponse, {"resultCode":200,"message":"","response":...,"sendTime":...}
 * for those read through BaseRes (ResponseSubscriber).
 * Endpoints are registered by the api classes of this package, one per part of the app.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RestServer {

    /** One request as the server received it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        public final Map<String, String> params = new LinkedHashMap<>();

        Call(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The JSON body, or the form / query fields as an object. */
        public JsonObject json() {
            if (body != null && body.trim().startsWith("{")) {
                return JsonParser.parseString(body).getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : parseForm(body).entrySet()) o.addProperty(e.getKey(), e.getValue());
            for (Map.Entry<String, String> e : query.entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }
    }

    /** Answers one route: returns the envelope's data, or throws {@link Failure} for a result code. */
    public interface Handler {
        Object handle(Call call, RestServer server);
    }

    /** A result code other than success, with its message. */
    public static class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Success as BaseResponse reads it, and as ResponseSubscriber reads BaseRes. */
    public static final int OK = 0;
    public static final int LEGACY_OK = 200;
    public static final Gson GSON = new Gson();

    /** The store: one JSON array per collection ("users", "rooms", ...) plus free keys. */
    public final JsonObject db;
    public final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final java.util.Set<String> legacy = new java.util.HashSet<>();
    private final java.util.Set<String> flat = new java.util.HashSet<>();
    private HttpServer http;

    public RestServer(JsonObject seed) {
        this.db = seed == null ? new JsonObject() : seed;
        Apis.registerAll(this);
    }

    public static RestServer fromFile(File seed) throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        return new RestServer(JsonParser.parseString(text).getAsJsonObject());
    }

    /** Registers "METHOD path", path relative to the base URL, with {name} segments as parameters. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path.replaceAll("^/+", ""), handler);
    }

    /** As route, answering in the BaseRes envelope. */
    public void legacyRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        legacy.add(method + " " + path.replaceAll("^/+", ""));
    }

    /**
     * As route, with the answer object's fields also at the top of the {code, msg, data} envelope: for the models
     * that extend BaseResponse and hold their fields themselves (the voice-room "interactive" answers).
     */
    public void flatRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        flat.add(method + " " + path.replaceAll("^/+", ""));
    }

    public RestServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL the app's REST setting points at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** (Reads take the store's lock, as the handlers do: what a test reads is the store before or after a call.) */
    public synchronized JsonArray collection(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first object of a collection whose field equals value, or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        for (JsonElement e : collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The last call received for "METHOD path" (path as the app sent it), or null. */
    public Call last(String method, String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                Call c = received.get(i);
                if (c.method.equals(method) && c.path.equals(path.replaceAll("^/+", ""))) return c;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            headers.put(e.getKey(), String.join(",", e.getValue()));
        }
        Call call = new Call(method, path, parseForm(ex.getRequestURI().getRawQuery()), headers, read(ex.getRequestBody()));
        String[] key = new String[1];
        Handler handler = match(method, path, call, key);
        boolean old = key[0] != null && legacy.contains(key[0]);
        JsonObject envelope = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "no such endpoint: " + method + " " + path);
        } else {
            int code = old ? LEGACY_OK : OK;
            String msg = "";
            JsonElement data = null;
            try {
                Object result;
                synchronized (this) {
                    result = handler.handle(call, this);
                }
                data = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
            } catch (Failure f) {
                code = f.code;
                msg = f.getMessage();
            }
            envelope.addProperty(old ? "resultCode" : "code", code);
            envelope.addProperty(old ? "message" : "msg", msg);
            if (data != null) envelope.add(old ? "response" : "data", data);
            if (data != null && data.isJsonObject() && flat.contains(key[0])) {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                    if (!envelope.has(e.getKey())) envelope.add(e.getKey(), e.getValue());
                }
            }
            if (old) envelope.addProperty("sendTime", System.currentTimeMillis());
        }
        // listed once handled: a call seen here has had its effect on the store
        received.add(call);
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Handler match(String method, String path, Call call, String[] matched) {
        String[] parts = path.split("/");
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            String[] key = r.getKey().split(" ", 2);
            if (!key[0].equals(method)) continue;
            String[] pattern = key[1].split("/");
            if (pattern.length != parts.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    ok = pattern[i].equals(parts[i]);
                }
            }
            if (ok) {
                call.params.putAll(params);
                matched[0] = r.getKey();
                return r.getValue();
            }
        }
        return null;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty() || raw.trim().startsWith("{")) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return buf.toString(StandardCharsets.UTF_8);
    }

    /** Runs the server alone: RestServer [seed.json] [port]. */
    public static void main(String[] args) throws Exception {
        RestServer s = args.length > 0 ? fromFile(new File(args[0])) : new RestServer(null);
        s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("REST stand-in at " + s.baseUrl());
    }
}
