/*
 * Each test builds its own driver from a seed that sets the teen-mode state, so there is no
 * @Before and tearDown only stops the driver. The first test starts with teen mode off, reaches
 * AdolescentActivity from the home icon and enters 2580 twice on AdolescentSettingActivity. It
 * then checks the server record and, after a pause and resume, the switch label. The second seeds
 * teen mode on with no time left, so the main screen's requests alone bring up AdolescentActivity.
 * That screen then refuses back until the password turns teen mode off.
 */
package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorix.forest.activity.AdolescentActivity;
import com.alrorix.forest.activity.AdolescentSettingActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job 11, teen mode: turned on with a guardian password entered twice; and under the server's daily time limit the
 * teen-mode screen holds the app until that password turns teen mode off.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {
    private AppDriver driver;

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aGuardianPasswordEnteredTwiceTurnsTeenModeOn() throws Exception {
        // teenage 0 means teen mode starts off and no password is stored.
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"teenage\":0}]}");
        AppDriver.signedInBefore(7, "tok-7");
        Activity main = AppDriver.launch();
        // The icon's id comes from the app_home module's R class.
        AppDriver.tap(main.findViewById(com.alrorix.app_home.R.id.home_top_teenage_iv)); // the teen icon on home
        // Builds AdolescentActivity from the recorded Intent; setup runs create, start and resume,
        // and the controller is kept so the test can pause and resume it later.
        ActivityController<AdolescentActivity> teen = teenScreen();
        // The label is filled in after the screen starts, so the test waits for the off-state text
        // rather than reading it once.
        await(() -> switchText(teen.get(), "开启青少年模式"));

        Activity setting = openSetting(teen.get());
        enter(setting, "2580");
        // The first tap keeps the entry and asks for it again; the label checked next proves the
        // screen moved to confirmation.
        AppDriver.tap(setting.findViewById(R.id.tv_open));
        assertEquals("确认密码", ((TextView) setting.findViewById(R.id.tv_hint)).getText().toString());
        enter(setting, "2580");
        AppDriver.tap(setting.findViewById(R.id.tv_open));
        // The setting screen finishes once the second, matching entry is accepted.
        await(setting::isFinishing);

        JsonObject user = driver.server.find("users", "user_id", "7");
        assertEquals(1, user.get("teenage").getAsInt());
        // The backend must hold the password exactly as it was typed.
        assertEquals("2580", user.get("teenage_password").getAsString());
        // The teen screen is still open; after pause and resume its switch label must show the new
        // on state.
        teen.pause().resume();
        await(() -> switchText(teen.get(), "关闭青少年模式"));
        assertEquals("青少年模式已开启", ((TextView) teen.get().findViewById(R.id.tv_adolescent_status)).getText().toString());
    }

    @Test
    public void theDailyLimitHoldsTheAppUntilTheGuardianPasswordEndsTeenMode() throws Exception {
        // teenage_time_left 0 puts the user already past the daily limit when the app starts.
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"teenage\":1,"
                + "\"teenage_password\":\"2580\",\"teenage_time_left\":0}]}");
        AppDriver.signedInBefore(7, "tok-7");
        // Nothing is tapped; the teen screen awaited next must be started by the app's reaction to
        // the limit.
        AppDriver.launch(); // the main screen's requests meet the limit

        ActivityController<AdolescentActivity> teen = teenScreen();
        await(() -> switchText(teen.get(), "关闭青少年模式"));
        // While the limit holds, back must not finish the teen screen.
        teen.get().onBackPressed();
        assertFalse(teen.get().isFinishing());

        Activity setting = openSetting(teen.get());
        // With teen mode on, the same button offers turning it off, and a single entry of the
        // password is enough.
        assertEquals("关闭青少年模式", ((TextView) setting.findViewById(R.id.tv_open)).getText().toString());
        enter(setting, "2580");
        AppDriver.tap(setting.findViewById(R.id.tv_open));
        await(setting::isFinishing);
        // The backend record must show teen mode off after the single entry.
        assertEquals(0, driver.server.find("users", "user_id", "7").get("teenage").getAsInt());

        teen.pause().resume();
        await(() -> switchText(teen.get(), "开启青少年模式"));
        teen.get().onBackPressed();
        // Once teen mode is off, back closes the screen as usual.
        assertTrue(teen.get().isFinishing());
    }

    /**
     * Waits for the app to start AdolescentActivity and builds it from that Intent, because
     * Robolectric only records the start.
     */
    private static ActivityController<AdolescentActivity> teenScreen() {
        return Robolectric.buildActivity(AdolescentActivity.class, AppDriver.awaitStarted(AdolescentActivity.class)).setup();
    }

    /**
     * Tapping the switch label opens the password screen, which is built from its recorded Intent.
     */
    private static Activity openSetting(Activity teen) {
        AppDriver.tap(teen.findViewById(R.id.tv_adolescent_switch));
        return AppDriver.open(AppDriver.awaitStarted(AdolescentSettingActivity.class));
    }

    /** Typing the four digits, which takes a person longer than the button's half-second guard against double taps. */
    private static void enter(Activity setting, String password) {
        ((EditText) setting.findViewById(R.id.rt_code)).setText(password);
        AppDriver.pass(Duration.ofMillis(600));
    }

    /**
     * Returns the label only when it matches the expected text and null otherwise; the tests hand
     * this to await while the label may still be loading.
     */
    private static String switchText(Activity teen, String expected) {
        String text = ((TextView) teen.findViewById(R.id.tv_adolescent_switch)).getText().toString();
        return expected.equals(text) ? text : null;
    }
}
