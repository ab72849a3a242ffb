package com.xj.talkchatroom.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.alrorix.forest.ForestApplication;
import com.demo.base.utils.PrefsStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.fragment.LivingFragment;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import standin.RestServer;
import standin.WsServer;

/**
 * A voice room with a game in it, as a signed-in user enters it: the REST and websocket stand-ins on this machine with
 * the app pointed at them, the room opened by id (LoadRoominfoActivity, as a tap on a room in the party tab does) and
 * the game screen the room's mode puts in it.
 */
final class GameRoomDriver {
    final AppDriver app;
    final RestServer server;
    final WsServer ws;

    GameRoomDriver(String seed) throws IOException {
        app = new AppDriver(seed);
        server = app.server;
        ws = new WsServer(server).start(0);
        System.setProperty("forest.ws", ws.url());
        // someone who agreed to the terms: the app starts its services as it does on that agreement
        new PrefsStore(AppDriver.app(), "TB_SYSTEM").putBoolean("agreeSecretProtocol", true);
        ((ForestApplication) AppDriver.app()).initBusinessSdks();
    }

    private final List<Member> members = new ArrayList<>();

    /** Another user in the room, on their own websocket connection. */
    Member member(long uid, String token, Object roomId) {
        Member m = new Member(uid, token, WsServer.roomKey(roomId));
        members.add(m);
        await(() -> ws.members(m.room).contains(uid));
        return m;
    }

    void stop() {
        for (Member m : members) m.socket.close(1000, null);
        // as leaving the room does: the floating window forgets it and the room manager lets go
        LiveRoomManager.getInstance().errorFinish("");
        SocketConnector.Companion.get().changeRoom("");
        // the connection goes with the session, so the next run's screen connects afresh
        SocketConnector.Companion.get().finish();
        ws.stop();
        System.clearProperty("forest.ws");
        app.stop();
    }

    /** Opens room roomId as user uid, then the screen its mode shows: the LivingFragment's child of that type. */
    <F extends Fragment> F enter(int uid, String token, String roomId, Class<F> screen) {
        app.signIn(uid, token);
        LoadRoominfoActivity.startWithRoomId(AppDriver.app(), roomId);
        AppDriver.open(started(LoadRoominfoActivity.class.getName()));
        FragmentActivity room = AppDriver.open(started(null));
        return await(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof LivingFragment) || !f.isAdded()) continue;
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (screen.isInstance(child) && child.getView() != null) return screen.cast(child);
                }
            }
            return null;
        });
    }

    /** A room member's connection: the inner packets ({op, body}) of the batches it received, in order. */
    final class Member extends WebSocketListener {
        final List<String[]> packets = Collections.synchronizedList(new ArrayList<>());
        final String room;
        final WebSocket socket;

        Member(long uid, String token, String room) {
            this.room = room;
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url(ws.url()).build(), this);
            JsonObject auth = new JsonObject();
            auth.addProperty("mid", uid);
            auth.addProperty("token", token);
            auth.addProperty("room_id", room);
            byte[] body = auth.toString().getBytes(StandardCharsets.UTF_8);
            ByteBuffer packet = ByteBuffer.allocate(16 + body.length);
            packet.putInt(16 + body.length).putShort((short) 16).putShort((short) 1).putInt(WsServer.OP_AUTH).putInt(1).put(body);
            socket.send(ByteString.of(packet.array()));
        }

        /** The body of the last inner packet of that op, or null. */
        JsonObject last(int op) {
            synchronized (packets) {
                for (int i = packets.size() - 1; i >= 0; i--) {
                    if (Integer.parseInt(packets.get(i)[0]) == op) return JsonParser.parseString(packets.get(i)[1]).getAsJsonObject();
                }
            }
            return null;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            byte[] all = bytes.toByteArray();
            ByteBuffer b = ByteBuffer.wrap(all);
            if (b.getInt(8) != WsServer.OP_RAW) return;
            for (int at = 16; at + 16 <= b.limit(); ) {
                int len = b.getInt(at);
                int headerLen = b.getShort(at + 4);
                if (len <= 0) break;
                packets.add(new String[]{String.valueOf(b.getInt(at + 8)), new String(all, at + headerLen, len - headerLen, StandardCharsets.UTF_8)});
                at += len;
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        }
    }

    /** The next Activity started (of that class, when named), passing over others. */
    private Intent started(String className) {
        return await(() -> {
            for (Intent next = AppDriver.nextStarted(); next != null; next = AppDriver.nextStarted()) {
                if (next.getComponent() != null && (className == null || className.equals(next.getComponent().getClassName()))) {
                    return next;
                }
            }
            return null;
        });
    }

    /** AppDriver.await, naming on a timeout the calls the server received. */
    <T> T await(Supplier<T> value) {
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

    /** Row position of the list, once laid out. */
    View row(RecyclerView list, int position) {
        return await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null ? null : row.itemView;
        });
    }

    /** The view with this id in row position of the list, once laid out. */
    View inRow(RecyclerView list, int position, int id) {
        return await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null ? null : row.itemView.findViewById(id);
        });
    }

    static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        AppDriver.tap(view);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity activityOf(Fragment f) {
        return f.requireActivity();
    }
}
