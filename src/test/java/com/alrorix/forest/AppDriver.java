package com.alrorix.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorix.app_home.HomeFragment;
import com.demo.base.utils.ActivityStack;
import com.demo.base.utils.PrefsStore;
import com.evroro.basedata.user.UserInfo;
import com.game.forest_game.match.FloatingMatchWindow;
import com.game.forest_game.match.MatchManager;
import com.game.forest_game.small.GamingRoomController;
import com.game.forest_game.small.SmallRoomWindow;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lxj.xpopup.core.BasePopupView;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.opensource.svgaplayer.SVGADrawable;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.util.FloatWindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
 * Runs the app as a person uses it, for the tests and the start command: the stand-in backend on this machine with the
 * app pointed at it, the launcher Activity the manifest names, and each screen the app opens next.
 */
public final class AppDriver {
    /** The run going on now (a wait that times out names what its servers received). */
    private static AppDriver current;

    public final RestServer server;
    private WsServer ws;
    private final List<Member> members = new ArrayList<>();

    public AppDriver(String seedJson) throws IOException {
        JsonObject seed = seedJson == null ? new JsonObject() : JsonParser.parseString(seedJson).getAsJsonObject();
        server = new RestServer(seed).start(0);
        System.setProperty("forest.api", server.baseUrl());
        servicesOnThisServer();
        current = this;
    }

    /** The websocket stand-in of this run's server (room signals, matching, game chat), the app pointed at it. */
    public WsServer socketServer() throws IOException {
        if (ws == null) {
            ws = new WsServer(server).start(0);
            System.setProperty("forest.ws", ws.url());
        }
        return ws;
    }

