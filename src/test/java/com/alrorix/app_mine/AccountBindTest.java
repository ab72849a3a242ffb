/*
 * Robolectric test of the account binding screen reached from settings. The user is signed in and
 * seeded with a phone and a wechat value. The test checks both are shown, taps the WeChat unbind
 * row, confirms the popup, and waits for the success toast. Unbinding must also remove the wechat
 * field from the server's user record, not only change the screen.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertFalse;

import com.alrorix.app_mine.activity.CountBindActivity;
import com.alrorix.app_mine.activity.SettingActivity;
import com.alrorix.forest.AppDriver;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 82: settings' account binding shows the WeChat account bound, and unbinding it (confirmed) drops it. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindTest {
    /**
     * JUnit needs a rule field to be public. This rule signs in user 7 against a server seeded
     * with this JSON for each test.
     */
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "phone": "13800007777", "wechat": "wx-ann"}]}""");

    @Test
    public void theBoundWeChatAccountIsUnbound() {
        SettingActivity settings = MineDriver.openTile("设置", SettingActivity.class);
        AppDriver.tapShown(settings.findViewById(R.id.setting_bind_rl));
        CountBindActivity binding = AppDriver.openStarted(CountBindActivity.class);
        awaitText(binding.findViewById(R.id.tv_phone), "13800007777");
        awaitText(binding.findViewById(R.id.tv_relieve_wx), "wx-ann");

        AppDriver.tapShown(binding.findViewById(R.id.rl_relieve_wx));
        // The confirmation is an XPopup view, and tv_positive is the button that confirms it.
        BasePopupView confirm = await(() -> AppDriver.popupOf(binding));
        AppDriver.tapShown(confirm.findViewById(R.id.tv_positive));
        await(() -> "微信解绑成功".equals(AppDriver.latestToast()));
        assertFalse(driver.server.find("users", "user_id", "7").has("wechat"));
    }
}
