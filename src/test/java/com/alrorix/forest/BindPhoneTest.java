package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.evroro.basedata.user.UserInfo;
import com.geetest.onelogin.OneLoginHelper;
import com.google.gson.JsonObject;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Job 5: a new third-party account is asked for a phone. Where one-tap binding is not available the bind screen hands
 * over to the phone screen, and the number and the SMS code the backend texted bind it (a Huawei ID here); where the
 * phone has a carrier line, user/oneBind binds that number (a WeChat account here). Either way the app goes on to the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null);
    }

    @After
    public void tearDown() {
        OneLoginHelper.standInCarrierNumber(null);
        HuaweiIdAuthService.standInSignedIn(null);
        driver.stop();
    }

    @Test
    public void aNewHuaweiIdBindsAPhoneByCodeThenReachesMain() {
        HuaweiIdAuthService.standInSignedIn("hw-code-5");
        ThirdPartyLoginTest.huaweiChannel();
        Activity login = AppDriver.loginScreen();
        AppDriver.tapShown(login.findViewById(R.id.rlLoginHw));
        AppDriver.signInAnswers(login, HuaweiIdAuthService.ACTION_SIGN_IN);
        Activity bind = AppDriver.open(AppDriver.awaitStarted(BindThirdActivity.class));

        ShadowActivity.IntentForResult toPhone = AppDriver.awaitStartedForResult(bind, PhoneActivity.class);
        assertEquals(PhoneActivity.class.getName(), toPhone.intent.getComponent().getClassName());
        Activity phone = AppDriver.open(toPhone.intent);
        assertEquals("绑定手机号", ((TextView) phone.findViewById(R.id.tv_center)).getText().toString());
        ((EditText) phone.findViewById(R.id.et_user_phone)).setText("13800005555");
        AppDriver.tap(phone.findViewById(R.id.tv_next));

        ShadowActivity.IntentForResult toCode = AppDriver.awaitStartedForResult(phone, CodeActivity.class);
        Activity code = AppDriver.open(toCode.intent);
        ((EditText) code.findViewById(R.id.rt_code)).setText(driver.server.find("sms_codes", "phone", "13800005555").get("code").getAsString());
        await(code::isFinishing);
        AppDriver.returnResult(phone, toCode, code);
        AppDriver.returnResult(bind, toPhone, phone);

        AppDriver.awaitStarted(MainActivity.class);
        JsonObject user = driver.server.find("users", "token", UserInfo.getInstance().getToken());
        assertEquals("13800005555", user.get("phone").getAsString());
        assertEquals(user.get("user_id").getAsInt(), UserInfo.getInstance().getUserId());
    }

    @Test
    public void aWeChatAccountBindsTheCarrierNumberWithOneTapThenReachesMain() {
        AppDriver.loginScreen();
        AppDriver.pass(Duration.ofMillis(1200)); // the login screen's one-tap offer comes and goes: no carrier line yet
        AppDriver.weChatSendsBack(0, "wx-code-6");
        android.content.Intent toBind = AppDriver.awaitStarted(BindThirdActivity.class);
        OneLoginHelper.standInCarrierNumber("13800006666");
        AppDriver.open(toBind);

        AppDriver.awaitStarted(MainActivity.class);
        assertNotNull(driver.server.last("POST", "user/oneBind"));
        JsonObject user = driver.server.find("users", "token", UserInfo.getInstance().getToken());
        assertEquals("13800006666", user.get("phone").getAsString());
        assertEquals(user.get("user_id").getAsInt(), UserInfo.getInstance().getUserId());
    }
}
