package com.alrorix.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 2: once the terms are agreed, the login screen asks for a one-tap (carrier number) token. Geetest OneLogin is
 * not available here: the app closes the one-tap page and the login screen stays, with the phone-number login
 * ready and nothing sent to user/oneLogin.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest {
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
    public void withoutOneTapTheLoginScreenFallsBackToThePhone() {
        Activity login = AppDriver.loginScreen();
        AppDriver.pass(Duration.ofMillis(1500)); // the token is asked for 1 s after agreeing; the answer follows

        assertFalse(login.isFinishing());
        assertNull(driver.server.last("POST", "user/oneLogin"));
        assertNull(AppDriver.nextStarted());
        EditText phone = login.findViewById(R.id.et_user_phone);
        assertEquals(View.VISIBLE, phone.getVisibility());
        phone.setText("13800002222");
        assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());
    }
}
