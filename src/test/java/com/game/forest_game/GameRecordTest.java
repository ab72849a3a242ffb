/*
 * Opens the game history as user 7 from a seeded REST server and checks the list, one game's
 * ranking, and its round record, first for every player and then filtered to seat 2. Two of the
 * three seeded records include user 7, and the one with rounds is the newer, so it heads the list
 * and is the one opened. The round record lives in a child list fragment that is swapped when a
 * seat is picked. For that reason rowsOf and fragmentOf search the fragment managers afresh on
 * each call instead of holding a reference.
 */
package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.demo.base.router.RouteNavigator;
import com.game.forest_game.activity.GameRecordActivity;
import com.game.forest_game.activity.GameRecordDetailActivity;
import com.game.forest_game.fragment.recorddetail.GameOverItemDetailRecordFragment;
import com.game.forest_game.fragment.recorddetail.RecordDetailListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 44: the game history from the mine tab. The list shows the player's games, newest first; a game opens its
 * final ranking and the round by round record, for everyone or for one player picked in the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRecordTest {
    private GameLobbyDriver driver;

    @Before
    public void setUp() throws Exception {
        String players = "\"players\":[{\"user_id\":7,\"idx\":1,\"rank\":2,\"hp\":4,\"score\":30},"
                + "{\"user_id\":8,\"idx\":2,\"rank\":1,\"hp\":9,\"score\":50},{\"user_id\":9,\"idx\":3,\"rank\":3,\"hp\":0,\"score\":10}]";
        // The same attack extras are shared by both attacks, so the two differ only in their hp
        // values and seats.
        String attack = "\"attackedAvatar\":\"\",\"attackerAvatar\":\"\",\"skillList\":[],\"killInfo\":\"\"";
        // Record 63 holds only user 8, so the list shows records 61 and 62. Record 62 has one
        // auction in round 1 and two attacks in round 2.
        driver = new GameLobbyDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},"
                + "{\"user_id\":8,\"nickname\":\"Bob\"},{\"user_id\":9,\"nickname\":\"Cid\"}],"
                + "\"game_records\":["
                + "{\"room_id\":\"61\",\"mode\":1,\"created_at\":\"2024-05-01 20:00\",\"duration\":12," + players + ",\"rounds\":[]},"
                + "{\"room_id\":\"62\",\"mode\":1,\"created_at\":\"2024-05-03 21:00\",\"duration\":15," + players + ",\"rounds\":["
                + "{\"round\":1,\"type\":1,\"master\":1,\"slave\":0,\"auction\":{\"bid\":30,\"skillName\":\"火球\",\"skillImage\":\"\",\"skillBackImage\":\"\"}},"
                + "{\"round\":2,\"type\":0,\"master\":1,\"slave\":2,\"attack\":{\"attackedHp\":7,\"attackerHp\":4,\"isWin\":false," + attack + "}},"
                + "{\"round\":2,\"type\":0,\"master\":3,\"slave\":1,\"attack\":{\"attackedHp\":4,\"attackerHp\":0,\"isWin\":false," + attack + "}}]},"
                + "{\"room_id\":\"63\",\"mode\":2,\"created_at\":\"2024-05-04 21:00\",\"players\":[{\"user_id\":8,\"idx\":1}]}]}");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void historyOpensAGameWithItsRankingAndRounds() {
        RouteNavigator.navigate("/game/GameRecordActivity");
        GameRecordActivity history = AppDriver.openNext(GameRecordActivity.class);
        RecyclerView games = history.findViewById(R.id.record_rv);
        // Both the count and a bound view holder are awaited, since
        // findViewHolderForAdapterPosition gives null until the row is laid out.
        await(() -> games.getAdapter().getItemCount() == 2 && games.findViewHolderForAdapterPosition(0) != null);
        // Record 62 has the later created_at of the two, so it holds position 0.
        assertEquals("2024-05-03 21:00", text(games, 0, R.id.record_date_tv));
        // The value is user 7's hp of 4 from the players list.
        assertEquals("本局血量：4", text(games, 0, R.id.record_blood_tv));

        games.findViewHolderForAdapterPosition(0).itemView.performClick();
        GameRecordDetailActivity game = AppDriver.openNext(GameRecordDetailActivity.class);
        RecyclerView ranking = game.findViewById(R.id.record_result_rv);
        await(() -> ranking.getAdapter().getItemCount() == 3 && ranking.findViewHolderForAdapterPosition(0) != null);
        // Rank 1 belongs to user 8 in seat 2, so the first ranking row names seat 2.
        assertEquals("2号 Bob", text(ranking, 0, R.id.result_name_tv));

        GameOverItemDetailRecordFragment record = (GameOverItemDetailRecordFragment) await(() -> fragmentOf(
                game.getSupportFragmentManager().getFragments(), GameOverItemDetailRecordFragment.class));
        // the whole game: a title row for each round and kind, then the auction and the two attacks
        await(() -> rowsOf(record) == 5);
        RecyclerView seats = record.requireView().findViewById(R.id.bottom_user_rv);
        // The three players plus one more entry make 4; position 2 is the entry that asks for idx
        // 2, as the query awaited below confirms.
        await(() -> seats.getAdapter().getItemCount() == 4 && seats.findViewHolderForAdapterPosition(2) != null);

        // seat 2 took part in one attack only
        seats.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The filter goes through the server: the last GET of joker/record/detail must carry idx
        // 2.
        await(() -> driver.server.last("GET", "joker/record/detail").query.get("idx").equals("2"));
        // Seat 2 takes part only in the first round-2 attack (master 1, slave 2), so one title
        // plus that attack make 2 rows.
        await(() -> rowsOf(record) == 2);
    }

    /** The rows of the round record shown now (-1 while none is). */
    private static int rowsOf(GameOverItemDetailRecordFragment record) {
        Fragment list = fragmentOf(record.getChildFragmentManager().getFragments(), RecordDetailListFragment.class);
        // -1 stands for no list yet, so the callers' awaits keep polling instead of matching a
        // count.
        if (list == null) return -1;
        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        return rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }

    private static Fragment fragmentOf(java.util.List<Fragment> fragments, Class<? extends Fragment> type) {
        // Fragments without a view are passed over, so callers can use requireView on the result.
        for (Fragment f : fragments) if (type.isInstance(f) && f.getView() != null) return f;
        return null;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
