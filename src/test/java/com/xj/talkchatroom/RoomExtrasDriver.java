package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;

import android.view.View;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obneno.app.lib_base.socketconnect.SocketConnector;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import standin.RestServer;
import standin.WsServer;

/**
 * The voice-room extras as the app meets them: the REST and websocket stand-ins on this machine with the app pointed
 * at them, the app's own websocket in a room, and other members of the room (a plain websocket client each) that
 * collect the room signals the server pushes.
 */
@SuppressWarnings("unchecked")
final class RoomExtrasDriver {
    final AppDriver app;
    final RestServer server;
    final WsServer ws;
    private final List<Member> members = new ArrayList<>();

    RoomExtrasDriver(String seed) throws IOException {
        app = new AppDriver(seed);
        server = app.server;
        ws = new WsServer(server).start(0);
        System.setProperty("forest.ws", ws.url());
    }

    /** The app's websocket, signed in as uid, in the room (as the room screen joins it). */
    void joinSocket(long uid, Object roomId) {
        SocketConnector.Companion.get().startConnected();
        await(() -> ws.connected(uid));
        SocketConnector.Companion.get().changeRoom(WsServer.roomKey(roomId));
        await(() -> ws.members(WsServer.roomKey(roomId)).contains(uid));
    }

    /** Another user in the room, with their own connection. */
    Member member(long uid, String token, Object roomId) {
        Member m = member(ws, uid, token, roomId);
        members.add(m);
        return m;
    }

    /** Another user in the room of that websocket stand-in, with their own connection (closed when the stand-in stops). */
    static Member member(WsServer ws, long uid, String token, Object roomId) {
        Member m = new Member(ws, uid, token, WsServer.roomKey(roomId));
        AppDriver.await(() -> ws.members(m.room).contains(uid));
        return m;
    }

    /** AppDriver.await, naming on a timeout the calls the server received (what the screen did or did not ask). */
    <T> T await(java.util.function.Supplier<T> value) {
        try {
            return AppDriver.await(value);
        } catch (AssertionError timedOut) {
            StringBuilder calls = new StringBuilder("timed out; the server received:");
            synchronized (server.received) {
                for (RestServer.Call c : server.received) calls.append("\n  ").append(c.method).append(' ').append(c.path).append(' ').append(c.query);
            }
            throw new AssertionError(calls.toString(), timedOut);
        }
    }

    void stop() {
        for (Member m : members) m.socket.close(1000, null);
        SocketConnector.Companion.get().changeRoom("");
        ws.stop();
        System.clearProperty("forest.ws");
        app.stop();
    }

    /** A room member's connection: the room signals ({"action", "param"}) it received, in order. */
    static final class Member extends WebSocketListener {
        final List<JsonObject> signals = Collections.synchronizedList(new ArrayList<>());
        final String room;
        final WebSocket socket;

        Member(WsServer ws, long uid, String token, String room) {
            this.room = room;
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url(ws.url()).build(), this);
            JsonObject auth = new JsonObject();
            auth.addProperty("mid", uid);
            auth.addProperty("token", token);
            auth.addProperty("room_id", room);
            socket.send(ByteString.of(packet(7, auth.toString())));
        }

        /** The param of the last signal of this action, or null. */
        JsonObject last(int action) {
            synchronized (signals) {
                for (int i = signals.size() - 1; i >= 0; i--) {
                    if (signals.get(i).get("action").getAsInt() == action) {
                        return JsonParser.parseString(signals.get(i).get("param").getAsString()).getAsJsonObject();
                    }
                }
            }
            return null;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            ByteBuffer b = ByteBuffer.wrap(bytes.toByteArray());
            if (b.getInt(8) != 9) return;
            for (int at = 16; at + 16 <= b.limit(); ) {
                int len = b.getInt(at);
                int headerLen = b.getShort(at + 4);
                if (len <= 0) break;
                if (b.getInt(at + 8) == WsServer.OP_ROOM_SIGNAL) {
                    String body = new String(bytes.toByteArray(), at + headerLen, len - headerLen, StandardCharsets.UTF_8);
                    signals.add(JsonParser.parseString(body).getAsJsonObject());
                }
                at += len;
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        }
    }

    /**
     * The shown view with this id in the app's windows, newest window first (a BasePopupWindow has its own window,
     * whose root does not find its views by id, so the trees are walked here), or null.
     */
    static View inWindows(int id) {
        for (View root : roots()) {
            View found = walk(root, id, true);
            if (found != null) return found;
        }
        return null;
    }

    /** A view group of a shown window that finds the view with this id (the view's parent), or null. */
    static View windowWith(int id) {
        for (View root : roots()) {
            View found = root.isShown() ? walk(root, id, false) : null;
            if (found != null) return found.getParent() instanceof View ? (View) found.getParent() : found;
        }
        return null;
    }

    /** The root views of the app's windows, newest first. */
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            Collections.reverse(roots);
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row of a shown list (by its id, in any window) that shows this text, or null. */
    static View rowWithText(int listId, String text) {
        View list = inWindows(listId);
        if (!(list instanceof androidx.recyclerview.widget.RecyclerView)) return null;
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppDriver.textView(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        }
        return null;
    }

    private static View walk(View v, int id, boolean shown) {
        if (v.getId() == id && (!shown || v.isShown())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = walk(((android.view.ViewGroup) v).getChildAt(i), id, shown);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static byte[] packet(int op, String body) {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(16 + b.length).putInt(16 + b.length).putShort((short) 16).putShort((short) 1)
                .putInt(op).putInt(1).put(b).array();
    }
}
