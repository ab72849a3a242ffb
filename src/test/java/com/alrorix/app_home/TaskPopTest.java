/*
 * Robolectric tests for the home tab's task pop, which the home fragment adds under the tag
 * HomeTaskPop. The seed gives user 7 100 cent, two sign-in days, one daily task worth 20 that is
 * done but not claimed, and newcomer tasks for days 1 and 2 with novice_days 2, of which task 21
 * is done but not claimed. The first test signs in, claims the daily task, and closes the pop to
 * see the home hint cleared. The second test claims a newcomer task and spends the points on the
 * one reward. Each step is checked both on screen and in the fake server's records.
 */
package com.alrorix.app_home;

import static com.alrorix.app_home.HomeDriver.shown;
import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.fragment.NewUserFragment;
import com.alrorix.app_home.fragment.TaskPopFragment;
import com.alrorix.app_home.fragment.TaskSignFragment;
import com.alrorix.app_home.pop.HomeTaskPop;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the task pop of the home tab: signing in for the day, claiming a daily task, the newcomer tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskPopTest {
    private HomeDriver driver;

    @Before
    public void setUp() throws Exception {
        // Gold goes 100, then 110 after day 0's sign-in reward of 10, then 130 after the daily
        // task's 20. The one reward costs 30 points, exactly the score of task 21.
        driver = new HomeDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "cent": 100, "novice_days": 2}],
                 "sign_days": [{"days": 0, "gold": 10, "list": [{"content": "金币x10", "image": ""}]},
                               {"days": 1, "gold": 20, "list": [{"content": "金币x20", "image": ""}]}],
                 "tasks": [{"id": 1, "type": 1, "title": "登录一次", "gold": 20, "reward_content": "x20"}],
                 "task_progress": [{"user_id": 7, "task_id": 1, "is_done": 1, "is_reward": 0}],
                 "novice": {"tasks": [{"id": 11, "days": 1, "title": "完善资料", "content": "", "score": 10},
                                      {"id": 21, "days": 2, "title": "玩一局", "content": "", "score": 30},
                                      {"id": 22, "days": 2, "title": "加个好友", "content": "", "score": 30}],
                            "scores": [{"id": 1, "name": "头像框", "image": "", "score": 30}]},
                 "novice_progress": [{"user_id": 7, "task_id": 21, "is_done": 1, "is_reward": 0}]}""");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void signingInAndClaimingADailyTaskAddGoldAndClearTheHint() {
        HomeFragment home = AppDriver.openHome();
        // The pop appears by itself when home opens, so the test waits for the fragment with that
        // tag.
        HomeTaskPop pop = await(() -> (HomeTaskPop) home.getChildFragmentManager().findFragmentByTag("HomeTaskPop"));
        TaskSignFragment sign = shown(pop.getChildFragmentManager(), TaskSignFragment.class);
        TextView gold = sign.requireView().findViewById(R.id.gold_tv);
        awaitText(gold, "100");
        RecyclerView days = sign.requireView().findViewById(R.id.task_pop_rv);
        await(() -> days.getAdapter().getItemCount() == 2);

        // Row 0 is day 0, whose sign-in reward is 10 gold.
        HomeDriver.tapRow(days, 0); // today is the first day
        awaitText(gold, "110");
        // The server stores one record in signs, and the day's row then turns is_reward to 1.
        assertEquals(1, driver.server.collection("signs").size());
        await(() -> sign.getSignAdapter().getItem(0).is_reward() == 1);

        // Switching tabs replaces the sign page with the daily task page in the pop's child
        // fragment manager.
        AppDriver.tapShown(pop.requireView().findViewById(R.id.task_tab_daily_tv));
        TaskPopFragment daily = shown(pop.getChildFragmentManager(), TaskPopFragment.class);
        RecyclerView tasks = daily.requireView().findViewById(R.id.task_pop_rv);
        await(() -> tasks.getAdapter().getItemCount() == 1);
        // task_get_tv claims task 1, which task_progress marks as done but not claimed.
        HomeDriver.tapInRow(tasks, 0, R.id.task_get_tv);
        // The daily page has its own gold_tv, which must show 110 + 20.
        awaitText(daily.requireView().findViewById(R.id.gold_tv), "130");
        assertEquals(130, user().get("cent").getAsInt());
        // Once claimed, the row shows task_done_tv.
        await(() -> tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_done_tv).getVisibility() == View.VISIBLE);

        // closing the pop reloads the hints: nothing is left to do today
        pop.dismiss();
        // The condition holds once the hint image is either gone or invisible.
        await(() -> home.requireView().findViewById(R.id.task_tip_iv).getVisibility() != View.VISIBLE);
    }

    @Test
    public void newcomerTaskPointsExchangeForAReward() {
        HomeFragment home = AppDriver.openHome();
        HomeTaskPop pop = await(() -> (HomeTaskPop) home.getChildFragmentManager().findFragmentByTag("HomeTaskPop"));
        // The test waits for the newcomer tab's container to become visible before tapping the
        // text inside it.
        await(() -> pop.requireView().findViewById(R.id.task_tab_new_rl).getVisibility() == View.VISIBLE);
        AppDriver.tapShown(pop.requireView().findViewById(R.id.task_tab_new_tv));
        NewUserFragment newcomer = shown(pop.getChildFragmentManager(), NewUserFragment.class);
        TextView score = newcomer.requireView().findViewById(R.id.new_user_task_score_top_tv);
        // The score starts at 0 because the seeded user has no novice_score.
        awaitText(score, "积分：0");
        // the second day, the last one unlocked, is open
        RecyclerView tasks = newcomer.requireView().findViewById(R.id.task_right_rv);
        // The two rows are the day-2 tasks, 21 and 22.
        await(() -> tasks.getAdapter().getItemCount() == 2);

        // Row 0 is task 21, done but not claimed. Claiming it adds its 30 points to the shown
        // score and to the stored novice_score.
        HomeDriver.tapInRow(tasks, 0, R.id.task_get_tv);
        awaitText(score, "积分：30");
        assertEquals(30, user().get("novice_score").getAsInt());

        RecyclerView rewards = newcomer.requireView().findViewById(R.id.score_list_rv);
        // The reward costs 30, so with 30 points its is_done flag turns 1, and only then is it
        // tapped.
        await(() -> newcomer.getScoreAdapter().getItem(0).is_done() == 1);
        HomeDriver.tapInRow(rewards, 0, R.id.new_task_score_iv);
        await(() -> driver.server.collection("novice_exchanges").size() == 1);
        // The exchange is recorded on the server, and the reward row then turns is_reward to 1.
        await(() -> newcomer.getScoreAdapter().getItem(0).is_reward() == 1);
    }

    private JsonObject user() {
        return driver.server.find("users", "user_id", "7");
    }
}
