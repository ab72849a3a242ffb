/*
 * Runs whole games against the test game server and checks what the app shows at the end, and when
 * the game is shrunk to a floating window. In the first test every phase gets a short timing and
 * the bots play through autoPlay. After the owner starts, the game runs by itself until the server
 * holds a final result. The app's podium, ranking, like and follow are then compared with the
 * server's room and the REST server's follows. The second test enters a new room, moves it into
 * the overlay window through the settings dialog, and taps that window to reopen the same room.
 */
package com.game.forest_game;

import static com.game.forest_game.GameRoomDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alrorix.forest.AppDriver;
import com.alrorix.forest.Room;
import com.game.forest_game.fragment.GameFinalFragment;
import com.game.forest_game.fragment.GameOverItemFinalFragment;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import standin.game.GameRoom;

/** Job 43: the end of a game: the ranking, a like for a player, following one; a game kept in its small window. */
@RunWith(RobolectricTestRunner.class)
public class GameResultTest {
    private GameRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new GameRoomDriver("{" + GameRoomDriver.USERS + "}");
        driver.game.timing.role = 6;
        driver.game.timing.deal = 1;
        driver.game.timing.swap = 1;
        // With every timed phase short, the game reaches its end without the test driving any
        // turn.
        driver.game.timing.discuss = 1;
        driver.game.timing.attackTurn = 1;
        driver.game.timing.preAuction = 1;
        driver.game.timing.auction = 1;
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aFinishedGameShowsTheRankingAndLikesAndFollowsReachTheServer() {
        ForestGameActivity game = driver.fullRoom();
        String roomId = game.getRoomId();
        // autoPlay starts before the game does, so the bots answer each attack turn, discussion
        // and auction preview as it comes.
        driver.autoPlay(roomId, driver.bots);
        AppDriver.tapShown(game.findViewById(R.id.prepare_iv));

        GameRoom room = driver.game.room(roomId);
        Room.CAFinalResult result = await(() -> room.finalResult);
        // the podium comes first; a tap on it shows the results
        AppDriver.tapShown(await(() -> {
            Fragment f = game.getSupportFragmentManager().findFragmentByTag("GameFinalFragment");
            // The podium counts only when it is on screen, so the tap lands on a visible view.
            View podium = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.game_over_first_scene);
            return podium != null && podium.isShown() ? podium : null;
        }));
        GameOverItemFinalFragment ranking = await(() -> {
            Fragment f = game.getSupportFragmentManager().findFragmentByTag("GameFinalFragment");
            if (!(f instanceof GameFinalFragment) || !f.isAdded()) return null;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // A child fragment is taken only once its list has rows, since it can be added
                // before its data arrives.
                if (c instanceof GameOverItemFinalFragment && c.getView() != null && !rows((GameOverItemFinalFragment) c).getData().isEmpty()) {
                    return (GameOverItemFinalFragment) c;
                }
            }
            return null;
        });
        List<String> shown = new ArrayList<>();
        for (Object o : rows(ranking).getData()) shown.add(((Room.FinalResultUser) o).getUserId());
        List<String> ranked = new ArrayList<>();
        for (Room.FinalResultUser u : result.getResultListList()) ranked.add(u.getUserId());
        // The app must list the same users, in the same order, as the server's final result.
        assertEquals(ranked, shown);

        // like and follow the first other player of the ranking
        int row = shown.get(0).equals("7") ? 1 : 0;
        Room.FinalResultUser other = result.getResultList(row);
        AppDriver.tapShown(await(() -> rows(ranking).getViewByPosition(row, R.id.game_over_zan_rl)));
        // A like is stored on the server room under the liked player's seat, and must list user 7
        // among those who liked.
        await(() -> room.likes.getOrDefault(other.getIdx(), List.of()).contains("7"));
        View follow = rows(ranking).getViewByPosition(row, R.id.game_over_add_rl);
        AppDriver.tapShown(follow);
        await(() -> {
            // A follow counts once the REST server's follows collection has an entry from 7 to the
            // other player's user id.
            for (JsonElement e : driver.server.collection("follows")) {
                com.google.gson.JsonObject f = e.getAsJsonObject();
                if (f.has("from") && f.get("from").getAsString().equals("7") && f.get("to").getAsString().equals(other.getUserId())) return true;
            }
            return false;
        });
        // once the app has the answer, the followed player's row offers the plain like
        await(() -> rows(ranking).getViewByPosition(row, R.id.rank_zan_rl).isShown());
    }

    @Test
    public void theGameKeptInItsSmallWindowOpensAgainOnATap() {
        // Allowing overlays lets the app place its small window on the WindowManager.
        ShadowSettings.setCanDrawOverlays(true);
        // A null room id with mode 1 and an empty password opens a new room for the app's user, as
        // fullRoom does.
        ForestGameActivity game = driver.enter(null, 1, "");
        String roomId = game.getRoomId();

        AppDriver.tapShown(game.findViewById(R.id.game_setting_iv));
        AppDriver.tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.small_game_tv));
        // Moving to the small window finishes the game screen.
        assertTrue(game.isFinishing());
        WindowManager windows = (WindowManager) AppDriver.app().getSystemService(Context.WINDOW_SERVICE);
        View window = await(() -> {
            // The small window is picked out from all views on the WindowManager by the user list
            // it contains.
            for (View v : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) if (v.findViewById(R.id.small_user_rv) != null) return v;
            return null;
        });
        assertEquals("6人局等待中", ((TextView) window.findViewById(R.id.tv_room_name)).getText().toString());

        // a short touch on the window opens the room again
        long t = SystemClock.uptimeMillis();
        // A down and an up 20 ms apart at the same point make a short tap on the window.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent again = AppDriver.awaitStarted(ForestGameActivity.class);
        assertEquals(roomId, again.getStringExtra("roomId"));
    }

    /**
     * The adapter holds Room.FinalResultUser items, which the first test casts each row to.
     */
    private static com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows(GameOverItemFinalFragment f) {
        return (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) f.requireView().findViewById(R.id.item_final_rv)).getAdapter();
    }
}
