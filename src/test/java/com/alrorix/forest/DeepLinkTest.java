package com.alrorix.forest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: a forest:// link opens the app through the launcher screen and lands where it points (the Messages tab). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"phone\":\"13800007777\",\"nickname\":\"Ann\"}]}");
        AppDriver.signedInBefore(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aHomeIndexLinkOpensThatTab() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("forest://home_index?index=3"));
        ResolveInfo handler = AppDriver.app().getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        AppDriver.open(link.setClassName(AppDriver.app(), handler.activityInfo.name));

        Intent toMain = AppDriver.awaitStarted(MainActivity.class);
        assertEquals("forest://home_index?index=3", toMain.getDataString());
        Activity main = AppDriver.open(toMain);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }
}
