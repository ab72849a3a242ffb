/*
 * Checks wiring only. One test builds the main screen and reads which fragment class its ViewPager
 * adapter gives for each position. The other resolves each ARouter path the app builds into its
 * destination class without starting anything. A fresh driver is seeded with one user for each
 * test, and only the tab test signs that user in, because it needs launch to reach MainActivity.
 */
package com.alrorix.forest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrorix.app_home.HomeFragment;
import com.alrorix.app_mine.NewMineFragment;
import com.alrorix.app_square.SquareMainFragment;
import com.alrorix.forest.activity.AdolescentActivity;
import com.netease.nim.uikit.fragment.MessageFragment;
import com.xj.talkchatroom.fragment.LivingHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The main screen's five tabs get their own screens, and the routes the start and login screens open lead somewhere. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenRoutesTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Seeds user 7 with token tok-7; only the tab test uses it, through signedInBefore.
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"phone\":\"13800007777\",\"nickname\":\"Ann\"}]}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void eachTabHasItsScreen() {
        // Must come before launch, or the first screen would not be MainActivity and the pager
        // lookup below would not find vp_main.
        AppDriver.signedInBefore(7, "tok-7");
        Activity main = AppDriver.launch();
        // Relies on the pager's adapter being a FragmentPagerAdapter; any other adapter type makes
        // this cast throw and the test fail.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter();
        List<Class<?>> screens = new ArrayList<>();
        // getItem is the adapter's factory, so this records the class it produces for positions 0
        // to count-1, not the fragments currently attached.
        for (int i = 0; i < tabs.getCount(); i++) screens.add(tabs.getItem(i).getClass());
        // List equality is ordered, so swapping two tabs fails just as a missing one does.
        assertEquals(List.of(HomeFragment.class, LivingHomeFragment.class, SquareMainFragment.class, MessageFragment.class,
                NewMineFragment.class), screens);
    }

    @Test
    public void theRoutesTheAppOpensLeadToTheirScreens() {
        // LinkedHashMap keeps the insertion order in a failure message; the equality check at the
        // end ignores order.
        Map<String, Class<?>> routes = new LinkedHashMap<>();
        routes.put("/app/MainActivity", MainActivity.class);
        routes.put("/app/LoginActivity", LoginActivity.class);
        routes.put("/app/CodeActivity", CodeActivity.class);
        routes.put("/app/PhoneActivity", PhoneActivity.class);
        routes.put("/app/PerfectActivity", PerfectActivity.class);
        routes.put("/app/AreaCodeSelectActivity", AreaCodeSelectActivity.class);
        routes.put("/app/AndroidWebActivity", AndroidWebActivity.class);
        routes.put("/app/AdolescentActivity", AdolescentActivity.class);
        routes.put("/test/activity_test", TestActivity.class);
        Map<String, Class<?>> found = new LinkedHashMap<>();
        for (String path : routes.keySet()) {
            // build only creates a Postcard for the path and opens nothing.
            Postcard route = ARouter.getInstance().build(path);
            // completion looks the path up in the route tables registered when the application
            // starts and fills in the Postcard's destination class.
            LogisticsCenter.completion(route);
            found.put(path, route.getDestination());
        }
        // Passes only if every path resolves to exactly the class paired with it here.
        assertEquals(routes, found);
    }
}
