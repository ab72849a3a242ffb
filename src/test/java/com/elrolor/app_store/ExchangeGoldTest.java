/*
 * Follows the store's gold balance into the recharge screen's gold tab, buys the cheaper gold
 * package with diamonds, and checks both balances on screen and the diamonds on the server. The
 * seed gives user 7 50 diamonds and 20 gold, and two packages: 10 diamonds for 1000 gold and 60
 * for 6000. The SignedIn rule sets up and tears down the server and sign-in.
 */
package com.elrolor.app_store;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.popupOf;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.elrolor.app_store.activity.RechargeActivity;
import com.elrolor.app_store.activity.StoreActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 54: from the store's gold balance to the gold tab of the recharge centre, where diamonds buy gold. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeGoldTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("{"
            + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":50,\"cent\":20}],"
            + "\"gold_list\":[{\"id\":1,\"price\":10,\"number\":1000},{\"id\":2,\"price\":60,\"number\":6000}]"
            + "}");

    @Test
    public void tenDiamondsBuyAThousandGold() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        AppDriver.tapShown(store.findViewById(R.id.mine_gold_rl));
        RechargeActivity recharge = AppDriver.openStarted(RechargeActivity.class);
        // The gold balance starts at the seeded 20.
        awaitText(recharge.findViewById(R.id.tv_gold), "20");
        // no month card is stored: the month page reads the empty card the server answers
        await(() -> ((TextView) recharge.findViewById(R.id.month_des_tv)).getText().toString().contains("获得0钻石"));
        // Switches to the gold tab by its label once the tab has been drawn.
        AppDriver.tapShown(await(() -> AppDriver.textView(recharge.getWindow().getDecorView(), "购买金币")));

        RecyclerView golds = await(() -> shownList(recharge.getWindow().getDecorView()));
        // Row 0 is the package costing 10 diamonds for 1000 gold.
        AppDriver.tapShown(AppDriver.rowAt(golds, 0));
        BasePopupView pop = await(() -> popupOf(recharge));
        awaitText(pop.findViewById(R.id.exchange_bottom_tv), "花费10");
        AppDriver.tapShown(pop.findViewById(R.id.exchange_bottom_rl));

        // 20 + 1000 = 1020 gold, and 50 − 10 = 40 diamonds below.
        awaitText(recharge.findViewById(R.id.tv_gold), "1020");
        awaitText(recharge.findViewById(R.id.tv_diamond), "40");
        assertEquals(40, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
    }

    /** The list that shows items (the pager also keeps the diamond page, whose list is empty here). */
    private static RecyclerView shownList(View v) {
        // Searches depth first and takes a view only when it has the rvr_layout id and its adapter
        // holds at least one row, which skips the diamond page's empty list.
        if (v.getId() == R.id.rvr_layout && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) return (RecyclerView) v;
        // The loop runs only when the view is a ViewGroup, so leaf views end the descent.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        // Null when no such list is attached yet.
        return null;
    }
}
