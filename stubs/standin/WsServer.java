/*
 * Stand-in for the app's websocket service (wss://im.chat.example/sub, not available here): a real websocket
 * server (RFC 6455 over a plain socket) on 127.0.0.1 that speaks the protocol of
 * com.obneno.app.lib_base.socketconnect.SocketConnector. Every websocket message is one binary packet:
 *   16-byte header, big-endian: packLen int32 (header + body), headerLen int16 (16), ver int16, op int32, seq int32;
 *   then the body (UTF-8 JSON, or empty).
 * Client ops and the answers:
 *   2  heartbeat                                 -> 3 (body: int32 count of the members of the sender's room)
 *   7  auth {"mid","token","room_id"?,"platform","version","accepts":[...]}
 *                                                -> 8 {"code":0}; with a RestServer attached an unknown token is
 *                                                   answered 8 {"code":401} and the connection closed. room_id,
 *                                                   when given, puts the connection in that room at once.
 *   12 change room, body "live://<id>" (or "joker://<id>", "match://<id>"; "" leaves every room)
 *                                                -> 13 {"code":0,"room_id":"<body>"}
 *   10000 draw strokes {"paint_board_id","paint_board_type","room_id","package_list":[...]}
 *                                                -> when paint_board_id is 0 the room gets a new board id, sent to
 *                                                   the drawer first as op 10001 {"paint_board_id":N}; then the
 *                                                   strokes (with the board id) go to every member of the sender's
 *                                                   room, the drawer too, as inner op 10005 of an op 9 batch.
 * Server pushes: op 9 = a batch of inner packets (each with its own 16-byte header): 10007 room signal
 * {"action":N,"param":"<json string>"} (read by LiveRoomPresenter.onReceivedSignalMsg), 20000 forest message,
 * 10005 draw strokes, 100 upload-log request; op 10001 = a board id, sent alone (not batched).
 *
 * Public API (for the tests and for the REST stand-in's endpoints):
 *   WsServer ws = new WsServer(restServer).start(0);   // restServer may be null: then every token is taken
 *   System.setProperty("forest.ws", ws.url());           // ws://127.0.0.1:<port>/sub, read by Environment2
 *   WsServer.of(restServer)            the WsServer attached to that RestServer, or null (used by LiveApi etc.)
 *   ws.signal(roomId, action, param)   pushes a 10007 room signal to the members of "live://<roomId>"; param is a
 *                                      JsonElement/bean/String, sent as the JSON string the app parses
 *   ws.signalTo(mid, action, param)    the same signal to one user's connections only
 *   ws.forest(room, json)              pushes inner op 20000 to the members of room (a full key, e.g. "joker://3")
 *   ws.push(room, innerOp, body)       pushes any inner op in an op 9 batch to the members of room
 *   ws.direct(mid, op, body)           sends one packet of op to the connections of user mid
 *   ws.later(millis, push)             runs a push at its time, as the server's own timers do (a vote's end)
 *   ws.members(room)                   user ids whose connection is in room now (room key as the app sent it)
 *   ws.connected(mid)                  whether user mid has an authenticated connection
 *   ws.received                        every packet received: Frame(mid, op, body), in order
 *   ws.stop()
 * Room keys are the strings the app sends with op 12, e.g. "live://12"; roomKey(id) gives "live://<id>".
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WsServer {
    public static final int OP_HEARTBEAT = 2;
    public static final int OP_HEARTBEAT_REPLY = 3;
    public static final int OP_AUTH = 7;
    public static final int OP_AUTH_REPLY = 8;
    public static final int OP_RAW = 9;
    public static final int OP_CHANGE_ROOM = 12;
    public static final int OP_CHANGE_ROOM_REPLY = 13;
    public static final int OP_DRAW = 10000;
    public static final int OP_PAINT_ID = 10001;
    public static final int OP_DRAW_DATA = 10005;
    public static final int OP_ROOM_SIGNAL = 10007;
    public static final int OP_FOREST = 20000;
    static final int HEADER = 16;
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final Map<RestServer, WsServer> ATTACHED = Collections.synchronizedMap(new WeakHashMap<>());

    /** One packet the server received. */
    public static class Frame {
        public final long mid;
        public final int op;
        public final String body;

        Frame(long mid, int op, String body) {
            this.mid = mid;
            this.op = op;
            this.body = body;
        }

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    public final List<Frame> received = Collections.synchronizedList(new ArrayList<>());
    private final RestServer rest;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> boards = Collections.synchronizedMap(new java.util.HashMap<>());
    private int nextBoard = 1;
    private ServerSocket socket;
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ws-stand-in-timer");
        t.setDaemon(true);
        return t;
    });

    public WsServer(RestServer rest) {
        this.rest = rest;
        if (rest != null) ATTACHED.put(rest, this);
    }

    /** The websocket server started with rest, or null. */
    public static WsServer of(RestServer rest) {
        return rest == null ? null : ATTACHED.get(rest);
    }

    public static String roomKey(Object roomId) {
        return "live://" + roomId;
    }

    public WsServer start(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    Conn c = new Conn(s);
                    Thread t = new Thread(c::run, "ws-stand-in-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "ws-stand-in-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The URL the app's forest.ws setting points at. */
    public String url() {
        return "ws://127.0.0.1:" + port() + "/sub";
    }

    public void stop() {
        if (rest != null) ATTACHED.remove(rest);
        timers.shutdownNow();
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
        conns.clear();
    }

    // ---- pushes ----

    /** Runs push after millis (a push the server makes when a time is up, not on a request). */
    public void later(long millis, Runnable push) {
        timers.schedule(push, millis, TimeUnit.MILLISECONDS);
    }

    /** A room signal (inner op 10007) to the members of live://roomId. */
    public void signal(Object roomId, int action, Object param) {
        push(roomKey(roomId), OP_ROOM_SIGNAL, signalBody(action, param));
    }

    /** A room signal to one user's connections. */
    public void signalTo(long mid, int action, Object param) {
        byte[] batch = batch(OP_ROOM_SIGNAL, signalBody(action, param));
        for (Conn c : conns) if (c.authed && c.mid == mid) c.send(batch);
    }

    public void forest(String room, String json) {
        push(room, OP_FOREST, json);
    }

    /** Inner packet innerOp (body JSON text) in an op 9 batch to every member of room. */
    public void push(String room, int innerOp, String body) {
        byte[] batch = batch(innerOp, body);
        for (Conn c : conns) if (c.authed && room != null && room.equals(c.room)) c.send(batch);
    }

    /** One packet of op to the connections of user mid. */
    public void direct(long mid, int op, String body) {
        byte[] p = packet(op, body);
        for (Conn c : conns) if (c.authed && c.mid == mid) c.send(p);
    }

    public Set<Long> members(String room) {
        Set<Long> out = new LinkedHashSet<>();
        for (Conn c : conns) if (c.authed && room != null && room.equals(c.room)) out.add(c.mid);
        return out;
    }

    public boolean connected(long mid) {
        for (Conn c : conns) if (c.authed && c.mid == mid) return true;
        return false;
    }

    static String signalBody(int action, Object param) {
        String p;
        if (param == null) p = "{}";
        else if (param instanceof String) p = (String) param;
        else if (param instanceof JsonElement) p = param.toString();
        else p = RestServer.GSON.toJson(param);
        JsonObject o = new JsonObject();
        o.addProperty("action", action);
        o.addProperty("param", p);
        return o.toString();
    }

    // ---- packets ----

    static byte[] packet(int op, String body) {
        byte[] b = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        byte[] out = concat(new byte[HEADER], b);
        header(out, op, out.length);
        return out;
    }

    /** An op 9 packet holding one inner packet. */
    static byte[] batch(int innerOp, String body) {
        byte[] batch = concat(new byte[HEADER], packet(innerOp, body));
        header(batch, OP_RAW, batch.length);
        return batch;
    }

    private static void header(byte[] into, int op, int packLen) {
        ByteBuffer.wrap(into, 0, HEADER).putInt(packLen).putShort((short) HEADER).putShort((short) 1).putInt(op).putInt(1);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private void handle(Conn c, byte[] data) {
        if (data.length < HEADER) return;
        ByteBuffer h = ByteBuffer.wrap(data);
        int packLen = h.getInt();
        int headerLen = h.getShort() & 0xffff;
        h.getShort();
        int op = h.getInt();
        if (headerLen < HEADER || headerLen > data.length) return;
        int end = Math.min(Math.max(packLen, headerLen), data.length);
        String body = new String(data, headerLen, end - headerLen, StandardCharsets.UTF_8);
        received.add(new Frame(c.mid, op, body));
        switch (op) {
            case OP_AUTH: {
                JsonObject auth = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
                long mid = auth.has("mid") && !auth.get("mid").isJsonNull() ? auth.get("mid").getAsLong() : 0;
                String token = auth.has("token") && !auth.get("token").isJsonNull() ? auth.get("token").getAsString() : "";
                if (rest != null && !knownToken(mid, token)) {
                    c.send(packet(OP_AUTH_REPLY, "{\"code\":401}"));
                    c.close();
                    return;
                }
                c.mid = mid;
                if (auth.has("room_id") && !auth.get("room_id").isJsonNull()) c.room = auth.get("room_id").getAsString();
                c.authed = true;
                c.send(packet(OP_AUTH_REPLY, "{\"code\":0}"));
                break;
            }
            case OP_HEARTBEAT: {
                byte[] count = ByteBuffer.allocate(4).putInt(c.room == null ? 0 : members(c.room).size()).array();
                byte[] reply = concat(new byte[HEADER], count);
                header(reply, OP_HEARTBEAT_REPLY, reply.length);
                c.send(reply);
                break;
            }
            case OP_CHANGE_ROOM: {
                if (!c.authed) return;
                c.room = body.isEmpty() ? null : body;
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.addProperty("room_id", body);
                c.send(packet(OP_CHANGE_ROOM_REPLY, reply.toString()));
                break;
            }
            case OP_DRAW: {
                if (!c.authed || c.room == null) return;
                JsonObject draw = JsonParser.parseString(body).getAsJsonObject();
                int board = draw.has("paint_board_id") ? draw.get("paint_board_id").getAsInt() : 0;
                if (board == 0) {
                    synchronized (boards) {
                        board = nextBoard++;
                        boards.put(c.room, board);
                    }
                    c.send(packet(OP_PAINT_ID, "{\"paint_board_id\":" + board + "}"));
                    draw.addProperty("paint_board_id", board);
                }
                push(c.room, OP_DRAW_DATA, draw.toString());
                break;
            }
            default:
                break;
        }
    }

    private boolean knownToken(long mid, String token) {
        synchronized (rest) {
            JsonObject user = token.isEmpty() ? null : rest.find("users", "token", token);
            return user != null && (mid == 0 || String.valueOf(mid).equals(user.get("user_id").getAsString()));
        }
    }

    /** One websocket connection: the HTTP upgrade, then frames until close. */
    private final class Conn {
        final Socket s;
        volatile boolean authed;
        volatile long mid;
        volatile String room;
        private OutputStream out;

        Conn(Socket s) {
            this.s = s;
        }

        void run() {
            try {
                InputStream in = s.getInputStream();
                out = s.getOutputStream();
                if (!handshake(in)) {
                    close();
                    return;
                }
                conns.add(this);
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                while (true) {
                    int b0 = read(in);
                    int b1 = read(in);
                    int opcode = b0 & 0x0f;
                    boolean fin = (b0 & 0x80) != 0;
                    long len = b1 & 0x7f;
                    if (len == 126) len = (read(in) << 8) | read(in);
                    else if (len == 127) {
                        len = 0;
                        for (int i = 0; i < 8; i++) len = (len << 8) | read(in);
                    }
                    byte[] mask = new byte[4];
                    boolean masked = (b1 & 0x80) != 0;
                    if (masked) readFully(in, mask);
                    byte[] payload = new byte[(int) len];
                    readFully(in, payload);
                    if (masked) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    if (opcode == 0x8) {
                        frame(0x8, payload);
                        break;
                    } else if (opcode == 0x9) {
                        frame(0xA, payload);
                    } else if (opcode == 0x1 || opcode == 0x2 || opcode == 0x0) {
                        message.write(payload);
                        if (fin) {
                            byte[] data = message.toByteArray();
                            message.reset();
                            handle(this, data);
                        }
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // a closed or broken connection ends here
            } finally {
                close();
            }
        }

        private boolean handshake(InputStream in) throws IOException {
            String key = null;
            StringBuilder line = new StringBuilder();
            boolean first = true;
            while (true) {
                int ch = in.read();
                if (ch < 0) return false;
                if (ch == '\n') {
                    String l = line.toString().trim();
                    line.setLength(0);
                    if (l.isEmpty()) break;
                    if (!first && l.toLowerCase().startsWith("sec-websocket-key:")) key = l.substring(18).trim();
                    first = false;
                } else {
                    line.append((char) ch);
                }
            }
            if (key == null) return false;
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            String reply = "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n";
            synchronized (this) {
                out.write(reply.getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            return true;
        }

        void send(byte[] data) {
            try {
                frame(0x2, data);
            } catch (IOException e) {
                close();
            }
        }

        private synchronized void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length);
            } else {
                f.write(127);
                f.write(ByteBuffer.allocate(8).putLong(payload.length).array());
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }

        void close() {
            conns.remove(this);
            authed = false;
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        return b;
    }

    private static void readFully(InputStream in, byte[] into) throws IOException {
        int off = 0;
        while (off < into.length) {
            int n = in.read(into, off, into.length - off);
            if (n < 0) throw new EOFException();
            off += n;
        }
    }
}
