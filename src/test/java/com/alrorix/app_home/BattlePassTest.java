/*
 * Drives the home tab through the events centre into the battle pass pop, then checks both what
 * the pages show and what the test server records. Each test gets a fresh HomeDriver seeded with
 * two users, a five-level pass, one exchange item and two weekly tasks. One test claims the
 * reached levels, exchanges tickets and visits the tasks and rank pages. The other two check the
 * task list when the competition info request fails, and the unlock pop's item counts.
 */
package com.alrorix.app_home;

import static com.alrorix.app_home.HomeDriver.shown;
import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.fragment.WarExChangeFragment;
import com.alrorix.app_home.fragment.WarExchangeRankFragment;
import com.alrorix.app_home.fragment.WarOrderRewardFragment;
import com.alrorix.app_home.fragment.WarTaskFragment;
import com.alrorix.app_home.pop.HomeActivityMainPop;
import com.alrorix.app_home.pop.HomeWarOrderPop;
import com.alrorix.app_home.pop.UnLockWarPop;
import com.alrorix.app_home.pop.WarAllRewardPop;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.RestServer;

/** Job 17: the battle pass: the level the points reach, claiming its rewards, exchanging tickets, the tasks, the rank. */
@RunWith(RobolectricTestRunner.class)
public class BattlePassTest {
    /**
     * Built in setUp and stopped in tearDown, so each test starts from the seed again.
     */
    private HomeDriver driver;

