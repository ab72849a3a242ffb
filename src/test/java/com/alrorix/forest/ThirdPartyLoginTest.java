/*
 * Drives the login screen through each third-party route and checks two things: what the app posts
 * to user/thirdLogin, and the account the server then holds. QQ and Huawei ID results are staged
 * through static hooks before the screen opens, and tearDown resets them. WeChat's answer is
 * injected straight into its entry screen. The open_type in the request names the route (1 WeChat,
 * 2 QQ, 3 Huawei ID). The server files the received code in the user's open_ids under a
 * "type:code" key.
 */
package com.alrorix.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: logging in with WeChat, QQ or Huawei ID from the login screen. WeChat's answer arrives at WXEntryActivity
 * as WeChat sends it; QQ's and Huawei ID's sign-in screens answer with the account signed in there.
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
        // The staged QQ and Huawei accounts are set through static calls, so they are reset with
        // null to keep later tests from inheriting them.
        Tencent.standInSignedIn(null, null);
        HuaweiIdAuthService.standInSignedIn(null);
    }

    @Test
    public void weChatLogsInANewAccountAndAsksItForAPhone() {
        AppDriver.loginScreen();
        // WeChat's answer is delivered with an error code of 0 and the code the app forwards to
        // the server.
        Activity entry = AppDriver.weChatSendsBack(0, "wx-code-1");
        // The entry screen only relays the answer, so it closes itself once it has handed it on.
        assertTrue(entry.isFinishing());

        Intent toBind = AppDriver.awaitStarted(BindThirdActivity.class);
        // "1" matches the open_type 1 sent for WeChat, so the bind screen knows which route
        // brought the user.
        assertEquals("1", toBind.getStringExtra("loginType"));
        JsonObject sent = driver.server.last("POST", "user/thirdLogin").json();
        assertEquals("wx-code-1", sent.get("code").getAsString());
        assertEquals(1, sent.get("open_type").getAsInt());
        JsonObject user = driver.server.find("users", "token", UserInfo.getInstance().getToken());
        // The key is the open_type joined to the code, so "1" plus "wx-code-1" gives
        // "1:wx-code-1".
        assertTrue(user.getAsJsonObject("open_ids").has("1:wx-code-1"));
        // The new account has no phone yet, which is why the app moved on to the bind screen.
        assertFalse(user.has("phone"));
    }

    @Test
    public void qqAndHuaweiIdLogInTheirAccounts() {
        Tencent.standInSignedIn("qq-open-4", "qq-token-4");
        HuaweiIdAuthService.standInSignedIn("hw-code-4");
        // Runs before the login screen is built, so the screen reads the huawei channel and shows
        // its Huawei ID entry.
        huaweiChannel();
        Activity login = AppDriver.loginScreen();

        AppDriver.tapShown(login.findViewById(R.id.rl_login_qq));
        AppDriver.signInAnswers(login, Tencent.ACTION_LOGIN);
        AppDriver.awaitStarted(BindThirdActivity.class);
        JsonObject sent = driver.server.last("POST", "user/thirdLogin").json();
        // For QQ the app sends the access token staged at setup as the code, not the open id.
        assertEquals("qq-token-4", sent.get("code").getAsString());
        assertEquals(2, sent.get("open_type").getAsInt());

        AppDriver.tapShown(login.findViewById(R.id.rlLoginHw));
        AppDriver.signInAnswers(login, HuaweiIdAuthService.ACTION_SIGN_IN);
        AppDriver.awaitStarted(BindThirdActivity.class);
        sent = driver.server.last("POST", "user/thirdLogin").json();
        assertEquals("hw-code-4", sent.get("code").getAsString());
        assertEquals(3, sent.get("open_type").getAsInt()); // LoginActivity.huaweiLoginType
        // Huawei ID's code is filed under type 3, giving the key "3:hw-code-4".
        assertTrue(driver.server.find("users", "token", UserInfo.getInstance().getToken()).getAsJsonObject("open_ids").has("3:hw-code-4"));
    }

    /** The Huawei build of the app (channel "huawei" in the manifest): its login screen offers Huawei ID. */
    static void huaweiChannel() {
        ApplicationInfo info = shadowOf(AppDriver.app().getPackageManager())
                .getInternalMutablePackageInfo(AppDriver.app().getPackageName()).applicationInfo;
        // A fresh Bundle replaces any metadata the package had, so CHANNEL is the only key left
        // for the app to read.
        info.metaData = new Bundle();
        info.metaData.putString("CHANNEL", "huawei");
    }
}
