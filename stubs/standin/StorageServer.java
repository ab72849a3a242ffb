/*
 * Stand-in for Aliyun OSS, the app's file storage (not reachable here): a small HTTP server on this machine that
 * keeps the objects the app puts through the OSS SDK (PUT /<bucket>/<key>, path style, as the SDK sends to an IP
 * endpoint) and serves them back (GET), so an uploaded picture's URL can be loaded. Signatures are not checked.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class StorageServer {
    /** The stored objects by "bucket/key". */
    public final Map<String, byte[]> objects = Collections.synchronizedMap(new LinkedHashMap<>());
    private HttpServer http;

    public StorageServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    /** The endpoint the app's OSS client is given: scheme, host and port. */
    public String endpoint() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String method = ex.getRequestMethod();
        byte[] out = new byte[0];
        int status = 200;
        if (method.equals("PUT") || method.equals("POST")) {
            byte[] body = read(ex.getRequestBody());
            objects.put(key, body);
            ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] body = objects.get(key);
            if (body == null) {
                status = 404;
            } else if (method.equals("GET")) {
                out = body;
            }
        } else if (method.equals("DELETE")) {
            objects.remove(key);
            status = 204;
        }
        ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(status, status == 204 || out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static String md5(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
