/*
 * Tests matching with strangers against a seeded lobby server. Each test calls seed first, which
 * builds the GameLobbyDriver, signs in user 7 and connects the socket, so tearDown depends on seed
 * having run. seed puts the requested number of strangers, with ids from 8 up, into match_queue
 * for one mode and season, and it writes the unlockLevel field into the competition config, so a
 * test has to set that field before seeding. The tests then tap through the six-player lobby or
 * the ranked lobby and poll the server's match_rooms and game_rooms, the MatchManager singleton's
 * stateIdle and the views on screen.
 */
package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.tapShown;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.View;
import android.widget.TextView;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.router.AppRouter;
import com.game.forest_game.match.MatchManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 39: matching with strangers. The six-player lobby makes a match room and starts matching it (the ranked lobby
 * queues one for the season); the server fills it from the strangers waiting for that mode and tells the players the
 * game room over the socket, and the game screen opens for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchQueueTest {
    private GameLobbyDriver driver;
    /**
     * Written into competition_config.unlock_lv by seed; the default of 2 is below user 7's level
     * 3, and the refusal test raises it to 4 before seeding.
     */
    private int unlockLevel = 2;

    /** The user (game level 3) and strangers waiting in the queue of a mode and season (0: no season). */
    private void seed(int strangers, int mode, int season) throws Exception {
        // User 7 has level 3 and token tok-7, the token that signIn uses below.
        StringBuilder users = new StringBuilder("{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"joker\":{\"level\":3}}");
        StringBuilder queue = new StringBuilder();
        // Strangers get ids 8 up to 7 + strangers; for example, 5 gives 8 to 12, the order that
        // the six-seat test expects after 7.
        for (int id = 8; id < 8 + strangers; id++) {
            users.append(",{\"user_id\":").append(id).append(",\"nickname\":\"P").append(id).append("\"}");
            // The comma goes only between entries, so the queue stays a valid JSON array, and zero
            // strangers give an empty one.
            queue.append(queue.length() == 0 ? "" : ",").append("{\"user_id\":").append(id)
                    .append(",\"mode\":").append(mode).append(",\"season\":").append(season).append("}");
        }
        // Season 2 is the open season with a limit of 3 games; the ranked test seeds its queue in
        // season 2 to match.
        driver = new GameLobbyDriver("{\"users\":[" + users + "],\"match_queue\":[" + queue + "],"
                + "\"competition_season\":2,\"competition_config\":{\"limit\":3,\"unlock_lv\":" + unlockLevel + "}}");
        // The socket is connected before any lobby opens, because the server reports the found
        // game room over it.
        driver.signIn(7, "tok-7");
        driver.connectSocket();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void fiveStrangersFillTheSixSeatsAndTheGameOpens() throws Exception {
        seed(5, 1, 0);
        AppRouter.openSixOrTenGame(1);
        SixOrTenGameMatchActivity lobby = AppDriver.openNext(SixOrTenGameMatchActivity.class);

        // Tapping the six-seat button makes a match room and starts matching; five strangers in
        // mode 1, season 0, fill the other seats.
        tapShown(lobby.findViewById(R.id.six_iv));
        // Waits for the intent of the next started activity, which must be the game screen.
        Intent game = await(AppDriver::nextStarted);

        assertEquals(ForestGameActivity.class.getName(), game.getComponent().getClassName());
        JsonObject room = driver.server.collection("game_rooms").get(0).getAsJsonObject();
        // The players list holds the user first, then the strangers in id order.
        assertEquals("[\"7\",\"8\",\"9\",\"10\",\"11\",\"12\"]", room.get("players").toString());
        assertEquals(room.get("room_id").getAsString(), game.getStringExtra("roomId"));
        // The default of 0 is returned when the extra is missing, so reading 1 proves that the
        // mode was passed.
        assertEquals(1, game.getIntExtra("mode", 0));
        // with the game found the user leaves the match room
        await(() -> driver.server.collection("match_rooms").size() == 1
                && driver.server.collection("match_rooms").get(0).getAsJsonObject().getAsJsonArray("users").size() == 5);
    }

    @Test
    public void tooFewStrangersKeepTheRoomMatchingUntilTheUserStops() throws Exception {
        // Three strangers plus the user make four, too few for six seats, so the room keeps
        // matching.
        seed(3, 1, 0);
        SixOrTenGameMatchActivity lobby = openSixLobby();
        JsonObject room = matchingRoom();
        // stateIdle reads 1 while the room is matching and 2 after the user stops, as the end of
        // this test checks.
        assertEquals(1, MatchManager.getInstance().stateIdle);
        assertEquals(View.VISIBLE, lobby.findViewById(R.id.start_match_rl).getVisibility());
        // the server said matching started: the lobby counts the time
        TextView clock = lobby.findViewById(R.id.start_match_tv);
        // The clock text has two digits, a colon and two more digits, so it proves the timer is
        // running rather than a fixed time.
        await(() -> clock.getText().toString().matches("匹配中 \\d\\d:\\d\\d"));

        // Tapping the matching bar stops the match; the server then sets the room back to idle.
        tapShown(lobby.findViewById(R.id.start_match_rl));
        // room is the object read earlier from the server's collection, so this wait relies on the
        // server changing that object rather than replacing it.
        await(() -> "idle".equals(room.get("state").getAsString()));
        await(() -> lobby.findViewById(R.id.start_match_rl).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, lobby.findViewById(R.id.game_match_center_mode).getVisibility());
        assertEquals(2, MatchManager.getInstance().stateIdle);
        // Stopping never produced a game room.
        assertEquals(0, driver.server.collection("game_rooms").size());
    }

    @Test
    public void backWhileMatchingKeepsTheMatchInTheFloatingWindowWhoseCancelLeavesIt() throws Exception {
        seed(3, 1, 0);
        // Granting overlay permission lets the lobby add its floating window.
        ShadowSettings.setCanDrawOverlays(true);
        SixOrTenGameMatchActivity lobby = openSixLobby();
        JsonObject room = matchingRoom();

        // the back key minimises the match to its window over the app
        lobby.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A down and an up event together make one full press of the back key.
        lobby.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The floating window is not in the activity's view tree, so it is found among the views
        // the window manager holds, by the small_mode_iv inside it.
        WindowManager windows = (WindowManager) AppDriver.app().getSystemService(Context.WINDOW_SERVICE);
        View window = await(() -> {
            for (View v : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) if (v.findViewById(R.id.small_mode_iv) != null) return v;
            return null;
        });
        // Lets pending posts run so the window's title is set before it is read.
        AppDriver.idle();
        assertEquals("6人局匹配中", ((TextView) window.findViewById(R.id.tv_room_name)).getText().toString());
        // Minimising does not stop matching on the server.
        assertEquals("matching", room.get("state").getAsString());

        // The window's close icon cancels the match and leaves the match room.
        tapShown(window.findViewById(R.id.iv_close));
        // the user was the match room's only member: leaving it closes it
        await(() -> driver.server.collection("match_rooms").size() == 0);
    }

    @Test
    public void rankedQueueFillsFromTheSeasonsStrangers() throws Exception {
        // The queue is seeded in season 2, the open competition season, so the ranked match can
        // draw from these strangers.
        seed(5, 1, 2);
        GameMatchActivity ranked = openRankedLobby();

        tapShown(ranked.findViewById(R.id.start_gaming_rank));
        Intent game = await(AppDriver::nextStarted);

        assertEquals(ForestGameActivity.class.getName(), game.getComponent().getClassName());
        JsonObject room = driver.server.collection("game_rooms").get(0).getAsJsonObject();
        // The game room carries the season of the ranked queue it came from.
        assertEquals(2, room.get("season").getAsInt());
        assertEquals(6, room.getAsJsonArray("players").size());
        assertEquals(room.get("room_id").getAsString(), game.getStringExtra("roomId"));
    }

    @Test
    public void rankedQueueRefusesAPlayerBelowTheUnlockLevel() throws Exception {
        // Set before seed, which copies the level into the config; user 7's level 3 is now below
        // it.
        unlockLevel = 4;
        seed(5, 1, 2);
        GameMatchActivity ranked = openRankedLobby();

        tapShown(ranked.findViewById(R.id.start_gaming_rank));
        await(() -> "等级达到4级才能参加排位赛".equals(AppDriver.latestToast()));
        // After the refusal the manager is back at the same idle value as after a stopped match.
        await(() -> MatchManager.getInstance().stateIdle == 2);
        assertEquals(View.GONE, ranked.findViewById(R.id.start_match_rl).getVisibility());
        // No match room is made for a refused player.
        assertEquals(0, driver.server.collection("match_rooms").size());
    }

    /** The ranked lobby, in its first mode (six seats). */
    /** The six-player lobby as the home tab opens it, with 6人局 tapped. */
    private static SixOrTenGameMatchActivity openSixLobby() {
        AppRouter.openSixOrTenGame(1);
        SixOrTenGameMatchActivity lobby = AppDriver.openNext(SixOrTenGameMatchActivity.class);
        // Tapping the six-seat button starts matching; callers then wait for it with matchingRoom.
        tapShown(lobby.findViewById(R.id.six_iv));
        return lobby;
    }

    /** The server's match room once it is matching. */
    private JsonObject matchingRoom() {
        // await keeps polling while the lambda returns null, so this ends only when a first match
        // room exists and its state is "matching"; only index 0 is read.
        return await(() -> {
            if (driver.server.collection("match_rooms").size() == 0) return null;
            JsonObject r = driver.server.collection("match_rooms").get(0).getAsJsonObject();
            return "matching".equals(r.get("state").getAsString()) ? r : null;
        });
    }

    private static GameMatchActivity openRankedLobby() {
        // Built directly with setup, which takes the activity through create, start and resume,
        // instead of going through the router.
        GameMatchActivity ranked = Robolectric.buildActivity(GameMatchActivity.class).setup().get();
        // Waits for the start button to show before any test taps it.
        await(() -> ranked.findViewById(R.id.start_gaming_rank).getVisibility() == View.VISIBLE);
        return ranked;
    }
}
