/*
 * Drives the six/ten-player lobby as signed-in user 7 against a seeded REST server. The test opens
 * the mode-1 lobby through the app's router and checks the statistics that follow from the seed.
 * It then opens the level details popup, turns on the push appointment, and finally starts
 * watching a room. The steps must run in this order because each one waits on state the one before
 * left behind: the details popup has to close before the setting button is used, and the
 * appointment has to reach the server before its label is checked.
 */
package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.popupOf;
import static com.alrorix.forest.AppDriver.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alrorix.forest.AppDriver;

import com.evroro.basedata.utils.router.AppRouter;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 38: the six/ten-player lobby shows the player's game statistics and, under 等级, her experience details; the push appointment is set there, and a
 * running game of the lobby's mode can be watched.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyTest {
    private GameLobbyDriver driver;

    @Before
    public void setUp() throws Exception {
        // The seed ties the checks together: user 7 has 250 exp, 120 credit and two of item 5;
        // three of the four game records include user 7; and of the three rooms only 100003 is
        // mode 1 without a password.
        driver = new GameLobbyDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\","
                + "\"joker\":{\"exp\":250,\"credit\":120,\"king_level\":2,\"appointment\":0}},{\"user_id\":8,\"nickname\":\"Bob\"}],"
                + "\"experience_items\":[{\"content\":\"双倍经验卡\",\"productId\":5}],\"bag\":[{\"id\":5,\"user_id\":7,\"count\":2}],"
                + "\"joker_levels\":[{\"level\":1,\"exp\":0},{\"level\":2,\"exp\":100},{\"level\":3,\"exp\":200},{\"level\":4,\"exp\":400}],"
                + "\"game_records\":["
                + "{\"room_id\":\"51\",\"mode\":1,\"created_at\":\"2024-05-01 20:00\",\"players\":[{\"user_id\":7,\"idx\":1},{\"user_id\":8,\"idx\":2}]},"
                + "{\"room_id\":\"52\",\"mode\":1,\"created_at\":\"2024-05-02 20:00\",\"players\":[{\"user_id\":7,\"idx\":3}]},"
                + "{\"room_id\":\"53\",\"mode\":4,\"created_at\":\"2024-05-03 20:00\",\"players\":[{\"user_id\":7,\"idx\":5}]},"
                + "{\"room_id\":\"54\",\"mode\":2,\"created_at\":\"2024-05-04 20:00\",\"players\":[{\"user_id\":8,\"idx\":1}]}],"
                + "\"game_rooms\":[{\"room_id\":100001,\"mode\":1,\"season\":0,\"password\":\"1234\"},"
                + "{\"room_id\":100002,\"mode\":2,\"season\":0,\"password\":\"\"},{\"room_id\":100003,\"mode\":1,\"season\":0,\"password\":\"\"}]}");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void lobbyShowsTheStatisticsAndKeepsTheAppointment() {
        AppRouter.openSixOrTenGame(1);
        SixOrTenGameMatchActivity lobby = AppDriver.openNext(SixOrTenGameMatchActivity.class);

        // Waiting for the seeded credit of 120 shows that the lobby has loaded the user's data
        // before the other fields are read.
        awaitText(lobby.findViewById(R.id.game_cred_tv), "120");
        // three games of the user's own, one of them in the eleven-seat team mode
        assertEquals("3", text(lobby, R.id.match_game_count));
        // With the seeded joker_levels, 250 exp is past the level-3 threshold of 200 and short of
        // the level-4 one of 400, hence 3.
        assertEquals("3", text(lobby, R.id.match_level_tv));
        assertEquals("2", text(lobby, R.id.match_game_win_count));

        tapShown(lobby.findViewById(R.id.detail_level_tv));
        BasePopupView details = await(() -> popupOf(lobby));
        assertEquals("经验值: 250", ((TextView) details.findViewById(R.id.pop_exp_tv)).getText().toString());
        // The text reflects the bag's count of 2 for item 5, the only experience item in the seed.
        await(() -> AppDriver.textView(details, "暂未使用，剩余2张"));
        tapShown(details.findViewById(R.id.exp_close_icon));
        // The details popup must be gone, so that the popupOf call below finds the appointment
        // popup and not this one.
        await(() -> popupOf(lobby) == null);
        TextView setting = lobby.findViewById(R.id.match_setting_tv);
        assertEquals("预约", setting.getText().toString());

        tapShown(setting);
        BasePopupView pop = await(() -> popupOf(lobby));
        // the switch reports its new state to its own listener (no click listener)
        View toggle = pop.findViewById(R.id.switch_push_btn);
        assertTrue(toggle.isShown());
        toggle.performClick();
        // The toggle only counts once user 7's joker.appointment on the server reads 1.
        await(() -> driver.user(7).getAsJsonObject("joker").get("appointment").getAsInt() == 1);
        // the lobby takes the new setting from the server
        awaitText(setting, "已预约");

        // watching: a random open game of the lobby's mode is loaded
        tapShown(lobby.findViewById(R.id.game_watch_click));
        Intent watch = await(AppDriver::nextStarted);
        assertEquals(GameLoadActivity.class.getName(), watch.getComponent().getClassName());
        // The lobby was opened with mode 1, and 100001 is mode 1 but has a password while 100002
        // is mode 2. That leaves 100003 as the only room that qualifies.
        assertEquals("100003", watch.getStringExtra("roomId"));
    }

    /**
     * Reads the text of a lobby view by id; a view of another type fails the cast.
     */
    private static String text(SixOrTenGameMatchActivity lobby, int id) {
        return ((TextView) lobby.findViewById(id)).getText().toString();
    }
}
