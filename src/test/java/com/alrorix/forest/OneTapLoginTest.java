package com.alrorix.forest;

import static org.junit.Assert.assertEquals;

import com.evroro.basedata.user.UserInfo;
import com.geetest.onelogin.OneLoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: once the terms are agreed, the login screen asks for a one-tap (carrier number) token; the phone's carrier
 * line gives it, user/oneLogin logs in the account of that number and the app goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"phone\":\"13800002222\",\"nickname\":\"Ann\"}]}");
        OneLoginHelper.standInCarrierNumber("13800002222");
    }

    @After
    public void tearDown() {
        OneLoginHelper.standInCarrierNumber(null);
        driver.stop();
    }

    @Test
    public void theCarrierNumberLogsInWithOneTap() {
        AppDriver.loginScreen();

        AppDriver.awaitStarted(MainActivity.class);
        assertEquals(7, UserInfo.getInstance().getUserId());
        assertEquals(driver.server.find("users", "user_id", "7").get("token").getAsString(), UserInfo.getInstance().getToken());
    }
}
