/*
 * Robolectric test that opens the month-card page of the events pop and walks through the purchase
 * popup while the fake payment service reports orders as unpaid. The seed gives user 7 a balance
 * of 12 and a monthly card with id 9 and price 30. The test checks the page's labels, taps buy,
 * confirms in the MonthBuyPop and then reads the order the server stored. The count helper counts
 * the recorded requests to show that the payment list was fetched only once.
 */
package com.alrorix.app_home;

import static com.alrorix.app_home.HomeDriver.shown;
import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.alrorix.app_home.fragment.PopActivityMonthCardFragment;
import com.alrorix.app_home.pop.HomeActivityPop;
import com.alrorix.forest.AppDriver;
import com.elrolor.app_store.activity.pop.MonthBuyPop;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: buying the month card from the events centre. The payment service answers unpaid here, so the order is
 * made and the card stays closed.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthCardTest {
    private HomeDriver driver;

    @Before
    public void setUp() throws Exception {
        // The price of 30 produces the label ¥30/月 checked below, diamond 12 produces the balance,
        // and id 9 becomes the order's product_id.
        driver = new HomeDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "diamond": 12}],
                 "payments": [],
                 "monthly": {"id": 9, "expired_time": "", "card_type": 1, "price": 30, "cnt": 300,
                             "diamond_per_day": 10, "gold_per_day": 100}}""");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void anUnpaidMonthCardOrderLeavesTheCardClosed() {
        HomeFragment home = AppDriver.openHome();
        HomeDriver.openEvents(home);
        HomeActivityPop board = shown(home.requireActivity().getSupportFragmentManager(), HomeActivityPop.class);
        // No row tap is needed here, because the month card is the page the board shows first.
        PopActivityMonthCardFragment card = shown(board.getChildFragmentManager(), PopActivityMonthCardFragment.class);
        View page = card.requireView();
        awaitText(page.findViewById(R.id.month_price_tv), "\u00a530/月  立即开通");
        awaitText(page.findViewById(R.id.tv_pop_month_diamond), "12");
        assertEquals(View.VISIBLE, page.findViewById(R.id.not_open_rl).getVisibility());

        AppDriver.tapShown(page.findViewById(R.id.month_price_sl));
        // Another popup may be current at first. The lambda yields null until the activity's popup
        // is a MonthBuyPop, and await then returns that popup.
        BasePopupView buy = await(() -> AppDriver.popupOf(home.requireActivity()) instanceof MonthBuyPop
                ? AppDriver.popupOf(home.requireActivity()) : null);
        assertEquals("购买月卡", ((TextView) buy.findViewById(R.id.exchange_title)).getText().toString());
        AppDriver.tapShown(buy.findViewById(R.id.exchange_bottom_rl));

        // The order is read only while exactly one exists, so the wait keeps going while there are
        // none or more than one.
        JsonObject order = await(() -> driver.server.collection("orders").size() == 1
                ? driver.server.collection("orders").get(0).getAsJsonObject() : null);
        assertEquals(9, order.get("product_id").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
        // nothing was paid: no reload, the card is still to open
        assertEquals(1, count("GET", "mall/payment/list"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.not_open_rl).getVisibility());
    }

    private long count(String method, String path) {
        // The list is locked while it is streamed, because the server records requests into it
        // while the test thread reads it.
        synchronized (driver.server.received) {
            return driver.server.received.stream().filter(c -> c.method.equals(method) && c.path.equals(path)).count();
        }
    }
}
