/*
 * Walks from the store into the bag, picks the one seeded gift box and uses one of its two copies.
 * It then checks the popup listing what the box gave, the count sent to the server and the count
 * left in the bag. The SignedIn rule takes the seed and stands in for the setUp and tearDown of
 * other tests.
 */
package com.elrolor.app_store;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.popupOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.elrolor.app_store.activity.StoreActivity;
import com.elrolor.app_store.activity.StoreBagActivity;
import com.elrolor.app_store.activity.pop.BagContentPop;
import com.elrolor.app_store.activity.pop.BagUseCountPop;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 56: from the store to the bag, where a gift box is opened one at a time and shows what it gave. */
@RunWith(RobolectricTestRunner.class)
public class BagTest {
    /**
     * The bag holds 2 copies of prop 31; use_multi is true, so a count chooser opens before it is
     * used.
     */
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("{"
            + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":0,\"cent\":0}],"
            + "\"prop_menus\":[{\"cate\":6,\"name\":\"礼盒\",\"hints\":0}],"
            + "\"props\":[{\"id\":31,\"name\":\"幸运礼盒\",\"cate\":6,\"price\":10,\"price_type\":2,\"use_multi\":true,"
            + "\"contents\":[{\"content\":\"星光框7天\",\"image\":\"\"}]}],"
            + "\"bag\":[{\"user_id\":\"7\",\"id\":31,\"name\":\"幸运礼盒\",\"cate\":6,\"price\":10,\"price_type\":2,"
            + "\"use_multi\":true,\"can_dress_up\":false,\"count\":2,\"days\":0,\"has_used\":0,\"is_dress_up\":false}]"
            + "}");

    @Test
    public void openingOneGiftBoxShowsWhatItGave() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        AppDriver.tapShown(store.findViewById(R.id.bag_rl));
        StoreBagActivity bag = AppDriver.openStarted(StoreBagActivity.class);
        // Waits for the bag list to exist before picking from it.
        RecyclerView items = await(() -> bag.findViewById(R.id.store_rv));
        AppDriver.tapShown(AppDriver.rowAt(items, 0));
        // The use button; a gift box is opened through it instead of being worn.
        AppDriver.tapShown(bag.findViewById(R.id.dress_up_tv));

        BagUseCountPop count = await(() -> popupOf(bag) instanceof BagUseCountPop ? (BagUseCountPop) popupOf(bag) : null);
        // The first count row is the count of 1, as the cnt sent to the server confirms.
        AppDriver.tapShown(AppDriver.rowAt(count.findViewById(R.id.buy_pop_rv), 0));
        AppDriver.tapShown(count.findViewById(R.id.store_pop_buy_tv));

        BasePopupView gave = await(() -> popupOf(bag) instanceof BagContentPop ? popupOf(bag) : null);
        View content = AppDriver.rowAt(gave.findViewById(R.id.recycler_view), 0);
        assertNotNull(AppDriver.textView(content, "星光框7天"));
        // The chosen count travels as the query parameter cnt.
        assertEquals("1", driver.server.last("POST", "mall/prop/dress/up").query.get("cnt"));
        // One of the two copies was used, so 2 − 1 = 1 is left.
        assertEquals(1, driver.server.collection("bag").get(0).getAsJsonObject().get("count").getAsInt());
    }
}