    @Before
    public void setUp() throws Exception {
        // Builds five level entries in which level n gives a free reward of count n and the paid
        // slots are empty. Every entry after the first is prefixed with a comma so the result fits
        // inside a JSON array.
        StringBuilder levels = new StringBuilder();
        for (int lv = 1; lv <= 5; lv++) {
            levels.append(lv > 1 ? "," : "").append("{\"level\": ").append(lv)
                    .append(", \"free_count\": ").append(lv).append(", \"free_unit_type\": 0, \"free_image\": \"\", \"free_name\": \"玫瑰\"")
                    .append(", \"pay_count1\": 0, \"pay_unit_type1\": 0, \"pay_image1\": \"\", \"pay_name1\": \"\"")
                    .append(", \"pay_count2\": 0, \"pay_unit_type2\": 0, \"pay_image2\": \"\", \"pay_name2\": \"\"}");
        }
        // The levels fill the %s through formatted. Ann (user 7, whose token is signed in) has 350
        // points, free_lv 1, 50 tickets and task 1 at 3 of 3; Bob has 420 points.
        driver = new HomeDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"}, {"user_id": 8, "nickname": "Bob"}],
                 "competition_season": 3,
                 "battle_pass": {"end_time": "2030-01-01", "target": 100, "levels": [%s],
                                 "exchanges": [{"id": 1, "name": "头像框", "image": "", "precondition": "", "ticket": 30}],
                                 "week_start": "05.01", "week_end": "05.07",
                                 "tasks": [{"id": 1, "title": "玩三局", "detail": "", "score": 40, "target": 3},
                                           {"id": 2, "title": "送礼", "detail": "", "score": 20, "target": 1}],
                                 "rank_reward": {"content1": "", "content2": "", "desc": "", "image1": "", "image2": ""}},
                 "battle_pass_users": [{"user_id": 7, "season": 3, "points": 350, "free_lv": 1, "ticket": 50,
                                        "tasks": {"1": 3}},
                                       {"user_id": 8, "season": 3, "points": 420}]}"""
                .formatted(levels));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void claimingTheRewardsReachedThenExchangingTickets() {
        HomeFragment home = AppDriver.openHome();
        HomeActivityMainPop events = HomeDriver.openEvents(home);
        // no event runs: the daily board opens first, the season's tab shows
        await(() -> events.getCurrentPosition() == 1);
        View warTab = events.findViewById(R.id.pop_bottom_war);
        assertEquals(View.VISIBLE, warTab.getVisibility());
        AppDriver.tapShown(warTab);
        HomeWarOrderPop pass = shown(home.requireActivity().getSupportFragmentManager(), HomeWarOrderPop.class);
        WarOrderRewardFragment rewards = shown(pass.getChildFragmentManager(), WarOrderRewardFragment.class);
        View page = rewards.requireView();
        // The asserted values fit 350 points at 100 per level: three levels are reached (300) and
        // 50 points go toward the next.
        awaitText(page.findViewById(R.id.war_level), "Lv.3");
        assertEquals("积分：50/100", ((TextView) page.findViewById(R.id.war_point)).getText().toString());
        // the pass is locked: unlocking is offered, buying levels is not
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_tv).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.war_buy_level_tv).getVisibility());

        // levels 2 and 3 are reached and not claimed yet
        View claimAll = page.findViewById(R.id.war_one_reward_tv);
        // Ann has claimed up to level 1 and reached level 3, so levels 2 and 3 are open and the
        // claim-all button shows.
        assertEquals(View.VISIBLE, claimAll.getVisibility());
        AppDriver.tapShown(claimAll);
        BasePopupView got = await(() -> AppDriver.popupOf(home.requireActivity()) instanceof WarAllRewardPop
                ? AppDriver.popupOf(home.requireActivity()) : null);
        // After the claim Ann's record shows level 3 as claimed, with one reward row for each of
        // the two levels.
        assertEquals(3, pass().get("free_lv").getAsInt());
        assertEquals(2, driver.server.collection("battle_pass_rewards").size());
        // The button hides once nothing is left to claim.
        await(() -> claimAll.getVisibility() != View.VISIBLE);
        got.dismiss();

        // Row 2 of the pop's tab list opens the exchange page; rows 1 and 3 below open the tasks
        // and the rank.
        HomeDriver.tapRow(pass.requireView().findViewById(R.id.pop_activity_rv), 2);
        WarExChangeFragment exchange = shown(pass.getChildFragmentManager(), WarExChangeFragment.class);
        TextView tickets = exchange.requireView().findViewById(R.id.my_exchange);
        awaitText(tickets, "50");
        RecyclerView items = exchange.requireView().findViewById(R.id.exchange_rv);
        HomeDriver.tapInRow(items, 0, R.id.exchange_sl);
        BasePopupView confirm = await(() -> AppDriver.popupOf(home.requireActivity()));
        AppDriver.tapShown(confirm.findViewById(R.id.tv_positive));
        // 50 tickets minus the item's 30 leaves 20, both on screen and on the server.
        awaitText(tickets, "20");
        assertEquals(20, pass().get("ticket").getAsInt());
        assertEquals("头像框", driver.server.collection("battle_pass_exchanges").get(0).getAsJsonObject().get("name").getAsString());

        // this week's tasks: one of the two done; the rank: Bob's points are ahead
        HomeDriver.tapRow(pass.requireView().findViewById(R.id.pop_activity_rv), 1);
        WarTaskFragment tasks = shown(pass.getChildFragmentManager(), WarTaskFragment.class);
        // Task 1 is complete for 40 points and task 2 is not, which gives 40 of the 60 possible.
        awaitText(tasks.requireView().findViewById(R.id.war_task_des_tv), "05.01—05.07 ｜ 积分：40/60");
        HomeDriver.tapRow(pass.requireView().findViewById(R.id.pop_activity_rv), 3);
        WarExchangeRankFragment rank = shown(pass.getChildFragmentManager(), WarExchangeRankFragment.class);
        // the bar below the list is one's own place: second
        awaitText(rank.requireView().findViewById(R.id.war_rank_name), "Ann");
        // One row for each of the two users seeded in season 3; Ann's 350 points put her behind
        // Bob's 420.
        assertEquals(2, ((RecyclerView) rank.requireView().findViewById(R.id.war_rank_rv)).getAdapter().getItemCount());
        assertEquals("Lv.3", ((TextView) rank.requireView().findViewById(R.id.war_rank_level)).getText().toString());
    }

    @Test
    public void theTasksShowWhenTheLevelDidNotLoad() {
        // Every competition info request now fails with code 1001, so the level never loads.
        driver.server.route("GET", "mall/competition/info", (call, server) -> {
            throw new RestServer.Failure(1001, "网络繁忙");
        });
        HomeWarOrderPop pass = openPass();
        HomeDriver.tapRow(pass.requireView().findViewById(R.id.pop_activity_rv), 1);
        WarTaskFragment tasks = shown(pass.getChildFragmentManager(), WarTaskFragment.class);
        // Finding the row with the seeded task title is the check here.
        AppDriver.row(tasks.requireView(), R.id.war_task_rv, "玩三局");
    }

    @Test
    public void unlockingShowsHowManyOfEachItGives() {
        // Adds prices and a one-item unlock list with count 3 to the seeded pass before the app
        // reads it; the pop is expected to show it as x3.
        driver.server.db.getAsJsonObject("battle_pass").add("unlock", JsonParser.parseString("""
                {"payment_id": 1, "price": 30, "luxury_payment_id": 2, "luxury_price": 68,
                 "unlock_list": [{"count": 3, "unit_type": 1, "image": "", "name": "玫瑰"}]}"""));
        HomeWarOrderPop pass = openPass();
        View page = shown(pass.getChildFragmentManager(), WarOrderRewardFragment.class).requireView();
        // Waiting for the level means the pass data has arrived before unlock is tapped.
        awaitText(page.findViewById(R.id.war_level), "Lv.3");
        AppDriver.tapShown(page.findViewById(R.id.unlock_tv));
        BasePopupView unlock = await(() -> AppDriver.popupOf(pass.requireActivity()) instanceof UnLockWarPop
                ? AppDriver.popupOf(pass.requireActivity()) : null);
        AppDriver.row(unlock, R.id.unlock_top_rv, "x3");
    }

    /** The season's tab of the events centre. */
    private HomeWarOrderPop openPass() {
        // Follows the same route as the first test: open the events centre, wait for tab 1, then
        // tap the season's tab.
        HomeFragment home = AppDriver.openHome();
        HomeActivityMainPop events = HomeDriver.openEvents(home);
        await(() -> events.getCurrentPosition() == 1);
        AppDriver.tapShown(events.findViewById(R.id.pop_bottom_war));
        return shown(home.requireActivity().getSupportFragmentManager(), HomeWarOrderPop.class);
    }

    /**
     * Ann's entry, first in battle_pass_users as seeded, read from the server's current copy on
     * each call.
     */
    private JsonObject pass() {
        return driver.server.collection("battle_pass_users").get(0).getAsJsonObject();
    }
}
