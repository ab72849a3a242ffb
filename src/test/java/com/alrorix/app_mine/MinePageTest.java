/*
 * Opens the mine tab for a user with level, heat, wallet and follow data and compares each number
 * shown with the fixture. It then uses the 等级 tile to reach the level page and checks the
 * experience missing to the next level.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alrorix.app_mine.activity.UserLevelActivity;
import com.alrorix.forest.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 73: the mine tab shows one's wallet, level and counts from the server, and its function grid opens its pages. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    /**
     * Users 8 and 9 follow user 7, which gives 2 fans; user 7 follows user 8, which gives 1
     * follow.
     */
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "level": 5, "exp": 1240, "heat": 75, "cent": 520,
                        "diamond": 30},
                       {"user_id": 8, "nickname": "Bob"}, {"user_id": 9, "nickname": "Cid"}],
             "user_levels": [{"level": 5, "exp": 1000}, {"level": 6, "exp": 1600}],
             "follows": [{"from": 8, "to": 7}, {"from": 9, "to": 7}, {"from": 7, "to": 8}]}""");

    @Test
    public void theWalletLevelAndCountsShowAndTheLevelTileOpensTheLevelPage() {
        NewMineFragment mine = MineDriver.openMineTab();
        // Awaits the name so that the profile has arrived before the other fields are read.
        awaitText(mine.requireView().findViewById(R.id.mine_name), "Ann");
        assertEquals("ID: 7", text(mine, R.id.mine_id));
        assertEquals("5", text(mine, R.id.mine_level_tv));
        assertEquals("75", text(mine, R.id.mine_popular_tv));
        assertEquals("2", text(mine, R.id.mine_fans_tv));
        assertEquals("1", text(mine, R.id.mine_follow_tv));
        // The gold value is awaited on its own rather than read together with the profile.
        awaitText(mine.requireView().findViewById(R.id.mine_gold_value), "520");
        assertEquals("30", text(mine, R.id.mine_diamond_value));

        MineDriver.tapTile(mine, "等级");
        AppDriver.awaitStarted(UserLevelActivity.class);
    }

    @Test
    public void theLevelPageNamesTheNextLevelAndTheExperienceStillMissing() {
        UserLevelActivity level = MineDriver.openTile("等级", UserLevelActivity.class);
        awaitText(level.findViewById(R.id.level_tv), "Lv.5");
        // 1600 − 1240 = 360 experience still missing to level 6.
        assertEquals("距离Lv.6还差 360 经验", ((TextView) level.findViewById(R.id.exp_bottom_tv)).getText().toString());
    }

    /**
     * Text of the view with that id under the mine tab's root view.
     */
    private static String text(NewMineFragment mine, int id) {
        return ((TextView) mine.requireView().findViewById(id)).getText().toString();
    }
}
