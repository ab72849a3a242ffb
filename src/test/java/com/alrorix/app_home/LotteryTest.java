/*
 * Robolectric tests that go from the home tab's events pop to a chest page and check what opening
 * a chest does against the fake server seeded in setUp. Each test opens home and then the events
 * pop. It waits for the pop's left list to hold two rows and taps the second row to reach the
 * chest fragment. The first test buys one opening through the confirmation popup and checks both
 * the balance on screen and the server's user and draw records. The second test edits the seeded
 * chest and user before home opens, so the page's first load reads the edited values.
 */
package com.alrorix.app_home;

import static com.alrorix.app_home.HomeDriver.shown;
import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrorix.app_home.fragment.PopGoldOrDiamondFragment;
import com.alrorix.app_home.pop.HomeActivityPop;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: opening a diamond chest in the events centre costs its price and draws a prize. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    /**
     * Built anew before every test from the JSON seed, so edits one test makes to the server
     * records do not carry into the next test.
     */
    private HomeDriver driver;

    @Before
    public void setUp() throws Exception {
        // User 7 starts with 100 diamonds, and chest 5 costs 20 with price_type 2, so one opening
        // should leave 100 - 20 = 80. The prizes carry weights 3 and 1, but no test checks which
        // one is drawn, only that a draw was recorded.
        driver = new HomeDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "diamond": 100}],
                 "lottery_chests": [{"id": 5, "name": "钻石宝箱", "image": "", "svga": "", "price": 20, "price_type": 2,
                                "detail": "", "gifts": [], "prizes": [{"name": "玫瑰", "image": "", "weight": 3},
                                                                       {"name": "跑车", "image": "", "weight": 1}]}]}""");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void openingAChestCostsItsPriceAndDrawsAPrize() {
        HomeFragment home = AppDriver.openHome();
        HomeDriver.openEvents(home);
        // no event runs: the pop opens on the daily board, month card first, then the chests
        HomeActivityPop board = shown(home.requireActivity().getSupportFragmentManager(), HomeActivityPop.class);
        // Waiting for exactly two rows makes sure the chest row is loaded before index 1 is read.
        await(() -> board.getLeftAdapter().getItemCount() == 2);
        assertEquals("钻石宝箱", board.getLeftAdapter().getItem(1).getTitle());
        // Tapping row 1 puts the chest page into the board's child fragment manager, which is
        // where it is looked up next.
        HomeDriver.tapRow(board.requireView().findViewById(R.id.pop_activity_rv), 1);
        PopGoldOrDiamondFragment chest = shown(board.getChildFragmentManager(), PopGoldOrDiamondFragment.class);
        TextView diamonds = chest.requireView().findViewById(R.id.tv_diamond);
        // 100 is the seeded diamond balance, loaded from the server.
        awaitText(diamonds, "100");
        assertEquals("20", ((TextView) chest.requireView().findViewById(R.id.open_one_price)).getText().toString());

        // open_one_tv buys a single opening, priced at the 20 shown in open_one_price.
        AppDriver.tapShown(chest.requireView().findViewById(R.id.open_one_tv));
        // the first opening of a chest asks first
        PopupWindow ask = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TextView buy = ask.getContentView().findViewById(R.id.tv_buy);
        // The button label carries the chest's price of 20.
        assertEquals("购买并开宝箱(20钻石)", buy.getText().toString());
        AppDriver.tapShown(buy);

        // 80 is the seeded 100 less the price of 20. It is checked on screen first and then in the
        // server's stored user.
        awaitText(diamonds, "80");
        assertEquals(80, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
        // The first record in lottery_draws must be a single opening (count 1) of chest 5.
        JsonObject prize = driver.server.collection("lottery_draws").get(0).getAsJsonObject();
        assertEquals(1, prize.get("count").getAsInt());
        assertEquals(5, prize.get("lottery_id").getAsInt());
    }

    @Test
    public void aGoldChestShowsTheGoldBalance() {
        // Both edits happen before openHome, so the first load already sees a price_type of 1 and
        // a cent balance of 30.
        driver.server.find("lottery_chests", "id", "5").addProperty("price_type", 1);
        driver.server.find("users", "user_id", "7").addProperty("cent", 30);
        HomeFragment home = AppDriver.openHome();
        HomeDriver.openEvents(home);
        HomeActivityPop board = shown(home.requireActivity().getSupportFragmentManager(), HomeActivityPop.class);
        await(() -> board.getLeftAdapter().getItemCount() == 2);
        HomeDriver.tapRow(board.requireView().findViewById(R.id.pop_activity_rv), 1);
        PopGoldOrDiamondFragment chest = shown(board.getChildFragmentManager(), PopGoldOrDiamondFragment.class);
        // The page reuses the tv_diamond view for the balance. Seeing 30 there, rather than the
        // 100 diamonds, shows it switched to the cent balance.
        awaitText(chest.requireView().findViewById(R.id.tv_diamond), "30");
    }
}
