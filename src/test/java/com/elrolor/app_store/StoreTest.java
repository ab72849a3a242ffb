package com.elrolor.app_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.demo.base.AppContextHolder;
import com.elrolor.app_store.activity.StoreActivity;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.basedata.presenter.BaseUserDataSource;
import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import standin.RestServer;

/** Buying an item in the store, as the user does it: open the store, tap buy, take the first offer. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = new RestServer(JsonParser.parseString("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":100,\"cent\":0}],"
                + "\"prop_menus\":[{\"cate\":2,\"name\":\"头像框\",\"hints\":0}],"
                + "\"props\":[{\"id\":11,\"name\":\"星光框\",\"cate\":2,\"price\":30,\"price_type\":2,"
                + "\"sell\":[{\"days\":7,\"price\":30,\"price_type\":2},{\"days\":30,\"price\":90,\"price_type\":2}]}]"
                + "}").getAsJsonObject()).start(0);
        System.setProperty("forest.api", server.baseUrl());
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppDataSource.getInstance().init(new BaseUserDataSource() {
            @Override
            public String getDeviceId() {
                return "device-1";
            }

            @Override
            public void setDebug(boolean debug) {
            }

            @Override
            public android.app.Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        UserInfo.getInstance().setToken("tok-7");
    }

    @After
    public void tearDown() {
        UserInfo.getInstance().logout();
        System.clearProperty("forest.api");
        server.stop();
    }

    @Test
    public void buyingAFrameLowersTheDiamondsAndPutsItInTheBag() throws InterruptedException {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        TextView diamonds = store.findViewById(R.id.diamond_tv);
        await(() -> "100".contentEquals(diamonds.getText()));
        View buy = await(() -> store.findViewById(R.id.store_buy_tv));
        await(() -> store.getSendItem() != null);

        buy.performClick();
        BasePopupView pop = await(() -> popupOf(store));
        // the first offer (7 days for 30 diamonds) is chosen when the pop opens
        pop.findViewById(R.id.store_pop_buy_tv).performClick();
        await(() -> server.last("POST", "mall/prop/buy") != null && server.collection("bag").size() > 0);

        JsonObject user = server.find("users", "user_id", "7");
        assertEquals(70, user.get("diamond").getAsInt());
        JsonObject owned = server.collection("bag").get(0).getAsJsonObject();
        assertEquals(11, owned.get("id").getAsInt());
        assertEquals(7, owned.get("days").getAsInt());
        assertEquals("7", owned.get("user_id").getAsString());

        // the next buy pop, a moment later, shows what is left
        await(() -> popupOf(store) == null);
        Thread.sleep(600); // the buy button takes one tap in 500 ms
        buy.performClick();
        BasePopupView again = await(() -> popupOf(store));
        TextView balance = again.findViewById(R.id.diamond_tv);
        await(() -> balance.getText().toString().equals("钻石余额：70"));
    }

    private static BasePopupView popupOf(StoreActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return (BasePopupView) decor.getChildAt(i);
        }
        return null;
    }

    /** Lets time pass on the main looper (answers arrive on it from the network threads) until the value is there. */
    private static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T got = value.get();
            if (got != null && !Boolean.FALSE.equals(got)) return got;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        T got = value.get();
        assertTrue("timed out", got != null && !Boolean.FALSE.equals(got));
        return got;
    }
}
