/*
 * Follows the first-recharge offer from home's store button to a WeChat payment request, and
 * checks the order the server made and the request handed to WeChat. The WeChat API factory is
 * replaced by ShareTest's shadow, which records each request sent to WeChat in its list sent. No
 * payment result comes back, so the order stays unpaid and no diamonds arrive. The seed's payment
 * 9 costs 1 and gives 60 diamonds, and the offer points at it.
 */
package com.elrolor.app_store;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.popupOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import com.alrorix.app_home.HomeFragment;
import com.alrorix.forest.AppDriver;
import com.elrolor.app_store.activity.StoreActivity;
import com.elrolor.app_store.activity.pop.FirstChargeBuyPop;
import com.evroro.sharepay.ShareTest;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Job 52: the home store button carries the first-recharge offer; the store shows it, and buying it with WeChat hands
 * WeChat the prepay of the order the server made. WeChat reports no payment here, so nothing is delivered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTest.ShadowWXAPIFactory.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public class FirstRechargeTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":0,\"cent\":0}],"
                + "\"payments\":[{\"id\":9,\"name\":\"首充礼包\",\"price\":1,\"diamond\":60}],"
                + "\"ice_breaking\":{\"id\":9,\"image\":\"\",\"list\":[{\"name\":\"60钻石\",\"image\":\"\"}]},"
                + "\"wx_pay\":{\"appid\":\"wx-app-id\",\"partnerid\":\"1900000109\"}"
                + "}");
        AppDriver.signedInBefore(7, "tok-7");
        // sent is reached statically and outlives a test, so it is emptied here to leave only this
        // test's requests.
        ShareTest.ShadowWXAPIFactory.sent.clear();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void firstRechargeFromTheHomeStoreButtonGoesToWeChatUnpaid() {
        HomeFragment home = AppDriver.openHome();
        // Waits for the user hints to load before the store button is tapped.
        await(() -> home.getUserHints() != null);
        AppDriver.tapShown(home.requireView().findViewById(com.alrorix.app_home.R.id.store_click_view));
        StoreActivity store = AppDriver.openStarted(StoreActivity.class);
        SVGAImageView icon = store.findViewById(R.id.first_recharge_iv);
        assertTrue(icon.isShown());
        // the placeholder movie of the assets plays in it, and its square still shows once the movie has played
        await(() -> icon.getDrawable() instanceof SVGADrawable);
        // Moves the clock 3 seconds ahead so the movie has finished playing before the icon is
        // drawn.
        AppDriver.pass(Duration.ofSeconds(3));
        Bitmap shot = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(shot));
        assertTrue(shadowOf(shot).getDescription().contains("Bitmap for"));

        // the offer opens by itself on the first visit
        BasePopupView offer = await(() -> popupOf(store));
        AppDriver.tapShown(offer.findViewById(R.id.first_recharge_btn));
        FirstChargeBuyPop pay = await(() -> popupOf(store) instanceof FirstChargeBuyPop ? (FirstChargeBuyPop) popupOf(store) : null);
        // The price of 1 comes from the seeded payment 9.
        assertEquals("微信支付￥1", ((TextView) pay.findViewById(R.id.exchange_bottom_tv)).getText().toString());
        AppDriver.tapShown(pay.findViewById(R.id.exchange_bottom_rl));

        // Waits for the first request the app sent through WeChat, which is the payment request.
        PayReq req = (PayReq) await(() -> ShareTest.ShadowWXAPIFactory.sent.isEmpty() ? null : ShareTest.ShadowWXAPIFactory.sent.get(0));
        JsonObject order = driver.server.collection("orders").get(0).getAsJsonObject();
        // The order is for product 9, the seeded first-recharge payment, and goes through channel
        // 1 for this WeChat purchase.
        assertEquals(9, order.get("product_id").getAsInt());
        assertEquals(1, order.get("channel").getAsInt());
        // The prepay id is "wx" followed by the order number the server made, so this ties the
        // request to that order.
        assertEquals("wx" + order.get("order_no").getAsString(), req.prepayId);
        // The partner id is the one seeded in wx_pay.
        assertEquals("1900000109", req.partnerId);
        assertEquals("Sign=WXPay", req.packageValue);
        // checkArgs is the WeChat SDK's own check that the request carries what it needs.
        assertTrue(req.checkArgs());
        assertFalse(order.get("paid").getAsBoolean());
        // Unpaid, so the 60 diamonds are not delivered and the balance stays 0.
        assertEquals(0, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
    }
}
