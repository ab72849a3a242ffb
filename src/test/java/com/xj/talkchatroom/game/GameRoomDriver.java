package com.xj.talkchatroom.game;

import static com.alrorix.forest.AppDriver.await;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alrorix.forest.AppDriver;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.fragment.LivingFragment;

import java.io.IOException;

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
        ws = app.socketServer();
        AppDriver.agreedToTheTerms();
    }

    void stop() {
        app.stop();
    }

    /** Opens room roomId as user uid, then the screen its mode shows: the LivingFragment's child of that type. */
    <F extends Fragment> F enter(int uid, String token, String roomId, Class<F> screen) {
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
}
