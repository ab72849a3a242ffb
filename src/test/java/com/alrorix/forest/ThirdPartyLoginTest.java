package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4: logging in with WeChat, QQ or Huawei ID from the login screen. WeChat's answer arrives at WXEntryActivity
 * as WeChat sends it; the QQ and Huawei sign-in services are not available here (QQ not installed, Huawei ID
 * sign-in cancelled).
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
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
    public void weChatLogsInANewAccountAndAsksItForAPhone() {
        AppDriver.loginScreen();
        Activity entry = AppDriver.weChatSendsBack(0, "wx-code-1");
        assertTrue(entry.isFinishing());

        Intent toBind = AppDriver.awaitStarted(BindThirdActivity.class);
        assertEquals("1", toBind.getStringExtra("loginType"));
        JsonObject sent = driver.server.last("POST", "user/thirdLogin").json();
        assertEquals("wx-code-1", sent.get("code").getAsString());
        assertEquals(1, sent.get("open_type").getAsInt());
        JsonObject user = driver.server.find("users", "token", UserInfo.getInstance().getToken());
        assertTrue(user.getAsJsonObject("open_ids").has("1:wx-code-1"));
        assertFalse(user.has("phone"));
    }

    @Test
    public void cancelledOrUnavailableSignInsStayOnTheLoginScreen() {
        huaweiChannel();
        Activity login = AppDriver.loginScreen();

        AppDriver.tap(login.findViewById(R.id.rl_login_qq));
        assertEquals("您的设备未安装QQ", AppDriver.latestToast());

        AppDriver.tap(login.findViewById(R.id.rl_login_wechat)); // WeChat is not installed either: nothing opens
        assertEquals("您的设备未安装微信", AppDriver.latestToast());
        AppDriver.weChatSendsBack(-2, null); // the answer WeChat gives to a cancelled authorisation

        AppDriver.tap(login.findViewById(R.id.rlLoginHw));
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        ShadowActivity.IntentForResult signIn = AppDriver.awaitStartedForResult(login, HuaweiIdAuthService.ACTION_SIGN_IN);
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertTrue(await(AppDriver::latestToast).startsWith("登录失败"));
        assertFalse(waiting.isShowing());

        assertNull(driver.server.last("POST", "user/thirdLogin"));
        assertFalse(UserInfo.isLogin());
        assertFalse(login.isFinishing());
    }

    /** The Huawei build of the app (channel "huawei" in the manifest): its login screen offers Huawei ID. */
    private static void huaweiChannel() {
        ApplicationInfo info = shadowOf(AppDriver.app().getPackageManager())
                .getInternalMutablePackageInfo(AppDriver.app().getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putString("CHANNEL", "huawei");
    }
}
