/*
 * Opens the hidden switch from the login screen and checks that seven taps start nothing and the
 * eighth starts TestActivity. There it taps the row labelled 测试服 and checks the choice in three
 * places: the CONSTANT preferences, the static URL.version and the cleared login. tearDown puts
 * URL.version back, because a static outlives the test.
 */
package com.alrorix.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.utils.PrefsStore;
import com.evroro.basedata.config.Environment2;
import com.evroro.basedata.http.URL;
import com.evroro.basedata.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 9: eight quick taps on the login logo open the hidden server switch; picking the test server stores it for
 * the next start and signs out. (The switch then ends the process 1.5 s later; this test lets no time pass.)
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(null);
    }

    @After
    public void tearDown() {
        // Without this reset, the TEST value set here would stay in URL.version for the tests that
        // run later.
        URL.version = Environment2.PRODUCE;
        driver.stop();
    }

    @Test
    public void eightTapsOnTheLogoOpenTheServerSwitch() {
        Activity login = AppDriver.loginScreen();
        View logo = login.findViewById(R.id.login_logo);
        // Seven taps stay below the threshold; the null check that follows proves no screen was
        // started by them.
        for (int i = 0; i < 7; i++) AppDriver.tap(logo);
        assertNull(AppDriver.nextStarted());
        AppDriver.tap(logo);

        Activity switcher = AppDriver.open(AppDriver.awaitStarted(TestActivity.class));
        // Before the switch, the header must name the production server, the same value tearDown
        // restores.
        assertTrue(((TextView) switcher.findViewById(R.id.tv_center)).getText().toString().startsWith("当前服务器:正式服"));
        AppDriver.tap(rowNamed(switcher.findViewById(R.id.activity_test_rv), "测试服"));

        // The -1 default tells a missing key apart from any stored environment type.
        assertEquals(Environment2.TEST.getType(), new PrefsStore(AppDriver.app(), "CONSTANT").getInt("URL_ENV", -1));
        assertEquals(Environment2.TEST, URL.version);
        assertFalse(UserInfo.isLogin());
        // The switch screen finishes itself once a server is chosen.
        assertTrue(switcher.isFinishing());
    }

    /**
     * Searches only the rows the RecyclerView has attached, so the wanted row must be laid out.
     * Throws AssertionError with the name instead of returning null, so a missing row fails with a
     * clear message.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.test_tv)).getText().toString())) return row;
        }
        throw new AssertionError(name + " is not in the list");
    }
}
