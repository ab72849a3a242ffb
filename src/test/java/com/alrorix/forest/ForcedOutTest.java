package com.alrorix.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evroro.basedata.user.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8, forced out: the IM server ends the session because the account logged in on another device, or the REST
 * server no longer knows the session (401); either way the user is signed out and back on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedOutTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        NIMClient.resetStandIn();
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"phone\":\"13800007777\",\"nickname\":\"Ann\"}]}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void loggingInOnAnotherDeviceSignsThisOneOut() {
        AppDriver.signedInBefore(7, "tok-7");
        Activity main = AppDriver.launch();
        assertTrue(main instanceof MainActivity);

        AuthService.serverEndsSession(StatusCode.KICKOUT);

        assertEquals("您的账号在其他设备登录,您已被下线,请检查您的账户安全信息", AppDriver.latestToast());
        AppDriver.awaitStarted(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(UserInfo.isLogin());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsOnTheLoginScreen() {
        AppDriver.signedInBefore(7, "tok-expired"); // the server's session for user 7 is tok-7 now
        Activity main = AppDriver.launch();
        assertTrue(main instanceof MainActivity);

        AppDriver.awaitStarted(LoginActivity.class);
        assertFalse(UserInfo.isLogin());
    }
}
