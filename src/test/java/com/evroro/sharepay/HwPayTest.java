/*
 * Runs the Huawei IAP diamond purchase with the user backing out of the purchase screen. The
 * activity first creates an order on the backend, then starts the IAP purchase intent for result.
 * The test feeds a cancelled result back through the activity's shadow and checks four things: the
 * activity finishes with a cancelled result, no delivery call is made, the order stays unpaid, and
 * the balance stays 0.
 */
package com.evroro.sharepay;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.huawei.hms.iap.IapClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Buying diamonds with Huawei IAP: the user leaves the HMS purchase screen unpaid, so nothing is delivered. */
@RunWith(RobolectricTestRunner.class)
public class HwPayTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":0,\"cent\":0}],"
                + "\"payments\":[{\"id\":3,\"name\":\"60钻石\",\"price\":6,\"diamond\":60}]"
                + "}");
        driver.signIn(7, "tok-7");
        // IapClient is made to report itself ready so the activity goes on to the purchase screen;
        // tearDown turns this off again because the setting outlives the test.
        IapClient.standInReady(true);
    }

    @After
    public void tearDown() {
        IapClient.standInReady(false);
        driver.stop();
    }

    @Test
    public void purchaseLeftUnpaidIsNotDelivered() {
        Intent start = HwPayActivity.start(AppDriver.app(), "3", "60钻石", "6");
        HwPayActivity pay = Robolectric.buildActivity(HwPayActivity.class, start).setup().get();
        // The shadow records the activities started for result and the result this activity sets
        // before it finishes.
        ShadowActivity screen = shadowOf(pay);

        // the pre-order is made, then the HMS purchase screen opens
        Intent hms = await(() -> screen.peekNextStartedActivityForResult()).intent;
        assertEquals(IapClient.ACTION_PURCHASE, hms.getAction());
        assertEquals("3", hms.getStringExtra("productId"));
        JsonObject order = driver.server.collection("orders").get(0).getAsJsonObject();
        assertEquals(3, order.get("product_id").getAsInt());
        // The order carries the seeded payment's id 3 and the channel value 6.
        assertEquals(6, order.get("channel").getAsInt());

        // the user leaves it without paying
        screen.receiveResult(hms, Activity.RESULT_CANCELED, new Intent());
        await(pay::isFinishing);
        assertEquals("华为支付失败,已取消支付", await(AppDriver::latestToast));
        assertEquals(Activity.RESULT_CANCELED, screen.getResultCode());
        assertEquals("已取消支付", screen.getResultIntent().getStringExtra("msg"));
        // Without a paid result, the activity never reports the purchase to the delivery endpoint.
        assertNull(driver.server.last("POST", "mall/payment/huawei"));
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(0, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
    }
}
