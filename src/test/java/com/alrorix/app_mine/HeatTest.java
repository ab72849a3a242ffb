/*
 * Builds the heat page directly and checks the title already reached and the heat still missing to
 * the next one. It then claims a reward of a reached level and follows the title bar's 热度榜 link to
 * the ranking screen.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.activity.UserHotRankListActivity;
import com.alrorix.app_mine.activity.UserHotActivity;
import com.alrorix.forest.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 79: the heat page names the next title and the heat still missing; a reached level's reward is claimed; its title
 * bar's 热度榜 opens the heat ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class HeatTest {
    /**
     * User 7 has 75 heat: level 1, at 50, is reached, and level 2, at 100, is not.
     */
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "heat": 75}],
             "heat_levels": [{"level": 1, "heat": 50, "title": "小有名气", "rewards": [{"icon": "", "name": "头像框"}]},
                             {"level": 2, "heat": 100, "title": "人气新星", "rewards": [{"icon": "", "name": "座驾"}]}]}""");

    @Test
    public void theNextTitleIsNamedAndAReachedRewardIsClaimed() {
        UserHotActivity heat = Robolectric.buildActivity(UserHotActivity.class).setup().get();
        // 100 − 75 = 25; the text is awaited rather than read at once.
        await(() -> "距离人气新星还差 25 热度".contentEquals(((TextView) heat.findViewById(R.id.hot_seek_tv)).getText()));
        assertEquals("小有名气", ((TextView) heat.findViewById(R.id.hot_tag_tv)).getText().toString());

        RecyclerView rewards = heat.findViewById(R.id.hot_reward_rv);
        AppDriver.tapShown(AppDriver.rowAt(rewards, 0));
        // The claim is awaited by the size of heat_rewards; its record names level 1, the level of
        // the reward row tapped.
        await(() -> driver.server.collection("heat_rewards").size() == 1);
        assertEquals(1, driver.server.collection("heat_rewards").get(0).getAsJsonObject().get("level").getAsInt());

        AppDriver.tapShown(AppDriver.textView(heat.findViewById(R.id.common_title), "热度榜"));
        AppDriver.awaitStarted(UserHotRankListActivity.class);
    }
}
