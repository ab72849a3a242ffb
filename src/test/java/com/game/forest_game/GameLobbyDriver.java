package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alrorix.app_home.HomeFragment;
import com.alrorix.forest.AppDriver;
import com.alrorix.forest.ForestApplication;
import com.alrorix.forest.MainActivity;
import com.demo.base.utils.PrefsStore;
import com.demo.base.utils.ActivityStack;
import com.game.forest_game.match.FloatingMatchWindow;
import com.game.forest_game.match.MatchManager;
import com.google.gson.JsonObject;
import com.obneno.app.lib_base.socketconnect.SocketConnector;

import org.robolectric.Robolectric;

import java.io.IOException;

import standin.RestServer;
import standin.WsServer;

/**
 * The game lobby's world for the tests: the REST stand-in and the websocket stand-in (match room signals arrive
 * over it), a signed-in user who allowed the microphone, and the process-wide match state the app keeps
 * (MatchManager, the floating match window, the socket, the screen stack) reset around each test.
 */
final class GameLobbyDriver {
    final AppDriver app;
    final RestServer server;
    final WsServer ws;
    private int userId;

    GameLobbyDriver(String seedJson) throws IOException {
        // screens of earlier tests are no longer the user's current screen
        ActivityStack.finishAll();
        app = new AppDriver(seedJson);
        server = app.server;
        ws = new WsServer(server).start(0);
        System.setProperty("forest.ws", ws.url());
    }

    /**
     * A user who agreed to the terms and logged in before: the app then starts its business SDKs (as after the
     * consent at the first start) and has the session.
     */
    void signIn(int userId, String token) {
        this.userId = userId;
        new PrefsStore(AppDriver.app(), "TB_SYSTEM").putBoolean("agreeSecretProtocol", true);
        ((ForestApplication) AppDriver.app()).initBusinessSdks();
        app.signIn(userId, token);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The push socket MainActivity opens for a signed-in user, connected and authenticated. */
    void connectSocket() {
        SocketConnector.Companion.get().startConnected();
        await(() -> ws.connected(userId));
    }

    void stop() {
        ActivityStack.finishAll();
        MatchManager.getInstance().release();
        FloatingMatchWindow.getInstance().destroy();
        SocketConnector.Companion.get().finish();
        ws.stop();
        System.clearProperty("forest.ws");
        app.stop();
    }

    JsonObject user(int id) {
        return server.find("users", "user_id", String.valueOf(id));
    }

    /** MainActivity as the splash screen opens it, and the fragment of its first tab (the home tab). */
    static HomeFragment openHome() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) return (HomeFragment) f;
            }
            return null;
        });
    }

    /** Opens the screen of the next Activity the app started, after checking that it is the one expected. */
    static <A extends Activity> A openNext(Class<A> expected) {
        Intent next = await(AppDriver::nextStarted);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }
}
