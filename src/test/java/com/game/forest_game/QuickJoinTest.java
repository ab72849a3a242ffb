/*
 * Checks that the home tab's two play buttons open the six/ten lobby and the ranked lobby with the
 * seeded data shown. setUp seeds user 7 with level 3 and credit 80, a season 2 competition config,
 * and two game records, one in season 2 and one in season 1.
 */
package com.game.forest_game;

import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alrorix.app_home.HomeFragment;
import com.alrorix.forest.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: the two play buttons of the home tab go through the route providers /game/joinMatchRoom and
 * /game/joinRaceMatchRoom to the six/ten-player lobby and to the ranked lobby, which shows the open season.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickJoinTest {
    private GameLobbyDriver driver;

    @Before
    public void setUp() throws Exception {
        // Only the season 2 record belongs to the open season; the season 1 record makes a count
        // of all records read 2/3 instead of the expected 1/3.
        driver = new GameLobbyDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\","
                + "\"joker\":{\"level\":3,\"credit\":80}}],"
                + "\"competition_season\":2,\"competition_config\":{\"limit\":3,\"unlock_lv\":2,\"open_time\":\"20:00-22:00\"},"
                + "\"game_records\":[{\"room_id\":\"71\",\"mode\":1,\"season\":2,\"created_at\":\"2024-05-01\",\"players\":[{\"user_id\":7,\"idx\":1}]},"
                + "{\"room_id\":\"72\",\"mode\":1,\"season\":1,\"created_at\":\"2024-04-01\",\"players\":[{\"user_id\":7,\"idx\":1}]}]}");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void homePlayButtonsOpenTheMatchLobbies() {
        HomeFragment home = AppDriver.openHome();

        tap(home.requireView().findViewById(com.alrorix.app_home.R.id.home_play_iv));
        SixOrTenGameMatchActivity lobby = AppDriver.openNext(SixOrTenGameMatchActivity.class);
        // The credit comes from the user's joker data, seeded as 80.
        awaitText(lobby.findViewById(R.id.game_cred_tv), "80");

        // The home fragment stays held, so its second button is tapped while the first lobby is
        // open.
        tap(home.requireView().findViewById(com.alrorix.app_home.R.id.home_fast_join_iv));
        GameMatchActivity ranked = AppDriver.openNext(GameMatchActivity.class);
        // one ranked game played this season, of three
        awaitText(ranked.findViewById(R.id.competion_count_tv), "1/3");
        awaitText(ranked.findViewById(R.id.gaming_open_time), "20:00-22:00");
        // The start button shows because level 3 meets the unlock level of 2.
        assertEquals(View.VISIBLE, ranked.findViewById(R.id.start_gaming_rank).getVisibility());
    }
}
