package com.evroro.sharepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.demo.base.AppContextHolder;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.basedata.presenter.BaseUserDataSource;
import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.iap.IapClient;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

import standin.RestServer;

/** Buying diamonds with Huawei IAP: the user leaves the HMS purchase screen unpaid, so nothing is delivered. */
@RunWith(RobolectricTestRunner.class)
public class HwPayTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = new RestServer(JsonParser.parseString("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":0,\"cent\":0}],"
                + "\"payments\":[{\"id\":3,\"name\":\"60钻石\",\"price\":6,\"diamond\":60}]"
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
        IapClient.standInReady(true);
    }

    @After
    public void tearDown() {
        IapClient.standInReady(false);
        UserInfo.getInstance().logout();
        System.clearProperty("forest.api");
        server.stop();
    }

    @Test
    public void purchaseLeftUnpaidIsNotDelivered() {
        Intent start = HwPayActivity.start(RuntimeEnvironment.getApplication(), "3", "60钻石", "6");
        HwPayActivity pay = Robolectric.buildActivity(HwPayActivity.class, start).setup().get();
        ShadowActivity screen = shadowOf(pay);

        // the pre-order is made, then the HMS purchase screen opens
        Intent hms = await(() -> screen.peekNextStartedActivityForResult()).intent;
        assertEquals(IapClient.ACTION_PURCHASE, hms.getAction());
        assertEquals("3", hms.getStringExtra("productId"));
        JsonObject order = server.collection("orders").get(0).getAsJsonObject();
        assertEquals(3, order.get("product_id").getAsInt());
        assertEquals(6, order.get("channel").getAsInt());

        // the user leaves it without paying
        screen.receiveResult(hms, Activity.RESULT_CANCELED, new Intent());
        await(pay::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        // utilcode's ToastUtils shows the text in its own toast view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("华为支付失败,已取消支付", toast.getText().toString());
        assertEquals(Activity.RESULT_CANCELED, screen.getResultCode());
        assertEquals("已取消支付", screen.getResultIntent().getStringExtra("msg"));
        assertNull(server.last("POST", "mall/payment/huawei"));
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(0, server.find("users", "user_id", "7").get("diamond").getAsInt());
    }

    private static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T got = value.get();
            if (got != null && !Boolean.FALSE.equals(got)) return got;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        T got = value.get();
        assertTrue("timed out", got != null && !Boolean.FALSE.equals(got));
        return got;
    }
}
