package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrorix.forest.AppDriver;
import com.alrorix.forest.ForestApplication;
import com.demo.base.utils.PrefsStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.utils.FloatEditorDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Predicate;

import standin.RestServer;
import standin.WsServer;

/**
 * The voice rooms as a signed-in user meets them: the REST and websocket stand-ins on this machine with the app pointed
 * at them, the app started from its launcher (the main screen and its party tab), and the screens it opens next.
 */
final class LiveRoomDriver {
    final AppDriver app;
    final RestServer server;
    final WsServer ws;

    private static LiveRoomDriver current;

    /** As await; on a time-out first prints what the server received and the last toast. */
    static <T> T awaitOrTell(java.util.function.Supplier<T> value) {
        try {
            return await(value);
        } catch (AssertionError timedOut) {
            if (current != null) {
                synchronized (current.server.received) {
                    for (RestServer.Call c : current.server.received) System.out.println("RECEIVED " + c.method + " " + c.path + " " + c.query + " " + c.body);
                }
            }
            if (current != null) {
                synchronized (current.ws.received) {
                    for (WsServer.Frame f : current.ws.received) System.out.println("WS " + f.mid + " op " + f.op + " " + f.body);
                }
            }
            System.out.println("LAST TOAST " + AppDriver.latestToast());
            throw timedOut;
        }
    }

    LiveRoomDriver(String seed) throws IOException {
        current = this;
        app = new AppDriver(seed);
        server = app.server;
        ws = new WsServer(server).start(0);
        System.setProperty("forest.ws", ws.url());
    }

    void stop() {
        // the app's room state lives in singletons that outlive one test: the process would end here
        com.xj.talkchatroom.util.FloatWindowManager.getInstance().setRoomId("");
        LiveRoomManager.getInstance().release();
        SocketConnector.Companion.get().changeRoom("");
        ws.stop();
        System.clearProperty("forest.ws");
        app.stop();
    }

    /** Whether the server has the user in the room now. */
    boolean inRoom(int roomId, int userId) {
        synchronized (server) {
            for (com.google.gson.JsonElement e : server.collection("room_members")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("room_id").getAsString().equals(String.valueOf(roomId)) && m.get("user_id").getAsString().equals(String.valueOf(userId))) return true;
            }
        }
        return false;
    }

    /** What another user's app asks of the server: the answer's data. */
    JsonObject call(String method, String path, String token) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server.baseUrl() + path).header("authorization", token);
        request.method(method, method.equals("GET") ? null : okhttp3.RequestBody.create(new byte[0]));
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            JsonObject body = json(answer.body().string());
            assertTrue(body.toString(), body.get("code").getAsInt() == 0);
            return body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Someone who agreed to the terms and logged in before opens the app: the main screen. */
    Activity mainScreen(int userId, String token) {
        new PrefsStore(AppDriver.app(), "TB_SYSTEM").putBoolean("agreeSecretProtocol", true);
        // what the Application starts for someone who agreed before (the downloader, IM, ...)
        ForestApplication.Companion.getInstance().initBusinessSdks();
        app.signIn(userId, token);
        return AppDriver.launch();
    }

    /** The party tab (T1) of the main screen, shown. */
    static Fragment partyTab(Activity main) {
        ViewPager tabs = main.findViewById(com.alrorix.forest.R.id.vp_main);
        tabs.setCurrentItem(1);
        idle();
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("LivingHomeFragment")).findFirst().orElseThrow();
    }

    /** The page of the party tab's room lists now shown (a LiveListFragment), once the tabs have loaded. */
    static Fragment shownRoomList(Fragment party) {
        return await(() -> {
            ViewPager pages = find(party.requireView(), R.id.vp_fragments, v -> true);
            if (pages == null || pages.getAdapter() == null || pages.getAdapter().getCount() == 0) return null;
            Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
            return page.getView() != null ? page : null;
        });
    }

    /** The item view of the first row, in the shown lists with this id under root, whose text matches; once shown. */
    static View row(View root, int listId, String text) {
        return awaitOrTell(() -> rowNow(root, listId, text));
    }

    static View rowNow(View root, int listId, String text) {
        if (root.getId() == listId && root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.textView(list.getChildAt(i), text) != null) return list.getChildAt(i);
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

    /** The first view with this id under root that passes the test, or null. */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, int id, Predicate<View> test) {
        if (root.getId() == id && test.test(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), id, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return AppDriver.textView(root, text) != null;
    }

    /** Whether a shown TextView under root holds all the parts. */
    static boolean showsPart(View root, String... parts) {
        if (root instanceof TextView && root.isShown()) {
            String t = ((TextView) root).getText().toString();
            boolean all = true;
            for (String p : parts) all &= t.contains(p);
            if (all) return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsPart(((ViewGroup) root).getChildAt(i), parts)) return true;
            }
        }
        return false;
    }

    static TextView text(View root, String text) {
        return AppDriver.textView(root, text);
    }

    /** The next Activity of that class the app started (others started meanwhile are passed over). */
    static Intent started(Class<? extends Activity> type) {
        return awaitOrTell(() -> {
            for (Intent next = AppDriver.nextStarted(); next != null; next = AppDriver.nextStarted()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
            }
            return null;
        });
    }

    /** Opens the next Activity of that class the app started, as the system would. */
    static <A extends Activity> A open(Class<A> type) {
        return AppDriver.open(started(type));
    }

    /** Types into the app's floating editor (the next one it opened) and submits. */
    static void typeInEditor(String text) {
        FloatEditorDialog editor = open(FloatEditorDialog.class);
        ((EditText) editor.findViewById(com.obneno.app.lib_base.R.id.et_content)).setText(text);
        tap(editor.findViewById(com.obneno.app.lib_base.R.id.btn_submit));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets real time pass (the app's click guards and Rx timers run on it) with the main looper kept turning. */
    static void pass(Duration time) {
        long end = System.nanoTime() + time.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        AppDriver.tap(view);
    }
}
