/*
 * Opens the web view activity on the recharge page, takes the JavaScript interface registered
 * under the name forest, and calls it the way the page's buttons would. pay creates an order on
 * the server and hands a PayReq to the WeChat API, which the shadow factory records in its static
 * sent list. The test then checks that closePage finishes the activity. The server is seeded with
 * one payment item, id 5, and the WeChat app settings.
 */
package com.xj.talkchatroom.activity;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alrorix.forest.AppDriver;
import com.evroro.sharepay.ShareTest;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.widght.JsBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 57: a web page pays for a recharge item through the app (checkout, prepay, WeChat) and then closes itself. There
 * is no JavaScript engine under Robolectric: the test calls the bridge the page's buttons call (window.forest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTest.ShadowWXAPIFactory.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public class WebPayTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":0}],"
                + "\"payments\":[{\"id\":5,\"name\":\"600钻石\",\"price\":60,\"diamond\":600}],"
                + "\"wx_pay\":{\"appid\":\"wx-app-id\",\"partnerid\":\"1900000109\"}"
                + "}");
        driver.signIn(7, "tok-7");
        // The sent list is static, so it is emptied before each test; otherwise a request from an
        // earlier test could be read.
        ShareTest.ShadowWXAPIFactory.sent.clear();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void pagePaysWithWeChatThenClosesItself() {
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                CommonWebViewActivity.start(AppDriver.app(), driver.server.baseUrl() + "mobile/recharge")).setup().get();
        // The WebView is the first child of the first child of ll_webView.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.ll_webView)).getChildAt(0)).getChildAt(0);
        JsBridge forest = (JsBridge) shadowOf(web).getJavascriptInterface("forest");

        forest.pay("5", "wx");
        PayReq req = (PayReq) await(() -> ShareTest.ShadowWXAPIFactory.sent.isEmpty() ? null : ShareTest.ShadowWXAPIFactory.sent.get(0));
        JsonObject order = driver.server.collection("orders").get(0).getAsJsonObject();
        assertEquals(5, order.get("product_id").getAsInt());
        assertEquals("wx", order.get("channel").getAsString());
        assertEquals("wx-app-id", req.appId);
        // The prepay id is the order number prefixed with wx, which ties the request to the stored
        // order.
        assertEquals("wx" + order.get("order_no").getAsString(), req.prepayId);
        assertTrue(req.checkArgs());
        // Sending the request does not mark the order paid, since nothing in this test confirms
        // the payment.
        assertFalse(order.get("paid").getAsBoolean());

        forest.closePage();
        await(page::isFinishing);
    }
}
