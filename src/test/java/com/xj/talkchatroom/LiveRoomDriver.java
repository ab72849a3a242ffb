package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.fragment.LivingFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import standin.RestServer;
import standin.WsServer;

/**
 * The voice rooms as a signed-in user meets them: the REST and websocket stand-ins on this machine with the app pointed
 * at them, the app started from its launcher (the main screen and its party tab), the screens and windows it opens
 * next, the app's own websocket in a room, and other members of the room (AppDriver.member).
 */
public final class LiveRoomDriver {
    public final AppDriver app;
    public final RestServer server;
    public final WsServer ws;

    public LiveRoomDriver(String seed) throws IOException {
        app = new AppDriver(seed);
        server = app.server;
        ws = app.socketServer();
    }

    public void stop() {
        app.stop();
    }

    /**
     * Someone who agreed to the terms opens room roomId as user uid by its id (LoadRoominfoActivity, as a tap on a room
     * in the party tab does): the screen the room's mode shows, the LivingFragment's child of that type.
     */
    public <F extends Fragment> F enter(int uid, String token, String roomId, Class<F> screen) {
        AppDriver.agreedToTheTerms();
        app.signIn(uid, token);
        LoadRoominfoActivity.startWithRoomId(AppDriver.app(), roomId);
        AppDriver.openStarted(LoadRoominfoActivity.class);
        FragmentActivity room = AppDriver.open(await(AppDriver::nextStarted));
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

    /**
     * The signed-in user (on the main screen) opens room roomId by its id as a tap on it in a list does: the room
     * screen, once its title shows the room's name (its detail is in).
     */
    public static com.xj.talkchatroom.activity.NewLivingActivity openRoom(int roomId, String name) {
        com.evroro.basedata.utils.router.AppRouter.openPrivateRoom(AppDriver.app(), roomId);
        AppDriver.openStarted(LoadRoominfoActivity.class);
        com.xj.talkchatroom.activity.NewLivingActivity room = AppDriver.openStarted(com.xj.talkchatroom.activity.NewLivingActivity.class);
        await(() -> {
            View title = find(room.getWindow().getDecorView(), R.id.tv_room_title, View::isShown);
            return title != null && name.contentEquals(((TextView) title).getText());
        });
        return room;
    }

    /**
     * The screen draws its frames for a while (the host draws none by itself): what moves on them runs, such as the
     * room drawer sliding in.
     */
    static void drawFrames(View root, java.time.Duration time) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (long end = System.nanoTime() + time.toNanos(); System.nanoTime() < end; ) {
            AppDriver.pass(java.time.Duration.ofMillis(16));
            root.draw(canvas);
        }
        AppDriver.idle();
    }

    /** The room's settings (its settings button), then the row of the settings sheet with this name. */
    static void roomSetting(Activity room, String item) {
        AppDriver.tapShown(await(() -> find(room.getWindow().getDecorView(), R.id.iv_room_setting, View::isShown)));
        AppDriver.tapShown(await(() -> rowWithText(R.id.rv_settings, item)));
    }

    /** The room's 派对管理 page, opened by its host (on seat 0) from its settings, once it shows the room's detail. */
    static View partyManagement(Activity room, String host) {
        await(() -> showsPart(find(room.getWindow().getDecorView(), R.id.rv_room_broadcasters, View::isShown), host));
        roomSetting(room, "派对管理");
        View page = await(() -> find(room.getWindow().getDecorView(), R.id.rl_room_name, View::isShown));
        await(() -> ((TextView) find(room.getWindow().getDecorView(), R.id.tv_name_v, v -> true)).length() > 0);
        return (View) page.getParent();
    }

    /** The app's websocket, signed in as uid, in the room (as the room screen joins it). */
    void joinSocket(long uid, Object roomId) {
        SocketConnector.Companion.get().startConnected();
        await(() -> ws.connected(uid));
        SocketConnector.Companion.get().changeRoom(WsServer.roomKey(roomId));
        await(() -> ws.members(WsServer.roomKey(roomId)).contains(uid));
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
        AppDriver.agreedToTheTerms();
        app.signIn(userId, token);
        return AppDriver.launch();
    }

    /** The party tab (T1) of the main screen, shown. */
    static Fragment partyTab(Activity main) {
        ViewPager tabs = main.findViewById(com.alrorix.forest.R.id.vp_main);
        tabs.setCurrentItem(1);
        AppDriver.idle();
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

    /** The first row, in the shown lists with this id under root, that shows the text; once shown (AppDriver.row). */
    static View row(View root, int listId, String text) {
        return AppDriver.row(root, listId, text);
    }

    /** The first view with this id under root that passes the test, or null. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View root, int id, Predicate<View> test) {
        if (root.getId() == id && test.test(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), id, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The TextView under the root (looked up anew each time) that shows just this text, once laid out. */
    static TextView laidOutText(java.util.function.Supplier<View> root, String text) {
        return await(() -> {
            View r = root.get();
            TextView t = r == null ? null : AppDriver.textView(r, text);
            return t != null && t.isShown() && t.getWidth() > 0 ? t : null;
        });
    }

    /** Once the screen is laid out: fails where a word of an icon (pairs of icon id and word) shows while the icon does not. */
    public static void assertNoWordWithoutIcon(View root, Object... iconsAndWords) {
        await(() -> root.getWidth() > 0 && !root.isLayoutRequested());
        for (int i = 0; i < iconsAndWords.length; i += 2) {
            TextView word = AppDriver.textView(root, (String) iconsAndWords[i + 1]);
            boolean stands = word != null && word.isShown() && word.getWidth() > 0 && word.getHeight() > 0;
            assertTrue(iconsAndWords[i + 1] + " stands without its icon", !stands || root.findViewById((Integer) iconsAndWords[i]).isShown());
        }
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

    /** Types into the app's floating editor (the next one it opened) and submits. */
    static void typeInEditor(String text) {
        FloatEditorDialog editor = AppDriver.openStarted(FloatEditorDialog.class);
        ((EditText) editor.findViewById(com.obneno.app.lib_base.R.id.et_content)).setText(text);
        AppDriver.tapShown(editor.findViewById(com.obneno.app.lib_base.R.id.btn_submit));
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * The shown view with this id in the app's windows, newest window first (a BasePopupWindow has its own window,
     * whose root does not find its views by id, so the trees are walked here), or null.
     */
    public static View inWindows(int id) {
        for (View root : roots()) {
            View found = find(root, id, View::isShown);
            if (found != null) return found;
        }
        return null;
    }

    /** A view group of a shown window that finds the view with this id (the view's parent), or null. */
    static View windowWith(int id) {
        for (View root : roots()) {
            View found = root.isShown() ? find(root, id, v -> true) : null;
            if (found != null) return found.getParent() instanceof View ? (View) found.getParent() : found;
        }
        return null;
    }

    /** The row of a shown list (by its id, in any window) that shows this text, or null. */
    static View rowWithText(int listId, String text) {
        for (View root : roots()) {
            View found = AppDriver.rowNow(root, listId, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The root views of the app's windows, newest first. */
    @SuppressWarnings("unchecked")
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
}
