package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.obneno.app.lib_base.socketconnect.SocketConnector;

import java.io.IOException;

import standin.RestServer;
import standin.WsServer;

/**
 * The game lobby's world for the tests: the REST stand-in and the websocket stand-in (match room signals arrive
 * over it), a signed-in user who allowed the microphone; the process-wide match state the app keeps (MatchManager,
 * the floating match window, the socket) lets go when the run stops (AppDriver.stop).
 */
final class GameLobbyDriver {
    final AppDriver app;
    final RestServer server;
    final WsServer ws;
    private int userId;

    GameLobbyDriver(String seedJson) throws IOException {
        app = new AppDriver(seedJson);
        server = app.server;
        ws = app.socketServer();
    }

    /**
     * A user who agreed to the terms and logged in before: the app then starts its business SDKs (as after the
     * consent at the first start) and has the session.
     */
    void signIn(int userId, String token) {
        this.userId = userId;
        AppDriver.agreedToTheTerms();
        app.signIn(userId, token);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The push socket MainActivity opens for a signed-in user, connected and authenticated. */
    void connectSocket() {
        SocketConnector.Companion.get().startConnected();
        await(() -> ws.connected(userId));
    }

    void stop() {
        app.stop();
    }

    JsonObject user(int id) {
        return server.find("users", "user_id", String.valueOf(id));
    }
}
