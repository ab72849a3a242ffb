/*
 * Signs user 7 in on both sides before anything starts: the backend is seeded with token tok-7,
 * the device holds the same id and token, and the terms count as agreed. The test then goes from
 * the main screen to settings, opens the logout popup and confirms it. After that it checks the
 * server record, UserInfo and the login screen that was started.
 */
package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alrorix.app_mine.activity.SettingActivity;
import com.demo.base.utils.PrefsStore;
import com.evroro.basedata.user.UserInfo;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: a signed-in user logs out from the settings and is back on the login screen; the session is gone. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // The seeded token must equal the one set on UserInfo below, so the backend sees the
        // device's session as a live one until logout clears it.
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"phone\":\"13800007777\",\"nickname\":\"Ann\"}]}");
        // someone who agreed to the terms and logged in before
        new PrefsStore(AppDriver.app(), "TB_SYSTEM").putBoolean("agreeSecretProtocol", true);
        // Setting id and token before launch is what makes launch land on MainActivity rather than
        // LoginActivity.
        UserInfo.getInstance().setUserId(7);
        UserInfo.getInstance().setToken("tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void loggingOutReturnsToTheLoginScreen() {
        Activity main = AppDriver.launch();
        assertTrue(main instanceof MainActivity);

        // Under Robolectric a started Activity is only recorded as an Intent, so the settings
        // screen is built from that Intent with AppDriver.open.
        SettingActivity.navigator.start(main);
        Activity settings = AppDriver.open(await(AppDriver::nextStarted));
        AppDriver.tap(settings.findViewById(com.alrorix.app_mine.R.id.setting_logout_tv));
        // The confirm popup is attached to the settings window's decor view, not shown as a
        // Dialog, so it is looked up there.
        BasePopupView confirm = await(() -> popupOf(settings));
        AppDriver.tap(confirm.findViewById(R.id.tv_positive));

        Intent next = await(AppDriver::nextStarted);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Gson's get returns null for a missing member, so this passes whether the backend removed
        // the token or never kept one.
        assertNull(driver.server.find("users", "user_id", "7").get("token"));
        assertFalse(UserInfo.isLogin());
        Activity login = AppDriver.open(next);
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_user_phone).getVisibility());
    }

    /**
     * Walks the decor's children from the last one down, so the popup added most recently wins;
     * returns null while none is attached, and that null is what the test passes to await.
     */
    private static BasePopupView popupOf(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return (BasePopupView) decor.getChildAt(i);
        }
        return null;
    }
}
