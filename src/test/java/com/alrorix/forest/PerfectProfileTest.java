package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * Job 7: a new account completes its profile: gender and birthday on the first screen, then the nickname (the
 * server's, edited) on the second; the server keeps them and the app goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectProfileTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"phone\":\"13800007777\",\"nickname\":\"森林7777\",\"gender\":0}]}");
        AppDriver.signedInBefore(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void genderBirthdayAndNicknameAreSavedThenMainOpens() {
        Activity sex = AppDriver.open(new Intent(AppDriver.app(), PerfectSexActivity.class));
        AppDriver.tap(sex.findViewById(R.id.f_bt_submit));
        assertEquals("请选择性别", AppDriver.latestToast());
        sex.findViewById(R.id.rb_man).performClick(); // a radio button answers a click through its checked state
        AppDriver.tap(sex.findViewById(R.id.f_bt_submit));

        Activity perfect = AppDriver.open(AppDriver.awaitStarted(PerfectActivity.class));
        EditText nickname = perfect.findViewById(R.id.et_nickname);
        await(() -> nickname.length() > 0);
        assertEquals("森林7777", nickname.getText().toString());
        nickname.setText(" 小松 ");
        AppDriver.tap(perfect.findViewById(R.id.f_bt_submit));

        AppDriver.awaitStarted(MainActivity.class);
        JsonObject user = driver.server.find("users", "user_id", "7");
        assertEquals("小松", user.get("nickname").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        // the date the birthday wheel opened on, left as it was
        assertEquals(LocalDate.now().minusYears(20).toString(), user.get("birthday").getAsString());
    }
}
