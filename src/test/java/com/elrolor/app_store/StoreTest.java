package com.elrolor.app_store;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.popupOf;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alrorix.forest.AppDriver;
import com.elrolor.app_store.activity.StoreActivity;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Buying an item in the store, as the user does it: open the store, tap buy, take the first offer. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("{"
            + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":100,\"cent\":0}],"
            + "\"prop_menus\":[{\"cate\":2,\"name\":\"头像框\",\"hints\":0}],"
            + "\"props\":[{\"id\":11,\"name\":\"星光框\",\"cate\":2,\"price\":30,\"price_type\":2,"
            + "\"sell\":[{\"days\":7,\"price\":30,\"price_type\":2},{\"days\":30,\"price\":90,\"price_type\":2}]}]"
            + "}");

    @Test
    public void buyingAFrameLowersTheDiamondsAndPutsItInTheBag() throws InterruptedException {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        awaitText(store.findViewById(R.id.diamond_tv), "100");
        View buy = await(() -> store.findViewById(R.id.store_buy_tv));
        await(() -> store.getSendItem() != null);

        AppDriver.tap(buy);
        BasePopupView pop = await(() -> popupOf(store));
        // the first offer (7 days for 30 diamonds) is chosen when the pop opens
        AppDriver.tap(pop.findViewById(R.id.store_pop_buy_tv));
        await(() -> driver.server.last("POST", "mall/prop/buy") != null && driver.server.collection("bag").size() > 0);

        JsonObject user = driver.server.find("users", "user_id", "7");
        assertEquals(70, user.get("diamond").getAsInt());
        JsonObject owned = driver.server.collection("bag").get(0).getAsJsonObject();
        assertEquals(11, owned.get("id").getAsInt());
        assertEquals(7, owned.get("days").getAsInt());
        assertEquals("7", owned.get("user_id").getAsString());

        // the next buy pop, a moment later, shows what is left
        await(() -> popupOf(store) == null);
        Thread.sleep(600); // the buy button takes one tap in 500 ms
        AppDriver.tap(buy);
        BasePopupView again = await(() -> popupOf(store));
        awaitText(again.findViewById(R.id.diamond_tv), "钻石余额：70");
    }
}