    /**
     * The voice rooms' service singletons make their Retrofit service once, on the address of the first run in this
     * JVM (the app restarts when its server changes); each run's are made again on its own server.
     */
    private static void servicesOnThisServer() {
        String pkg = "com.xj.talkchatroom.retrofit.network.";
        String[][] services = {{"LiveService", "LiveApi"}, {"CommonService", "CommonApi"}, {"PropService", "PropApi"},
                {"user.UserService", "user.UserApi"}};
        try {
            for (String[] service : services) {
                Class<?> type = Class.forName(pkg + service[0]);
                java.lang.reflect.Field source = type.getDeclaredField("source");
                source.setAccessible(true);
                source.set(type.getMethod("getInstance").invoke(null),
                        com.evroro.common.ServiceCreator.create(Class.forName(pkg + service[1])));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user who logged in before: the session the login stored. */
    public void signIn(int userId, String token) {
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setToken(token);
    }

    /**
     * Someone who agreed to the terms: the app starts its business SDKs as it does on that agreement (the crash
     * reporters they install would end the test JVM on any stray exception: the JVM's own handler stays).
     */
    public static void agreedToTheTerms() {
        new PrefsStore(app(), "TB_SYSTEM").putBoolean("agreeSecretProtocol", true);
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        ((ForestApplication) app()).initBusinessSdks();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    public void stop() {
        for (Member m : members) m.socket.close(1000, null);
        leaveRoomsAndGames();
        if (ws != null) ws.stop();
        UserInfo.getInstance().logout();
        for (String host : new String[]{"forest.api", "forest.ws", "forest.rpc", "forest.rpc.port"}) System.clearProperty(host);
        server.stop();
        current = null;
    }

    /**
     * The screens of the run close (as when the user leaves), and what the app keeps in process-wide singletons (the
     * voice room, game room, matching, socket), whose statics Robolectric keeps from one test to the next where the
     * process would have ended, lets go, each by the app's own release: the next test meets them as a new process
     * does (no screen, room, game or match of this one, no listener of this one on the socket, no socket room to
     * rejoin).
     */
    private static void leaveRoomsAndGames() {
        ActivityStack.finishAll();
        ((TestForestApplication) app()).destroyScreens();
        LiveRoomManager rooms = made(LiveRoomManager.class);
        if (rooms != null) rooms.release();
        FloatWindowManager.getInstance().release();
        if (GamingRoomController.peekInstance() != null) GamingRoomController.getInstance().release();
        SmallRoomWindow.getInstance().release();
        MatchManager.getInstance().release();
        FloatingMatchWindow.getInstance().destroy();
        SocketConnector.Companion.get().finish();
        SocketConnector.Companion.get().changeRoom("");
    }

    /**
     * The singleton of that class if the app made one, or null (its getInstance() would make one: the voice room
     * manager's needs the SDKs started on consent, and asks the server for the room emotions).
     */
    private static <T> T made(Class<T> type) {
        try {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            return type.cast(instance.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the home screen starts: the manifest's MAIN / LAUNCHER Activity of this package. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        assertTrue("no launcher Activity in the manifest", !found.isEmpty());
        return main.setClassName(app(), found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the Activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next Activity of that class the app started (others it started meanwhile are passed over). */
    public static <A extends Activity> A openStarted(Class<A> type) {
        return open(awaitStarted(type));
    }

    /** Opens the next Activity the app started, after checking that it is the one expected. */
    public static <A extends Activity> A openNext(Class<? extends A> expected) {
        Intent next = await(AppDriver::nextStarted);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** MainActivity, as the splash screen opens it, and the fragment of its first tab (the home tab) once shown. */
    public static HomeFragment openHome() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) return (HomeFragment) f;
            }
            return null;
        });
    }

    /** Opens the launcher, then whatever it started in turn (the splash screen hands on at once). */
    public static Activity launch() {
        Activity splash = open(launcherIntent());
        return open(await(AppDriver::nextStarted));
    }

    /** A tap, then the frame it is drawn in (the app's click listeners take one tap a frame). */
    public static void tap(android.view.View view) {
        assertTrue("cannot tap " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a view that must be on the screen, at a size a finger can tap (24dp or more each way). */
    public static void tapShown(View view) {
        assertTrue("not shown: " + view, view.isShown());
        float finger = 24 * view.getResources().getDisplayMetrics().density;
        assertTrue("too small to tap (" + view.getWidth() + "x" + view.getHeight() + " px): " + view,
                view.getWidth() >= finger && view.getHeight() >= finger);
        tap(view);
    }

    /** The item view of row position of the list, once laid out. */
    public static View rowAt(RecyclerView list, int position) {
        return await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null ? null : row.itemView;
        });
    }

    /** The item view of the first row, in the shown lists with this id under root, that shows the text; once shown. */
    public static View row(View root, int listId, String text) {
        return await(() -> rowNow(root, listId, text));
    }

    public static View rowNow(View root, int listId, String text) {
        if (root.getId() == listId && root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textView(list.getChildAt(i), text) != null) return list.getChildAt(i);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowNow(((ViewGroup) root).getChildAt(i), listId, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast (the app shows them through utilcode's ToastUtils, in its own toast view). */
    public static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        android.view.View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof android.widget.TextView ? ((android.widget.TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The XPopup shown over the screen (XPopup adds its views to the decor view), or null. */
    public static BasePopupView popupOf(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return (BasePopupView) decor.getChildAt(i);
        }
        return null;
    }

    /** The visible TextView at or below the view that shows just this text, or null. */
    public static TextView textView(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the view shows the text (what the screen shows once the server answered). */
    public static void awaitText(TextView view, String text) {
        try {
            await(() -> text.contentEquals(view.getText()));
        } catch (AssertionError timedOut) {
            assertEquals(text, view.getText().toString());
        }
    }

    /** An SVGA view's movie (SVGAImageView, MySVGAImageView) was played and cleared. */
    public static void awaitPlayedOnce(ImageView movie) {
        await(() -> movie.getDrawable() instanceof SVGADrawable && ((SVGADrawable) movie.getDrawable()).getCleared());
    }

    /** The next Activity the app started, from any screen or the application. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Someone who agreed to the terms and logged in before: the session the app keeps between starts. */
    public static void signedInBefore(int userId, String token) {
        new PrefsStore(app(), "TB_SYSTEM").putBoolean("agreeSecretProtocol", true);
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setToken(token);
    }

    /**
     * A test's run as a JUnit rule: before each test the stand-in seeded with the test's JSON and user 7 ("tok-7")
     * signed in before (signedInBefore); after it, the run stopped.
     */
    public static final class SignedIn extends ExternalResource {
        private final String seedJson;
        private AppDriver run;
        public RestServer server;

        public SignedIn(String seedJson) {
            this.seedJson = seedJson;
        }

        @Override
        protected void before() throws IOException {
            run = new AppDriver(seedJson);
            server = run.server;
            signedInBefore(7, "tok-7");
        }

        @Override
        protected void after() {
            run.stop();
        }
    }

    /** The login screen of a first start, after agreeing to the terms and ticking the agreement box. */
    static Activity loginScreen() {
        Activity login = launch();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_secret_agree));
        tap(login.findViewById(R.id.iv_cb_clause));
        return login;
    }

    /** The next Activity of that class the app started; others it started meanwhile are passed over. */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        return await(() -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
            }
            return null;
        });
    }

    /** The next Activity of that class the screen started for a result; others started meanwhile are passed over. */
    static ShadowActivity.IntentForResult awaitStartedForResult(Activity from, Class<? extends Activity> type) {
        return awaitStartedForResult(from, i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
    }

    /** The next intent with that action the screen started for a result (an outside app's screen). */
    static ShadowActivity.IntentForResult awaitStartedForResult(Activity from, String action) {
        return awaitStartedForResult(from, i -> action.equals(i.getAction()));
    }

    private static ShadowActivity.IntentForResult awaitStartedForResult(Activity from, java.util.function.Predicate<Intent> wanted) {
        return await(() -> {
            for (ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult(); next != null;
                 next = shadowOf(from).getNextStartedActivityForResult()) {
                if (wanted.test(next.intent)) return next;
            }
            return null;
        });
    }

    /** An outside app's sign-in screen (its action) that the screen started for a result answers OK with the account it was opened on. */
    static void signInAnswers(Activity from, String action) {
        ShadowActivity.IntentForResult signIn = awaitStartedForResult(from, action);
        shadowOf(from).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtras(signIn.intent));
        idle();
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    static void returnResult(Activity from, ShadowActivity.IntentForResult started, Activity finished) {
        assertTrue(finished + " has not finished", finished.isFinishing());
        assertTrue(from + " has finished: no result reaches it", !from.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What WeChat sends back to the app for its SendAuth request, delivered the way WeChat delivers it (its SDK's
     * message channel to the app's .wxapi.WXEntryActivity): errCode 0 with the authorisation code, or a cancel
     * (-2). Returns the WXEntryActivity it opened.
     */
    static Activity weChatSendsBack(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "signinwechat";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = answer;
        args.launchMode = 1; // a plain startActivity (the SDK's other mode needs a mutable PendingIntent)
        assertTrue("WeChat's message did not go out", MMessageActV2.send(app(), args));
        return open(awaitStarted(com.alrorix.forest.wxapi.WXEntryActivity.class));
    }

    /** Lets real time pass (the app's Rx timers and click guards run on it) with the main looper kept turning. */
    public static void pass(Duration time) {
        long end = System.nanoTime() + time.toNanos();
        while (System.nanoTime() < end) step(Duration.ofMillis(10));
    }

    /** Lets time pass on the main looper (answers arrive on it from the network threads) until the value is there. */
    public static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            step(Duration.ofMillis(10));
            T got = value.get();
            if (got != null && !Boolean.FALSE.equals(got)) return got;
        }
        return timedOut(value.get());
    }

    /** Until the value is there, for at most limit of real time: the main looper runs a step of its time at a go. */
    public static <T> T await(Supplier<T> value, Duration step, Duration limit) {
        long end = System.nanoTime() + limit.toNanos();
        while (System.nanoTime() < end) {
            step(step);
            T got = value.get();
            if (got != null && !Boolean.FALSE.equals(got)) return got;
        }
        return timedOut(value.get());
    }

    /** The last look at a value waited for: a failure naming what the run's servers received, unless it is there. */
    private static <T> T timedOut(T got) {
        if (got == null || Boolean.FALSE.equals(got)) throw new AssertionError(current == null ? "timed out" : current.received());
        return got;
    }

    /** The main looper runs that much of its time, the other threads 10 ms of real time. */
    private static void step(Duration looperTime) {
        shadowOf(Looper.getMainLooper()).idleFor(looperTime);
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** What the run's servers received, in order, and the last toast. */
    private String received() {
        StringBuilder out = new StringBuilder("timed out; the server received:");
        synchronized (server.received) {
            for (RestServer.Call c : server.received) out.append("\n  ").append(c.method).append(' ').append(c.path).append(' ').append(c.query);
        }
        if (ws != null) {
            synchronized (ws.received) {
                for (WsServer.Frame f : ws.received) out.append("\n  ws ").append(f.mid).append(" op ").append(f.op).append(' ').append(f.body);
            }
        }
        return out.append("\nlast toast: ").append(latestToast()).toString();
    }

    /**
     * Another user in a room of the websocket stand-in (a voice room's id, or a room key such as joker://id), on a
     * connection of their own (closed when the run stops).
     */
    public Member member(long uid, String token, Object roomId) {
        Member m;
        try {
            m = new Member(socketServer(), uid, token, roomId instanceof String ? (String) roomId : WsServer.roomKey(roomId));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        members.add(m);
        await(() -> ws.members(m.room).contains(uid));
        return m;
    }

    /** A room member's connection: the inner packets ({op, body}) of the batches the server pushed to it, in order. */
    public static final class Member extends WebSocketListener {
        final List<String[]> packets = Collections.synchronizedList(new ArrayList<>());
        final String room;
        final WebSocket socket;

        Member(WsServer ws, long uid, String token, String room) {
            this.room = room;
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url(ws.url()).build(), this);
            JsonObject auth = new JsonObject();
            auth.addProperty("mid", uid);
            auth.addProperty("token", token);
            auth.addProperty("room_id", room);
            byte[] body = auth.toString().getBytes(StandardCharsets.UTF_8);
            socket.send(ByteString.of(ByteBuffer.allocate(16 + body.length).putInt(16 + body.length).putShort((short) 16)
                    .putShort((short) 1).putInt(WsServer.OP_AUTH).putInt(1).put(body).array()));
        }

        /** The body of the last inner packet of that op, or null. */
        public JsonObject last(int op) {
            synchronized (packets) {
                for (int i = packets.size() - 1; i >= 0; i--) {
                    if (Integer.parseInt(packets.get(i)[0]) == op) return JsonParser.parseString(packets.get(i)[1]).getAsJsonObject();
                }
            }
            return null;
        }

        /** The param of the last room signal ({"action", "param"}) of this action, or null. */
        public JsonObject lastSignal(int action) {
            synchronized (packets) {
                for (int i = packets.size() - 1; i >= 0; i--) {
                    if (Integer.parseInt(packets.get(i)[0]) != WsServer.OP_ROOM_SIGNAL) continue;
                    JsonObject signal = JsonParser.parseString(packets.get(i)[1]).getAsJsonObject();
                    if (signal.get("action").getAsInt() == action) return JsonParser.parseString(signal.get("param").getAsString()).getAsJsonObject();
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
}
