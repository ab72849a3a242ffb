/*
 * Drives the SMS path against an empty backend. The number is typed and login tapped, then the
 * code screen is opened from the recorded Intent. The code is read from the backend's sms_codes
 * collection and typed in with no further tap, so entering the code by itself has to start the
 * login. UserInfo is then compared with the user record the backend created for that phone, and
 * the tab titles are read in view order. A second test taps login with no number.
 */
package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs 3: a phone number and the SMS code the backend texted log in and reach the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void phoneAndSmsCodeLogInToTheMainScreen() {
        Activity login = AppDriver.loginScreen();
        ((EditText) login.findViewById(R.id.et_user_phone)).setText("13800001111");
        // With a number entered, this tap asks the backend for a code and opens the code screen.
        AppDriver.tap(login.findViewById(R.id.layout_btn_login));

        Intent toCode = await(AppDriver::nextStarted);
        assertEquals(CodeActivity.class.getName(), toCode.getComponent().getClassName());
        Activity code = AppDriver.open(toCode);
        // The number shown must be the one typed on the login screen, passed along in the Intent.
        assertEquals("13800001111 的手机", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        JsonObject sms = driver.server.find("sms_codes", "phone", "13800001111");
        ((EditText) code.findViewById(R.id.rt_code)).setText(sms.get("code").getAsString());

        // Nothing is tapped after the code is typed, so this Intent must come from text entry
        // alone.
        Intent toMain = await(AppDriver::nextStarted);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        JsonObject user = driver.server.find("users", "phone", "13800001111");
        // Both token and id must match the backend's record, so a session made up on the device
        // would fail here.
        assertEquals(user.get("token").getAsString(), UserInfo.getInstance().getToken());
        assertEquals(user.get("user_id").getAsInt(), UserInfo.getInstance().getUserId());

        Activity main = AppDriver.open(toMain);
        MagicIndicator tabs = main.findViewById(R.id.magicIndicator);
        List<String> titles = new ArrayList<>();
        // Gathers texts depth-first, in child order, which is the left-to-right order the tabs are
        // compared in.
        collectTexts(tabs, titles);
        assertEquals(List.of("首页", "派对", "广场", "消息", "我的"), titles);
    }

    @Test
    public void anEmptyPhoneNumberIsRefused() {
        Activity login = AppDriver.loginScreen();
        AppDriver.tap(login.findViewById(R.id.layout_btn_login));

        // The empty number is still posted to the backend; waiting for that request puts the toast
        // and storage checks after it has arrived.
        await(() -> driver.server.last("POST", "user/getSmsCode"));
        assertEquals("请输入正确的手机号", await(AppDriver::latestToast));
        assertNull(AppDriver.nextStarted());
        // No code was stored for any phone.
        assertTrue(driver.server.collection("sms_codes").isEmpty());
    }

    /**
     * An EditText is a TextView, so typed text counts as well. Views that are neither a TextView
     * nor a ViewGroup are skipped, and visibility is not checked.
     */
    private static void collectTexts(android.view.View view, List<String> out) {
        if (view instanceof TextView) {
            if (((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
