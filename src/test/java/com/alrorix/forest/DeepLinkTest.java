package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alrorix.app_home.HomeFragment;
import com.alrorix.app_home.pop.HomeTaskPop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * Job 12: a forest:// link opens the app through the launcher screen and lands where it points (the home tab's task
 * pop; the user signed in today, so it does not open by itself).
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // The sign row is dated LocalDate.now(), so the task pop can only appear because the link
        // asks for it.
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"phone\":\"13800007777\",\"nickname\":\"Ann\"}],"
                + "\"signs\":[{\"user_id\":7,\"date\":\"" + LocalDate.now() + "\"}]}");
        AppDriver.signedInBefore(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aTaskPopLinkOpensTheTasksOnAFreshStart() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("forest://open_home_task_pop?position=0"));
        // Resolution goes through the manifest's intent filters, so this proves the scheme is
        // routed to the launcher screen.
        ResolveInfo handler = AppDriver.app().getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        // Setting the class name makes the intent explicit, so exactly the resolved activity is
        // opened.
        AppDriver.open(link.setClassName(AppDriver.app(), handler.activityInfo.name));

        Intent toMain = AppDriver.awaitStarted(MainActivity.class);
        assertEquals("forest://open_home_task_pop?position=0", toMain.getDataString());
        FragmentActivity main = AppDriver.open(toMain);
        // Fragments attach after the activity starts, so this polls until the home tab's child
        // manager holds a HomeTaskPop under its tag.
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getChildFragmentManager().findFragmentByTag("HomeTaskPop") instanceof HomeTaskPop) return true;
            }
            return false;
        });
    }
}
